/*
 * Backs a screen for rewarding a teacher. It reads the teacher from the launching Intent, loads
 * selectable reward options from a config request into listLiveData, and tracks the chosen amount,
 * which is checked before an order dialog opens. parseTeacherIntent should run first, since
 * submitReward returns without feedback while teacherId is empty.
 */
package com.velviria.chatroom.code.viewModel

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.core.AskUrls
import app.core.ToastUtils
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.BaseTeaInfo
import com.velviria.bountycommunity.bean.ConfigModel
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.R
import com.velviria.chatroom.code.dialog.RewardOrderServerDialog
import com.velviria.chatroom.code.ui.pay.model.RewardInfoResult
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.viewmodel.BaseRvViewModel

class RewardYuanBaoViewModel : BaseRvViewModel() {

    var teacherAvatar: String = ""
        private set

    var teacherName: String = ""
        private set

    private var teacherId: String = ""

    private var rewardAmount: Float = 0f

    fun parseTeacherIntent(intent: Intent) {
        // A missing extra or one of another type gives null, so the teacher fields keep their
        // earlier values.
        val teacher = intent.getSerializableExtra("TEACHER_RESULT") as? BaseTeaInfo
        teacher?.let {
            teacherAvatar = it.avatar
            teacherName = it.name
            teacherId = it.userId
        }
        // The amount is reset even when no teacher was found.
        rewardAmount = 0f
    }

    // Loads the reward options and preselects the amount of the first one.
    fun getRewardYuanBaoList() {
        doUILaunch {
            getHttpModel<HttpModel<ConfigModel<List<RewardInfoResult>>>>(
                AskUrls.getConfigUrl(),
                HttpParams().apply { put("identifier", "teacher_reward") }
            ).data?.data?.config?.let { config ->
                listLiveData.value = config
                config.getOrNull(0)?.let {
                    // A number that does not parse becomes 0, which submitReward rejects.
                    setRewardAmount(it.number.toFloatOrNull() ?: 0f)
                }
            }
        }
    }

    fun submitReward(context: Context) {
        if (TextUtils.isEmpty(teacherId)) return
        if (rewardAmount == 0f) {
            ToastUtils.showToast(context.getString(R.string.chat_reward_amout_can_not_zero))
            return
        }
        // Exactly 10000 passes; 10000.5 is rejected.
        if (rewardAmount > 10000) {
            ToastUtils.showToast(context.getString(R.string.chat_reward_amout_can_not_over_ten_thousand))
            return
        }
        RewardOrderServerDialog(context, teacherId, rewardAmount).show()
    }

    fun setRewardAmount(amount: Float) {
        rewardAmount = amount
    }

    fun selectRewardAmount(index: Int) {
        // An index outside the list, such as 5 in a three-item list, or a non-RewardInfoResult
        // item, sets the amount to 0.
        rewardAmount = (listLiveData.value?.getOrNull(index) as? RewardInfoResult)?.let {
            it.number?.toFloatOrNull()
        } ?: 0f
    }
}
