package cn.norrovia.base.adv;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/** One ad object of an ad network module, found by the game under its key. */
public abstract class ULAdvObjectBase implements AdLoader {
    private final String advId;
    private final String advType;
    private final String advKey;
    private String sdkName;
    private boolean showing = false;
    private int advState = 0;
    /** The params of the show on hand, kept by b(). */
    protected JsonObject showParams;
    public String errorMessage;

    public ULAdvObjectBase(String advId, String advType, String advKey) {
        this.advId = advId;
        this.advType = advType;
        this.advKey = advKey;
        AdHelper.register(advKey, this);
    }

    public String getAdvId() {
        return advId;
    }

    public String getAdvKey() {
        return advKey;
    }

    protected void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setAdvState(int advState) {
        this.advState = advState;
    }

    public JsonObject getShowParams() {
        return showParams;
    }

    public void sendEvent(String name, String msg) {
        AdHelper.post(name, advId, msg, showParams);
    }

    public void notifyShowFailed(JsonObject params, String msg) {
        AdHelper.callbackShowFail(advId, msg, params);
    }

    /** Hooks of a show and a failure, for a module that needs them. */
    public void onShowStart() {
    }

    public void onShowSuccess() {
    }

    public void onAdvFailed() {
    }

    /** After a close the next ad loads. */
    public void onAdvClosed() {
        Q();
    }

    public abstract void c();

    protected abstract void Q();

    public abstract String h(String param);

    public abstract String g(String fileId);

    public abstract void k();

    public abstract void l(JsonValue res);

    protected abstract void L();

    protected abstract void S();

    public abstract JsonObject d(JsonObject param);

    public abstract void i(boolean result);

    protected abstract void I();

    public abstract String m();
}
