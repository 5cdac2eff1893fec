package com.anythink.core.api;

import android.content.Context;

/**
 * Stand-in for the AnyThink ad SDK. It remembers its init and the consent level; the consent page
 * keeps its callback for the person to answer and answers nothing by itself.
 */
public class ATSDK {
    /** The ids of the last init; null while the SDK is not initialised. */
    public static String appId;
    public static String appKey;
    /** The consent level last applied; -1 while none is. */
    public static int gdprLevel = -1;
    /** The callback of the consent page on show, waiting for the person's answer. */
    public static ATGDPRAuthCallback consentPage;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void setGDPRUploadDataLevel(Context context, int level) {
        gdprLevel = level;
    }

    public static void showGdprAuth(Context context, ATGDPRAuthCallback callback) {
        consentPage = callback;
    }
}
