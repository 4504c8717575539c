package com.talmevex.adsdk.base.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ViewInflater
 *
 * 布局加载工具类。
 */
public final class ViewInflater {

    /**
     * The private constructor prevents instances of this static helper. The result of inflate
     * follows LayoutInflater: with a non-null root and attachToRoot true, it returns root itself,
     * not the new layout.
     */
    private ViewInflater() {
    }

    /**
     * Inflate a layout with the context's LayoutInflater.
     * 使用上下文的LayoutInflater加载布局
     *
     * @param context the context
     * @param context 上下文
     * @param layoutId the layout resource ID
     * @param layoutId 布局 ID
     * @param root the optional parent view
     * @param root 可选的父视图
     * @param attachToRoot whether to attach the view to root
     * @param attachToRoot 是否附加到父视图
     * @return the inflated view
     * @return 加载的视图
     */
    public static View inflate(@NonNull Context context, @LayoutRes int layoutId, @Nullable ViewGroup root, boolean attachToRoot) {
        // The context's own inflater keeps its theme, so the layout is styled like the activity.
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
    }
}
