/*
 * Lets the user switch the "isOpenDisturb" preference, which defaults to true when never written.
 * Opening the screen plays the default notification sound, and vibration is also wired up but
 * shouldVibrate returns false here. The two protected should* hooks decide which alerts fire, so a
 * subclass can change them. onDestroy stops the ringtone.
 */
package com.ts.hongmenyan.store.more.activity;

import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.kyleduo.switchbutton.SwitchButton;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.widget.IconFontTextview;

/**
 * 新订单接单提示（声音、震动）
 */
public class ReceiveActivity extends BaseActivity {

    private SwitchButton newReceiveSwitch;

    private IconFontTextview backIcon;

    /**
     * Read in initViews and applied in initListeners after the listener is attached. If it differs
     * from the switch's layout state, the listener fires and writes the same value back.
     */
    boolean disturbEnabled;

    private Toolbar toolbar;

    private Vibrator vibrator;

    private Ringtone ringtone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(backIcon.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //加粗
        spannableString.setSpan(new RelativeSizeSpan(1F), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");

        newReceiveSwitch = (SwitchButton) findViewById(R.id.sb_new_receive);

        disturbEnabled = preferences.getBoolean("isOpenDisturb", true);
    }

    @Override
    protected void initListeners() {
        newReceiveSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Either branch stores isChecked. apply() writes to disk asynchronously, and later
                // reads in the process see the new value at once.
                if (isChecked) {
                    editor.putBoolean("isOpenDisturb", true);
                    editor.apply();
                } else {
                    editor.putBoolean("isOpenDisturb", false);
                    editor.apply();
                }
            }
        });

        newReceiveSwitch.setChecked(disturbEnabled);
    }

    @Override
    protected void initData() {
        // The vibrator is only looked up when vibration is enabled, so it stays null otherwise and
        // startVibration does nothing.
        if (shouldVibrate()) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            startVibration();
        }
        if (shouldPlayRingtone()) {
            // Plays the system's default notification sound, not a bundled file.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            //获取到默认铃声的Ringtone对象
            ringtone = RingtoneManager.getRingtone(context, notification);
            playRingtone();
        }
    }

    protected void startVibration() {
        if (vibrator != null) {
            // Waits 1000 ms, then vibrates for 1400 ms. A repeat index of 0 loops the whole
            // pattern from the start until it is cancelled.
            long[] patter = { 1000, 1400 };
            vibrator.vibrate(patter, 0);
        }
    }

    protected void playRingtone() {
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * Hook that turns vibration on opening on or off; it is off here.
     */
    protected boolean shouldVibrate() {
        return false;
    }

    /**
     * Hook that turns the notification sound on opening on or off; it is on here.
     */
    protected boolean shouldPlayRingtone() {
        return true;
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the sound started in initData so it does not keep playing after the screen closes.
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }
}
