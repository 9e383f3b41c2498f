/*
 * Application subclass that keeps a static reference to itself and builds the shared IWXAPI client
 * at startup, registered under Constant.WX_APP_ID; both statics stay null until onCreate runs.
 */
package com.valvitec.book.ad.application;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvitec.book.utils.Constant;

public class App extends Application {

    public static IWXAPI mWxApi;
    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, true);
        mWxApi.registerApp(Constant.WX_APP_ID);
    }

    public static Context getContext() {
        return sInstance;
    }
}
