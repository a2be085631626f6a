/*
 * Builds analytics payloads and sends them through Tracker.track. Each method fills a
 * LinkedHashMap from its arguments and wraps it in a JSONObject. All methods except trackPay then
 * add the shared parameters from CommonParams before sending. The switch-based methods accept only
 * known names: an unknown name still sends the event, only with no entry of its own, and a null
 * name throws NullPointerException from the switch on a String.
 */
package app.ad.helper;

import app.base.util.CommonParams;
import app.track.core.Tracker;

import com.brileno.comic.mvvm.model.bean.PayItem;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 埋点
 * </pre>
 */
public final class TrackingKt
{
    // Value reported with the "VIPShow" page event.
    public static String vipShowValue = "";

    /**
     * Shared path for trackClick and trackShow: the map becomes a JSONObject, the common
     * parameters are merged into it, and it is sent under eventName.
     */
    public static final void reportEvent(String eventName, LinkedHashMap<String, String> map) {
        JSONObject jSONObject = new JSONObject(map);
        CommonParams.addCommonParams(jSONObject);
        Tracker.track(eventName, jSONObject);
    }

    public static final void trackPageShow(String name) {
        Map map = new LinkedHashMap();
        switch (name) {
            case "VIPShow":
                // VIPShow takes its value from vipShowValue, which is an empty string until
                // assigned.
                map.put(name, vipShowValue);
                break;
            case "paySuccess":
                // paySuccess always reports the fixed value vipUnionSuccess.
                map.put(name, "vipUnionSuccess");
                break;
            case "launcherShow":
            case "hotShow":
            case "bookStoreShow":
            case "specialEventShow":
            case "vipPayShow":
            case "vipUnionShow":
            case "ageShow":
            case "recommendShow":
            case "onLineServiceShow":
                // The other known pages share the value showSuccess, so hotShow sends
                // {"hotShow":"showSuccess"} as PageShow.
                map.put(name, "showSuccess");
                break;
        }


        JSONObject jSONObject = new JSONObject(map);
        CommonParams.addCommonParams(jSONObject);
        Tracker.track("PageShow", jSONObject);
    }

    public static final void trackAdShow(String name) {
        Map map = new LinkedHashMap();
        switch (name) {
            case "bookStoreInstertitialAd":
            case "recommendInstertitialAd":
            case "readBannerAd":
            case "launcherAd":
            case "freeVideoAd":
            case "hotInstertitialAd":
            case "comicDetialInstertitialAd":
            case "shelfInstertitialAd":
            case "readFeedAd":
            case "readVideoAdByUnlock":
            case "VipInstertitialAd":
                // Each listed ad slot is reported with its own name as both key and value. Any
                // other name sends KsAdShow with only the common parameters.
                map.put(name, name);
                break;
        }


        JSONObject jSONObject = new JSONObject(map);
        CommonParams.addCommonParams(jSONObject);
        Tracker.track("KsAdShow", jSONObject);
    }

    /**
     * Records one purchase as the pay event, without common parameters. Position, bookId and
     * platform are put even when payItem is null, which then leaves out the package fields.
     */
    public static final void trackPay(PayItem payItem, String position, String bookId, String platform) {
        Map map = new LinkedHashMap();
        if (payItem != null) {
            // Type 1 is reported as a gold package under pay_gold; any other type is reported as a
            // VIP package.
            if (payItem.getType() == 1) {
                map.put("pay_gold", payItem.getTitle());
            } else {
                PayItem.storyExt story_ext = payItem.getStory_ext();
                // A VIP item whose story_ext is missing or has no name reports its title. One with
                // a named story_ext reports the fixed label lifeBookVip.
                if ((story_ext != null ? story_ext.getName() : null) == null) {
                    map.put("pay_vip", payItem.getTitle());
                } else {
                    map.put("pay_vip", "lifeBookVip");
                }
            }
            map.put("pack_price", payItem.getPrice());
        }
        map.put("pay_positon", position);
        map.put("book_id", bookId);
        map.put("pay_platform", platform);
        JSONObject jSONObject = new JSONObject(map);
        Tracker.track("pay", jSONObject);
    }

    /**
     * Maps each known click key to itself and sends it as blindBoxClick, so ("openAnotherOne",
     * "2") sends {"openAnotherOne":"2"}. An unknown key sends an empty map plus the common
     * parameters.
     */
    public static final void trackClick(String key, String value) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        switch (key) {
            case "receiverNowClick":
                linkedHashMap.put("receiverNowClick", value);
                break;
            case "watchAdOpenBoxClick":
                linkedHashMap.put("watchAdOpenBoxClick", value);
                break;
            case "payOneMoneyClick":
                linkedHashMap.put("payOneMoneyClick", value);
                break;
            case "openAnotherOne":
                linkedHashMap.put("openAnotherOne", value);
                break;
            case "comitNoteClick":
                linkedHashMap.put("comitNoteClick", value);
                break;
            case "createNoteClick":

                linkedHashMap.put("createNoteClick", value);
                break;
            case "payErrorWatchAdClick":
                linkedHashMap.put("payErrorWatchAdClick", value);
                break;
            case "findNoteClick":
                linkedHashMap.put("findNoteClick", value);
                break;
        }


        reportEvent("blindBoxClick", linkedHashMap);
    }

    /**
     * Same pattern as trackClick, but every known key is sent under the blindBoxShow event.
     */
    public static final void trackShow(String key, String value) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        switch (key) {
            case "noteDetailShow":
                linkedHashMap.put("noteDetailShow", value);
                break;
            case "createNoteSuccessDialogShow":
                linkedHashMap.put("createNoteSuccessDialogShow", value);
                break;
            case "payErrorDialogShow":
                linkedHashMap.put("payErrorDialogShow", value);
                break;
            case "findNoteSuccessDialogShow":
                linkedHashMap.put("findNoteSuccessDialogShow", value);
                break;
            case "blindBoxShow":
                linkedHashMap.put("blindBoxShow", value);
                break;
            case "openBoxDialogShow":
                linkedHashMap.put("openBoxDialogShow", value);
                break;
            case "createNoteSexDialogShow":
                linkedHashMap.put("createNoteSexDialogShow", value);
                break;
            case "createNoteShow":
                linkedHashMap.put("createNoteShow", value);
                break;
        }


        reportEvent("blindBoxShow", linkedHashMap);
    }

}
