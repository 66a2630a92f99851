/*
 * Scans a QR code, either live from the camera or decoded from a picked gallery image, and returns
 * partner data to the caller. initViews starts camera scanning, and camera hits arrive in
 * onScanQRCodeSuccess. Tapping tv_photo opens an image picker; onActivityResult resolves the
 * chosen image to a file path and decodes it on a worker thread. Both paths apply the same rule:
 * non-JSON text shows a message and exits, and a partner whose count has reached max_count is
 * refused. Otherwise a partner result sets result code 3 with partner and name, while JSON without
 * partner closes the screen with no result set.
 */
package com.ts.hongmenyan.store.store.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.LogUtil;

public class ZxingActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {
    private ZXingView qrView;
    private TextView photoView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void initViews() {
        qrView=findViewById(R.id.zxingview);
        photoView = (TextView) findViewById(R.id.tv_photo);
        photoView.setOnClickListener(this);
        qrView.setDelegate(this);

        // Starts the preview and spotting with the scan frame drawn; hits are reported to this
        // activity as delegate.
        qrView.startSpotAndShowRect();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner view along with the activity.
        qrView.onDestroy();
    }

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A 100 ms buzz confirms a hit.
        vibrator.vibrate(100L);
    }

    @Override
    public void onScanQRCodeSuccess(String s) {
        vibrate2();
        qrView.startSpot();
        if(TextUtils.isEmpty(s)){
            showToast("非本应用二维码，退出扫描！");
            finish();
        }else {
            try {
                if(TextUtils.isEmpty(s)){
                    showToast("未发现二维码！");
                }else{
                    // The camera is stopped and released before parsing, and every branch below
                    // ends by finishing the activity.
                    qrView.stopCamera();
                    qrView.onDestroy();
                    if(LogUtil.isJson(s)){
                        final JSONObject jsonObject= JSON.parseObject(s);
                        // This is a substring test on the raw text, not a key lookup.
                        if(s.contains("partner")){
                            // getInteger returns boxed values that the comparison unboxes. A
                            // missing count or max_count therefore throws, and the catch below
                            // turns that into the exit message. Example: count 5 with max_count 5
                            // is refused, while 4 with 5 passes.
                            if(jsonObject.getInteger("count")>=jsonObject.getInteger("max_count")){
                                showToast("该合作伙伴邀请已达上限。");
                                finish();
                                return;
                            }
                            Intent intent=new Intent();
                            intent.putExtra("partner",jsonObject.getString("partner"));
                            intent.putExtra("name",jsonObject.getString("name"));
                            // Result code 3 carries the partner and name values.
                            setResult(3,intent);
                        }
                        finish();
                    }else{
                        showToast("非本应用二维码，退出扫描！");
                        finish();
                    }
                }
            } catch (Exception e) {
                showToast("非本应用二维码，退出扫描！");
                finish();
            }
        }
    }


    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the request code that onClick uses for the image picker.
        if(resultCode==RESULT_OK&&requestCode==666) {
            try {
                Uri uri = data.getData();
                ContentResolver resolver = getContentResolver();
                // Resolves the picked content Uri to a file path through the DATA column. A null
                // cursor or a missing column throws, and the outer catch handles it.
                Cursor c = resolver.query(uri, null, null, null, null);
                final String path;
                try {
                    c.moveToFirst();
                    path = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
                // decode the picked image off the main thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(TextUtils.isEmpty(path)){
                                showToast("未发现二维码！");
                            }else {
                                // syncDecodeQRCode blocks while it decodes, which is why this runs
                                // on the worker thread.
                                String jsonString=QRCodeDecoder.syncDecodeQRCode(path);
                                if(LogUtil.isJson(jsonString)){
                                    final JSONObject jsonObject= JSON.parseObject(jsonString);
                                    // Applies the same partner and limit rules as
                                    // onScanQRCodeSuccess.
                                    if(jsonString.contains("partner")){
                                        if(jsonObject.getInteger("count")>=jsonObject.getInteger("max_count")){
                                            showToast("该合作伙伴邀请已达上限。");
                                            finish();
                                            return;
                                        }
                                        Intent intent=new Intent();
                                        intent.putExtra("partner",jsonObject.getString("partner"));
                                        intent.putExtra("name",jsonObject.getString("name"));
                                        setResult(3,intent);
                                    }
                                    finish();
                                }else{
                                    showToast("非本应用二维码，退出扫描！");
                                    finish();
                                }

                            }
                        } catch (Exception e) {
                            showToast("扫描二维码出错，退出扫描！");
                            finish();
                        }
                    }
                }).start();
            } catch (Exception e) {
                showToast("扫描二维码出错，退出扫描！");
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 666);
                break;

            default:
                break;
        }
    }
}
