/*
 * Turns the rewarded video SDK's callbacks for one ULAdvToponVideo into stats entries, state
 * changes and callbacks to the game. Load results set the ad's state (1 after a load, 3 after a
 * load or play failure), play start reports the show, and the close callback decides success by
 * whether a reward came earlier. The per-show flags it reads and sets live in the video object,
 * whose b() resets them before each show.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.adv.AdHelper;
import cn.norrovia.base.adv.StatsReporter;
import cn.norrovia.base.Logger;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

class RewardListener implements ATRewardVideoListener {
    final ULAdvToponVideo video;

    RewardListener(ULAdvToponVideo video) {
        this.video = video;
    }

    @Override
    public void onReward(ATAdInfo entity) {
        Logger.info(ULAdvToponVideo.access$6000(), "onReward");
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onReward", this.video.getAdvKey()));
        // Only records the reward; the success or failure callback is sent later, when the ad
        // closes.
        ULAdvToponVideo.access$7400(video, true);
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
        Logger.info(ULAdvToponVideo.access$6000(), "onRewardedVideoAdClosed");
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onRewardedVideoAdClosed", this.video.getAdvKey()));
        // closeHandled makes the close work run once per show even if the SDK reports closing more
        // than once; b() clears it for the next show.
        if (!ULAdvToponVideo.access$7100(video)) {
            ULAdvToponVideo.access$7200(video, true);
            video.setShowing(false);
            AdHelper.onAdvShowEnd();
            // A close without an earlier onReward reports a failure with MSG_NO_REWARD; the close
            // callback below is sent in both cases.
            if (ULAdvToponVideo.access$7300(video)) {
                AdHelper.callbackShowSuccess(video.getAdvId(), "展示广告成功", null, video.getShowParams());
                video.onShowSuccess();
            } else {
                AdHelper.callbackShowFail(video.getAdvId(), AdHelper.MSG_NO_REWARD, video.getShowParams());
            }
            AdHelper.callbackClose(video.getAdvId(), video.getShowParams());
            video.onAdvClosed();
        }
    }


    @Override
    public void onRewardedVideoAdFailed(AdError error) {
        // The message has the form "code=<code>, desc=<desc>"; for example, code 5 and desc "x"
        // give "code=5, desc=x".
        String msg = ULAdvTopon.y(error);
        Logger.error(ULAdvToponVideo.access$6000(), "onRewardedVideoAdFailed:" + msg);
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onRewardedVideoAdFailed", this.video.getAdvKey(), msg));
        video.errorMessage = msg;
        video.setAdvState(3);
        AdHelper.clearLoadState(video.getAdvId());
        AdHelper.reportLoadFail(video.getAdvId(), msg);
        video.onAdvFailed();
    }

    // 广告加载完成
    @Override
    public void onRewardedVideoAdLoaded() {
        Logger.info(ULAdvToponVideo.access$6000(), "onRewardedVideoAdLoaded");
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onRewardedVideoAdLoaded", this.video.getAdvKey()));

        // 广告对象加载完成
        video.setAdvState(1);
        AdHelper.reportLoadSuccess(video.getAdvId());
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        Logger.info(ULAdvToponVideo.access$6000(), "onRewardedVideoAdPlayClicked");
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onRewardedVideoAdPlayClicked", this.video.getAdvKey()));
        // The click callback goes out at most once per show; later clicks only log and submit
        // stats.
        if (!ULAdvToponVideo.access$7500(video)) {
            ULAdvToponVideo.access$7600(video, true);
            AdHelper.callbackClick(video.getAdvId(), "点击广告", null, video.getShowParams());
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        Logger.info(ULAdvToponVideo.access$6000(), "onRewardedVideoAdPlayEnd");
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onRewardedVideoAdPlayEnd", this.video.getAdvKey()));
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
        String msg = ULAdvTopon.y(error);
        Logger.error(ULAdvToponVideo.access$6000(), "onRewardedVideoAdPlayFailed:" + msg);
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onRewardedVideoAdPlayFailed", this.video.getAdvKey(), msg));
        // 广告播放失败
        video.errorMessage = msg;
        // A play failure ends the show without any close callback: showing is cleared, the game
        // gets the event and the failure, and the state becomes 3.
        video.setShowing(false);
        video.sendEvent("eventShowToponAdvCallBack", msg);
        video.notifyShowFailed(video.getShowParams(), msg);
        video.setAdvState(3);
        video.onAdvFailed();
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
        Logger.info(ULAdvToponVideo.access$6000(), "onRewardedVideoAdPlayStart:" + entity.getAdsourceId());
        StatsReporter.getInstance().submit(StatsReporter.getInstance().buildEntry(ULAdvToponVideo.access$6000(), "initAdv", "onRewardedVideoAdPlayStart", this.video.getAdvKey()));
        // 视频展示成功
        AdHelper.onAdvShowStart();
        // The show is reported as successful when play starts; the success or failure callback at
        // close depends on the reward.
        AdHelper.reportShowSuccess(video.getAdvId(), "展示广告成功", video.getShowParams());
        video.onShowStart();
    }
}
