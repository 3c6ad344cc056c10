// Stand-in for APICloud's WeChat module's Util, which no registry serves: the module's WeChat
// app id from the app's config.xml.
package com.uzmap.pkg.uzmodules.uzWx.utils;

import android.content.Context;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;

public class Util {

    public static String getAppId(Context context) {
        return UZModule.getFeatureValue(context, "wx", "apiKey");
    }
}
