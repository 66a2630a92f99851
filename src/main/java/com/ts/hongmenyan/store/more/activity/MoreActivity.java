/*
 * Shows a grid of feature entries from MoreAdapter and opens a different screen for the tapped
 * position. The mapping lives only in the position switch, so it has to stay in step with the
 * order of items the adapter produces. Positions 6 and 9 both open the web view screen
 * GvrpActivity, each with its own title and URL passed as extras.
 */
package com.ts.hongmenyan.store.more.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.GvrpActivity;
import com.ts.hongmenyan.store.more.adapter.MoreAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.widget.IconFontTextview;

public class MoreActivity extends BaseActivity {
    private Toolbar toolbar;
    private IconFontTextview backButton;
    private GridView gridView;
    private MoreAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        // Bolds the back view's current text, then appends the label after it; the exclusive spans
        // do not spread onto the appended text.
        backButton = findViewById(R.id.tv_back);
        SpannableString ss;
        ss = new SpannableString(backButton.getText());
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.0f), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(ss);
        backButton.append("返回");

        gridView = findViewById(R.id.gv_more);
    }

    @Override
    protected void initListeners() {
        // Positions follow grid order: 0 evaluation, 1 seats, 2 printers, 4 settings, 5 notices, 7
        // suggestions, 8 sharing, while 6 and 9 open GvrpActivity. Position 3 and any position
        // above 9 reach the default branch and open nothing.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                switch (position) {
                    case 0:
                        intent = new Intent(context, EvaluationActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(context, SeatActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(context, PrinterActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(context, SettingActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(context, NoticeActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        // Passes the page title and the URL to load as extras under the keys title
                        // and loadUrl.
                        intent = new Intent(context, GvrpActivity.class);
                        intent.putExtra("title", "星河社区");
                        intent.putExtra("loadUrl", AppConstants.COMMUNITY_URL);
                        startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(context, SuggestActivity.class);
                        startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(context, ShareActivity.class);
                        startActivity(intent);
                        break;
                    case 9:
                        // Same screen and extra keys as position 6, given the help center URL
                        // instead.
                        intent = new Intent(context, GvrpActivity.class);
                        intent.putExtra("title", "帮助中心");
                        intent.putExtra("loadUrl", AppConstants.helpCenterUrl);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter is given only the context, so the grid items come from the adapter itself
        // rather than from this activity.
        adapter = new MoreAdapter(context);

        gridView.setAdapter(adapter);
    }

    @Override
    public void back(View view) {
        finish();
    }
}
