/*
 * Lists app messages of one category, taken from the "type" intent extra with "service" as the
 * default, and lets the user clear them all after confirming in a dialog. The category lives in a
 * field that is set at the start of initView and read by getViewModel, configure and
 * onItemRegister, so each of them sees whatever value the field holds when it runs. Clearing asks
 * the view model to clear the messages, and the local list is deleted only when that call reports
 * back.
 */
package com.wz.platform.home.ui.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.lxj.xpopup.impl.ConfirmPopupView
import com.wz.platform.home.R
import com.wz.platform.home.bean.SystemMessageBean
import com.wz.platform.home.viewmodel.AppMessageViewModel
import app.core.FastListConfig
import app.core.FastListViewHelper
import app.core.ResourceUtils
import app.core.StatusBarUtils
import app.core.SystemMessageViewHolder
import app.core.ToastUtils
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class AppMessageActivity : BaseFastListActivity() {
    /**
     * A value of "service" selects the service title, and any other value selects the system
     * title; the same value is passed to the view model and to the item view holder.
     */
    private var type = "service"

    private val viewModel: AppMessageViewModel by viewModels()

    override fun getViewModel(): BaseFastViewModel {
        // The field is copied onto the view model on every call, so the view model gets the
        // default if this runs before initView reads the extra.
        viewModel.serviceName = type
        return viewModel
    }

    override fun initView() {
        // This is read before super.initView, so any call the base setup makes into this class
        // already sees the intent's value.
        type = intent.getStringExtra("type") ?: "service"
        super.initView()
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        FastListViewHelper.applyStyle(listView)
        listView?.setBackgroundColor(Color.parseColor("#f5f5f5"))
        listView?.getVTopBarView()?.setNeedStatusBarHeight(true)

        val recyclerView = listView?.getVRecyclerView()
        (recyclerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = ResourceUtils.dpToPx(10)
            it.bottomMargin = ResourceUtils.dpToPx(10)
        }
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setTitle(
            if (this.type == "service") ResourceUtils.getString(R.string.message_type_service) else ResourceUtils.getString(R.string.message_type_system)
        )
        config.setRightMenus(
            listOf(
                listOf(
                    R.drawable.message_icon_clear,
                    getString(R.string.message_read_all),
                    View.OnClickListener {
                        // An empty list only shows a toast. If the list view is null, the check is
                        // false, so the confirm dialog still opens.
                        if (listView?.items?.isEmpty() == true) {
                            ToastUtils.show(
                                this,
                                getString(R.string.message_no_message)
                            )
                        } else {
                            showClearConfirm {
                                // deleteAll runs only inside clearMessages' completion callback,
                                // which is reached only after the user confirms.
                                viewModel.clearMessages {
                                    viewModel.deleteAll()
                                }
                            }
                        }
                    }
                )
            )
        )
        config.setEmptyLayout(R.layout.merge_no_message_view)
    }

    private fun showClearConfirm(callback: () -> Unit) {
        ConfirmPopupView(this, R.layout.dialog_system_message_clear)
            .setTitleContent(
                getString(R.string.message_tip),
                getString(R.string.message_clear_not_find), ""
            )
            .setConfirmText(getString(oms.mmc.R.string.oms_mmc_confirm))
            .setCancelText(getString(oms.mmc.R.string.oms_mmc_cancel))
            .setListener(
                {
                    // Only the confirm button runs the callback, and the cancel listener is empty.
                    callback()
                },
                {
                }
            ).show()
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Each SystemMessageBean item is bound by one view holder that receives this activity and
        // the current type.
        adapter.register(SystemMessageBean::class.java, SystemMessageViewHolder(this, this.type))
    }
}
