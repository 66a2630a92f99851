/*
 * Stand-in for iFlytek MSC's InitListener (not served by any registry): the type of
 * SpeechSynthesizer.createSynthesizer's listener. The app passes null.
 */
package com.iflytek.cloud;

public interface InitListener {
}
