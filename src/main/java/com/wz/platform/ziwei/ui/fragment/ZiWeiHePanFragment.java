/*
 * Configures the shared two-archive input screen for chart combination under the archive type
 * ziwei_hepan. Confirming records a first-use event when a home service is available. It then
 * opens the combined chart with both archives, the chosen relation and its id.
 */
package com.wz.platform.ziwei.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.ui.fragment.HePanArchiveInputFragment;
import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import app.core.ResourceUtils;
import app.core.ModuleServiceLocator;

/**
 * 紫微合盘输入 Fragment
 */
@StabilityInferred(parameters = 1)
public final class ZiWeiHePanFragment extends HePanArchiveInputFragment {
    @Override
    public String getArchiveType() {
        return "ziwei_hepan";
    }

    @Override
    public String getRelationTitle() {
        return ResourceUtils.getString(R.string.ziwei_hepan_title);
    }

    @Override
    public void confirmRelation(String relationArchiveId, ContactArchive archive1,
                                ContactArchive archive2, HePanRelation relation,
                                int relationId) {
        var homeService = ModuleServiceLocator.companion.getInstance().getHomeService();
        // The service lookup may yield null; in that case the event is skipped and navigation
        // still happens.
        if (homeService != null) {
            homeService.recordEvent("first_ziwei_hepan");
        }
        // Unlike the marriage flow, no gender check is made: the archives pass in the order given,
        // with whatever relation was chosen.
        ZiWeiIntentHelper.openHePanPaiPanDefaults(ZiWeiIntentHelper.instance,
                _mActivity, relationArchiveId,
                archive1, archive2,
                relation, relationId,
                0, 64, null);
    }
}
