/*
 * Holds the amulet home screen state in LiveData: the category list, the selected category, and a
 * timestamp updated on each load or selection change. selectType searches the list loaded by
 * getAmuletListData, so it has no effect until a load has finished.
 */
package oms.mmc.fu.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.AmuletApi
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.bean.AmuletListTypeBean

class LfHomeViewModel: BaseViewModel() {

    private val lastRefreshTime = MutableLiveData<Long>()

    private val typeList = MutableLiveData<List<AmuletListTypeBean>>()

    private val selectedType = MutableLiveData<AmuletListTypeBean>()

    fun getAmuletListData(originSelectedTypeId: String, finishCallback: () -> Unit) {
        // Values are set directly, so this callback must arrive on the main thread. finishCallback
        // runs even when data is null.
        AmuletApi.instance.getAmuletList { data ->
            typeList.value = data
            data?.let {
                // An unmatched originSelectedTypeId sets selectedType to null, while an empty id
                // selects the first category.
                selectedType.value = if (originSelectedTypeId.isNotEmpty()) {
                    it.lastOrNull { i -> i.categoryId == originSelectedTypeId }
                } else {
                    it.getOrNull(0)
                }
            }
            lastRefreshTime.value = System.currentTimeMillis()
            finishCallback()
        }
    }

    /**
     * 按typeId切换选中的类型
     */
    fun selectType(typeId: String) {
        // The first match wins. An unknown id or an unloaded list leaves both the selection and
        // the timestamp unchanged.
        typeList.value?.forEach { item ->
            if (item.categoryId == typeId) {
                selectedType.value = item
                lastRefreshTime.value = System.currentTimeMillis()
                return
            }
        }
    }

    fun getTypeList(): MutableLiveData<List<AmuletListTypeBean>> {
        return typeList
    }

    fun getSelectedType(): MutableLiveData<AmuletListTypeBean> {
        return selectedType
    }

    fun getLastRefreshTime(): MutableLiveData<Long> {
        return lastRefreshTime
    }
}
