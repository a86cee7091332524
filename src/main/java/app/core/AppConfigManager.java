/*
 * Lazily creates a single config manager holding a Configuration2 from ConfigFactory, and
 * registers that instance with InstanceProvider when the class is initialized.
 */
package app.core;

/**
 * 应用配置管理器
 * Application Configuration Manager
 *
 * {@link BaseConfigManager} 的单例实现。
 * Singleton implementation of {@link BaseConfigManager}.
 *
 * 单例模式：
 * Singleton Pattern:
 * - 使用双重检查锁定（Double-Check Locking）实现线程安全的单例
 * - volatile 关键字确保多线程环境下的可见性
 *
 * 自动注册：
 * - 类加载时自动将实例注册到 {@link InstanceProvider}
 */
 class AppConfigManager extends BaseConfigManager {

    /**
     * 单例实例
     * Singleton instance
     */
    private static volatile AppConfigManager instance = null;

    /**
     *  配置
     */
    private Configuration2 configuration ;

    /**
     * 静态初始化块
     * Static initialization block
     *
     * 类加载时自动将配置管理器注册到 {@link InstanceProvider}。
     * Registers the configuration manager with {@link InstanceProvider}
     * when the class is loaded.
     */
    static {
        // Runs during class initialization, so the first use of the class creates the instance
        // here. The instance field is declared above this block, so its null initializer has
        // already run and is not applied again over the created object.
        InstanceProvider.getInstance().register(AppConfigManager.getInstance());
    }

    /**
     * 私有构造函数
     * Private constructor
     */
    private AppConfigManager() {
        // The configuration is created once per manager, so every caller of getInstance shares it.
        this.configuration = ConfigFactory.create();
    }

    /**
     * 获取单例实例
     * Get singleton instance
     *
     * 使用双重检查锁定实现线程安全的单例模式
     * Uses double-check locking for thread-safe singleton pattern
     *
     * @return 配置管理器实例 / Configuration manager instance
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance, and volatile makes the finished object visible to the
                // unlocked first check.
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

}
