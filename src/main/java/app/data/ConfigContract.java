package app.data;

/**
 * Loads the setting and the config, with no arguments.
 */
public interface ConfigContract {
    void loadSetting();
    void loadConfig();
}
