/*
 * Holds the state behind a pan screen: the pan bean loaded by loadXiPanByTime, the five selected
 * levels (da yun, liu nian, liu yue, liu ri, liu shi) as LiveData, and the lists each lower level
 * is picked from. Loading goes through BaZiApi callbacks that write these LiveData fields.
 * updateCurrentDaYun and applyPanTotalData then choose current entries from the current year and
 * the server's nowIndex list. updateCurrentDaYun reads the stored pan bean, so the pan must be
 * loaded before the total data for da yun and liu nian to be set. buildSingleLines,
 * getRelationInfoList and getTuShiInfoList combine the pan bean with whichever selections are
 * non-null. Lower-level loads need the upper selections set first: liu yue needs da yun and liu
 * nian, liu ri also needs liu yue, and liu shi also needs liu ri.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.PaiPanDataCommonSiZhuBean;
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean;
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean;
import com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean;
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoBean;
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean;
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean;
import com.wz.platform.bazi.bean.PaiPanDataXiPanPanInfoData;
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData;
import com.wz.platform.bazi.bean.PaiPanSingleLineData;
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData;
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData;
import com.wz.platform.bazi.bean.PaiPanTotalDataBean;
import com.wz.platform.bazi.bean.PanSettingCommonItemInfo;
import com.wz.platform.bazi.bean.SingleValueBean;
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.core.BaZiApi;
import app.core.ResourceUtils;
import app.core.PaiPanLayoutHelper;
import app.core.PanSettings;
import kotlin.Unit;

/**
 * 西派排盘 ViewModel。
 *
 * <p>管理西派盘面数据、大运/流年/流月/流日/流时的选中状态，以及构建排盘行数据。</p>
 *
 * <p>关键算法：</p>
 * <ul>
 *   <li>{@link #findLiuNianForYear} — 根据当前年份找到对应的流年</li>
 *   <li>{@link #updateCurrentDaYun} — 根据当前年份更新大运/流年</li>
 *   <li>{@link #buildSingleLines} — 构建西派排盘单行数据</li>
 *   <li>{@link #getRelationInfoList} — 收集所有天干地支用于关系分析连线</li>
 *   <li>{@link #getTuShiInfoList} — 收集所有图示信息</li>
 * </ul>
 */
@StabilityInferred(parameters = 0)
public final class BaZiPanXiPanViewModel extends BaZiPanBaseViewModel {

    // ==================== 盘面数据 ====================

    private PaiPanDataXiPanBean xiPanBean;

    // ==================== Tab 状态 ====================

    private MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);

    // ==================== 流转状态 ====================

    private MutableLiveData<PaiPanDataDaYunXiaoYunBean> currentDaYun = new MutableLiveData<>();
    /**
     * Selected liu nian, chosen inside the current da yun by findLiuNianForYear. Its index is sent
     * by loadLiuYueList, loadLiuRiList and loadLiuShiList.
     */
    private MutableLiveData<PaiPanDataDaYunXiaoYunBean> currentLiuNian = new MutableLiveData<>();
    /**
     * Selected liu yue, set from nowIndex position 2 in applyPanTotalData. A null value adds no
     * title entry and stops loadLiuRiList and loadLiuShiList from sending requests.
     */
    private MutableLiveData<PaiPanDataLiuYueOrDayItemBean> currentLiuYue = new MutableLiveData<>();
    /**
     * Selected liu ri, set from nowIndex position 3. loadLiuShiList needs it.
     */
    private MutableLiveData<PaiPanDataLiuYueOrDayItemBean> currentLiuRi = new MutableLiveData<>();
    /**
     * Selected liu shi, set from nowIndex position 4. It is the lowest level, so no load depends
     * on it.
     */
    private MutableLiveData<PaiPanDataLiuYueOrDayItemBean> currentLiuShi = new MutableLiveData<>();

    // ==================== 流转列表数据 ====================

    private MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> liuYueList = new MutableLiveData<>();
    /**
     * Candidate lists for each level. Each load callback or applyPanTotalData replaces a list
     * whole.
     */
    private MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> liuRiList = new MutableLiveData<>();
    private MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> liuShiList = new MutableLiveData<>();

    // ==================== 回调 ====================

    private static Unit applyPanTotalData(BaZiPanXiPanViewModel viewModel, Function0 callback,
            PaiPanTotalDataBean bean) {
        // A null bean means the total request returned nothing, so no selection changes and the
        // callback is skipped. updateCurrentDaYun reads the stored pan bean, not this one, so da
        // yun and liu nian stay unset if the pan has not loaded yet.
        if (bean != null) {
            viewModel.updateCurrentDaYun();
            // nowIndex is read by position: 2 for liu yue, 3 for liu ri and 4 for liu shi. For
            // example, nowIndex [a, b, 7, 12, 9] selects liuYue.get(7), liuRi.get(12) and
            // liuShi.get(9).
            List<Integer> nowIndexList = bean.getNowIndex();
            List<PaiPanDataLiuYueOrDayItemBean> liuYue = bean.getLiuYue();
            if (liuYue != null) {
                viewModel.liuYueList.setValue(liuYue);
                // The size check guards position 2. An index outside the list leaves currentLiuYue
                // at its earlier value, while the list itself is still replaced.
                if (nowIndexList != null && nowIndexList.size() > 2) {
                    int idx = nowIndexList.get(2);
                    if (idx >= 0 && idx < liuYue.size()) {
                        viewModel.currentLiuYue.setValue(liuYue.get(idx));
                    }
                }
            }
            List<PaiPanDataLiuYueOrDayItemBean> liuRi = bean.getLiuRi();
            if (liuRi != null) {
                viewModel.liuRiList.setValue(liuRi);
                if (nowIndexList != null && nowIndexList.size() > 3) {
                    int idx = nowIndexList.get(3);
                    if (idx >= 0 && idx < liuRi.size()) {
                        viewModel.currentLiuRi.setValue(liuRi.get(idx));
                    }
                }
            }
            List<PaiPanDataLiuYueOrDayItemBean> liuShi = bean.getLiuShi();
            if (liuShi != null) {
                viewModel.liuShiList.setValue(liuShi);
                if (nowIndexList != null && nowIndexList.size() > 4) {
                    int idx = nowIndexList.get(4);
                    if (idx >= 0 && idx < liuShi.size()) {
                        viewModel.currentLiuShi.setValue(liuShi.get(idx));
                    }
                }
            }
            // Runs after every list and selection is set, so the callback sees the final state.
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit onZhiShenClick(PaiPanSingleLineData lineData, BaZiPanXiPanViewModel viewModel,
            int rowIndex, Object item) {
        // rowIndex picks the mark list that buildSingleLines built for that cell. getOrNull passes
        // null instead of throwing when the index is past the end. Nothing happens when no marks
        // were attached or no pan callback is registered.
        List<List<String>> explainMarkDataList = lineData.getExplainMarkDataList();
        if (explainMarkDataList != null) {
            Function3 panCallback = viewModel.getPanCallback();
            if (panCallback != null) {
                panCallback.invoke(0, new ArrayList<>(), CollectionsKt.getOrNull(explainMarkDataList, rowIndex));
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit onZangGanClick(PaiPanSingleLineData lineData, BaZiPanXiPanViewModel viewModel,
            int rowIndex, Object item) {
        // Same lookup as onZhiShenClick, fed by the marks of the zang gan line.
        List<List<String>> explainMarkDataList = lineData.getExplainMarkDataList();
        if (explainMarkDataList != null) {
            Function3 panCallback = viewModel.getPanCallback();
            if (panCallback != null) {
                panCallback.invoke(0, new ArrayList<>(), CollectionsKt.getOrNull(explainMarkDataList, rowIndex));
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit onLiuRiLoaded(BaZiPanXiPanViewModel viewModel, Function0 callback,
            List<PaiPanDataLiuYueOrDayItemBean> list) {
        // Replaces only the liu ri candidates. currentLiuRi is not touched, so it still points at
        // its earlier entry when the callback runs.
        viewModel.liuRiList.setValue(list);
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private static Unit onLiuShiLoaded(BaZiPanXiPanViewModel viewModel, List<PaiPanDataLiuYueOrDayItemBean> list) {
        // Liu shi has no callback, so observers of liuShiList are the only signal that the list
        // arrived.
        viewModel.liuShiList.setValue(list);
        return Unit.INSTANCE;
    }

    private static Unit onLiuYueLoaded(BaZiPanXiPanViewModel viewModel, Function0 callback,
            List<PaiPanDataLiuYueOrDayItemBean> list) {
        // Replaces only the liu yue candidates and leaves currentLiuYue as it was.
        viewModel.liuYueList.setValue(list);
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private static Unit onXiPanLoaded(BaZiPanXiPanViewModel viewModel,
            Function1<? super PaiPanDataXiPanBean, Unit> callback, PaiPanDataXiPanBean xiPan) {
        // The pan bean is stored even when null, which drops the pan rows from the builders'
        // output. The callback runs only with a non-null pan.
        viewModel.xiPanBean = xiPan;
        if (xiPan != null) {
            callback.invoke(xiPan);
        }
        return Unit.INSTANCE;
    }

    // ==================== 默认参数包装方法 ====================
    // mask 第 2 位置位时不传回调

    public static void loadLiuRiListDefault(BaZiPanXiPanViewModel viewModel, ContactArchive contactBean,
            Function0 callback, int mask, Object marker) {
        // When bit 2 of mask is set, the load runs with a null callback, so nothing is called
        // back. Other bits have no effect here.
        viewModel.loadLiuRiList(contactBean, (mask & 2) != 0 ? null : callback);
    }

    public static void loadLiuYueListDefault(BaZiPanXiPanViewModel viewModel, ContactArchive contactBean,
            Function0 callback, int mask, Object marker) {
        // Same mask rule as loadLiuRiListDefault.
        viewModel.loadLiuYueList(contactBean, (mask & 2) != 0 ? null : callback);
    }

    // ==================== 内部方法 ====================

    private List<String> getTitles() {
        // Starts from the fixed title array, then adds one title per non-null selection in the
        // order da yun, liu nian, liu yue, liu ri, liu shi. With all five set the row grows by
        // five; with none it is the array alone. The count decides needLeftTitle in
        // buildSingleLines.
        List<String> ret = ArraysKt.toMutableList(ResourceUtils.getStringArray(R.array.mingpan_title_array));
        if (currentDaYun.getValue() != null) {
            ret.add(ResourceUtils.getString(R.string.pan_dayun_liunian_dayun_title));
        }
        if (currentLiuNian.getValue() != null) {
            ret.add(ResourceUtils.getString(R.string.pan_dayun_liunian_liunian_title));
        }
        if (currentLiuYue.getValue() != null) {
            ret.add(ResourceUtils.getString(R.string.pan_dayun_liunian_liuyue_title));
        }
        if (currentLiuRi.getValue() != null) {
            ret.add(ResourceUtils.getString(R.string.pan_dayun_liunian_liuri_title));
        }
        if (currentLiuShi.getValue() != null) {
            ret.add(ResourceUtils.getString(R.string.pan_dayun_liunian_liushi_title));
        }
        return ret;
    }

    /**
     * 两个图示列表都不为空时，清空容器并换成这两个列表的图示。
     */
    private void appendTuShiInfo(ArrayList<PaiPanDataTuShiInfoWrapperBean> container,
            List<PaiPanDataTuShiInfoBean> tianGanTuShiList, List<PaiPanDataTuShiInfoBean> diZhiTuShiList) {
        // Both lists must be present; if either is missing, the container stays as it was. Tian
        // gan wrappers (flag true) are added before di zhi wrappers (flag false).
        if (tianGanTuShiList != null && diZhiTuShiList != null) {
            container.clear();
            ArrayList<PaiPanDataTuShiInfoWrapperBean> tianGanList =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tianGanTuShiList, 10));
            for (PaiPanDataTuShiInfoBean item : tianGanTuShiList) {
                tianGanList.add(PaiPanLayoutHelper.instance.createTuShiWrapper(item, true));
            }
            container.addAll(tianGanList);
            ArrayList<PaiPanDataTuShiInfoWrapperBean> diZhiList =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(diZhiTuShiList, 10));
            for (PaiPanDataTuShiInfoBean item : diZhiTuShiList) {
                diZhiList.add(PaiPanLayoutHelper.instance.createTuShiWrapper(item, false));
            }
            container.addAll(diZhiList);
        }
    }

    private void findLiuNianForYear(int currentYear, PaiPanDataDaYunXiaoYunBean dayunBean) {
        // Compares each liu nian's year with currentYear and sets every match without stopping, so
        // the last match is the one kept. A null list or no match leaves currentLiuNian unchanged.
        List<PaiPanDataDaYunXiaoYunBean> liuNian = dayunBean.getLiuNian();
        if (liuNian != null) {
            for (PaiPanDataDaYunXiaoYunBean liuNianBean : liuNian) {
                if (liuNianBean.getYear() == currentYear) {
                    currentLiuNian.setValue(liuNianBean);
                }
            }
        }
    }

    // ==================== 数据获取 ====================

    public final MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> getLiuYueList() {
        return liuYueList;
    }

    public final List<PaiPanDataRelationInfoGanZhiWrapperBean> getRelationInfoList() {
        // Collects wrappers in a fixed order: liu shi, liu ri, liu yue, liu nian, da yun, then all
        // pan tian gan followed by all pan di zhi. Each selection adds a tian gan wrapper (true)
        // and then a di zhi wrapper (false), and listOfNotNull drops unset levels. With all five
        // selections and n pillars the result has 10 + 2n entries.
        ArrayList<PaiPanDataRelationInfoGanZhiWrapperBean> ret = new ArrayList<>();
        List<PaiPanDataLiuYueOrDayItemBean> liuItems = CollectionsKt.listOfNotNull(
                currentLiuShi.getValue(), currentLiuRi.getValue(), currentLiuYue.getValue());
        for (PaiPanDataLiuYueOrDayItemBean item : liuItems) {
            PaiPanLayoutHelper helper = PaiPanLayoutHelper.instance;
            ret.add(helper.createRelationWrapper(item.getTianGan(), true));
            ret.add(helper.createRelationWrapper(item.getDiZhi(), false));
        }
        List<PaiPanDataDaYunXiaoYunBean> yunItems = CollectionsKt.listOfNotNull(
                currentLiuNian.getValue(), currentDaYun.getValue());
        for (PaiPanDataDaYunXiaoYunBean item : yunItems) {
            PaiPanLayoutHelper helper = PaiPanLayoutHelper.instance;
            ret.add(helper.createRelationWrapper(item.getTianGan(), true));
            ret.add(helper.createRelationWrapper(item.getDiZhi(), false));
        }
        // Without a loaded pan, only the selection wrappers are returned.
        PaiPanDataXiPanBean bean = this.xiPanBean;
        if (bean != null) {
            PaiPanDataXiPanPanInfoData pan = bean.getPan();
            if (pan != null) {
                List<PaiPanDataCommonSiZhuBean> siZhu = pan.getSiZhu();
                ArrayList<PaiPanDataRelationInfoGanZhiWrapperBean> tianGanList =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(siZhu, 10));
                for (PaiPanDataCommonSiZhuBean item : siZhu) {
                    tianGanList.add(PaiPanLayoutHelper.instance.createRelationWrapper(item.getTianGan(), true));
                }
                ret.addAll(tianGanList);
                List<PaiPanDataCommonSiZhuBean> siZhuForDiZhi = pan.getSiZhu();
                ArrayList<PaiPanDataRelationInfoGanZhiWrapperBean> diZhiList =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(siZhuForDiZhi, 10));
                for (PaiPanDataCommonSiZhuBean item : siZhuForDiZhi) {
                    diZhiList.add(PaiPanLayoutHelper.instance.createRelationWrapper(item.getDiZhi(), false));
                }
                ret.addAll(diZhiList);
            }
        }
        return ret;
    }

    public final List<PaiPanDataTuShiInfoWrapperBean> getTuShiInfoList() {
        // Pan tu shi come first, tian gan before di zhi. Then da yun, liu nian, liu yue, liu ri
        // and liu shi are passed to appendTuShiInfo in that order.
        ArrayList<PaiPanDataTuShiInfoWrapperBean> ret = new ArrayList<>();
        PaiPanDataXiPanBean bean = this.xiPanBean;
        if (bean != null) {
            PaiPanDataXiPanPanInfoData pan = bean.getPan();
            if (pan != null) {
                List<PaiPanDataTuShiInfoBean> tianGanTuShi = pan.getTianGanTuShi();
                ArrayList<PaiPanDataTuShiInfoWrapperBean> tianGanList =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tianGanTuShi, 10));
                for (PaiPanDataTuShiInfoBean item : tianGanTuShi) {
                    tianGanList.add(PaiPanLayoutHelper.instance.createTuShiWrapper(item, true));
                }
                ret.addAll(tianGanList);
                List<PaiPanDataTuShiInfoBean> diZhiTuShi = pan.getDiZhiTuShi();
                ArrayList<PaiPanDataTuShiInfoWrapperBean> diZhiList =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(diZhiTuShi, 10));
                for (PaiPanDataTuShiInfoBean item : diZhiTuShi) {
                    diZhiList.add(PaiPanLayoutHelper.instance.createTuShiWrapper(item, false));
                }
                ret.addAll(diZhiList);
            }
        }
        // Unlike getRelationInfoList, listOf keeps nulls here; an unset level passes two nulls and
        // changes nothing. Each call that has both lists replaces the contents. The result is
        // therefore the tu shi of the last item in this order with both lists present, or the
        // pan's own when no item has both.
        List<PaiPanDataDaYunXiaoYunBean> yunItems = CollectionsKt.listOf(
                currentDaYun.getValue(), currentLiuNian.getValue());
        for (PaiPanDataDaYunXiaoYunBean item : yunItems) {
            appendTuShiInfo(ret,
                    item != null ? item.getTianGanTuShi() : null,
                    item != null ? item.getDiZhiTuShi() : null);
        }
        List<PaiPanDataLiuYueOrDayItemBean> liuItems = CollectionsKt.listOf(
                currentLiuYue.getValue(), currentLiuRi.getValue(), currentLiuShi.getValue());
        for (PaiPanDataLiuYueOrDayItemBean item : liuItems) {
            appendTuShiInfo(ret,
                    item != null ? item.getTianGanTuShi() : null,
                    item != null ? item.getDiZhiTuShi() : null);
        }
        return ret;
    }

    public final MutableLiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    public final void loadPanTotalData(ContactArchive contactBean, Function0<Unit> callback) {
        // A null contact sends no request. The request uses the contact's name, birthday string,
        // gender and region, and the reply goes to applyPanTotalData together with the caller's
        // callback.
        if (contactBean != null) {
            BaZiApi.instance.fetchTotal(contactBean.getName(), contactBean.getProfessionalPanApiRequestBirthdayStr(),
                    contactBean.getApiRequestGenderStr(), contactBean.getApiRequestAppRegionId(),
                    bean -> applyPanTotalData(this, callback, bean));
        }
    }

    /**
     * 构建西派盘排盘行
     * @param lifeTime 为 2 时不显示 ZHU_XING、ZANG_GAN、NA_YIN、ZI_ZUO、SHEN_SHA 各行
     */
    public final List<PaiPanSingleLineData> buildSingleLines(int lifeTime) {
        ArrayList<PaiPanSingleLineData> ret = new ArrayList<>();
        // The title row is always first, so the result holds at least one line even without a pan.
        PaiPanSingleLineCommonData titleRowLineData =
                new PaiPanSingleLineCommonData(PaiPanLineInfoEnum.LINE_TITLE, getTitles());
        // The title count decides needLeftTitle on the next line. Nine or more entries, for
        // example four array titles plus all five selections, remove the left title from every
        // line.
        ret.add(titleRowLineData);
        //如果标题长度大于8，就不要左侧的标题了，太占位置了
        boolean needLeftTitle = titleRowLineData.getList().size() <= 8;
        PaiPanDataXiPanBean bean = this.xiPanBean;
        if (bean != null) {
            for (PanSettingCommonItemInfo itemBean
                    : PanSettings.Companion.getInstance().getXiPanSetting().getShowItemList()) {
                // Rows follow the order of the pan setting's show list. A row must be both in the
                // pan and shown before the lifeTime filter is checked.
                if (itemBean.isInPan() && itemBean.isShow() && (lifeTime != 2
                        || !CollectionsKt.listOf(PaiPanLineInfoEnum.LINE_ZHU_XING.getFlag(),
                        PaiPanLineInfoEnum.LINE_ZANG_GAN.getFlag(), PaiPanLineInfoEnum.LINE_NA_YIN.getFlag(),
                        PaiPanLineInfoEnum.LINE_ZI_ZUO.getFlag(), PaiPanLineInfoEnum.LINE_SHEN_SHA.getFlag())
                        .contains(itemBean.getFlag()))) {
                    // Every line is built from the same pillar list plus the five current
                    // selections, any of which may be null. getPanLineDataByType can return null,
                    // and such lines are left out.
                    List<PaiPanDataCommonSiZhuBean> siZhuBeanList = bean.getPan().getSiZhu();
                    // The continue keeps the combined flag from also being built as a single line
                    // of its own.
                    if (Objects.equals(itemBean.getFlag(), PaiPanLineInfoEnum.LINE_SIZHU_BAZI.getFlag())) {
                        //四柱八字这一行是2行
                        PaiPanSingleLineData tianGanLine = getPanLineDataByType(
                                PaiPanLineInfoEnum.LINE_TIAN_GAN.getFlag(), siZhuBeanList, lifeTime,
                                currentDaYun.getValue(), currentLiuNian.getValue(), currentLiuYue.getValue(),
                                currentLiuRi.getValue(), currentLiuShi.getValue());
                        if (tianGanLine != null) {
                            ret.add(tianGanLine);
                        }
                        PaiPanSingleLineData diZhiLine = getPanLineDataByType(
                                PaiPanLineInfoEnum.LINE_DI_ZHI.getFlag(), siZhuBeanList, lifeTime,
                                currentDaYun.getValue(), currentLiuNian.getValue(), currentLiuYue.getValue(),
                                currentLiuRi.getValue(), currentLiuShi.getValue());
                        if (diZhiLine != null) {
                            ret.add(diZhiLine);
                        }
                        continue;
                    }
                    PaiPanSingleLineData line = getPanLineDataByType(itemBean.getFlag(), siZhuBeanList, lifeTime,
                            currentDaYun.getValue(), currentLiuNian.getValue(), currentLiuYue.getValue(),
                            currentLiuRi.getValue(), currentLiuShi.getValue());
                    if (line != null) {
                        ret.add(line);
                    }
                }
            }
        }

        // Styling runs over the lines in built order. setColorByIndex gets this position before
        // the sort and reorder below change it.
        int index = 0;
        for (PaiPanSingleLineData lineData : ret) {
            lineData.setColorByIndex(index);
            // Every line gets 3 as top and bottom padding, is marked as belonging to this pan, and
            // shares the same needLeftTitle.
            float padding = 3;
            lineData.setTopBottomPadding_0680j_4(padding);
            lineData.setInXiPan(true);
            lineData.setNeedLeftTitle(needLeftTitle);
            String flag = lineData.getTypeEnum().getFlag();
            // Tian gan and di zhi lines take the else branch, which gives 21 sp text plus zhi shen
            // marks. All other flags get smaller text, chosen below.
            if (!Objects.equals(flag, PaiPanLineInfoEnum.LINE_TIAN_GAN.getFlag())
                    && !Objects.equals(flag, PaiPanLineInfoEnum.LINE_DI_ZHI.getFlag())) {
                if (Objects.equals(flag, PaiPanLineInfoEnum.LINE_ZANG_GAN.getFlag())) {
                    lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(10.0F));
                    // Only a zang gan line of this type gets marks. Each cell's SingleValueBean
                    // marks become strings, one list per cell, and the cell index passed to the
                    // click callback selects the list. For example, cells holding 2 and 1 values
                    // give mark lists of sizes 2 and 1, and a click on cell 1 sends the one-item
                    // list.
                    if (lineData instanceof PaiPanSingleLineZangGanShenShaData) {
                        List<List<SingleValueBean>> zangGanList = ((PaiPanSingleLineZangGanShenShaData) lineData).getList();
                        ArrayList<List<String>> markList =
                                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zangGanList, 10));
                        for (List<SingleValueBean> list : zangGanList) {
                            ArrayList<String> marks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (SingleValueBean markText : list) {
                                marks.add(String.valueOf(markText.getMark()));
                            }
                            markList.add(marks);
                        }
                        lineData.setExplainMarkDataList(markList);
                        lineData.setClickItemCallback(
                                (rowIndex, item) -> onZangGanClick(lineData, this, (int) rowIndex, item));
                    }
                } else if (Objects.equals(flag, PaiPanLineInfoEnum.LINE_SHEN_SHA.getFlag())) {
                    lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(11.0F));
                    lineData.setValueTextColorResource(com.wz.platform.base.R.color.color_CE994F);
                } else if (Objects.equals(flag, PaiPanLineInfoEnum.LINE_TITLE.getFlag())) {
                    lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(13.0F));
                } else if (Objects.equals(flag, PaiPanLineInfoEnum.LINE_ZHU_XING.getFlag())) {
                    lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(12.0F));
                    lineData.setTopBottomPadding_0680j_4(padding);
                } else {
                    lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(12.0F));
                    // This fallback covers every remaining flag and is the only branch that turns
                    // on a split line.
                    lineData.setNeedSplitLine(true);
                    lineData.setTopBottomPadding_0680j_4(padding);
                }
            } else {
                lineData.setValueTextSize__R2X_6o(TextUnitKt.getSp(21.0F));
                // A null zhi shen list leaves the line without marks or click handling.
                if (lineData instanceof PaiPanSingleLineGanZhiLineData) {
                    List<List<SingleValueBean>> zhiShenList = ((PaiPanSingleLineGanZhiLineData) lineData).getZhiShenList();
                    if (zhiShenList != null) {
                        ArrayList<List<String>> markList =
                                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zhiShenList, 10));
                        for (List<SingleValueBean> list : zhiShenList) {
                            ArrayList<String> marks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (SingleValueBean markText : list) {
                                marks.add(String.valueOf(markText.getMark()));
                            }
                            markList.add(marks);
                        }
                        lineData.setExplainMarkDataList(markList);
                        lineData.setClickItemCallback(
                                (rowIndex, item) -> onZhiShenClick(lineData, this, (int) rowIndex, item));
                    }
                }
            }
            index++;
        }

        // Sorting and reordering come last, so they move lines that are already styled.
        PaiPanLayoutHelper helper = PaiPanLayoutHelper.instance;
        helper.applySortSettings(ret);
        helper.reorderAll(ret);
        return ret;
    }

    public final void loadLiuRiList(ContactArchive contactBean, Function0<Unit> callback) {
        // Every level above liu ri must be selected. If the contact or any of da yun, liu nian or
        // liu yue is null, no request is sent and the callback never runs. The three indices tell
        // the server which month to expand.
        if (contactBean != null) {
            PaiPanDataDaYunXiaoYunBean daYun = currentDaYun.getValue();
            if (daYun != null) {
                int dyIdx = daYun.getIndex();
                PaiPanDataDaYunXiaoYunBean liuNian = currentLiuNian.getValue();
                if (liuNian != null) {
                    int lnIdx = liuNian.getIndex();
                    PaiPanDataLiuYueOrDayItemBean liuYue = currentLiuYue.getValue();
                    if (liuYue != null) {
                        int lyIdx = liuYue.getIndex();
                        BaZiApi.instance.fetchLiuRi(contactBean.getName(),
                                contactBean.getProfessionalPanApiRequestBirthdayStr(),
                                contactBean.getApiRequestGenderStr(), contactBean.getApiRequestAppRegionId(),
                                dyIdx, lnIdx, lyIdx, list -> onLiuRiLoaded(this, callback, list));
                    }
                }
            }
        }
    }

    public final void loadLiuShiList(ContactArchive contactBean) {
        // Needs one more selection than loadLiuRiList, because liu ri's index is the fourth value
        // sent. There is no callback; the result reaches liuShiList only.
        if (contactBean != null) {
            PaiPanDataDaYunXiaoYunBean daYun = currentDaYun.getValue();
            if (daYun != null) {
                int dyIdx = daYun.getIndex();
                PaiPanDataDaYunXiaoYunBean liuNian = currentLiuNian.getValue();
                if (liuNian != null) {
                    int lnIdx = liuNian.getIndex();
                    PaiPanDataLiuYueOrDayItemBean liuYue = currentLiuYue.getValue();
                    if (liuYue != null) {
                        int lyIdx = liuYue.getIndex();
                        PaiPanDataLiuYueOrDayItemBean liuRi = currentLiuRi.getValue();
                        if (liuRi != null) {
                            int lrIdx = liuRi.getIndex();
                            BaZiApi.instance.fetchLiuShi(contactBean.getName(),
                                    contactBean.getProfessionalPanApiRequestBirthdayStr(),
                                    contactBean.getApiRequestGenderStr(), contactBean.getApiRequestAppRegionId(),
                                    dyIdx, lnIdx, lyIdx, lrIdx, list -> onLiuShiLoaded(this, list));
                        }
                    }
                }
            }
        }
    }

    public final void loadLiuYueList(ContactArchive contactBean, Function0<Unit> callback) {
        // Needs da yun and liu nian selected. Their indices are sent, and the reply goes to
        // onLiuYueLoaded along with the callback.
        if (contactBean != null) {
            PaiPanDataDaYunXiaoYunBean daYun = currentDaYun.getValue();
            if (daYun != null) {
                int dyIdx = daYun.getIndex();
                PaiPanDataDaYunXiaoYunBean liuNian = currentLiuNian.getValue();
                if (liuNian != null) {
                    int lnIdx = liuNian.getIndex();
                    BaZiApi.instance.fetchLiuYue(contactBean.getName(),
                            contactBean.getProfessionalPanApiRequestBirthdayStr(),
                            contactBean.getApiRequestGenderStr(), contactBean.getApiRequestAppRegionId(),
                            dyIdx, lnIdx, list -> onLiuYueLoaded(this, callback, list));
                }
            }
        }
    }

    public final void loadXiPanByTime(ContactArchive contactBean, long timeMs,
            Function1<? super PaiPanDataXiPanBean, Unit> callback) {
        if (contactBean != null) {
            // Formats timeMs as 14 digits, from year to second, in the JVM default time zone. This
            // string takes the place of the contact's birthday string in the request.
            String dateStr = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Long.valueOf(timeMs));
            BaZiApi.instance.fetchXiPan(contactBean.getName(), dateStr, contactBean.getApiRequestGenderStr(),
                    contactBean.getApiRequestAppRegionId(), xiPan -> onXiPanLoaded(this, callback, xiPan));
        }
    }

    public final boolean isQiYunJiaoYunShown() {
        // The first setting with the qi yun jiao yun flag decides. With no such setting, the item
        // counts as shown.
        for (PanSettingCommonItemInfo item
                : PanSettings.Companion.getInstance().getXiPanSetting().getShowItemList()) {
            if (Objects.equals(item.getFlag(), PaiPanLineInfoEnum.LINE_QIYUN_JIAOYUN.getFlag())) {
                return item.isShow();
            }
        }
        return true;
    }

    public final boolean isItemShown(String itemFlag) {
        boolean result = true;
        // Unlike isQiYunJiaoYunShown, this loop does not stop at a match, so the last setting with
        // a matching flag decides. No match returns true.
        for (PanSettingCommonItemInfo item
                : PanSettings.Companion.getInstance().getXiPanSetting().getShowItemList()) {
            if (Objects.equals(item.getFlag(), itemFlag)) {
                result = item.isShow();
            }
        }
        return result;
    }

    public final void clearLiveData(MutableLiveData<?>... otherData) {
        // Sets each given LiveData to null; with no arguments nothing changes. LiveData requires
        // setValue to be called on the main thread.
        for (MutableLiveData<?> data : otherData) {
            data.setValue(null);
        }
    }

    public final MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> getLiuShiList() {
        return liuShiList;
    }

    public final MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> getLiuRiList() {
        return liuRiList;
    }

    public final MutableLiveData<PaiPanDataDaYunXiaoYunBean> getCurrentDaYun() {
        return currentDaYun;
    }

    public final MutableLiveData<PaiPanDataLiuYueOrDayItemBean> getCurrentLiuRi() {
        return currentLiuRi;
    }

    public final MutableLiveData<PaiPanDataLiuYueOrDayItemBean> getCurrentLiuShi() {
        return currentLiuShi;
    }

    public final MutableLiveData<PaiPanDataLiuYueOrDayItemBean> getCurrentLiuYue() {
        return currentLiuYue;
    }

    public final MutableLiveData<PaiPanDataDaYunXiaoYunBean> getCurrentLiuNian() {
        return currentLiuNian;
    }

    public final String getAge() {
        // Prefers the liu nian age, then the da yun age. The empty string is returned when neither
        // selection exists or both ages are null.
        PaiPanDataDaYunXiaoYunBean liuNian = currentLiuNian.getValue();
        PaiPanDataDaYunXiaoYunBean daYun = currentDaYun.getValue();
        String age;
        if (liuNian != null) {
            age = liuNian.getAge();
            if (age != null) {
                return age;
            }
        }
        if (daYun != null) {
            age = daYun.getAge();
            if (age != null) {
                return age;
            }
        }
        return "";
    }

    public final void updateCurrentDaYun() {
        // Nothing happens until the pan is loaded.
        PaiPanDataXiPanBean bean = this.xiPanBean;
        if (bean != null) {
            // A da yun covers ten years from its start year: with getYear() 100 it matches current
            // years 100 through 109.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            boolean found = false;
            // Every matching da yun is applied, so if ranges overlap the last one wins. Liu nian
            // is then searched only inside the chosen entry.
            for (PaiPanDataDaYunXiaoYunBean dayunBean : bean.getPan().getDaYun()) {
                if (currentYear >= dayunBean.getYear() && currentYear < dayunBean.getYear() + 10) {
                    currentDaYun.setValue(dayunBean);
                    findLiuNianForYear(currentYear, dayunBean);
                    found = true;
                }
            }
            // When no da yun covers the year, xiao yun entries are matched on the exact year
            // instead, and the match becomes the current da yun.
            if (!found) {
                for (PaiPanDataDaYunXiaoYunBean xiaoYunBean : bean.getPan().getXiaoYun()) {
                    if (xiaoYunBean.getYear() == currentYear) {
                        currentDaYun.setValue(xiaoYunBean);
                        findLiuNianForYear(currentYear, xiaoYunBean);
                    }
                }
            }
        }
    }
}
