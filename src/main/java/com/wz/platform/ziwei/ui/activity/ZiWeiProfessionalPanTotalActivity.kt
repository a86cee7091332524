/*
 * Reads the archive name, gender, birthday, tab name and region id from the launching intent's
 * extras. It asks ZiWeiProfessionalPanManager to build a ProfessionalPanTotalFragment from them
 * and loads that fragment into base_container. The activity closes when there are no extras or
 * when safeLet gives null for the three archive strings.
 */
package com.wz.platform.ziwei.ui.activity

import com.velviria.ziwei.professionalpanlib.ZiWeiProfessionalPanManager
import com.velviria.ziwei.professionalpanlib.ui.ProfessionalPanTotalFragment
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.databinding.ActivityZiweiProfessionalPanTotalBinding

import app.core.safeLet

import oms.mmc.fast.base.BaseFastActivity

/**
 * 紫微斗数专业排盘汇总页面Activity
 *
 * 负责：
 * - 启动专业排盘汇总功能
 */
class ZiWeiProfessionalPanTotalActivity : BaseFastActivity<ActivityZiweiProfessionalPanTotalBinding>() {

    private var panFragment: ProfessionalPanTotalFragment? = null

    override fun setupViews() {
        val intentExtras = intent.extras
        // finish() only asks for the activity to close, and setupViews keeps running, so every
        // value read below is null when the extras are missing.
        if (intentExtras == null) {
            finish()
        }
        val archiveNameKey = intentExtras?.getString("archiveName")
        val archiveGenderKey = intentExtras?.getString("archiveGender")
        val archiveBirthdayKey = intentExtras?.getString("archiveBirthday")
        val appRealTimeRegionId = intentExtras?.getString("appRealTimeRegionId")
        val tabName = intentExtras?.getString("tabName")

        val hasValidData = safeLet(archiveNameKey, archiveGenderKey, archiveBirthdayKey) { name, gender, birthdaty ->
            val fragmentManager = ZiWeiProfessionalPanManager.getInstance()
            // A missing or empty region id becomes 0. A non-numeric value such as "abc" makes
            // toInt throw NumberFormatException.
            val realTimeRegionID = if (appRealTimeRegionId.isNullOrEmpty()) 0 else appRealTimeRegionId.toInt()

            val panFragment = fragmentManager.createFragment(
                    name,
                    gender,
                    birthdaty,
                    tabName,
                    realTimeRegionID
            )
            // Keeps a reference to the created fragment in the field; the local variable of the
            // same name hides the field, so this. is needed here.
            this.panFragment = panFragment
            loadRootFragment(R.id.base_container, panFragment)
        }
        // hasValidData holds the result of the safeLet block, and null is treated as missing
        // archive data, so no fragment is shown and the activity closes.
        if (hasValidData == null)
            finish()
    }

    override fun createViewBinding(): ActivityZiweiProfessionalPanTotalBinding {
        return ActivityZiweiProfessionalPanTotalBinding.inflate(layoutInflater)
    }
}
