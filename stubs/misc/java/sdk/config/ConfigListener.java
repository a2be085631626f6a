// Stand-in for the remote/A-B config SDK (sdk.config): listener of config results.
package sdk.config;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfigResult(boolean firstOpen, JSONObject json);

    void onDataResult(boolean flag, JSONObject json);

    void onInfo(String first, String second, String third);

    void onDetailResult(boolean flag, String first, String second, String third, String fourth, String fifth, String sixth);

    void onMessage(String first, String second);
}
