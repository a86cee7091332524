package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import app.core.pe3;

/**
 * Passes a finished Drawable to the callback. A cleared load reports null, so the callback must
 * accept null.
 */
public final class DrawableCallbackTarget extends SimpleImageTarget<Drawable> {
   final Function1<Drawable, UnitValue> callback;

   DrawableCallbackTarget(Function1<? super Drawable, UnitValue> callback) {
      super();
      this.callback = (Function1<Drawable, UnitValue>)callback;
   }

   @Override
   public void onLoadCleared(@Nullable Drawable placeholder) {
      super.onLoadCleared(placeholder);
      this.callback.invoke(null);
   }

   @Override
   public void onResourceReady(Drawable resource, ImageTransition<? super Drawable> transition) {
      pe3.h(resource, "resource");
      this.callback.invoke(resource);
   }
}
