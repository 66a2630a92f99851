/*
 * Shows the store's settings screen: rows that open the receive, privacy and related screens, a
 * version check, a switch that writes the store's "is_open" flag to the Parse backend, and
 * sign-out. initViews binds the views and reads the current flag from the shared
 * AppConstants.store object. initListeners wires the taps and switches, and onClick dispatches
 * each tap by the id of the view. The field store is the same object as AppConstants.store, so the
 * put in the switch listener also changes what other code reads through AppConstants.store.
 */
package com.ts.hongmenyan.store.more.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.LoginActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.DeviceUtil;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.UpdateManager;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.RongIMClient;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Folds the class hash code into requestCodeRange from the base class; Java's % keeps the sign
     * of the hash, so a negative hash gives a seed of zero or below.
     */
    private final int codeSeed = SettingActivity.class.hashCode() % requestCodeRange;

    /**
     * Read once, when the activity is constructed, so a store loaded into AppConstants later is
     * not seen here; while it is null, every switch write is skipped.
     */
    private ParseObject store = AppConstants.store;


    private Toolbar toolbar;
    private IconFontTextview backIcon;

    private LinearLayout receiveSettingLayout;
    private LinearLayout privacySettingLayout;
    private LinearLayout relevantSettingLayout;
    private LinearLayout editionSettingLayout;
    private SwitchButton informSwitch;
    private SwitchButton informOpenSwitch;
    private Button exitButton;
    private TextView versionText;
    private FragmentManager fragmentManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(backIcon.getText());
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text added at their end, so
        // the label appended below stays in normal weight.
        spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");
        receiveSettingLayout = (LinearLayout) findViewById(R.id.ll_receive_setting);
        privacySettingLayout = (LinearLayout) findViewById(R.id.ll_privacy_setting);
        relevantSettingLayout = (LinearLayout) findViewById(R.id.ll_relevant_setting);
        editionSettingLayout = (LinearLayout) findViewById(R.id.tv_edition_setting);
        informSwitch = (SwitchButton) findViewById(R.id.sb_inform_set);
        informOpenSwitch = (SwitchButton) findViewById(R.id.sb_inform_open);
        exitButton = (Button) findViewById(R.id.bt_exit);
        versionText = (TextView) findViewById(R.id.tv_versions);
        versionText.setText(DeviceUtil.getVersionName(context));
        if (store != null) {
            // Parse's getBoolean gives false for a missing "is_open", so an unset flag shows the
            // switch off. If this ran after the listener below was attached, restoring the state
            // would also trigger a save.
            informOpenSwitch.setChecked(store.getBoolean("is_open"));
        }
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initListeners() {
        receiveSettingLayout.setOnClickListener(this);
        privacySettingLayout.setOnClickListener(this);
        relevantSettingLayout.setOnClickListener(this);
        editionSettingLayout.setOnClickListener(this);
        informOpenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes the switch state to "is_open" and saves it in the background. On failure
                // only an error is shown: the switch keeps its new position and the local object
                // keeps the unsaved value. With no store loaded, nothing is written.
                if (store == null) {
                    return;
                }
                // The two branches differ only in the value written; each save reports its outcome
                // through the base class's success or error message.
                if (b) {
                    store.put("is_open", true);
                    store.saveInBackground(new SaveCallback() {
                        @Override public void done(ParseException e) {
                            if (e == null) {
                                SettingActivity.this.showSuccess("保存成功！") ;
                            } else {
                                LogUtil.logError("SettingActivity", e);
                                SettingActivity.this.showError("保存失败！");
                            }
                        }
                    });
                } else {
                    store.put("is_open", false);
                    store.saveInBackground(new SaveCallback() {
                        @Override public void done(ParseException e) {
                            if (e == null) {
                                SettingActivity.this.showSuccess("保存成功！") ;
                            } else {
                                LogUtil.logError("SettingActivity", e);
                                SettingActivity.this.showError("保存失败！");
                            }
                        }
                    });
                }
            }
        });
        exitButton.setOnClickListener(this);
        informSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; all five views registered with this listener
        // have a case here.
        switch (v.getId()) {
            case R.id.ll_receive_setting:
                startActivity(new Intent(context, ReceiveActivity.class));
                break;
            case R.id.ll_privacy_setting:
                startActivity(new Intent(context, PrivacyActivity.class));
                break;
            case R.id.ll_relevant_setting:
                startActivity(new Intent(context,RelevantActivity.class));
                break;
            case R.id.tv_edition_setting:
                // Checks for a newer version through UpdateManager with the fragment manager saved
                // in initViews; both callbacks are empty, so this screen takes no further step
                // after the user answers.
                UpdateManager.checkVersion(context, fragmentManager, new UpdateManager.UpdateListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.bt_exit:
                // Sign-out order is: end the analytics profile, clear preferences, broadcast the
                // close request, drop the IM connection, then open the login screen.
                MobclickAgent.onProfileSignOff();
                // On commit, clear is applied before the put and the write is synchronous, so the
                // preference file holds only "mFirst" set to true before the login screen opens.
                editor.clear();
                editor.putBoolean("mFirst", true);
                editor.commit();
                // Broadcast with "closeAll" set to 1 so that any receiver registered for this
                // action can act on it; this activity does not call finish here.
                Intent intent = new Intent("drc.xxx.yyy.baseActivity");
                intent.putExtra("closeAll", 1);
                sendBroadcast(intent);
                RongIMClient.getInstance().disconnect();
                startActivity(new Intent(context, LoginActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void back(View view) {
        // Closes only this screen and returns to the activity that opened it.
        finish();
    }

}
