/*
 * Printer connection screen with three rows that open the USB device scan, the system Bluetooth
 * settings or the system Wi-Fi settings, above a list of the phone's paired Bluetooth devices.
 * devices is the list behind PrinterAdapter; when Bluetooth exists it is rebuilt from the paired
 * set on every onResume, so pairings made in the settings screen show up on return.
 * requestPermissions asks for Bluetooth and Wi-Fi permissions through the base class helper and
 * shows a permission dialog when they are denied.
 */
package com.ts.hongmenyan.store.more.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.PermissionHelper;
import com.ts.hongmenyan.store.more.adapter.PrinterAdapter;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.usb.BluetoothHelper;
import com.ts.hongmenyan.store.util.usb.UsbDevices;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrinterActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private IconFontTextview backButton;
    private PrinterAdapter adapter;
    /**
     * Each entry maps name to the device name and id to the device's string form; the adapter is
     * built over this list, so it is changed in place and then notified.
     */
    private List<Map<String, String>> devices = new ArrayList<>();
    private RecyclerView recyclerView;
    private RelativeLayout usbLayout, bluetoothLayout, wifiLayout;
    /**
     * Derived from the class hash reduced modulo requestCodeRange, and used both for the
     * permission check and for the follow-up dialog.
     */
    private final int requestCode = PrinterActivity.class.hashCode() % requestCodeRange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer;
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backButton = findViewById(R.id.tv_back);
        SpannableString ss;
        ss = new SpannableString(backButton.getText());
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.0f), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(ss);
        backButton.append("返回");

        usbLayout = findViewById(R.id.rl_usb);
        bluetoothLayout = findViewById(R.id.rl_bluetooth);
        wifiLayout = findViewById(R.id.rl_wifi);

        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initListeners() {
        usbLayout.setOnClickListener(this);
        bluetoothLayout.setOnClickListener(this);
        wifiLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        adapter = new PrinterAdapter(context, devices);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void requestPermissions() {
        super.requestPermissions();

        String[] permission = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH,
                Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_WIFI_STATE};

        // On denial the same message and request code go to showPermissionDialog; a grant needs no
        // further step here.
        checkPermissions("需要蓝牙权限和Wifi权限", requestCode, permission, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList) {

            }

            @Override
            public void onDenied(List<String> grantedList, List<String> deniedList, Boolean forever) {
                PrinterActivity.this.showPermissionDialog("需要蓝牙权限和Wifi权限", requestCode);
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_usb:
                // UsbDevices does the scan with the activity context; nothing is added to devices
                // here.
                UsbDevices.scanDevices(context);
                break;
            case R.id.rl_bluetooth:
                // getDefaultAdapter returns null on hardware without Bluetooth, so the settings
                // screen opens only when Bluetooth exists.
                if (BluetoothAdapter.getDefaultAdapter() != null) {
                    intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                } else {
                    showToast("当前设备不支持蓝牙！");
                }
                break;
            case R.id.rl_wifi:
                // startActivity throws if no component handles the Wi-Fi settings action; the
                // error is only printed and the tap does nothing.
                try {
                    intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    private void loadPairedDevices() {
        // Without a Bluetooth adapter the list keeps its earlier contents and the adapter is not
        // notified.
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            List<BluetoothDevice> pairedDevices = BluetoothHelper.getPairedDevices();
            // Called on every resume, so the list is rebuilt instead of appended to
            devices.clear();
            for (int i=0; i<pairedDevices.size(); i++) {
                BluetoothDevice device = pairedDevices.get(i);
                Map<String, String> map = new HashMap<>();
                map.put("name", device.getName());
                // BluetoothDevice.toString returns the hardware address, so id holds the device's
                // MAC address.
                map.put("id", device.toString());
                devices.add(map);
            }

            // Assumes initData has already created adapter by the first onResume.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to the Umeng analytics agent.
        MobclickAgent.onResume(this);

        // Reloading here picks up devices paired in the Bluetooth settings screen opened from this
        // activity once the user comes back.
        loadPairedDevices();
    }
}
