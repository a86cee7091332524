/*
 * Holds the data for a chart relation screen in five LiveData fields that observers read. Two of
 * them, relations and tuShiList, are filled synchronously by parsing a JSON string with
 * GsonHelper. The other three are filled asynchronously by BaZiApi requests built from an
 * archive's name, professional-chart birthday, gender and region id. loadShenSha differs from the
 * other loaders by taking the archive from ContactArchiveManager's current archive instead of a
 * parameter.
 */
package com.wz.platform.bazi.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean;
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean;

import java.util.List;

import app.core.BaZiApi;
import app.core.ContactArchiveManager;
import core.GsonHelper;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class BaZiPanGanZhiRelationViewModel extends oms.mmc.fast.vm.BaseViewModel {
    @org.jetbrains.annotations.NotNull()
    private androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean>> relations = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    private androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean>> tuShiList = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    private androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.PaiPanRelationSiZhuTuShiBean> siZhuTuShi = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Holds only the pan part of the ming pan response, not the whole response.
     */
    @org.jetbrains.annotations.NotNull()
    private androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.PaiPanDataMingPanPanInfoData> panInfo = new androidx.lifecycle.MutableLiveData<>();
    @org.jetbrains.annotations.NotNull()
    private androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.PaiPanShenShaAnalysisBean> shenShaAnalysis = new androidx.lifecycle.MutableLiveData<>();
    
    public BaZiPanGanZhiRelationViewModel() {
        super();
    }
    
    /**
     * 干支关系
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean>> getRelations() {
        return relations;
    }
    
    /**
     * 图示
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean>> getTuShiList() {
        return tuShiList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.PaiPanRelationSiZhuTuShiBean> getSiZhuTuShi() {
        return siZhuTuShi;
    }
    
    /**
     * 排盘信息(命盘)
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.PaiPanDataMingPanPanInfoData> getPanInfo() {
        return panInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.wz.platform.bazi.bean.PaiPanShenShaAnalysisBean> getShenShaAnalysis() {
        return shenShaAnalysis;
    }
    
    public final void parseRelations(@org.jetbrains.annotations.NotNull()
    java.lang.String string) {
        // The list is published as GsonHelper.parseList returns it, replacing any earlier list;
        // parseTuShi works the same way for tuShiList.
        List<PaiPanDataRelationInfoGanZhiWrapperBean> list = GsonHelper.INSTANCE.parseList(string, PaiPanDataRelationInfoGanZhiWrapperBean.class);
        relations.setValue(list);
    }
    
    public final void parseTuShi(@org.jetbrains.annotations.NotNull()
    java.lang.String string) {
        List<PaiPanDataTuShiInfoWrapperBean> list = GsonHelper.INSTANCE.parseList(string, PaiPanDataTuShiInfoWrapperBean.class);
        tuShiList.setValue(list);
    }
    
    public final void loadSiZhuRelation(@org.jetbrains.annotations.NotNull()
    com.wz.platform.archive.bean.ContactArchive archive) {
        // Each call starts a new request; the bean, null included, replaces the current value when
        // it arrives.
        BaZiApi.instance.fetchSiZhuTuShi(archive.getName(), archive.getProfessionalPanApiRequestBirthdayStr(), archive.getApiRequestGenderStr(),
                archive.getApiRequestAppRegionId(), bean -> {
                    siZhuTuShi.setValue(bean);
                    return Unit.INSTANCE;
                });
    }
    
    public final void loadMingPan(@org.jetbrains.annotations.NotNull()
    com.wz.platform.archive.bean.ContactArchive archive) {
        BaZiApi.instance.fetchMingPan(archive.getName(), archive.getProfessionalPanApiRequestBirthdayStr(), archive.getApiRequestGenderStr(),
                archive.getApiRequestAppRegionId(), bean -> {
                    // Unwraps the response to its pan field; a null response sets panInfo to null.
                    panInfo.setValue(bean != null ? bean.getPan() : null);
                    return Unit.INSTANCE;
                });
    }
    
    public final void loadShenSha() {
        // Uses the manager's current archive; with no current archive, no request is made and
        // shenShaAnalysis keeps its old value.
        ContactArchive archive = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        if (archive == null) {
            return;
        }
        BaZiApi.instance.fetchShenShaAnalysis(archive.getName(), archive.getProfessionalPanApiRequestBirthdayStr(), archive.getApiRequestGenderStr(),
                archive.getApiRequestAppRegionId(), bean -> {
                    shenShaAnalysis.setValue(bean);
                    return Unit.INSTANCE;
                });
    }
}
