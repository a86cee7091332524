/*
 * Shows the signed-in member's name, avatar and membership end date above a list page run by
 * BaseAdActivity. configure picks the layout and turns off the built-in top bar. initView fills
 * the header from AccountManager and VipManager. resetListView adds list spacing only for
 * signed-in users, and createViewModel supplies a VipPrivilegeViewModel that carries the page
 * config. Tapping renew closes this screen before it opens the membership page.
 */
package com.wz.platform.vip.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.wz.platform.archive.R as ArchiveR
import com.wz.platform.vip.R
import com.wz.platform.vip.viewmodel.VipPrivilegeViewModel
import app.core.AccountManager
import app.core.FastListConfig
import app.core.DateFormatUtil
import app.core.FastListViewHelper
import core.ImageLoaderManager
import app.core.ResourceUtils
import app.core.StatusBarUtils
import com.wz.platform.home.util.HomeIntentHelper
import app.core.VipManager
import oms.mmc.bcpage.base.BaseAdActivity
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fastlist.view.TopBarView

/**
 * 会员权益
 */
class VipPrivilegeActivity : BaseAdActivity() {
    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setLayoutId(R.layout.activity_vip_privilege)
        config.setTitle("我的会员")
        // The layout has its own TopBarView, styled in initView, so the bar from the config is
        // hidden.
        config.setShowTopBar(false)
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this)

        findViewById<TopBarView>(R.id.topBarView)!!.applyDefaultStyle()
        FastListViewHelper.applyStyle(getListView())
        val ivAvatar: ImageView = findViewById(R.id.ivAvatar)!!
        val tvName: TextView = findViewById(R.id.tvName)!!
        val tvVipEndDate: TextView = findViewById(R.id.tvVipEndDate)!!

        val userInfo = AccountManager.getInstance().getUserInfo()
        tvName.text = userInfo.nickName
        // Joins the two tip strings with the end time, formatted as a four-digit year, two-digit
        // month and two-digit day, each followed by its Chinese unit character.
        tvVipEndDate.text = (ResourceUtils.getString(R.string.vip_opened_tips_1) +
                ResourceUtils.getString(R.string.vip_opened_tips_2) +
                DateFormatUtil.format(VipManager.getInstance().endTime, "yyyy年MM月dd日"))
        ImageLoaderManager.getInstance().loadUrlImage(this, userInfo.avatar, ivAvatar, ArchiveR.drawable.archive_avatar_male)

        findViewById<View>(R.id.tvRenewVIP)!!.setOnClickListener {
            // Finishing first means this screen is no longer on the back stack under the
            // membership page it opens.
            finish()
            HomeIntentHelper.openVip(this)
        }
    }

    override fun resetListView() {
        super.resetListView()
        if (AccountManager.getInstance().getUserInfo() != null) {
            // Passes 90dp, converted to pixels, as one of the spacing values for the linear
            // vertical list, and adds it only when user info exists.
            getListView()?.vRecyclerView?.addItemDecoration(
                ItemDecoration(0, 0, 0, ResourceUtils.dp2px(90), "linear_vertical_type", 0))
        }
    }

    override fun getPageTitle(): String {
        return "675"
    }

    override fun createViewModel(): BaseBCPageViewModel {
        // The viewModels delegate creates the activity-scoped model on first read, and the page
        // config is set on it before the base class receives it.
        val viewModel by viewModels<VipPrivilegeViewModel>()
        viewModel.config = getPageConfig()
        return viewModel
    }
}
