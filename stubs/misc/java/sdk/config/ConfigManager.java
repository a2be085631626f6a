// Stand-in for the remote/A-B config SDK (sdk.config): values are only those set here, no server.
package sdk.config;

import java.util.HashMap;
import java.util.Map;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    private final Map<String, String> values = new HashMap<>();

    private ConfigManager() {
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
