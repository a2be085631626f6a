/*
 * Adapts Tencent's IUiListener so that a completed, non-null result is turned into a JSONObject
 * and passed to handleJson, while cancel and error callbacks do nothing.
 */
package ad.callback;

import org.json.JSONObject;

import app.base.util.CommonParams;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

// 自定义JSON数据的回调
public class JsonUiListener implements IUiListener {
    @Override
    public void onComplete(Object obj) {
        if (obj != null) {
            // Serializing and then re-parsing turns whatever object the SDK returns into an
            // org.json JSONObject.
            String json = CommonParams.toJson(obj);
            JSONObject jsonObject = CommonParams.fromJson(json, JSONObject.class);
            if (jsonObject != null) {
                handleJson(jsonObject);
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(UiError uiError) {
    }

    /**
     * Receives only non-null objects from onComplete. Subclasses override this to consume the
     * parsed data.
     */
    public void handleJson(JSONObject jsonObject) {
        throw null;
    }
}
