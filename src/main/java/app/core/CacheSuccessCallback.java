/*
 * Feeds fetched JieQianDataBean results into a JieQianManager: cached responses take the same path
 * as network ones, the data is stored on the manager and stamped with its current qianIndex, and
 * then the caller's Function0 runs.
 */
package app.core;

import com.wz.platform.home.bean.JieQianDataBean;
import kotlin.jvm.functions.Function0;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

public final class CacheSuccessCallback extends EncryptedJsonCallback<JieQianDataBean> {
   final Function0<Unit> callback;
   final JieQianManager manager;

   CacheSuccessCallback(Function0<Unit> callback, JieQianManager manager) {
      this.callback = callback;
      this.manager = manager;
   }

   @Override
   public void onCacheSuccess(Response<JieQianDataBean> response) {
      super.onCacheSuccess(response);
      this.onSuccess(response);
   }

   @Override
   public void onSuccess(Response<JieQianDataBean> response) {
      if (response != null) {
         JieQianDataBean data = response.getData();
         if (data != null) {
            JieQianManager jieQianManager = this.manager;
            jieQianManager.setJieQianData(data);
            // Reads the data back through the getter, so the index is set on whatever the manager
            // now holds.
            JieQianDataBean stored = jieQianManager.getJieQianData();
            if (stored != null) {
               stored.setQianIndex(jieQianManager.getQianIndex());
            }
         }
      }

      // Runs even when the response or its data is null, so the caller is notified either way.
      Function0<Unit> onDone = this.callback;
      if (onDone != null) {
         onDone.invoke();
      }
   }
}
