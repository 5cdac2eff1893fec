/*
 * Answers the show event for one ad type by finding the ad object whose key matches the event's
 * param and asking it to show with the whole event data.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.AdLoader;
import cn.norrovia.base.adv.AdHelper;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import event.bus.core.AdEvent;

class ParamListener implements AdEvent.AdEventCallback {
    final ULAdvTopon topon;
    final String type;

    ParamListener(ULAdvTopon topon, String type) {
        this.topon = topon;
        this.type = type;
    }

    @Override
    public void onEvent(AdEvent event) {
        event.consume();
        JsonObject data = (JsonObject) event.data;
        String param = ULTool.getJsonString(data, "param", "");
        // With type "Video" and param "p1" the key is "ULAdvToponVideo_p1", the same key
        // ULAdvToponVideo builds for position "p1"; a missing param gives a key ending in "_",
        // which matches no position that has a name.
        AdLoader advObject = AdHelper.findAdvObject(ULAdvTopon.class.getSimpleName() + type + "_" + param);
        if (advObject == null) {
            ULTool.showTip(NorroViaManager.getActivity(), "该参数无对应的广告对象，请检查是否与cop配置的参数一致或相应模板是否有正常使用");
            return;
        }
        advObject.b(data);
    }
}
