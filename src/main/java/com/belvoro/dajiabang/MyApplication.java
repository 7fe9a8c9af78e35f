/*
 * Application class that sets up process-wide libraries at startup and holds a few shared flags.
 * onCreate saves the instance in a static field. In order, it then configures screen scaling, the
 * Weibo SDK, the HTTP connect timeout, the preference store, a background service, the ad and
 * player libraries and the gallery save folder. getApp returns the saved instance. The int and
 * boolean fields are plain get/set state that screens can share through it.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.view.WindowManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.alivc.player.AliVcMediaPlayer;
import com.baidu.mobads.AdSettings;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import service.MyService;

import util.TTAdManagerHolder;
import util.UtilBox1;

public class MyApplication extends Application {

    private static MyApplication app;

    /**
     * These flags live only in memory and start at 0 or false in every new process.
     */
    private int payType = 0;
    private int shareType = 0;
    private int weChat=0;
    private boolean isShowBind=false;

    private String APP_KEY="YOUR_WEIBO_APP_KEY";
    private String REDIRECT_URL="https://api.weibo.com/oauth2/default.html";
    private String SCOPE="";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes in secondary dex files load
        // during startup.
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        app=this;
        // Turns off dp and sp scaling and uses millimetres as the only layout unit for screen
        // adaptation.
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
        WbSdk.install(app,new AuthInfo(app,APP_KEY,REDIRECT_URL,SCOPE));
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int divice = width * 7 / 10;
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        // 100000 ms gives a 100-second connect timeout for every request made through OkHttpUtils.
        okHttpClient.setConnectTimeout(100000L, TimeUnit.MILLISECONDS);
        // This must run before any screen reads the stored userId through SharedPreferenceUtil.
        SharedPreferenceUtil.init(getApplicationContext(), "YHB");
        Intent intent = new Intent(this, MyService.class);
        startService(intent);
        UtilBox.Log("MyApplication");
        TTAdManagerHolder.init(this);
        AdSettings.setSupportHttps(true);

        AliVcMediaPlayer.init(getApplicationContext());
        RxGalleryFinalApi.setImgSaveRxSDCard(UtilBox1.getProjectName());
    }

    /**
     * Returns the instance saved by onCreate. When none is saved, it builds one and runs onCreate
     * on it directly.
     */
    public static MyApplication getApp() {
        if (app == null || !(app instanceof MyApplication)) {
            //没有实例时直接创建并初始化
            app = new MyApplication();
            app.onCreate();
        }
        return app;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getWeChat() {
        return weChat;
    }

    public void setWeChat(int weChat) {
        this.weChat = weChat;
    }

    public boolean isShowBind() {
        return isShowBind;
    }

    public void setShowBind(boolean showBind) {
        isShowBind = showBind;
    }
}
