package cn.norrovia.base.adv;

import cn.norrovia.base.Logger;

/** Stats entries; there is no stats server, so an entry is logged. */
public class StatsReporter {
    private static final String TAG = "StatsReporter";
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public String buildEntry(String... fields) {
        return String.join("|", fields);
    }

    public void submit(String entry) {
        Logger.info(TAG, entry);
    }
}
