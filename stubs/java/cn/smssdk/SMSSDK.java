/*
 * Stand-in for MobSDK SMSSDK 3.x (MobTech's own repository, not served here). The SMS verification
 * service can't be had, so it is played here: getVerificationCode makes a random 6-digit code for
 * the phone and delivers it as an incoming SMS (an android.provider.Telephony.SMS_RECEIVED
 * broadcast carrying a 3GPP SMS-DELIVER PDU) to the app context given to com.mob.MobSDK.init;
 * submitVerificationCode checks the code. Events reach the registered handlers on the main thread.
 */
package cn.smssdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mob.MobSDK;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final String TAG = "SMSSDK";
    private static final String SENDER = "10690000";
    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new SecureRandom();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void unregisterAllEventHandler() {
        synchronized (handlers) {
            handlers.clear();
        }
    }

    /**
     * tempCode is not used here; in SMSSDK it names the template the message is sent with.
     */
    public static void getVerificationCode(String tempCode, String country, String phone) {
        if (TextUtils.isEmpty(phone)) {
            report(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new Throwable("phone number is empty"));
            return;
        }
        // The code is made on the device and kept only in memory, whereas SMSSDK has its service
        // make, send and check it, so here pending codes are lost when the process ends.
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (codes) {
            codes.put(country + "-" + phone, code);
        }
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
        deliverSms("验证码：" + code + "，请勿泄露。");
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (codes) {
            expected = codes.get(country + "-" + phone);
            if (expected != null && expected.equals(code)) {
                codes.remove(country + "-" + phone);
            }
        }
        if (expected != null && expected.equals(code)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("wrong verification code"));
        }
    }

    private static void report(final int event, final int result, final Object data) {
        main.post(new Runnable() {
            @Override
            public void run() {
                List<EventHandler> current;
                synchronized (handlers) {
                    current = new ArrayList<>(handlers);
                }
                for (EventHandler handler : current) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }

    private static void deliverSms(String text) {
        final Context context = MobSDK.getContext();
        if (context == null) {
            Log.w(TAG, "MobSDK.init was not called: the verification SMS is not delivered");
            return;
        }
        final Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new byte[][]{deliverPdu(SENDER, text)});
        intent.putExtra("format", "3gpp");
        main.post(new Runnable() {
            @Override
            public void run() {
                context.sendBroadcast(intent);
            }
        });
    }

    /** A 3GPP TS 23.040 SMS-DELIVER PDU (no SMSC address, UCS-2 text) from sender. */
    private static byte[] deliverPdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(sender.length());
        pdu.write(0x81);
        for (int i = 0; i < sender.length(); i += 2) {
            int low = sender.charAt(i) - '0';
            int high = i + 1 < sender.length() ? sender.charAt(i + 1) - '0' : 0x0F;
            pdu.write((high << 4) | low);
        }
        pdu.write(0x00);
        pdu.write(0x08);
        Calendar now = Calendar.getInstance();
        int[] stamp = {now.get(Calendar.YEAR) % 100, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND),
                now.getTimeZone().getOffset(now.getTimeInMillis()) / (15 * 60 * 1000)};
        for (int value : stamp) {
            int abs = Math.abs(value);
            int swapped = ((abs % 10) << 4) | (abs / 10);
            pdu.write(value < 0 ? swapped | 0x08 : swapped);
        }
        try {
            byte[] body = text.getBytes("UTF-16BE");
            pdu.write(body.length);
            pdu.write(body, 0, body.length);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return pdu.toByteArray();
    }
}
