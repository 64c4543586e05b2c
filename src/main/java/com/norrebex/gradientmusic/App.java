package com.norrebex.gradientmusic;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.google.firebase.FirebaseApp;
import com.revenuecat.purchases.Purchases;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.di.InjectedApplication;

/**
 * The application: sets up the SDKs that the component graph hands out, is injected by
 * InjectedApplication, and gives WorkManager the injected worker factory.
 */
public final class App extends InjectedApplication implements Configuration.Provider {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion d = Companion;
    public static App context;
    public static App config;

    public WorkerFactory workerFactory;

    @Override
    public void onCreate() {
        context = this;
        config = this;
        FirebaseApp.initializeApp(this);
        // the analytics trackers report through AppMetrica, which must be activated first
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build());
        // the billing binding reads Purchases' shared instance, so it is configured before injection
        Purchases.configure(this, getString(R.string.revenuecat_api_key));
        super.onCreate();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    public static final class Companion {
        private Companion() {
        }

        public App getInstance() {
            return context;
        }

        public Context getContext() {
            return context;
        }

        public Context getAppContext() {
            return context;
        }

        public Application getApplication() {
            return context;
        }

        public Application a() {
            return context;
        }
    }
}
