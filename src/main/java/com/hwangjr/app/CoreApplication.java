/*
 * Application subclass that sets up process-wide services when the app process starts and exposes
 * them through static accessors. onCreate first stores the instance in a static field, then builds
 * the Dagger AppComponent, installs LeakCanary and plants a Timber tree that forwards errors to
 * the crash logger. It then starts analytics and schedules push setup on an RxJava io worker, so
 * JPushInterface.init runs off the main thread. getInstance and getAppComponent read the static
 * field, so they only work after onCreate has called setInstance.
 */
package com.hwangjr.app;

import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import co.galretra.hongmi.utils.AnalyticsUtils;

import com.hwangjr.di.component.AppComponent;
import com.hwangjr.di.component.DaggerAppComponent2;
import com.hwangjr.a.di.providers.ApplicationModule;
import com.hwangjr.a.di.providers.NetworkModule;
import com.hwangjr.a.di.providers.ServiceModule;
import com.hwangjr.a.ui.layout.CrashLogger;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CoreApplication extends Application {
    /**
     * Set once in onCreate and null until then, so getAppComponent throws NullPointerException if
     * called earlier.
     */
    private static CoreApplication instance;
    private AppComponent appComponent;

    private RefWatcher refWatcher;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext so secondary dex files are loaded before onCreate touches any
        // class they hold.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initComponent so the static accessors already work for objects created during
        // the rest of startup.
        CoreApplication.setInstance(this);
        initComponent();
        refWatcher = LeakCanary.install(this);
        Timber.plant(new CrashReportingTree());
        AnalyticsUtils.initAnalytics(this);
        JPushInterface.setDebugMode(true);
        // JPushInitAction later calls initJPush on an io thread, after setDebugMode has been
        // applied here on the main thread.
        Schedulers.io().createWorker().schedule(JPushInitAction.create(this));
    }

    /**
     * Package-private so JPushInitAction can call it from the background worker.
     */
    final void initJPush() {
        JPushInterface.init(this);
    }

    private static void setInstance(CoreApplication custom) {
        instance = custom;
    }

    private void initComponent() {
        appComponent = DaggerAppComponent2.builder()
                .setAppModule(new ApplicationModule(this))
                .setNetworkModule(new NetworkModule())
                .setUtilsModule(new ServiceModule())
                .build();
    }

    @Override
    public void onLowMemory() {
        // Ends the whole process when the system reports low memory.
        Process.killProcess(Process.myPid());
        super.onLowMemory();
    }

    /**
     * Passes on only errors that carry a throwable, after recording them with the crash logger.
     */
    private static class CrashReportingTree extends Timber.DebugTree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Messages below ERROR, and errors without a throwable, are dropped: they are neither
            // recorded nor printed.
            if (priority == Log.ERROR && t != null) {
                String stackTrace = Log.getStackTraceString(t);
                StringBuilder crashMessage = new StringBuilder(message + "\n");
                crashMessage.append(stackTrace);
                CrashLogger.logCrash(crashMessage.toString());
                // The message passed on already contains the stack trace.
                super.log(priority, tag, crashMessage.toString(), t);
            }
        }
    }

    public static CoreApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return instance.appComponent;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // The cast assumes the application context is a CoreApplication; any other Application
        // type throws ClassCastException.
        CoreApplication application = (CoreApplication) context.getApplicationContext();
        return application.refWatcher;
    }
}
