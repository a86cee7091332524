/*
 * Binds one compass choice per list row and decides whether the row is usable from its free
 * status, the "weldano_luopan" unlock and AppChecker. bindItem sets the cover, picks an operate
 * style by comparing the item image with ImageManager's last URL, and installs a click listener
 * that captures that usability. A click on a usable row goes through selectCompass, which writes
 * ImageManager's config and then either returns a result from ChooseCompassActivity or refreshes
 * the adapter. A click on a covered row runs goPayCallback.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.drakeet.multitype.MultiTypeAdapter;
import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.databinding.ItemCompassLockAndUnlockBinding;
import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity;
import com.wz.platform.pay.user.SettlementManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import oms.mmc.fast.multitype.RViewHolder;
import kotlin.Unit;

@StabilityInferred(
   parameters = 0
)
public final class CompassItemBinder extends BaseItemViewBinder<CompassBean, ItemCompassLockAndUnlockBinding> {
   private final AppCompatActivity activity;
   /**
    * Run with no arguments whenever a covered row is clicked.
    */
   private final Function0<Unit> goPayCallback;
   /**
    * Nullable. selectCompass skips it when null, which is what the two-argument constructor
    * passes.
    */
   private final Function1<? super String, Unit> onSelected;

   public CompassItemBinder(AppCompatActivity activity, Function0<Unit> goPayCallback) {
      this(activity, goPayCallback, null);
   }

   /** As above; onSelected also gets the image of a compass the user picks (the LiJiChi result lays it over the photo). */
   public CompassItemBinder(AppCompatActivity activity, Function0<Unit> goPayCallback, Function1<? super String, Unit> onSelected) {
      Intrinsics.checkNotNullParameter(goPayCallback, "goPayCallback");
      this.activity = activity;
      this.goPayCallback = goPayCallback;
      this.onSelected = onSelected;
   }

   /**
    * A null bean does nothing. Otherwise isUnlock, which is the needLock value from bindItem,
    * chooses between selecting the compass and calling goPayCallback.
    */
   private final void handleClick(boolean isUnlock, CompassBean compassBean) {
      if (compassBean == null) {
         return;
      } else {
         if (isUnlock) {
            this.selectCompass(compassBean);
         } else {
            this.goPayCallback.invoke();
         }
      }
   }

   private static final void onItemClick(CompassItemBinder this$0, boolean isUnlock, CompassBean item, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      this$0.handleClick(isUnlock, item);
   }

   private final void selectCompass(CompassBean compassBean) {
      // ImageManager is written first, so the config is already set when onSelected runs and
      // before the activity finishes or the list refreshes.
      ImageManager.Companion.get().setImageConfig(compassBean.getImg(), compassBean.typeToInt());
      if (this.onSelected != null) {
         this.onSelected.invoke(compassBean.getImg());
      }
      if (this.activity instanceof ChooseCompassActivity) {
         ((ChooseCompassActivity)this.activity).setResult(10091);
         ((ChooseCompassActivity)this.activity).finish();
      } else {
         // Outside ChooseCompassActivity the list stays open, so every row is rebound on the main
         // thread and bindItem recomputes each operate style against ImageManager's last URL.
         ThreadUtils.runOnMain(this.getAdapter(), adapter -> notifyAdapter(adapter));
      }
   }

   private static final Unit notifyAdapter(MultiTypeAdapter adapter) {
      Intrinsics.checkNotNullParameter(adapter, "$this$runOnUi");
      adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.item_compass_lock_and_unlock;
   }

   @Override
   protected void bindItem(ItemCompassLockAndUnlockBinding binding, CompassBean item, RViewHolder holder) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(holder, "holder");
      if (binding != null) {
         binding.setActivity(this.activity);
         binding.setCompassBean(item);
         binding.setLockMode(R.drawable.fslp_net_error);
         // The cover is hidden (8, GONE) for free items, once "weldano_luopan" is unlocked, or
         // when AppChecker.hasFullAccess() is true. Otherwise it is shown (0, VISIBLE).
         if (item.isFreePuTongLuoPan()) {
            binding.vCompassIconCoverIv.setVisibility(8);
         } else if (!SettlementManager.Companion.getInstance().isUnlocked("weldano_luopan") && !AppChecker.hasFullAccess()) {
            binding.vCompassIconCoverIv.setVisibility(0);
         } else {
            binding.vCompassIconCoverIv.setVisibility(8);
         }

         boolean needLock;
         // needLock is true exactly when the cover was just set to GONE (8), which is for the
         // usable rows. It is what handleClick receives as isUnlock.
         if (binding.vCompassIconCoverIv.getVisibility() == 8) {
            needLock = true;
         } else {
            needLock = false;
         }

         // Style 3 marks the usable row whose image equals ImageManager's last URL, 1 any other
         // usable row, and 0 a covered row. For example, a free item whose image is the last URL
         // gets 3.
         if (needLock) {
            if (Intrinsics.areEqual(item.getImg(), ImageManager.Companion.get().getLastUrl())) {
               AppCompatTextView operateView = binding.vCompassOperateTv;
               Intrinsics.checkNotNullExpressionValue(operateView, "vCompassOperateTv");
               OperateBackgroundKt.applyOperateStyle(operateView, 3);
            } else {
               AppCompatTextView operateView = binding.vCompassOperateTv;
               Intrinsics.checkNotNullExpressionValue(operateView, "vCompassOperateTv");
               OperateBackgroundKt.applyOperateStyle(operateView, 1);
            }
         } else {
            AppCompatTextView operateView = binding.vCompassOperateTv;
            Intrinsics.checkNotNullExpressionValue(operateView, "vCompassOperateTv");
            OperateBackgroundKt.applyOperateStyle(operateView, 0);
         }

         // The listener captures needLock at bind time, so an unlock that happens later only
         // changes click behaviour after the row is bound again.
         holder.itemView.setOnClickListener(view -> onItemClick(this, needLock, item, view));
      }

   }
}
