/*
 * Hosts one login-related fragment whose class and argument bundle arrive in the launching Intent.
 * The static starters all build that Intent through createIntent, which stores the fragment class
 * and bundle under two keys that onCreate reads back. onCreate then picks a theme, creates the
 * fragment class by reflection and places it in the container view. Once created, the fragment
 * field receives forwarded activity results, can consume back presses, and is told to refresh its
 * data on each restart.
 */
package com.velviria.talvavan.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginActivity;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import oms.mmc.app.fragment.BaseFragment;

/**
 * 登录相关的展示页面
 */
public class LoginDisplayActivity extends BaseLoginActivity {

    /**
     * 创建跳转意图
     *
     * @param from 哪个Activity
     * @param to   跳转目标
     * @param data 传递的数据
     * @return Intent
     */
    public static Intent createIntent(Context from, Class<?> to, Bundle data) {
        // The Intent always targets this activity. The real destination travels as the Class
        // extra, which is Serializable, so onCreate can read it back with getSerializableExtra
        // under the same key.
        Intent intent = new Intent(from, LoginDisplayActivity.class);
        intent.putExtra("display_fragment_data", data);
        intent.putExtra("display_fragment_clazz", to);
        return intent;
    }

    /**
     * 启动展示页面
     *
     * @param from  哪个Activity
     * @param clazz 跳转目标的类
     */
    public static void startDisplay(Context from, Class<?> clazz) {
        // A null bundle is stored as a null extra, so onCreate sees no fragment arguments and
        // skips both the login theme and setArguments.
        Intent intent = createIntent(from, clazz, null);
        // Starting an activity from a non-Activity Context, such as the application context or a
        // service, needs FLAG_ACTIVITY_NEW_TASK; an Activity caller keeps the new page in its own
        // task.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /**
     * 启动展示页面，并且传递数据
     *
     * @param from  哪个Activity
     * @param clazz 跳转目标的类
     * @param data  传递的数据
     */
    public static void startDisplayWithData(Context from, Class<?> clazz, Bundle data) {
        Intent intent = createIntent(from, clazz, data);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Unlike startDisplay, any exception thrown while starting is swallowed here, so the call
        // returns silently and no page is shown.
        try {
            from.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 以“有返回”的方式启动展示页面
     *
     * @param from  哪个Activity
     * @param clazz 跳转目标的类
     * @param data  传递的数据
     */
    public static void startDisplayForResult(Activity from, Class<?> clazz, Bundle data, int requestCode) {
        Intent intent = createIntent(from, clazz, data);
        try {
            // The result comes back to the caller's onActivityResult with this requestCode;
            // exceptions while starting are swallowed.
            from.startActivityForResult(intent, requestCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Null until onCreate creates the fragment class from the Intent; it stays null when the class
     * extra is missing or creation fails.
     */
    private BaseLoginFragment fragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment gets the result only after the framework's own dispatch has run.
        super.onActivityResult(requestCode, resultCode, data);
        // 分发页面返回结果
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // 判断子页面是否拦截Back键
        if (fragment != null && fragment.isCloseOnBack()) {
            // Returning here consumes the back press, so super never finishes the activity; a null
            // fragment falls through to the default behaviour.
            return;
        }
        super.onBackPressed();
    }

    /**
     * Order matters: the theme and the status-bar flag are set before super.onCreate and
     * setContentView so that the inflated layout picks them up, and the fragment is created
     * afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            // 没有参数，说明页面有问题
            finish();
            return;
        }
        Bundle fragmentArgs = intent.getBundleExtra("display_fragment_data");
        // Only a bundle with display_fragment_is_login set to true switches to the login theme; a
        // missing bundle or key keeps the manifest theme.
        if (fragmentArgs != null && fragmentArgs.getBoolean("display_fragment_is_login", false)) {
            // 如果是登录来的
            setTheme(R.style.Talvavan_Login_Login_Theme);
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar icons, applied only when the
        // boolean resource is true.
        if (getResources().getBoolean(R.bool.talvavan_login_status_text)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.talvavan_login_base_act);

        Class<?> fragmentClass = (Class<?>) intent.getSerializableExtra("display_fragment_clazz");
        // Without a class extra the activity stays open and shows only the empty container layout.
        if (fragmentClass == null) {
            return;
        }
        try {
            // newInstance needs a public no-argument constructor; any exception from construction
            // or from the cast below ends onCreate early and leaves fragment null.
            Object displayFragment = fragmentClass.newInstance();
            if (displayFragment == null || !(displayFragment instanceof BaseFragment)) {
                return;
            }
            fragment = (BaseLoginFragment) displayFragment;
        } catch (Exception ignore) {
            return;
        }
        // The same bundle that chose the theme becomes the fragment's arguments.
        if (fragmentArgs != null) {
            fragment.setArguments(fragmentArgs);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.talvavan_login_container, fragment)
                .commit();

        // Only on API level 35 and above is the container padded against the system bars. Top
        // padding follows isLoginEnabled and bottom padding follows canLogout, both read once
        // here. For example, a status bar top of 80 and a navigation bar bottom of 48, with
        // applyTop true and applyBottom false, give a top padding of 80 and a bottom padding of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && fragment != null) {
            final View contentView = findViewById(R.id.talvavan_login_container);
            final boolean applyTop = fragment.isLoginEnabled();
            final boolean applyBottom = fragment.canLogout();
            ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    int topInset = applyTop ? statusBars.top : 0;
                    int bottomInset = applyBottom ? navigationBars.bottom : 0;
                    v.setPadding(
                            statusBars.left,
                            topInset,
                            statusBars.right,
                            bottomInset
                    );
                    // The insets are returned unconsumed, so child views still receive them.
                    return insets;
                }
            });
        }

    }

    /**
     * 当页面恢复时
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from the stopped state, not on first start,
        // so onDataReady acts only as a refresh after the user returns.
        if (fragment != null) {
            fragment.onDataReady();
        }
    }
}
