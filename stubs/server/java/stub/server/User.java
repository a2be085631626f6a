// Stand-in part: one account held by the stand-in for the app's own HTTP backend (stubs/server).
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A user as the server keeps it; the fields named like UserInfo's are sent under those names. */
final class User {
    String id, idnumber, mobile, password, username, thumb = "img/avatar.png", vipetime = "", miveTix = "0";
    String sign, weixin, qq, ssid, conversionCode, lastSign;
    int sex, isvip = 1, score, isTourist, isNewUser = 1, auto_buy, days, codeStatus;
    final Set<String> follows = new LinkedHashSet<>();
    /** Bought or ad-unlocked chapter ids (chapter ids are unique across comics). */
    final Set<String> bought = new HashSet<>();
    /** Task key (task id, prefixed with the day for daily tasks) -> {complete_num, complete_status}. */
    final Map<String, int[]> tasks = new HashMap<>();
    /** Day -> ad unlocks used that day. */
    final Map<String, Integer> adUnlocks = new HashMap<>();
    final List<JsonObject> systemMessages = new ArrayList<>();
    final List<JsonObject> interactMessages = new ArrayList<>();
}
