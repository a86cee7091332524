/*
 * Center popup dialog whose content view type is the guarantee intro layout binding; it adds
 * nothing beyond the base popup.
 */
package com.velviria.chatroom.code.dialog;

import android.content.Context;

import com.velviria.chatroom.databinding.ChatRoomGuaranteeIntroDialogBinding;

import oms.mmc.fastdialog.core.RCenterPopupView;

/**
 * 服务保证金
 */
public final class GuaranteeIntroDialog extends RCenterPopupView<ChatRoomGuaranteeIntroDialogBinding> {

    /**
     * Only forwards the context; layout inflation and showing come from the base class.
     */
    public GuaranteeIntroDialog(Context context) {
        super(context);
    }
}
