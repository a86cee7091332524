package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.ui.activity.ZeriDetailActivity;

/**
 * Binds one auspicious-day row (R.layout.alc_zeri_result_item_base) of the result list or of the
 * favourites: the date, lunar date and ganzhi, what the day is good for and what to avoid, the
 * favourite button, and the locked row that leads to the purchase. A tap on a row opens the day's
 * detail.
 */
public class ZeriItemMenuHelper {

    public interface OnItemClickListener {
        void onItemClick(ResultData.Item item);
    }

    public interface OnEmptyItemListener {
        void onEmptyItemClick();
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    public interface OnItemChangedListener {
        void onItemChanged(int position);
    }

    private final Activity activity;
    private final ZeriType zeriType;
    private final boolean collectMode;
    private final OnItemClickListener clickListener;
    private long maleBirthTime;
    private long femaleBirthTime;

    /**
     * @param collectMode the rows are favourites: no favourite button, a long press deletes
     */
    public ZeriItemMenuHelper(Activity activity, ZeriType zeriType, boolean collectMode) {
        this.activity = activity;
        this.zeriType = zeriType;
        this.collectMode = collectMode;
        this.clickListener = null;
    }

    /**
     * Result rows; the ask-about-the-wedding-date button of two-person types goes to the listener.
     */
    public ZeriItemMenuHelper(Activity activity, ZeriType zeriType, OnItemClickListener clickListener) {
        this.activity = activity;
        this.zeriType = zeriType;
        this.collectMode = false;
        this.clickListener = clickListener;
    }

    public void setBirthTimes(long maleBirthTime, long femaleBirthTime) {
        this.maleBirthTime = maleBirthTime;
        this.femaleBirthTime = femaleBirthTime;
    }

    /** The locked row shown to users who have not bought the date picker. */
    public void bindEmptyItem(View itemView, OnEmptyItemListener listener) {
        show(itemView, R.id.alc_zeri_result_item_rl_guide_pay, true);
        show(itemView, R.id.alc_zeri_result_item_rl_normal, false);
        show(itemView, R.id.alc_zeri_result_item_day_text, false);
        show(itemView, R.id.almanac_zeri_item_button, false);
        View payBtn = itemView.findViewById(R.id.alc_zeri_result_guide_pay_btn);
        if (payBtn != null) {
            payBtn.setOnClickListener(v -> listener.onEmptyItemClick());
        }
        itemView.setOnClickListener(v -> listener.onEmptyItemClick());
        itemView.setOnLongClickListener(null);
    }

    /**
     * @param showButtons shows the row's buttons (favourite, ask about the date)
     */
    public void bindResultItem(View itemView, int position, ResultData.Item item, OnItemChangedListener changedListener, boolean showButtons) {
        bindItem(itemView, item, showButtons);
        View commit = itemView.findViewById(R.id.almanac_zeri_item_commit);
        if (commit != null) {
            AlmanacCollectDao dao = AlmanacCollectDao.getInstance(activity);
            commit.setVisibility(collectMode ? View.GONE : View.VISIBLE);
            commit.setSelected(!dao.queryMatchingItems(item).isEmpty());
            commit.setOnClickListener(v -> {
                if (dao.queryMatchingItems(item).isEmpty()) {
                    dao.saveItem(item, zeriType);
                } else {
                    dao.deleteItem(item);
                }
                changedListener.onItemChanged(position);
            });
        }
        itemView.setOnLongClickListener(null);
    }

    /** A favourite row: a long press asks before deleting it. */
    public void bindCollectItem(View itemView, int position, ResultData.Item item, OnItemDeleteListener deleteListener, boolean showButtons) {
        bindItem(itemView, item, showButtons);
        itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(activity)
                    .setMessage(item.year + "-" + item.month + "-" + item.day + " " + item.yi)
                    .setPositiveButton(R.string.house_delete_dialog_confirm, (d, w) -> deleteListener.onItemDelete(position))
                    .setNegativeButton(R.string.base_cancel, null)
                    .show();
            return true;
        });
    }

    private void bindItem(View itemView, ResultData.Item item, boolean showButtons) {
        show(itemView, R.id.alc_zeri_result_item_rl_guide_pay, false);
        show(itemView, R.id.alc_zeri_result_item_rl_normal, true);
        show(itemView, R.id.alc_zeri_result_item_day_text, true);
        setText(itemView, R.id.alc_zeri_result_item_day_text, item.year + "年" + item.month + "月" + item.day + "日 " + item.week);
        setText(itemView, R.id.alc_zeri_result_item_about_month, item.lunar);
        setText(itemView, R.id.alc_zeri_result_item_about_month_desc, item.jia_zi);
        // item.yi holds the matter searched for; the type's tab tells whether the day is good for it or to be avoided.
        setText(itemView, R.id.alc_zeri_result_item_ji, activity.getString(zeriType != null && !zeriType.isYi ? R.string.alc_zeri_item_ji : R.string.alc_zeri_item_yi) + item.yi);
        setText(itemView, R.id.alc_zeri_result_item_ji_desc, join(item.xing_chen, item.jian_chu, item.xing_xiu));
        // What to avoid: the first warning of the day (the clash with a zodiac sign).
        ResultData.Ext warning = null;
        if (item.detail != null) {
            for (ResultData.Ext ext : item.detail) {
                if (ext != null && ext.is_good == 0) {
                    warning = ext;
                    break;
                }
            }
        }
        show(itemView, R.id.alc_zeri_result_item_huibi, warning != null);
        show(itemView, R.id.alc_zeri_result_item_huibi_desc, warning != null);
        if (warning != null) {
            setText(itemView, R.id.alc_zeri_result_item_huibi, warning.title);
            setText(itemView, R.id.alc_zeri_result_item_huibi_desc, warning.description);
        }
        show(itemView, R.id.almanac_zeri_item_button, showButtons);
        View marryAsk = itemView.findViewById(R.id.almanac_zeri_item_marryask);
        if (marryAsk != null) {
            boolean canAsk = clickListener != null && zeriType != null && zeriType.isDouble;
            marryAsk.setVisibility(canAsk ? View.VISIBLE : View.GONE);
            marryAsk.setOnClickListener(canAsk ? v -> clickListener.onItemClick(item) : null);
        }
        itemView.setOnClickListener(v -> openDetail(item));
    }

    /** The detail page reads the day under "ext_data_1" and its type from the day. */
    private void openDetail(ResultData.Item item) {
        if (item.zeriType == null) {
            item.zeriType = zeriType;
        }
        Intent intent = new Intent(activity, ZeriDetailActivity.class);
        intent.putExtra("ext_data_1", item);
        activity.startActivity(intent);
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private static void setText(View root, int id, CharSequence text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void show(View root, int id, boolean visible) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
