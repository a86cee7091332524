package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds a screen's purchase action (the Lu Ban ruler's unlock) for its host activity. Stand-in:
 * what the gate did with the action once bound is not known, so bind() keeps the activity only.
 */
public final class ActionGate {
    private final Function0<Unit> action;
    private FragmentActivity activity;

    public ActionGate(Function0<Unit> action) {
        this.action = action;
    }

    public void bind(FragmentActivity activity) {
        this.activity = activity;
    }
}
