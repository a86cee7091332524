/*
 * Binds one pay order to a list row: the title is the order subject plus the distinct month and
 * year values found in its products' JSON params, followed by the order number, creation time and
 * an optional extra line describing the linked record. That record is looked up by
 * recordEntityName and recordId through ContactArchiveManager or SyncTrigger. A click first runs
 * tryHandleAction, which may open the archive detail or pass the order id to onServiceClick, and
 * only if it returns false runs openJumpPage, which routes through HomeJumpRouter using action
 * values from the first product's location.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.home.R;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.util.HomeIntentHelper;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import oms.mmc.fast.multitype.RViewHolder;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class OrderAppItemBinder extends BaseItemAdapter<PayOrderModel> {
    /**
     * Used to open the archive detail and jump pages.
     */
    private final Context context;
    /**
     * Optional; when null, orders with pay module "app_cs" still count as handled and the click
     * does nothing.
     */
    private Function1<? super String, Unit> onServiceClick;

    public OrderAppItemBinder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * "relation_contact" looks up a relation, "qiming" asks SyncTrigger, and any other entity
     * name, null included, looks up an archive by id; the result is Object since callers get
     * either kind. A null record id makes the Kotlin null check throw.
     */
    private final Object resolveArchive(PayOrderModel contactArchive) {
        if (Intrinsics.areEqual(contactArchive.getRecordEntityName(), "relation_contact")) {
            ContactArchiveManager instance = ContactArchiveManager.Companion.getInstance();
            String recordId = contactArchive.getRecordId();
            Intrinsics.checkNotNullExpressionValue(recordId, "getRecordId(...)");
            return instance.findRelationById(recordId);
        }
        if (Intrinsics.areEqual(contactArchive.getRecordEntityName(), "qiming")) {
            SyncTrigger instance2 = SyncTrigger.companion.getInstance();
            String recordId2 = contactArchive.getRecordId();
            Intrinsics.checkNotNullExpressionValue(recordId2, "getRecordId(...)");
            return instance2.findArchive(recordId2);
        }
        ContactArchiveManager instance3 = ContactArchiveManager.Companion.getInstance();
        String recordId3 = contactArchive.getRecordId();
        Intrinsics.checkNotNullExpressionValue(recordId3, "getRecordId(...)");
        return instance3.findArchiveById(recordId3);
    }

    /**
     * Joins name, gender text and solar birth string with the literal separators; a null archive
     * gives an empty string.
     */
    private final String formatArchive(ContactArchive contactArchive) {
        if (contactArchive != null) {
            return contactArchive.getName() + " | " + contactArchive.getGenderShowStr() + "【阳历:" + contactArchive.getSolarBirthStr() + "】";
        }
        return "";
    }

    /**
     * Returns the extra line for the row, or null for a relation that isn't found and for entity
     * names other than the five handled here.
     */
    private final String describeRecord(PayOrderModel contactArchive) {
        String str = null;
        String recordId = contactArchive.getRecordId();
        if (Intrinsics.areEqual(contactArchive.getRecordEntityName(), "contact")) {
            ContactArchiveManager instance = ContactArchiveManager.Companion.getInstance();
            Intrinsics.checkNotNull(recordId);
            return formatArchive(instance.findArchiveById(recordId));
        }
        if (Intrinsics.areEqual(contactArchive.getRecordEntityName(), "relation_contact")) {
            ContactArchiveManager instance2 = ContactArchiveManager.Companion.getInstance();
            Intrinsics.checkNotNull(recordId);
            RelationArchive relationById = instance2.findRelationById(recordId);
            if (relationById != null) {
                // Three lines: the relation-type tip, then each side's archive, where a missing
                // archive leaves an empty line.
                return ResourceUtils.getString(R.string.order_relation_type_tip, HePanRelation.Companion.fromFlag(relationById.getRelation()).getRelationName()) + "\n" + formatArchive(relationById.getArchive1()) + "\n" + formatArchive(relationById.getArchive2());
            }
        } else {
            if (Intrinsics.areEqual(contactArchive.getRecordEntityName(), "qiming")) {
                SyncTrigger instance3 = SyncTrigger.companion.getInstance();
                Intrinsics.checkNotNull(recordId);
                ContactArchive findArchive = instance3.findArchive(recordId);
                if (findArchive != null) {
                    return formatArchive(findArchive);
                }
                return "";
            }
            if (Intrinsics.areEqual(contactArchive.getRecordEntityName(), "unique_cbg") || Intrinsics.areEqual(contactArchive.getRecordEntityName(), "unique")) {
                str = contactArchive.getDescription();
            }
        }
        return str;
    }

    /**
     * Appends distinct month values, then distinct year values, each as a parenthesised list
     * joined with 、; e.g. months 3, 3, 4 across three products become a single suffix listing 3、4.
     */
    private final String buildSubject(PayOrderModel contactArchive) {
        String subject = contactArchive.getSubject();
        Collection list = contactArchive.getProducts().getList();
        Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
        if (!list.isEmpty()) {
            // Both lists are sized to the product count, the most distinct values each can hold.
            ArrayList monthArr = new ArrayList(contactArchive.getProducts().getList().size());
            ArrayList yearArr = new ArrayList(contactArchive.getProducts().getList().size());
            Iterable<PayPointModel> list2 = contactArchive.getProducts().getList();
            Intrinsics.checkNotNullExpressionValue(list2, "getList(...)");
            boolean monthExits = false;
            boolean yearExits = false;
            for (PayPointModel payPointModelModel : list2) {
                String params = payPointModelModel.getParams();
                Intrinsics.checkNotNull(params);
                // Products whose params don't parse to an object are skipped; a null params string
                // makes the Kotlin null check throw.
                JSONObject paramsObject = StringUtils3.parseObject(params);
                if (paramsObject != null) {
                    String month = paramsObject.optString("month", "");
                    String year = paramsObject.optString("year", "");
                    Intrinsics.checkNotNull(month);
                    // Empty values are ignored and repeats kept once, in first-seen order.
                    if (month.length() > 0) {
                        if (!monthArr.contains(month)) {
                            monthArr.add(month);
                        }
                        monthExits = true;
                    }
                    Intrinsics.checkNotNull(year);
                    if (year.length() > 0) {
                        if (!yearArr.contains(year)) {
                            yearArr.add(year);
                        }
                        yearExits = true;
                    }
                }
            }
            if (monthExits) {
                subject = subject + "（月份：" + String.join("、", monthArr) + "）";
            }
            if (yearExits) {
                subject = subject + "（年份：" + String.join("、", yearArr) + "）";
            }
        }
        Intrinsics.checkNotNull(subject);
        return subject;
    }

    /**
     * Returns true when the click was handled here, so bindItem's listener skips openJumpPage.
     */
    private final boolean tryHandleAction(PayOrderModel contactArchive) {
        Iterable<PayPointModel> list = contactArchive.getProducts().getList();
        if (list != null) {
            // Collects every product id to test for the two ids below.
            ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (PayPointModel payPointModel : list) {
                ids.add(payPointModel.getId());
            }
            // Needs both product ids in the order and a resolved record that is a ContactArchive;
            // otherwise control falls through to the pay module test.
            if (ids.contains("103670002") && ids.contains("103670004")) {
                Object obj = resolveArchive(contactArchive);
                if (obj != null && (obj instanceof ContactArchive)) {
                    HomeIntentHelper.INSTANCE.openArchiveDetail(context, (ContactArchive) obj);
                    return true;
                }
            }
        }

        PayOrderModel.PayModule payModule = contactArchive.getPayModule();
        // Orders with this pay module name return true even when no callback is set.
        if (Intrinsics.areEqual(payModule != null ? payModule.getName() : null, "app_cs")) {
            Function1<? super String, Unit> function1 = onServiceClick;
            if (function1 != null) {
                String orderId = contactArchive.getOrderId();
                Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
                function1.invoke(orderId);
            }
            return true;
        }
        return false;
    }

    /**
     * Only the first product is used; with no products, or a null or empty location, nothing
     * happens.
     */
    private final void openJumpPage(PayOrderModel contactArchive) {
        ResultModel<PayPointModel> resultModel = contactArchive.getProducts();
        if (resultModel == null || resultModel.getList() == null || resultModel.getList().isEmpty()) {
            return;
        }

        String location = resultModel.getList().get(0).getLocation();
        resultModel.getList().get(0).getPivot();
        if (location != null && location.length() != 0) {
            // The action and its parameter come from query parameters in the location string.
            String actionParam = StringUtils3.getQueryParam(location, "action_param", null, 2, null);
            String action = StringUtils3.getQueryParam(location, "action", null, 2, null);
            JumpContentBean jumpContentBean = new JumpContentBean(action, actionParam, null, null);
            Object archiveInfo = resolveArchive(contactArchive);
            // The resolved record, archive or relation, is attached only when found.
            if (archiveInfo != null) {
                jumpContentBean.setArchiveInfo(archiveInfo);
            }
            HomeJumpRouter.Companion.getInstance().handleJumpContent(context, jumpContentBean);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_order_inner_app;
    }

    @Override
    public void bindItem(RViewHolder holder, PayOrderModel contactArchive) {
        // Fills the four text views from the order and installs a click handler that captures this
        // item.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(contactArchive, "item");

        TextView titleTextView = (TextView) holder.getView(R.id.ItemOrderInnerAppTvTitle);
        TextView orderNoTextView = (TextView) holder.getView(R.id.ItemOrderInnerAppTvOrderNo);
        TextView orderTimeTextView = (TextView) holder.getView(R.id.ItemOrderInnerAppTvOrderTimeValue);
        TextView orderExtraTextView = (TextView) holder.getView(R.id.ItemOrderInnerAppTvOrderExtraInfo);

        titleTextView.setText(buildSubject(contactArchive));
        orderNoTextView.setText(ResourceUtils.getString(R.string.order_no_tip, contactArchive.getOrderId()));
        orderTimeTextView.setText(contactArchive.getCreatedAt());

        String extraStr = describeRecord(contactArchive);

        // 0 and 8 are View.VISIBLE and View.GONE, so the extra line is hidden for null or empty
        // text.
        if (extraStr != null && extraStr.length() != 0) {
            orderExtraTextView.setVisibility(0);
            orderExtraTextView.setText(extraStr);
        } else {
            orderExtraTextView.setVisibility(8);
        }

        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The action is resolved at click time, so archive lookups reflect data current when the
        // row is tapped.
        ViewClickUtils.setOnClick(itemView, view -> {
            Intrinsics.checkNotNullParameter(OrderAppItemBinder.this, "this$0");
            Intrinsics.checkNotNullParameter(contactArchive, "$item");
            Intrinsics.checkNotNullParameter(view, "it");
            if (!tryHandleAction(contactArchive)) {
                openJumpPage(contactArchive);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Passing null removes the callback.
     */
    public final void setServiceClickListener(Function1<? super String, Unit> onServiceClick) {
        this.onServiceClick = onServiceClick;
    }
}
