// Stand-in for JD's Kepler SDK, which no registry serves: the listener of a page being opened.
package com.kepler.jd.Listener;

public interface OpenAppAction {

    void onStatus(int status, String url);
}
