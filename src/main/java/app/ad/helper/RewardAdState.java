package app.ad.helper;

/**
 * Set by the welfare page when it starts a reward video.
 */
public final class RewardAdState {
    /**
     * Static, so it is shared by every screen in the process.
     */
    public static boolean rewardAdStarted;
}
