package com.talmevex.adsdk.base.common.utils;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * WindowHelper
 *
 * 窗口配置工具类。
 */
public final class WindowHelper {

    /**
     * The private constructor prevents instances of this static helper.
     */
    private WindowHelper() {
    }

    /**
     * Make the window full screen.
     * 将窗口设为全屏
     *
     * @param window the window to configure
     * @param window 要配置的窗口
     */
    public static void configure(@NonNull Window window) {
        // The title bar is left to the activity's theme in the manifest; only the status bar is
        // hidden here.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
