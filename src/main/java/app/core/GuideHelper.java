package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 新手引导: shows its steps one after another over the activity, then calls onFinish.
 * Written for the guide callers: only the members they use.
 */
public final class GuideHelper {
    public static final Companion Companion = new Companion();

    private final Activity activity;
    private final List<Function0<GuideBuilderHost>> steps = new ArrayList<>();
    private Function0<Unit> onFinish;
    private boolean cancelable;
    private View current;
    private int index;

    private GuideHelper(Activity activity) {
        this.activity = activity;
    }

    public final GuideHelper addStep(Function0<GuideBuilderHost> step) {
        steps.add(step);
        return this;
    }

    public final GuideHelper onFinish(Function0<Unit> onFinish) {
        this.onFinish = onFinish;
        return this;
    }

    // The overlay eats taps either way; a cancelable guide also closes on the back key.
    public final GuideHelper setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public final void show() {
        index = 0;
        showStep();
    }

    private void showStep() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (current != null) {
            root.removeView(current);
            current = null;
        }
        if (activity.isFinishing() || index >= steps.size()) {
            if (onFinish != null) {
                onFinish.invoke();
            }
            return;
        }
        GuideBuilderHost host = steps.get(index++).invoke();
        current = host.createOverlay(activity, this::showStep);
        if (cancelable) {
            current.setFocusableInTouchMode(true);
            current.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != android.view.KeyEvent.KEYCODE_BACK || event.getAction() != android.view.KeyEvent.ACTION_UP) {
                    return keyCode == android.view.KeyEvent.KEYCODE_BACK;
                }
                index = steps.size();
                showStep();
                return true;
            });
        }
        root.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (cancelable) {
            current.requestFocus();
        }
    }

    // Kotlin callers reach the builder as GuideHelper.with(activity).
    public static GuideHelper with(Activity activity) {
        return Companion.with(activity);
    }

    public static final class Companion {
        private Companion() {
        }

        public final GuideHelper with(Activity activity) {
            return new GuideHelper(activity);
        }
    }
}
