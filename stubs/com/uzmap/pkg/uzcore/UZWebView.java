// Stand-in for the APICloud engine's page view, which no registry serves: the view that a
// module is created on.
package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

public class UZWebView extends WebView {

    public UZWebView(Context context) {
        super(context);
    }
}
