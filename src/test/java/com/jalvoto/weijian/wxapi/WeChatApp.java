/*
 * Stands in for the WeChat app in tests. intent writes a response or request into a bundle through
 * the Open SDK's toBundle and sends it with MMessageActV2 to this app's entry activity. deliver
 * then builds that activity from the intent Robolectric recorded. The send only records the intent
 * on the shadow application, so nothing runs until an activity is built from it.
 */
package com.jalvoto.weijian.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the WeChat app's part: writes a response or request as WeChat does and sends it. */
public final class WeChatApp {

    private WeChatApp() {}

    /** Starts the entry activity with the message, as WeChat does. */
    public static Activity deliver(Object message, Class<? extends Activity> entry) {
        // setup() runs create, start and resume, so the message has been handled by the time the
        // activity is returned.
        return Robolectric.buildActivity(entry, intent(message, entry)).setup().get();
    }

    /**
     * The intent that WeChat starts the entry activity with, for a BaseResp or a BaseReq. WeChat
     * sends a subscribe message's result as a ShowMessageFromWX request whose messageExt holds it.
     */
    public static Intent intent(Object message, Class<?> entry) {
        if (message instanceof SubscribeMessage.Resp) {
            SubscribeMessage.Resp resp = (SubscribeMessage.Resp) message;
            ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
            req.message = new WXMediaMessage();
            req.message.messageExt = new Uri.Builder().scheme("weixin").authority("subscribe")
                    .appendQueryParameter("wx_internal_resptype", "subscribemessage")
                    .appendQueryParameter("ret", String.valueOf(resp.errCode))
                    .appendQueryParameter("openid", resp.openId)
                    .appendQueryParameter("template_id", resp.templateID)
                    .appendQueryParameter("scene", String.valueOf(resp.scene))
                    .appendQueryParameter("action", resp.action)
                    .appendQueryParameter("reserved", resp.reserved).toString();
            message = req;
        }
        // Any message that is not a BaseResp is cast to BaseReq, so a message of another type
        // throws ClassCastException.
        Bundle bundle = new Bundle();
        if (message instanceof BaseResp) {
            ((BaseResp) message).toBundle(bundle);
        } else {
            ((BaseReq) message).toBundle(bundle);
        }
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app, args);
        // The send starts the activity through the application, which Robolectric only records.
        // The recorded intent is taken back here, or null if nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }
}
