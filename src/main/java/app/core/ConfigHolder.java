/*
 * Holds one ConfigProvider3, fixed at construction and readable within the package.
 */
package app.core;

public class ConfigHolder {
    private final ConfigProvider3 config;
    public ConfigHolder(ConfigProvider3 c){
        config=c;
    }
    ConfigProvider3 getConfig(){
        return config;
    }
}
