package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.wz.platform.tools.caishen.ui.MahJongActivity
import com.wz.platform.tools.caishen.ui.YingCaiShenActivity
import com.wz.platform.tools.calendar.ui.activity.OldHuangLiActivity
import com.wz.platform.tools.decibel.DecibelActivity
import com.wz.platform.tools.festival.activity.FestivalActivity
import com.wz.platform.tools.hour.activity.TwelveHourActivity
import com.wz.platform.tools.shengxiaoyunshi.ui.ShengXiaoYunShiActivity

/**
 * Opens the tool pages that the home page and its cards link to.
 */
object PageRouter {

    private fun start(context: Context, page: Class<out Activity>) {
        val intent = Intent(context, page)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openCalendar(context: Context) = start(context, OldHuangLiActivity::class.java)

    fun openFestivalList(context: Context) = start(context, FestivalActivity::class.java)

    fun openTwelveHours(context: Context) = start(context, TwelveHourActivity::class.java)

    fun openZodiacFortune(context: Context) = start(context, ShengXiaoYunShiActivity::class.java)

    fun openDecibelTest(context: Context) = start(context, DecibelActivity::class.java)

    fun openWealthGod(context: Context) = start(context, YingCaiShenActivity::class.java)

    fun openMahjong(context: Context) = start(context, MahJongActivity::class.java)

    /** The festival card leads to the festival list. */
    fun navigate(context: Context) = openFestivalList(context)
}
