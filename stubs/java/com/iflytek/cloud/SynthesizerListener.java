/*
 * Stand-in for iFlytek MSC's SynthesizerListener (not served by any registry): the type of
 * SpeechSynthesizer.startSpeaking's listener. The app passes null.
 */
package com.iflytek.cloud;

public interface SynthesizerListener {
}
