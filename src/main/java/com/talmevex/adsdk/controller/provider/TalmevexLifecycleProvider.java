/*
 * Initializes the SDK by relying on Android creating each declared ContentProvider during process
 * startup, before Application.onCreate. The host app therefore does not need to call an init
 * method itself. The provider exposes no data: every query, type, insert, delete and update call
 * is a stub that returns null or 0.
 */
package com.talmevex.adsdk.controller.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevex.adsdk.base.common.lifecycle.SdkInitializer;

/**
 * TalmevexLifecycleProvider
 * 
 * 仅用于初始化的 ContentProvider：创建时若上下文为 Application，
 * 则用它初始化 SDK。不提供任何数据。
 */
public class TalmevexLifecycleProvider extends ContentProvider {
    /**
     * 初始化 SDK。
     *
     * @return 始终返回 true，表示Provider成功初始化。
     */
    @Override
    public boolean onCreate() {
        Context context = getContext();
        // If the context is not an Application, initialization is skipped silently and onCreate
        // still reports success.
        if (context instanceof Application) {
            SdkInitializer.init((Application) context);
        }
        
        // Returning true tells the system the provider loaded, whether or not the SDK was
        // initialized.
        return true;
    }

    /**
     * 不支持查询，始终返回 null。
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // ContentResolver callers get a null cursor for every URI.
        return null;
    }

    /**
     * 不提供类型，始终返回 null。
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    /**
     * 不支持插入，始终返回 null。
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    /**
     * 不支持删除，始终返回 0。
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Reports zero rows affected, because nothing is stored.
        return 0;
    }

    /**
     * 不支持更新，始终返回 0。
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
