package com.talmevex.adsdk.base.common.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * SdkInitializer
 *
 * SDK初始化入口：由TalmevexLifecycleProvider在应用启动时调用，
 * 保存Application作为SDK的上下文。
 */
public final class SdkInitializer {

    /**
     * SDK的上下文，init之前为null
     */
    @Nullable
    private static Application application;

    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private SdkInitializer() {
    }

    /**
     * Initialize the SDK with the application.
     * 用Application初始化SDK
     *
     * @param app the application
     * @param app 应用实例
     */
    public static void init(@NonNull Application app) {
        // A later call replaces the context, so the SDK always uses the newest Application.
        application = app;
    }

    /**
     * Get the application the SDK was initialized with.
     * 获取初始化SDK的Application
     *
     * @return the application, or null before init
     * @return 应用实例，init之前为null
     */
    @Nullable
    public static Application getApplication() {
        // Stays null until init has run, so any caller reached earlier must handle null.
        return application;
    }
}
