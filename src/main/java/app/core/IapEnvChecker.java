/*
 * Starts a Huawei in-app purchase. startPayment stores the order details in one shared instance,
 * then asks the IAP client whether the purchase environment is ready. If it is, a one-item order
 * list is built into a product context and handed to the caller's PayCallback, which makes the
 * purchase. Failure or cancellation of the readiness check reaches this object's empty handlers,
 * so the callback is not called. Because the details sit in the fields of a single instance, a
 * second startPayment before the first check finishes replaces the values the first success
 * listener will read.
 */
package app.core;

import android.app.Activity;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.IsEnvReadyResult;

import java.util.ArrayList;

public class IapEnvChecker implements OnFailureListener, OnCanceledListener {
   private Activity activity;
   private PayCallback callback;
   private String orderId;
   private String productNo;
   private int requestCode;
   private String sign;
   private String publicKey;
   private final String TAG;

   /**
    * The success listener reads the fields when it fires, not when it is registered.
    */
   private void checkEnvReady() {
      Task task = Iap.getIapClient(this.activity).isEnvReady();
      task.addOnSuccessListener(this.activity, new OnSuccessListener<IsEnvReadyResult>() {
         @Override
         public void onSuccess(IsEnvReadyResult result) {
            ArrayList orders = new ArrayList();
            orders.add(new OrderDO(IapEnvChecker.this.productNo, 1));
            // The last argument is the current time in milliseconds, turned into a decimal string.
            Context productContext = IapUtils.getInstance().buildProductContext(IapEnvChecker.this.requestCode, IapEnvChecker.this.orderId, orders, System.currentTimeMillis() + "");
            IapEnvChecker.this.callback.onPurchaseProduct(IapEnvChecker.this.activity, IapEnvChecker.this.requestCode, productContext);
         }
      });
      task.addOnFailureListener(this.activity, this);
      task.addOnCanceledListener(this.activity, this);
   }

   public static IapEnvChecker getInstance() {
      return IapEnvChecker.SingletonHolder.getHolderInstance();
   }

   /**
    * Overwrites every stored field of the shared instance before checking, so the latest call's
    * arguments win.
    */
   public void startPayment(Activity activity, int requestCode, String orderId, String productNo, String publicKey, String sign, PayCallback callback) {
      this.activity = activity;
      this.requestCode = requestCode;
      this.orderId = orderId;
      this.productNo = productNo;
      this.sign = sign;
      this.publicKey = publicKey;
      this.callback = callback;
      this.checkEnvReady();
   }

   @Override
   public void onFailure(Exception e) {
   }

   @Override
   public void onCanceled() {
   }

   private IapEnvChecker() {
      TAG = "hmsPay";
   }

   /**
    * Holder idiom: the instance is created when getInstance first loads this class, and JVM class
    * initialization makes that happen once.
    */
   private static final class SingletonHolder {
      private static final IapEnvChecker instance = new IapEnvChecker();

      static IapEnvChecker getHolderInstance() {
         return instance;
      }
   }
}
