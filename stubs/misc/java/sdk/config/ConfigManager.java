// Stand-in for the remote/A-B config SDK (sdk.config): no server; its values are those set here
// (setString) or given as system properties "sdk.config.<key>", and init answers with them.
package sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    private static final String PROPERTY = "sdk.config.";

    private final Map<String, String> values = new HashMap<>();

    private ConfigManager() {
    }

    /**
     * Answers the app's listener with the values held, as the config service does once it has
     * them; firstOpen is true on the first init of the install.
     */
    public void init(Context context, ConfigListener listener) {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY)) values.put(name.substring(PROPERTY.length()), System.getProperty(name));
        }
        SharedPreferences prefs = context.getSharedPreferences("sdk.config", Context.MODE_PRIVATE);
        boolean firstOpen = !prefs.getBoolean("opened", false);
        prefs.edit().putBoolean("opened", true).apply();
        listener.onConfigResult(firstOpen, new JSONObject(values));
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
