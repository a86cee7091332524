/*
 * Holds one parsed JSON response as a tree of plain mutable objects. Gson fills each field from
 * the key named in its @SerializedName annotation. The root gathers a list of MingGuaPan entries
 * plus one MingGuaSelf, one ZhuZhaiFenXi, one ZhuZhaiJianYi and one ZhaiZhuSelfInfo. The nested
 * static classes hold leaf values as strings, string or integer lists and a single int, with no
 * logic beyond getters and setters. Every class here implements Serializable, so Java
 * serialization of a whole tree also needs every referenced type to be serializable, including
 * DaYun, BaziPan, MingGuaFenXi, KaiYunJianYi, DaShiJianYi and ZhuZhaiQingKuang.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.wz.platform.compass.modules.house.model.DaYun;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before the change cannot be read back.
 */
public class ZhaiZhuFenXiData implements Serializable {
	/**
	 * Gson binds by the annotation value, not the Java field name, so a field can be renamed but
	 * the key string must match the JSON exactly; a key absent from the JSON leaves its field
	 * null, and each element of this array becomes one MingGuaPan in array order.
	 */
	@SerializedName("ming_gua_pan")
	private List<MingGuaPan> ming_gua_pan;
	@SerializedName("ming_gua_self")
	private MingGuaSelf ming_gua_self;
	@SerializedName("zhu_zhai_fen_xi")
	private ZhuZhaiFenXi zhu_zhai_fen_xi;
	@SerializedName("zhu_zhai_jian_yi")
	private ZhuZhaiJianYi zhu_zhai_jian_yi;
	/**
	 * Here the key self_info differs from the field name zhaiZhuSelfInfo, and only the annotation
	 * ties them together; the accessors follow the field name.
	 */
	@SerializedName("self_info")
	private ZhaiZhuSelfInfo zhaiZhuSelfInfo;


	/**
	 * Returns the stored list itself rather than a copy, so changes made through it change this
	 * object; the result is null when the key was missing.
	 */
	public List<MingGuaPan> getMing_gua_pan() {
		return ming_gua_pan;
	}

	public MingGuaSelf getMing_gua_self() {
		return ming_gua_self;
	}

	public ZhaiZhuSelfInfo getZhaiZhuSelfInfo() {
		return zhaiZhuSelfInfo;
	}

	public ZhuZhaiFenXi getZhu_zhai_fen_xi() {
		return zhu_zhai_fen_xi;
	}

	public ZhuZhaiJianYi getZhu_zhai_jian_yi() {
		return zhu_zhai_jian_yi;
	}

	/**
	 * Stores the caller's list by reference, so later changes the caller makes to that list show
	 * through getMing_gua_pan.
	 */
	public void setMing_gua_pan(List<MingGuaPan> ming_gua_pan) {
		this.ming_gua_pan = ming_gua_pan;
	}

	public void setMing_gua_self(MingGuaSelf ming_gua_self) {
		this.ming_gua_self = ming_gua_self;
	}

	public void setZhaiZhuSelfInfo(ZhaiZhuSelfInfo zhaiZhuSelfInfo) {
		this.zhaiZhuSelfInfo = zhaiZhuSelfInfo;
	}

	public void setZhu_zhai_fen_xi(ZhuZhaiFenXi zhu_zhai_fen_xi) {
		this.zhu_zhai_fen_xi = zhu_zhai_fen_xi;
	}

	public void setZhu_zhai_jian_yi(ZhuZhaiJianYi zhu_zhai_jian_yi) {
		this.zhu_zhai_jian_yi = zhu_zhai_jian_yi;
	}

	//生辰八字信息
	public static class ZhaiZhuSelfInfo implements Serializable{

		/**
		 * Keys in this class are camelCase and equal to their field names; the one field with a
		 * prefix is mQidayunTv, whose accessors drop the m.
		 */
		@SerializedName("chouShenText")
		private String chouShenText;
		/**
		 * DaYun is imported from the house model package, so changes to that class also change how
		 * this list is parsed and serialized.
		 */
		@SerializedName("daYun")
		private List<DaYun> daYun;
		/**
		 * A primitive int: a missing or null key leaves it at 0, which cannot be told apart from
		 * an explicit 0, and genderText is filled independently, so this class does not keep the
		 * two in step.
		 */
		@SerializedName("gender")
		private int gender;
		@SerializedName("genderText")
		private String genderText;
		@SerializedName("jiShenText")
		private String jiShenText;
		@SerializedName("lunarText")
		private String lunarText;
		@SerializedName("mingGong")
		private String mingGong; //命宫
		@SerializedName("qianKunText")
		private String qianKunText;
		/**
		 * The JSON key is literally mQidayunTv, prefix included; because the accessors are
		 * getQidayunTv and setQidayunTv, tools that derive property names from accessors see
		 * qidayunTv instead.
		 */
		@SerializedName("mQidayunTv")
		private String mQidayunTv; //起大运
		@SerializedName("riKong")
		private String riKong; //日空
		@SerializedName("riZhuWangRuo")
		private String riZhuWangRuo; // 日主旺弱
		@SerializedName("shengXiaoText")
		private String shengXiaoText;
		@SerializedName("solarText")
		private String solarText;
		@SerializedName("taiYuan")
		private String taiYuan; //胎元
		@SerializedName("wangXiangXiuQiuSi")
		private String wangXiangXiuQiuSi;
		/**
		 * Elements are boxed Integer values, so a null inside the JSON array arrives as a null
		 * element and unboxing it throws NullPointerException; the list length is whatever the
		 * JSON supplies, with no check here.
		 */
		@SerializedName("wuXingCount")
		private List<Integer> wuXingCount;
		@SerializedName("xiShenText")
		private String xiShenText;
		@SerializedName("xiYongShenText")
		private String xiYongShenText;
		@SerializedName("xianShenText")
		private String xianShenText;
		@SerializedName("yongShenText")
		private String yongShenText;
		/**
		 * BaziPan has no import and no nested declaration here, so it resolves from this package;
		 * the field name baZiPan differs in case from the type name.
		 */
		@SerializedName("baZiPan")
		private BaziPan  baZiPan;

		public BaziPan getBaZiPan(){
			return  baZiPan;
		}

		public String getChouShenText() {
			return chouShenText;
		}

		/**
		 * Like the other list getters, this hands back the stored list, so callers share it with
		 * this object.
		 */
		public List<DaYun> getDaYun() {
			return daYun;
		}

		public int getGender() {
			return gender;
		}

		public String getGenderText() {
			return genderText;
		}

		public String getJiShenText() {
			return jiShenText;
		}

		public String getLunarText() {
			return lunarText;
		}

		public String getMingGong() {
			return mingGong;
		}

		public String getQianKunText() {
			return qianKunText;
		}

		public String getQidayunTv() {
			return mQidayunTv;
		}

		public String getRiKong() {
			return riKong;
		}

		public String getRiZhuWangRuo() {
			return riZhuWangRuo;
		}

		public String getShengXiaoText() {
			return shengXiaoText;
		}

		public String getSolarText() {
			return solarText;
		}

		public String getTaiYuan() {
			return taiYuan;
		}

		public String getWangXiangXiuQiuSi() {
			return wangXiangXiuQiuSi;
		}

		public List<Integer> getWuXingCount() {
			return wuXingCount;
		}

		public String getXiShenText() {
			return xiShenText;
		}

		public String getXiYongShenText() {
			return xiYongShenText;
		}

		public String getXianShenText() {
			return xianShenText;
		}

		public String getYongShenText() {
			return yongShenText;
		}

		public void setBaZiPan(BaziPan baZiPan) {
			this.baZiPan = baZiPan;
		}

		public void setChouShenText(String chouShenText) {
			this.chouShenText = chouShenText;
		}

		public void setDaYun(List<DaYun> daYun) {
			this.daYun = daYun;
		}

		public void setGender(int gender) {
			this.gender = gender;
		}

		public void setGenderText(String genderText) {
			this.genderText = genderText;
		}

		public void setJiShenText(String jiShenText) {
			this.jiShenText = jiShenText;
		}

		public void setLunarText(String lunarText) {
			this.lunarText = lunarText;
		}

		public void setMingGong(String mingGong) {
			this.mingGong = mingGong;
		}

		public void setQianKunText(String qianKunText) {
			this.qianKunText = qianKunText;
		}

		public void setQidayunTv(String mQidayunTv) {
			this.mQidayunTv = mQidayunTv;
		}

		public void setRiKong(String riKong) {
			this.riKong = riKong;
		}

		public void setRiZhuWangRuo(String riZhuWangRuo) {
			this.riZhuWangRuo = riZhuWangRuo;
		}

		public void setShengXiaoText(String shengXiaoText) {
			this.shengXiaoText = shengXiaoText;
		}

		public void setSolarText(String solarText) {
			this.solarText = solarText;
		}

		public void setTaiYuan(String taiYuan) {
			this.taiYuan = taiYuan;
		}

		public void setWangXiangXiuQiuSi(String wangXiangXiuQiuSi) {
			this.wangXiangXiuQiuSi = wangXiangXiuQiuSi;
		}

		public void setWuXingCount(List<Integer> wuXingCount) {
			this.wuXingCount = wuXingCount;
		}

		public void setXiShenText(String xiShenText) {
			this.xiShenText = xiShenText;
		}

		public void setXiYongShenText(String xiYongShenText) {
			this.xiYongShenText = xiYongShenText;
		}

		public void setXianShenText(String xianShenText) {
			this.xianShenText = xianShenText;
		}

		public void setYongShenText(String yongShenText) {
			this.yongShenText = yongShenText;
		}
	}

	//宅命盘图
	public static class MingGuaPan implements Serializable {

		/**
		 * Every field in this class is a plain string copied from the JSON with no parsing or
		 * validation.
		 */
		@SerializedName("ba_gua_fang_wei")
		private String ba_gua_fang_wei;
		@SerializedName("er_shi_si_shan")
		private String er_shi_si_shan;
		@SerializedName("fang_wei")
		private String fang_wei;
		@SerializedName("gong_wei_ding_yi")
		private String gong_wei_ding_yi;
		@SerializedName("gong_wei_ji_xiong")
		private String gong_wei_ji_xiong;
		@SerializedName("ming_gua_gong_wei")
		private String ming_gua_gong_wei;
		@SerializedName("ming_gua_xing_xiu")
		private String ming_gua_xing_xiu;

		public String getBa_gua_fang_wei() {
			return ba_gua_fang_wei;
		}

		public String getEr_shi_si_shan() {
			return er_shi_si_shan;
		}

		public String getFang_wei() {
			return fang_wei;
		}

		public String getGong_wei_ding_yi() {
			return gong_wei_ding_yi;
		}

		public String getGong_wei_ji_xiong() {
			return gong_wei_ji_xiong;
		}

		public String getMing_gua_gong_wei() {
			return ming_gua_gong_wei;
		}

		public String getMing_gua_xing_xiu() {
			return ming_gua_xing_xiu;
		}

		public void setBa_gua_fang_wei(String ba_gua_fang_wei) {
			this.ba_gua_fang_wei = ba_gua_fang_wei;
		}

		public void setEr_shi_si_shan(String er_shi_si_shan) {
			this.er_shi_si_shan = er_shi_si_shan;
		}

		public void setFang_wei(String fang_wei) {
			this.fang_wei = fang_wei;
		}

		public void setGong_wei_ding_yi(String gong_wei_ding_yi) {
			this.gong_wei_ding_yi = gong_wei_ding_yi;
		}

		public void setGong_wei_ji_xiong(String gong_wei_ji_xiong) {
			this.gong_wei_ji_xiong = gong_wei_ji_xiong;
		}

		public void setMing_gua_gong_wei(String ming_gua_gong_wei) {
			this.ming_gua_gong_wei = ming_gua_gong_wei;
		}

		public void setMing_gua_xing_xiu(String ming_gua_xing_xiu) {
			this.ming_gua_xing_xiu = ming_gua_xing_xiu;
		}
	}

	//宅命卦信息
	public static class MingGuaSelf implements Serializable {
		/**
		 * di_zhi, solar_time and tian_gan arrive as string lists whose lengths come from the JSON;
		 * this class does not require them to be non-empty or of matching length.
		 */
		@SerializedName("di_zhi")
		private List<String> di_zhi;
		@SerializedName("fu_yuan")
		private String fu_yuan;
		@SerializedName("sheng_xiao")
		private String sheng_xiao;
		@SerializedName("solar_time")
		private List<String> solar_time;
		@SerializedName("tian_gan")
		private List<String> tian_gan;
		@SerializedName("wu_xing")
		private String wu_xing;
		@SerializedName("xing_zuo")
		private String xing_zuo;
		@SerializedName("zhai_ming")
		private String zhai_ming;

		public List<String> getDi_zhi() {
			return di_zhi;
		}

		public String getFu_yuan() {
			return fu_yuan;
		}

		public String getSheng_xiao() {
			return sheng_xiao;
		}

		public List<String> getSolar_time() {
			return solar_time;
		}

		public List<String> getTian_gan() {
			return tian_gan;
		}

		public String getWu_xing() {
			return wu_xing;
		}

		public String getXing_zuo() {
			return xing_zuo;
		}

		public String getZhai_ming() {
			return zhai_ming;
		}

		public void setDi_zhi(List<String> di_zhi) {
			this.di_zhi = di_zhi;
		}

		public void setFu_yuan(String fu_yuan) {
			this.fu_yuan = fu_yuan;
		}

		public void setSheng_xiao(String sheng_xiao) {
			this.sheng_xiao = sheng_xiao;
		}

		public void setSolar_time(List<String> solar_time) {
			this.solar_time = solar_time;
		}

		public void setTian_gan(List<String> tian_gan) {
			this.tian_gan = tian_gan;
		}

		public void setWu_xing(String wu_xing) {
			this.wu_xing = wu_xing;
		}

		public void setXing_zuo(String xing_zuo) {
			this.xing_zuo = xing_zuo;
		}

		public void setZhai_ming(String zhai_ming) {
			this.zhai_ming = zhai_ming;
		}
	}

	//住宅分析 zhu_zhai_fen_xi
	public static class ZhuZhaiFenXi implements Serializable {
		/**
		 * Both analysis fields share the MingGuaFenXi type, so one change to that class changes
		 * how both JSON objects are parsed.
		 */
		@SerializedName("feng_shui_fen_xi")
		private MingGuaFenXi feng_shui_fen_xi;
		@SerializedName("ming_gua_fen_xi")
		private MingGuaFenXi ming_gua_fen_xi;
		@SerializedName("title")
		private String title;

		public MingGuaFenXi getFeng_shui_fen_xi() {
			return feng_shui_fen_xi;
		}

		public MingGuaFenXi getMing_gua_fen_xi() {
			return ming_gua_fen_xi;
		}

		public String getTitle() {
			return title;
		}

		public void setFeng_shui_fen_xi(MingGuaFenXi feng_shui_fen_xi) {
			this.feng_shui_fen_xi = feng_shui_fen_xi;
		}

		public void setMing_gua_fen_xi(MingGuaFenXi ming_gua_fen_xi) {
			this.ming_gua_fen_xi = ming_gua_fen_xi;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

	/**
	 * 住宅建议
	 */
	public static class ZhuZhaiJianYi implements Serializable {
		/**
		 * One KaiYunJianYi per JSON array element in array order; the field is null if the key is
		 * absent and empty if the array is empty.
		 */
		@SerializedName("kai_yun_jian_yi")
		private List<KaiYunJianYi> kai_yun_jian_yi;
		/**
		 * The key da_shi_jian_yi maps to the field mDaShiJianYi, whose accessors getDaShiJianYi
		 * and setDaShiJianYi drop the prefix.
		 */
		@SerializedName("da_shi_jian_yi")
		private DaShiJianYi mDaShiJianYi;
		@SerializedName("title")
		private String title;
		/**
		 * zhu_zhai_ji_xiong and zhu_zhai_qing_kuang both reuse ZhuZhaiQingKuang, so both JSON
		 * objects are read with its content, img_url, pic_biao_shi, title and url keys, and keys
		 * missing from either one stay null.
		 */
		@SerializedName("zhu_zhai_ji_xiong")
		private ZhuZhaiQingKuang zhu_zhai_ji_xiong;
		@SerializedName("zhu_zhai_qing_kuang")
		private ZhuZhaiQingKuang zhu_zhai_qing_kuang;

		public DaShiJianYi getDaShiJianYi() {
			return mDaShiJianYi;
		}

		public List<KaiYunJianYi> getKai_yun_jian_yi() {
			return kai_yun_jian_yi;
		}

		public String getTitle() {
			return title;
		}

		public ZhuZhaiQingKuang getZhu_zhai_ji_xiong() {
			return zhu_zhai_ji_xiong;
		}

		public ZhuZhaiQingKuang getZhu_zhai_qing_kuang() {
			return zhu_zhai_qing_kuang;
		}

		public void setDaShiJianYi(DaShiJianYi mDaShiJianYi) {
			this.mDaShiJianYi = mDaShiJianYi;
		}

		public void setKai_yun_jian_yi(List<KaiYunJianYi> kai_yun_jian_yi) {
			this.kai_yun_jian_yi = kai_yun_jian_yi;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setZhu_zhai_ji_xiong(ZhuZhaiQingKuang zhu_zhai_ji_xiong) {
			this.zhu_zhai_ji_xiong = zhu_zhai_ji_xiong;
		}

		public void setZhu_zhai_qing_kuang(ZhuZhaiQingKuang zhu_zhai_qing_kuang) {
			this.zhu_zhai_qing_kuang = zhu_zhai_qing_kuang;
		}
	}
}
