package cn.norrovia.module.sdk;

import arm.Loader;

import cn.norrovia.base.adv.ULAdvBase;
import cn.norrovia.base.adv.AdvManager;

import com.anythink.core.api.AdError;
import com.eclipsesource.json.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ad network module. Every operation here is a native method, so none of its behaviour can be read
 * from this Java source.
 */
public class ULAdvTopon extends ULAdvBase {
    private static final String TAG = "ULAdvTopon";
    public static final String AD_TYPE = "ULToponAdv";
    public static final String NATIVE_AD_TYPE = "ULToponNativeAdv";

    private static final AtomicInteger counter = null;

    // 广告管理对象
    private static AdvManager advManager;

    static {
        // Comes first in the static initializer so the native methods are bound before
        // native_special_clinit0 or any other native member is called.
        Loader.registerNativesForClass(0);
        native_special_clinit0();
    }

    private static native void native_special_clinit0();

    static native String access$6000();

    private native void w();

    @Override
    public native void k();

    @Override
    public native void e(boolean initialized);

    @Override
    public native void c();

    @Override
    public native String h(String param);

    @Override
    public native String g(String param);

    @Override
    public native void j();

    @Override
    public native JsonObject d(JsonObject param);

    public static native String y(AdError adError);

    public static native int x();

    public static native AdvManager z();
}
