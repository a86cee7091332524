/*
 * Supplies Compose previews with one AlmanacData, built from a newly constructed HuangLi, as their
 * only parameter value.
 */
package com.valretec.tools.oldhuangli.ui.view;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.velviria.alg.huangli.core.HuangLi;
import com.wz.platform.common.bean.AlmanacData;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

@StabilityInferred(parameters = 1)
public final class AlmanacProvider implements PreviewParameterProvider<AlmanacData> {
    @Override
    public Sequence<AlmanacData> getValues() {
        // Each call builds a new one-element sequence with new objects.
        return CollectionsKt.asSequence(CollectionsKt.listOf(new AlmanacData(new HuangLi())));
    }
}
