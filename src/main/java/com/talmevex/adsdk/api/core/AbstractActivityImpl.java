package com.talmevex.adsdk.api.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevex.adsdk.base.common.utils.ViewInflater;
import com.talmevex.adsdk.base.common.utils.WindowHelper;

/**
 * 抽象Activity实现基类
 * 
 * 作为Activity的模板方法包装器，提供生命周期回调和窗口设置功能。
 * 由ContainerActivity创建并调用。
 */
public abstract class AbstractActivityImpl {
    
    /**
     * 当前Activity实例
     */
    @NonNull
    public final Activity activity;

    /**
     * Activity状态标志
     */
    public int state = 0;

    /**
     * 构造函数
     *
     * @param activity Activity实例
     */
    protected AbstractActivityImpl(@NonNull Activity activity) {
        // ContainerActivity creates subclasses through a constructor with this single Activity
        // parameter, so subclasses must keep that signature.
        this.activity = activity;
    }

    // ==================== 窗口工具方法 ====================

    /**
     * 配置窗口属性
     */
    protected final void setupWindow() {
        // The window can be null if this runs before the activity is attached, and then
        // configuration is skipped.
        Window window = activity.getWindow();
        if (window != null) {
            WindowHelper.configure(window);
        }
    }

    /**
     * 加载布局并设为Activity的内容视图
     *
     * @param layoutId 布局 ID
     */
    protected final void inflateLayout(@LayoutRes int layoutId) {
        // No parent and no attaching, so the root's own layout params are not resolved against a
        // container.
        activity.setContentView(ViewInflater.inflate(activity, layoutId, null, false));
    }

    /**
     * 通过 ID 查找视图
     *
     * @param viewId 视图 ID
     * @return 视图对象，未找到时返回 null
     * @param <T> 视图类型
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(@IdRes int viewId) {
        // The cast is unchecked; a wrong T only fails with ClassCastException where the caller
        // uses the result, and an unknown ID gives null.
        return (T) activity.findViewById(viewId);
    }

    // ==================== 生命周期方法 ====================

    /**
     * Activity创建时调用
     */
    public abstract void init();

    /**
     * Activity恢复时调用
     */
    public abstract void resume();

    /**
     * Activity暂停时调用
     */
    public abstract void pause();

    /**
     * Activity销毁时调用
     */
    public abstract void destroy();

    // ==================== 事件处理方法 ====================

    /**
     * 处理返回按钮按下
     */
    public abstract void handleBackPress();

    /**
     * Activity正在结束时调用
     */
    public abstract void onFinishing();

    /**
     * 处理窗口获取或失去焦点
     *
     * @param hasFocus 当前是否获取焦点
     */
    public abstract void handleWindowFocus(boolean hasFocus);

    /**
     * 处理Activity结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 结果数据
     */
    public abstract void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 结束Activity
     */
    public void closeActivity() {
        // This goes through ContainerActivity.finish, which then calls onFinishing on this
        // instance.
        activity.finish();
    }
}
