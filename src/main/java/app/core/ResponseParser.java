/*
 * Wraps a raw reply string in an ApiResult and always keeps the original text as its json. If a
 * "code" field is present, it fills code and msg. If no code field is present, the code is 1.
 * Input that is not a JSON object yields code -50.
 */
package app.core;

import org.json.JSONObject;

public class ResponseParser {
    public static ApiResult parse(String str) {
        ApiResult baseResult = new ApiResult();
        baseResult.setJson(str);
        try {
            JSONObject baseJson = new JSONObject(str);
            if (baseJson.has("code")) {
                // optInt gives 0 when "code" is not numeric, and optString gives an empty string
                // when "msg" is absent.
                baseResult.setCode(baseJson.optInt("code"));
                baseResult.setMsg(baseJson.optString("msg"));
            } else {
                // 没有 code 字段时保存原始返回内容
                baseResult.setCode(1);
                baseResult.setData(str);
            }
        } catch (Exception e) {
            baseResult.setCode(-50);
            baseResult.setMsg("解析异常");
            e.printStackTrace();
        }
        return baseResult;
    }
}
