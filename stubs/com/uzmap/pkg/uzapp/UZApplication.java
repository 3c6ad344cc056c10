// Stand-in for the APICloud engine's application class, which no registry serves: it only
// keeps the running application for instance().
package com.uzmap.pkg.uzapp;

import android.app.Application;

public class UZApplication extends Application {

    private static UZApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static UZApplication instance() {
        return instance;
    }
}
