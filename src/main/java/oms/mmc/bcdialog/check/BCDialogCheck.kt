/*
 * Picks the popup for a background-control entry and controls how it is shown. When the config is
 * both skipped and limited no popup is built; otherwise type "0" gives a plain dialog and type "1"
 * a list dialog, with the config's popupFactory tried first in each case. Before display,
 * showWithAd loads the entry's image and shows the popup only if that load succeeds.
 */
package oms.mmc.bcdialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import app.core.BCConfig
import app.core.BaseCheck
import app.core.StateHolder
import oms.mmc.bcdialog.BCDialog
import oms.mmc.bcdialog.BCListDialog
import oms.mmc.repository.dto.model.BCData

class BCDialogCheck(activity: FragmentActivity?,private var config: BCConfig,private var data: BCData):BaseCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        if (config.isSkipped&&config.isLimited){
            return null
        }
        var dialog: BCDialog?=null
        // The factory gets the first chance to build the popup; a null result falls back to the
        // built-in class.
        if (data.type=="0"){
            dialog=config.popupFactory?.invoke(activity,config,data)
            if (dialog==null){
                dialog= BCDialog(activity,config,data)
            }
        }
        if (data.type=="1"){
            dialog=config.popupFactory?.invoke(activity,config,data)
            if (dialog==null){
                dialog= BCListDialog(activity,config,data)
            }
        }
        // Any type other than "0" or "1" leaves dialog null, so no popup is returned.
        return dialog
    }


    override fun showWithAd(dialog: BasePopupView) {
        val imageLoader = StateHolder.instance.state
        // The popup is shown only after the image has loaded; on failure, or with no image
        // loader, the queue moves on without it.
        if (imageLoader == null) {
            showFromActivity(activity)
            return
        }
        imageLoader.loadWithResultCallback(activity,data.img){
            if (it){
                super.showWithAd(dialog)
            }else{
                showFromActivity(activity)
            }
            // The result callback ends with Unit as the lambda's value.
            Unit
        }
    }

}
