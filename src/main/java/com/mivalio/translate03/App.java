package com.mivalio.translate03;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Sets up utilcode (toasts, paths) for the whole app.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
