/*
 * With eight items this adapter fills nine positions: the middle one (position 4) shows the
 * tianGan, diDhi and solarTime lists and other fields of a MingGuaPan, and each of the others
 * shows one MingGuaPanItem. getItemViewType marks position 4 as the center type,
 * onCreateViewHolder inflates the center layout or the item layout by that type, and
 * onBindViewHolder casts the holder to match, so all three must agree on which position is the
 * center. Item positions skip the center: positions 0-3 read items 0-3 and positions 5-8 read
 * items 4-7. The caller's list and MingGuaPan are kept as given and read again on every bind.
 */
package com.wz.platform.compass.modules.house.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.model.MingGuaPan;
import com.wz.platform.compass.modules.house.model.MingGuaPanItem;

import java.util.List;

/**
 * 明卦盘适配器
 */
public class HouseMingGuaPanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cell contents in display order, without the center; the list reference itself is stored, so
     * changes the caller makes to it are seen on the next bind.
     */
    private final List<MingGuaPanItem> items;
    /**
     * Source of everything in the center cell; it is read only when position 4 is bound.
     */
    private final MingGuaPan mingGuaPan;
    private final boolean showCenter;
    /**
     * View type returned for position 4; every other position gets the default type 0 from
     * RecyclerView.Adapter, so the two types never clash.
     */
    private final int centerViewType = 1;

    public HouseMingGuaPanAdapter(List<MingGuaPanItem> items, MingGuaPan mingGuaPan, boolean showCenter) {
        this.items = items;
        this.mingGuaPan = mingGuaPan;
        this.showCenter = showCenter;
    }

    @Override
    public int getItemViewType(int position) {
        // The center is tied to position 4, not to the list, so it exists only when getItemCount
        // reaches at least five, that is with four or more items.
        if (position == 4) {
            return centerViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One position more than the list, for the center: eight items give positions 0 to 8.
        return items.size() + 1;
    }

    /**
     * Sets both badge backgrounds on every call, whichever branch runs, so a recycled holder never
     * keeps the colors of the item it showed before.
     */
    private void bindItem(ViewHolder holder, MingGuaPanItem item) {
        holder.gongWei.setText(item.getMingGuaGongWei());

        String gongWeiJiXiong = item.getGongWeiJiXiong();
        holder.jiXiong.setText(gongWeiJiXiong);
        // Exact string match: only "凶" picks the xiong and hui backgrounds, and any other value
        // takes the ji and jin pair.
        if (gongWeiJiXiong.equals("凶")) {
            holder.jiXiong.setBackgroundResource(R.drawable.house_mingguapan_xiong);
            holder.gongWei.setBackgroundResource(R.drawable.house_mingguapan_hui);
        } else {
            holder.jiXiong.setBackgroundResource(R.drawable.house_mingguapan_ji);
            holder.gongWei.setBackgroundResource(R.drawable.house_mingguapan_jin);
        }
        holder.erShiSiShan.setText(item.getErShiSiShan());

        holder.baGuaFangWei.setText(item.getBaGuaFangWei());
        holder.mingGuaXingXiu.setText(item.getMingGuaXingXiu());
        holder.gongWeiDingYi.setText(item.getGongWeiDingYi());

        holder.fangWei.setText(item.getFangWei());

        // These three are made visible on every bind, whatever visibility the inflated layout
        // gives them.
        holder.jiXiong.setVisibility(View.VISIBLE);
        holder.gongWeiTitle.setVisibility(View.VISIBLE);
        holder.gongWeiDingYi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position maps to list index: before the center the index equals the position, after it
        // the index is the position minus one, so position 6 reads items.get(5). The ViewHolder
        // casts hold because onCreateViewHolder builds a ViewHolder for every type other than
        // centerViewType.
        if (position == 0) {
            MingGuaPanItem item = items.get(0);
            bindItem((ViewHolder) holder, item);
        } else if (position == 1) {
            MingGuaPanItem item = items.get(1);
            bindItem((ViewHolder) holder, item);
        } else if (position == 2) {
            MingGuaPanItem item = items.get(2);
            bindItem((ViewHolder) holder, item);
        } else if (position == 3) {
            MingGuaPanItem item = items.get(3);
            bindItem((ViewHolder) holder, item);
        } else if (position == 4) {
            // Matches the CenterViewHolder that onCreateViewHolder creates for the type
            // getItemViewType returns at this position.
            CenterViewHolder centerViewHolder = (CenterViewHolder) holder;

            // Each of the three lists must hold at least four entries, read at indexes 0 to 3 into
            // the year, month, day and hour views.
            List<String> tianGan = mingGuaPan.getTianGan();
            List<String> diDhi = mingGuaPan.getDiDhi();
            List<String> solarTime = mingGuaPan.getSolarTime();

            centerViewHolder.yearText.setText(solarTime.get(0));
            centerViewHolder.monthText.setText(solarTime.get(1));
            centerViewHolder.dayText.setText(solarTime.get(2));
            centerViewHolder.hourText.setText(solarTime.get(3));

            centerViewHolder.yearStem.setText(tianGan.get(0));
            centerViewHolder.monthStem.setText(tianGan.get(1));
            centerViewHolder.dayStem.setText(tianGan.get(2));
            centerViewHolder.hourStem.setText(tianGan.get(3));

            centerViewHolder.yearBranch.setText(diDhi.get(0));
            centerViewHolder.monthBranch.setText(diDhi.get(1));
            centerViewHolder.dayBranch.setText(diDhi.get(2));
            centerViewHolder.hourBranch.setText(diDhi.get(3));

            centerViewHolder.wuXing.setText(mingGuaPan.getWuXing());
            centerViewHolder.zhaiMing.setText(mingGuaPan.getZhaiMing());
            centerViewHolder.fuYuan.setText(mingGuaPan.getFuYuan());

            centerViewHolder.shengXiao.setText(mingGuaPan.getShengXiao());

            centerViewHolder.wuXingLayout.setVisibility(View.VISIBLE);
        } else if (position == 5) {
            // The index is one less than the position because position 4 holds the center rather
            // than an item.
            MingGuaPanItem item = items.get(4);
            bindItem((ViewHolder) holder, item);
        } else if (position == 6) {
            MingGuaPanItem item = items.get(5);
            bindItem((ViewHolder) holder, item);
        } else if (position == 7) {
            MingGuaPanItem item = items.get(6);
            bindItem((ViewHolder) holder, item);
        } else if (position == 8) {
            MingGuaPanItem item = items.get(7);
            bindItem((ViewHolder) holder, item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is chosen by the type from getItemViewType; any type other than
        // centerViewType, including the default 0, gets the regular item layout.
        if (viewType == centerViewType) {
            View view = inflater.inflate(R.layout.house_item_zhuzhai_info_mingguapan_center_layout, parent, false);
            return new CenterViewHolder(view);
        }

        View view = inflater.inflate(R.layout.house_item_zhuzhai_info_mingguapan_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the center layout's views once per holder so that binding does not search the view
     * tree again.
     */
    public static class CenterViewHolder extends RecyclerView.ViewHolder {
        TextView yearText;
        TextView monthText;
        TextView dayText;
        TextView hourText;
        TextView yearStem;
        TextView monthStem;
        TextView dayStem;
        TextView hourStem;
        TextView yearBranch;
        TextView monthBranch;
        TextView dayBranch;
        TextView hourBranch;

        LinearLayout wuXingLayout;
        TextView wuXing;
        TextView zhaiMing;
        TextView fuYuan;
        TextView shengXiao;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            yearText = itemView.findViewById(R.id.mingguapan_nian_tv);
            monthText = itemView.findViewById(R.id.mingguapan_yue_tv);
            dayText = itemView.findViewById(R.id.mingguapan_ri_tv);
            hourText = itemView.findViewById(R.id.mingguapan_shi_tv);
            yearStem = itemView.findViewById(R.id.mingguapan_niangan_tv);
            monthStem = itemView.findViewById(R.id.mingguapan_yuegan_tv);
            dayStem = itemView.findViewById(R.id.mingguapan_rigan_tv);
            hourStem = itemView.findViewById(R.id.mingguapan_shigan_tv);
            yearBranch = itemView.findViewById(R.id.mingguapan_nianzhi_tv);
            monthBranch = itemView.findViewById(R.id.mingguapan_yuezhi_tv);
            dayBranch = itemView.findViewById(R.id.mingguapan_rizhi_tv);
            hourBranch = itemView.findViewById(R.id.mingguapan_shizhi_tv);

            wuXingLayout = itemView.findViewById(R.id.mingguapan_wuxing_layout);

            wuXing = itemView.findViewById(R.id.mingguapan_wuxing_tv);
            zhaiMing = itemView.findViewById(R.id.mingguapan_zhaiming_tv);
            fuYuan = itemView.findViewById(R.id.mingguapan_fuyuan_tv);
            shengXiao = itemView.findViewById(R.id.mingguapan_shengxiao_tv);
        }
    }

    /**
     * Caches the regular cell's views; gongWeiTitle and gongWei are separate views with separate
     * ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView jiXiong;
        TextView erShiSiShan;
        TextView baGuaFangWei;
        TextView mingGuaXingXiu;
        TextView gongWeiTitle;
        TextView gongWei;
        TextView gongWeiDingYi;
        TextView fangWei;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gongWei = itemView.findViewById(R.id.fslp_mingguapan_gongwei_tv);
            jiXiong = itemView.findViewById(R.id.fslp_mingguapan_jixiong_tv);
            erShiSiShan = itemView.findViewById(R.id.fslp_mingguapan_ershisishan_tv);
            baGuaFangWei = itemView.findViewById(R.id.fslp_mingguapan_baguafangwei_tv);
            mingGuaXingXiu = itemView.findViewById(R.id.fslp_mingguapan_mingguaxingxiu_tv);
            gongWeiTitle = itemView.findViewById(R.id.fslp_mingguapan_gongwei);
            gongWeiDingYi = itemView.findViewById(R.id.fslp_mingguapan_gongweidingyi_tv);
            fangWei = itemView.findViewById(R.id.fslp_mingguapan_fangwei_tv);
        }
    }
}
