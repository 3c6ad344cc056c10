// Stand-in for the APICloud engine's module base class, which no registry serves: a module
// lives on a UZWebView and reads the app's widget/config.xml.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;
import android.util.Xml;

import com.uzmap.pkg.uzcore.UZWebView;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class UZModule {

    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Context getContext() {
        return webView.getContext();
    }

    public String getFeatureValue(String feature, String param) {
        return getFeatureValue(getContext(), feature, param);
    }

    /**
     * The value of <param name="param"> inside <feature name="feature"> of the app's config.xml,
     * or null where there is none.
     */
    public static String getFeatureValue(Context context, String feature, String param) {
        try (InputStream in = context.getAssets().open("widget/config.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            String current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("feature".equals(parser.getName())) {
                    current = parser.getAttributeValue(null, "name");
                } else if ("param".equals(parser.getName()) && feature.equals(current)
                        && param.equals(parser.getAttributeValue(null, "name"))) {
                    return parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
