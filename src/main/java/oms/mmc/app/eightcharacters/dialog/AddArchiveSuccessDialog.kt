package oms.mmc.app.eightcharacters.dialog

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.CenterPopupView

import navigation.AppNavigator
import viewutils.ClickBinder

import oms.mmc.app.eightcharacters.R

/**
 * Holds a FragmentActivity rather than the popup's context because navigation actions need the
 * activity.
 */
class AddArchiveSuccessDialog(private val activity: FragmentActivity) : CenterPopupView(activity), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_archive_success
    }

    override fun onCreate() {
        super.onCreate()

        ClickBinder.setClickListener(findViewById(R.id.AddArchiveSuccess_tvGoAnalysis), this)
        ClickBinder.setClickListener(findViewById(R.id.AddArchiveSuccess_tvGoPaiPan), this)
        ClickBinder.setClickListener(findViewById(R.id.AddArchiveSuccess_tvGoFortune), this)
    }

    /**
     * Each button dismisses first, then asks the navigator to switch tab: analysis goes to "1",
     * fortune to "2", pai pan to "4".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.AddArchiveSuccess_tvGoAnalysis -> {
                dismiss()
                AppNavigator.getInstance().handleAction(activity, "tab_change", "1")
            }
            R.id.AddArchiveSuccess_tvGoPaiPan -> {
                dismiss()
                AppNavigator.getInstance().handleAction(activity, "tab_change", "4")
            }
            R.id.AddArchiveSuccess_tvGoFortune -> {
                dismiss()
                AppNavigator.getInstance().handleAction(activity, "tab_change", "2")
            }
        }
    }
}
