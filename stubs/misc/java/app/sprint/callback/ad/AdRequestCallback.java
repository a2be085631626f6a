// Stand-in for the "SprintSdk" (app.sprint.callback.ad): reward-ad request callback.
package app.sprint.callback.ad;

import android.app.Activity;

public interface AdRequestCallback {
    void requestRewardAd(Activity activity);
}
