/*
 * Stand-in for QSVideoPlayer 2.2.x's org.song.videoplayer.DemoQSVideoView (not served by any
 * registry). Playing a video is the device's work and can't run here, so this is a plain view
 * with a cover image that keeps the video's URL and its play state. A click on the view is
 * reported as EVENT_CLICK_VIEW (10, the event on which the app's list rows select the clicked row)
 * and plays or pauses; each state change goes to the PlayListener. It plays inline only: it never
 * enters the fullscreen or floating-window modes, so quitWindowFullscreen, quitWindowFloat and
 * the back key have nothing to leave.
 */
package org.song.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DemoQSVideoView extends FrameLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 4;
    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int EVENT_CLICK_VIEW = 10;

    private final ImageView coverImageView;
    private PlayListener playListener;
    private String url;
    private int status = STATE_NORMAL;

    public DemoQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playListener != null) {
                    playListener.onEvent(EVENT_CLICK_VIEW);
                }
                if (status == STATE_PLAYING) {
                    pause();
                } else {
                    play();
                }
            }
        });
    }

    public void setPlayListener(PlayListener listener) {
        playListener = listener;
    }

    /** The video to play; the extra arguments (a title) are not shown. */
    public void setUp(String url, Object... objects) {
        this.url = url;
        setStatus(STATE_NORMAL);
    }

    public void play() {
        if (url != null && url.length() > 0) {
            setStatus(STATE_PLAYING);
        }
    }

    public void pause() {
        if (status == STATE_PLAYING) {
            setStatus(STATE_PAUSE);
        }
    }

    public void release() {
        setStatus(STATE_NORMAL);
    }

    public void releaseInThread() {
        release();
    }

    /** True when the back key left a fullscreen or floating window; never here. */
    public boolean onBackPressed() {
        return false;
    }

    public void quitWindowFullscreen() {
    }

    public void quitWindowFloat() {
    }

    public int getCurrentMode() {
        return MODE_WINDOW_NORMAL;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    private void setStatus(int newStatus) {
        if (newStatus != status) {
            status = newStatus;
            if (playListener != null) {
                playListener.onStatus(newStatus);
            }
        }
    }
}
