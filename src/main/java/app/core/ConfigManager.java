package app.core;

import core.JsCallJavaBridge;

/**
 * A lazy-holder singleton: the instance is created when getInstance is first called. The config (the
 * JS bridge the web pages get) is null until setConfig is called.
 */
public class ConfigManager {

    private static class InstanceHolder{
        private static ConfigManager INSTANCE = new ConfigManager();
        static ConfigManager getInstance(){
            return INSTANCE;
        }
    }

    public static ConfigManager getInstance(){
        return InstanceHolder.getInstance();
    }

    private JsCallJavaBridge config;

    public JsCallJavaBridge getConfig() {
        return config;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ConfigManager setConfig(JsCallJavaBridge config) {
        this.config = config;
        return this;
    }

    private ConfigManager(){ }
}
