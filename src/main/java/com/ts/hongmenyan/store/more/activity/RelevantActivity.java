/*
 * Shows two rows, help center and merchant service terms. Each row opens GvrpActivity with a
 * "title" and a "loadUrl" extra taken from AppConstants. The rows share a single click handler
 * that switches on the view id.
 */
package com.ts.hongmenyan.store.more.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.GvrpActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.widget.IconFontTextview;

/**
 * 相关（帮助中心／条款）
 */
public class RelevantActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar toolbar;

    private IconFontTextview backIcon;

    private LinearLayout optionLayout;

    private LinearLayout gvrpLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relevant;
    }

    @Override
    protected void initViews() {
        // This class has no annotated fields, so every view below is found with findViewById.
        ButterKnife.bind(this);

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

        // Both rows are clickable layouts, and their ids are the cases in onClick.
        optionLayout = (LinearLayout) findViewById(R.id.more_setting_Relevant_option);
        gvrpLayout = (LinearLayout) findViewById(R.id.more_setting_Relevant_gvrp);
    }

    @Override
    protected void initListeners() {
        optionLayout.setOnClickListener(this);
        gvrpLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Each row builds its own intent. Only the title and URL differ, and GvrpActivity reads both
     * extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_setting_Relevant_option:
                // Opens the help center page.
                Intent intent = new Intent(this, GvrpActivity.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("loadUrl", AppConstants.helpCenterUrl);
                startActivity(intent);
                break;

            case R.id.more_setting_Relevant_gvrp:
                // Opens the merchant service terms page.
                Intent intent2 = new Intent(this, GvrpActivity.class);
                intent2.putExtra("title", "商家服务条款");
                intent2.putExtra("loadUrl", AppConstants.serviceAgreementUrl);
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

    /**
     * Back closes this screen and returns to the previous one.
     */
    @Override
    public void back(View view) {
        finish();
    }

}
