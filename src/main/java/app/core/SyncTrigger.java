/*
 * Keeps an in-memory list of ContactArchive entries built from RecordModel data under the "qiming"
 * type, and reaches them through a lazily created singleton. loadRecords fetches records through
 * PayApi and replaces the whole list. saveRecord posts a single record and inserts the converted
 * result. startPay launches payment for product 103670061; on success markPaidServices adds the
 * three service names to the matching archive, and hasAllServices later checks for all three.
 * Every lookup reads the shared archives list, so loadRecords or saveRecord must have filled it
 * before findArchive, markPaidServices or hasAllServices can find anything.
 */
package app.core;

import com.google.gson.JsonObject;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.wz.platform.archive.R;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.pay.CommonPayManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 档案记录管理器
 */
@StabilityInferred(parameters = 0)
public final class SyncTrigger {

    /**
     * Volatile so that an instance published inside the Companion's synchronized block is seen
     * fully built by threads that read it without the lock.
     */
    private static volatile SyncTrigger instance;

    public static final Companion companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Passed as the request tag when loading records.
     */
    private final String logTag = "QiMingRecordManager";

    /**
     * Ordered list of archives. When the first entry is an example archive it stays at index 0,
     * and new records go in after it.
     */
    private final ArrayList<ContactArchive> archives = new ArrayList<>();

    private SyncTrigger() {
    }

    /**
     * The marker argument is ignored; this constructor only lets the Companion reach the private
     * one.
     */
    public SyncTrigger(DefaultConstructorMarker marker) {
        this();
    }

    public static final SyncTrigger getInstance() {
        return instance;
    }

    public static final void setInstance(SyncTrigger trigger) {
        SyncTrigger.instance = trigger;
    }

    /**
     * Handles the server's reply to saveRecord. On a usable reply the local model takes the server
     * id and, when present, the server's non-empty sunTime value. The model is then converted,
     * inserted if its id is new, and handed to the callback with TRUE. On an empty reply a toast
     * is shown and the callback gets FALSE and null.
     */
    private static final void onRecordSaved(final RecordModel recordModel, final SyncTrigger this$0, final Function2 callback, final Context $context, final RecordModel dbRecordModel) {
        if (HtmlKt.isNotNull(dbRecordModel)) {
            recordModel.setId(dbRecordModel.getId());
            final RecordModel.RecordExtensionBean recordExtensionBean = recordModel.getExtension();
            if (dbRecordModel.getExtension() != null) {
                String it = dbRecordModel.getExtension().getSunTime();
                if (it != null && it.length() > 0) {
                    // Reuses the local extension when one exists, otherwise creates one, so only
                    // sunTime is copied from the server and the other local extension fields are
                    // kept.
                    RecordModel.RecordExtensionBean extension = recordExtensionBean != null ? recordExtensionBean : new RecordModel.RecordExtensionBean();
                    extension.setSunTime(dbRecordModel.getExtension().getSunTime());
                    recordModel.setExtension(extension);
                }
            }
            ContactArchive archive = this$0.toArchive(recordModel);
            if (archive != null) {
                String id = recordModel.getId();
                // A record whose id is already listed is not inserted again, but the callback
                // still receives the new archive built from it.
                boolean hasRecord = this$0.hasRecord(id);
                if (!hasRecord) {
                    // For example, with list [example, A] the new archive goes to index 1, giving
                    // [example, new, A]. With [A] or an empty list it goes to index 0.
                    if (!this$0.archives.isEmpty() && this$0.archives.get(0).isExample()) {
                        this$0.archives.add(1, archive);
                    } else {
                        this$0.archives.add(0, archive);
                    }
                }
                if (callback != null) {
                    callback.invoke(Boolean.TRUE, archive);
                }
                return;
            }
            return;
        }
        ToastUtils.show($context, R.string.archive_input_add_failed);
        if (callback != null) {
            callback.invoke(Boolean.FALSE, null);
        }
    }

    /**
     * Conversion runs in two stages. A failure while building the base archive (birthday, gender,
     * family name) returns null, and callers drop null entries. A failure while filling the later
     * fields returns the archive with whatever was set before the error.
     */
    private final ContactArchive toArchive(final RecordModel recordModel) {
        ContactArchive archive;
        try {
            ArchiveConverter archiveConverter = ArchiveConverter.INSTANCE;
            long birthDay = archiveConverter.parseBirthday(recordModel.getBirthday());
            // Only the exact string "male" maps to 1. Any other value, including null, maps to 0.
            int sex = Objects.equals("male", recordModel.getGender()) ? 1 : 0;
            String familyName = recordModel.getFamilyName();
            archive = new ContactArchive(familyName, birthDay, sex);
        } catch (Exception e) {
            ToastUtils.show("档案转换失败，同步迁移数据出错");
            return null;
        }
        try {
            archive.setRecordId(recordModel.getId());
            archive.setRecordModelStr(JsonUtils2.toJson(recordModel));
            RecordModel.RecordExtensionBean it = recordModel.getExtension();
            String id = null;
            String str = "";

            if (it != null) {
                String str2 = it.getAppRegionId();
                id = str2;
            }
            // The region id is normalised so that both a missing id and "0" become an empty
            // string. For example, "0" becomes "" and "12" stays "12".
            if (id == null) {
                id = "";
            }
            if (!Objects.equals(id, "0")) {
                str = id;
            }
            archive.setAppRealTimeRegionId(str);
            it = recordModel.getExtension();

            String itAppRealTimeValue = null;
            if (it != null) {
                itAppRealTimeValue = it.getSunTime();
            }
            archive.setAppRealTimeValue(itAppRealTimeValue);
            RecordModel.RecordGroupInfo groupInfo = recordModel.getGroupInfo();

            String str3 = null;
            if (groupInfo != null) {
                str3 = groupInfo.getGroupId();
            }
            archive.setGroupId(str3);
            // Starts from the names of the services on the record. Payment results can add more
            // names later through markPaidServices.
            final ArrayList<String> paidServices = new ArrayList<>();
            ResultModel<ServiceModel> services = recordModel.getServices();
            if (services != null) {
                List<ServiceModel> list = services.getList();
                if (list != null) {
                    for (ServiceModel serviceModel : list) {
                        paidServices.add(serviceModel.getName());
                    }
                }
            }
            archive.setPaidServiceItems(paidServices);
            return archive;
        } catch (Exception e) {
            // 基础信息已转换成功时，仍返回已填充部分的档案
            ToastUtils.show("档案转换失败，同步迁移数据出错");
            return archive;
        }
    }

    /**
     * Treats the payment as paid only when the result code is -1 (Activity.RESULT_OK), data is
     * present and its pay_status extra equals 2. Then it parses the order JSON, marks the services
     * and passes the order to the callback. On any other result the callback is not called.
     */
    private static final Unit onPayResult(SyncTrigger this$0, final Function1 callback, final int resultCode, final Intent data) {
        if (resultCode == -1 && data != null && data.getIntExtra("pay_status", 0) == 2) {
            PayOrderModel order = JsonUtils2.fromJson(data.getStringExtra("pay_order_data"), PayOrderModel.class);
            this$0.markPaidServices(order);
            if (callback != null) {
                callback.invoke(order);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects every archive's record id and then tests membership with equals. A null recordId
     * therefore matches an archive whose id is also null.
     */
    private final boolean hasRecord(String recordId) {
        final Iterable<ContactArchive> list$iv = this.archives;
        final ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list$iv, 10));
        for (ContactArchive it : list$iv) {
            list.add(it.getRecordId());

        }
        return list.contains((Object)recordId);
    }

    /**
     * Updates only the first archive whose record id equals the order's. If no archive matches,
     * the order changes nothing.
     */
    private final void markPaidServices(PayOrderModel payOrderModel) {
        final Iterable $this$firstOrNull$iv = this.archives;
        Object element$iv = null;
        for (Object element$iv2 : $this$firstOrNull$iv) {
            ContactArchive it3 = (ContactArchive)element$iv2;
            if (Objects.equals(it3.getRecordId(), payOrderModel.getRecordId())) {
                element$iv = element$iv2;
                break;
            }
        }

        ContactArchive record = (ContactArchive)element$iv;
        if (record != null) {
            final Iterable $this$forEach$iv = payOrderModel.getProducts().getList();
            for (Object obj : $this$forEach$iv) {
                PayPointModel it = (PayPointModel)obj;
                // Each product with this id adds all three service names. Paying twice adds them
                // twice, which hasAllServices tolerates because it only checks that each name is
                // present.
                if (Objects.equals(it.getId(), "103670061")) {
                    record.getPaidServiceItems().add("zixuanqiming");
                    record.getPaidServiceItems().add("tuijianqiming");
                    record.getPaidServiceItems().add("tianjianghaoming");
                }
            }
        }
    }

    /**
     * Bit 0 of mask means the caller left out the callback, so null is passed instead of the
     * argument.
     */
    public static void loadRecords$default(SyncTrigger trigger, Function0 callback, int mask, Object marker) {
        trigger.loadRecords((mask & 1) != 0 ? null : callback);
    }

    /**
     * The record is posted under the "qiming" type with the current unique id and token. The reply
     * is handled by onRecordSaved, which gets the caller's model, this instance and the
     * application context.
     */
    public final void saveRecord(final RecordModel recordModel, final Function2<? super Boolean, ? super ContactArchive, Unit> callback) {
        Context context = AppContextHolder.companion.getInstance().getContext();
        String simpleName = SyncTrigger.class.getSimpleName();
        PayApi.postRecordModel(context,
                simpleName, ContactArchiveManager.Companion.getInstance().getUniqueId(),
                ContactArchiveManager.Companion.getInstance().getUserToken(),
                "qiming", recordModel, (obj) ->SyncTrigger.onRecordSaved(recordModel, this, callback, context, obj));
    }

    /**
     * Returns the first archive with a matching record id, or null when none matches.
     */
    public final ContactArchive findArchive(String recordId) {
        Iterator iterator$iv = this.archives.iterator();
        while (iterator$iv.hasNext()) {
            ContactArchive it = (ContactArchive)iterator$iv.next();
            if (Objects.equals(it.getRecordId(), recordId)) {
                return it;
            }
        }
        return null;
    }

    /**
     * Returns a new list, so callers can read a snapshot but cannot add to or remove from the
     * internal list through it.
     */
    public final List<ContactArchive> getArchives() {
        List $this$toList$iv = (List)this.archives;
        return kotlin.collections.CollectionsKt.toList($this$toList$iv);
    }

    /**
     * Builds a one-product order for product 103670061 with empty parameters, which is the same id
     * that markPaidServices looks for, and routes the result through onPayResult.
     */
    public final void startPay(FragmentActivity activity, String recordId, final Function1<? super PayOrderModel, Unit> callback) {
        PayParams.Products products = new PayParams.Products("103670061");
        products.setParameters(new JsonObject());
        PayParams params = PayParams.genPayParams(activity, AppContext.companion.getInstance().getPayConfig().getAppId(), "qiming", recordId, kotlin.collections.CollectionsKt.listOf(products));
        CommonPayManager.INSTANCE.startPay(activity, params, true, null, (resultCode, data) -> SyncTrigger.onPayResult(this, callback, (int) resultCode, data));

    }

    /**
     * Returns true only when the archive for recordId lists all three service names. An empty
     * list, a missing archive or a null service list gives false.
     */
    public final boolean hasAllServices(String recordId) {
        if (this.archives.isEmpty()) {
            return false;
        }
        final Iterable $this$firstOrNull$iv = this.archives;
        Object element$iv = null;
        for (Object element$iv2 : $this$firstOrNull$iv) {
            ContactArchive it = (ContactArchive)element$iv2;
            if (Objects.equals(it.getRecordId(), recordId)) {
                element$iv = element$iv2;
                break;
            }
        }


        final ContactArchive curArchive = (ContactArchive)element$iv;
        boolean hasZixuanqiming = false;
        boolean hasTuijianqiming = false;
        boolean hasTianjianghaoming = false;
        final Iterable $this$forEach$iv;
        if (curArchive != null && ($this$forEach$iv = curArchive.getPaidServiceItems()) != null) {
            String item;
            for (Object obj : $this$forEach$iv) {

                item = (String)obj;

                if (Objects.equals("zixuanqiming", item)) {
                    hasZixuanqiming = true;
                    continue;
                }
                if (Objects.equals("tuijianqiming", item)) {
                    hasTuijianqiming = true;
                    continue;
                }
                if(Objects.equals("tianjianghaoming",item)){
                    hasTianjianghaoming = true;
                    continue;
                }
            }
        }
        return hasZixuanqiming && hasTuijianqiming && hasTianjianghaoming;
    }

    /**
     * The fetched records are passed to onRecordsLoaded, which replaces the current list.
     */
    public final void loadRecords(Function0<Unit> callback) {
        Context context = AppContextHolder.companion.getInstance().getContext();
        String accountId =AccountManager.getInstance().getUserId();
        String deviceId = AppInfo2.getDeviceId(context);
        PayApi.getRecordsAsc(context,
                logTag, deviceId, accountId, "qiming",
                "qiming",
                1, 200, record->SyncTrigger.onRecordsLoaded(this, callback, (ResultModel)record));
    }

    /**
     * Converts each returned record and drops those whose conversion fails. A null result or a
     * null list leaves the archive list empty.
     */
    private static final void onRecordsLoaded(SyncTrigger this$0, Function0 callback, ResultModel result) {
        ArrayList<ContactArchive> newArchives = new ArrayList<>();

        if (result != null) {
            Iterable $this$mapNotNull$iv = result.getList();

            if ($this$mapNotNull$iv != null) {
                for (Object element$iv : $this$mapNotNull$iv) {
                    ContactArchive v = this$0.toArchive((RecordModel)element$iv);
                    if (v != null) {
                        newArchives.add(v);
                    }
                }

            }
        }
        // The old list is cleared before the new entries are added, so a failed or empty load
        // removes every archive that was held before.
        this$0.archives.clear();
        if (!newArchives.isEmpty()) {
            this$0.archives.addAll(newArchives);
        }
        // The callback runs on both success and empty results, so callers can refresh after any
        // completed load.
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * 单例模式声明
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked creation: the first read avoids locking once the instance exists. The
         * second read inside the lock stops two threads that both saw null from creating two
         * instances.
         */
        public final SyncTrigger getInstance() {
            SyncTrigger instance = SyncTrigger.getInstance();
            if (instance == null) {
                synchronized(this) {
                    instance = SyncTrigger.getInstance();
                    if (instance == null) {
                        instance = new SyncTrigger(null);
                        SyncTrigger.setInstance(instance);
                    }
                }
            }
            return instance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
