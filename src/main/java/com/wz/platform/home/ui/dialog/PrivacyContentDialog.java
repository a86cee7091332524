/*
 * Shows a centered privacy-consent popup and reports the user's choice to the caller's callback as
 * a Boolean. onCreate fills the title and body from resource strings formatted with the APP_NAME
 * and COMPANY meta values. It also turns the first and last 《…》 runs of the checkbox text into
 * links that open PrivacyWebActivity. Agreeing needs the checkbox checked; agree and reject both
 * dismiss before the callback runs. toggle shows the popup with back press and outside touch
 * disabled.
 */
package com.wz.platform.home.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.activity.PrivacyWebActivity;

import kotlin.jvm.functions.Function1;

import app.core.AppInfoUtils;
import app.core.MarketChannelHelper;
import kotlin.jvm.functions.Function0;
import com.lxj.xpopup.XPopup;
import app.core.ResourceUtils;
import app.core.ToastUtils;
import kotlin.Unit;

// 自定义内容的隐私政策弹框
@StabilityInferred(parameters = 0)
public final class PrivacyContentDialog extends CenterPopupView implements View.OnClickListener {
    private final Activity activity;
    private final Function1<Boolean, Unit> callback;
    /**
     * Assigned in onCreate. onClick treats a null box as no check to enforce and lets agreement
     * through.
     */
    private CheckBox agreeCheckBox;

    /**
     * @param callback 参数为是否同意隐私政策
     */
    public PrivacyContentDialog(Activity context, Function1<? super Boolean, Unit> callback) {
        super(context);
        this.activity = context;
        // The cast holds because a function that accepts any supertype of Boolean also accepts a
        // Boolean.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_privacy_content_dialog;
    }

    private void openUserAgreement() {
        Intent intent = new Intent(activity, PrivacyWebActivity.class);
        // The "index" extra is 2 for the user-agreement link here and 1 for the privacy-policy
        // link below.
        intent.putExtra("index", 2);
        activity.startActivity(intent);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(activity, PrivacyWebActivity.class);
        intent.putExtra("index", 1);
        activity.startActivity(intent);
    }

    private SpannableString applyLinkSpans(String content) {
        SpannableString spannable = new SpannableString(content);
        // 第一对《》与最后一对《》分别设为可点击链接
        final String checkStart1 = "《";
        final String checkEnd1 = "》";
        final String checkStart2 = "《";
        final String checkEnd2 = "》";
        // In "我已阅读《用户协议》和《隐私政策》", indexOf finds 《 at 4 and 》 at 9, giving span 4 to 10.
        // lastIndexOf finds 11 and 16, giving 11 to 17. If the text holds only one pair, both
        // spans cover the same range.
        int agreementStart = content.indexOf(checkStart1);
        int agreementEnd = content.indexOf(checkEnd1);
        int policyStart = content.lastIndexOf(checkStart2);
        int policyEnd = content.lastIndexOf(checkEnd2);

        // 处理用户协议链接
        if (agreementStart != -1 && agreementEnd != -1 && agreementEnd > agreementStart) {
            spannable.setSpan(new LinkClickSpan(() -> {
                openUserAgreement();
                return Unit.INSTANCE;
            }), agreementStart, agreementEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 处理隐私政策链接
        if (policyStart != -1 && policyEnd != -1 && policyEnd > policyStart) {
            spannable.setSpan(new LinkClickSpan(() -> {
                openPrivacyPolicy();
                return Unit.INSTANCE;
            }), policyStart, policyEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }


    @Override
    protected void onCreate() {
        ImageView ivLogo = findViewById(R.id.PrivacyDialogIvLogo);
        TextView tvTitle = findViewById(R.id.PrivacyDialog_tvTitle);
        TextView tvContent = findViewById(R.id.PrivacyDialog_tvContent);
        TextView tvAgreementContent = findViewById(R.id.PrivacyDialogTvCbAgreeContent);
        agreeCheckBox = findViewById(R.id.PrivacyDialog_cbAgree);
        TextView tvAgree = findViewById(R.id.PrivacyDialog_tvAgree);
        TextView tvReject = findViewById(R.id.PrivacyDialog_tvReject);

        // 设置点击监听器
        tvAgree.setOnClickListener(this);
        tvReject.setOnClickListener(this);

        String appName = MarketChannelHelper.getMetaString("APP_NAME");
        String company = MarketChannelHelper.getMetaString("COMPANY");
        String title = ResourceUtils.getFormattedString(com.wz.platform.home.R.string.privacy_dialog_title, appName);
        String content = ResourceUtils.getFormattedString(com.wz.platform.home.R.string.privacy_dialog_content, appName, company, appName);
        String agreeCheckBoxText = ResourceUtils.getString(com.wz.platform.home.R.string.privacy_dialog_checkbox_agree);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvAgreementContent.setText(applyLinkSpans(agreeCheckBoxText));
        // LinkMovementMethod passes taps to the ClickableSpans. Without it the links are drawn but
        // clicking them does nothing.
        tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        ivLogo.setImageDrawable(AppInfoUtils.getAppIcon(activity));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.PrivacyDialog_tvAgree) { // 同意
            if (agreeCheckBox != null) {
                // With the box unchecked, a toast appears and the method returns. The popup stays
                // open and the callback is not called.
                if (!agreeCheckBox.isChecked()) {
                    ToastUtils.show(activity, R.string.privacy_not_agree_tip);
                    return;
                }
            }
            // The popup is dismissed before the caller hears the result, on both the agree and
            // reject paths.
            dismiss();
            this.callback.invoke(true);
        } else if (id == R.id.PrivacyDialog_tvReject) { // 拒绝
            dismiss();
            this.callback.invoke(false);
        }
    }

    @Override
    public void toggle() {
        // A new builder is made on each call with this view as its content. Back press and outside
        // touch cannot close it, so the agree and reject views are the ways this popup closes.
        new XPopup.Builder(this.activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .asCustom(this)
                .show();
    }

    /**
     * Runs the stored callback on tap. It draws in the base theme color with no underline,
     * replacing the default link style that super.updateDrawState applies.
     */
    public final class LinkClickSpan extends ClickableSpan {
        private final Function0<Unit> callback;

        public LinkClickSpan(Function0<Unit> callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View widget) {
            callback.invoke();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_theme_color));
        }
    }
}
