/*
 * Renders the confirm button row. On a debounced click, it passes the current relation and type
 * from the given state holders to the fragment's applyRelationSelection.
 */
package com.wz.platform.archive.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.base.ext.debouncedClickable

private class SubmitButtonItem(
    private val fragment: HePanArchiveInputFragment,
    private val relationState: MutableState<HePanRelation>,
    private val typeState: MutableIntState
) {
    private fun submitRelation(
        fragment: HePanArchiveInputFragment,
        relationState: MutableState<HePanRelation>,
        typeState: MutableIntState
    ) {
        // Values are read when the click fires, not when the row was composed, so the latest
        // choice is submitted.
        fragment.applyRelationSelection(relationState.value, typeState.intValue)
    }

    @Composable
    fun renderSubmitButton(receiver: LazyItemScope) {
        fragment.renderConfirmButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 20.dp)
                .debouncedClickable(durationMillis = 600L) {
                    submitRelation(fragment, relationState, typeState)
                }
        )
    }
}
