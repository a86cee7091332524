/*
 * An abstract dialog manager that fills a new multi-dialog builder with the items of a builder
 * stored earlier through the static setter. It forwards banner data and ad clicks to global
 * handlers held in BCConfig and BCPageConfig. setDialogBuilder has to run before createBuilder for
 * its dialogs to be copied; otherwise the returned builder is empty.
 */
package oms.mmc.bcdialog.manager;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.core.BCConfig;
import app.core.FastDialogItem;

import oms.mmc.bcdialog.BCDialog;
import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fastdialog.check.BaseDialogManager;
import oms.mmc.fastdialog.check.BaseMultiDialogManager;
import oms.mmc.repository.dto.model.AdClickModel;
import oms.mmc.repository.dto.model.BCData;

/**
 * 抽象：对话框管理
 */
public abstract class BcDialogManager extends BaseDialogManager {

    private BaseMultiDialogManager.Builder dialogBuilder;

    public static final void setDialogBuilder( BcDialogManager dialogBuilderHolder,  BaseMultiDialogManager.Builder builder) {
        dialogBuilderHolder.dialogBuilder = builder;
    }

    @Override
    protected BaseMultiDialogManager.Builder createBuilder( FragmentActivity activity) {
        // Each call returns a fresh builder, so the stored builder is only read here and is never
        // handed out itself.
        BaseMultiDialogManager.Builder builder = new BaseMultiDialogManager.Builder();
        if (dialogBuilder != null) {
            Iterable<FastDialogItem> dialogs = dialogBuilder.getDialogs();
            if (dialogs != null) {

                for (FastDialogItem item : dialogs) {
                    builder.addDialog(item, false);
                }
            }
        }
        return builder;
    }

    protected BCDialog createBcDialog( FragmentActivity activity,  BCConfig config,  BCData bcData) {
        // The default returns null.
        return null;
    }


    protected void handleBcData(Activity activity,  BCData bcData) {
        // The handler is a static field; when it is unset, the data is dropped without error.
        if (BCConfig.bcDataHandler != null) {
            BCConfig.bcDataHandler.invoke(activity, bcData);
        }
    }

    protected void handleAdClick(Activity activity,  AdClickModel adClickModel) {
        // Same pattern as handleBcData: when no static listener is set, the click is ignored.
        if (BCPageConfig.adClickListener != null) {
            BCPageConfig.adClickListener.invoke(activity, adClickModel);
        }
    }


}
