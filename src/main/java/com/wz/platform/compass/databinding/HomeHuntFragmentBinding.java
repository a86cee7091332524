/*
 * Binds the home_hunt_fragment layout, the largest here, with fourteen required children under a
 * ConstraintLayout root. They are text views for degree, direction, target, lock, and magnetic
 * power with its label; two images; two background Views; an EditInputBar; a FrameLayout; a
 * ConstraintLayout Group; and a TopBarView. bind looks them up one by one in a fixed order and
 * returns a binding only if all fourteen exist. Otherwise it throws a NullPointerException naming
 * the first absent ID. The inflate overloads build the tree and defer to bind, and the binding
 * holds only final references to that one tree.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.xunlongchi.ui.view.EditInputBar;

import oms.mmc.fastlist.view.TopBarView;

public final class HomeHuntFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView degree;
    @NonNull
    public final AppCompatTextView direction;
    @NonNull
    public final EditInputBar editBar;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final AppCompatTextView lock;
    /**
     * lockBackground and targetBackground are typed as plain View, so any View subclass in the
     * layout binds and callers get only View methods.
     */
    @NonNull
    public final View lockBackground;
    @NonNull
    public final AppCompatTextView magneticPower;
    @NonNull
    public final AppCompatTextView magneticPowerLabel;
    @NonNull
    public final AppCompatImageView ripple;
    @NonNull
    public final AppCompatImageView sword;
    @NonNull
    public final AppCompatTextView target;
    @NonNull
    public final View targetBackground;
    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views
     * it references in the layout, so those views are shown or hidden together.
     */
    @NonNull
    public final Group targetLockGroup;
    @NonNull
    public final TopBarView topBarView;

    /**
     * Parameter order matches the field order and the lookup order in bind; since several
     * parameters share a type, swapping two AppCompatTextView arguments would still compile but
     * bind the wrong views.
     */
    private HomeHuntFragmentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView degree, @NonNull AppCompatTextView direction, @NonNull EditInputBar editBar, @NonNull FrameLayout inputContainer, @NonNull AppCompatTextView lock, @NonNull View lockBackground, @NonNull AppCompatTextView magneticPower, @NonNull AppCompatTextView magneticPowerLabel, @NonNull AppCompatImageView ripple, @NonNull AppCompatImageView sword, @NonNull AppCompatTextView target, @NonNull View targetBackground, @NonNull Group targetLockGroup, @NonNull TopBarView topBarView) {
        this.root = root;
        this.degree = degree;
        this.direction = direction;
        this.editBar = editBar;
        this.inputContainer = inputContainer;
        this.lock = lock;
        this.lockBackground = lockBackground;
        this.magneticPower = magneticPower;
        this.magneticPowerLabel = magneticPowerLabel;
        this.ripple = ripple;
        this.sword = sword;
        this.target = target;
        this.targetBackground = targetBackground;
        this.targetLockGroup = targetLockGroup;
        this.topBarView = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * One-argument form for callers that add the root to a container themselves; it passes a null
     * parent and false, so no layout params come from a parent.
     */
    @NonNull
    public static HomeHuntFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHuntFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; false keeps the return value as the
        // inflated root that bind needs, since with true LayoutInflater returns the parent.
        View root = inflater.inflate(R.layout.home_hunt_fragment, parent, false);
        // A true flag with a null parent fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHuntFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each null result breaks out past the return to the throw; reaching the
        // return means all fourteen lookups succeeded.
        missingId: {
            id = R.id.vHuntDegree;
            AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
            if (degree == null) {
                break missingId;
            }

            id = R.id.vHuntDirection;
            AppCompatTextView direction = ViewBindings.findChildViewById(rootView, id);
            if (direction == null) {
                break missingId;
            }

            id = R.id.vHuntEditBar;
            EditInputBar editBar = ViewBindings.findChildViewById(rootView, id);
            if (editBar == null) {
                break missingId;
            }

            id = R.id.vHuntInputContainer;
            FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.vHuntLock;
            AppCompatTextView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.vHuntLockBg;
            View lockBackground = ViewBindings.findChildViewById(rootView, id);
            if (lockBackground == null) {
                break missingId;
            }

            id = R.id.vHuntMagneticPower;
            AppCompatTextView magneticPower = ViewBindings.findChildViewById(rootView, id);
            if (magneticPower == null) {
                break missingId;
            }

            id = R.id.vHuntMagneticPowerLabel;
            AppCompatTextView magneticPowerLabel = ViewBindings.findChildViewById(rootView, id);
            if (magneticPowerLabel == null) {
                break missingId;
            }

            id = R.id.vHuntRipple;
            AppCompatImageView ripple = ViewBindings.findChildViewById(rootView, id);
            if (ripple == null) {
                break missingId;
            }

            id = R.id.vHuntSword;
            AppCompatImageView sword = ViewBindings.findChildViewById(rootView, id);
            if (sword == null) {
                break missingId;
            }

            id = R.id.vHuntTarget;
            AppCompatTextView target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.vHuntTargetBg;
            View targetBackground = ViewBindings.findChildViewById(rootView, id);
            if (targetBackground == null) {
                break missingId;
            }

            // findChildViewById matches by ID and the result is cast to the declared type, so a
            // view with this ID but of another class fails with ClassCastException rather than the
            // missing-view error.
            id = R.id.vHuntTargetLockG;
            Group targetLockGroup = ViewBindings.findChildViewById(rootView, id);
            if (targetLockGroup == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            return new HomeHuntFragmentBinding((ConstraintLayout) rootView, degree, direction, editBar,
                    inputContainer, lock, lockBackground, magneticPower, magneticPowerLabel, ripple, sword,
                    target, targetBackground, targetLockGroup, topBarView);
        }
        // Reached only through a break, with id holding the failed lookup's ID; if vHuntRipple and
        // vHuntSword were both absent, the message names vHuntRipple because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
