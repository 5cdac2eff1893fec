/*
 * Handles the consent page's outcome and, either way, starts the ad SDK with the given app id and
 * key, then calls the module's e(true) to create its video ads. On a result it first applies the
 * chosen level and stores a flag, so the next start skips the page.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.ULApplication;
import cn.norrovia.base.Logger;
import cn.norrovia.utils.PrefsManager;

import com.anythink.core.api.ATGDPRAuthCallback;
import com.anythink.core.api.ATSDK;

class GdprInitCallback implements ATGDPRAuthCallback {
    final ULAdvTopon topon;
    final String appId;
    final String appKey;

    GdprInitCallback(ULAdvTopon topon, String appId, String appKey) {
        this.topon = topon;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void onAuthResult(int i) {
        Logger.info(ULAdvTopon.access$6000(), "onAuthResult:level=" + i);
        ATSDK.setGDPRUploadDataLevel(ULApplication.getAppContext(), i);
        PrefsManager.getInstance().putBoolean(ULApplication.getAppContext(), "GDPR", "isSet", true);
        ATSDK.init(ULApplication.getAppContext(), this.appId, this.appKey);
        topon.e(true);
    }

    @Override
    public void onPageLoadFail() {
        Logger.error(ULAdvTopon.access$6000(), "onPageLoadFail");
        // A page that fails to load still starts the SDK, but sets no level and no flag, so the
        // page is offered again on the next start.
        ATSDK.init(ULApplication.getAppContext(), this.appId, this.appKey);
        topon.e(true);
    }
}
