/*
 * Declares seven abstract methods that each ad network module implements; their inputs and results
 * are a boolean, Strings or JsonObjects.
 */
package cn.norrovia.base.adv;

import com.eclipsesource.json.JsonObject;

/** An ad network module. */
public abstract class ULAdvBase {
    public abstract void c();

    public abstract void e(boolean initialized);

    public abstract void k();

    public abstract String h(String param);

    public abstract String g(String param);

    public abstract void j();

    public abstract JsonObject d(JsonObject param);
}
