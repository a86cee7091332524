@file:JvmName("SequenceShowcaseStateCompose")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.wz.showcaseview.compose.sequence.SequenceShowcaseTarget

/** The state of a guide sequence, kept across recompositions. */
@Composable
fun rememberSequenceShowcaseState(): SequenceShowcaseState = remember { SequenceShowcaseState() }

/**
 * The steps of a guide sequence, registered by index as their targets are laid out, and which step
 * SequenceShowcase shows while isVisible is true.
 */
class SequenceShowcaseState {
    val targets = mutableStateMapOf<Int, SequenceShowcaseTarget>()

    private var currentIndex by mutableIntStateOf(0)

    var isVisible by mutableStateOf(false)
        private set

    fun currentTarget(): SequenceShowcaseTarget? = targets[currentIndex]

    fun start(index: Int = 0) {
        currentIndex = index
        isVisible = true
    }

    fun showAt(index: Int = 0) = start(index)

    /** Goes on to the next step; the guide closes after the last one. */
    fun advance() {
        currentIndex++
        isVisible = currentTarget() != null
    }

    fun stop() {
        isVisible = false
    }

    /** Hides the guide and goes back to the first step. */
    fun reset() {
        isVisible = false
        currentIndex = 0
    }
}
