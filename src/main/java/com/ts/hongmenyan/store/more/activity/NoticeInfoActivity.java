/*
 * Shows one notice's title, time and content, taken entirely from string extras of the launching
 * intent. Nothing is loaded, so initListeners and initData have no work to do.
 */
package com.ts.hongmenyan.store.more.activity;

import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.widget.IconFontTextview;

public class NoticeInfoActivity extends BaseActivity {
    private Toolbar toolbar;
    private IconFontTextview backButton;
    private TextView titleText, timeText, contentText;
    private String notices;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_info;
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        // Bolds the existing back text and appends the unstyled label, as on the other screens.
        backButton = findViewById(R.id.tv_back);
        SpannableString ss;
        ss = new SpannableString(backButton.getText());
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.0f), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(ss);
        backButton.append("返回");

        titleText = findViewById(R.id.tv_title_notice_info);
        timeText = findViewById(R.id.tv_time_notice_info);
        contentText = findViewById(R.id.tv_content_notice_info);

        // NoticeActivity puts all three extras as non-null strings, but each is still defaulted to
        // empty below, so opening this screen without them shows blank fields.
        String content = getIntent().getStringExtra("content");
        String title = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("time");
        notices = getIntent().getStringExtra("notices");

        titleText.setText(title == null ? "" : title);
        timeText.setText(time == null ? "" : time);
        contentText.setText(content == null ? "" : content);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void initData() {

    }
}
