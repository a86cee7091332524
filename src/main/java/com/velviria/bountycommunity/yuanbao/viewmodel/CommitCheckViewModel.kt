package com.velviria.bountycommunity.yuanbao.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.IdentityState
import com.google.gson.Gson
import com.velviria.bountycommunity.bean.CertifiedBean
import com.velviria.bountycommunity.bean.TeacherCertifiedBean
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import oms.mmc.fast.vm.BaseViewModel

/**
 * 提交审核页：展示已提交的老师认证资料
 */
class CommitCheckViewModel : BaseViewModel() {

    val certified = MutableLiveData<CertifiedBean>()

    /**
     * Shows the submission saved by YuanBaoRepository.getTeacherCertified at once, then asks the
     * server again so the page shows the latest one.
     */
    fun loadCertifiedInfo() {
        val saved = IdentityState.INSTANCE.commitCheckInfo
        if (!saved.isNullOrEmpty()) {
            try {
                Gson().fromJson(saved, TeacherCertifiedBean::class.java)?.data?.info?.let { certified.value = it }
            } catch (e: Exception) {
            }
        }
        YuanBaoRepository.getTeacherCertified { bean, _ ->
            bean?.data?.info?.let { certified.value = it }
        }
    }
}
