package event.bus.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one channel between the game and the ad module, both ways. A post hands one new event to the
 * callbacks registered under its name, in order, until one of them consumes it.
 */
public class AdEvent {
    public interface AdEventCallback {
        void onEvent(AdEvent event);
    }

    private static final Map<String, List<AdEventCallback>> callbacks = new HashMap<>();

    public final Object data;
    private boolean consumed = false;

    private AdEvent(Object data) {
        this.data = data;
    }

    public void consume() {
        consumed = true;
    }

    public static void register(String name, AdEventCallback callback) {
        callbacks.computeIfAbsent(name, key -> new ArrayList<>()).add(callback);
    }

    /** Returns whether a callback consumed the event. */
    public static boolean post(String name, Object data) {
        AdEvent event = new AdEvent(data);
        for (AdEventCallback callback : callbacks.getOrDefault(name, List.of())) {
            callback.onEvent(event);
            if (event.consumed) {
                break;
            }
        }
        return event.consumed;
    }
}
