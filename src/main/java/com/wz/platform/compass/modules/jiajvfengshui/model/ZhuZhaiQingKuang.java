/*
 * Holds one JSON object with a title, a url, an img_url, a pic_biao_shi string and a list of
 * content entries. Each entry is a ZhuZhaiContent holding a title and a dec string. Gson fills
 * fields by their annotated keys, and keys that are missing leave their fields null.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ZhuZhaiQingKuang implements Serializable{
	@SerializedName("content")
	private List<ZhuZhaiContent> content;
	@SerializedName("img_url")
	private String imgUrl;
	@SerializedName("pic_biao_shi")
	private String picBiaoShi;
	@SerializedName("title")
	private String title;
	@SerializedName("url")
	private String url;

	public List<ZhuZhaiContent> getContent() {
		return content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getPicBiaoShi() {
		return picBiaoShi;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setContent(List<ZhuZhaiContent> content) {
		this.content = content;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setPicBiaoShi(String picBiaoShi) {
		this.picBiaoShi = picBiaoShi;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Being non-static, this inner class has a hidden field for its enclosing ZhuZhaiQingKuang,
	 * and Java serialization of an entry writes that enclosing object too.
	 */
	public class ZhuZhaiContent implements Serializable {
		@SerializedName("dec")
		private String dec;
		@SerializedName("title")
		private String title;

		public String getDec() {
			return dec;
		}

		public String getTitle() {
			return title;
		}

		public void setDec(String dec) {
			this.dec = dec;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
