/*
 * Stand-in for iFlytek MSC's InitListener (not served by any registry): told when a synthesizer is
 * ready (code 0).
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
