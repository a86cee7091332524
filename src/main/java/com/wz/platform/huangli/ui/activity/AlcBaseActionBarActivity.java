/*
 * Base activity that sends every content view through an ActivityHelper2. The helper wraps the
 * view in a root that carries a top bar and a bottom bar, and that root is what reaches the
 * superclass. After each content change, setupView hands the bars, the title view and the bar
 * buttons to overridable hooks. By default the title is sized to 19sp and the left button finishes
 * the activity. Lifecycle events are forwarded to the helper after the superclass has handled
 * them.
 */
package com.wz.platform.huangli.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.core.ActivityHelper2;

import oms.mmc.app.BaseActionBarActivity;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * 带顶部栏和底部栏的 ActionBar Activity 基类
 */
public class AlcBaseActionBarActivity extends BaseActionBarActivity {
    ActivityHelper2 helper = new ActivityHelper2();

    //==========================
    // Activity methods
    //==========================

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent means the layout root's own layout params are ignored; the
        // next overload supplies match-parent params instead.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The helper wraps the view first, so the superclass receives the helper's root rather
        // than the given view, and setupView can then read the bars from the helper.
        helper.inflateLayout(view);
        super.setContentView(helper.getRootView(), params);
        setupView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.init(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        helper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.onResume();
    }

    /**
     * This runs on every setContentView call, so the hooks below run again whenever the content is
     * replaced.
     */
    private void setupView() {
        MMCTopBarView topBarView = helper.getTopBar();
        MMCBottomBarView bottomBarView = helper.getBottomBar();
        setupTopBarView(topBarView);
        setupBottomBarView(bottomBarView);
        setupTopTitle(topBarView.getTopTextView());
        setupTopLeftBottom(topBarView.getLeftButton());
        setupTopRightBottom(topBarView.getRightButton());
    }

    @Override
    public void setTitle(CharSequence title) {
        if (!helper.setTopTitle(title)) {// 标题已由 helper 处理时跳过父类
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (!helper.setTopTitle(titleId)) {// 标题已由 helper 处理时跳过父类
            super.setTitle(titleId);
        }
    }

    /**
     * Toggles the helper's ad area; AlcBaseActivity passes false here, and to requestTopView,
     * during onCreate.
     */
    public void requestAdsSize(boolean isContentView) {
        helper.setAdSizeVisible(isContentView);
    }

    public void requestTopView(boolean isTopView) {
        helper.setTopBarVisible(isTopView);
    }


    //==========================
    // TopBar
    //==========================

    /**
     * 配置顶部栏，默认不处理，子类可重写
     *
     * @param topBar TopBarView
     */
    protected void setupTopBarView(MMCTopBarView topBar) {

    }

    /**
     * 设置标题文字大小
     *
     * @param textView TopTitle
     */
    protected void setupTopTitle(TextView textView) {
        textView.setTextSize(19);
    }

    /**
     * 配置TopBar左边按钮：左边距，点击关闭页面
     *
     * @param left TopLeftBtn
     */
    protected void setupTopLeftBottom(Button left) {
        // The cast assumes the left button's parent inside the top bar is a LinearLayout; any
        // other parent would throw here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) left.getLayoutParams();
        // 离左边的距离
        int spacing = 5;
        // Converts 5 dp to pixels for the current density; at a density of 3.0 this gives 15 px.
        params.leftMargin = AutoSizeUtils.dp2px(getApplicationContext(), spacing);
        left.setLayoutParams(params);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity directly, without the beforeExit hook that AlcBaseActivity
                // runs for back and home.
                finish();
            }
        });
    }

    /**
     * 配置TopBar右边按钮，默认不处理
     *
     * @param right TopRightBtn
     */
    protected void setupTopRightBottom(Button right) {
    }

    //==========================
    // BottomBar
    //==========================

    /**
     * 配置底部栏，默认不处理
     *
     * @param bottomBar BottomBarView
     */
    protected void setupBottomBarView(MMCBottomBarView bottomBar) {

    }

}
