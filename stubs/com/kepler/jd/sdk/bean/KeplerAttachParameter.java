// Stand-in for JD's Kepler SDK, which no registry serves: the pairs attached to a page request.
package com.kepler.jd.sdk.bean;

import java.util.Hashtable;
import java.util.Map;

public class KeplerAttachParameter {

    public final Map<String, String> pairs = new Hashtable<String, String>();

    public void add2Map(Map<String, String> map) {
        pairs.putAll(map);
    }
}
