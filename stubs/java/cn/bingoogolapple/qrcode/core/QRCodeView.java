/*
 * Stand-in for BGAQRCode 1.2.x's core.QRCodeView (not served by any registry): the camera scan
 * view. The camera is a device that can't run here, so the view only draws the scan frame while
 * it is shown; no frame is ever read, so the Delegate is not called. Reading a code from an image
 * is zxing.QRCodeDecoder's work.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    private final Paint framePaint = new Paint();
    private boolean rectShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
    }

    /** Shows the scan frame (the camera that would look for a code can't open here). */
    public void startSpotAndShowRect() {
        rectShown = true;
        invalidate();
    }

    public void startSpot() {
    }

    public void stopCamera() {
        rectShown = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rectShown) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
