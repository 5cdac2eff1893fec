/*
 * Drives the whole ad module through Robolectric. Each test launches MainActivity, which builds
 * the module, then plays the game by posting show requests or calling the SDK's reward-video
 * callbacks directly, and compares the exact, ordered list of results heard on the bus. setUp
 * empties the static maps and SDK fields and registers one recorder per result name before any
 * start, so nothing from an earlier test carries over. The consent flag in SharedPreferences
 * decides whether start shows the consent page or initialises the SDK at once.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.norrovia.base.ULApplication;
import cn.norrovia.base.adv.AdHelper;
import cn.norrovia.utils.PrefsManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.calronia.testandroid.MainActivity;
import com.eclipsesource.json.JsonObject;

import event.bus.core.AdEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game's side: it starts MainActivity as the host does, then posts and hears AdEvents. */
@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {
    /**
     * Every name the game listens for; a result posted under any other name goes unheard and never
     * appears in heard.
     */
    private static final String[] RESULTS = {"reportLoadSuccess", "reportLoadFail", "clearLoadState",
            "reportShowSuccess", "callbackShowSuccess", "callbackShowFail", "callbackClick", "callbackClose",
            "eventShowToponAdvCallBack"};
    /**
     * At start both ad objects load, p1 before p2; load results carry no msg or showParams.
     */
    private static final List<String> LOADED = List.of("reportLoadSuccess p1 null null", "reportLoadSuccess p2 null null");
    /**
     * Ad info as the SDK would pass it for placement p1.
     */
    private static final ATAdInfo INFO = new ATAdInfo("p1");

    /** What the game heard, "name advId msg showParams" a result. */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The bus, the ad objects and the SDK are static, so each test starts them empty.
        clearMaps(AdEvent.class);
        clearMaps(AdHelper.class);
        ATSDK.appId = null;
        ATSDK.appKey = null;
        ATSDK.gdprLevel = -1;
        ATSDK.consentPage = null;
        for (String name : RESULTS) {
            AdEvent.register(name, event -> {
                JsonObject data = (JsonObject) event.data;
                // JsonValue.toString quotes strings, so stripping the quotes turns "p1" into p1
                // and {"param":"p1"} into {param:p1}; JSON null prints as null. The recorders
                // never consume, so every recorder for a name still runs.
                heard.add((name + " " + data.get("advId") + " " + data.get("msg") + " " + data.get("showParams")).replace("\"", ""));
            });
        }
    }

    /**
     * Clears every static Map field by reflection, which empties AdEvent's callbacks and
     * AdHelper's ad objects without naming their private fields.
     */
    private static void clearMaps(Class<?> type) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            if (Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((Map<?, ?>) field.get(null)).clear();
            }
        }
    }

    /**
     * Reads the consent flag that the module stores after an answer.
     */
    private static boolean consentSet() {
        return PrefsManager.getInstance().getBoolean(ULApplication.getAppContext(), "GDPR", "isSet", false);
    }

    private static void start() {
        // setup drives the activity through create, start and resume, so MainActivity.onCreate
        // builds the ad module.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** A start with consent set: the ad objects are made and loaded, and the game has heard that. */
    private void startWithConsent() {
        PrefsManager.getInstance().putBoolean(ULApplication.getAppContext(), "GDPR", "isSet", true);
        start();
        // Drops the start-up load results so that each test sees only its own.
        heard.clear();
    }

    private static RewardListener listenerOfP1() {
        // The cast expects a ULAdvToponVideo under this key; the test calls the SDK's callbacks on
        // the listener directly.
        return new RewardListener((ULAdvToponVideo) AdHelper.findAdvObject("ULAdvToponVideo_p1"));
    }

    @Test
    public void firstStartShowsTheConsentPageAndItsAnswerStartsTheSdk() {
        start();
        assertNotNull(ATSDK.consentPage);
        assertNull(ATSDK.appId);
        assertTrue(heard.isEmpty());

        // Answers the consent page as the person would, with level 1.
        ATSDK.consentPage.onAuthResult(1);
        assertEquals(1, ATSDK.gdprLevel);
        assertTrue(consentSet());
        assertEquals("a0000000000001", ATSDK.appId);
        assertEquals("k0000000000000000000000000000001", ATSDK.appKey);
        assertEquals(LOADED, heard);
    }

    @Test
    public void startWithConsentSetStartsTheSdkAtOnce() {
        PrefsManager.getInstance().putBoolean(ULApplication.getAppContext(), "GDPR", "isSet", true);
        start();
        // With the flag already set, no consent page is shown.
        assertNull(ATSDK.consentPage);
        assertEquals("a0000000000001", ATSDK.appId);
        assertEquals(LOADED, heard);
    }

    @Test
    public void consentPageThatFailsToLoadStillStartsTheSdk() {
        start();
        // A page that fails to load applies no level and stores no flag, yet the SDK still starts.
        ATSDK.consentPage.onPageLoadFail();
        assertEquals(-1, ATSDK.gdprLevel);
        assertFalse(consentSet());
        assertEquals("a0000000000001", ATSDK.appId);
        assertEquals(LOADED, heard);
    }

    @Test
    public void showByParamReachesTheGameAndTheNextAdLoads() {
        startWithConsent();
        List<String> show = List.of("reportShowSuccess p1 展示广告成功 {param:p1}", "callbackShowSuccess p1 展示广告成功 {param:p1}",
                "callbackClose p1 null {param:p1}", "reportLoadSuccess p1 null null");
        // The second show runs on the ad that the first close loaded, with the flags of a new show.
        for (int i = 0; i < 2; i++) {
            heard.clear();
            // post returns true only when a callback consumed the request, so this also checks
            // that the module took it.
            assertTrue(AdEvent.post(ULAdvTopon.SHOW_VIDEO_EVENT, new JsonObject().add("param", "p1")));
            // Show results carry the request as showParams, while the reload after the close
            // carries none.
            assertEquals(show, heard);
        }
    }

    @Test
    public void unknownParamOnlyShowsTheTip() {
        startWithConsent();
        // The unknown placement is still consumed, but only a toast appears and no result reaches
        // the game.
        assertTrue(AdEvent.post(ULAdvTopon.SHOW_VIDEO_EVENT, new JsonObject().add("param", "p9")));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void closeWithoutRewardFailsTheShowAndOnlyTheFirstCloseCounts() {
        startWithConsent();
        RewardListener listener = listenerOfP1();
        // A close without onReward first fails the show with MSG_NO_REWARD; showParams is null
        // because no show request was made.
        listener.onRewardedVideoAdClosed(INFO);
        // The second close must add nothing to heard.
        listener.onRewardedVideoAdClosed(INFO);
        assertEquals(List.of("callbackShowFail p1 " + AdHelper.MSG_NO_REWARD + " null", "callbackClose p1 null null",
                "reportLoadSuccess p1 null null"), heard);
    }

    @Test
    public void twoClicksGiveOneClickCallback() {
        startWithConsent();
        RewardListener listener = listenerOfP1();
        listener.onRewardedVideoAdPlayClicked(INFO);
        // The second click must not report again.
        listener.onRewardedVideoAdPlayClicked(INFO);
        assertEquals(List.of("callbackClick p1 点击广告 null"), heard);
    }

    @Test
    public void playFailureSendsTheEventAndTheShowFailure() {
        startWithConsent();
        AdError error = new AdError("4001", "no fill");
        listenerOfP1().onRewardedVideoAdPlayFailed(error, INFO);
        // The expected message comes from ULAdvTopon.y for the same error, so the test follows
        // whatever text it builds.
        String msg = ULAdvTopon.y(error);
        assertEquals(List.of("eventShowToponAdvCallBack p1 " + msg + " null", "callbackShowFail p1 " + msg + " null"), heard);
    }

    @Test
    public void loadFailureClearsTheLoadStateAndReportsTheMessage() {
        startWithConsent();
        AdError error = new AdError("2001", "timeout");
        // The load state is cleared before the failure is reported, in that order.
        listenerOfP1().onRewardedVideoAdFailed(error);
        assertEquals(List.of("clearLoadState p1 null null", "reportLoadFail p1 " + ULAdvTopon.y(error) + " null"), heard);
    }
}
