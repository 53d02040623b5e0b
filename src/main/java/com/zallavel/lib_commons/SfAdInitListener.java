/*
 * Setup result callback; with a missing app id onFailed gets "-1".
 */
package com.zallavel.lib_commons;

public interface SfAdInitListener {
    void onSucceed();

    void onFailed(String msg);
}
