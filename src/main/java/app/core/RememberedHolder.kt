package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Selection state of a ValueSelector: the list state the selector installs and the layout it was
 * set up with (cacheSize spacer rows, valueCount values, loop), from which the selected value's
 * index is read.
 */
class RememberedHolder {
    private val state = mutableStateOf(LazyListState())

    /** The index selected before the list state was last replaced; null until then. */
    var savedIndex: Int? = null
        private set
    var cacheSize = 0
    var valueCount = 0
    var loop = false

    var listState: LazyListState
        get() = state.value
        set(value) {
            // valueCount is set once a selector has used this holder, so a replaced list state
            // keeps its selection.
            if (valueCount > 0) savedIndex = currentIndex
            state.value = value
        }

    /**
     * Index of the value in the centre row: the first visible row, as the plain list has cacheSize
     * spacers above the values; the looping list has none, so it is cacheSize rows further down.
     */
    val currentIndex: Int
        get() {
            val first = listState.firstVisibleItemIndex
            return if (loop && valueCount > 0) (first + cacheSize) % valueCount else first
        }
}

@Composable
fun rememberHolder(): RememberedHolder = remember { RememberedHolder() }
