/*
 * Shows a centered popup, 345 dp wide when opened through toggle, with two choices after the
 * privacy terms are rejected. The exit view reports false to the caller's callback and the other
 * view reports true, each after dismissing. Back press and outside touch do not close it.
 */
package com.wz.platform.home.ui.dialog;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.home.R;

import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.XPopup;
import app.core.ResourceUtils;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class PrivacyRejectTipDialog extends CenterPopupView implements View.OnClickListener {
    private final FragmentActivity activity;
    private final Function1<Boolean, Unit> callback;

    public PrivacyRejectTipDialog(FragmentActivity activity, Function1<? super Boolean, Unit> callback) {
        super(activity);
        this.activity = activity;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_privacy_reject_tip_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.vPrivacy_Exit_Tv).setOnClickListener(this);
        findViewById(R.id.vPrivacy_LetMeLookLook_Tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id is boxed so that a null view gives null. Both checks need a non-null id, so a
        // null view or any other id does nothing.
        Integer id = (v != null) ? v.getId() : null;
        if (id != null && id == R.id.vPrivacy_Exit_Tv) { // 不同意退出
            dismiss();
            this.callback.invoke(false);
            return;
        }

        if (id != null && id == R.id.vPrivacy_LetMeLookLook_Tv) { // 让我再看看
            dismiss();
            this.callback.invoke(true);
        }
    }

    @Override
    public void toggle() {
        // The builder uses getContext() rather than the stored activity, and dpToPxInt turns the
        // 345 dp width into pixels.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupWidth(ResourceUtils.dpToPxInt(345))
                .isDestroyOnDismiss(false)
                .asCustom(this)
                .show();
    }
}
