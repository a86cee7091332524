/*
 * Router-registered service for the BaZi chart module: it fetches today's fortune color for the
 * current contact archive, opens the paired chart screens and builds the daily fortune fragment.
 * setResultListener reads the current archive from ContactArchiveManager, formats its birth time,
 * calls BaZiApi, and passes the response through onFortuneLoaded to the caller's callback. init
 * keeps no state, so the other methods can be called in any order.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.bean.BaZiFortuneInfoBean;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyFragment;
import com.wz.platform.bazi.util.BaZiIntentHelper;
import com.wz.platform.service.modules.BaZiPanService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
@Route(path = "/baziPan/service")
public final class BaZiPanServiceImpl implements BaZiPanService {

    public BaZiPanServiceImpl() {
        super();
    }

    // 运势数据返回后，把当天的颜色交给回调
    private static final Unit onFortuneLoaded(Function1 callback, BaZiFortuneInfoBean bean) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        BaZiFortuneInfoBean.TodayBean today;
        String color;
        // A missing bean or a missing today entry becomes a null color, so the callback is invoked
        // once per response, with either the color or null.
        if (bean != null && (today = bean.getToday()) != null) {
            color = today.getColor();
        } else {
            color = null;
        }
        callback.invoke(color);
        return Unit.INSTANCE;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void setResultListener(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // With no current archive the callback gets null at once and no request is made.
        ContactArchive archive = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        if (archive != null) {
            // The birth time is sent as a 14-digit yyyyMMddHHmmss string, e.g. 1990-05-01 08:30:00
            // becomes 19900501083000.
            String birthFormatByFormatStr = archive.getBirthFormatByFormatStr("yyyyMMddHHmmss");
            BaZiApi.instance.fetchBaZiFortune(archive.getName(), birthFormatByFormatStr,
                    archive.getApiRequestGenderStr(), bean -> onFortuneLoaded(callback, bean));
        } else {
            callback.invoke(null);
        }
    }

    @Override
    public void launchPan(Context context, String relationArchiveId, Object archive1, Object archive2,
            boolean useHePaiPan) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(relationArchiveId, "relationArchiveId");
        Intrinsics.checkNotNullParameter(archive1, "archive1");
        Intrinsics.checkNotNullParameter(archive2, "archive2");
        // Both archives must be ContactArchive; any other type makes the call return without
        // opening anything and without an error.
        if (archive1 instanceof ContactArchive && archive2 instanceof ContactArchive) {
            // true opens the HePaiPan info page, false opens the HeHunPaiPan page, with the same
            // relation id and archives.
            if (useHePaiPan) {
                BaZiIntentHelper.INSTANCE.goHePaiPanInfo(context, relationArchiveId, (ContactArchive) archive1,
                        (ContactArchive) archive2);
            } else {
                BaZiIntentHelper.INSTANCE.goHeHunPaiPanInfo(context, relationArchiveId, (ContactArchive) archive1,
                        (ContactArchive) archive2);
            }
        }
    }

    @Override
    public Fragment createPanFragment(Bundle bundle, boolean needCover) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // needCover goes to the fragment constructor while the bundle becomes its arguments, and a
        // new fragment is built on every call.
        Fragment fragment = new BaZiFortuneDailyFragment(needCover);
        fragment.setArguments(bundle);
        return fragment;
    }
}
