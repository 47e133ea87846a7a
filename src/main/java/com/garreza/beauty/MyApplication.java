package com.garreza.beauty;

import android.app.Application;
import android.content.Context;

import com.garreza.beauty.http.HttpLoader;
import com.garreza.beauty.utils.DataStoreUtils;

/**
 * The application: keeps its context for the helpers that read it, and initialises preferences and
 * the http layer before any screen starts. Umeng analytics reads its key from the manifest.
 */
public class MyApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DataStoreUtils.init(this);
        HttpLoader.initOkGo(this);
    }
}
