/*
 * Requests a combined chart for two archives and publishes the decoded result. requestHePan sends
 * each archive's name, API gender string and API birthday string, plus hePanType, to the
 * repository with an EncryptedJsonCallback. Both cached and network successes end in onSuccess,
 * which writes the body to resultLiveData.
 */
package com.wz.platform.ziwei.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.ziwei.bean.HePanResultBean;

import app.core.EncryptedJsonCallback;
import app.core.ZiWeiRepository;

import oms.mmc.fast.vm.BaseViewModel;
import com.lzy.okgo.model.Response;

/**
 * 紫微合盘 ViewModel。
 *
 * - 调用 Repository 请求合盘数据
 * - 请求成功且有结果时发布到 LiveData
 */
public final class ZiWeiHePanAnalysisViewModel extends BaseViewModel {

    /**
     * 合盘结果 LiveData。
     */
    private final MutableLiveData<HePanResultBean> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<HePanResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * 请求合盘数据。
     *
     * @param contactYour 主角色档案
     * @param contactOther 合盘对象档案
     * @param hePanType 透传给接口的合盘类型参数
     */
    public void requestHePan(
            ContactArchive contactYour,
            ContactArchive contactOther,
            int hePanType
    ) {
        contactOther.getGender();
        ZiWeiRepository.INSTANCE.requestHePan(
                contactYour.getName(),
                contactOther.getName(),
                contactYour.getApiRequestGenderStr(),
                contactOther.getApiRequestGenderStr(),
                contactYour.getApiRequestBirthdayStr(),
                contactOther.getApiRequestBirthdayStr(),
                hePanType,
                new EncryptedJsonCallback<HePanResultBean>() {
                    @Override
                    public void onCacheSuccess(Response<HePanResultBean> response) {
                        super.onCacheSuccess(response);
                        // A cached response goes through onSuccess, so it is published the same
                        // way as a network response.
                        onSuccess(response);
                    }

                    @Override
                    public void onSuccess(Response<HePanResultBean> response) {
                        HePanResultBean body = response != null ? response.getBody() : null;
                        // A null response or null body is ignored, so resultLiveData keeps its
                        // last value.
                        if (body != null) {
                            resultLiveData.setValue(body);
                        }
                    }

                    @Override
                    public void onError(Response<HePanResultBean> response) {
                        // Errors are handled only by the base callback; resultLiveData is not
                        // touched, so observers see no change.
                        super.onError(response);
                    }
                }
        );
    }
}
