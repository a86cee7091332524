/*
 * Adapts a Glide target to one Kotlin callback. A loaded drawable is passed on unchanged, and
 * clearing the load passes null so the receiver can drop the earlier drawable.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DrawableCallbackTarget extends SimpleTarget<Drawable> {
   final Function1<Drawable, Unit> callback;

   DrawableCallbackTarget(Function1<? super Drawable, Unit> callback) {
      super();
      this.callback = (Function1<Drawable, Unit>)callback;
   }

   @Override
   public void onLoadCleared(@Nullable Drawable placeholder) {
      super.onLoadCleared(placeholder);
      // Once the base class has handled the placeholder, null tells the callback that the previous
      // resource is no longer valid.
      this.callback.invoke(null);
   }

   @Override
   public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
      Intrinsics.checkNotNullParameter(resource, "resource");
      this.callback.invoke(resource);
   }
}
