/*
 * Turns login server JSON into TalvavanUserInFo and TokenModel objects and patches stored login
 * JSON. Every parser catches its own exceptions and returns null, so callers see null both for
 * empty input and for a missing required key or malformed text. addLoginTime stamps the login_time
 * key that parseTokenModel requires. parseUserInfo relies on isWithinRange to decide VIP status
 * against the current clock.
 */
package com.velviria.talvavan.login.http;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.AccountManager;
import app.core.DateFormatUtil;
import app.core.LoginStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginJsonParser {

    /**
     * When the configured app id equals this value, parseUserInfo uses the id field instead of
     * user_center_id as the token passed to TalvavanUserInFo.
     */
    public static String specialUserId = "2000";

    public static TalvavanUserInFo parseUserInfo(String modeJson) {
        TalvavanUserInFo.Extra extra = null;
        try {
            JSONObject obj = new JSONObject(modeJson);
            String avatar = obj.optString("avatar", "");
            String nickname = obj.optString("nickname", "");
            long birthday = obj.optLong("birthday", 0);
            int timezone = obj.optInt("birth_timezone", 13);
            int gender = obj.optInt("gender", 2);
            int job = obj.optInt("job", 0);
            String work_status = obj.optString("work_status");
            int marriage = obj.optInt("marriage", 3);
            String phone = obj.optString("phone", "");
            // user_center_id is read with getString, so it is required even when the token is
            // later replaced by id; if either required key is missing, the whole parse returns
            // null.
            String token = obj.getString("user_center_id");
            boolean flag= specialUserId.equals(AccountManager.getInstance().getConfig().getAppId());
            if(flag) {token = obj.getString("id");}
            int password_status = obj.optInt("password_status");
            JSONObject jsonExtra = obj.optJSONObject("extra");
            if (jsonExtra != null) {
                extra = new TalvavanUserInFo.Extra();
                String uuid = jsonExtra.optString("uuid");
                if (!TextUtils.isEmpty(uuid)) {
                    extra.setUuid(uuid);
                }
                // Entries of third that are not objects are skipped, so an array holding one
                // object and one plain string yields a list of one. An empty or absent array
                // leaves the extra's third list unset.
                JSONArray jsonArr = jsonExtra.optJSONArray("third");
                List<TalvavanUserInFo.Third> thirds = null;
                if (jsonArr != null && jsonArr.length() > 0) {
                    thirds = new ArrayList<>();
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonObject = jsonArr.optJSONObject(i);
                        if (jsonObject == null) {
                            continue;
                        }
                        TalvavanUserInFo.Third third = new TalvavanUserInFo.Third();
                        third.setPlatform(jsonObject.optString("bind_platform"));
                        third.setUniqueid(jsonObject.optString("unique_id"));
                        thirds.add(third);
                    }
                }
                if (thirds != null) {
                    extra.setThird(thirds);
                }
            }
            TalvavanUserInFo model = new TalvavanUserInFo(avatar, nickname, birthday, gender, job, marriage, phone, token);
            model.setWorkExtra(work_status);
            if (extra != null) {
                model.setExtra(extra);
            }

            model.setId(obj.optString("id"));
            model.setUserCenterId(obj.optString("user_center_id"));
            model.setTimezone(timezone);
            model.setPasswordState(password_status);
            model.setGold(obj.optString("gold"));

            model.setAccount(obj.optString("account"));
            model.setScore(obj.optInt("score"));
            model.setExp(obj.optInt("exp"));
            model.setLevel(obj.optInt("level"));
            model.setBirthHourStatus(obj.optInt("birth_hour_status"));
            model.setEmail(obj.optString("email"));
            model.setUuid(obj.optString("uuid"));

            model.setProvince(obj.optString("province"));
            model.setCity(obj.optString("city"));
            model.setArea(obj.optString("area"));

            model.setBirthProvince(obj.optString("birth_province"));
            model.setBirthCity(obj.optString("birth_city"));
            model.setBirthArea(obj.optString("birth_area"));

            model.setRegisterTime(obj.optLong("register_time"));
            model.setRegion(obj.optString("region"));

            // 会员字段是null的，自然也是非会员

            String vipInfo = obj.optString("vip");
            // optString turns a nested vip object into its text, so the value is reparsed below. A
            // missing key gives an empty string and a boolean false gives the text false. Anything
            // under five characters, such as an empty object written as {}, counts as non-VIP. A
            // longer value that is not a JSON object throws and makes the whole method return
            // null.
            if (!"false".equals(vipInfo) && !TextUtils.isEmpty(vipInfo) && vipInfo.length() >= 5) {
                JSONObject jsonVip = null;
                if (TextUtils.isEmpty(vipInfo)) {
                    jsonVip = obj.optJSONObject("vip");
                } else {
                    jsonVip = new JSONObject(vipInfo);
                }

                if (jsonVip != null) {
                    String vipStartDate = jsonVip.optString("startDate");
                    String vipEndDate = jsonVip.optString("endDate");
                    // VIP needs both dates present and the current moment strictly between them.
                    // The dates are still stored whenever both are present, so an expired
                    // membership keeps its period while isVip is false.
                    if (!TextUtils.isEmpty(vipStartDate) && !TextUtils.isEmpty(vipEndDate) && isWithinRange(vipStartDate, vipEndDate)) {
                        //今日在VIP时间范围内，算会员
                        model.setVip(true);
                    } else {
                        //不在范围内，不算
                        model.setVip(false);
                    }

                    if (!TextUtils.isEmpty(vipStartDate) && !TextUtils.isEmpty(vipEndDate)) {
                        //保存会员时间
                        model.setVipStartDate(vipStartDate);
                        model.setVipEndDate(vipEndDate);
                    }
                }
            } else {
                // 没有vip字段，或者是false，均为非会员
                model.setVip(false);
            }

            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * access_token, expire_in, refresh_token and login_time are required, so a missing one returns
     * null. old_token_overdue defaults to zero, and scope is set only for a non-empty array.
     */
    public static TokenModel parseTokenModel(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            TokenModel model = new TokenModel();
            JSONObject obj = new JSONObject(json);
            model.setAccessToken(obj.getString("access_token"));
            model.setExpireTime(obj.getLong("expire_in"));
            model.setRefreshToken(obj.getString("refresh_token"));
            model.setLoginTime(obj.getLong("login_time"));

            model.setOldTokenOverdue(obj.optInt("old_token_overdue", 0));

            JSONArray jsonArray = obj.optJSONArray("scope");
            if (jsonArray != null && jsonArray.length() > 0) {
                List<String> scope = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    scope.add(jsonArray.getString(i).toString());
                }
                model.setScope(scope);
            }
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析uuid
     */
    public static String parseUuid(String extjson) {
        if (TextUtils.isEmpty(extjson)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(extjson);
            // getString throws when uuid is absent, and the catch turns that into null.
            return obj.getString("uuid");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 添加登录的时间
     */
    public static String addLoginTime(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            // put replaces any existing login_time with the current epoch milliseconds, so calling
            // this twice keeps only the later stamp.
            obj.put("login_time", System.currentTimeMillis());
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param time1 会员开始时间
     * @param time2 会员结束时间
     * @return true 会员正常  false 会员不正常
     */
    public static boolean isWithinRange(String time1, String time2) {
        if (time1.equals("") || time2.equals("")) {
            return false;
        }
        // The current time is formatted and reparsed with the same pattern, which drops
        // milliseconds so it compares with the stored dates at second precision. Both comparisons
        // are strict, so when now equals the start or end second the result is false. A date
        // string without the time part fails to parse and also yields false.
        String currentTime = DateFormatUtil.format(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        try {
            Date d1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(currentTime);
            Date d2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time1);
            Date d3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time2);
            if (d1 != null && d2 != null && d3 != null) {
                if (d1.getTime() - d2.getTime() > 0 && d3.getTime() - d1.getTime() > 0) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Rewrites only the phone key in the stored user info JSON and saves the whole text back
     * through LoginStore. When nothing is stored, or the stored text is not valid JSON, nothing is
     * written.
     */
    public static void savePhone(Context ctx, String phone) {

        String userInfo = AccountManager.getInstance().getUserInfoJson(ctx);
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                JSONObject json = new JSONObject(userInfo);
                if (json.has("phone")) {
                    json.remove("phone");
                    json.put("phone", phone);
                } else {
                    json.put("phone", phone);
                }
                LoginStore.saveUserInfo(ctx, json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
