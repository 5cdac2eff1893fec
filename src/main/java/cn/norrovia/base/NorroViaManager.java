package cn.norrovia.base;

import android.app.Activity;

/** Holds the game's activity, which ads show on. */
public class NorroViaManager {
    private static Activity activity;

    public static void setActivity(Activity gameActivity) {
        activity = gameActivity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
