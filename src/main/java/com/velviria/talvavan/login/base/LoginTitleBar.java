/*
 * Title bar view that inflates its own layout into itself and exposes a back image button, left
 * and right text buttons and a center title. Each show method picks one of three arrangements by
 * setting all four visibilities at once: back plus title, title alone, or two text buttons with no
 * back button or title. By default the back button finishes the host Activity, until setBackClick
 * replaces that listener.
 */
package com.velviria.talvavan.login.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

public class LoginTitleBar extends FrameLayout {
    protected ImageButton leftBackBtn;
    protected Button leftTextBtn;
    protected Button rightTextBtn;
    protected TextView centerTextTv;


    /**
     * Only the XML-style constructors exist, and both of them inflate and bind the child views, so
     * the fields are set before any public method runs.
     */
    public LoginTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LoginTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        View.inflate(getContext(), R.layout.talvavan_title_layout, this);
        bindViews();
    }

    private void bindViews() {
        final Context context = getContext();

        leftBackBtn = findViewById(R.id.talvavan_login_left_back_btn);
        leftBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the view's context is not an Activity, such as a wrapped
                // context.
                if (context != null) {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });


        leftTextBtn = findViewById(R.id.talvavan_login_left_text_btn);
        rightTextBtn = findViewById(R.id.talvavan_login_right_text_btn);

        centerTextTv = findViewById(R.id.talvavan_login_center_text_tv);
    }

    /**
     * 设置各个控件的可见性
     *
     * @param backBtn    左侧返回按钮
     * @param leftBtn    左侧按钮
     * @param centerTv   中间文字
     * @param rightBtn   右侧按钮
     */
    private void setVisibilities(int backBtn, int leftBtn, int centerTv, int rightBtn) {
        // The arguments are View visibility constants such as VISIBLE or GONE, given in the order
        // back, left, center, right.
        leftBackBtn.setVisibility(backBtn);
        leftTextBtn.setVisibility(leftBtn);
        centerTextTv.setVisibility(centerTv);
        rightTextBtn.setVisibility(rightBtn);
    }

    public void showDualButtons(String leftBtnText, OnClickListener leftClick, String rightBtnText, OnClickListener rightClick) {
        // Dual-button mode hides the back button and the title, and the passed listeners replace
        // any earlier ones on those buttons.
        setVisibilities(GONE, VISIBLE, GONE, VISIBLE);

        leftTextBtn.setText(leftBtnText);
        leftTextBtn.setOnClickListener(leftClick);

        rightTextBtn.setText(rightBtnText);
        rightTextBtn.setOnClickListener(rightClick);
    }

    public TextView getCenterTextTv() {
        return centerTextTv;
    }

    public ImageButton getLeftBackBtn() {
        return leftBackBtn;
    }

    public Button getLeftTextBtn() {
        return leftTextBtn;
    }

    public Button getRightTextBtn() {
        return rightTextBtn;
    }

    public void setBackClick(OnClickListener listener) {
        this.leftBackBtn.setOnClickListener(listener);
    }

    /**
     * These setters only swap the field reference and leave the view in the layout untouched, so
     * later visibility and text calls act on the new object.
     */
    public void setCenterTextTv(TextView centerTextTv) {
        this.centerTextTv = centerTextTv;
    }

    public void setLeftBackBtn(ImageButton leftBackBtn) {
        this.leftBackBtn = leftBackBtn;
    }

    public void setLeftTextBtn(Button leftTextBtn) {
        this.leftTextBtn = leftTextBtn;
    }

    public void setRightTextBtn(Button rightTextBtn) {
        this.rightTextBtn = rightTextBtn;
    }

    public void setTitle(String title) {
        setVisibilities(VISIBLE, GONE, VISIBLE, GONE);
        centerTextTv.setText(title);
    }

    /**
     * Same as setTitle, but the back button is hidden as well.
     */
    public void setTitleOnly(String title) {
        setVisibilities(GONE, GONE, VISIBLE, GONE);
        centerTextTv.setText(title);
    }

    public void setTitle(int resId) {
        setVisibilities(VISIBLE, GONE, VISIBLE, GONE);
        centerTextTv.setText(resId);
    }

    public void setTitleOnly(int resId) {
        setVisibilities(GONE, GONE, VISIBLE, GONE);
        centerTextTv.setText(resId);
    }
}
