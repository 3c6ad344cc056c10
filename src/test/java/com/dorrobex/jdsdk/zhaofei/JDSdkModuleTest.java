/*
 * Checks the jdSdk module's two JavaScript methods under Robolectric. Each test builds a module on
 * a UZWebView and calls it through AppHost.call, which invokes the jsmethod_ and then idles the
 * main looper. The test then reads the ret and err that the UZModuleContext kept. A page that was
 * opened is read back as the next activity the shadow application recorded, so a test that opens
 * nothing sees null. The keys are looked up through getFeatureValue, which one test overrides to
 * drop a key.
 */
package com.dorrobex.jdsdk.zhaofei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jalvoto.weijian.AppHost;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JDSdkModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Shared by both overloads: it turns the JSON text into the call's parameters, so malformed
     * text throws JSONException before the module is touched.
     */
    private UZModuleContext call(JDSdkModule module, String method, String params) throws Exception {
        return AppHost.call(module, method, new JSONObject(params));
    }

    /**
     * Builds a new module on a new view for every call.
     */
    private UZModuleContext call(String method, String params) throws Exception {
        return call(new JDSdkModule(new UZWebView(app)), method, params);
    }

    @Test
    public void asyncInitSdkStartsWithTheConfiguredKeys() throws Exception {
        // An empty parameter object is enough, because the keys are read through getFeatureValue
        // and not from the call.
        UZModuleContext moduleContext = call("asyncInitSdk", "{}");
        assertEquals("{\"status\":true}", moduleContext.ret.toString());
        assertNull(moduleContext.err);
    }

    @Test
    public void asyncInitSdkWithAMissingOrEmptyKeyGivesTheErrorAndStartsNothing() throws Exception {
        // A missing AppKey_Android, then an empty SecretKey_Android.
        final String[][] cases = {{"AppKey_Android", null}, {"SecretKey_Android", ""}};
        for (final String[] missing : cases) {
            // The override answers only for the key under test and passes every other lookup to
            // the real lookup, so the other key stays valid. A null value stands for an absent
            // param and an empty string for an empty one.
            JDSdkModule module = new JDSdkModule(new UZWebView(app)) {
                @Override
                public String getFeatureValue(String feature, String param) {
                    return param.equals(missing[0]) ? missing[1] : super.getFeatureValue(feature, param);
                }
            };
            UZModuleContext moduleContext = call(module, "asyncInitSdk", "{}");
            assertEquals("{\"status\":false}", moduleContext.ret.toString());
            assertEquals("config.xml 参数未配置!", moduleContext.err.getString("msg"));
        }
    }

    @Test
    public void openAppWebViewOpensThePageWithTheDataAsText() throws Exception {
        UZModuleContext moduleContext = call("openAppWebView",
                "{\"url\":\"https://item.jd.com/1.html\",\"data\":{\"a\":\"x\",\"n\":2}}");
        JSONObject ret = moduleContext.ret;
        assertEquals(true, ret.getBoolean("status"));
        // Code 1 is the value of KeplerApiManager.OPENED, which onStatus receives when
        // startActivity did not throw.
        assertEquals(1, ret.getInt("code"));
        assertEquals("https://item.jd.com/1.html", ret.getString("url"));
        // getNextStartedActivity removes the recorded intent, so each page can be read only once.
        Uri page = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("x", page.getQueryParameter("a"));
        // The number 2 in data reads back as the string "2", since query parameters are text.
        assertEquals("2", page.getQueryParameter("n"));
    }

    @Test
    public void openAppWebViewWithEmptyOrAbsentDataAttachesNothing() throws Exception {
        // Both inputs run on one shadow application; each call's intent is taken off the queue
        // before the next call, so the second check sees its own page.
        for (String params : new String[] {"{\"url\":\"https://jd.com/\",\"data\":{}}",
                "{\"url\":\"https://jd.com/\"}"}) {
            assertEquals(true, call("openAppWebView", params).ret.getBoolean("status"));
            // Being equal to the bare url means no query pairs were appended.
            assertEquals(Uri.parse("https://jd.com/"), shadowOf(app).getNextStartedActivity().getData());
        }
    }

    @Test
    public void openAppWebViewWithoutAUrlGivesTheErrorAndOpensNothing() throws Exception {
        // An empty url counts as missing even though data is present.
        UZModuleContext moduleContext = call("openAppWebView", "{\"url\":\"\",\"data\":{\"a\":\"x\"}}");
        assertEquals("{\"status\":false}", moduleContext.ret.toString());
        assertEquals("url is null!", moduleContext.err.getString("msg"));
        // Null shows that no activity was started at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
