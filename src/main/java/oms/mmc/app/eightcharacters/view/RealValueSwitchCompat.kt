/*
 * A switch that sets a private flag when a touch gesture ends on it; setUserTouched overwrites the
 * flag.
 */
package oms.mmc.app.eightcharacters.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

open class RealValueSwitchCompat(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    private var touched = false
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Only ACTION_UP sets the flag, and the event is always passed on, so normal
                // toggling is unchanged.
                touched = true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setUserTouched(isTouched: Boolean) {
        touched = isTouched
    }
}
