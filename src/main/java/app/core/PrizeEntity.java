/*
 * Mutable holder for one prize's values, filled through setters, plus a static helper that formats
 * a number by its tens and units digits.
 */
package app.core;

public class PrizeEntity {
	private String prizeType;//prizetype 奖品类型
	private String prizeId;//prizeid 奖品唯一标识
	private String prizeRuleId;//prizeruleid 产生奖品规则唯一
	private String prizeName;//prizename 奖品名称
	private int prizeStatus;//prizestatus
	private String overTime;//overtime
	private float num;//num
	private String code;//code:兑换码
	private int totalLimit;// 该奖品总抽取次数限制
	private int currentLimit;//该奖品当前次数限制
	private String curl;//curl:跳转地址
	private String extra;//extra:扩展属性
	private String productIdAndroid;//productid_android

	@Override
	public String toString() {
		// The text leaves out prizeType and labels the fields in lowercase.
		return "MMCPrizeEntity{" +
				"prizeid='" + prizeId + '\'' +
				", prizeruleid='" + prizeRuleId + '\'' +
				", prizename='" + prizeName + '\'' +
				", prizestatus='" + prizeStatus + '\'' +
				", overtime=" + overTime +
				", num=" + num +
				", code='" + code + '\'' +
				", totallimit=" + totalLimit +
				", currentlimit=" + currentLimit +
				", curl='" + curl + '\'' +
				", productid_android='" + productIdAndroid + '\'' +
				", extra='" + extra + '\'' +
				'}';
	}

	/**
	 * getCount and setCount read and write the num field.
	 */
	public float getCount() {
		return num;
	}

	public void setCount(float count) {
		this.num = count;
	}

	public String getOverTime() {
		return overTime;
	}

	public void setOverTime(String overTime) {
		this.overTime = overTime;
	}

	public String getPrizeType() {
		return prizeType;
	}

	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}

	public String getPrizeId() {
		return prizeId;
	}

	public void setPrizeId(String prizeId) {
		this.prizeId = prizeId;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public String getPrizeRuleId() {
		return prizeRuleId;
	}

	public void setPrizeRuleId(String prizeRuleId) {
		this.prizeRuleId = prizeRuleId;
	}

	public int getPrizeStatus() {
		return prizeStatus;
	}

	public void setPrizeStatus(int prizeStatus) {
		this.prizeStatus = prizeStatus;
	}
	public void setProductIdAndroid(String productIdAndroid) {
		this.productIdAndroid = productIdAndroid;
	}

	public void setTotalLimit(int totalLimit) {
		this.totalLimit = totalLimit;
	}

	public void setCurrentLimit(int currentLimit) {
		this.currentLimit = currentLimit;
	}

	/**
	 * Stores the value into curl.
	 */
	public void setUrl(String curl) {
		this.curl = curl;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Splits value into the truncated tens part and the units digit mod. When mod is 0 it returns
	 * the truncated value divided by 10, otherwise the tens followed by the units digit. For
	 * example, 30 gives "3", 25 gives "2" then "5" as "25", 7 gives "07", and 12.5 gives "12"
	 * because fractions are cut off.
	 */
	public static String formatValue(float value) {
		int mod = (int) (value % 10);
		try {
			if (mod == 0) {
			return String.valueOf((int) (value) / 10);
		} else {
			return String.valueOf((int) (value / 10f)) + String.valueOf(mod);
		}
		} catch (Exception e) {
			return null;
		}
	}
}
