/*
 * Hosts an AbstractActivityImpl subclass that is chosen at runtime. createIntent or
 * createNewTaskIntent stores the subclass's name in the "activity_impl_clazz" extra. onCreate then
 * loads that class by reflection, builds it with its Activity constructor, sets state to 0 and
 * calls init. Every later lifecycle and event callback is forwarded to the instance only while the
 * reference is non-null, and any Throwable is swallowed. A failure during creation or resume
 * finishes the screen instead.
 */
package com.talmevex.adsdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevex.adsdk.api.core.AbstractActivityImpl;

import java.lang.reflect.Constructor;

/**
 * ContainerActivity
 * 
 * 容器Activity，按Intent中给出的类名创建AbstractActivityImpl实例，
 * 并将生命周期回调委托给该实例。
 */
public class ContainerActivity extends Activity {
    
    /**
     * Activity实现实例
     */
    @Nullable
    private AbstractActivityImpl activityImpl;

    /**
     * 创建Intent来打开ContainerActivity。
     * 
     * @param context 上下文
     * @param clazz Activity实现类
     * @return 创建的Intent
     */
    @NonNull
    public static Intent createIntent(Context context, @NonNull Class<? extends AbstractActivityImpl> clazz) {
        Intent intent = new Intent(context, ContainerActivity.class);
        // If context is not an Activity, start in a new task
        // 如果上下文不是Activity，则在新任务中启动
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // getName yields the binary name, such as Outer$Inner for a nested class, which is the
        // form Class.forName below can resolve.
        intent.putExtra("activity_impl_clazz", clazz.getName());
        return intent;
    }

    /**
     * 创建Intent来打开ContainerActivity；上下文不是Activity时添加FLAG_ACTIVITY_NEW_TASK。
     * 
     * @param context 上下文
     * @param clazz Activity实现类
     * @return 创建的Intent
     */
    @NonNull
    public static Intent createNewTaskIntent(Context context, @NonNull Class<? extends AbstractActivityImpl> clazz) {
        // Builds the same Intent as createIntent, including the conditional
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, ContainerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("activity_impl_clazz", clazz.getName());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the lookup, so a failed lookup still leaves the framework's create step
        // complete and the screen only finishes.
        super.onCreate(savedInstanceState);
        try {
            // If the extra is missing, getStringExtra returns null and Class.forName throws
            // NullPointerException, which the catch turns into finish().
            Class<?> clazz = Class.forName(getIntent().getStringExtra("activity_impl_clazz"));
            // The subclass must declare a constructor whose single parameter type is exactly
            // Activity. setAccessible lets a protected or private constructor be used.
            Constructor<?> constructor = clazz.getDeclaredConstructor(Activity.class);
            constructor.setAccessible(true);
            // A class that is not an AbstractActivityImpl throws ClassCastException here and is
            // caught like any other failure.
            activityImpl = (AbstractActivityImpl) constructor.newInstance(this);
            activityImpl.state = 0;
            activityImpl.init();
        } catch (Throwable ignored) {
            // If init threw, activityImpl is already set, so the overridden finish() still calls
            // onFinishing on the partly initialized instance.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (activityImpl != null) activityImpl.resume();
        } catch (Throwable ignored) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (activityImpl != null) activityImpl.pause();
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (activityImpl != null) {
                activityImpl.destroy();
                // Clearing the reference turns any later forwarded callback, such as a late
                // finish(), into a no-op instead of reaching a destroyed instance.
                activityImpl = null;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back closes the screen only if the implementation
        // does it itself, for example through closeActivity.
        try {
            if (activityImpl != null) activityImpl.handleBackPress();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void finish() {
        super.finish();
        try {
            if (activityImpl != null) activityImpl.onFinishing();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        try {
            if (activityImpl != null) activityImpl.handleWindowFocus(hasFocus);
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (activityImpl != null) activityImpl.handleActivityResult(requestCode, resultCode, data);
        } catch (Throwable ignored) {
        }
    }

}
