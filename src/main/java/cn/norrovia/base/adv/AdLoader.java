package cn.norrovia.base.adv;

import com.eclipsesource.json.JsonObject;

/** An ad object that the game's show request reaches. */
public interface AdLoader {
    void b(JsonObject jsonData);
}
