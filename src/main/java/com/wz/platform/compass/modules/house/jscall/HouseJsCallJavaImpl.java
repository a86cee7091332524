/*
 * Connects a WebView page with native code around a compass animation. handleCompassAnimationStart
 * calls the page function handleCompassAnimationStart through BaseJsBridge. The page later reports
 * back by calling compassAnimationEnd, which runs the stored callback. Register the callback with
 * setCompassAnimationEndCallback before starting the animation, because an end report that arrives
 * while it is null does nothing.
 */
package com.wz.platform.compass.modules.house.jscall;

import android.webkit.WebView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.base.impl.BaseSimJsCallJavaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.BaseJsBridge;
import kotlin.Unit;

import oms.mmc.web.WebIntentParams;

@StabilityInferred(parameters = 0)
public final class HouseJsCallJavaImpl extends BaseSimJsCallJavaImpl {
   public static final int $stable = 8;
   private Function0<Unit> compassAnimationEndCallback;

   public HouseJsCallJavaImpl(FragmentActivity activity, Class<?> fragmentClass, WebView webView, WebIntentParams params) {
      super(activity, fragmentClass, webView, params);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(webView, "webView");
   }

   /**
    * The args string is not read; the call itself is the signal. The field is copied to a local
    * before the null check, so a setter running in between cannot cause a null invoke.
    */
   public final void compassAnimationEnd(String args) {
      Function0<Unit> callback = this.compassAnimationEndCallback;
      if (callback != null) {
         callback.invoke();
      }

   }

   public final Function0<Unit> getCompassAnimationEndCallback() {
      return this.compassAnimationEndCallback;
   }

   public final void handleCompassAnimationStart() {
      BaseJsBridge.callJs(webView, "handleCompassAnimationStart", 1, "", "100");
   }

   public final void setCompassAnimationEndCallback(Function0<Unit> callback) {
      this.compassAnimationEndCallback = callback;
   }
}
