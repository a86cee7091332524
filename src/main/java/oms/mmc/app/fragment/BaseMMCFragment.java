/*
 * Abstract fragment that places a subclass's content view inside a frame built by ActivityHelper2,
 * which holds a top bar, a bottom bar and ads. onCreate initialises the controller with the host
 * activity. onCreateView gets the content from createContentView, has the controller wrap it, runs
 * the bar setup hooks and then onViewReady, and returns the frame's root. Subclasses customise the
 * bars by overriding the empty hooks, and pause, resume and destroy are forwarded to the
 * controller.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.core.ActivityHelper2;

import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public abstract class BaseMMCFragment extends BaseFragment {

    /**
     * Initialised in onCreate; it must be ready before onCreateView, which inflates into it.
     */
    ActivityHelper2 controller = new ActivityHelper2();

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container,
                                           Bundle savedInstanceState);

    protected void setupTopBarView(MMCTopBarView topBarView) {
    }

    protected void setupBottomBarView(MMCBottomBarView bottomBarView) {
    }

    private void setupBars() {
        // The bars come from the controller after inflateLayout, so they exist only once
        // onCreateView has wrapped the content.
        MMCTopBarView topBarView = controller.getTopBar();
        MMCBottomBarView bottomBarView = controller.getBottomBar();
        setupTopBarView(topBarView);
        setupBottomBarView(bottomBarView);

        // 设置标题名
        setupTopTitle(topBarView.getTopTextView());
        // 设置左上角的返回按钮
        setupTopLeftBottom(topBarView.getLeftButton());
        // 设置右上角的按钮
        setupTopRightBottom(topBarView.getRightButton());
    }

    protected void setupTopTitle(TextView title) {
    }

    protected void setupTopLeftBottom(Button btnBack) {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment manager's back stack first; only when there is nothing to pop
                // does the activity handle Back.
                if (!getFragmentManager().popBackStackImmediate()) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    protected void setupTopRightBottom(Button btnNext) {
    }

    public void requestAds(boolean visible) {
        controller.setAdVisible(visible);
    }

    public void requestTopView(boolean visible) {
        controller.setTopBarVisible(visible);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.init(getActivity(), savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The content must exist before inflateLayout, which wraps it; setupBars reads bars only
        // present after that.
        View view = createContentView(inflater, container, savedInstanceState);
        controller.inflateLayout(view);
        setupBars();
        onViewReady();
        // The controller's root is returned, not the content view, so getView later refers to the
        // whole frame.
        return controller.getRootView();
    }

    /**
     * Runs inside onCreateView before it returns, so getView, and therefore findViewById2, still
     * gives null here.
     */
    protected void onViewReady() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is released after the fragment's own teardown.
        controller.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onResume();
    }
}
