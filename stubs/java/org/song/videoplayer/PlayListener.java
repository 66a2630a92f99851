/*
 * Stand-in for QSVideoPlayer 2.2.x's org.song.videoplayer.PlayListener (not served by any
 * registry): what a DemoQSVideoView reports.
 */
package org.song.videoplayer;

public interface PlayListener {

    /** The play state changed (DemoQSVideoView.STATE_*). */
    void onStatus(int status);

    /** The window mode changed (DemoQSVideoView.MODE_WINDOW_*). */
    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
