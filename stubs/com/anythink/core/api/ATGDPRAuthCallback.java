package com.anythink.core.api;

/** Stand-in for the AnyThink ad SDK: the answer of the consent page. */
public interface ATGDPRAuthCallback {
    void onAuthResult(int level);

    void onPageLoadFail();
}
