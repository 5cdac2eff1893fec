/*
 * Routes ad results from the ad objects to the game over AdEvent, and lets the game find an ad by
 * key. Ad objects add themselves through register. Each report method forwards its arguments to
 * post, which fills the same three keys so a listener can read every result alike. A method
 * without an ad, msg or showParams passes null for it.
 */
package cn.norrovia.base.adv;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;

import java.util.HashMap;
import java.util.Map;

import event.bus.core.AdEvent;

/**
 * Keeps the ad objects by key and reports their results to the game: each result is one AdEvent
 * named after the method that reports it.
 */
public class AdHelper {
    public enum AdType {
        video
    }

    /**
     * Sent as the msg of callbackShowFail when a video closes without a reward.
     */
    public static final String MSG_NO_REWARD = "广告未播放完成，无奖励";

    /**
     * Keyed by advKey; registering a key again replaces the earlier object, and findAdvObject
     * returns null for a key never registered.
     */
    private static final Map<String, AdLoader> advObjects = new HashMap<>();

    static void register(String advKey, AdLoader advObject) {
        advObjects.put(advKey, advObject);
    }

    public static AdLoader findAdvObject(String advKey) {
        return advObjects.get(advKey);
    }

    public static void reportLoadSuccess(String advId) {
        post("reportLoadSuccess", advId, null, null);
    }

    public static void reportLoadFail(String advId, String msg) {
        post("reportLoadFail", advId, msg, null);
    }

    public static void clearLoadState(String advId) {
        post("clearLoadState", advId, null, null);
    }

    public static void reportShowSuccess(String advId, String msg, JsonObject showParams) {
        post("reportShowSuccess", advId, msg, showParams);
    }

    public static void callbackShowSuccess(String advId, String msg, JsonObject extra, JsonObject showParams) {
        post("callbackShowSuccess", advId, msg, showParams);
    }

    public static void callbackShowFail(String advId, String msg, JsonObject showParams) {
        post("callbackShowFail", advId, msg, showParams);
    }

    public static void callbackClick(String advId, String msg, JsonObject extra, JsonObject showParams) {
        post("callbackClick", advId, msg, showParams);
    }

    public static void callbackClose(String advId, JsonObject showParams) {
        post("callbackClose", advId, null, showParams);
    }

    public static void onAdvShowStart() {
        post("onAdvShowStart", null, null, null);
    }

    public static void onAdvShowEnd() {
        post("onAdvShowEnd", null, null, null);
    }

    /** Posts {advId, msg, showParams} under the given name; a missing value is null. */
    static void post(String name, String advId, String msg, JsonObject showParams) {
        // Json.NULL is passed explicitly because add rejects a null JsonValue, while a null String
        // already becomes JSON null.
        AdEvent.post(name, new JsonObject().add("advId", advId).add("msg", msg)
                .add("showParams", showParams == null ? Json.NULL : showParams));
    }
}
