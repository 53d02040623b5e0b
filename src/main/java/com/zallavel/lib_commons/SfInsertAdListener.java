/*
 * Success or failure, with a text reason, of an interstitial setup.
 */
package com.zallavel.lib_commons;

public interface SfInsertAdListener {
    void onSucceed();

    void onFailed(String msg);
}
