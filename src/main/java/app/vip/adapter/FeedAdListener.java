/*
 * Handles callbacks for a feed ad but acts only when the ad loads. At that point it records an ad
 * show under the "readFeedAd" key and posts an EventMessage with code 130 on the default EventBus.
 * Every other callback is left empty.
 */
package app.vip.adapter;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsFeedAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import org.greenrobot.eventbus.EventBus;

import app.ad.helper.AdManager.AdCallback;
import app.ad.helper.TrackingKt;
import app.base.event.EventMessage;

public final class FeedAdListener implements AdCallback<KsFeedAd> {
   @Override
   public void onAdLoaded(AdGroup<KsFeedAd> advertisingSpace) {
      TrackingKt.trackAdShow("readFeedAd");
      // The event carries no payload, so subscribers can act on the code alone.
      EventBus.getDefault().post(new EventMessage<>(130, null));
   }

   @Override
   public void onAdExposed() {
   }

   @Override
   public void onAdClick() {
   }

   @Override
   public void onAdClose() {
   }

   @Override
   public void onAdSkip() {
   }

   @Override
   public void onRenderFailed(ADSuyiNativeAdInfo adSuyiNativeAdInfo, ADSuyiError error) {
   }

   @Override
   public void onAdFailed(String errorMsg) {
   }

   @Override
   public void onVideoComplete() {
   }
}
