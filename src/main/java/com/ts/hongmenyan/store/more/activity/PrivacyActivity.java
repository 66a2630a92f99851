/*
 * Shows two switches for the shared store object's "snackAuto" and "delicacyAuto" flags. Each
 * toggle writes the new value into that object and saves it to the Parse server in the background,
 * reporting the result with a success or error message. The switches get their starting state in
 * initViews and their listeners in initListeners. If the base class calls initListeners after
 * initViews, setting the initial state does not trigger a save.
 */
package com.ts.hongmenyan.store.more.activity;

import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.kyleduo.switchbutton.SwitchButton;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;

/**
 * 隐私设置
 */
public class PrivacyActivity extends BaseActivity {

    private Toolbar toolbar;

    private IconFontTextview backIcon;

    private SwitchButton snackSwitch;

    private SwitchButton delicacySwitch;

    /**
     * Holds the same reference as AppConstants.store when the activity is created, so every
     * put here changes that shared object too.
     */
    private ParseObject settings = AppConstants.store;

    /**
     * Layout with the toolbar, back icon and the two switches looked up in initViews.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        // Makes the icon text bold over its full length. RelativeSizeSpan(1F) scales by one, so
        // the size is unchanged. The spans are exclusive at both ends, so the "返回" appended next
        // falls outside them and keeps the normal weight.
        SpannableString spannableString = new SpannableString(backIcon.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //加粗
        spannableString.setSpan(new RelativeSizeSpan(1F), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");

        snackSwitch = (SwitchButton) findViewById(R.id.sb_snack);
        delicacySwitch = (SwitchButton) findViewById(R.id.sb_delicacy);

        // ParseObject.getBoolean yields false when the key is absent, so a store without these
        // keys starts with both switches off. AppConstants.store must be non-null when the
        // activity is constructed, or these reads fail.
        snackSwitch.setChecked(settings.getBoolean("snackAuto"));
        delicacySwitch.setChecked(settings.getBoolean("delicacyAuto"));
    }

    @Override
    protected void initListeners() {
        snackSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches store isChecked and save, so the server value follows the switch.
                // On a failed save the value stays put on the local shared object, and only the
                // log and the error message report the failure.
                if (isChecked) {
                    settings.put("snackAuto", true);
                    // The callback receives a null exception on success and a ParseException
                    // otherwise.
                    settings.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e == null) {
                                showSuccess("保存成功！");
                            } else {
                                LogUtil.logError("PrivacyActivity", e);
                                showError("保存失败！");
                            }
                        }
                    });
                } else {
                    settings.put("snackAuto", false);
                    settings.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e == null) {
                                showSuccess("保存成功！");
                            } else {
                                LogUtil.logError("PrivacyActivity", e);
                                showError("保存失败！");
                            }
                        }
                    });
                }
            }
        });

        // Same flow as the snack switch, for the "delicacyAuto" key.
        delicacySwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settings.put("delicacyAuto", true);
                    settings.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e == null) {
                                showSuccess("保存成功！");
                            } else {
                                LogUtil.logError("PrivacyActivity", e);
                                showError("保存失败！");
                            }
                        }
                    });
                } else {
                    settings.put("delicacyAuto", false);
                    settings.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e == null) {
                                showSuccess("保存成功！");
                            } else {
                                // Shows the message before logging, the reverse of the other three
                                // callbacks; the outcome is the same.
                                showError("保存失败！");
                                LogUtil.logError("PrivacyActivity", e);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Nothing to load here; the initial state comes from the shared store object read in
     * initViews.
     */
    @Override
    protected void initData() {

    }

    /**
     * Leaving does not save anything, because each toggle has already started its own save.
     */
    @Override
    public void back(View view) {
        finish();
    }
}
