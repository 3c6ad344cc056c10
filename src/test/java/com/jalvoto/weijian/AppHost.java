/*
 * Lets a developer drive the jdSdk module or the WeChat entry activities by running one
 * Robolectric test, and gives the other tests their way to call a jsmethod_. run reads the call
 * and params system properties. A call that starts with wx. goes to weChat, which builds the
 * matching WeChat message, fills its public fields from params by reflection and delivers it
 * through WeChatApp. Any other call is invoked on a new JDSdkModule. The results are printed: the
 * call's ret and err, the page opened, the broadcasts sent and the mini program listener's ret.
 */
package com.jalvoto.weijian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorrobex.jdsdk.zhaofei.JDSdkModule;
import com.jalvoto.weijian.wxapi.WXEntryActivity;
import com.jalvoto.weijian.wxapi.WXPayEntryActivity;
import com.jalvoto.weijian.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host's part. -Dcall=asyncInitSdk|openAppWebView calls the jdSdk module as
 * the APICloud engine does; -Dcall=wx.auth|wx.miniProgram|wx.subscribe|wx.pay|wx.showMessage
 * sends the entry activities what the WeChat app sends. -Dparams gives the JSON parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        // Missing properties default to an empty call and an empty parameter object.
        String call = System.getProperty("call", "");
        JSONObject params = new JSONObject(System.getProperty("params", "{}"));
        Application app = RuntimeEnvironment.getApplication();
        if (call.startsWith("wx.")) {
            // substring(3) strips the wx. prefix, so wx.pay becomes pay.
            weChat(call.substring(3), params, app);
            return;
        }
        UZModuleContext moduleContext = call(new JDSdkModule(new UZWebView(app)), call, params);
        System.out.println("ret: " + moduleContext.ret + "\nerr: " + moduleContext.err);
        // Only the first started activity is printed; a call that opens nothing leaves null and
        // prints nothing.
        Intent page = shadowOf(app).getNextStartedActivity();
        if (page != null) {
            System.out.println("page opened: " + page.getData());
        }
    }

    /** Calls the module's jsmethod_ as the engine does and lets its callbacks run. */
    public static UZModuleContext call(JDSdkModule module, String method, JSONObject params)
            throws Exception {
        // The context wraps the caller's params as given, and the module's result lands in its ret
        // and err fields.
        UZModuleContext moduleContext = new UZModuleContext(params);
        // getMethod finds only public methods, so a name without a matching public jsmethod_
        // throws NoSuchMethodException. An exception thrown inside the method arrives wrapped in
        // InvocationTargetException.
        JDSdkModule.class.getMethod("jsmethod_" + method, UZModuleContext.class)
                .invoke(module, moduleContext);
        // Runs everything posted to the main looper, such as the listener call that
        // KeplerApiManager.asyncInitSdk posts, so ret and err are filled before returning. Without
        // this step an asynchronous result would still be pending.
        shadowOf(Looper.getMainLooper()).idle();
        return moduleContext;
    }

    private void weChat(String call, JSONObject params, Application app) throws Exception {
        Object message;
        // WXEntryActivity is the default; only pay switches to WXPayEntryActivity.
        Class<? extends Activity> entry = WXEntryActivity.class;
        if (call.equals("auth")) {
            message = new SendAuth.Resp();
        } else if (call.equals("miniProgram")) {
            message = new WXLaunchMiniProgram.Resp();
        } else if (call.equals("subscribe")) {
            message = new SubscribeMessage.Resp();
        } else if (call.equals("pay")) {
            message = new PayResp();
            entry = WXPayEntryActivity.class;
        } else if (call.equals("showMessage")) {
            // For showMessage the params fill the WXAppExtendObject, for example extInfo, and not
            // the request; that is why the request is skipped by the setFields call below.
            WXAppExtendObject extend = new WXAppExtendObject();
            setFields(extend, params);
            ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
            req.message = new WXMediaMessage(extend);
            message = req;
            // Registers an empty listener, because the entry activity drops this message when
            // UzWx.miniToApp is null.
            UzWx.miniToApp = new UZModuleContext(new JSONObject());
        } else {
            throw new IllegalArgumentException("unknown call: wx." + call);
        }
        // Every other message takes the params on itself, for example {"errCode":-2} for pay.
        if (!(message instanceof ShowMessageFromWX.Req)) {
            setFields(message, params);
        }
        WeChatApp.deliver(message, entry);
        // Broadcasts build up on the shadow application, so every broadcast the delivered message
        // caused is listed.
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            System.out.println("broadcast: " + broadcast.getAction() + " to " + broadcast.getPackage());
            for (String key : broadcast.getExtras().keySet()) {
                System.out.println("  " + key + " = " + broadcast.getExtras().get(key));
            }
        }
        if (UzWx.miniToApp != null) {
            System.out.println("UzWx.miniToApp: " + UzWx.miniToApp.ret);
        }
    }

    /** Sets the message's public fields from the JSON parameters. */
    private static void setFields(Object target, JSONObject params) throws Exception {
        // Every key must name a public field of the target's class, or getField throws
        // NoSuchFieldException. An int field takes getInt, which accepts a number or a numeric
        // string. Every other field is given a String, so a field of another type fails in
        // Field.set with IllegalArgumentException.
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Field field = target.getClass().getField(key);
            field.set(target, field.getType() == int.class ? params.getInt(key) : params.getString(key));
        }
    }
}
