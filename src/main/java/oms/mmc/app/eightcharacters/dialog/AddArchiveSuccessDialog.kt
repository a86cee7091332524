/*
 * Centered popup with three buttons. Each one dismisses the popup and then asks HomeJumpRouter to
 * open module "tab_change", with a tab argument that depends on which button was pressed.
 */
package oms.mmc.app.eightcharacters.dialog

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.CenterPopupView

import com.wz.platform.home.controler.HomeJumpRouter
import app.core.ViewClickUtils as ClickBinder

import oms.mmc.app.eightcharacters.R

class AddArchiveSuccessDialog(private val activity: FragmentActivity) : CenterPopupView(activity), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_archive_success
    }

    override fun onCreate() {
        super.onCreate()

        // All three views share this dialog as their listener, so onClick has to tell them apart
        // by view id.
        ClickBinder.setOnClickListener(findViewById(R.id.AddArchiveSuccess_tvGoAnalysis), this)
        ClickBinder.setOnClickListener(findViewById(R.id.AddArchiveSuccess_tvGoPaiPan), this)
        ClickBinder.setOnClickListener(findViewById(R.id.AddArchiveSuccess_tvGoFortune), this)
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing. Each branch dismisses
        // first and then routes using the activity given to the constructor, with tab "1" for
        // Analysis, "4" for PaiPan and "2" for Fortune.
        when (v?.id) {
            R.id.AddArchiveSuccess_tvGoAnalysis -> {
                dismiss()
                HomeJumpRouter.getInstance().openModule(activity, "tab_change", "1", null)
            }
            R.id.AddArchiveSuccess_tvGoPaiPan -> {
                dismiss()
                HomeJumpRouter.getInstance().openModule(activity, "tab_change", "4", null)
            }
            R.id.AddArchiveSuccess_tvGoFortune -> {
                dismiss()
                HomeJumpRouter.getInstance().openModule(activity, "tab_change", "2", null)
            }
        }
    }
}
