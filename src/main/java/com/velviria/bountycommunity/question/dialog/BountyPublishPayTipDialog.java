/*
 * Small tip popup anchored beneath a given view. It shows a string with part of the text
 * recoloured and closes itself after three seconds. Callers construct it and call showAtView,
 * which wraps this instance in an XPopup builder. onCreate then fills in the text and schedules
 * the automatic dismissal.
 */
package com.velviria.bountycommunity.question.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.velviria.bountycommunity.R;

import com.lxj.xpopup.XPopup;
import app.core.ResourceUtils;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;

@StabilityInferred(parameters = 1)
public final class BountyPublishPayTipDialog extends AttachPopupView {

    public BountyPublishPayTipDialog(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bounty_publish_pay_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //设置提示富文本
        TextView tvTip = findViewById(R.id.tvDialogTip);

        SpannableString content = new SpannableString(ResourceUtils.getString(R.string.community_open_privacy_btn_desc));
        // Characters 7 up to 23, end exclusive, get the orange-brown colour. The resource string
        // must therefore be at least 23 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#D66E02")), 7, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(content);

        // dismiss() is called 3000 ms after onCreate() runs, with no user action.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 3000);
    }

    /**
     * 显示在指定 view 下方
     */
    public void showAtView(View v) {
        // Slides in from the top while fading, sits below the anchor and draws no dimmed
        // background behind it.
        new XPopup.Builder(getContext())
                .customAnimator(new TranslateAlphaAnimator(getPopupContentView(),
                        getAnimationDuration(), PopupAnimation.ScrollAlphaFromTop))
                .atView(v)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .asCustom(this).show();
    }
}
