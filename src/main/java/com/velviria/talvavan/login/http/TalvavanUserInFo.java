package com.velviria.talvavan.login.http;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The signed-in user's profile as the user center returns it (read by LoginJsonParser). Gender:
 * 1 male, 0 female, 2 unknown; married and workStatus index the profile's string arrays. The
 * profile page edits a clone and compares it with equals to see whether anything changed.
 */
public class TalvavanUserInFo implements Serializable, Cloneable {
    private static final long serialVersionUID = -3260979473211307425L;

    private String userId;
    private String id;
    private String userCenterId;
    private String avatar;
    private String nickName;
    private long birthday;
    private int timezone;
    private int gender;
    private int workStatus;
    private String workExtra;
    private int married;
    private String phone;
    private String account;
    private String email;
    private String uuid;
    private int passwordState;
    private String gold;
    private int score;
    private int exp;
    private int level;
    private int birthHourStatus;
    private String province;
    private String city;
    private String area;
    private String birthProvince;
    private String birthCity;
    private String birthArea;
    private long registerTime;
    private String region;
    private boolean vip;
    private String vipStartDate;
    private String vipEndDate;
    private Extra extra;

    public void setId(String id) {
        this.id = id;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkExtra(String workExtra) {
        this.workExtra = workExtra;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setBirthHourStatus(int birthHourStatus) {
        this.birthHourStatus = birthHourStatus;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthProvince() {
        return birthProvince;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getBirthArea() {
        return birthArea;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getVipStartDate() {
        return vipStartDate;
    }

    public void setVipStartDate(String vipStartDate) {
        this.vipStartDate = vipStartDate;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public TalvavanUserInFo(String avatar, String nickName, long birthday, int gender, int workStatus,
                            int married, String phone, String userId) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.birthday = birthday;
        this.gender = gender;
        this.workStatus = workStatus;
        this.married = married;
        this.phone = phone;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public TalvavanUserInFo clone() throws CloneNotSupportedException {
        return (TalvavanUserInFo) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TalvavanUserInFo)) {
            return false;
        }
        TalvavanUserInFo that = (TalvavanUserInFo) o;
        return birthday == that.birthday && timezone == that.timezone && gender == that.gender
                && workStatus == that.workStatus && married == that.married
                && Objects.equals(userId, that.userId) && Objects.equals(avatar, that.avatar)
                && Objects.equals(nickName, that.nickName) && Objects.equals(phone, that.phone)
                && Objects.equals(province, that.province) && Objects.equals(city, that.city)
                && Objects.equals(area, that.area) && Objects.equals(birthProvince, that.birthProvince)
                && Objects.equals(birthCity, that.birthCity) && Objects.equals(birthArea, that.birthArea);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, avatar, nickName, birthday, timezone, gender, workStatus, married, phone);
    }

    /** Extra data of the account: its uuid and the third-party accounts bound to it. */
    public static class Extra implements Serializable {
        private static final long serialVersionUID = 4163542384829185706L;

        private String uuid;
        private List<Third> third;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public List<Third> getThird() {
            return third;
        }

        public void setThird(List<Third> third) {
            this.third = third;
        }
    }

    /** A third-party account bound to the user: its platform and unique id there. */
    public static class Third implements Serializable {
        private static final long serialVersionUID = -1180270851633425094L;

        private String platform;
        private String uniqueid;

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setUniqueid(String uniqueid) {
            this.uniqueid = uniqueid;
        }
    }
}
