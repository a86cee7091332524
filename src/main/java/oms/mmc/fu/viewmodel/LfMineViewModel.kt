/*
 * Loads the user's own amulets into LiveData and records the load time, exposing both for
 * observers.
 */
package oms.mmc.fu.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.AmuletApi
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.bean.AmuletDetailUserInfoBean

class LfMineViewModel: BaseViewModel() {

    private val userAmuletList = MutableLiveData<List<AmuletDetailUserInfoBean>>()

    private val lastRefreshTime = MutableLiveData<Long>()

    fun getUserAmuletList(finishCallback: () -> Unit) {
        AmuletApi.instance.getMyAmulets {
            // A null response becomes an empty list, and finishCallback always runs after both
            // values are set.
            userAmuletList.value = it ?: arrayListOf()
            lastRefreshTime.value = System.currentTimeMillis()
            finishCallback()
        }
    }

    fun getUserAmuletListData(): MutableLiveData<List<AmuletDetailUserInfoBean>> {
        return userAmuletList
    }

    fun getLastRefreshTime(): MutableLiveData<Long> {
        return lastRefreshTime
    }

}
