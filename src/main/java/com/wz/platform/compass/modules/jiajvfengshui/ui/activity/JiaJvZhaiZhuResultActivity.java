/*
 * Shows a house-owner analysis result fetched from a remote API. onCreate reads four string
 * extras, looks up every view, then starts loadData. loadData shows the loading state and calls
 * ZhaiZhuApi.fetchZhaiZhuFenXi with those extras; a network or cached success hands the parsed
 * ZhaiZhuFenXiData to bindResult, and an error switches to the failure state. bindResult fills the
 * chart views, splits "#"-separated fields through small helpers, picks door images from string
 * keys, attaches three RecyclerView adapters and, once everything is bound, switches to the
 * content state. The view fields and the four extras are shared state, so initViews must run
 * before any load or bind, and the failure screen's retry simply reruns loadData.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.model.BaziPan;
import com.wz.platform.compass.modules.jiajvfengshui.model.ZhaiZhuFenXiData;
import com.wz.platform.compass.modules.jiajvfengshui.model.ZhuZhaiQingKuang;
import com.wz.platform.compass.modules.jiajvfengshui.ui.adapter.FslpFengShuiJianYiAdapter;
import com.wz.platform.compass.modules.jiajvfengshui.ui.adapter.FslpMingGuaPanAdapter;
import com.wz.platform.compass.modules.jiajvfengshui.ui.adapter.FslpQiDayunAdapter;
import com.talvavan.pay.LoadStateView;
import com.wz.platform.compass.modules.jiajvfengshui.util.DividerGridItemDecoration;
import com.wz.platform.compass.util.CompassIntentHelper;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.ResourceUtil;
import app.core.StatusBarUtils;
import app.core.ViewFinder;
import core.ImageLoaderManager;
import app.core.ZhaiZhuApi;
import app.core.EncryptedJsonCallback;

import oms.mmc.fastlist.view.TopBarView;
import com.lzy.okgo.model.Response;

/**
 * Registered with ARouter under this path, so other modules can open it by route string; launchers
 * are expected to supply the string extras extra_data_1 to extra_data_4, which onCreate reads.
 */
@Route(path = "/zhaizhufenxi/result")
public class JiaJvZhaiZhuResultActivity extends SupportActivity {

    /**
     * Request parameters taken from the launching intent and kept in fields so that a retry from
     * the failure screen resends the same four values; each stays null when the intent is null or
     * lacks that key. extraData1 is also what nameTv displays.
     */
    private String extraData1;
    private String extraData2;
    private String extraData3;
    private String extraData4;

    /**
     * Header views for the owner's basic info; like every view field below, they are assigned once
     * in initViews and written in bindResult.
     */
    private TextView nameTv;
    private TextView genderTv;
    private TextView shengXiaoTv;
    private TextView solarBirthdayTv;
    private TextView lunarBirthdayTv;
    private TextView nianZhuTv;
    private TextView yueZhuTv;
    private TextView riZhuTv;
    private TextView shiZhuTv;
    private TextView kunZaoQianZaoTv;

    /**
     * This pair is what LoadStateView.applyState receives, so it switches between the loading,
     * failure and content presentations.
     */
    private LoadStateView loadStateView;
    private NestedScrollView scrollView;

    /**
     * Each pair shows the two "#"-separated parts of one QianZao value, each part carrying an icon
     * picked from the matching part of the WuXing value.
     */
    private TextView qianKunNianZhu1Tv;
    private TextView qianKunNianZhu2Tv;

    private TextView qianKunYueZhu1Tv;
    private TextView qianKunYueZhu2Tv;

    private TextView qianKunRiZhu1Tv;
    private TextView qianKunRiZhu2Tv;

    private TextView qianKunShiZhu1Tv;
    private TextView qianKunShiZhu2Tv;

    private TextView cangGanNianZhuTv;
    private TextView cangGanYueZhuTv;
    private TextView cangGanRiZhuTv;
    private TextView cangGanShiZhuTv;

    /**
     * Each column has up to three views; bindResult hides the unused second and third when the
     * zhiShen string has fewer parts.
     */
    private TextView zhishenNianZhu1Tv;
    private TextView zhishenNianZhu2Tv;
    private TextView zhishenNianZhu3Tv;

    private TextView zhishenYueZhu1Tv;
    private TextView zhishenYueZhu2Tv;
    private TextView zhishenYueZhu3Tv;

    private TextView zhishenRiZhu1Tv;
    private TextView zhishenRiZhu2Tv;
    private TextView zhishenRiZhu3Tv;

    private TextView zhishenShiZhu1Tv;
    private TextView zhishenShiZhu2Tv;
    private TextView zhishenShiZhu3Tv;

    private TextView  naYinNianZhuTv;
    private TextView  naYinYueZhuTv;
    private TextView naYinRiZhuTv;
    private TextView naYinShiZhuTv;

    private TextView  diShiNianZhuTv;
    private TextView  diShiYueZhuTv;
    private TextView diShiRiZhuTv;
    private TextView diShiShiZhuTv;

    private TextView  kongWangNianZhuTv;
    private TextView  kongWangYueZhuTv;
    private TextView  kongWangRiZhuTv;
    private TextView  kongWangShiZhuTv;

    private TextView riZhuShengWangTv;

    private TextView wxXiangXiuQiuSiTv;
    private TextView xiYongShenContentTv;

    private TextView taiYuanNameTv;
    private TextView mingGongTv;
    private TextView riKongTv;
    private TextView qiDaYunTv;
    /**
     * The three recyclers get their layout managers in initViews but their adapters only in
     * bindResult, so they stay empty until a result is bound.
     */
    private RecyclerView dayunRecycler;
    private FslpQiDayunAdapter qiDaYunAdapter;
    private RecyclerView mingGuaPanRecycler;
    private FslpMingGuaPanAdapter mingGuaPanAdapter;
    private RecyclerView kaiYunJianYiRecycler;
    private FslpFengShuiJianYiAdapter kaiYunJianYiAdapter;
    private TextView mingGuaFenXiTitleTv;
    private TextView mingGuaFenXiDecTv;
    private TextView mingGuaFenXiDecTv2;
    private ImageView mingGuaDoorImg;
    private TextView zuoXiangFenXiTitleTv;
    private TextView zuoXiangFenXiDecTv;

    private TextView zuoXiangFenXiDecTv2;
    private ImageView zuoXiangDoorImg;
    private TextView jianYiTitleTv;
    private TextView zhuZhaiQingKuangTitleTv;
    private TextView jianYiJiWeiTv;
    private TextView jianYiXiongWeiTv;
    private ImageView jianYiDoorImg;
    private TextView quanJiQuanXiongTitleTv;
    private TextView quanJiTv;
    private TextView quanXiongTv;
    private ImageView daShiJianYiHeadImg;
    private TextView daShiJianYiTitle1Tv;
    private TextView daShiJianYiTitle2Tv;
    private ImageView daShiJianYiClickBtn;

    private TextView daShiJianYiTitleTv;

    /**
     * Looks up every view field in the content layout and configures the recyclers. It must run
     * after setContentView, because the lookups search that layout, and before loadData, because
     * setLoadState and bindResult dereference these fields. It is called once from onCreate; item
     * decorations are added here rather than in bindResult so repeated binds do not stack them.
     */
    private void initViews(){

        TopBarView topBarView = (TopBarView) ViewFinder.findView(this,R.id.vTopBarView);
        topBarView.applyDefaultStyle();
        loadStateView = (LoadStateView) ViewFinder.findView(this,R.id.fslp_zhaizhufenxi_load_lay);
        scrollView = (NestedScrollView) ViewFinder.findView(this,R.id.fslp_zhaizhufenxi_scrollview);

        nameTv = (TextView) ViewFinder.findView(this,R.id.fslp_mingpan_zhaizhu_name_tv);
        genderTv = (TextView) ViewFinder.findView(this,R.id.fslp_mingpan_zhaizhu_gender_tv);
        shengXiaoTv = (TextView) ViewFinder.findView(this,R.id.fslp_mingpan_shengxiao_tv);
        solarBirthdayTv = (TextView) ViewFinder.findView(this,R.id.fslp_table_zhaizhu_birthday_gl_tv);
        lunarBirthdayTv = (TextView) ViewFinder.findView(this,R.id.fslp_table_zhaizhu_birthday_nl_tv);
        nianZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_nianzhu_tv);
        yueZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_yuezhu_tv);
        riZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_rizhu_tv);
        shiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_shizhu_tv);
        kunZaoQianZaoTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_kunzao_or_qianzao_tv);

        qianKunNianZhu1Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_nianzhu_tv1);
        qianKunNianZhu2Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_nianzhu_tv2);
        qianKunYueZhu1Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_yuezhu_tv1);
        qianKunYueZhu2Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_yuezhu_tv2);
        qianKunRiZhu1Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_rizhu_tv1);
        qianKunRiZhu2Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_rizhu_tv2);
        qianKunShiZhu1Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_shizhu_tv1);
        qianKunShiZhu2Tv  = (TextView) ViewFinder.findView(this, R.id.fslp_qiankun_shizhu_tv2);

        cangGanNianZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_canggan_nianzhu_tv);
        cangGanYueZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_canggan_yuezhu_tv);
        cangGanRiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_canggan_rizhu_tv);
        cangGanShiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_canggan_shizhu_tv);

        zhishenNianZhu1Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_nianzhu_tv1);
        zhishenNianZhu2Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_nianzhu_tv2);
        zhishenNianZhu3Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_nianzhu_tv3);

        zhishenYueZhu1Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_yuezhu_tv1);
        zhishenYueZhu2Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_yuezhu_tv2);
        zhishenYueZhu3Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_yuezhu_tv3);

        zhishenRiZhu1Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_rizhu_tv1);
        zhishenRiZhu2Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_rizhu_tv2);
        zhishenRiZhu3Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_rizhu_tv3);


        zhishenShiZhu1Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_shizhu_tv1);
        zhishenShiZhu2Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_shizhu_tv2);
        zhishenShiZhu3Tv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_zhishen_shizhu_tv3);

        naYinNianZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_nayin_nianzhu_tv);
        naYinYueZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_nayin_yuezhu_tv);
        naYinRiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_nayin_rizhu_tv);
        naYinShiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_nayin_shizhu_tv);

        diShiNianZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_dishi_nianzhu_tv);
        diShiYueZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_dishi_yuezhu_tv);
        diShiRiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_dishi_rizhu_tv);
        diShiShiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_dishi_shizhu_tv);

        kongWangNianZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_kongwang_nianzhu_tv);
        kongWangYueZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_kongwang_yuezhu_tv);
        kongWangRiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_kongwang_rizhu_tv);
        kongWangShiZhuTv = (TextView) ViewFinder.findView(this,R.id.fslp_zhaizhu_kongwang_shizhu_tv);

        riZhuShengWangTv = (TextView) ViewFinder.findView(this, R.id.fslp_table_rizhushengwang_tv);

        wxXiangXiuQiuSiTv = (TextView) ViewFinder.findView(this, R.id.fslp_table_wxxqs_content_tv);
        xiYongShenContentTv = (TextView) ViewFinder.findView(this,R.id.fslp_table_xiyongshen_content_tv);

        taiYuanNameTv = (TextView) ViewFinder.findView(this, R.id.fslp_mingpan_taiyuan_name_tv);
        mingGongTv = (TextView) ViewFinder.findView(this, R.id.fslp_mingpan_minggong_tv);
        riKongTv = (TextView) ViewFinder.findView(this, R.id.fslp_mingpan_rikong_tv);
        qiDaYunTv = (TextView) ViewFinder.findView(this, R.id.fslp_table_qidayun_tv);
        dayunRecycler = (RecyclerView) ViewFinder.findView(this, R.id.fslp_dayun_rv);
        // Horizontal, non-reversed layout, so the dayun entries sit side by side and scroll
        // sideways.
        LinearLayoutManager dayunLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dayunRecycler.setLayoutManager(dayunLayoutManager);


        // HORIZONTAL orientation matches the horizontal layout manager above; the ColorDrawable
        // supplies the divider colour.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(new ColorDrawable(Color.parseColor("#fce1c3")));
        dayunRecycler.addItemDecoration(itemDecoration);


        mingGuaPanRecycler = (RecyclerView) ViewFinder.findView(this, R.id.fslp_ming_guapan_rv);
        // Three fixed columns, with rows growing downward.
        GridLayoutManager mingGuaPanLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        mingGuaPanRecycler.setLayoutManager(mingGuaPanLayoutManager);

        // Uses the same divider colour as the dayun list, so the two sections match.
        DividerGridItemDecoration itemDecoration2 = new DividerGridItemDecoration(this,new ColorDrawable(Color.parseColor("#fce1c3")));
        mingGuaPanRecycler.addItemDecoration(itemDecoration2);

        // Vertical list of kaiYunJianYi items; their click handling is wired in bindResult.
        kaiYunJianYiRecycler = (RecyclerView) ViewFinder.findView(this, R.id.fslp_kaiyunjianyi_rv);
        LinearLayoutManager kaiYunLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        kaiYunJianYiRecycler.setLayoutManager(kaiYunLayoutManager);

        mingGuaFenXiTitleTv = (TextView) ViewFinder.findView(this, R.id.fslp_mingguafenxi_title);
        mingGuaFenXiDecTv = (TextView) ViewFinder.findView(this, R.id.zhaizhu_fenxi_dec_tv);
        mingGuaFenXiDecTv2 = (TextView) ViewFinder.findView(this, R.id.zhaizhu_fenxi_dec_tv2);
        mingGuaDoorImg = (ImageView) ViewFinder.findView(this, R.id.fslp_mingguafenxi_door_location);
        zuoXiangFenXiTitleTv = (TextView) ViewFinder.findView(this, R.id.fslp_zuoxiangfenxi_titile);
        zuoXiangFenXiDecTv = (TextView) ViewFinder.findView(this, R.id.zhaizhu_zuoxiangfenxi_dec_tv);

        zuoXiangFenXiDecTv2 = (TextView) ViewFinder.findView(this, R.id.zhaizhu_zuoxiangfenxi_dec_tv2);
        zuoXiangDoorImg = (ImageView) ViewFinder.findView(this, R.id.fslp_zuoxiangfenxi_door_location);
        jianYiTitleTv = (TextView) ViewFinder.findView(this, R.id.zhaizhu_jianyi_title_tv);
        zhuZhaiQingKuangTitleTv = (TextView) ViewFinder.findView(this, R.id.fslp_zhuzhaiqingkuang_title);
        jianYiJiWeiTv = (TextView) ViewFinder.findView(this, R.id.zhaizhu_jianyi_jiwei_tv);
        jianYiXiongWeiTv = (TextView) ViewFinder.findView(this, R.id.zhaizhu_jianyi_xiongwei_tv);
        jianYiDoorImg = (ImageView) ViewFinder.findView(this, R.id.fslp_zhaizhujianyi_door_location);
        quanJiQuanXiongTitleTv = (TextView) ViewFinder.findView(this, R.id.fslp_quanji_quanxiong_title);
        quanJiTv = (TextView) ViewFinder.findView(this, R.id.zhaizhu_quanji_tv);
        quanXiongTv = (TextView) ViewFinder.findView(this, R.id.zhaizhu_quanxiong_tv);
        daShiJianYiHeadImg = (ImageView) ViewFinder.findView(this, R.id.fslp_dashijianyi_headImg);
        daShiJianYiTitle1Tv = (TextView) ViewFinder.findView(this, R.id.fslp_dashijianyi_title1);
        daShiJianYiTitle2Tv = (TextView) ViewFinder.findView(this, R.id.fslp_dashijianyi_title2);
        daShiJianYiClickBtn = (ImageView) ViewFinder.findView(this, R.id.fslp_dashijianyi_click_btn);
        daShiJianYiTitleTv = (TextView) ViewFinder.findView(this, R.id.fslp_dashijianyi_title);

    }

    /**
     * Forwards a state code together with the scroll view and LoadStateView to
     * LoadStateView.applyState. Callers in this class pass only 1, 2 and 4. The listener handed
     * along calls loadData again, so whatever LoadStateView attaches it to acts as a retry that
     * resends the stored extras.
     */
    private void setLoadState(int loadState){
        LoadStateView.applyState(scrollView, loadStateView, loadState, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    /**
     * Fills every section from one response, or falls back to the failure state when data or any
     * of its five top-level parts is null. Only those five are checked. Nested objects, list
     * entries and picBiaoShi keys are dereferenced directly, so they must be present for binding
     * to reach the final content state.
     */
    private void bindResult(ZhaiZhuFenXiData data){

        if (data != null) {

            // The displayed name comes from the request extra, not from the response.
            nameTv.setText(extraData1);

            ZhaiZhuFenXiData.ZhaiZhuSelfInfo zhaiZhuSelfInfo =  data.getZhaiZhuSelfInfo();
            ZhaiZhuFenXiData.ZhuZhaiJianYi zhuZhaiJianYi =   data.getZhu_zhai_jian_yi();
            ZhaiZhuFenXiData.ZhuZhaiFenXi zhuZhaiFenXi =  data.getZhu_zhai_fen_xi();
            ZhaiZhuFenXiData.MingGuaSelf mingGuaSelf =   data.getMing_gua_self();
            List<ZhaiZhuFenXiData.MingGuaPan> mingGuaPan =    data.getMing_gua_pan();

            // A missing part aborts after nameTv is set but before any other view is touched.
            if (zhaiZhuSelfInfo == null
                    || zhuZhaiJianYi == null
                    || zhuZhaiFenXi == null
                    || mingGuaSelf == null
                    || mingGuaPan == null) {
                // failure state
                setLoadState(2);
                return;
            }
            genderTv.setText(data.getZhaiZhuSelfInfo().getGenderText());
            shengXiaoTv.setText(data.getZhaiZhuSelfInfo().getShengXiaoText());
            solarBirthdayTv.setText(data.getZhaiZhuSelfInfo().getSolarText());
            lunarBirthdayTv.setText(data.getZhaiZhuSelfInfo().getLunarText());

            // The shiShen values go straight into the four main column views in year, month, day,
            // hour order.
            nianZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getShiShen().getYear());
            yueZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getShiShen().getMonth());
            riZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getShiShen().getDay());
            shiZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getShiShen().getHour());
            kunZaoQianZaoTv.setText(data.getZhaiZhuSelfInfo().getQianKunText());


            // qianZao supplies the text and wuXing the icon names for the same eight views. Each
            // getter's value must split into at least two parts, because index 1 is read
            // unconditionally; for example "A#B" yields ["A","B"], with "A" going to the first
            // view of the column and "B" to the second.
            BaziPan.QianZao qianZao = data.getZhaiZhuSelfInfo().getBaZiPan().getQianZao();

            BaziPan.WuXing wuXing = data.getZhaiZhuSelfInfo().getBaZiPan().getWuXing();

            String wuxingYear = wuXing.getYear();
            String wuxingyear[] = wuxingYear.split("#");
            String wuxingMonth = wuXing.getMonth();
            String wuxingmonth[] = wuxingMonth.split("#");
            String wuxingDay = wuXing.getDay();
            String wuxingday[] = wuxingDay.split("#");
            String wuxingHour = wuXing.getHour();
            String wuxinghour[] = wuxingHour.split("#");

            String qianZaoYear = qianZao.getYear();
            String qianzaoyear[] = qianZaoYear.split("#");

            String qianZaoMonth = qianZao.getMonth();
            String qianzaomonth[] = qianZaoMonth.split("#");

            String qianZaoDay = qianZao.getDay();
            String qianzaoday[] = qianZaoDay.split("#");

            String qianZaoHour = qianZao.getHour();
            String qianzaohour[] = qianZaoHour.split("#");

            // Text is set first; the icons below are attached to these same views.
            qianKunNianZhu1Tv.setText(qianzaoyear[0]);
            qianKunNianZhu2Tv.setText(qianzaoyear[1]);

            qianKunYueZhu1Tv.setText(qianzaomonth[0]);
            qianKunYueZhu2Tv.setText(qianzaomonth[1]);


            qianKunRiZhu1Tv.setText(qianzaoday[0]);
            qianKunRiZhu2Tv.setText(qianzaoday[1]);

            qianKunShiZhu1Tv.setText(qianzaohour[0]);
            qianKunShiZhu2Tv.setText(qianzaohour[1]);


            //设置图片

            qianKunNianZhu1Tv.setCompoundDrawables(null,null,getIconDrawable(wuxingyear[0]),null);
            // setCompoundDrawables takes left, top, right and bottom, so the icon goes in the
            // right-hand slot. Part i of the wuXing string gives the icon for part i of the
            // qianZao text.
            qianKunNianZhu2Tv.setCompoundDrawables(null,null,getIconDrawable(wuxingyear[1]),null);

            qianKunYueZhu1Tv.setCompoundDrawables(null,null,getIconDrawable(wuxingmonth[0]),null);
            qianKunYueZhu2Tv.setCompoundDrawables(null,null,getIconDrawable(wuxingmonth[1]),null);

            qianKunRiZhu1Tv.setCompoundDrawables(null,null,getIconDrawable(wuxingday[0]),null);
            qianKunRiZhu2Tv.setCompoundDrawables(null,null,getIconDrawable(wuxingday[1]),null);

            qianKunShiZhu1Tv.setCompoundDrawables(null,null,getIconDrawable(wuxinghour[0]),null);
            qianKunShiZhu2Tv.setCompoundDrawables(null,null,getIconDrawable(wuxinghour[1]),null);



            // Each zangGan value is shown with its "#" separators removed, so "A#B#C" displays as
            // "ABC".
            String cangGanNianZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZangGan().getYear();
            cangGanNianZhuTv.setText(joinHashParts(cangGanNianZhu));

            String cangGanYueZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZangGan().getMonth();
            cangGanYueZhuTv.setText(joinHashParts(cangGanYueZhu));

            String cangGanRiZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZangGan().getDay();
            cangGanRiZhuTv.setText(joinHashParts(cangGanRiZhu));

            String cangGanShiZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZangGan().getHour();
            cangGanShiZhuTv.setText(joinHashParts(cangGanShiZhu));

            String zhiShenNianZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZhiShen().getYear();
            String zhiShenYueZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZhiShen().getMonth();
            String zhiShenRiZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZhiShen().getDay();
            String zhiShenShiZhu = data.getZhaiZhuSelfInfo().getBaZiPan().getZhiShen().getHour();

            // The zhiShen string is spread over up to three views by part count. "A#B" fills views
            // 1 and 2 and hides view 3; "A" fills view 1 and hides views 2 and 3. Any other count
            // leaves all three untouched, and the three-part branch sets text without changing
            // visibility.
            String[] nianzhu = splitByHash(zhiShenNianZhu);
            if (nianzhu.length == 3) {
                zhishenNianZhu1Tv.setText(nianzhu[0]);
                zhishenNianZhu2Tv.setText(nianzhu[1]);
                zhishenNianZhu3Tv.setText(nianzhu[2]);
            } else if (nianzhu.length == 2) {
                zhishenNianZhu1Tv.setText(nianzhu[0]);
                zhishenNianZhu2Tv.setText(nianzhu[1]);
                zhishenNianZhu3Tv.setVisibility(View.GONE);
            } else if (nianzhu.length == 1) {
                zhishenNianZhu1Tv.setText(nianzhu[0]);
                zhishenNianZhu2Tv.setVisibility(View.GONE);
                zhishenNianZhu3Tv.setVisibility(View.GONE);
            }

            // Same split-and-hide rule as the year column, applied to the month column.
            String[] yuezhu = splitByHash(zhiShenYueZhu);
            if (yuezhu.length == 3) {
                zhishenYueZhu1Tv.setText(yuezhu[0]);
                zhishenYueZhu2Tv.setText(yuezhu[1]);
                zhishenYueZhu3Tv.setText(yuezhu[2]);
            } else if (yuezhu.length == 2) {
                zhishenYueZhu1Tv.setText(yuezhu[0]);
                zhishenYueZhu2Tv.setText(yuezhu[1]);
                zhishenYueZhu3Tv.setVisibility(View.GONE);
            } else if (yuezhu.length == 1) {
                zhishenYueZhu1Tv.setText(yuezhu[0]);
                zhishenYueZhu2Tv.setVisibility(View.GONE);
                zhishenYueZhu3Tv.setVisibility(View.GONE);
            }


            // Same rule for the day column.
            String[] rizhu = splitByHash(zhiShenRiZhu);
            if (rizhu.length == 3) {
                zhishenRiZhu1Tv.setText(rizhu[0]);
                zhishenRiZhu2Tv.setText(rizhu[1]);
                zhishenRiZhu3Tv.setText(rizhu[2]);
            } else if (rizhu.length == 2) {
                zhishenRiZhu1Tv.setText(rizhu[0]);
                zhishenRiZhu2Tv.setText(rizhu[1]);
                zhishenRiZhu3Tv.setVisibility(View.GONE);
            } else if (rizhu.length == 1) {
                zhishenRiZhu1Tv.setText(rizhu[0]);
                zhishenRiZhu2Tv.setVisibility(View.GONE);
                zhishenRiZhu3Tv.setVisibility(View.GONE);
            }

            // Same rule for the hour column.
            String[] shizhu = splitByHash(zhiShenShiZhu);
            if (shizhu.length == 3) {
                zhishenShiZhu1Tv.setText(shizhu[0]);
                zhishenShiZhu2Tv.setText(shizhu[1]);
                zhishenShiZhu3Tv.setText(shizhu[2]);
            } else if (shizhu.length == 2) {
                zhishenShiZhu1Tv.setText(shizhu[0]);
                zhishenShiZhu2Tv.setText(shizhu[1]);
                zhishenShiZhu3Tv.setVisibility(View.GONE);
            } else if (shizhu.length == 1) {
                zhishenShiZhu1Tv.setText(shizhu[0]);
                zhishenShiZhu2Tv.setVisibility(View.GONE);
                zhishenShiZhu3Tv.setVisibility(View.GONE);
            }

            // naYin, diShi and kongWang values are shown as received, one per column, without
            // splitting.
            naYinNianZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getNaYin().getYear());
            naYinYueZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getNaYin().getMonth());
            naYinRiZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getNaYin().getDay());
            naYinShiZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getNaYin().getHour());

            diShiNianZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getDishi().getYear());
            diShiYueZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getDishi().getMonth());
            diShiRiZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getDishi().getDay());
            diShiShiZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getDishi().getHour());

            kongWangNianZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getKongWang().getYear());
            kongWangYueZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getKongWang().getMonth());
            kongWangRiZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getKongWang().getDay());
            kongWangShiZhuTv.setText(data.getZhaiZhuSelfInfo().getBaZiPan().getKongWang().getHour());

            // Single text fields of the self info, shown without parsing.
            riZhuShengWangTv.setText(data.getZhaiZhuSelfInfo().getRiZhuWangRuo());
            wxXiangXiuQiuSiTv.setText(data.getZhaiZhuSelfInfo().getWangXiangXiuQiuSi());
            xiYongShenContentTv.setText(data.getZhaiZhuSelfInfo().getXiYongShenText());

            taiYuanNameTv.setText(data.getZhaiZhuSelfInfo().getTaiYuan());
            mingGongTv.setText(data.getZhaiZhuSelfInfo().getMingGong());
            riKongTv.setText(data.getZhaiZhuSelfInfo().getRiKong());
            qiDaYunTv.setText(data.getZhaiZhuSelfInfo().getQidayunTv());


            // Each bind builds a new adapter and replaces the previous one, so a second result,
            // such as a fresh reply arriving after a cached one, swaps the list contents rather
            // than appending to them.
            qiDaYunAdapter = new FslpQiDayunAdapter(JiaJvZhaiZhuResultActivity.this,data.getZhaiZhuSelfInfo().getDaYun());
            dayunRecycler.setAdapter(qiDaYunAdapter);

            kaiYunJianYiAdapter = new FslpFengShuiJianYiAdapter(JiaJvZhaiZhuResultActivity.this,data.getZhu_zhai_jian_yi().getKai_yun_jian_yi());
            kaiYunJianYiRecycler.setAdapter(kaiYunJianYiAdapter);
            // Each item click delivers a URL, which is opened through openUrlWithTitle with an
            // empty title.
            kaiYunJianYiAdapter.setOnItemClickListener(new FslpFengShuiJianYiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String url) {
                    CompassIntentHelper.openUrlWithTitle(JiaJvZhaiZhuResultActivity.this,url,"");

                }
            });
            // The grid adapter receives both the full pan list and the owner's own MingGuaSelf,
            // both checked for null above.
            mingGuaPanAdapter = new FslpMingGuaPanAdapter(JiaJvZhaiZhuResultActivity.this,data.getMing_gua_pan(),data.getMing_gua_self());
            mingGuaPanRecycler.setAdapter(mingGuaPanAdapter);

            // The ming_gua_fen_xi block feeds a title, two description lines and one door image.
            mingGuaFenXiTitleTv.setText(data.getZhu_zhai_fen_xi().getMing_gua_fen_xi().getTitle());
            // The first two description entries are shown, as in the seat-direction section below,
            // so each of those lists must hold at least two entries.
            mingGuaFenXiDecTv.setText(data.getZhu_zhai_fen_xi().getMing_gua_fen_xi().getDec().get(0));
            mingGuaFenXiDecTv2.setText(data.getZhu_zhai_fen_xi().getMing_gua_fen_xi().getDec().get(1));
            // The key is compared with equals below, so a null key would throw; the response must
            // always carry one.
            String ming_gua_picBiaoShi = data.getZhu_zhai_fen_xi().getMing_gua_fen_xi().getPicBiaoShi();

            // direction key -> east/west group door image; unknown keys clear the background
            int door_res = 0;

            // The eight direction keys collapse onto two images. east, northeast, southeast and
            // southwest select jiajv_door_dongsizhai, while west, south, north and northwest
            // select jiajv_door_xisizhai. Matching is exact and case-sensitive.
            if(ming_gua_picBiaoShi.equals("east")) {
                door_res = R.drawable.jiajv_door_dongsizhai;

            }else if(ming_gua_picBiaoShi.equals("west")) {
                door_res = R.drawable.jiajv_door_xisizhai;
            }else if(ming_gua_picBiaoShi.equals("south")) {
                door_res = R.drawable.jiajv_door_xisizhai;
            }else if(ming_gua_picBiaoShi.equals("north")) {
                door_res = R.drawable.jiajv_door_xisizhai;
            }else if(ming_gua_picBiaoShi.equals("northeast")) {
                door_res = R.drawable.jiajv_door_dongsizhai;
            }else if(ming_gua_picBiaoShi.equals("southeast")) {
                door_res = R.drawable.jiajv_door_dongsizhai;
            }else if(ming_gua_picBiaoShi.equals("southwest")) {
                door_res = R.drawable.jiajv_door_dongsizhai;
            }else if(ming_gua_picBiaoShi.equals("northwest")) {
                door_res = R.drawable.jiajv_door_xisizhai;
            }
            mingGuaDoorImg.setBackgroundResource(door_res);


            // The feng_shui_fen_xi block fills the seat-direction views under the same two-entry
            // description rule as the section above.
            zuoXiangFenXiTitleTv.setText(data.getZhu_zhai_fen_xi().getFeng_shui_fen_xi().getTitle());
            zuoXiangFenXiDecTv.setText(data.getZhu_zhai_fen_xi().getFeng_shui_fen_xi().getDec().get(0));
            zuoXiangFenXiDecTv2.setText(data.getZhu_zhai_fen_xi().getFeng_shui_fen_xi().getDec().get(1));
            String zuoxiang_picBiaoShi = data.getZhu_zhai_fen_xi().getFeng_shui_fen_xi().getPicBiaoShi();

            int choose_door_res = 0;

            // Unlike the previous section, each direction key here has its own image; any
            // unmatched key leaves the id at 0.
            if(zuoxiang_picBiaoShi.equals("east")) {
                choose_door_res = R.drawable.jiajv_door_east;

            }else if(zuoxiang_picBiaoShi.equals("west")) {
                choose_door_res = R.drawable.jiajv_door_west;
            }else if(zuoxiang_picBiaoShi.equals("south")) {
                choose_door_res = R.drawable.jiajv_door_south;
            }else if(zuoxiang_picBiaoShi.equals("north")) {
                choose_door_res = R.drawable.jiajv_door_north;
            }else if(zuoxiang_picBiaoShi.equals("northeast")) {
                choose_door_res = R.drawable.jiajv_door_northeast;
            }else if(zuoxiang_picBiaoShi.equals("southeast")) {
                choose_door_res = R.drawable.jiajv_door_southeast;
            }else if(zuoxiang_picBiaoShi.equals("southwest")) {
                choose_door_res = R.drawable.jiajv_door_southwest;
            }else if(zuoxiang_picBiaoShi.equals("northwest")) {
                choose_door_res = R.drawable.jiajv_door_northwest;
            }
            zuoXiangDoorImg.setBackgroundResource(choose_door_res);

            // The zhu_zhai_qing_kuang content list needs at least three entries. Entry 0 supplies
            // only its dec, as the section's lead text, while entries 1 and 2 become the ji and
            // xiong lines.
            jianYiTitleTv.setText(data.getZhu_zhai_jian_yi().getZhu_zhai_qing_kuang().getContent().get(0).getDec());
            zhuZhaiQingKuangTitleTv.setText(data.getZhu_zhai_jian_yi().getZhu_zhai_qing_kuang().getTitle());

            String jiWeiTitile = data.getZhu_zhai_jian_yi().getZhu_zhai_qing_kuang().getContent().get(1).getTitle();
            String jiWeiDec = data.getZhu_zhai_jian_yi().getZhu_zhai_qing_kuang().getContent().get(1).getDec();
            // Only the title prefix gets the colour, so the line reads as a coloured heading
            // followed by plain description text.
            SpannableStringBuilder jiWeiDecSpanStrBuilder = buildTitleSpan(jiWeiTitile,jiWeiDec);
            jianYiJiWeiTv.setText(jiWeiDecSpanStrBuilder);

            String xiongWeiTitile = data.getZhu_zhai_jian_yi().getZhu_zhai_qing_kuang().getContent().get(2).getTitle();
            String xiongWeiDec = data.getZhu_zhai_jian_yi().getZhu_zhai_qing_kuang().getContent().get(2).getDec();
            SpannableStringBuilder xiongWeiDecSpanStrBuilder = buildTitleSpan(xiongWeiTitile,xiongWeiDec);
            jianYiXiongWeiTv.setText(xiongWeiDecSpanStrBuilder);

            String zhujianyi_picBiaoShi = data.getZhu_zhai_jian_yi().getZhu_zhai_qing_kuang().getPicBiaoShi();

            int choose_jianyi_door_res = 0;

            // Only "east_zhai" and "west_zhai" are recognised here; any other key leaves the id at
            // 0.
            if(zhujianyi_picBiaoShi.equals("east_zhai")) {
                choose_jianyi_door_res = R.drawable.jiajv_door_ji1;

            }else if(zhujianyi_picBiaoShi.equals("west_zhai")) {
                choose_jianyi_door_res = R.drawable.jiajv_door_ji2;
            }
            jianYiDoorImg.setBackgroundResource(choose_jianyi_door_res);


            quanJiQuanXiongTitleTv.setText(data.getZhu_zhai_jian_yi().getZhu_zhai_ji_xiong().getTitle());

            // The ji_xiong content list must hold at least two entries: entry 0 feeds quanJi and
            // entry 1 feeds quanXiong.
            String quanjiTitle = data.getZhu_zhai_jian_yi().getZhu_zhai_ji_xiong().getContent().get(0).getTitle();
            String quanjiDec = data.getZhu_zhai_jian_yi().getZhu_zhai_ji_xiong().getContent().get(0).getDec();

            String quanxiongTitle = data.getZhu_zhai_jian_yi().getZhu_zhai_ji_xiong().getContent().get(1).getTitle();
            String quanxiongDec = data.getZhu_zhai_jian_yi().getZhu_zhai_ji_xiong().getContent().get(1).getDec();

            SpannableStringBuilder quanjiSpan = buildTitleSpan(quanjiTitle,quanjiDec);
            quanJiTv.setText(quanjiSpan);


            SpannableStringBuilder quanxiongSpan = buildTitleSpan(quanxiongTitle,quanxiongDec);
            quanXiongTv.setText(quanxiongSpan);


            String des_jianyi = data.getZhu_zhai_jian_yi().getDaShiJianYi().getImgUrl();
            // Image loading is handed to ImageLoaderManager with this activity, the URL, the
            // target view and the jiajv_dashijianyi_default drawable id.
            ImageLoaderManager.getInstance().display(
                    this,
                    des_jianyi,
                    daShiJianYiHeadImg,R.drawable.jiajv_dashijianyi_default);
            daShiJianYiTitle1Tv.setText(data.getZhu_zhai_jian_yi().getDaShiJianYi().getTitle());
            daShiJianYiTitle2Tv.setText(data.getZhu_zhai_jian_yi().getDaShiJianYi().getDec());
            // The URL is read from data when the button is clicked, not when the listener is
            // attached; data is the method parameter captured by this anonymous class.
            daShiJianYiClickBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String web_url = data.getZhu_zhai_jian_yi().getDaShiJianYi().getUrl();
                    CompassIntentHelper.openUrl(JiaJvZhaiZhuResultActivity.this,web_url);
                }
            });
            // show the content
            setLoadState(4);

        } else {
            // failure state
            setLoadState(2);
        }


    }

    /**
     * Resolves an icon name to a resource id through ResourceUtil.getIconResId, loads that
     * drawable and sets its bounds to its minimum width and height. setCompoundDrawables draws a
     * drawable using its bounds, which is why the caller relies on this step.
     */
    private Drawable getIconDrawable(String name){
        Drawable drawable = getResources().getDrawable(ResourceUtil.getIconResId(name));
            //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    /**
     * Plain String.split on "#". Text without "#" yields one element, and trailing empty parts are
     * dropped, so "A#B#" gives two elements; null text throws.
     */
    private String[] splitByHash(String text) {
        return text.split("#");
    }

    /**
     * Concatenates the "#"-split parts in order, which removes every separator; "A#B#C" becomes
     * "ABC". Dropped trailing empty parts do not change the result.
     */
    private String joinHashParts(String text) {
        String[] stemNames = text.split("#");
        String result = "";
        for (int index = 0; index < stemNames.length; ++index) {
            result += stemNames[index];
        }
        return result;
    }

    /**
     * Appends title and then dec, and colours only the first title.length() characters with
     * jiajv_statusbar_color. For title "AB" and dec "cde", the text is "ABcde" with positions 0
     * and 1 coloured. SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the span's start takes
     * the colour, while text inserted at its end does not.
     */
    private SpannableStringBuilder buildTitleSpan(String title, String dec) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append(title);
        spanStr.append(dec);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.jiajv_statusbar_color));
        spanStr.setSpan(span, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Sends the request with the four stored extras in their field order, after switching the
     * screen to state 1; results arrive through the callback below. The retry listener from
     * setLoadState also comes back through here.
     */
    private void loadData() {
        // loading state while the request runs
        setLoadState(1);
        ZhaiZhuApi.fetchZhaiZhuFenXi(extraData1, extraData2, extraData3, extraData4, new EncryptedJsonCallback<ZhaiZhuFenXiData>() {
            @Override
            public void onSuccess(Response<ZhaiZhuFenXiData> response) {
                // A null payload is not checked here; bindResult turns it into the failure state.
                ZhaiZhuFenXiData data = response.getData();
                bindResult(data);
            }

            @Override
            public void onError(Response<ZhaiZhuFenXiData> response) {
                // The superclass handling runs first, then the screen switches to state 2, whose
                // retry listener reruns loadData.
                super.onError(response);
                // failure state
                setLoadState(2);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onCacheSuccess(Response<ZhaiZhuFenXiData> response) {
                // A cached response is routed through onSuccess. If both a cached and a fresh
                // response arrive, bindResult runs once for each.
                super.onCacheSuccess(response);
                onSuccess(response);
            }


        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initViews, because the views are looked up in this
        // layout. initViews must come before loadData, because loadData immediately calls
        // setLoadState on those views.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setupStatusBar(this);
        setContentView(R.layout.jiajv_activity_zhaizhu_fenxi_new);

        Intent intent = getIntent();
        // With a null intent, all four extras stay null and are still passed to the API as they
        // are.
        if (intent != null) {
            extraData1 = intent.getStringExtra("extra_data_1");
            extraData2 = intent.getStringExtra("extra_data_2");
            extraData3 = intent.getStringExtra("extra_data_3");
            extraData4 = intent.getStringExtra("extra_data_4");
        }

        initViews();
        loadData();
    }

}
