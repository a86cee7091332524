package app.core

/**
 * The app-wide access checks of the paid pages: whether the user has the paid (VIP) access that
 * unlocks every compass, and whether the app runs in check (review) mode.
 */
object AppChecker {

    /** True for a signed-in compass or platform VIP; false otherwise (not signed in: false). */
    @JvmStatic
    fun hasFullAccess(): Boolean {
        val vip = VipManager.getInstance()
        return vip.isCompassVip || vip.isPlatformVip
    }

    /** Check (review) mode: nothing in the app turns it on, so the pages run in normal mode. */
    @JvmStatic
    fun isCheckMode(): Boolean = false

    /** Runs the block now and again each time the VIP state changes. */
    @JvmStatic
    fun observe(block: () -> Unit) {
        block()
        VipEventBus.getInstance().addListener(block)
    }
}
