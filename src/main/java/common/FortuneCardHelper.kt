package common

import androidx.fragment.app.FragmentActivity
import app.core.AlmanacCalculator
import app.core.AppContextHolder
import app.core.ContactArchiveManager
import app.core.FortuneCardRenderer
import app.core.WeekFortuneCardItem
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import com.wz.platform.home.bean.ConfigAdFortuneBaZiCardBean
import com.wz.platform.home.bean.ConfigAdFortuneCardBean
import com.wz.platform.home.bean.ConfigAdNewDailyFortuneSummeryCardBean
import com.wz.platform.home.bean.ConfigAdNewWeekFortuneCardBean
import com.wz.platform.home.ui.adapter.ConfigAdBaZiIndexFortuneCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdNewDailySummeryCardBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.model.AdBlockModel
import java.util.Calendar

/**
 * Makes the fortune cards of a config-ad page from the archive's fortune answer (today and this
 * week), and registers the renderers that draw them.
 */
class FortuneCardHelper {

    fun registerBinders(activity: FragmentActivity, fastListView: FastListView, adapter: RAdapter) {
        adapter.register(ConfigAdFortuneCardBean::class.java, FortuneCardRenderer(activity))
        adapter.register(ConfigAdNewDailyFortuneSummeryCardBean::class.java, ConfigAdNewDailySummeryCardBinder(activity))
        adapter.register(ConfigAdNewWeekFortuneCardBean::class.java, WeekFortuneCardItem(activity))
        adapter.register(ConfigAdFortuneBaZiCardBean::class.java, ConfigAdBaZiIndexFortuneCardBinder(activity))
    }

    /** Today's fortune under the archive's name and gender. */
    fun createFortuneCard(archive: ContactArchive, fortune: BaZiNewFortuneDataBean, block: AdBlockModel): ConfigAdFortuneCardBean? {
        fortune.today.setupScore()
        return ConfigAdFortuneCardBean(fortune.today, archive.name, archive.apiRequestGenderStr)
    }

    fun createDailyFortuneSummeryCard(calendar: Calendar, fortune: BaZiNewFortuneDataBean): ConfigAdNewDailyFortuneSummeryCardBean? {
        fortune.today.setupScore()
        return ConfigAdNewDailyFortuneSummeryCardBean(fortune.today, calendar)
    }

    fun createWeekFortuneCard(calendar: Calendar, fortune: BaZiNewFortuneDataBean): ConfigAdNewWeekFortuneCardBean? =
        ConfigAdNewWeekFortuneCardBean(fortune.week, calendar)

    /** Today's fortune with the day's almanac, under the current archive's name. */
    fun createFortuneBaZiCard(calendar: Calendar, fortune: BaZiNewFortuneDataBean): ConfigAdFortuneBaZiCardBean? {
        fortune.today.setupScore()
        val name = ContactArchiveManager.getInstance().getCurrentArchive()?.name ?: ""
        val almanac = AlmanacCalculator.getAlmanacData(AppContextHolder.getInstance().getContext(), calendar) ?: return null
        return ConfigAdFortuneBaZiCardBean(name, fortune.today, almanac)
    }
}
