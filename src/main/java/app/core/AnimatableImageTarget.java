/*
 * Glide view target for an ImageView that starts any loaded resource implementing Animatable and
 * keeps it in step with the request lifecycle. Subclasses supply setResource, and every resource
 * change goes through setResourceWithAnimation so the view and the stored animatable stay
 * consistent. Placeholder and error drawables are set straight on the view after the resource is
 * cleared. onStart and onStop restart or pause whatever animatable is current.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * Holds the current resource when it is Animatable, otherwise null. It is cleared whenever a
     * null or non-animatable resource is set.
     */
    @Nullable
    private Animatable animatable;

    private void updateAnimation(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    private void setResourceWithAnimation(@Nullable Z resource) {
        setResource(resource);
        updateAnimation(resource);
    }

    protected abstract void setResource(@Nullable Z resource);

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // A transition that returns true has already put the resource on the view through this
        // ViewAdapter, so only the animation is started. With no transition, or one that declines,
        // the resource is set directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceWithAnimation(resource);
        } else {
            updateAnimation(resource);
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The placeholder is set after the resource is cleared, so it is what the view shows.
        setResourceWithAnimation(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stopped here because setResourceWithAnimation(null) only drops the reference.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceWithAnimation(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResourceWithAnimation(null);
        setDrawable(errorDrawable);
    }

    public void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
