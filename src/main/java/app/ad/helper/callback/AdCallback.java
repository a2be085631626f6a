package app.ad.helper.callback;

import app.ad.helper.AdManager;

/**
 * AdManager.AdCallback under the name some listeners import. Some of them implement exposed,
 * failed and skip as onAdExpose, onAdError and onAdReward; the declared members call those.
 */
public interface AdCallback<T> extends AdManager.AdCallback<T> {
    default void onAdExpose() {
    }

    default void onAdError(String message) {
    }

    default void onAdReward() {
    }

    @Override
    default void onAdExposed() {
        onAdExpose();
    }

    @Override
    default void onAdFailed(String message) {
        onAdError(message);
    }

    @Override
    default void onAdSkip() {
        onAdReward();
    }
}
