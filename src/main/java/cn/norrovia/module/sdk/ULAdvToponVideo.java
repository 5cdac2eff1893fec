/*
 * Wraps one rewarded video placement: c() creates the SDK ad for its id, attaches a RewardListener
 * and loads at once, and b() shows it with the game's parameters. Three per-show flags record
 * whether the close was handled, a reward arrived and a click was reported; the static access
 * methods let the listener read and set them.
 */
package cn.norrovia.module.sdk;

import arm.Loader;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.ULApplication;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.base.adv.AdHelper;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

public class ULAdvToponVideo extends ULAdvObjectBase {
    private static final String TAG = "ULAdvToponVideo";

    private ATRewardVideoAd rewardVideoAd;
    private boolean closeHandled = false;
    private boolean rewarded = false;
    private boolean clicked = false;

    static {
        Loader.registerNativesForClass(1);
        native_special_clinit0();
    }

    public ULAdvToponVideo(String posId) {
        // The key is the class name, "_" and the position id, e.g. "ULAdvToponVideo_p1" for "p1",
        // which ParamListener rebuilds to find this object.
        super(posId, AdHelper.AdType.video.name(), String.format("%s%s%s", ULAdvToponVideo.class.getSimpleName(), "_", posId));
        setSdkName(ULAdvTopon.AD_TYPE);
    }

    private static void native_special_clinit0() {
        // Nothing to set up.
    }

    static String access$6000() {
        return TAG;
    }

    // 以下为标志位读写方法
    static boolean access$7100(ULAdvToponVideo video) {
        return video.closeHandled;
    }

    static boolean access$7200(ULAdvToponVideo video, boolean value) {
        return video.closeHandled = value;
    }

    static boolean access$7300(ULAdvToponVideo video) {
        return video.rewarded;
    }

    static boolean access$7400(ULAdvToponVideo video, boolean value) {
        return video.rewarded = value;
    }

    static boolean access$7500(ULAdvToponVideo video) {
        return video.clicked;
    }

    static boolean access$7600(ULAdvToponVideo video, boolean value) {
        return video.clicked = value;
    }

    @Override
    public void c() {
        // rewardVideoAd is only assigned here, so Q() and b() need c() to have run first.
        rewardVideoAd = new ATRewardVideoAd(ULApplication.getAppContext(), getAdvId());
        rewardVideoAd.setAdListener(new RewardListener(this));
        Q();
    }

    @Override
    protected void Q() {
        rewardVideoAd.load();
    }

    @Override
    public void b(JsonObject jsonData) {
        // All three flags are reset before showing, so values from the previous show cannot skip
        // the close work or the click callback, or count an old reward.
        showParams = jsonData;
        closeHandled = false;
        rewarded = false;
        clicked = false;
        setShowing(true);
        rewardVideoAd.show(NorroViaManager.getActivity());
    }

    @Override
    public native String h(String param);

    @Override
    public native String g(String fileId);

    @Override
    public native void k();

    @Override
    public native void l(JsonValue res);

    @Override
    protected native void L();

    @Override
    protected native void S();

    @Override
    public native JsonObject d(JsonObject param);

    @Override
    public native void i(boolean result);

    @Override
    protected native void I();

    @Override
    public native String m();
}
