/*
 * Singleton that starts the name-module activities and passes their inputs as intent extras.
 * Collect, history and input are launched with no data. The list and analysis screens receive the
 * family name, gender and a birthday timestamp under shared extra keys. openNameListFromArchive
 * looks up a stored archive by record ID to fill these values, then delegates to openNameList.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.weldano.platform.name.ui.activity.QiMingCollectActivity;
import com.weldano.platform.name.ui.activity.QiMingHistoryActivity;
import com.weldano.platform.name.ui.activity.QiMingInputActivity;
import com.weldano.platform.name.ui.activity.QiMingNameAnalysisActivity;
import com.weldano.platform.name.ui.activity.QiMingNameListActivity;
import com.wz.platform.archive.bean.ContactArchive;

import org.jetbrains.annotations.NotNull;

/**
 * function: 名称模块导航分发。
 */
@StabilityInferred(parameters = 1)
public final class QiMingNavigator {

    public static final QiMingNavigator INSTANCE = new QiMingNavigator();

    private QiMingNavigator() {
    }

    public void openCollect(@NotNull Context context) {
        Intent intent = new Intent(context, QiMingCollectActivity.class);
        // Launches with the caller's context and sets no intent flags.
        context.startActivity(intent);
    }

    public void openHistory(@NotNull Context context) {
        Intent intent = new Intent(context, QiMingHistoryActivity.class);
        context.startActivity(intent);
    }

    public void openInput(@NotNull Context context) {
        Intent intent = new Intent(context, QiMingInputActivity.class);
        context.startActivity(intent);
    }

    /**
     * These extra keys must match what the list screen reads. timestampMs goes under
     * extra_birthday, and isSingleName is sent as an int, not a boolean.
     */
    public void openNameList(
            @NotNull Context context,
            @NotNull String recordId,
            @NotNull String familyName,
            @NotNull String gender,
            int isSingleName,
            long timestampMs) {
        Intent intent = new Intent(context, QiMingNameListActivity.class);
        intent.putExtra("extra_record_id", recordId);
        intent.putExtra("extra_family_name", familyName);
        intent.putExtra("extra_gender", gender);
        intent.putExtra("extra_is_single", isSingleName);
        intent.putExtra("extra_birthday", timestampMs);
        context.startActivity(intent);
    }

    public void openNameAnalysis(
            @NotNull Context context,
            @NotNull String familyName,
            @NotNull String givenName,
            long birthday,
            @NotNull String gender) {
        // Uses the same extra_family_name, extra_gender and extra_birthday keys as openNameList,
        // plus extra_given_name.
        Intent intent = new Intent(context, QiMingNameAnalysisActivity.class);
        intent.putExtra("extra_family_name", familyName);
        intent.putExtra("extra_given_name", givenName);
        intent.putExtra("extra_birthday", birthday);
        intent.putExtra("extra_gender", gender);
        context.startActivity(intent);
    }

    public void openNameListFromArchive(@NotNull Context context, @NotNull String recordId) {
        SyncTrigger manager = SyncTrigger.companion.getInstance();
        ContactArchive archive = manager.findArchive(recordId);
        // An unknown record ID returns without launching anything.
        if (archive == null) {
            return;
        }
        long birthday = archive.getBirthday();
        // Launches from an archive always pass 0 for isSingleName. They use the archive's name as
        // the family name and its API gender string.
        openNameList(
                context,
                recordId,
                archive.getName(),
                archive.getApiRequestGenderStr(),
                0,
                birthday);
    }
}
