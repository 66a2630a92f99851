/*
 * Builds a QR code from the "seat" intent extra on a worker thread and posts the bitmap to a
 * Handler. The Handler encodes it as PNG and loads it into the on-screen image. The save action
 * then renders an off-screen layout holding the seat number and that image into a bitmap and
 * writes it out. qrBitmap, assigned on the worker thread, is the only thing that gates the save
 * action.
 */
package com.ts.hongmenyan.store.more.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.ScreenUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.io.ByteArrayOutputStream;

public class QRcodeActivity extends BaseActivity implements View.OnClickListener{


    private Toolbar toolbar;

    private IconFontTextview backIcon;

    private TextView saveButton;

    private ImageView qrCodeImage;

    private TextView tableNumberText;

    /**
     * Text encoded into the QR code; seatNum is only the label shown beside it.
     */
    private String seat;

    private String seatNum;

    /**
     * Assigned by the worker thread before the message is posted, and read by onClick to decide
     * whether saving is allowed.
     */
    private Bitmap qrBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        saveButton = (TextView) findViewById(R.id.tv_save_qrcode);
        SpannableString spannableString = new SpannableString(backIcon.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //加粗
        spannableString.setSpan(new RelativeSizeSpan(1F), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");

        qrCodeImage = (ImageView) findViewById(R.id.iv_qrcode);
        tableNumberText = (TextView) findViewById(R.id.tv_table_number);
        // getStringExtra returns null when the caller did not supply the extra.
        seat =  getIntent().getStringExtra("seat");
        seatNum =  getIntent().getStringExtra("seatNum");
        tableNumberText.setText(seatNum);
    }

    @Override
    protected void initListeners() {
        saveButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Encoding runs on a new thread so the main thread is not blocked. The result returns
        // through handler, because views may only be touched on the main thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The launcher icon is passed to the encoder as the logo drawn over the code.
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // Produces a 300-pixel square code with black modules.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(seat, 300, getResources().getColor(R.color.black), logo);
                qrBitmap = bitmap;
                Message message = new Message();
                // The what value comes from constant (1), which must match the case label in
                // handleMessage.
                message.what = QRcodeActivity.this.constant;
                message.obj = bitmap;
                handler.sendMessage(message);
            }
        };
        new Thread(runnable).start();
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Message code shared by the worker thread and handleMessage.
     */
    final public int constant = 1;

    /**
     * A Handler created without a looper binds to the thread that builds it. Activity fields are
     * initialised on the main thread, so messages are handled there.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 1:
                    Bitmap picture = (Bitmap) msg.obj;
                    // Turns the bitmap into PNG bytes so ImageLoader can load it. PNG is lossless,
                    // so the quality value 100 has no effect.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    picture.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] image = baos.toByteArray();
                    ImageLoader.loadImage(context, image, qrCodeImage);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Inflates seatview without a parent and fills in the seat label. It copies the drawable
     * already shown in qrCodeImage, so it depends on ImageLoader having set one. The view is
     * rendered at full screen width and at screen height minus the status and navigation bars,
     * then passed to ScreenUtil.saveBitmap.
     */
    private void saveSeatView() {
        View seatView = getLayoutInflater().inflate(R.layout.seatview, null, false);
        TextView seatNumText = (TextView) seatView.findViewById(R.id.seat_view_tv_seat_name);
        seatNumText.setText(seatNum);
        ImageView qrcodeImage = (ImageView) seatView.findViewById(R.id.seat_view_iv_qrcode);
        qrcodeImage.setImageDrawable(qrCodeImage.getDrawable());
        DisplayMetrics metrics = ScreenUtil.getDisplayMetrics(context);
        Bitmap bitmap = ScreenUtil.createBitmapFromView(seatView, metrics.widthPixels, metrics.heightPixels - ScreenUtil.getStatusBarHeight(context) - ScreenUtil.getNavigationBarHeight(context));
        boolean result = ScreenUtil.saveBitmap(this, bitmap);
        // The rendered bitmap is not used after saving, so its memory is released at once.
        bitmap.recycle();
        if (result) {
            showSuccess("保存成功！");
        } else {
            showError("保存失败！");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_qrcode:
                // Ignores taps until the worker thread has produced the QR bitmap.
                if (qrBitmap != null) {
                    saveSeatView();
                }
                break;

            default:
                break;
        }
    }
}
