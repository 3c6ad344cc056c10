// Stand-in for JD's Kepler SDK, which no registry serves and which talks to JD's servers and
// app: the start reports on the main thread, and a page opens as a view of its url on the
// device, with the attached pairs added to the request.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.Map;

public class KeplerApiManager {

    /** onStatus: the page was opened, or could not be. */
    public static final int OPENED = 1;
    public static final int NOT_OPENED = 0;

    public static void asyncInitSdk(final Application application, String appKey,
            String secretKey, final AsyncInitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (application != null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        });
    }

    public static WebViewService getWebViewService() {
        return new WebViewService();
    }

    public static class WebViewService {

        public void openAppWebViewPage(Context context, String url,
                KeplerAttachParameter parameter, OpenAppAction action) {
            Uri.Builder page = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> pair : parameter.pairs.entrySet()) {
                page.appendQueryParameter(pair.getKey(), pair.getValue());
            }
            int status = OPENED;
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, page.build())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (RuntimeException e) {
                status = NOT_OPENED;
            }
            action.onStatus(status, url);
        }
    }
}
