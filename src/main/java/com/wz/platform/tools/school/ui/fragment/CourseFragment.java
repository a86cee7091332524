/*
 * Sets up an ad-backed page that reuses BaseAdFragment's list setup but shows the course layout
 * with the config's enabled flag turned off, and returns a fixed title string.
 */
package com.wz.platform.tools.school.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.tools.R;

import app.core.FastListConfig;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.bcpage.base.BaseAdFragment;

@StabilityInferred(parameters = 1)
public final class CourseFragment extends BaseAdFragment {
    @Override // oms.mmc.bcpage.base.BaseAdFragment
    protected void configure(FastListConfig fastListConfig) {
        Intrinsics.checkNotNullParameter(fastListConfig, "config");
        super.configure(fastListConfig);
        // Applied after super.configure so these two settings win over any the base class wrote
        // into the same config.
        fastListConfig.setLayoutId(R.layout.school_fragment_course_layout);
        fastListConfig.setEnabled(false);
    }

    @Override // oms.mmc.bcpage.base.BaseAdFragment
    public String getPageTitle() {
        return "678";
    }
}
