/*
 * Builds intents that open this activity with a "module" string extra naming which fortune view to
 * show ("year", "month", "daily" or "tenYear"), and reports FortuneFragment as its fragment class.
 */
package oms.mmc.app.eightcharacters.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import oms.mmc.app.eightcharacters.fragment.FortuneFragment
import oms.mmc.fast.base.BaseCommonActivity

class FortuneActivity : BaseCommonActivity() {

    companion object {
        @JvmStatic
        fun yearIntent(activity: Activity): Intent = createIntent(activity, "year")

        @JvmStatic
        fun monthIntent(activity: Activity): Intent = createIntent(activity, "month")

        @JvmStatic
        fun dailyIntent(activity: Activity): Intent = createIntent(activity, "daily")

        @JvmStatic
        fun tenYearIntent(activity: Activity): Intent = createIntent(activity, "tenYear")

        /**
         * Each public factory differs only in the module value, which is put in a Bundle under key
         * "module" and attached as extras; for example, yearIntent yields extras {module=year}.
         */
        private fun createIntent(activity: Activity, module: String): Intent {
            val intent = Intent(activity, FortuneActivity::class.java)
            val bundle = Bundle()
            bundle.putString("module", module)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun getFragmentClass(): Class<*> = FortuneFragment::class.java
}
