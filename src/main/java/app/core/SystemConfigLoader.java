/*
 * Reads a named setting from Java system properties. It falls back to a file under the
 * .SystemConfig directory when the lookup throws or when ErrorLogger.isEmpty judges the result
 * empty.
 */
package app.core;

import java.io.File;

/**
 * @ClassName SystemConfigLoader
 * @Description 系统配置读取
 */
public final class SystemConfigLoader {

    /**
     * 根据属性名读取系统配置值
     */
    public static String loadConfig(String className) {
        String str = "";

        try {
            str = System.getProperty(className);
        } catch (Throwable unused) {
            // 读取失败时保持空串
        }

        // 结果为空时改从 .SystemConfig 目录下读取
        if (ErrorLogger.isEmpty(str)) {
            return ConfigFileStore.read(".SystemConfig" + File.separator + className);
        }
        return str;
    }

}
