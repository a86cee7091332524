/*
 * Assembles parameter maps for package, info and extra data, and each call returns a new mutable
 * HashMap. The shared instance is created lazily with double-checked locking.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignParamsBuilder {

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile SignParamsBuilder instance;

    private SignParamsBuilder() {
    }

    public static SignParamsBuilder getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (SignParamsBuilder.class) {
                if (instance == null) {
                    instance = new SignParamsBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * 组装包参数
     */
    public Map<String, Object> buildPackageParams(
            String signature,
            String version,
            String appId,
            String randoms,
            String client,
            String packageName,
            String bundleId,
            String device) {

        // Values are stored as passed, null included, since HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("packageSign", signature);   // 签名
        map.put("appId", appId);             // AppId
        map.put("client", client);           // 客户
        map.put("bundleId", bundleId);
        map.put("packageName", packageName); // 包名
        map.put("randoms", randoms);         // 随机码
        map.put("version", version);         // 版本
        map.put("device", device);           // 设备
        return map;
    }

    public Map<String, Object> buildInfoParams(
            String appVersion,
            String appId,
            String packageSig,
            String androidVersion,
            String authCode,
            String deviceIdentity,
            String md5Attr,
            String deviceMac,
            String channel) {

        // Arguments map to short keys out of parameter order: packageSig to i1, androidVersion to
        // i2, authCode to i3, md5Attr to i4, appId to i5, channel to i6, deviceMac to i7,
        // deviceIdentity to i8 and appVersion to i9.
        Map<String, Object> map = new HashMap<>();
        map.put("i9", appVersion);
        map.put("i1", packageSig);
        map.put("i3", authCode);
        map.put("i4", md5Attr);
        map.put("i8", deviceIdentity);
        map.put("i2", androidVersion);
        map.put("i5", appId);
        map.put("i7", deviceMac);
        map.put("i6", channel);

        return map;
    }

    public Map<String, Object> buildExtraParams(
            String osType,
            String midVersion,
            JSONObject extra,
            String bizName,
            String pkgName) {

        // extra is stored as the JSONObject itself under a8, not as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("a7", osType);
        map.put("a5", midVersion);
        map.put("a8", extra);
        map.put("ab", bizName);
        map.put("ac", pkgName);

        return map;
    }

}
