package com.wz.platform.compass.modules.jiajvfengshui.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.model.ZhaiZhuFenXiData;

import java.util.List;

/**
 * The owner's life-trigram chart as a 3x3 grid: the eight palaces around the owner's own
 * trigram, which sits in the centre cell (position 4).
 */
public class FslpMingGuaPanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CENTER = 4;
    private static final int TYPE_CENTER = 1;
    private final Context context;
    private final List<ZhaiZhuFenXiData.MingGuaPan> palaces;
    private final ZhaiZhuFenXiData.MingGuaSelf self;

    public FslpMingGuaPanAdapter(Context context, List<ZhaiZhuFenXiData.MingGuaPan> palaces, ZhaiZhuFenXiData.MingGuaSelf self) {
        this.context = context;
        this.palaces = palaces;
        this.self = self;
    }

    @Override
    public int getItemViewType(int position) {
        return position == CENTER ? TYPE_CENTER : 0;
    }

    @Override
    public int getItemCount() {
        return palaces == null ? 0 : palaces.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_CENTER) {
            return new CenterHolder(inflater.inflate(R.layout.house_item_zhuzhai_info_mingguapan_center_layout, parent, false));
        }
        return new PalaceHolder(inflater.inflate(R.layout.house_item_zhuzhai_info_mingguapan_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CenterHolder) {
            ((CenterHolder) holder).bind(self);
        } else {
            // Cells after the centre read the palace one index lower.
            ((PalaceHolder) holder).bind(palaces.get(position < CENTER ? position : position - 1));
        }
    }

    static class PalaceHolder extends RecyclerView.ViewHolder {
        final TextView gongWei;
        final TextView jiXiong;
        final TextView erShiSiShan;
        final TextView baGuaFangWei;
        final TextView xingXiu;
        final TextView dingYi;
        final TextView fangWei;

        PalaceHolder(@NonNull View itemView) {
            super(itemView);
            gongWei = itemView.findViewById(R.id.fslp_mingguapan_gongwei_tv);
            jiXiong = itemView.findViewById(R.id.fslp_mingguapan_jixiong_tv);
            erShiSiShan = itemView.findViewById(R.id.fslp_mingguapan_ershisishan_tv);
            baGuaFangWei = itemView.findViewById(R.id.fslp_mingguapan_baguafangwei_tv);
            xingXiu = itemView.findViewById(R.id.fslp_mingguapan_mingguaxingxiu_tv);
            dingYi = itemView.findViewById(R.id.fslp_mingguapan_gongweidingyi_tv);
            fangWei = itemView.findViewById(R.id.fslp_mingguapan_fangwei_tv);
        }

        void bind(ZhaiZhuFenXiData.MingGuaPan palace) {
            gongWei.setText(palace.getMing_gua_gong_wei());
            String jiXiongText = palace.getGong_wei_ji_xiong();
            jiXiong.setText(jiXiongText);
            boolean xiong = "凶".equals(jiXiongText);
            jiXiong.setBackgroundResource(xiong ? R.drawable.house_mingguapan_xiong : R.drawable.house_mingguapan_ji);
            gongWei.setBackgroundResource(xiong ? R.drawable.house_mingguapan_hui : R.drawable.house_mingguapan_jin);
            erShiSiShan.setText(palace.getEr_shi_si_shan());
            baGuaFangWei.setText(palace.getBa_gua_fang_wei());
            xingXiu.setText(palace.getMing_gua_xing_xiu());
            dingYi.setText(palace.getGong_wei_ding_yi());
            fangWei.setText(palace.getFang_wei());
        }
    }

    static class CenterHolder extends RecyclerView.ViewHolder {
        final TextView[] times = new TextView[4];
        final TextView[] stems = new TextView[4];
        final TextView[] branches = new TextView[4];
        final TextView wuXing;
        final TextView zhaiMing;
        final TextView fuYuan;
        final TextView shengXiao;

        CenterHolder(@NonNull View itemView) {
            super(itemView);
            int[] timeIds = {R.id.mingguapan_nian_tv, R.id.mingguapan_yue_tv, R.id.mingguapan_ri_tv, R.id.mingguapan_shi_tv};
            int[] stemIds = {R.id.mingguapan_niangan_tv, R.id.mingguapan_yuegan_tv, R.id.mingguapan_rigan_tv, R.id.mingguapan_shigan_tv};
            int[] branchIds = {R.id.mingguapan_nianzhi_tv, R.id.mingguapan_yuezhi_tv, R.id.mingguapan_rizhi_tv, R.id.mingguapan_shizhi_tv};
            for (int i = 0; i < 4; i++) {
                times[i] = itemView.findViewById(timeIds[i]);
                stems[i] = itemView.findViewById(stemIds[i]);
                branches[i] = itemView.findViewById(branchIds[i]);
            }
            wuXing = itemView.findViewById(R.id.mingguapan_wuxing_tv);
            zhaiMing = itemView.findViewById(R.id.mingguapan_zhaiming_tv);
            fuYuan = itemView.findViewById(R.id.mingguapan_fuyuan_tv);
            shengXiao = itemView.findViewById(R.id.mingguapan_shengxiao_tv);
        }

        /** Year, month, day and hour are at indices 0 to 3 of each list; missing ones stay blank. */
        void bind(ZhaiZhuFenXiData.MingGuaSelf self) {
            if (self == null) {
                return;
            }
            for (int i = 0; i < 4; i++) {
                times[i].setText(itemAt(self.getSolar_time(), i));
                stems[i].setText(itemAt(self.getTian_gan(), i));
                branches[i].setText(itemAt(self.getDi_zhi(), i));
            }
            wuXing.setText(self.getWu_xing());
            zhaiMing.setText(self.getZhai_ming());
            fuYuan.setText(self.getFu_yuan());
            shengXiao.setText(self.getSheng_xiao());
        }

        private static String itemAt(List<String> list, int index) {
            return list != null && index < list.size() ? list.get(index) : "";
        }
    }
}
