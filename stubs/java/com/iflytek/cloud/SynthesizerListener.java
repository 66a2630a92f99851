/*
 * Stand-in for iFlytek MSC's SynthesizerListener (not served by any registry): told when speaking
 * begins. The app passes null.
 */
package com.iflytek.cloud;

public interface SynthesizerListener {
    void onSpeakBegin();
}
