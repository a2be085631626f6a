// Stand-in for the remote/A-B config SDK (sdk.config): values are only those set here, no server.
package sdk.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    private final Map<String, String> values = new HashMap<>();

    private ConfigManager() {
    }

    /** Takes the app's listener of config results; with no server here no result ever arrives. */
    public void init(Context context, ConfigListener listener) {
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
