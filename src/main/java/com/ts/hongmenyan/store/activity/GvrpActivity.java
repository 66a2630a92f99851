/*
 * Displays a web page whose title and address come from the "title" and "loadUrl" intent extras.
 * initViews styles the toolbar back text and reads the extras, initListeners configures the
 * WebView and how it handles links, and initData starts loading pageUrl. onDestroy tears the
 * WebView down.
 */
package com.ts.hongmenyan.store.activity;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.widget.IconFontTextview;

/**
 * Class: 显示网页内容
 *
 */
public class GvrpActivity extends BaseActivity {
    private Toolbar toolbar;
    private WebView webView;
    private TextView titleView;
    private IconFontTextview backIcon;
    private ViewGroup contentView;
    private String pageUrl = null ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gvrp;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_bar);
        webView = (WebView) findViewById(R.id.webView);
        statusBar.titleBar(toolbar).init();
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        // 改变返回键的样式文字
        SpannableString spannableString = new SpannableString(backIcon.getText());
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1f);
        // The bold span and the 1x size span cover only the icon text; because they are
        // SPAN_EXCLUSIVE_EXCLUSIVE, the "返回" appended afterwards does not take them on.
        spannableString.setSpan(styleSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(relativeSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");
        // 获取其中加载的网页
        String title = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("loadUrl");
        titleView.setText(title);
        // Window默认的帧布局
        contentView = (ViewGroup) findViewById(android.R.id.content);
    }

    @Override
    protected void initListeners() {
        WebSettings settings = webView.getSettings();
        // JavaScript, zoom, and a wide viewport with overview mode let desktop-width pages fit the
        // screen and be zoomed.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Links under one fixed club address are loaded in this same WebView and reported as
        // handled; returning false for any other link also lets the WebView load it itself. The
        // request-based overload applies from API 21, and the string-based one on older platforms.
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 防止加载网页时调起系统浏览器
             */
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.getUrl().toString().contains("https://www.store.example/club")) {
                        view.loadUrl(request.getUrl().toString());
                        return true;
                    }
                }

                return false;
            }

            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Applies the same club-address rule for platforms that call this string-based
                // form.
                if (url.toString().contains("https://www.store.example/club")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }


        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(pageUrl);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loading empty content and clearing history stops the page and empties its back list;
            // the view is then removed from its parent before destroy is called.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
            contentView.removeView(webView);
        }
    }
}
