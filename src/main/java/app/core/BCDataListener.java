/*
 * Callback for add, update and remove events on a BCData record.
 */
package app.core;

import oms.mmc.repository.dto.model.BCData;

public interface BCDataListener {
    void onAdded(BCData dataRecord);

    void onUpdated(BCData dataRecord);

    void onRemoved(BCData dataRecord);
}
