/*
 * Builds intents for the amulet screens and starts them. goLfHome delegates to goLfHomeWithAmulet,
 * which adds the category and amulet extras only when they are non-empty. The two detail entry
 * points differ in the origin-source rule, 2 or 1, that they pass to goLfDetail. From a
 * FragmentActivity, goLfDetail and goLfHuaFu launch through the activity's result launcher so that
 * the callback gets the result code and data. Other contexts use startActivity, and no callback
 * runs.
 */
package oms.mmc.fu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityResultLauncher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import oms.mmc.actresult.core.ActivityResultApiExKt;
import oms.mmc.fu.huafuhuanyuan.HuaFuActivity;
import oms.mmc.fu.ui.activity.LfDetailActivity;
import oms.mmc.fu.ui.activity.LfHomeActivity;
import oms.mmc.fu.ui.activity.LfMineActivity;

/**
 * 福气模块页面跳转辅助类
 */
@StabilityInferred(parameters = 1)
public final class LfIntentHelper {

    /**
     * goLfHuaFu is an instance method and is reached through this instance; the other entry points
     * are static.
     */
    public static final LfIntentHelper INSTANCE = new LfIntentHelper();

    /**
     * 跳转到福气首页，可指定福气類别
     */
    public static final void goLfHome(
            Context context,
            String categoryId
    ) {
        goLfHomeWithAmulet(context, categoryId, null);
    }

    /**
     * 跳转到福气首页，可指定福气類别，指定福袋
     */
    public static final void goLfHomeWithAmulet(
            Context context,
            String categoryId,
            String amuletId
    ) {
        Intent intent = new Intent(context, LfHomeActivity.class);

        Bundle bundle = new Bundle();
        if (categoryId != null && !categoryId.isEmpty()) {
            bundle.putString("extra_category_id", categoryId);
        }
        if (amuletId != null && !amuletId.isEmpty()) {
            bundle.putString("extra_amulet_id", amuletId);
        }
        // The bundle is attached even when it is empty, so null or empty ids simply produce no
        // extras.
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * 跳转到福气详情页面
     *
     * @param amuletId      指定的福袋，必传
     * @param operationType 操作类型
     * @param userListId    用户列表ID，可选
     */
    public static final void goLfDetailWithOperation(
            Context context,
            String amuletId,
            int operationType,
            String userListId,
            Function2<? super Integer, ? super Intent, Unit> callback
    ) {
        // Rule 2 sends operationType in the operation-type extra; a value of -1 leaves that extra
        // out.
        goLfDetail(
                context,
                amuletId,
                2,
                operationType,
                userListId,
                callback
        );
    }

    /**
     * 跳转到福气详情页面
     *
     * @param amuletId 必传
     */
    public static final void goLfDetailBySource(
            Context context,
            String amuletId,
            int originSource,
            Function2<? super Integer, ? super Intent, Unit> callback
    ) {
        // Rule 1 sends originSource in the same operation-type extra, and no user list id.
        goLfDetail(
                context,
                amuletId,
                1,
                originSource,
                null,
                callback
        );
    }

    public static final void goLfDetail(
            Context context,
            final String amuletId,
            int originSourceRule,
            int operationTypeOrOriginSource,
            String userListId,
            final Function2<? super Integer, ? super Intent, Unit> callback
    ) {
        Intent intent = new Intent(context, LfDetailActivity.class);
        intent.putExtra("extra_amulet_id", amuletId);
        intent.putExtra("extra_go_detail_origin_source", originSourceRule);
        // -1 stands for no value, so the extra is omitted.
        if (operationTypeOrOriginSource != -1) {
            intent.putExtra("extra_go_detail_operation_type", operationTypeOrOriginSource);
        }
        if (userListId != null && !userListId.isEmpty()) {
            intent.putExtra("extra_user_list_id", userListId);
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(activity);
            // When findLauncher returns null, nothing is launched and the callback never runs.
            if (launcher != null) {
                launcher.launch(intent, new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent resultData = result.getData();
                        // A null callback means the result is dropped.
                        if (callback != null) {
                            callback.invoke(resultCode, resultData);
                        }
                    }
                });
            }
        } else {
            // A plain start delivers no result, so the callback is not called here.
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到个人福袋页
     */
    public static final void goLfMine(Context context) {
        Intent intent = new Intent(context, LfMineActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both ids are put as given, even when null or empty, under the keys amuletId and listId. The
     * launch otherwise matches goLfDetail, except that no task flag is added.
     */
    public final void goLfHuaFu(
            Context context,
            final String amuletId,
            final String listId,
            final Function2<? super Integer, ? super Intent, Unit> callback
    ) {
        Intent intent = new Intent(context, HuaFuActivity.class);
        intent.putExtra("amuletId", amuletId);
        intent.putExtra("listId", listId);
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(activity);
            if (launcher != null) {
                launcher.launch(intent, new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent resultData = result.getData();
                        if (callback != null) {
                            callback.invoke(resultCode, resultData);
                        }
                    }
                });
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private LfIntentHelper() {
    }
}
