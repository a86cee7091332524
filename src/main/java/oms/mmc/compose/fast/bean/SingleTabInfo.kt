/*
 * Holds one tab's title, tag, page and selection state, and the callbacks that load its first page
 * and later pages into an optional LiveData list.
 */
package oms.mmc.compose.fast.bean

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

data class SingleTabInfo<T>(
  var tabTitle: String,
  val tabTag: String
) : Serializable {

  var tabDataList: MutableLiveData<List<T>>? = null

  var lastCachedPageIndex: Int = 1
  var isInitData: Boolean = false
  var isSelected: Boolean = false

  // 存储数据集合回调，用于处理首次加载数据的回调
  var tabDataListFetchCallback: ((done: () -> Unit) -> Unit)? = null
  // 存储数据集合的加载更多回调，用于处理加载更多数据的回调 (第几页,回调)
  var tabDataListLoadMoreCallback: ((Int, (Boolean) -> Unit) -> Unit)? = null
}
