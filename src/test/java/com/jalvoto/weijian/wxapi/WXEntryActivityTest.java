/*
 * Checks that the WeChat entry activities turn what WeChat sends into the app's own broadcasts, or
 * into the result of the mini program listener. Each test builds an Open SDK message and hands it
 * to WeChatApp.deliver, which sends it through MMessageActV2 and starts the entry activity with
 * the recorded intent. The test then reads the single broadcast the shadow application recorded.
 * UzWx.miniToApp is static and shared by every test, so it is reset after each one. Every delivery
 * is expected to leave the activity finishing.
 */
package com.jalvoto.weijian.wxapi;

import static com.jalvoto.weijian.wxapi.WeChatApp.deliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Without this reset, a listener set by one test would still be registered in the next, which
     * changes whether showMessage requests are handled.
     */
    @After
    public void dropListener() {
        UzWx.miniToApp = null;
    }

    /** The one broadcast sent, checked to have the action and to stay in this app. */
    private static Bundle broadcast(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        // The action is the package name followed by weixinshare for WXEntryActivity or weixinpay
        // for WXPayEntryActivity.
        assertEquals("com.jalvoto.weijian." + action, sent.get(0).getAction());
        assertEquals("com.jalvoto.weijian", sent.get(0).getPackage());
        return sent.get(0).getExtras();
    }

    @Test
    public void loginResponseIsBroadcastWithItsCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the Open SDK's success code.
        resp.errCode = 0;
        resp.code = "abc";
        Activity activity = deliver(resp, WXEntryActivity.class);
        Bundle extras = broadcast("weixinshare");
        assertEquals(0, extras.getInt("errCode"));
        // type carries the response's command type, here COMMAND_SENDAUTH.
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, extras.getInt("type"));
        assertEquals("abc", extras.getString("code"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void miniProgramAndSubscribeResponsesCarryTheirExtras() {
        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        mini.extMsg = "hello";
        deliver(mini, WXEntryActivity.class);
        assertEquals("hello", broadcast("weixinshare").getString("extMsg"));

        // Clears the mini program broadcast so that broadcast() sees only the subscribe one.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        // WeChatApp.intent sends this result as a ShowMessageFromWX request, yet it is expected
        // back as a weixinshare broadcast of type COMMAND_SUBSCRIBE_MESSAGE.
        SubscribeMessage.Resp subscribe = new SubscribeMessage.Resp();
        subscribe.openId = "o1";
        subscribe.templateID = "t1";
        subscribe.action = "confirm";
        subscribe.reserved = "r";
        subscribe.scene = 1000;
        deliver(subscribe, WXEntryActivity.class);
        Bundle extras = broadcast("weixinshare");
        assertEquals(ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE, extras.getInt("type"));
        assertEquals("o1", extras.getString("openId"));
        // The field templateID is read back under the key templateId.
        assertEquals("t1", extras.getString("templateId"));
        assertEquals("confirm", extras.getString("action"));
        assertEquals("r", extras.getString("reserved"));
        assertEquals(1000, extras.getInt("scene"));
    }

    @Test
    public void responseReachesACreatedActivityThroughOnNewIntent() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "again";
        // intent() alone sends the message and returns the recorded intent without creating an
        // activity.
        Intent intent = WeChatApp.intent(resp, WXEntryActivity.class);
        // setup() first creates the activity without a message; newIntent then hands the response
        // to the activity that is already running.
        Robolectric.buildActivity(WXEntryActivity.class).setup().newIntent(intent);
        assertEquals("again", broadcast("weixinshare").getString("code"));
    }

    @Test
    public void paymentResponseIsBroadcastWithItsErrCode() {
        PayResp resp = new PayResp();
        // -2 is the Open SDK's user-cancel code, and it must pass through unchanged.
        resp.errCode = -2;
        Activity activity = deliver(resp, WXPayEntryActivity.class);
        assertEquals(-2, broadcast("weixinpay").getInt("errCode"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Wraps any media object in a ShowMessageFromWX request, the form in which a mini program
     * opens the app.
     */
    private static ShowMessageFromWX.Req showMessage(WXMediaMessage.IMediaObject object) {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(object);
        return req;
    }

    @Test
    public void miniProgramOpeningTheAppReachesTheListener() throws Exception {
        // An empty listener, whose ret stays null until the activity answers it.
        UzWx.miniToApp = new UZModuleContext(new JSONObject());
        WXAppExtendObject extend = new WXAppExtendObject();
        // extInfo is expected to reach the listener under the key app_params.
        extend.extInfo = "id=7";
        Activity activity = deliver(showMessage(extend), WXEntryActivity.class);
        assertEquals("id=7", UzWx.miniToApp.ret.getString("app_params"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherRequestsOrNoListenerAreDropped() {
        // Neither a LaunchFromWX request nor a message holding a text object touches the listener,
        // so its ret stays null. Only a WXAppExtendObject message reaches it.
        UzWx.miniToApp = new UZModuleContext(new JSONObject());
        deliver(new LaunchFromWX.Req(), WXEntryActivity.class);
        deliver(showMessage(new WXTextObject("hi")), WXEntryActivity.class);
        assertNull(UzWx.miniToApp.ret);

        // With no listener registered, even a WXAppExtendObject message produces no broadcast.
        UzWx.miniToApp = null;
        deliver(showMessage(new WXAppExtendObject()), WXEntryActivity.class);
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }
}
