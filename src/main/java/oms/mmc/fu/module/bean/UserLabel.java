package oms.mmc.fu.module.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The signature written on a talisman: the wisher's name, birth time, address, wish and family,
 * each with the label it is shown under; next holds a second person's signature when the
 * talisman carries two. Stored as JSON (toJson / toUserLabel).
 */
public class UserLabel implements Serializable {
    public String name;
    public String time;
    public String addr;
    public String wish;
    public String jiaRen;
    public String labelName;
    public String labelTime;
    public String labelAddr;
    public String labelWish;
    public UserLabel next;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("time", time);
            json.put("addr", addr);
            json.put("wish", wish);
            json.put("jiaRen", jiaRen);
            json.put("labelName", labelName);
            json.put("labelTime", labelTime);
            json.put("labelAddr", labelAddr);
            json.put("labelWish", labelWish);
            if (next != null) {
                json.put("next", next.toJson());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static UserLabel toUserLabel(JSONObject json) {
        UserLabel label = new UserLabel();
        label.name = json.optString("name", null);
        label.time = json.optString("time", null);
        label.addr = json.optString("addr", null);
        label.wish = json.optString("wish", null);
        label.jiaRen = json.optString("jiaRen", null);
        label.labelName = json.optString("labelName", null);
        label.labelTime = json.optString("labelTime", null);
        label.labelAddr = json.optString("labelAddr", null);
        label.labelWish = json.optString("labelWish", null);
        JSONObject next = json.optJSONObject("next");
        if (next != null) {
            label.next = toUserLabel(next);
        }
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserLabel)) {
            return false;
        }
        UserLabel other = (UserLabel) o;
        return java.util.Objects.equals(name, other.name) && java.util.Objects.equals(time, other.time)
                && java.util.Objects.equals(addr, other.addr) && java.util.Objects.equals(wish, other.wish)
                && java.util.Objects.equals(jiaRen, other.jiaRen) && java.util.Objects.equals(next, other.next);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, time, addr, wish, jiaRen, next);
    }
}
