/*
 * Shows a list of LingFu records in a RecyclerView with one card per record. Each card has a name,
 * an optional label and wish, a date, a status caption, an expiry notice and a box image. setItems
 * sorts the caller's list newest first and keeps it, and getItemCount reads it directly, so
 * setItems must run before the adapter is counted. onBindViewHolder fills each card, calls
 * bindBoxImage for the picture and sends three kinds of tap to the ActionListener given to
 * setListener. A tap on the wish icon opens one dialog that is built once and reused.
 */
package oms.mmc.fu.mylingfu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.BaseLayoutDialog;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;

public class MyLingFySourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only by setItems and still null before that, so setItems must come before the
     * RecyclerView asks for a count or a bind.
     */
    private List<LingFu> items;
    /**
     * May stay null; every click handler checks it and then does nothing.
     */
    private ActionListener listener;
    /**
     * Created on the first wish tap and kept afterwards, so its layout is inflated once, using the
     * Context passed on that first tap.
     */
    private BaseLayoutDialog dialog;

    @Override
    public MyLingFySourceAdapter.LingFuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the XML's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.fy_my_lingfu_item, parent, false);
        return new LingFuViewHolder(view);
    }

    /**
     * Picks the box drawable. Every record starts with fy_dade_box_status_qing, and only type 7
     * with id 3, 4, 6, 7 or 14 switches to a per-id drawable. Within each of those ids, isJiachi,
     * isKaiguang and neither all set the same image, so type 7 id 4 shows
     * fy_dade_box_status_qing_hejia whatever its flags. Null data, other ids and other types keep
     * the default.
     */
    private void bindBoxImage(LingFuViewHolder holder, LingFu data) {
        int res = R.drawable.fy_dade_box_status_qing;
        if (data != null && data.getType() == 7) {
            if (data.getId() == 3) {
                if (data.isJiachi()) {
                    res = R.drawable.fy_dade_box_status_qing_geren;
                } else if (data.isKaiguang()) {
                    res = R.drawable.fy_dade_box_status_qing_geren;
                } else {
                    res = R.drawable.fy_dade_box_status_qing_geren;
                }
            } else if (data.getId() == 4) {
                if (data.isJiachi()) {
                    res = R.drawable.fy_dade_box_status_qing_hejia;
                } else if (data.isKaiguang()) {
                    res = R.drawable.fy_dade_box_status_qing_hejia;
                } else {
                    res = R.drawable.fy_dade_box_status_qing_hejia;
                }
            } else if (data.getId() == 6) {
                if (data.isJiachi()) {
                    res = R.drawable.fy_dade_box_status_qing_cy;
                } else if (data.isKaiguang()) {
                    res = R.drawable.fy_dade_box_status_qing_cy;
                } else {
                    res = R.drawable.fy_dade_box_status_qing_cy;
                }
            } else if (data.getId() == 7) {
                if (data.isJiachi()) {
                    res = R.drawable.fy_dade_box_status_qing_ll;
                } else if (data.isKaiguang()) {
                    res = R.drawable.fy_dade_box_status_qing_ll;
                } else {
                    res = R.drawable.fy_dade_box_status_qing_ll;
                }
            } else if (data.getId() == 13) {
                if (data.isJiachi()) {
                } else if (data.isKaiguang()) {
                } else {}
            } else if (data.getId() == 14) {
                if (data.isJiachi()) {
                    res = R.drawable.fy_dade_box_status_qing_tiger;
                } else if (data.isKaiguang()) {
                    res = R.drawable.fy_dade_box_status_qing_tiger;
                } else {
                    res = R.drawable.fy_dade_box_status_qing_tiger;
                }
            } else {
                if (data.isJiachi()) {
                } else if (data.isKaiguang()) {
                } else {}
            }
        } else {
            if (data != null) {
                if (data.isJiachi()) {
                } else if (data.isKaiguang()) {
                } else {}
            }
        }
        // An image is set on every bind, which replaces whatever drawable a recycled holder last
        // showed.
        holder.getBox().setImageResource(res);
    }

    /**
     * The message is the wish tip string followed by data.userLabel.wish; a null or empty wish
     * uses the second tip string alone. The only caller is the wish click, which onBindViewHolder
     * wires only when the wish is non-empty.
     */
    private void showWishDialog(Context context, LingFu data) {
        if (dialog == null) {
            dialog = new BaseLayoutDialog(context, R.style.FyGongXiaoDialog);
            dialog.setLayout(R.layout.fy_layout_fu_dialog_gongxiao);
            dialog.setCanceledOnTouchOutside(true);
        }
        String content = context.getString(R.string.fy_my_lingfu_wish_tip);
        String wish = content.concat(data.userLabel.wish);
        if (data.userLabel.wish == null || data.userLabel.wish.isEmpty()) {
            wish = context.getString(R.string.fy_my_lingfu_wish_tip1);
        }

        // The message view is looked up on each call because the dialog is shared across records,
        // and setText replaces the previous record's wish.
        TextView messageTv = (TextView) dialog.getLayoutView().findViewById(R.id.fy_dialog_gongxiao_message);
        messageTv.setText(wish);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sorts the given list in place, newest first: compare returns 1 when t0 has the earlier
     * firstBuyTime, which puts t0 after t1, so times 100, 200 end up as 200, 100. A null entry
     * compares equal to anything. The caller's list object becomes items, and no notify call is
     * made here.
     */
    public void setItems(List<LingFu> lingFu) {
        Collections.sort(lingFu, new Comparator<LingFu>() {
            @Override
            public int compare(LingFu t0, LingFu t1) {
                if (t0 == null || t1 == null) {
                    return 0;
                }
                if (t0.firstBuyTime == t1.firstBuyTime) {
                    return 0;
                }
                return t0.firstBuyTime < t1.firstBuyTime ? 1 : -1;
            }
        });
        items = lingFu;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LingFuViewHolder viewHolder = (LingFuViewHolder) holder;
        final LingFu data = items.get(position);
        // The tag is set to data before the margin checks, so their getTag() == data tests hold
        // and the margins depend only on position.
        viewHolder.itemView.setTag(data);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // A holder that has not been laid out yet can lack params, so new WRAP_CONTENT params are
        // made for it.
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int topMargin = 30;
        int bottomMargin = 30;

        // Margins are in pixels. The first card gets a top margin of 75 and the others 30, and
        // only the last card keeps a bottom margin of 30. With three cards the (top, bottom) pairs
        // are (75,0), (30,0), (30,30).
        if (position == 0 && viewHolder.itemView.getTag() == data) {
            topMargin = 75;
        } else {
            topMargin = 30;
        }

        if (position == items.size() - 1 && viewHolder.itemView.getTag() == data) {
            bottomMargin = 30;
        } else {
            bottomMargin = 0;
        }
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;

        viewHolder.itemView.setLayoutParams(params);

        // && binds tighter than ||, so this reads as (type 7 and id 8, 0, 1, 2 or 5) or any type
        // other than 7. Those cards get a 45-pixel top margin on the box. Nothing here sets the
        // box margin for the other type-7 ids.
        if (data.getType() == 7 &&
                (data.getId() == 8 || data.getId() == 0 || data.getId() == 1 || data.getId() == 2 || data.getId() == 5) ||
                data.getType() != 7) {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewHolder.getBox().getLayoutParams();
            if (params1 != null) {
                params1.topMargin = 45;
                viewHolder.getBox().setLayoutParams(params1);
            }
        }

        final Context context = holder.itemView.getContext();
        viewHolder.getName().setText(data.fuName);


        // The label is shown only for a non-empty userLabel.name. It is hidden with GONE, so it
        // takes up no space.
        if (data.userLabel != null && data.userLabel.name != null && !data.userLabel.name.isEmpty()) {
            viewHolder.getLabelName().setVisibility(View.VISIBLE);
            viewHolder.getLabelName().setText(context.getString(R.string.fy_my_lingfu_gengming).concat(data.userLabel.name));
        } else {
            viewHolder.getLabelName().setVisibility(View.GONE);
        }

        bindBoxImage(viewHolder, data);

        // The wish view uses INVISIBLE rather than GONE, so it keeps its space. A click listener
        // is attached only when the wish is shown.
        if (data.userLabel != null && data.userLabel.wish != null && !data.userLabel.wish.isEmpty()) {
            viewHolder.getWish().setVisibility(View.VISIBLE);
            viewHolder.getWish().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWishDialog(context, data);
                }
            });
        } else {
            viewHolder.getWish().setVisibility(View.INVISIBLE);
        }

        // The status caption is chosen in order. isKaiguang without isJiachi gives jia_now.
        // Otherwise isQingfu without isKaiguang gives kai_now, and otherwise isJiachi gives
        // jia_more. When none match, the caption is left as the holder had it, and an expired
        // record overwrites it below with huafu_tip.
        if (data.isKaiguang() && !data.isJiachi()) {
            viewHolder.getStatus().setText(context.getString(R.string.fy_my_lingfu_jia_now));
        } else if (data.isQingfu() && !data.isKaiguang()) {
            viewHolder.getStatus().setText(context.getString(R.string.fy_my_lingfu_kai_now));
        } else if (data.isJiachi()) {
            viewHolder.getStatus().setText(context.getString(R.string.fy_my_lingfu_jia_more));
        }


        // A new formatter is made per bind, with the fixed pattern yyyy-MM-dd and the default
        // locale. A firstBuyTime of 0 falls back to lastTime, and Date reads either as epoch
        // milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(data.firstBuyTime == 0 ? data.lastTime : data.firstBuyTime);
        String dateString = format.format(date);
        viewHolder.getDate().setText(dateString);


        // An expired record shows the guoqi tip, replaces the status caption and hides huafu.
        // Otherwise huafu is shown and the guoqi text depends on how much time is left.
        if (LingFu.isExpired(data)) {
            viewHolder.getGuoqi().setVisibility(View.VISIBLE);
            viewHolder.getGuoqi().setText(context.getString(R.string.fy_my_lingfu_guoqi_tip));
            viewHolder.getStatus().setText(context.getString(R.string.fy_my_lingfu_huafu_tip));
            viewHolder.getHuafu().setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getHuafu().setVisibility(View.VISIBLE);
            // Fractional days until expiry. The count shows when the floor is 0 to 30. Under one
            // day it shows hours rounded up, so 0.3 days gives ceil(7.2) = 8 hours. Otherwise it
            // shows days rounded to the nearest integer with halves going to even: 2.6 gives 3,
            // 2.5 gives 2 and 30.9 gives 31. A negative value, or more than 30 whole days, hides
            // the view.
            float dayDiff = LingFu.getInvalidDayFromToday(data);
            int days = (int) Math.floor(dayDiff);
            if (days <= 30 && days >= 0) {
                if (days == 0) {
                    int hour = (int) Math.ceil(dayDiff * 24);
                    viewHolder.getGuoqi().setVisibility(View.VISIBLE);
                    viewHolder.getGuoqi().setText(String.format(context.getString(R.string.fy_my_lingfu_guoqi_tip2), hour));
                } else {
                    int day = (int) Math.rint(dayDiff);
                    viewHolder.getGuoqi().setVisibility(View.VISIBLE);
                    viewHolder.getGuoqi().setText(String.format(context.getString(R.string.fy_my_lingfu_guoqi_tip1), day));
                }
            } else {
                viewHolder.getGuoqi().setVisibility(View.INVISIBLE);
            }
        }


        // The three listeners capture this bind's data and are replaced on every bind, so a
        // recycled holder reports the record it currently shows.
        viewHolder.getStatus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onStatusClick(data);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });

        viewHolder.getHuafu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHuafuClick(data);
                }
            }
        });
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so binding does not
     * repeat findViewById.
     */
    private static class LingFuViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView labelName;
        private TextView date;
        private TextView status;
        private TextView guoqi;
        private TextView huafu;
        private ImageView box;
        private View wish;

        public LingFuViewHolder(View v) {
            super(v);
            box = (ImageView) v.findViewById(R.id.fy_my_lingfu_box);
            name = (TextView) v.findViewById(R.id.fy_my_lingfu_name);
            labelName = (TextView) v.findViewById(R.id.fy_my_lingfu_labelName);
            date = (TextView) v.findViewById(R.id.fy_my_lingfu_date);
            status = (TextView) v.findViewById(R.id.fy_my_lingfu_status);
            guoqi = (TextView) v.findViewById(R.id.fy_my_lingfu_guoqi);
            huafu = (TextView) v.findViewById(R.id.fy_my_lingfu_huafu);
            // wish is kept as a plain View because only its visibility and click listener are
            // used.
            wish = v.findViewById(R.id.fy_my_lingfu_wish);
        }

        public ImageView getBox() {
            return box;
        }

        public TextView getDate() {
            return date;
        }

        public TextView getLabelName() {
            return labelName;
        }

        public TextView getName() {
            return name;
        }

        public TextView getStatus() {
            return status;
        }

        public TextView getGuoqi() {
            return guoqi;
        }

        public TextView getHuafu() {
            return huafu;
        }

        public View getWish() {
            return wish;
        }
    }

    /**
     * Implemented by the host. Each callback receives the LingFu bound to the tapped card, for a
     * tap on the whole card, on the status caption or on the huafu view.
     */
    public interface ActionListener {
        void onItemClick(LingFu lingFu);

        void onStatusClick(LingFu lingFu);

        void onHuafuClick(LingFu lingFu);
    }
}
