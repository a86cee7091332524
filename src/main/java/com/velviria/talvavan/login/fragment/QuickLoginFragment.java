/*
 * Shows a one-key login screen and starts a carrier login through one of two providers, chosen by
 * AccountManager's OneKeyLoginType. onViewCreated runs initViews, which wires the icon, the
 * optional title and description, the privacy links and the buttons. It then calls
 * requestLogin(true), so the flow starts at once without looking at the agreement box. The login
 * button and a permission result go through doLogin(false) instead, which first requires that box
 * to be checked. doLogin shows a progress dialog and hands it to the provider path, which either
 * continues through its callbacks or falls back to the regular login screen through the login
 * listener and finishes the activity.
 */
package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.core.OneKeyLoginType;

import app.core.AccountManager;
import app.core.ActivityUtils;
import app.core.DebouncedClickListener;
import app.core.DeviceInfo2;
import app.core.OneKeyLoginCallback;
import app.core.OnlineParamsManager;
import app.core.SessionStore;
import app.core.ShanYanClickListener;
import app.core.ShanYanManager;
import kotlin.Unit;

import oms.mmc.uverify.UVerifyLogin;

import org.json.JSONObject;

public class QuickLoginFragment extends BaseLoginFragment {

    /**
     * Agreement checkbox. doLogin reads it before anything else, so initViews must assign it
     * before the first requestLogin call.
     */
    private CheckBox agreeCheckBox;
    /**
     * Created lazily on the first UVERIFY attempt and kept for the fragment's life. Once it is
     * set, doLogin does not request phone info again.
     */
    private UVerifyLogin uverifyLogin;

    /**
     * Entry point for the login button's listener. It goes through startLoginFlow and
     * requestLogin(false), so the agreement box must be checked.
     */
    static void handleLoginClick(QuickLoginFragment fragment) {
        fragment.startLoginFlow();
    }

    private void startLoginFlow() {
        requestLogin(false);
    }

    /**
     * Passing true makes the caller skip the agreement check. It neither reads nor changes the
     * checkbox itself.
     */
    private void requestLogin(boolean checkBox) {
        doLogin(checkBox);
    }

    /**
     * Called after a permission result. It passes false, so an unchecked agreement box shows the
     * tip instead of logging in.
     */
    private void autoLogin() {
        doLogin(false);
    }

    private void doLogin(boolean checkBox) {
        // The tip is shown only when the box is unchecked and the caller passed false. For
        // example, requestLogin(true) from initViews goes ahead even with the box unchecked.
        if (!agreeCheckBox.isChecked() && !checkBox) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The same dialog instance is handed to the provider callbacks, which dismiss it on
        // failure. It is cancelable so the user can close it while waiting.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
        OneKeyLoginType oneKeyLoginType = AccountManager.getInstance().getOneKeyLoginType();
        if (oneKeyLoginType == OneKeyLoginType.SHANYAN) {
            // Registered before the login page opens, so the provider's own "other login" control
            // routes to the regular login screen. The session store is cleared before the activity
            // finishes.
            ShanYanManager.getInstance().setOtherLoginListener(new ShanYanClickListener() {
                @Override
                public void onClick(Context context, View view) {

                    DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "闪验里面点击其他方式登录");
                    AccountManager.getInstance().getLoginListener().showLogin(QuickLoginFragment.this.getActivity());
                    SessionStore.getInstance().clear();
                    QuickLoginFragment.this.getActivity().finish();
                }
            });
            ShanYanManager.getInstance().openLoginPage(getActivity(), new ShanYanManager.ErrorCallback() {
                @Override
                public void onError(String errorMsg) {
                    // If the activity is already finishing, nothing more is done, so there is no
                    // dismissal or toast on a closing screen.
                    if (ActivityUtils.isFinishing(getActivity())) return;
                    dialog.dismiss();
                    // The provider's error text is shown with a fixed suffix that points the user
                    // to another login method, and then the regular login screen replaces this
                    // one.
                    Toast.makeText(QuickLoginFragment.this.getActivity(), errorMsg + "，请用其他方式登录", Toast.LENGTH_LONG).show();
                    AccountManager.getInstance().getLoginListener().showLogin(QuickLoginFragment.this.getActivity());
                    QuickLoginFragment.this.getActivity().finish();
                }
            });
        } else if (oneKeyLoginType == OneKeyLoginType.UVERIFY) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Phone info is requested only while uverifyLogin is still null, that is, the first
            // time this branch runs for this fragment. The callback passes the captured non-null
            // context and the same dialog on to onPhoneInfo.
            if (uverifyLogin == null) {
                uverifyLogin = new UVerifyLogin(getContext());
                uverifyLogin.getPhoneInfo(isSupport -> onPhoneInfo(context, dialog, isSupport));
            }
        }
    }

    private void initViews(View view) {
        // The base class's title bar is hidden because this screen has its own close button.
        titleBar.setVisibility(View.GONE);

        ImageView imgIcon = view.findViewById(R.id.talvavan_quick_icon_iv);
        // Shows the host app's own icon. If loading it throws, the stack trace is printed and the
        // image view keeps its layout drawable.
        PackageManager packageManager = getActivity().getPackageManager();
        if (packageManager == null) {
            imgIcon.setVisibility(View.GONE);
            return;
        } else {
            try {
                imgIcon.setImageDrawable(packageManager.getApplicationIcon(getActivity().getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextView txtTitle = view.findViewById(R.id.talvavan_quick_title_tv);
        TextView txtDes = view.findViewById(R.id.talvavan_quick_des_tv);
        // The online parameter is read as a JSON object with title and des keys. An empty value
        // keeps the layout's texts, a missing key sets an empty string through optString, and a
        // parse error leaves both texts unchanged.
        String msg = OnlineParamsManager.getInstance().getParamLegacy(getActivity(), "talvavan_login_quick_tip", "");
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                txtTitle.setText(jsonObject.optString("title"));
                txtDes.setText(jsonObject.optString("des"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        agreeCheckBox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView txtPrivacy1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView txtPrivacy2 = view.findViewById(R.id.talvavan_quick_privacy_text2);

        //查看协议
        txtPrivacy1.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // Passes 1 for the first privacy link and 2 for the second. The login listener
                // decides what each one opens.
                AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 1);
            }
        });

        txtPrivacy2.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 2);
            }
        });

        // Starts the login flow as soon as the views are set up, bypassing the agreement check. It
        // must stay after agreeCheckBox is assigned, because doLogin reads the box first.
        requestLogin(true);

        //一键登录
        view.findViewById(R.id.talvavan_quick_login_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                handleLoginClick(QuickLoginFragment.this);
            }
        });

        //其他方式登录
        view.findViewById(R.id.talvavan_quick_other_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "点击其他方式登录");
                AccountManager.getInstance().getLoginListener().showLogin(getActivity());
                getActivity().finish();
            }
        });

        //关闭
        view.findViewById(R.id.talvavan_quick_close_iv).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // The close event is logged after finish(). finish() only schedules teardown, so
                // getActivity() still returns the activity here.
                getActivity().finish();
                DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "关闭");
            }
        });
    }

    /**
     * Returns Unit so the lambda can stand in for a callback that expects a value; it always
     * returns the same instance.
     */
    private Unit onPhoneInfo(Context context, ProgressDialog dialog, Boolean isSupport) {
        // True continues to loginOneKey with the same dialog. False dismisses the dialog, shows a
        // toast and falls back to the regular login screen.
        if (isSupport) {
            loginOneKey(context, dialog);
        } else {
            dialog.dismiss();
            Toast.makeText(getActivity(), "一键登录功能不可用", Toast.LENGTH_LONG).show();
            AccountManager.getInstance().getLoginListener().showLogin(getActivity());
            getActivity().finish();
        }
        return Unit.INSTANCE;
    }

    private void loginOneKey(Context context, ProgressDialog dialog) {
        // OneKeyLoginCallback receives this fragment and the progress dialog and handles the
        // result. The second callback overrides nothing.
        uverifyLogin.oneKeyLogin(context, new OneKeyLoginCallback(this, dialog), new UVerifyLogin.OnLoginCallback() {
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_login_quick_frag, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries login once the permission request is answered, whatever the grant results are.
        // This path still requires the agreement box to be checked.
        autoLogin();
        DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "一键登录");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        // Logs entry after initViews, which has already started the login flow.
        DeviceInfo2.onEvent(getActivity(), "plug_enter_one_login");
    }
}
