/*
 * Stand-in for BGAQRCode 1.2.x's zxing.ZXingView: the scan view that would decode camera frames
 * with ZXing (see core.QRCodeView for what the stand-in does).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
