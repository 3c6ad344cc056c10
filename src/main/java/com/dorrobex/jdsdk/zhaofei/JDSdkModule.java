/*
 * Exposes two methods that scripts in the host web view can call. The first starts
 * KeplerApiManager with an app key and secret read from the "jdSdk" feature config. The second
 * opens a URL through the Kepler web view service and passes string parameters taken from an
 * optional "data" object. Every outcome goes back to the script through the successPublic
 * overloads or errorPulbic. Each of these builds a JSON reply with a "status" flag and hands it to
 * the module context with false as the second argument.
 */
package com.dorrobex.jdsdk.zhaofei;

import android.text.TextUtils;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.uzmap.pkg.uzapp.UZApplication;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 京东SDK
 */
public class JDSdkModule extends UZModule {

    public JDSdkModule(UZWebView webView) {
        super(webView);
    }

    /**
     * If either key is empty, the call reports an error and returns before the SDK is touched.
     * Otherwise the result arrives later through the listener.
     */
    public void jsmethod_asyncInitSdk(final UZModuleContext moduleContext) {
        String appkey = getFeatureValue("jdSdk", "AppKey_Android");
        String secretkey = getFeatureValue("jdSdk", "SecretKey_Android");
        if (TextUtils.isEmpty(appkey) || TextUtils.isEmpty(secretkey)) {
            errorPulbic(moduleContext, "config.xml 参数未配置!");
            return;
        }
        // The application instance is passed rather than the module's context. Both listener
        // branches report through successPublic, so a failed init reaches the script as a success
        // reply with status false, not through the error callback.
        KeplerApiManager.asyncInitSdk(UZApplication.instance(), appkey, secretkey,
                new AsyncInitListener() {
                    @Override
                    public void onSuccess() {
                        successPublic(moduleContext, true);
                    }

                    @Override
                    public void onFailure() {
                        successPublic(moduleContext, false);
                    }
                });
    }

    /**
     * An empty or missing url is rejected through the error callback before any parameters are
     * built.
     */
    public void jsmethod_openAppWebView(final UZModuleContext moduleContext) {
        String url = moduleContext.optString("url");
        if (TextUtils.isEmpty(url)) {
            errorPulbic(moduleContext, "url is null!");
            return;
        }
        JSONObject data = moduleContext.optJSONObject("data");
        //携带数据
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        //若自定的参数不为空，构成Hashtable
        if (data != null) {
            //初始化自定义参数
            Hashtable<String, String> keplerParamerts = new Hashtable<String, String>();
            // Each key of "data" is copied as a string into the Hashtable. A key whose getString
            // throws is only logged, and the loop goes on with the rest.
            Iterator<String> iterator = data.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                try {
                    keplerParamerts.put(key, data.getString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // An empty "data" object such as {} leaves the attach parameter with no map added.
            if (!keplerParamerts.isEmpty()) {
                keplerAttachParameter.add2Map(keplerParamerts);
            }
        }
        KeplerApiManager.getWebViewService().openAppWebViewPage(getContext(), url,
                keplerAttachParameter, new OpenAppAction() {
                    @Override
                    public void onStatus(final int status, final String pageUrl) {
                        // The script always sees "status" true here. The SDK's own status value
                        // travels in "code".
                        successPublic(moduleContext, status, pageUrl);
                    }
                });
    }

    /**
     * The reply is just {"status": status}. With a null context the reply is built and then
     * dropped.
     */
    public void successPublic(UZModuleContext moduleContext, boolean status) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (moduleContext != null) {
            moduleContext.success(ret, false);
        }
    }

    /**
     * For example, code 3 and url "u" give {"status":true,"code":3,"url":"u"}.
     */
    public void successPublic(UZModuleContext moduleContext, int code, String url) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", true);
            ret.put("code", code);
            ret.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (moduleContext != null) {
            moduleContext.success(ret, false);
        }
    }

    /**
     * The status flag and the message go out as two separate objects, ret {"status":false} and err
     * {"msg":errorStr}.
     */
    public void errorPulbic(UZModuleContext moduleContext, String errorStr) {
        JSONObject ret = new JSONObject();
        JSONObject err = new JSONObject();
        try {
            ret.put("status", false);
            err.put("msg", errorStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (moduleContext != null) {
            moduleContext.error(ret, err, false);
        }
    }
}
