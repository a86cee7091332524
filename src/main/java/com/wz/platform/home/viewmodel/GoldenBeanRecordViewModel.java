/*
 * Loads one page of golden-bean records from a remote endpoint and reports the outcome to the
 * paged-list base class. onLoadData sends a GET request with page and size parameters. The
 * callback passes the record list to loadSuccess only when the response, its body, the body's data
 * and the data's list are all non-null; anything else, including a transport error, ends in
 * loadFail.
 */
package com.wz.platform.home.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.wz.platform.home.bean.GoldenBeanRecordBean;
import com.wz.platform.home.bean.GoldenBeanRecordData;
import com.wz.platform.home.bean.GoldenBeanRecordInfo;

import java.util.List;

import app.core.ApiCallback;
import app.core.MmcHttp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.core.UrlConfig;

import oms.mmc.fastlist.viewmodel.BaseFastViewModel;
import com.lzy.okgo.model.Response;

@StabilityInferred(parameters = 1)
public final class GoldenBeanRecordViewModel extends BaseFastViewModel {
    @Override
    public void onLoadData(RefreshLayout recyclerView, int page) {
        final HttpParams params = new HttpParams();
        params.put("page", page, new boolean[0]);
        // The size sent here and the pageSize handed to loadSuccess below are separate literals of
        // 10, so changing one without the other makes them disagree.
        params.put("size", 10, new boolean[0]);
        ((GetRequest) MmcHttp.get(UrlConfig.INSTANCE.getGoldenBeanRecordUrl()).params(params)).execute(new ApiCallback<GoldenBeanRecordBean>() {
            @Override
            public void onError(Response<GoldenBeanRecordBean> response) {
                // The base callback's error handling runs first, then the view model is told the
                // load failed.
                super.onError(response);
                GoldenBeanRecordViewModel.this.loadFail();
            }

            @Override
            public void onSuccess(Response<GoldenBeanRecordBean> response) {
                // Each null check guards one level of the response; a null at any level falls
                // through to loadFail, while an empty but non-null list still counts as success.
                GoldenBeanRecordBean bean = response != null ? response.body() : null;
                if (bean != null) {
                    GoldenBeanRecordData data = bean.getData();
                    if (data != null) {
                        List<GoldenBeanRecordInfo> list = data.getList();
                        if (list != null) {
                            int pageSize = 10;
                            GoldenBeanRecordViewModel.this.loadSuccess(list, pageSize);
                            return;
                        }
                    }
                }

                GoldenBeanRecordViewModel.this.loadFail();
            }
        });
    }
}
