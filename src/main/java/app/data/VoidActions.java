package app.data;

/**
 * Loads the setting and the config, with no arguments.
 */
public interface VoidActions {
    void loadSetting();
    void loadConfig();
}
