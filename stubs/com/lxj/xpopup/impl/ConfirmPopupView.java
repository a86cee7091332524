// Stand-in for XPopup 2.x: impl.ConfirmPopupView, a centred dialog with a title, a message and
// cancel/confirm buttons, built on construction as XPopup does, so callers can set its views
// before show. With a bindLayoutId the layout is inflated and its views are found by
// the ids tv_title, tv_content, tv_cancel and tv_confirm; without one a plain layout is built.
// What a caller sets on those views before show stays (a title or message left unset keeps the view's).
// Either button dismisses the dialog after telling its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    protected int bindLayoutId;
    protected CharSequence title, content, hint, cancelText, confirmText;
    public boolean isHideCancel;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected TextView tv_title, tv_content, tv_cancel, tv_confirm;
    protected LinearLayout defaultLayout;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer != null) return; // built on construction
        super.initPopupContent();
        if (bindLayoutId == 0) {
            defaultLayout = new LinearLayout(getContext());
            defaultLayout.setOrientation(LinearLayout.VERTICAL);
            int pad = dp(20);
            defaultLayout.setPadding(pad, pad, pad, dp(12));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(12));
            defaultLayout.setBackground(bg);
            defaultLayout.setMinimumWidth(dp(280));
            tv_title = addText(defaultLayout, 18, Color.BLACK);
            tv_content = addText(defaultLayout, 15, 0xFF666666);
            addFields(defaultLayout);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            defaultLayout.addView(buttons);
            tv_cancel = addText(buttons, 16, 0xFF666666);
            tv_confirm = addText(buttons, 16, 0xFF3F51B5);
            tv_cancel.setText(android.R.string.cancel);
            tv_confirm.setText(android.R.string.ok);
            centerPopupContainer.addView(defaultLayout);
            contentView = defaultLayout;
        } else {
            tv_title = find("tv_title");
            tv_content = find("tv_content");
            tv_cancel = find("tv_cancel");
            tv_confirm = find("tv_confirm");
        }
    }

    /** Adds further views to the built-in layout, between the message and the buttons. */
    protected void addFields(LinearLayout layout) {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (tv_title != null) {
            if (!TextUtils.isEmpty(title)) tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(tv_title.getText()) ? GONE : VISIBLE);
        }
        if (tv_content != null) {
            if (!TextUtils.isEmpty(content)) tv_content.setText(content);
            tv_content.setVisibility(TextUtils.isEmpty(tv_content.getText()) ? GONE : VISIBLE);
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
            if (isHideCancel) tv_cancel.setVisibility(GONE);
            tv_cancel.setOnClickListener(this);
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);
            tv_confirm.setOnClickListener(this);
        }
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public TextView getTitleTextView() {
        return tv_title;
    }

    public TextView getContentTextView() {
        return tv_content;
    }

    public TextView getCancelTextView() {
        return tv_cancel;
    }

    public TextView getConfirmTextView() {
        return tv_confirm;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            onConfirm();
            dismiss();
        }
    }

    protected void onConfirm() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    protected TextView addText(ViewGroup parent, int sp, int color) {
        TextView text = new TextView(getContext());
        text.setTextSize(sp);
        text.setTextColor(color);
        text.setPadding(dp(8), dp(8), dp(8), dp(8));
        parent.addView(text);
        return text;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }
}
