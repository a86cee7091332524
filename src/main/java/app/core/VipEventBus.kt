package app.core

import java.util.concurrent.CopyOnWriteArrayList

/** Tells the pages that hang on the VIP state that VipManager has changed it. */
class VipEventBus private constructor() {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun notifyVipChanged() {
        listeners.forEach { it() }
    }

    companion object {
        private val instance = VipEventBus()

        fun getInstance(): VipEventBus = instance
    }
}
