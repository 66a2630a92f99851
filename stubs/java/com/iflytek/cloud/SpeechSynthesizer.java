/*
 * Stand-in for iFlytek MSC's SpeechSynthesizer (not served by any registry; the real one speaks
 * through a native engine and a cloud service). It records every text it is asked to say, so a run
 * can read back what the app spoke (spokenTexts).
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {

    private static final String TAG = "SpeechSynthesizer";
    private static final List<String> spoken = new ArrayList<>();
    private static SpeechSynthesizer synthesizer;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        return synthesizer;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        Log.i(TAG, "speak: " + text);
        synchronized (spoken) {
            spoken.add(text);
        }
        return 0;
    }

    public void pauseSpeaking() {
    }

    /** Every text asked to be spoken so far, oldest first. */
    public static List<String> spokenTexts() {
        synchronized (spoken) {
            return new ArrayList<>(spoken);
        }
    }
}
