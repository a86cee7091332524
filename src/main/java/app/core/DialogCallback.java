package app.core;

import oms.mmc.repository.dto.model.BCData;

/** Told when a BC dialog entry is shown, clicked and closed. */
public interface DialogCallback {
    void onShow(BCData data);

    void onClose(BCData data);

    default void onClick(BCData data) {
    }
}
