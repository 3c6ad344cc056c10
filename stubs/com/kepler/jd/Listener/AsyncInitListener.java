// Stand-in for JD's Kepler SDK, which no registry serves: the listener of the SDK's start.
package com.kepler.jd.Listener;

public interface AsyncInitListener {

    void onSuccess();

    void onFailure();
}
