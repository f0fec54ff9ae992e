/*
 * The static context stays null until onCreate runs, so callers of getAppContext such as
 * GptTranslator.translate depend on the application having started. Parse is configured here from
 * string resources before any activity runs.
 */
package com.valrolia.chinese_malaytranslator;

import android.app.Application;
import android.content.Context;

import com.parse.Parse;

/**
 * The application: keeps its context for getAppContext(), connects Parse to the backend that the
 * settings name, and starts the app-open ad.
 */
public class StarterApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
        // The manager is created with the application and not kept in a field here.
        new AppOpenManager(this);
    }
}
