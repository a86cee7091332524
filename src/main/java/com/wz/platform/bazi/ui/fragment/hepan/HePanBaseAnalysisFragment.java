/*
 * Hosts the HeHun analysis pages: it inflates a content container and a bottom pay bar, and gives
 * subclasses addAnalysisSection to append section views. On view creation it calls
 * rebuildSections, which subclasses override to clear and refill the container. On every resume it
 * calls refreshPayState. Lock state and payment both go through the host activity when that
 * activity is a BaZiHeHunAnalysisActivity. Both the bottom bar and each section's unlock tap lead
 * to the same payForAnalysis call.
 */
package com.wz.platform.bazi.ui.fragment.hepan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment;
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean;
import com.wz.platform.bazi.databinding.FragmentHepanAnalysisPageDetailBinding;
import com.wz.platform.bazi.ui.activity.BaZiHeHunAnalysisActivity;
import com.wz.platform.bazi.view.BaZiAnalysisResultSingleContentView;

import java.util.List;

import core.PayLockHelper;
import app.core.ResourceUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

public class HePanBaseAnalysisFragment extends BaseLoadingFastFragment<FragmentHepanAnalysisPageDetailBinding> {

    /**
     * The helper is created in onViewCreated with an empty callback and is only held in this
     * field.
     */
    private PayLockHelper payLockHelper;

    private void initPayLockHelper() {
        payLockHelper = new PayLockHelper(this, new PayLockHelper.Callback() {
        });
    }

    /**
     * Does nothing here. It runs on every onResume, so subclasses override it to re-sync the UI
     * with the lock state.
     */
    public void refreshPayState() {
    }

    @Override
    protected void loadData() {
        // The bar text comes from getBottomPayTip. The click lambda returns Unit.INSTANCE because
        // ViewClickUtils takes a Kotlin function.
        getViewBinding().unlockText.setText(getBottomPayTip());
        ViewClickUtils.setOnClick(getViewBinding().bottomPayLayout, view -> {
            prepareUnlock();
            notifyActivityUnlock();
            return Unit.INSTANCE;
        });
    }
    private void notifyActivityUnlock() {
        // Payment only starts under BaZiHeHunAnalysisActivity, and under any other host an unlock
        // tap has no effect.
        if (_mActivity instanceof BaZiHeHunAnalysisActivity) {
            ((BaZiHeHunAnalysisActivity) _mActivity).payForAnalysis();
        }
    }
    private void prepareUnlock() {
    }
    /**
     * Each call appends one more section below the earlier ones with a 15dp bottom gap. Callers
     * rely on rebuildSections having cleared the container first, or the sections would be
     * duplicated.
     */
    protected final void addAnalysisSection(String title, List<BaZiAnalysisCommonDataBean> subTitleAndContent) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = ResourceUtils.dpToPx(15);
        BaZiAnalysisResultSingleContentView resultSingleContentView = new BaZiAnalysisResultSingleContentView(_mActivity);
        // Tapping unlock inside a section takes the same path as the bottom pay bar.
        resultSingleContentView.setClickUnlockCallback(() -> {
            prepareUnlock();
            notifyActivityUnlock();
            return Unit.INSTANCE;
        });
        resultSingleContentView.setTitleAndContent(title, subTitleAndContent);
        getViewBinding().contentLayout.addView(resultSingleContentView, params);
    }

    public String getBottomPayTip() {
        return "";
    }

    @NonNull
    @Override
    protected FragmentHepanAnalysisPageDetailBinding createViewBinding() {
        return FragmentHepanAnalysisPageDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Under any other host the page counts as locked.
     */
    public boolean isLocked() {
        if (_mActivity instanceof BaZiHeHunAnalysisActivity) {
            return !((BaZiHeHunAnalysisActivity) _mActivity).isAnalysisUnlocked();
        }
        return true;
    }

    public void rebuildSections() {
        // Subclasses call this first so that each rebuild replaces the old sections instead of
        // stacking new ones on them.
        getViewBinding().contentLayout.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPayState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPayLockHelper();
        // Sections are built from whatever data was set before the view existed, and they are
        // empty if none was set.
        rebuildSections();
    }
}
