/*
 * Binds one saved record to a list row and wires three gestures. A tap on the row packs the
 * record's degree, room list, unlock flag and id into a Bundle and navigates to the result route.
 * A tap on the name opens a rename dialog; the entered name goes to ZhaiZhuApi.updateRecordName
 * behind a loading popup, and refresh runs after an "ok" reply. A long press asks for
 * confirmation, then passes the record id to callback. The activity field hosts every popup and
 * dialog, and deletion itself is left to whoever supplies callback.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.JiajvItemJiajvRecordBinding;
import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordBean;
import com.wz.platform.compass.modules.jiajvfengshui.ui.dialog.RecordSaveDialog;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import oms.mmc.fast.multitype.RViewHolder;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;
import com.lxj.xpopup.XPopup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class JiaJvRecordBinder extends BaseItemViewBinder<JiaJvRecordBean, JiajvItemJiajvRecordBinding> {
    private final FragmentActivity activity;
    private final Function0<Unit> refresh;
    private final Function1<Integer, Unit> callback;

    /**
     * refresh runs only after a successful rename, and callback only receives the id of a record
     * whose deletion was confirmed.
     */
    public JiaJvRecordBinder(FragmentActivity act, Function0<Unit> refresh, Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = act;
        this.refresh = refresh;
        // The cast drops the wildcard; the field is only invoked with an Integer id, which any
        // Function1 taking a supertype of Integer accepts.
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jiajv_item_jiajv_record;
    }

    public final Function0<Unit> getRefresh() {
        return this.refresh;
    }

    @Override
    protected void bindItem(JiajvItemJiajvRecordBinding viewBinding, JiaJvRecordBean item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (viewBinding != null) {
            viewBinding.setItem(item);
            AppCompatTextView appCompatTextView = viewBinding.vRecordName;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "vRecordName");
            ViewClickUtils.setOnClick(appCompatTextView, clicked -> onRecordNameClick(this, item, clicked));
        }
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ViewClickUtils.setOnClick(view, clicked -> onItemClick(item, clicked));
        holder.itemView.setOnLongClickListener(clicked -> onItemLongClick(this, item, clicked));
    }

    private static final boolean onItemLongClick(JiaJvRecordBinder binder, JiaJvRecordBean item, View view) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Width is capped at 345 dp converted to pixels, and neither back nor an outside touch
        // closes the dialog, so the user must confirm or cancel. Returning true marks the long
        // press as handled.
        new XPopup.Builder(binder.activity).maxWidth(ResourceUtils.dpToPxInt(345)).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asConfirm("温馨提醒", "确定要删除该档案记录吗？", () -> onDeleteConfirmed(binder, item)).show();
        return true;
    }

    private static final void onDeleteConfirmed(JiaJvRecordBinder binder, JiaJvRecordBean item) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Only the id leaves the binder; removing the record and updating the list are up to the
        // callback's owner.
        binder.callback.invoke(Integer.valueOf(item.getId()));
    }

    private final void showSaveDialog(final int recordId) {
        // The lambda returns Unit.INSTANCE to fit the Kotlin function type, and it forwards the
        // entered name together with the id captured here.
        RecordSaveDialog dialog = new RecordSaveDialog(this.activity, ResourceUtils.getString3(R.string.jiajv_edit_as_archives), ResourceUtils.getString3(R.string.jiajv_input_zhaizhu_name_edit_record), name -> {
            onNameEntered(this, recordId, name);
            return Unit.INSTANCE;
        });
        dialog.toggle();
    }

    private static final void onNameEntered(JiaJvRecordBinder binder, int i, String name) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(name, "name");
        binder.editRecord(i, name);
    }

    private final void editRecord(final int recordId, String name) {
        // The loading popup is shown before the request. onError dismisses it, and onSuccess
        // dismisses it once it has handled a body.
        final LoadingPopupView loadingPopup = new XPopup.Builder(this.activity).asLoading(ResourceUtils.getString3(R.string.jiajv_record_editing));
        loadingPopup.show();
        ZhaiZhuApi.updateRecordName(recordId, name, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingPopup.dismiss();
                ToastUtils.showRes(R.string.jiajv_edit_toast_text2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String data;
                // The body must be JSON whose status is "ok". optString returns an empty string
                // for a missing key, so a reply without status, any other status, or malformed
                // JSON all show the failure toast and skip refresh.
                if (response != null && (data = response.getData()) != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(data);
                        if (Intrinsics.areEqual("ok", jSONObject.optString("status"))) {
                            ToastUtils.showText("编辑成功");
                            JiaJvRecordBinder.this.getRefresh().invoke();
                        } else {
                            ToastUtils.showRes(R.string.jiajv_edit_toast_text2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showRes(R.string.jiajv_edit_toast_text2);
                    }
                    loadingPopup.dismiss();
                }
            }
        });
    }

    private static final Unit onRecordNameClick(JiaJvRecordBinder binder, JiaJvRecordBean item, View it) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(it, "it");
        binder.showSaveDialog(item.getId());
        return Unit.INSTANCE;
    }

    private static final Unit onItemClick(JiaJvRecordBean item, View it) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle b = new Bundle();
        String precisedegrees = item.getPreciseDegrees();
        Float degree;
        // A missing or non-numeric preciseDegrees falls back to 0: "123.5" gives 123.5f, while
        // null or "abc" gives 0.0f.
        b.putFloat("degree", ((precisedegrees == null || (degree = StringsKt.toFloatOrNull(precisedegrees)) == null) ? Float.valueOf(0.0f) : degree).floatValue());
        b.putString("roomTypeList", item.getHouseContent());
        b.putBoolean("isUnlock", item.isPay());
        b.putInt("recordId", item.getId());
        ChatSettingRoute.navigate("/jiajvfengshui/result", b);
        return Unit.INSTANCE;
    }
}
