/*
 * Wraps three asynchronous POST calls to the history-record endpoints: delete a record by id,
 * fetch a page of ten records, and upload a compressed photo with an angle in degrees. Each
 * request finishes in an ApiCallback and reports to the caller through the Kotlin function it was
 * given. Toasts tell the user how a delete or an upload went. No state is kept between calls, so
 * the methods can run in any order.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.request.PostRequest;

import java.io.File;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import oms.mmc.luck_lijichi.lijichi.model.bean.AddHistoryRecordResult;
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecordResult;
import kotlin.jvm.functions.Function0;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class HistoryRecordApi {
   /**
    * Eagerly created single instance; the methods are static, so none of them need it.
    */
   public static final HistoryRecordApi instance;

   static {
      instance = new HistoryRecordApi();
   }

   private HistoryRecordApi() {
   }

   /**
    * Returns at once when context is null. Otherwise the callback runs only on a successful
    * response, so a failed delete gives the caller no signal.
    */
   public static final void deleteRecord(final Context context, String id, final Function0<Unit> callback) {
      if (context == null) {
         return;
      }

      ((PostRequest)MmcHttp.post(CompassApiUrls.housetypeDelUrl).params("id", id, new boolean[0])).execute(new ApiCallback<Object>() {
         @Override
         public void onSuccess(Response<Object> response) {
            if (response != null && response.isSuccessful()) {
               ToastUtils.show(context, "删除成功");
               callback.invoke();
            }
         }
      });
   }

   /**
    * Sends the page number with per_page fixed at 10. The callback is referenced only in
    * onSuccess, so a failed request never calls it.
    */
   public static final void fetchHistoryPage(int page, final Function1<? super HistoryRecordResult, Unit> callback) {
      ((PostRequest)((PostRequest)MmcHttp.post(CompassApiUrls.housetypeListUrl).params("page", page, new boolean[0])).params("per_page", 10, new boolean[0])).execute(new ApiCallback<HistoryRecordResult>() {
         @Override
         public void onSuccess(Response<HistoryRecordResult> response) {
            if (response != null && response.isSuccessful()) {
               HistoryRecordResult body = response.body();
               callback.invoke(body);
            }
         }
      });
   }

   /**
    * Degrees are sent twice: truncated toward zero as an int under degrees (123.7 becomes 123,
    * -12.5 becomes -12) and as the full decimal string under precise_degrees ("123.7").
    */
   public static final void uploadHousePhoto(final Context context, String houseName, float degrees, File file, final Function1<? super Boolean, Unit> callback) {
      if (context == null) {
         return;
      }

      // The file is passed through ImageCompressor with compress(80), and the compressed result,
      // not the original, is sent as the single img part.
      File[] files = new File[]{ImageCompressor.Companion.from(context, file).compress(80).getFile()};
      ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)MmcHttp.post(CompassApiUrls.housetypeAddUrl).params("type", "2", new boolean[0])).params("degrees", (int)degrees, new boolean[0])).params("precise_degrees", String.valueOf(degrees), new boolean[0])).params("house_name", houseName, new boolean[0])).addFileParams("img", ArraysKt.asList(files))).execute(new ApiCallback<AddHistoryRecordResult>() {
         // After the base handling in super.onError, a transport-level failure calls back false,
         // so the caller always learns that the upload failed.
         @Override
         public void onError(Response<AddHistoryRecordResult> response) {
            super.onError(response);
            ToastUtils.show(context, "上传失败");
            callback.invoke(false);
         }

         @Override
         public void onSuccess(Response<AddHistoryRecordResult> response) {
            if (response != null && response.isSuccessful()) {
               // An HTTP success still counts as a failure unless the body's status equals "ok". A
               // null or unsuccessful response here calls back nothing.
               if (kotlin.jvm.internal.Intrinsics.areEqual(response.body().getStatus(), "ok")) {
                  ToastUtils.show(context, "上传成功");
                  callback.invoke(true);
               } else {
                  ToastUtils.show(context, "上传失败");
                  callback.invoke(false);
               }

            }
         }
      });
   }
}
