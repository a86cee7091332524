/*
 * Helpers for Coil image requests: one shared empty options instance, a check on the request's
 * precision setting, and a resolver that picks a drawable from an explicit one, a resource id or a
 * fallback.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import coil.size.Precision;
import coil.size.ViewSizeResolver;

import kotlin.NoWhenBranchMatchedException;

/**
 * Coil 图片请求相关的工具方法。
 */
public final class ImageRequestUtilsKt {
   /**
    * One instance built at class load and returned by getEmptyOptions, so every caller receives
    * the same object.
    */
   private static final ImageRequestOptions2 emptyOptions = new ImageRequestOptions2(null, null, null, null, null, null, null,
         false, false, null, null, null, null, null, null, 32767, null);

   /**
    * INEXACT 时返回 true，EXACT 时返回 false；AUTOMATIC 时仅当尺寸解析器与目标 ImageView 对应时返回 true。
    */
   public static final boolean isPrecisionSatisfied(coil.request.a request) {
      Precision precision = request.ah();
      boolean result = false;
      switch (precision) {
         case EXACT:
            return result;
         case INEXACT:
            break;
         case AUTOMATIC:
            // && binds tighter than ||, so this holds either when q().m() is null and ak() is a
            // coil.size.d, or when the attached target's view is an ImageView and the very same
            // instance the ViewSizeResolver holds.
            if (request.q().m() == null && request.ak() instanceof coil.size.d || request.am() instanceof AttachedViewTarget
                  && request.ak() instanceof ViewSizeResolver && ((AttachedViewTarget) request.am()).getView() instanceof ImageView
                  && ((AttachedViewTarget) request.am()).getView() == ((ViewSizeResolver) request.ak()).getView()) {
               break;
            }
            return result;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return true;
   }

   public static final ImageRequestOptions2 getEmptyOptions() {
      return emptyOptions;
   }

   public static final Drawable resolveDrawable(coil.request.a request, Drawable drawable, @DrawableRes Integer resId, Drawable errorDrawable) {
      if (drawable == null) {
         if (resId != null) {
            // Resource id 0 yields null without a lookup. Example: drawable null, resId 0 and
            // errorDrawable set returns null, because errorDrawable is used only when resId itself
            // is null.
            drawable = resId == 0 ? null : ContextExtKt.getDrawableOrThrow(request.l(), resId);
         } else {
            drawable = errorDrawable;
         }
      }

      return drawable;
   }
}
