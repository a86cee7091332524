/*
 * Builds intents for the archive screens and starts them from a given Context. The add-or-select
 * entry puts fromType and originSelectedArchiveId into the extras. From a FragmentActivity it
 * launches through a launcher found for that activity, so the picked result can reach the caller's
 * function. From any other Context it starts the screen plainly and no result comes back. The list
 * and HePan list entries start their screens without waiting for a result.
 */
package com.wz.platform.archive.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity;
import com.wz.platform.archive.ui.activity.ArchiveListActivity;
import com.wz.platform.archive.ui.activity.HePanArchiveListActivity;

import kotlin.jvm.functions.Function1;

import app.core.ActivityResultLauncher2;
import kotlin.Unit;

import oms.mmc.actresult.core.ActivityResultApiExKt;

@StabilityInferred(parameters = 1)
public final class ArchiveIntentHelper {

    public static final ArchiveIntentHelper INSTANCE = new ArchiveIntentHelper();

    private ArchiveIntentHelper() {
    }

    /**
     * Applies a default for each bit set in mask: 2 empties originArchiveId, 4 sets fromType to
     * just_add, 8 drops launchOptions and 16 drops the function. For example, mask 6 defaults the
     * id and fromType but keeps the given options and function. The marker argument is not read.
     */
    public static void goArchiveAddOrSelect$default(ArchiveIntentHelper archiveIntentHelper, Context context, String originArchiveId, String fromType, ActivityOptionsCompat launchOptions, Function1 function1, int mask, Object marker) {
        if ((mask & 2) != 0) {
            originArchiveId = "";
        }
        if ((mask & 4) != 0) {
            fromType = "just_add";
        }
        if ((mask & 8) != 0) {
            launchOptions = null;
        }
        if ((mask & 16) != 0) {
            function1 = null;
        }
        archiveIntentHelper.goArchiveAddOrSelect(context, originArchiveId, fromType, launchOptions, function1);
    }

    /**
     * Same defaults as mask 30 in the method above: empty origin id, just_add, no options and no
     * result function.
     */
    public static void goArchiveAddOrSelect(Context context) {
        goArchiveAddOrSelect(context, "", "just_add", null, null);
    }

    public static void goArchiveAddOrSelect(Context context, String originArchiveId, String fromType) {
        goArchiveAddOrSelect(context, originArchiveId, fromType, null, null);
    }

    public static void goArchiveAddOrSelect(Context context, String originArchiveId, String fromType, Function1<? super Intent, ?> function1) {
        goArchiveAddOrSelect(context, originArchiveId, fromType, null, function1);
    }

    public static void goArchiveAddOrSelect(Context context, String originArchiveId, String fromType, ActivityOptionsCompat launchOptions, final Function1<? super Intent, ?> function1) {
        Intent intent = new Intent(context, ArchiveAddOrSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromType", fromType);
        bundle.putString("originSelectedArchiveId", originArchiveId);
        intent.putExtras(bundle);
        // A plain Context has no launcher to look up, so on this path the function is never
        // called, even when the picker finishes with RESULT_OK.
        if (!(context instanceof FragmentActivity)) {
            context.startActivity(intent);
            return;
        }
        ActivityResultLauncher2 findLauncher = ActivityResultApiExKt.findLauncher((FragmentActivity) context);
        // If no launcher is found for the activity, nothing is started at all and the function is
        // not called.
        if (findLauncher != null) {
            findLauncher.launch(intent, new ArchiveAddOrSelectResultCallback<>(function1));
        }
    }

    public static void goArchiveList(Context context) {
        context.startActivity(new Intent(context, ArchiveListActivity.class));
    }

    /**
     * The extras carry isOpenSearch as true; goArchiveList starts the same screen without any
     * extras.
     */
    public static void openArchiveListWithSearch(FragmentActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenSearch", true);
        Intent intent = new Intent(activity, ArchiveListActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * fromType is passed through unchanged as an extra, with no default applied.
     */
    public static void goHePanArchiveList(FragmentActivity activity, String fromType) {
        Intent intent = new Intent(activity, HePanArchiveListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromType", fromType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
