// Stand-in for the APICloud engine's call context, which no registry serves: it holds the
// JavaScript call's parameters and keeps the result that success or error hands back, for
// whoever made the call to read.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {

    private final JSONObject params;
    public JSONObject ret;
    public JSONObject err;

    public UZModuleContext(JSONObject params) {
        this.params = params;
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public JSONObject optJSONObject(String name) {
        return params.optJSONObject(name);
    }

    /**
     * delete is ignored in this stub, whereas in APICloud it decides whether the JavaScript
     * callback is released.
     */
    public void success(JSONObject ret, boolean delete) {
        this.ret = ret;
        this.err = null;
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        this.ret = ret;
        this.err = err;
    }
}
