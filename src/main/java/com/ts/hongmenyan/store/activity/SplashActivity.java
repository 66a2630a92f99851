/*
 * Runs the launch sequence and then leaves for the main, guide or login screen. onStart asks for
 * permissions. Once they are granted it starts a one-shot AMap location, fetches the server time
 * and makes a second permission request, and either outcome of that request leads to checkLogin.
 * checkLogin reads the saved session from preferences, verifies the account and loads the store
 * record into AppConstants before connecting RongIM. Every route ends by posting a code to the
 * handler, which starts the next activity and finishes this one.
 */
package com.ts.hongmenyan.store.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.PermissionHelper;

import io.rong.imlib.RongIMClient;

import java.util.List;

public class SplashActivity extends BaseActivity implements AMapLocationListener {

    /**
     * At most one client lives at a time: startLocation destroys any earlier one before building a
     * new one, and onDestroy releases the last one.
     */
    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption locationOption = null;

    private FragmentManager fragmentManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {

    }

    /**
     * Callbacks from the HTTP, Parse and RongIM libraries all navigate by posting here, so
     * startActivity runs on the looper this handler was bound to when the activity was created.
     * The single Intent field is reused for every message.
     */
    public Handler handler = new Handler(){
        Intent intent=new Intent();
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1000 opens Main, 1001 opens the guide and 1002 opens Login.
                case 1000:intent.setClass(SplashActivity.this,MainActivity.class);break;
                case 1001:intent.setClass(SplashActivity.this,GuideActivity.class);break;
                case 1002:intent.setClass(SplashActivity.this,LoginActivity.class);break;
            }
            // Finishing right after the start keeps Back from returning to the splash screen.
            startActivity(intent);
            finish();
            super.handleMessage(msg);
        }
    };

    private void goToMain(){
        Message msg=new Message();
        msg.what=1000;
        handler.sendMessage(msg);
    }

    private void goToLogin(){
        Message msg=new Message();
        msg.what=1002;
        handler.sendMessage(msg);
    }

    /**
     * An empty storeId means there is no saved login, so it goes to Login (to the guide on a first
     * run). Otherwise the account is checked, the store row is loaded by that id, and RongIM is
     * connected. Only a successful connect reaches Main.
     */
    private void checkLogin() {
        // Missing keys read as "", and only storeId decides between the two branches below.
        final String storeId = PreferenceHelper.getString("storeId", "");
        final String loginName = PreferenceHelper.getString("loginName", "");
        final String icon = PreferenceHelper.getString("icon", "");
        final String token = PreferenceHelper.getString("token", "");
        if (storeId.equals("")) {
            // The guide is shown until it has been seen once (GuideActivity saves mFirst).
            if (preferences.getBoolean("mFirst", false)) {
                goToLogin();
            } else {
                handler.sendEmptyMessage(1001);
            }
        } else {
            // A reply whose success flag is false only shows its msg text, and no screen is
            // started.
            LogUtil.checkAccount(loginName, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String responseString = response.body().trim().toString();
                    JSONObject json= JSON.parseObject(responseString);
                    if(!json.getBooleanValue("success")){
                        showToast(json.getString("msg"));
                    }else{
                        // The pointer includes make the store's open status, info row, that row's
                        // commision object and apply status arrive together with the store itself.
                        ParseQuery<ParseObject> query=new ParseQuery<ParseObject>("store");
                        query.include("open_status");
                        query.include("store_Infos");
                        query.include("store_Infos.commision");
                        query.include("apply_status");
                        query.getInBackground(storeId, new GetCallback<ParseObject>() {
                            @Override
                            public void done(ParseObject object, ParseException e) {
                                if (e == null && object != null) {
                                    // Other screens read the store from these shared fields;
                                    // IncomeActivity, for example, uses AppConstants.store as its
                                    // query key.
                                    AppConstants.storeId = storeId;
                                    AppConstants.store = object;
                                    connectRongIM(token, storeId, loginName, icon);
                                } else {
                                    // This branch also runs when the query returns no error but a
                                    // null object, so e can be null here.
                                    goToLogin();
                                    LogUtil.logError("SplashActivity", e);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // A network failure only shows this toast and leaves the user on the splash
                    // screen.
                    showToast("当前网络不可用,请检查你的网络设置!");
                }
            });
        }
    }

    private void connectRongIM(String token, final String storeId, final String loginName,final String icon) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                onConnected(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.logError("SplashActivity", errorCode);
                // A connect error and a rejected token both send the user back to Login to get new
                // credentials.
                goToLogin();
            }

            @Override
            public void onTokenIncorrect() {
                goToLogin();
            }

            public void onConnected(String userId) {
                goToMain();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Because this runs in onStart, the whole permission, location and login sequence runs
        // again each time the activity becomes visible.
        requestPermissions();
    }

    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WAKE_LOCK,
    };

    @Override
    protected void requestPermissions() {
        checkPermissions("需要存储权限和位置权限", 60000, permissions, new com.ts.hongmenyan.store.activity.PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // Location runs on its own track: its result arrives later in onLocationChanged,
                // and checkLogin never waits for it.
                startLocation();
                // The server time has to be fetched successfully before the login check can go
                // ahead; the baseTime value is not used in this class.
                LogUtil.requestServerTime(new LogUtil.LocationCallback() {
                    @Override
                    public void onResult(boolean success, long baseTime) {
                        if(success){
                            // The login check runs whether this second request succeeds or fails.
                            PermissionHelper.request(SplashActivity.this, fragmentManager, new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onSuccess() {
                                    checkLogin();
                                }

                                @Override
                                public void onFailure() {
                                    checkLogin();
                                }
                            });}else{
                            // On failure the chain stops at this toast, checkLogin is not reached
                            // and the app stays on the splash screen until the next onStart.
                            showToast("获取当前时间失败，请稍后再试！");
                            return;
                        }
                    }
                });
            }

            @Override
            public void onDenied(List<String> denied, List<String> blocked, Boolean requestMore) {
                // Denied or blocked permissions lead to a dialog instead, and nothing further runs
                // from this pass.
                showPermissionDialog("需要存储权限和位置权限", 60000);
            }
        });


    }

    private void startLocation(){
        // onStart can call this several times, so the previous client is destroyed first to
        // release its listener and resources.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        //初始化定位
        locationOption=new AMapLocationClientOption();
        locationClient= new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //设置定位模式，高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位返回地址信息
        locationOption.setNeedAddress(true);
        //设置单次定位
        locationOption.setOnceLocation(true);
        // Together with setOnceLocation, this asks AMap for one fix that is as recent as possible
        // instead of a stream of updates.
        locationOption.setOnceLocationLatest(true);
        //设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(false);
        //设置发起定位请求的间隔时间
        locationOption.setInterval(2000);
        //设置网络连接超时时间
        locationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //设置定位场景为签到
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //先停止定位
            locationClient.stopLocation();
            //启动定位
            locationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means the fix is valid. On any other code the coordinates are
            // reset to 0.0, while city and province keep whatever values they already had.
            if (aMapLocation.getErrorCode() == 0) {
                AppConstants.latitude=aMapLocation.getLatitude();
                AppConstants.longitude=aMapLocation.getLongitude();
                AppConstants.city=aMapLocation.getCity();
                AppConstants.province=aMapLocation.getProvince();
            } else {
                AppConstants.latitude=0.0;
                AppConstants.longitude=0.0;
            }
        }
    }
}
