/*
 * Activity base that wraps whatever layout is passed to setContentView in ActivityHelper2's frame
 * of top bar, bottom bar and ad view. It installs the frame's root as the content and then runs
 * the bar setup hooks. Visibility requests and state queries are forwarded to the controller, and
 * setTitle writes to the top bar text first, using the platform title only when the controller
 * declines. The controller is initialised in onCreate, so subclasses call setContentView after
 * super.onCreate.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.core.ActivityHelper2;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class BaseMMCFragmentActivity extends BaseFragmentActivity {

    /**
     * Initialised in onCreate, and its pause, resume and destroy follow this activity's lifecycle.
     */
    ActivityHelper2 mBaseMMCController = new ActivityHelper2();

    /**
     * Runs at the end of each setContentView, so the hooks and listeners are applied again for
     * every new layout.
     */
    private void setupView() {
        MMCTopBarView topBarView = mBaseMMCController.getTopBar();
        MMCBottomBarView bottomBarView = mBaseMMCController.getBottomBar();
        setupTopBarView(topBarView);
        setupBottomBarView(bottomBarView);

        // 设置标题名
        setupTopTitle(topBarView.getTopTextView());
        // 设置左上角的返回按钮
        setupTopLeftBottom(topBarView.getLeftButton());
        // 设置右上角的按钮
        setupTopRightBottom(topBarView.getRightButton());
    }

    protected void setupTopBarView(MMCTopBarView topBarView) {
    }

    protected void setupBottomBarView(MMCBottomBarView bottomBarView) {
    }

    protected void setupTopTitle(TextView title) {
    }

    protected void setupTopLeftBottom(Button btnBack) {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the fragment back stack immediately; only when there is nothing to pop does
                // it fall back to the activity's Back handling.
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    onBackPressed();
                }
            }
        });
    }

    protected void setupTopRightBottom(Button btnNext) {
    }

    public MMCTopBarView getTopBarView() {
        return mBaseMMCController.getTopBar();
    }

    public MMCBottomBarView getBottomBarView() {
        return mBaseMMCController.getBottomBar();
    }

    public MMCAdView getAdView() {
        return mBaseMMCController.getAdView();
    }

    public boolean isFirstActivity() {
        return mBaseMMCController.isFirstActivity();
    }

    public boolean isShowAdsSizeView() {
        return mBaseMMCController.isAdSizeVisible();
    }

    public boolean isShowAdsView() {
        return mBaseMMCController.isAdVisible();
    }

    public boolean isShowBottomView() {
        return mBaseMMCController.isBottomBarVisible();
    }

    public boolean isShowTopView() {
        return mBaseMMCController.isTopBarVisible();
    }

    public boolean isShowingAdsView() {
        return mBaseMMCController.isAdVisible();
    }

    public ViewGroup getBottomLayout() {
        // Looked up in the installed frame; the result is null if that frame has no view with this
        // id.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
    }

    public void replaceFragment(Fragment fragment, int transit, String backStackId) {
        // Fragments go into the content container inside the frame, so the bars stay in place
        // around them.
        replaceFragment(R.id.oms_mmc_base_layout, fragment, transit, backStackId);
    }

    public void requestAds(boolean visible) {
        mBaseMMCController.setAdVisible(visible);
    }

    public void requestAdsSize(boolean visible) {
        mBaseMMCController.setAdSizeVisible(visible);
    }

    public void requestBottomView(boolean visible) {
        mBaseMMCController.setBottomBarVisible(visible);
    }

    public void requestFloatTopView(boolean visible) {
        mBaseMMCController.setFloatTop(visible);
    }

    public void requestTopView(boolean visible) {
        mBaseMMCController.setTopBarVisible(visible);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseMMCController.init(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBaseMMCController.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBaseMMCController.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBaseMMCController.onResume();
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflated with no parent, so the layout root's own layout params are dropped; the next
        // overload gives it full size.
        setContentView(getLayoutInflater().inflate(layoutResId, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The content must be wrapped before it is installed, and setupView runs afterwards so the
        // bars exist.
        mBaseMMCController.inflateLayout(view);
        super.setContentView(mBaseMMCController.getRootView(), params);
        setupView();
    }

    public void setFirstActivity(boolean paramBoolean) {
        mBaseMMCController.setFirstActivity(paramBoolean);
    }

    @Override
    public void setTitle(CharSequence text) {
        // When the controller returns false, the platform's own title is set instead.
        if (!mBaseMMCController.setTopTitle(text)) {
            super.setTitle(text);
        }
    }

    @Override
    public void setTitle(int resId) {
        if (!mBaseMMCController.setTopTitle(resId)) {
            super.setTitle(resId);
        }
    }
}
