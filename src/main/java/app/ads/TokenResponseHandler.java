/*
 * Reads a token response and, when "ret" is 0, posts an EventMessage on the default EventBus. It
 * posts code 105 carrying a non-empty access_token, or code 118 with no payload when the token is
 * empty.
 */
package app.ads;

import org.json.JSONObject;

import app.base.event.EventMessage;
import ad.callback.JsonUiListener;
import org.greenrobot.eventbus.EventBus;

public final class TokenResponseHandler extends JsonUiListener {
    @Override
    public void handleJson(JSONObject jsonObject) {
        try {
            // A missing "ret" or "access_token" throws a JSONException, which is printed, and
            // nothing is posted; a nonzero ret also posts nothing.
            int ret = jsonObject.getInt("ret");
            if (0 == ret) {
                String accessToken = jsonObject.getString("access_token");
                if (!accessToken.equals("")) {
                    EventMessage message = new EventMessage<>(105, accessToken);
                    EventBus.getDefault().post(message);
                } else {
                    EventMessage message = new EventMessage<>(118, null);
                    EventBus.getDefault().post(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
