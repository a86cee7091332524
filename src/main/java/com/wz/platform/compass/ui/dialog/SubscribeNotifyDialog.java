/*
 * Subscription reminder popup that loads a price, shows it on its main button, and starts an
 * advanced compass payment when that button is tapped. onCreate wires the button, the close icon
 * and a do-not-show-again checkbox, then requests the price; updatePrice later builds the styled
 * label. The pay handler comes from SettlementManager's shared per-provider map. A
 * PayResultListener holding this dialog receives the result after the dialog is dismissed. The
 * activity field is used for loading the price, for the payment call and, through the listener,
 * for the local unlock.
 */
package com.wz.platform.compass.ui.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.DialogSubscribeNotifyBinding;
import com.wz.platform.pay.user.SettlementManager;

import java.util.concurrent.ConcurrentHashMap;

import app.core.AdvancedLuopanPay;
import app.core.CompassPrefs;
import app.core.PayHelper;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.fastdialog.core.RCenterPopupView;

@StabilityInferred(parameters = 0)
public final class SubscribeNotifyDialog extends RCenterPopupView<DialogSubscribeNotifyBinding> implements CompoundButton.OnCheckedChangeListener {
   /**
    * Kept apart from the popup's own context. setContext replaces it, which also changes the
    * activity the listener uses after a later payment success.
    */
   private FragmentActivity activity;
   /**
    * Holds the last label built by updatePrice and stays null until a price arrives.
    */
   private SpannableStringBuilder priceText;

   protected SubscribeNotifyDialog() {
      super(null);
   }

   public SubscribeNotifyDialog(FragmentActivity activity) {
      super(activity);
      this.activity = activity;
   }

   public final FragmentActivity getActivity() {
      return this.activity;
   }

   public final void setContext(FragmentActivity context) {
      this.activity = context;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.dialog_subscribe_notify;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      Button goOnUseBtn = this.getViewBinding().goOnUseButton;
      SubscribeNotifyDialog dialog = this;
      ViewClickUtils.setOnClick(goOnUseBtn, view -> onGoOnUseClick(dialog, view));
      AppCompatImageView closeImg = this.getViewBinding().closeImage;
      ViewClickUtils.setOnClick(closeImg, view -> onCloseClick(dialog, view));
      // The dialog itself handles the check change and writes the preference on each toggle.
      this.getViewBinding().noShowCheckBox.setOnCheckedChangeListener(this);
      this.getPrice();
      // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original price is drawn struck through.
      this.getViewBinding().originalPriceText.getPaint().setFlags(16);
   }

   private final void getPrice() {
      // The price arrives through the callback, and the button keeps its layout text until
      // updatePrice runs.
      PayHelper.loadPrice(this.activity, "103670035", (price) -> updatePrice(this, price));
   }

   /**
    * Gets the pay handler under "weldano_luopan" or creates one. putIfAbsent makes a concurrent
    * creator's instance win, so only one handler is kept per provider.
    */
   private static final Unit onGoOnUseClick(SubscribeNotifyDialog this$0, View it) {
      SettlementManager manager = SettlementManager.getInstance();
      String providerName = "weldano_luopan";
      ConcurrentHashMap handlers = manager.getHandlers();
      Object handler = handlers.get(providerName);
      if (handler == null) {
         AdvancedLuopanPay created = (AdvancedLuopanPay) manager.getHandlerFactory().create(providerName);
         handler = handlers.putIfAbsent(providerName, created);
         if (handler == null) {
            handler = created;
         }
      }

      // The map value is untyped, so it is cast here; when no handler is available, no payment is
      // started.
      AdvancedLuopanPay luoPanPay = (AdvancedLuopanPay) handler;
      if (luoPanPay != null) {
         // The listener keeps a reference to this dialog so it can still reach the activity after
         // the dismiss below.
         PayResultListener listener = new PayResultListener(this$0);
         luoPanPay.payWithOptions(this$0.activity, Boolean.TRUE, false, 1, listener);
      }

      // The popup closes right after the payment call, whether or not a handler was found.
      this$0.dismiss();
      return Unit.INSTANCE;
   }

   private static final Unit onCloseClick(SubscribeNotifyDialog this$0, View it) {
      this$0.dismiss();
      return Unit.INSTANCE;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Checked means stop showing: checking the box stores false, and unchecking it stores true.
      CompassPrefs.Companion.getInstance().setShowSubscribeDialog(!isChecked);
   }

   private static final Unit updatePrice(SubscribeNotifyDialog this$0, Float price) {
      // String.valueOf on the Float gives its decimal form, so 28.0f becomes "28.0".
      SpannableString spanPriceStr = new SpannableString(String.valueOf(price));
      int priceColor = Color.parseColor("#ffffff");
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(priceColor);
      // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Each span covers its whole string: 18 dp for
      // the number and 16 dp for the unit text below, both white.
      spanPriceStr.setSpan(new AbsoluteSizeSpan(18, true), 0, spanPriceStr.length(), 17);
      spanPriceStr.setSpan(colorSpan, 0, spanPriceStr.length(), 17);
      SpannableString spanRmb = new SpannableString(this$0.activity.getString(R.string.compass_renew_subscribe_price));
      int unitColor = Color.parseColor("#ffffff");
      AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
      ForegroundColorSpan spanColor = new ForegroundColorSpan(unitColor);
      spanRmb.setSpan(absoluteSizeSpan, 0, spanRmb.length(), 17);
      spanRmb.setSpan(spanColor, 0, spanRmb.length(), 17);
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(spanPriceStr);
      // The number comes first and the unit string from resources follows it. The combined text is
      // kept in priceText and set as the button label.
      this$0.priceText = builder.append(spanRmb);
      this$0.getViewBinding().goOnUseButton.setText(this$0.priceText);
      return Unit.INSTANCE;
   }
}
