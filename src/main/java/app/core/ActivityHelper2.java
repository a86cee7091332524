/*
 * Wraps an activity's content view in a base layout that adds a top bar with a shadow, a bottom
 * bar and two ad views, and keeps a visibility flag for each. The call order matters: init stores
 * the activity, setFloatTop picks which layout to use, and inflateLayout then builds the tree,
 * finds the parts, moves the content background and applies the stored flags. Visibility setters
 * called after that both record the flag and apply it at once. onPause, onResume and onDestroy
 * pass the matching lifecycle call to whichever ad views were found.
 */
package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import oms.mmc.R;
import oms.mmc.widget.MMCAdSizeView;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class ActivityHelper2 {
   /**
    * Set only by init. inflateLayout needs it to get a LayoutInflater, so init must run before
    * inflateLayout.
    */
   Activity activity;
   MMCAdSizeView adSizeView;
   /**
    * By default both ad views and the top bar are shown and the bottom bar is hidden. Flags set
    * before inflateLayout take effect at the end of that method.
    */
   boolean adSizeVisible = true;
   MMCAdView adView;
   boolean adVisible = true;
   MMCBottomBarView bottomBar;
   boolean bottomBarVisible = false;
   ViewGroup container;
   View contentView;
   View rootView;
   MMCTopBarView topBar;
   /**
    * Stored and returned through isFirstActivity and setFirstActivity, and nothing else here reads
    * it.
    */
   boolean firstTimeFlag = true;
   /**
    * Only recorded; no view here is shown or hidden by this flag.
    */
   boolean extraVisible = false;
   /**
    * Read only by inflateLayout, so changing it later does not affect a tree that is already
    * built.
    */
   boolean floatTop = false;
   boolean topBarVisible = true;

   /**
    * Null views are skipped.
    */
   private void setViewVisible(View paramView, boolean paramBoolean) {
      if(paramView != null) {
         char visibility;
         if(paramBoolean) {
            visibility = View.VISIBLE;
         } else {
            // GONE rather than INVISIBLE, so a hidden bar or ad also gives up its space in the
            // layout.
            visibility = View.GONE;
         }

         paramView.setVisibility(visibility);
      }

   }

   /**
    * Searches under rootView, so it returns null before inflateLayout and for ids that are not in
    * the base layout. The cast to T is unchecked, so a view of another type throws
    * ClassCastException where the caller assigns it.
    */
   public <T extends View> T findViewById(int id) {
      View root = this.rootView;
      View view;
      if(root != null) {
         view = root.findViewById(id);
      } else {
         view = null;
      }

      return (T)view;
   }

   public MMCAdView getAdView() {
      return this.adView;
   }

   public MMCBottomBarView getBottomBar() {
      return this.bottomBar;
   }

   public View getRootView() {
      return this.rootView;
   }

   public MMCTopBarView getTopBar() {
      return this.topBar;
   }

   /**
    * view must be non-null because its background is read. rootView is inflated with no parent and
    * is not attached to anything here; getRootView hands it out.
    */
   public void inflateLayout(View view) {
      int layoutId;
      if(this.floatTop) {
         layoutId = R.layout.oms_mmc_base_layout_float_top;
      } else {
         layoutId = R.layout.oms_mmc_base_layout;
      }

      this.rootView = LayoutInflater.from(this.activity).inflate(layoutId, (ViewGroup)null);
      this.contentView = view;
      // Each part may be missing from the chosen layout, which leaves its field null. The null
      // checks elsewhere cover that, but container has no such check and the addView below needs
      // it.
      this.topBar = (MMCTopBarView)this.findViewById(R.id.oms_mmc_bottom_mmtopbarview);
      this.container = (ViewGroup)this.findViewById(R.id.oms_mmc_base_container_layout);
      this.bottomBar = (MMCBottomBarView)this.findViewById(R.id.oms_mmc_bottom_mmbottombarview);
      this.adView = (MMCAdView)this.findViewById(R.id.oms_mmc_bottom_mm_adview);
      this.adSizeView = (MMCAdSizeView)this.findViewById(R.id.oms_mmc_ads_size);
      // The content view's background moves to the base layout
      Drawable background = this.contentView.getBackground();
      // Moving the drawable lets it cover the whole base layout, bars included. Clearing it on the
      // content view keeps it from being drawn a second time.
      if(background != null) {
         if(DeviceSnUtil.supportsSetBackground()) {
            this.findViewById(R.id.oms_mmc_base_layout).setBackground(background);
            this.contentView.setBackground((Drawable)null);
         } else {
            this.findViewById(R.id.oms_mmc_base_layout).setBackgroundDrawable(background);
            this.contentView.setBackgroundDrawable((Drawable)null);
         }
      }

      // MATCH_PARENT in both directions makes the content fill the container.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      this.container.addView(this.contentView, params);
      // Applies the flags recorded before inflation, because the views did not exist when those
      // setters ran.
      this.setViewVisible(this.adView, this.adVisible);
      this.setViewVisible(this.adSizeView, this.adSizeVisible);
      this.setViewVisible(this.topBar, this.topBarVisible);
      this.setViewVisible(this.bottomBar, this.bottomBarVisible);
   }

   public boolean isFirstActivity() {
      return this.firstTimeFlag;
   }

   public void setFirstActivity(boolean firstActivity) {
      this.firstTimeFlag = firstActivity;
   }

   public boolean isAdSizeVisible() {
      return this.adSizeVisible;
   }

   public boolean isAdVisible() {
      return this.adVisible;
   }

   public boolean isBottomBarVisible() {
      return this.bottomBarVisible;
   }

   public boolean isExtraVisible() {
      return this.extraVisible;
   }

   public boolean isTopBarVisible() {
      return this.topBarVisible;
   }

   /**
    * Only records the activity; savedInstanceState is not read.
    */
   public void init(Activity activity, Bundle savedInstanceState) {
      this.activity = activity;
   }

   /**
    * Only ad views that inflateLayout found are destroyed, so before inflation this does nothing.
    */
   public void onDestroy() {
      MMCAdView adView = this.adView;
      if(adView != null) {
         adView.destroy();
      }

      MMCAdSizeView adSizeView = this.adSizeView;
      if(adSizeView != null) {
         adSizeView.destroy();
      }

   }

   public void onPause() {
      MMCAdView adView = this.adView;
      if(adView != null) {
         adView.pause();
      }

      MMCAdSizeView adSizeView = this.adSizeView;
      if(adSizeView != null) {
         adSizeView.pause();
      }

   }

   public void onResume() {
      MMCAdView adView = this.adView;
      if(adView != null) {
         adView.resume();
      }

      MMCAdSizeView adSizeView = this.adSizeView;
      if(adSizeView != null) {
         adSizeView.resume();
      }

   }

   /**
    * Each visibility setter records the flag even when its view is still null, so a call made
    * before inflateLayout takes effect when the layout is built.
    */
   public void setAdSizeVisible(boolean visible) {
      this.adSizeVisible = visible;
      this.setViewVisible(this.adSizeView, visible);
   }

   public void setAdVisible(boolean visible) {
      this.adVisible = visible;
      this.setViewVisible(this.adView, visible);
   }

   public void setBottomBarVisible(boolean visible) {
      this.bottomBarVisible = visible;
      this.setViewVisible(this.bottomBar, visible);
   }

   /**
    * Only records the flag; no view follows it.
    */
   public void setExtraVisible(boolean visible) {
      this.extraVisible = visible;
   }

   /**
    * Must be called before inflateLayout to select the floating-top layout.
    */
   public void setFloatTop(boolean floatTop) {
      this.floatTop = floatTop;
   }

   public void setTopBarVisible(boolean visible) {
      this.topBarVisible = visible;
      this.setViewVisible(this.topBar, visible);
      // The shadow view is not kept in a field, so it is looked up on every call. Before inflation
      // the lookup returns null and the view is skipped.
      this.setViewVisible(this.findViewById(R.id.oms_mmc_top_shadowview), visible);
   }

   /**
    * Returns false when there is no top bar yet, for example before inflateLayout, so callers can
    * tell whether the title was set.
    */
   public boolean setTopTitle(int resId) {
      MMCTopBarView topBar = this.topBar;
      boolean result;
      if(topBar != null) {
         topBar.getTopTextView().setText(resId);
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean setTopTitle(CharSequence title) {
      MMCTopBarView topBar = this.topBar;
      boolean result;
      if(topBar != null) {
         topBar.getTopTextView().setText(title);
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
