/*
 * Renders the relation section of the form. It feeds the section the current relation and type
 * from the given state holders, along with callbacks that write new choices back into those
 * holders. Because the values are read during composition, each write makes this item recompose
 * with the new selection.
 */
package com.wz.platform.archive.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.archive.bean.HePanRelation

private class RelationInputItem(
    private val fragment: HePanArchiveInputFragment,
    private val relationState: MutableState<HePanRelation>,
    private val typeState: MutableIntState
) {
    private fun updateRelationState(
        state: MutableState<HePanRelation>,
        relation: HePanRelation
    ) {
        state.value = relation
    }

    private fun updateTypeState(
        state: MutableIntState,
        type: Int
    ) {
        state.intValue = type
    }

    @Composable
    fun renderRelationInput(receiver: LazyItemScope) {
        fragment.renderRelationSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            currentRelation = relationState.value,
            changeRelationCallback = remember { { relation: HePanRelation -> updateRelationState(relationState, relation) } },
            currentType = typeState.intValue,
            changeTypeCallback = remember { { type: Int -> updateTypeState(typeState, type) } }
        )
    }
}
