/*
 * Mutable, serializable container of thirteen values: seven strings, three lists of strings and
 * three lists of SingleValueBean. Each value has a getter and a setter and no other logic. Every
 * field starts null and stays null until its setter runs, so callers must allow for null from any
 * getter. Setters keep the given reference, so the bean and its caller share the same lists.
 */
package com.wz.platform.bazi.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;
import java.util.List;

@StabilityInferred(parameters = 0)
public class SingleDaYunCommonBean implements Serializable {
    public static final int $stable = 8;

    /**
     * shenSha, tgdz and zhiShen hold SingleValueBean lists. Java serialization of this bean needs
     * SingleValueBean and the chosen list class to be serializable too, or writeObject throws
     * NotSerializableException.
     */
    private List<SingleValueBean> shenSha;
    private String ziZuo;
    private String subShiShen;
    /**
     * Kept as a raw string; nothing in this class parses it or checks it as a colour.
     */
    private String shiShenColor;
    private List<SingleValueBean> tgdz;
    /**
     * The three string lists have no size or order rule in this class, and an empty list and null
     * are kept distinct.
     */
    private List<String> tianGanRelation;
    private List<String> diZhiRelation;
    private List<SingleValueBean> zhiShen;
    private List<String> ganZhiTiShi;
    private String changSheng;
    private String shiShen;
    private String naYin;
    private String kongWang;

    public final List<SingleValueBean> getShenSha() {
        return shenSha;
    }

    /**
     * Stores the list exactly as given, without copying, and passing null clears it.
     */
    public final void setShenSha(List<SingleValueBean> shenSha) {
        this.shenSha = shenSha;
    }

    public final String getZiZuo() {
        return ziZuo;
    }

    public final void setZiZuo(String ziZuo) {
        this.ziZuo = ziZuo;
    }

    public final String getSubShiShen() {
        return subShiShen;
    }

    public final void setSubShiShen(String subShiShen) {
        this.subShiShen = subShiShen;
    }

    public final String getShiShenColor() {
        return shiShenColor;
    }

    public final void setShiShenColor(String shiShenColor) {
        this.shiShenColor = shiShenColor;
    }

    public final List<SingleValueBean> getTgdz() {
        return tgdz;
    }

    public final void setTgdz(List<SingleValueBean> tgdz) {
        this.tgdz = tgdz;
    }

    public final List<String> getTianGanRelation() {
        return tianGanRelation;
    }

    public final void setTianGanRelation(List<String> tianGanRelation) {
        this.tianGanRelation = tianGanRelation;
    }

    public final List<String> getDiZhiRelation() {
        return diZhiRelation;
    }

    public final void setDiZhiRelation(List<String> diZhiRelation) {
        this.diZhiRelation = diZhiRelation;
    }

    public final List<SingleValueBean> getZhiShen() {
        return zhiShen;
    }

    public final void setZhiShen(List<SingleValueBean> zhiShen) {
        this.zhiShen = zhiShen;
    }

    public final List<String> getGanZhiTiShi() {
        return ganZhiTiShi;
    }

    public final void setGanZhiTiShi(List<String> ganZhiTiShi) {
        this.ganZhiTiShi = ganZhiTiShi;
    }

    public final String getChangSheng() {
        return changSheng;
    }

    public final void setChangSheng(String changSheng) {
        this.changSheng = changSheng;
    }

    public final String getShiShen() {
        return shiShen;
    }

    public final void setShiShen(String shiShen) {
        this.shiShen = shiShen;
    }

    public final String getNaYin() {
        return naYin;
    }

    public final void setNaYin(String naYin) {
        this.naYin = naYin;
    }

    public final String getKongWang() {
        return kongWang;
    }

    public final void setKongWang(String kongWang) {
        this.kongWang = kongWang;
    }


}
