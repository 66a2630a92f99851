/*
 * Wraps the default Android Bluetooth adapter: it checks that Bluetooth is on, asks the user to
 * switch it on, lists bonded devices, filters them by major device class and opens an RFCOMM
 * socket to one of them. getDevicesByMajorClass builds on getPairedDevices, and the socket from
 * connect is what EscPosPrinter.printOrder writes to. The methods are static and share no state.
 */
package com.ts.hongmenyan.store.util.usb;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothHelper {
    /**
     * 判断蓝牙功能是否可用
     *
     * @return 是否可用
     */
    public static boolean isBluetoothEnabled() {
        // A device without Bluetooth hardware has no default adapter, so null counts as disabled
        // instead of throwing.
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 获取已配对设备
     *
     * @return 设备列表
     */
    public static List<BluetoothDevice> getPairedDevices() {
        // A new mutable list copied from the bonded set; with no adapter it stays empty, so
        // callers never get null.
        final List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return devices;
        }
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * 获取打印机设备
     *
     * @return 打印机设备列表
     */
    public static List<BluetoothDevice> getPrinterDevices() {
        // Keeps only bonded devices whose major class is IMAGING; a device reporting any other
        // major class is left out.
        return getDevicesByMajorClass(BluetoothClass.Device.Major.IMAGING);
    }

    /**
     * 根据主要设备类型寻找已配对设备
     *
     * @param major 设备主类型
     * @return 符合条件的已配对设备列表
     */
    public static List<BluetoothDevice> getDevicesByMajorClass(int major) {
        final List<BluetoothDevice> allPairedDevices = getPairedDevices();
        final List<BluetoothDevice> targetDevices = new ArrayList<BluetoothDevice>();
        for (BluetoothDevice device : allPairedDevices) {
            if (device.getBluetoothClass().getMajorDeviceClass() == major) {
                targetDevices.add(device);
            }
        }
        return targetDevices;
    }

    /**
     * 向用户请求启用蓝牙功能
     *
     * @param activity 调用的Activity
     */
    public static void requestEnable(Activity activity) {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The user's answer reaches the activity's onActivityResult under request code 666, which
        // the caller must match.
        activity.startActivityForResult(enableBtIntent, 666);
    }

    /**
     * 尝试连接设备
     *
     * @param device 指定的设备
     * @return 连接后的{@link BluetoothSocket}
     */
    public static BluetoothSocket connect(BluetoothDevice device) {
        BluetoothSocket socket = null;
        try {
            // connect() blocks until the link is up or fails; on failure the socket is closed and
            // null returned, so callers must check for null.
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            socket.connect();
        } catch (IOException e) {
            // ToDO 连接失败
            try {
                if (socket != null) {
                    socket.close();
                }
                socket = null;
            } catch (IOException e2) {
                // ToDO 无法关闭套接字
                socket = null;
            }
        }
        return socket;
    }
}
