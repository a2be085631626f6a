package app.ads;

import org.json.JSONObject;

import app.base.common.event.EventMessage;
import app.module.main.ads.net.JsonCallback;

/**
 * Reads a token response and posts event 105 with the token, or event 118 if the token is empty.
 */
public final class TokenResponseHandler extends JsonCallback {
    @Override
    public void handleJson(JSONObject jsonObject) {
        try {
            int ret = jsonObject.getInt("ret");
            // Responses with a nonzero ret post no event at all.
            if (0 == ret) {
                String access_token = jsonObject.getString("access_token");
                if (!access_token.equals("")) {
                    EventMessage message = new EventMessage<>(105, access_token);
                    u1e9f.u1798.u1798.u1a38.ᨸ().ᳯ(message);
                } else {
                    EventMessage message = new EventMessage<>(118, null);
                    u1e9f.u1798.u1798.u1a38.ᨸ().ᳯ(message);
                }
            }
        } catch (Exception e) {
            // A missing or mistyped field is only printed, and no event is posted.
            e.printStackTrace();
        }
    }

}
