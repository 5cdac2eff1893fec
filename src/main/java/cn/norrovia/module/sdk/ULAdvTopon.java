package cn.norrovia.module.sdk;

import arm.Loader;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.ULApplication;
import cn.norrovia.base.adv.ULAdvBase;
import cn.norrovia.base.adv.AdvManager;
import cn.norrovia.utils.PrefsManager;
import cn.norrovia.utils.ULTool;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.concurrent.atomic.AtomicInteger;

import event.bus.core.AdEvent;

/**
 * Ad network module. The natives that the program calls are Java here; the others stay native.
 */
public class ULAdvTopon extends ULAdvBase {
    private static final String TAG = "ULAdvTopon";
    public static final String AD_TYPE = "ULToponAdv";
    public static final String NATIVE_AD_TYPE = "ULToponNativeAdv";
    /** The event with which the game asks for a rewarded video: data {"param": "p1"}. */
    public static final String SHOW_VIDEO_EVENT = "eventShowToponVideo";

    private static final AtomicInteger counter = null;

    // 广告管理对象
    private static AdvManager advManager;

    // The settings, read by c()
    private JsonObject config;

    static {
        // Comes first in the static initializer so the native methods are bound before
        // native_special_clinit0 or any other native member is called.
        Loader.registerNativesForClass(0);
        native_special_clinit0();
    }

    private static void native_special_clinit0() {
        // Nothing to set up.
    }

    static String access$6000() {
        return TAG;
    }

    private native void w();

    @Override
    public native void k();

    @Override
    public void e(boolean initialized) {
        for (JsonValue param : config.get("videoParams").asArray()) {
            new ULAdvToponVideo(param.asString()).c();
        }
        AdEvent.register(SHOW_VIDEO_EVENT, new ParamListener(this, "Video"));
    }

    /** Starts the SDK: at once when consent is set, else after the consent page's answer. */
    @Override
    public void c() {
        config = ULTool.readConfig();
        String appId = config.getString("appId", "");
        String appKey = config.getString("appKey", "");
        if (PrefsManager.getInstance().getBoolean(ULApplication.getAppContext(), "GDPR", "isSet", false)) {
            ATSDK.init(ULApplication.getAppContext(), appId, appKey);
            e(true);
        } else {
            ATSDK.showGdprAuth(NorroViaManager.getActivity(), new GdprInitCallback(this, appId, appKey));
        }
    }

    @Override
    public native String h(String param);

    @Override
    public native String g(String param);

    @Override
    public native void j();

    @Override
    public native JsonObject d(JsonObject param);

    /** The message text of an SDK error. */
    public static String y(AdError adError) {
        return "code=" + adError.getCode() + ", desc=" + adError.getDesc();
    }

    public static native int x();

    public static native AdvManager z();
}
