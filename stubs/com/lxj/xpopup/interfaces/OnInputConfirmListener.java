// Stand-in for XPopup 2.x: interfaces.OnInputConfirmListener, the confirm button of an InputConfirmPopupView, with the text typed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
