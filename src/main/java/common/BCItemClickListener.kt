package common

import app.core.BCDataListener
import oms.mmc.repository.dto.model.BCData

/**
 * Listener of a BC view that only cares for clicks: a click on an entry (reported as its update)
 * goes to onItemClick.
 */
abstract class BCItemClickListener : BCDataListener {
    abstract fun onItemClick(data: BCData)

    override fun onAdded(dataRecord: BCData) {
    }

    override fun onUpdated(dataRecord: BCData) {
        onItemClick(dataRecord)
    }

    override fun onRemoved(dataRecord: BCData) {
    }
}
