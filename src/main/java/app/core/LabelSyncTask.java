/*
 * Background task that moves amulet label data between the local LingFu cache and the server, in
 * the mode given at construction. Mode 1 gathers cached entries whose label has any of name,
 * address, wish or time filled, and queues them on AmuletSyncManager for upload. Mode 2 copies the
 * JSON records and query set earlier by setData onto matching cached entries and saves them with
 * LabelStorage. A false result marks the upload as failed after the task ends, while mode 2
 * problems record state "0" through showFailure and still return true.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.List;

import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 灵符标签数据回传服务器
 */
public class LabelSyncTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Held weakly so a queued task does not keep an Activity alive; doInBackground switches to the
     * application context.
     */
    private WeakReference<Context> contextRef;
    /**
     * 操作类型 1：上传本地标签  2：同步服务器返回的标签
     */
    private int mode;
    private LingFuManager query;
    private JSONArray pendingLabels;

    public LabelSyncTask(Context context, int type) {
        //使用弱引用
        this.contextRef = new WeakReference<Context>(context);
        this.mode = type;
    }

    /**
     * Walks a chain of checks, each of which calls showFailure and stops on failure: a non-empty
     * app_id, a non-zero amulet_id, a known LingFu for that id, a non-empty group in the query's
     * cache found by type minus 1 and id, and a non-empty pay_id.
     */
    private void syncLabel(Context context, LingFuManager query, JSONObject userAmulet) {
        String appId = userAmulet.optString("app_id", "");
        if (appId.isEmpty()) {
            this.showFailure(context);
            return;
        }
        int groupId = userAmulet.optInt("amulet_id");
        if (groupId == 0) {
            this.showFailure(context);
            return;
        }
        LingFu lingFu = LingFuCache.getLingFu(groupId);
        if (lingFu == null) {
            this.showFailure(context);
            return;
        }
        try {
            LingFu group = LingFuCache.findFu(query.loadFromCache(), lingFu.getType() - 1, lingFu.getId());
            if (group == null || group.list == null || group.list.size() <= 0) {
                this.showFailure(context);
                return;
            }
            int count = group.list.size();
            String payId = userAmulet.optString("pay_id");
            if (payId.isEmpty()) {
                this.showFailure(context);
                return;
            }
            // Only the first entry whose fuId equals pay_id is updated and saved; when none
            // matches, nothing is saved and no failure is recorded.
            for (int i = 0; i < count; i++) {
                LingFu item = group.list.get(i);
                if (!item.getFuId().equals(payId)) {
                    continue;
                }
                item.userLabel.name = userAmulet.optString("name");
                item.userLabel.addr = userAmulet.optString("address");
                item.userLabel.time = userAmulet.optString("birthday");
                item.userLabel.wish = userAmulet.optString("wish");
                item.userLabel.jiaRen = userAmulet.optString("family_name");
                // Extended fields go to the second label only when one is linked.
                UserLabel next = item.userLabel.next;
                if (next != null) {
                    next.name = userAmulet.optString("extend_name");
                    item.userLabel.next.addr = userAmulet.optString("extend_address");
                    item.userLabel.next.time = userAmulet.optString("extend_birthday");
                }
                LabelStorage.saveUserLabel(context, item.userLabel, item.getFuId());
                return;
            }

        } catch (Exception ex) {
            this.showFailure(context);
            return;
        }
    }

    /***
     * 服务器吐出来的灵符数据组
     */
    private void syncLabels(Context context) {
        if (this.pendingLabels == null || this.pendingLabels.length() <= 0) {
            this.showFailure(context);
            return;
        }

        int labelCount = this.pendingLabels.length();
        for (int i = 0; i < labelCount; i++) {
            JSONObject userAmulet = this.pendingLabels.optJSONObject(i);
            // A non-object element records a failure, but the remaining records are still applied.
            if (userAmulet == null) {
                this.showFailure(context);
                continue;
            }
            this.syncLabel(context, this.query, userAmulet);
        }
        // 关闭打开的数据库连接
        this.query.close();
    }

    /**
     * 把填写了标签信息的灵符打包进行上传
     */
    private boolean uploadLabels(Context context) {
        List<LingFu> lingFuList = LingFuCache.loadAll(context);
        int lingFuCount = lingFuList.size();
        if (lingFuCount == 0) {
            return false;
        }
        SparseArray<LingFu> userAmulets = new SparseArray<LingFu>();
        for (LingFu item : lingFuList) {
            if (item == null) {
                continue;
            }
            if (item.userLabel == null) {
                continue;
            }
            String userName = item.userLabel.name;
            String userAddress = item.userLabel.addr;
            String wish = item.userLabel.wish;
            String birthday = item.userLabel.time;
            // Labels with only a family name set are skipped, since jiaRen is not among the
            // checked fields.
            if ((userName == null || userName.isEmpty()) && (userAddress == null || userAddress.isEmpty()) && (wish == null || wish.isEmpty()) && (birthday == null || birthday.isEmpty())) {
                continue;
            }
            // Keys run 0, 1, 2 in insertion order, so the loop below reads the kept entries back
            // in list order.
            userAmulets.put(userAmulets.size(), item);
        }

        int size = userAmulets.size();
        if (size <= 0) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            AmuletSyncManager.getInstance().addEntry(userAmulets.get(i));
        }
        AmuletSyncManager.getInstance().uploadAll(context);
        return true;
    }

    private void showFailure(Context context) {
        FuPrefs.saveState(context, "0");
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Context context = contextRef.get();
        // The context is gone, so FALSE is returned and onPostExecute records an upload failure.
        if (context == null) {
            return Boolean.FALSE;
        }
        context = context.getApplicationContext();

        switch (mode) {
            case 1: {
                return this.uploadLabels(context);
            }
            case 2: {
                this.syncLabels(context);
                return Boolean.TRUE;
            }
        }
        // An unknown mode does no work and reports success.
        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (!aBoolean) {
            //上传失败
            FuPrefs.setUploadFailed(contextRef.get(), true);
        }
    }

    public void setData(JSONArray data, LingFuManager manager) {
        this.pendingLabels = data;
        this.query = manager;
    }
}
