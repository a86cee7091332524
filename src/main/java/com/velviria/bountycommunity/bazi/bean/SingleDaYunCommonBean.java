/*
 * Serializable data holder for one entry of a chart, made of text fields, string lists and lists
 * of SingleValueBean. Each field has a plain getter and setter with no checks. Every field starts
 * null and stays null until it is set, so readers must handle null strings and lists. Setters
 * store the list reference they are given, so changes the caller makes afterward show through the
 * getters.
 */
package com.velviria.bountycommunity.bazi.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;
import java.util.List;

@StabilityInferred(parameters = 0)
public class SingleDaYunCommonBean implements Serializable {
    public static final int $stable = 8;
    private String changSheng;

    /**
     * String lists: each entry is plain text, and an absent list is null rather than empty.
     */
    private List<String> diZhiRelation;
    private List<String> ganZhiTiShi;
    private String kongWang;
    private String naYin;
    /**
     * shenSha, tgdz and zhiShen hold SingleValueBean items, the same type that
     * BaZiPanCommonLineLayout binds to its value views.
     */
    private List<SingleValueBean> shenSha;
    private String shiShen;
    /**
     * Kept as a string. Nothing here parses or validates its format.
     */
    private String shiShenColor;
    private String subShiShen;
    private List<SingleValueBean> tgdz;
    private List<String> tianGanRelation;
    private List<SingleValueBean> zhiShen;
    private String ziZuo;

    public final String getChangSheng() {
        return this.changSheng;
    }

    public final List<String> getDiZhiRelation() {
        return this.diZhiRelation;
    }

    public final List<String> getGanZhiTiShi() {
        return this.ganZhiTiShi;
    }

    public final String getKongWang() {
        return this.kongWang;
    }

    public final String getNaYin() {
        return this.naYin;
    }

    public final List<SingleValueBean> getShenSha() {
        return this.shenSha;
    }

    public final String getShiShen() {
        return this.shiShen;
    }

    public final String getShiShenColor() {
        return this.shiShenColor;
    }

    public final String getSubShiShen() {
        return this.subShiShen;
    }

    public final List<SingleValueBean> getTgdz() {
        return this.tgdz;
    }

    public final List<String> getTianGanRelation() {
        return this.tianGanRelation;
    }

    public final List<SingleValueBean> getZhiShen() {
        return this.zhiShen;
    }

    public final String getZiZuo() {
        return this.ziZuo;
    }

    /**
     * Setters accept null and do no validation, so a null here simply clears the field.
     */
    public final void setChangSheng(String str) {
        this.changSheng = str;
    }

    /**
     * The list is stored by reference, so later changes by the caller are visible through
     * getDiZhiRelation.
     */
    public final void setDiZhiRelation(List<String> list) {
        this.diZhiRelation = list;
    }

    public final void setGanZhiTiShi(List<String> list) {
        this.ganZhiTiShi = list;
    }

    public final void setKongWang(String str) {
        this.kongWang = str;
    }

    public final void setNaYin(String str) {
        this.naYin = str;
    }

    public final void setShenSha(List<SingleValueBean> list) {
        this.shenSha = list;
    }

    public final void setShiShen(String str) {
        this.shiShen = str;
    }

    public final void setShiShenColor(String str) {
        this.shiShenColor = str;
    }

    public final void setSubShiShen(String str) {
        this.subShiShen = str;
    }

    public final void setTgdz(List<SingleValueBean> list) {
        this.tgdz = list;
    }

    public final void setTianGanRelation(List<String> list) {
        this.tianGanRelation = list;
    }

    public final void setZhiShen(List<SingleValueBean> list) {
        this.zhiShen = list;
    }

    public final void setZiZuo(String str) {
        this.ziZuo = str;
    }
}
