/*
 * Collects a reason for cancelling an order and hands it back to the calling screen. initData
 * reads the "position" extra, initListeners wires the button, and a non-empty reason is returned
 * with that same position under result code 2 before the activity closes. The back arrow closes
 * the activity without setting a result.
 */
package com.ts.hongmenyan.store.order.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;

public class OrderCancelActivity extends BaseActivity {

    /**
     * Index passed in by the caller under "position", defaulting to 0 when absent, and echoed back
     * unchanged so the caller can tell which entry the reason applies to.
     */
    private int position;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_cancel_order)
    ClearWriteEditText etCancelOrder;
    @BindView(R.id.bt_cancel_order)
    Button btCancelOrder;

    @BindView(R.id.tv_back)
    IconFontTextview tvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_cancel;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // 设置返回键文字的字体和粗细
        SpannableString spannableString = new SpannableString(tvBack.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBack.setText(spannableString);
        // The bold span covers only the icon text already in the view, so the appended "返回" label
        // stays in the view's normal weight.
        tvBack.append("返回");

        statusBar.titleBar(toolbar).init();

    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void initListeners() {
        btCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a reason made only of spaces counts as empty and triggers
                // the toast instead of a result.
                String message = etCancelOrder.getText().toString().trim();
                if (message == null || "".equals(message)){
                    showToast("请填写取消订单原因！");
                }else{
                    Intent data = new Intent();
                    data.putExtra("message",message);
                    data.putExtra("position",position);
                    // The caller reads result code 2 with the "message" and "position" extras; the
                    // empty-reason branch sets no result, so the activity stays open for another
                    // attempt.
                    setResult(2, data);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position",0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
