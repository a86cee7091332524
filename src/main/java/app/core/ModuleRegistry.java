/*
 * Process-wide holder of an ActionHandler configuration and a list of context callbacks. The first
 * getInstance builds the default handler and an AccountSession callback, setConfig swaps the
 * handler and mirrors it into GlobalConfig, and initAll passes a context and a string to each
 * callback in list order.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块注册中心（单例），持有全局配置与初始化回调列表。
 */
public class ModuleRegistry {
    public static String version = "";

    private ActionHandler config;
    private ContextCallback defaultInitializer;
    private List<ContextCallback> initializers;
    /**
     * The empty array serves only as the monitor for getInstance; volatile on instance means a
     * thread that sees it non-null also sees the fields set in the constructor.
     */
    private static final int[] lock = new int[0];
    private static volatile ModuleRegistry instance;

    /**
     * 创建默认配置与默认初始化回调，并把默认回调加入列表
     */
    private ModuleRegistry() {
        config = new DefaultActionHandler();
        defaultInitializer = new AccountSession();
        initializers = new ArrayList<>();
        initializers.add(defaultInitializer);
    }

    /**
     * 获取当前配置
     * @return ActionHandler
     */
    public ActionHandler getConfig() {
        return config;
    }

    /**
     * 获取默认初始化回调
     * @return ContextCallback
     */
    public ContextCallback getDefaultInitializer() {
        return defaultInitializer;
    }

    /**
     * 依次通知所有初始化回调
     *
     * @param context
     * @param value
     */
    public void initAll(Context context, String value) {
        // An exception thrown by one callback propagates out of the loop and skips the remaining
        // callbacks.
        for (ContextCallback callback : initializers) {
            callback.onContextEvent(context, value);
        }
    }

    /**
     * 设置配置（忽略 null），并同步到 GlobalConfig
     *
     * @param config
     */
    public void setConfig(ActionHandler config) {
        if(config != null){
            this.config = config;
            GlobalConfig.config = config;
        }
    }

    /**
     * 双重检查加锁获取单例
     * @return
     */
    public static ModuleRegistry getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ModuleRegistry();
                }
            }
        }
        return instance;
    }
}
