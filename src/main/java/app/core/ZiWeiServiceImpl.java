/*
 * Routed service implementation registered under "/ziwei/service". getDayStars forwards to
 * LunarMonthUtil.listNextMonths, and launchZiWei hands two contact archives and a parsed relation
 * to ZiWeiIntentHelper.openHePanPaiPanDefaults.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.service.modules.ZiWeiService;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
@Route(path = "/ziwei/service")
public final class ZiWeiServiceImpl implements ZiWeiService {
  /**
   * Left empty because this service holds no state to initialize.
   */
  @Override
  public void init(Context context) {
  }

  @Override
  public List<String> getDayStars(int i, Calendar currentCalendar) {
    Intrinsics.checkNotNullParameter(currentCalendar, "currentCalendar");
    return LunarMonthUtil.listNextMonths(i, currentCalendar);
  }

  @Override
  public void launchZiWei(Context context, String relationArchiveId, String relation, Object archive1, Object archive2) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(relationArchiveId, "relationArchiveId");
    Intrinsics.checkNotNullParameter(relation, "relation");
    Intrinsics.checkNotNullParameter(archive1, "archive1");
    Intrinsics.checkNotNullParameter(archive2, "archive2");
    // The archives arrive as Object, and if either is not a ContactArchive the call does nothing
    // and raises no error. The relation string is converted with HePanRelation.Companion.fromFlag
    // before the launch.
    if ((archive1 instanceof ContactArchive) && (archive2 instanceof ContactArchive)) {
      ZiWeiIntentHelper.openHePanPaiPanDefaults(ZiWeiIntentHelper.instance, context, relationArchiveId, (ContactArchive) archive1, (ContactArchive) archive2, HePanRelation.Companion.fromFlag(relation), 0, 0, 64, null);
    }
  }
}
