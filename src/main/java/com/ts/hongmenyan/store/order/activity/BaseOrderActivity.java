package com.ts.hongmenyan.store.order.activity;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.usb.BluetoothHelper;

import java.io.IOException;

/**
 * Base of the order screen: its data are its list adapters, and it prints on a Bluetooth printer
 * (connect, then printOnSocket with the socket, off the main thread).
 */
public abstract class BaseOrderActivity extends BaseActivity {

    protected abstract void initAdapters();

    /** Prints the job named by sign on the connected printer's socket. */
    public abstract void printOnSocket(BluetoothSocket socket, int sign);

    @Override
    protected void initData() {
        initAdapters();
    }

    public void connectDevice(final BluetoothDevice device, final int sign) {
        new Thread() {
            @Override
            public void run() {
                BluetoothSocket socket = BluetoothHelper.connect(device);
                if (socket != null) {
                    printOnSocket(socket, sign);
                    try {
                        socket.close();
                    } catch (IOException e) {
                        LogUtil.logError("BaseOrderActivity", e);
                    }
                }
            }
        }.start();
    }
}
