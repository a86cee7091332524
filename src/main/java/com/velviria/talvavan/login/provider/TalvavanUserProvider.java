/*
 * Exposes the signed-in user's login token JSON and user info JSON to other callers through a
 * content provider. getType serves as the read channel, while query, insert, delete and update do
 * nothing. The URI shape is registered when the provider is created.
 */
package com.velviria.talvavan.login.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AccountManager;

public class TalvavanUserProvider extends ContentProvider {

    // 用于Uri匹配的UriMatcher
    private static final UriMatcher uriMatcher;

    private static final int USER_CODE = 100;

    // 静态代码块，只执行一次
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    @Override
    public boolean onCreate() {
        // 通过拼接获取authorities
        String authority = getContext().getPackageName() + ".login.user.provider";
        // Matches content URIs of the form authority/user/n, where n is digits and the authority
        // is the package name plus a fixed suffix.
        uriMatcher.addURI(authority, "user/#", USER_CODE);
        return true;
    }


    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        AccountManager accountManager = AccountManager.getInstance();
        if (accountManager.isLogin()) {  // 用户登录后才能提供数据
            int code = uriMatcher.match(uri);
            if (code == USER_CODE) {
                try {
                    // A last segment of 1 returns the token JSON and 2 the user info JSON. Any
                    // other number, a value too large for an int, or a signed-out user gives null,
                    // and exceptions are swallowed.
                    int type = Integer.parseInt(uri.getLastPathSegment());
                    if (type == 1) {  // {id}:1; 查询登录返回的token
                        return accountManager.getTokenJson(getContext());
                    } else if (type == 2) {  // {id}:2; 查询登录返回的用户信息
                        return accountManager.getUserInfoJson(getContext());
                    }
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
