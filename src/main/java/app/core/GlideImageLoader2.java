/*
 * Loads images into views through Glide, with separate paths for GIF, SVGA and drawable callbacks.
 * Each public method except loadWithResultCallback first checks the context with
 * isContextDestroyed and does nothing if that check fails. It then passes the activity, model and
 * target to an ImageLoadUtils helper along with a lambda. The lambda calls one of the private
 * static builders, most of which set the placeholder, error image, priority or cache mode and
 * start a Glide request. loadImageImmediate is the only entry point that switches between an
 * ImageView and an SVGA container, and it chooses by the model's file suffix.
 */
package app.core;

import core.ImageLoaderManager;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.opensource.svgaplayer.SVGAImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class GlideImageLoader2 implements ImageLoader2 {
   /**
    * A null context, or an Activity that is finishing or destroyed, counts as destroyed; any other
    * Context passes. Glide.with throws for a destroyed activity, so loads are stopped here first.
    */
   private final boolean isContextDestroyed(Context context) {
      if (context == null) {
         return true;
      } else {
         if (context instanceof Activity) {
            Activity activity = (Activity)context;
            if (activity.isFinishing()) {
               return true;
            }

            if (activity.isDestroyed()) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Starts a drawable load with automatic disk caching at high priority and sends the result
    * through DrawableCallbackTarget. If building or starting the request throws, the error is
    * logged and the callback receives null. The returned object is the target on success or Unit
    * after a failure.
    */
   private static final Object requestDrawable(GlideImageLoader2 this$0, Function1 callback, Activity c, Object p) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(callback, "$callback");
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");

      Object result;
      try {
         result = com.bumptech.glide.Glide.with(c).asDrawable().load(p)
               .apply(
                  (
                        new RequestOptions()
                           .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                     .priority(Priority.HIGH)
               )
            .into(new DrawableCallbackTarget(callback));
      } catch (Exception e) {
         Log.e(
            this$0.getClass().getSimpleName(),
            "Exception loading image: " + e.getMessage(),
            e
         );
         callback.invoke(null);
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * The same resource serves as placeholder and as error image, so a failed GIF looks the same as
    * one that is still loading.
    */
   private static final ViewTarget<ImageView, ?> requestGif(int placeHolderResId, Activity c, Object p, ImageView i) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(i, "i");
      com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().placeholder(placeHolderResId)
         .error(placeHolderResId);
      Intrinsics.checkNotNullExpressionValue(options, "error(...)");
      RequestOptions requestOptions = (RequestOptions)options;
      return com.bumptech.glide.Glide.with(c).asGif().load(p).apply(requestOptions).into(i);
   }

   /**
    * Same as requestGif but without asGif, so Glide picks the decoder from the model's data.
    */
   private static final ViewTarget<ImageView, ?> requestImage(int placeHolderResId, Activity c, Object p, ImageView i) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(i, "i");
      com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().placeholder(placeHolderResId)
         .error(placeHolderResId);
      Intrinsics.checkNotNullExpressionValue(options, "error(...)");
      RequestOptions requestOptions = (RequestOptions)options;
      return com.bumptech.glide.Glide.with(c).load(p).apply(requestOptions).into(i);
   }

   /**
    * Empties and hides the SVGA container before showing the ImageView, so an animation left from
    * an earlier SVGA load on the same container does not stay over the GIF. IMMEDIATE priority
    * puts this request ahead of normal ones.
    */
   private static final ViewTarget<ImageView, ?> requestGifHidingSvga(
      int placeHolderResId, Activity c, String p, ImageView i, FrameLayout svgContainer
   ) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(i, "i");
      Intrinsics.checkNotNullParameter(svgContainer, "svgContainer");
      i.setVisibility(View.VISIBLE);
      svgContainer.removeAllViews();
      svgContainer.setVisibility(View.GONE);
      com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().placeholder(placeHolderResId)
         .error(placeHolderResId)
         .priority(Priority.IMMEDIATE);
      Intrinsics.checkNotNullExpressionValue(options, "priority(...)");
      RequestOptions requestOptions = (RequestOptions)options;
      return com.bumptech.glide.Glide.with(c).asGif().load(p).apply(requestOptions).into(i);
   }

   /**
    * The reverse of requestGifHidingSvga: the ImageView is hidden and a new SVGAImageView replaces
    * any earlier one in the container. SvgaLoadListener repeats the same hide and show when
    * playback starts.
    */
   private static final Unit showSvga(
      Activity c, String p, ImageView i, FrameLayout svgContainer
   ) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(i, "i");
      Intrinsics.checkNotNullParameter(svgContainer, "svgContainer");
      i.setVisibility(View.GONE);
      svgContainer.removeAllViews();
      svgContainer.setVisibility(View.VISIBLE);
      SVGAImageView svgaView = new SVGAImageView(c);
      // The animation fills the container.
      svgContainer.addView(svgaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      new SvgaManager(c).loadFromUrl(p, svgaView, new SvgaLoadListener(i, svgContainer));
      return Unit.INSTANCE;
   }

   private static final ViewTarget<ImageView, ?> requestImageImmediate(
      int placeHolderResId, Activity c, Object p, ImageView i
   ) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(i, "i");
      com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().placeholder(placeHolderResId)
         .error(placeHolderResId)
         .priority(Priority.IMMEDIATE);
      Intrinsics.checkNotNullExpressionValue(options, "priority(...)");
      RequestOptions requestOptions = (RequestOptions)options;
      return com.bumptech.glide.Glide.with(c).load(p).apply(requestOptions).into(i);
   }

   /**
    * Only String models are displayed, through ImageLoaderManager rather than Glide; a model of
    * any other type leaves the view unchanged.
    */
   private static final Unit requestThumbnail(
      int placeHolderResId, Activity c, Object p, ImageView i
   ) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      Intrinsics.checkNotNullParameter(i, "i");
      if (p instanceof String) {
         ImageLoaderManager.getInstance().displayImage(c, (String)p, i, placeHolderResId);
      }

      return Unit.INSTANCE;
   }

   /**
    * Fetches the model into Glide's caches without a view target, so a later load of the same
    * model can be served from the cache.
    */
   private static final Target<Drawable> requestPreload(Activity c, Object p) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(p, "p");
      return com.bumptech.glide.Glide.with(c).load(p).apply(new RequestOptions().priority(Priority.IMMEDIATE)).preload();
   }

   @Override
   public void preloadImage(Activity c, Object p) {
      if (!this.isContextDestroyed(c)) {
         ImageLoadUtils.withActivity(c, p, (activity, paramP) -> requestPreload(activity, paramP));
      }
   }

   /**
    * Called by loadImageOrGif for string models that end in .gif. It checks the context again, so
    * it also works when called directly.
    */
   public void displayGif(Activity c, Object p, ImageView i, int placeHolderResId) {
      if (!this.isContextDestroyed(c)) {
         ImageLoadUtils.withView(c, p, i, (activity, paramP, imageView) -> requestGif(placeHolderResId, activity, paramP, imageView));
      }
   }

   @Override
   public void loadImage(Activity c, Object p, ImageView i, int placeHolderResId) {
      if (!this.isContextDestroyed(c)) {
         ImageLoadUtils.withView(c, p, i, (activity, paramP, imageView) -> requestImage(placeHolderResId, activity, paramP, imageView));
      }
   }

   @Override
   public void loadImageImmediate(
      Activity c, Object p, ImageView i, FrameLayout svgContainer, int placeHolderResId
   ) {
      if (!this.isContextDestroyed(c)) {
         // Suffixes are compared case-sensitively. "a.gif" takes the GIF path and "a.svga" the
         // SVGA path, while "a.GIF", other names and non-string models take the plain immediate
         // image path.
         if (p instanceof String && kotlin.text.StringsKt.endsWith((String)p, ".gif", false)) {
            ImageLoadUtils.withContainer(c, (String)p, i, svgContainer, (activity, paramP, imageView, frameLayout) -> requestGifHidingSvga(placeHolderResId, activity, paramP, imageView, frameLayout));
         } else if (p instanceof String && kotlin.text.StringsKt.endsWith((String)p, ".svga", false)) {
            ImageLoadUtils.withContainer(c, (String)p, i, svgContainer, (activity, paramP, imageView, frameLayout) -> showSvga(activity, paramP, imageView, frameLayout));
         } else {
            ImageLoadUtils.withView(c, p, i, (activity, paramP, imageView) -> requestImageImmediate(placeHolderResId, activity, paramP, imageView));
         }
      }
   }

   @Override
   public void loadImageOrGif(Activity c, Object p, ImageView i, int placeHolderResId) {
      if (!this.isContextDestroyed(c)) {
         // "x.gif" goes to displayGif, and any other model, including the string "x.GIF", goes to
         // loadImage. Both callees check the context again.
         if (p instanceof String && kotlin.text.StringsKt.endsWith((String)p, ".gif", false)) {
            this.displayGif(c, p, i, placeHolderResId);
         } else {
            this.loadImage(c, p, i, placeHolderResId);
         }
      }
   }

   @Override
   public void loadThumbnail(Activity c, Object p, ImageView i, int placeHolderResId) {
      if (!this.isContextDestroyed(c)) {
         ImageLoadUtils.withView(c, p, i, (activity, paramP, imageView) -> requestThumbnail(placeHolderResId, activity, paramP, imageView));
      }
   }

   @Override
   public void loadWithDrawableCallback(Activity c, Object p, Function1<? super Drawable, Unit> callback) {
      // The callback is checked before the context, so a null callback fails even when the context
      // is destroyed. With a destroyed context the callback is never invoked.
      Intrinsics.checkNotNullParameter(callback, "callback");
      if (!this.isContextDestroyed(c)) {
         ImageLoadUtils.withActivity(c, p, (activity, paramP) -> requestDrawable(this, callback, activity, paramP));
      }
   }

   @Override
   public void loadWithResultCallback(Activity c, Object p, Function1<? super Boolean, Unit> callback) {
      // Delegates to the interface's default implementation, so no context check is made in this
      // method.
      ImageLoader2.DefaultImpls.loadWithResultCallback(this, c, p, callback);
   }
}
