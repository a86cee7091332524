/*
 * Shows a three-step new-user guide over the first three tabs of the home activity's bottom
 * navigation. showIfNeeded checks the stored shown flag. When the flag is unset, it posts the
 * guide onto the navigation view, and each step builder highlights one tab child with its own
 * layout and horizontal offset. When the flag is set, it runs the finish callback at once.
 * Finishing the guide stores the flag, routes the activity with "tab_change" and "2", then runs
 * the callback. The callback lives in a static field, so every instance and the companion share
 * one value until it is replaced.
 */
package com.wz.platform.home.ui.activity;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.R;
import com.wz.platform.home.controler.HomeJumpRouter;

import com.wz.showcaseview.shape.RoundedShape;

import app.core.GuideOffset;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.GuideBuilderHost;
import app.core.GuideHelper;
import kotlin.jvm.internal.Intrinsics;
import app.core.ViewFinder;
import kotlin.jvm.functions.Function0;
import app.core.AppSettings;
import app.core.Gravity;
import kotlin.Unit;

import oms.mmc.bcview.navigation.BCNavigation;

@StabilityInferred(parameters = 0)
public final class HomeGuide {
    /**
     * Companion accessor for the shared static finish callback; its getter and setter read and
     * write the same field as accessFinishCallback and assignFinishCallback.
     */
    public static final GuideCompanion companion = new GuideCompanion((DefaultConstructorMarker) null);
    /**
     * Null means no callback; invokeFinishCallback and showIfNeeded both skip the call in that
     * case.
     */
    private static Function0<Unit> finishCallback = null;
    public static final int MARGIN = 8;
    private final HomeActivity homeActivity;

    public HomeGuide(HomeActivity homeActivity2) {
        Intrinsics.checkNotNullParameter(homeActivity2, "homeActivity");
        this.homeActivity = homeActivity2;
    }

    public static final Function0 accessFinishCallback() {
        return finishCallback;
    }

    public static final void assignFinishCallback(Function0 callback) {
        finishCallback = callback;
    }

    private final void showGuide(Function0<Unit> function0) {
        BCNavigation bCNavigation = (BCNavigation) this.homeActivity.findViewById(R.id.vBCNavigation);
        // Posting defers the steps until the navigation view has been attached and laid out, so
        // the tab children read by the step builders exist and have positions to highlight.
        bCNavigation.post(() -> showGuideSteps(this, bCNavigation));
    }

    private static final void showGuideSteps(HomeGuide homeGuide, BCNavigation bCNavigation) {
        Intrinsics.checkNotNullParameter(homeGuide, "this$0");
        // Steps are added in tab order 0, 1, 2, and cancelable lets the user dismiss the guide.
        // The onFinish block marks the guide as shown before the external callback runs.
        GuideHelper.Companion.with(homeGuide.homeActivity)
                .addStep(() -> firstTabStep(bCNavigation, homeGuide))
                .addStep(() -> secondTabStep(bCNavigation, homeGuide))
                .addStep(() -> thirdTabStep(bCNavigation, homeGuide))
                .onFinish(() -> {
                    onGuideFinished(homeGuide);
                    return invokeFinishCallback();
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Highlights tab child 0 with a 6dp rounded cutout and layout_guide_index_a, shifted 10dp to
     * one side. ViewGroup.getChildAt returns null for a missing index, which the not-null check
     * turns into an exception, so the navigation needs at least three children for the whole
     * guide.
     */
    private static final GuideBuilderHost firstTabStep(BCNavigation bCNavigation, HomeGuide homeGuide) {
        Intrinsics.checkNotNullParameter(homeGuide, "this$0");
        GuideBuilderHost.GuideBuilder builder = new GuideBuilderHost.GuideBuilder();
        View childAt = bCNavigation.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        return builder.setTarget(childAt).setLayoutId(R.layout.layout_guide_index_a).setShape(new RoundedShape(ViewFinder.dp2px(homeGuide.homeActivity, 6.0f), 0.0f, 2, null)).setGravity(Gravity.Resolver.INSTANCE.of(Gravity.Default.INSTANCE)).setOffset(new GuideOffset(ViewFinder.dp2px(homeGuide.homeActivity, 10.0f), 0, 0, 0, 14, null)).build();
    }

    private static final GuideBuilderHost secondTabStep(BCNavigation bCNavigation, HomeGuide homeGuide) {
        Intrinsics.checkNotNullParameter(homeGuide, "this$0");
        GuideBuilderHost.GuideBuilder builder = new GuideBuilderHost.GuideBuilder();
        View childAt = bCNavigation.getChildAt(1);
        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        // Same as the first step but for child 1 and layout_guide_index_b; the offset is negated,
        // 30dp the opposite way from the first step's 10dp.
        return builder.setTarget(childAt).setLayoutId(R.layout.layout_guide_index_b).setShape(new RoundedShape(ViewFinder.dp2px(homeGuide.homeActivity, 6.0f), 0.0f, 2, null)).setGravity(Gravity.Resolver.INSTANCE.of(Gravity.Default.INSTANCE)).setOffset(new GuideOffset(-ViewFinder.dp2px(homeGuide.homeActivity, 30.0f), 0, 0, 0, 14, null)).build();
    }

    private static final GuideBuilderHost thirdTabStep(BCNavigation bCNavigation, HomeGuide homeGuide) {
        Intrinsics.checkNotNullParameter(homeGuide, "this$0");
        GuideBuilderHost.GuideBuilder builder = new GuideBuilderHost.GuideBuilder();
        View childAt = bCNavigation.getChildAt(2);
        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        // Child 2 with layout_guide_index_c and an offset of minus 130dp, the largest shift of the
        // three.
        return builder.setTarget(childAt).setLayoutId(R.layout.layout_guide_index_c).setShape(new RoundedShape(ViewFinder.dp2px(homeGuide.homeActivity, 6.0f), 0.0f, 2, null)).setGravity(Gravity.Resolver.INSTANCE.of(Gravity.Default.INSTANCE)).setOffset(new GuideOffset(-ViewFinder.dp2px(homeGuide.homeActivity, 130.0f), 0, 0, 0, 14, null)).build();
    }

    private static final Unit onGuideFinished(HomeGuide homeGuide) {
        Intrinsics.checkNotNullParameter(homeGuide, "this$0");
        // Setting the flag here means showIfNeeded skips the guide on every later call and goes
        // straight to the callback.
        AppSettings.Companion.getInstance().setShowedNewUserGuide(true);
        HomeJumpRouter.openModuleDefault(HomeJumpRouter.Companion.getInstance(), homeGuide.homeActivity, "tab_change", "2", null, 8, null);
        return Unit.INSTANCE;
    }

    private static final Unit invokeFinishCallback() {
        Function0<Unit> function0 = finishCallback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Either path ends with the shared callback being called: after the guide finishes, or
     * immediately when the guide was already shown.
     */
    public final void showIfNeeded() {
        if (!AppSettings.Companion.getInstance().isShowedNewUserGuide()) {
            showGuide(() -> invokeFinishCallback());
            return;
        }
        Function0<Unit> function0 = finishCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final class GuideCompanion {
        private GuideCompanion() {
        }

        public final Function0<Unit> getFinishCallback() {
            return HomeGuide.accessFinishCallback();
        }

        public final void setFinishCallback(Function0<Unit> function0) {
            HomeGuide.assignFinishCallback(function0);
        }

        public GuideCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
