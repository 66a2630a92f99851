/*
 * Offers an invitation to download the app through five share targets and a contacts screen.
 * initViews binds the toolbar, the back label and the six rows, and initListeners points each row
 * at onClick. onClick builds the share content and hands it to the ShareUtil method that matches
 * the tapped row, or opens TongxunlvActivity for the contacts row.
 */
package com.ts.hongmenyan.store.more.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.ShareUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.ItemInfo;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One row per share target plus the contacts row; all six use this activity as their click
     * listener.
     */
    private LinearLayout weixinLayout,momentsLayout,qqLayout,qqZoneLayout,weiboLayout,contactsLayout;
    private Toolbar toolbar;
    private IconFontTextview backIcon;
    @Override
    protected int getLayoutId() {
        return R.layout.share_layout;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(backIcon.getText());
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold span covers only the icon text; its exclusive flags keep the appended label
        // outside it.
        backIcon.setText(spannableString);
        backIcon.append("返回");
        weixinLayout = (LinearLayout) findViewById(R.id.search_weixin);
        momentsLayout = (LinearLayout) findViewById(R.id.search_moments);
        qqLayout = (LinearLayout) findViewById(R.id.search_qq);
        qqZoneLayout = (LinearLayout) findViewById(R.id.search_qq_qzone);
        weiboLayout = (LinearLayout) findViewById(R.id.search_weibo);
        contactsLayout = (LinearLayout) findViewById(R.id.search_tongxunlv);

    }

    @Override
    protected void initListeners() {
        weixinLayout.setOnClickListener(this);
        momentsLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        qqZoneLayout.setOnClickListener(this);
        weiboLayout.setOnClickListener(this);
        contactsLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The thumbnail is decoded from the launcher icon again on every tap, including a tap on
        // the contacts row, which does not use it.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The same content (id 0, the download link, two invitation texts and the thumbnail) goes
        // to every share target, so changing the invitation means changing it only here.
        ItemInfo shareContent = new ItemInfo(0,
                "http://www.app-download.example/download", "您的好友邀请您下载【鸿门宴商家版】App(在浏览器中打开)，一起在线点餐哟！",
                "【鸿门宴商家版】一款餐饮管理系统移动设备应用，支持多人同时点餐、在线下单支付、方便快捷的呼叫服务，因为您的参与，世界因您而不同！！！",
                thumb
        );
        switch (v.getId()) {
            case R.id.search_weixin:
                ShareUtil.shareToWechat(shareContent);
                break;
            case R.id.search_moments:
                ShareUtil.shareToWechatMoments(shareContent);

                break;
            case R.id.search_qq:
                ShareUtil.shareToQQ(shareContent);
                break;
            case R.id.search_qq_qzone:
                ShareUtil.shareToQZone(shareContent);
                break;
            case R.id.search_weibo:
                ShareUtil.shareToWeibo(shareContent);
                break;
            case R.id.search_tongxunlv:
                Intent intent = new Intent(context, TongxunlvActivity.class);
                // Opens the contacts screen with type 2; there, tapping a contact starts an SMS
                // invitation to that number.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
