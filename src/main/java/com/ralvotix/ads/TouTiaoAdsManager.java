/*
 * Bridges a Unity game to the ad SDK for banner, full-screen and rewarded video ads, and reports
 * ad events back to Unity through UnitySendMessage on the object name stored by init. init must
 * run first, because it stores the Activity and creates the TTAdNative that every load method
 * uses. Each load and show method posts its work to the UI thread. Load callbacks store the loaded
 * ad in a field, and the matching show method plays it once and clears the field, so each load
 * supports a single show. Banner state lives in bannerView and isBannerInited, which loadBanner,
 * the dislike callback and destroyBanner set and clear together.
 */
package com.ralvotix.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;

public class TouTiaoAdsManager {
	private static TouTiaoAdsManager instance;

	/**
	 * Creates the single instance on the first call and returns that same instance afterwards, so
	 * every caller shares the fields below.
	 */
	public static TouTiaoAdsManager getInstance() {
		if (instance == null) {
			instance = new TouTiaoAdsManager();
		}
		return instance;
	}

	//context上下文
	private Activity mContext;
	private TTAdNative ttAdNative;
	private boolean isBannerInited;
	/**
	 * Name of the Unity GameObject that receives every message sent from the callbacks; null until
	 * init runs.
	 */
	private String unityObj;
	/**
	 * Set when a rewarded ad finishes loading and cleared by showRewardVideo, so a non-null value
	 * means a loaded, unshown rewarded ad.
	 */
	private TTRewardVideoAd mttRewardVideoAd;
	/**
	 * Holds the full-screen video ad loaded by loadInterstitial until showInterstitial plays and
	 * clears it.
	 */
	private TTFullScreenVideoAd mInteractionAd;
	//当前添加到界面上的banner view
	private View bannerView;

	/**
	 * 初始化 穿山甲SDK
	 */
	public void init(final Activity context, String appID, String name) {
		Log.e("toutiao", "android: init");

		// Initialises the shared SDK holder before TTAdManagerHolder.get() reads from it on the
		// next lines.
		TTAdManagerHolder.init(context.getApplicationContext(), appID);

		//申请部分权限
		final TTAdManager ttAdManager = TTAdManagerHolder.get();
		ttAdManager.requestPermissionIfNecessary(context);

		//创建TTAdNative对象,用于调用广告请求接口
		ttAdNative = ttAdManager.createAdNative(context);

		// Every later call reads mContext for its UI thread and unityObj as the message target, so
		// init has to run before any of them.
		this.unityObj = name;
		this.mContext = context;
	}

	/**
	 * 加载Banner广告
	 */
	public void loadBanner(final String bannerID) {
		Log.e("toutiao", "android: loadBanner");
		// isBannerInited is true while a banner view is attached, so loadBanner does nothing
		// until destroyBanner or a dislike removes it.
		if(!isBannerInited){
			// The flag is checked before the Runnable is posted and set only after a successful
			// load, so two quick calls can both pass the check and request two banners.
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdSlot adSlot = new AdSlot.Builder()
							.setCodeId(bannerID) //广告位id
							.setSupportDeepLink(true)
							.setImageAcceptedSize(600,257) //期望图片尺寸
							.build();
					//加载banner，设置广告请求的监听回调函数
					ttAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
						@Override
						public void onError(int code, String message) {
							//当广告请求发生错误时回调的方法 code是错误码，message是错误信息
							Log.e("toutiao", "android: banner onAdFailed");
							UnityPlayer.UnitySendMessage(unityObj, "onBannerFailed", message);
						}

						@Override
						public void onBannerAdLoad(final TTBannerAd ad) {
							//当广告请求发生成功时回调的方法 ad是成功请求返回的广告对象
							if (ad == null) {
								return;
							}
							//获取广告view
							View adsBannerView = ad.getBannerView();
							if (adsBannerView == null) {
								return;
							}
							Log.e("toutiao", "android: banner onAdReady");
							UnityPlayer.UnitySendMessage(unityObj, "onBannerLoaded", "");
							//设置轮播的时间间隔 30秒
							ad.setSlideIntervalTime(30 * 1000);
							// android.R.id.content is the Activity's content FrameLayout, so the
							// banner is added on top of the existing content instead of being
							// placed beside it.
							FrameLayout frameLayout = mContext.getWindow().getDecorView().findViewById(android.R.id.content);
							// Removes any banner that is still attached, so at most one banner
							// view sits in the layout.
							if (bannerView != null){
								frameLayout.removeView(bannerView);
							}
							bannerView = adsBannerView;
							//banner底部居中显示
							FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
							frameLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
							frameLayout.addView(bannerView, frameLayoutParams);
							// Set only after the view is attached; from here on, loadBanner calls
							// do nothing until the banner is removed.
							isBannerInited = true;
							//设置广告互动监听回调
							ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
								@Override
								public void onAdClicked(View view, int type) {
									//当广告被点击时回调
									Log.e("toutiao", "android: banner onAdClick");
									UnityPlayer.UnitySendMessage(unityObj, "onBannerClick", "");
								}

								@Override
								public void onAdShow(View view, int type) {
									//当广告被展示时回调
									Log.e("toutiao", "android: banner onAdShow");
									UnityPlayer.UnitySendMessage(unityObj, "onBannerShow", "");
								}
							});
							//设置dislike弹窗回调
							ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
								@Override
								public void onSelected(int position, String value) {
									//用户选择不喜欢原因后，移除广告展示,bannerView==null 防止用户多次点击无效的去除操作
									if (bannerView != null){
										FrameLayout frameLayout = mContext.getWindow().getDecorView().findViewById(android.R.id.content);
										frameLayout.removeView(bannerView);
										bannerView = null;
										isBannerInited = false;
									}
									// onBannerClose is sent even when the banner had already been
									// removed by an earlier selection.
									Log.e("toutiao", "android: banner onAdClose");
									UnityPlayer.UnitySendMessage(unityObj, "onBannerClose", "");
								}
								@Override
								public void onCancel() {
								}
							});
						}
					});
				}
			});
		}

	}

	/**
	 * Only the exact string "1" shows the banner; any other value, including null, hides it with
	 * GONE, which also frees its layout space. Does nothing when no banner is attached.
	 */
	public void setBannerVisibility(final String visibilityStr) {
		Log.e("toutiao", "android: setBannerVisibility");
		if (bannerView != null) {
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					bannerView.setVisibility("1".equals(visibilityStr) ? View.VISIBLE : View.GONE);
				}
			});
		}
	}

	//Destroy the banner
	public void destroyBanner(){
		// Clears both banner fields together so the next loadBanner can request a new banner; with
		// no banner attached it does nothing.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (bannerView != null) {
					FrameLayout frameLayout = mContext.getWindow().getDecorView().findViewById(android.R.id.content);
					frameLayout.removeView(bannerView);
					bannerView = null;
					isBannerInited = false;
				}
			}
		});
	}


	public void loadInterstitial(final String interstitialID) {
		Log.e("toutiao", "android: loadInterstitial");
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdSlot adSlot = new AdSlot.Builder()
						//广告位id
						.setCodeId(interstitialID)
						.setSupportDeepLink(true)
						//设置视频播放方向（竖屏）
						.setOrientation(1)
						//设置图片的尺寸
						.setImageAcceptedSize(1080,1920)
						.build();
				//加载全屏视频广告
				ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
					@Override
					public void onError(int code, String message) {
						Log.e("toutiao", "android: Interstitial onAdFailed");
						// Unlike the banner and rewarded video failures, this message carries the
						// error text followed by " code:" and the numeric code.
						UnityPlayer.UnitySendMessage(unityObj, "onInterstitialFailed", message + " code:" + code);
					}
					//广告加载完成
					@Override
					public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
						// The ad is stored here, but onInterstitialLoaded is sent from
						// onFullScreenVideoCached instead of from this callback.
						mInteractionAd = ad;
						mInteractionAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
							@Override
							public void onAdShow() {
								//广告展示
								Log.e("toutiao", "android: Interstitial onAdShow");
								UnityPlayer.UnitySendMessage(unityObj, "onInterstitialShow", "");
							}

							@Override
							public void onAdVideoBarClick() {
								//广告点击
								Log.e("toutiao", "android: Interstitial onAdClick");
								UnityPlayer.UnitySendMessage(unityObj, "onInterstitialClick", "");
							}

							@Override
							public void onAdClose() {
								//广告关闭
								Log.e("toutiao", "android: Interstitial onAdClose");
								UnityPlayer.UnitySendMessage(unityObj, "onInterstitialClose", "");
							}

							// Video completion and skips are not forwarded to Unity.
							@Override
							public void onVideoComplete() {
								//视频播放完成
							}

							@Override
							public void onSkippedVideo() {
								//跳过视频
							}
						});
					}

					@Override
					public void onFullScreenVideoCached() {
						//视频缓存完成
						Log.e("toutiao", "android: Interstitial onAdReady");
						UnityPlayer.UnitySendMessage(unityObj, "onInterstitialLoaded", "");
					}
				});
			}
		});
	}

	public void showInterstitial() {
		Log.e("toutiao", "android: showInterstitial");
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Plays the stored ad once and drops the reference, so a second show without a new
				// load does nothing; nothing is sent to Unity when no ad is loaded.
				if (mInteractionAd != null) {
					mInteractionAd.showFullScreenVideoAd(mContext);
					mInteractionAd = null;
				}
			}
		});
	}

	public void loadRewardVideo(final String videoID) {
		Log.e("toutiao", "android: loadRewardVideo");
		/**
		 * 调用激励视频广告
		 * */
		//请求广告，调用激励视频广告异步请求接口
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdSlot adSlot = new AdSlot.Builder()
						.setCodeId(videoID) //广告位id
						.setSupportDeepLink(true)
						.setImageAcceptedSize(1080, 1920)
						.setUserID("") //用户id
						.setRewardName("金币") //奖励的名称
						.setRewardAmount(3)  //奖励的数量
						.setOrientation(1) // 竖屏
						.build();
				//加载激励视频广告
				ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
					/**
					 * 广告加载失败
					 */
					@Override
					public void onError(int i, String msg) {
						Log.e("toutiao", "android: RewardVideo onAdFailed:" + msg);
						UnityPlayer.UnitySendMessage(unityObj, "onVideoFailed", msg);
					}

					/**
					 * 视频缓存完成
					 */
					@Override
					public void onRewardVideoCached() {
						Log.e("toutiao", "android: RewardVideo onAdSuccess");
						// onVideoLoaded is sent from this cache callback, not from
						// onRewardVideoAdLoad.
						UnityPlayer.UnitySendMessage(unityObj, "onVideoLoaded", "");
					}

					//广告加载完成
					@Override
					public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
						// Each successful load replaces any rewarded ad stored earlier that was
						// never shown.
						mttRewardVideoAd = ad;
						mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
							/**
							 * 激励视频展示
							 */
							@Override
							public void onAdShow() {
								Log.e("toutiao", "android: RewardVideo onVideoPlayStart");
								UnityPlayer.UnitySendMessage(unityObj, "onVideoStart", "");
							}

							/**
							 * 激励视频广告点击
							 */
							@Override
							public void onAdVideoBarClick() {
								Log.e("toutiao", "android: RewardVideo onAdClick");
								UnityPlayer.UnitySendMessage(unityObj, "onVideoClick", "");
							}

							/**
							 * 激励视频广告关闭
							 */
							@Override
							public void onAdClose() {
								Log.e("toutiao", "android: RewardVideo onVideoPlayClose");
								UnityPlayer.UnitySendMessage(unityObj, "onVideoClose", "");
							}

							/**
							 * 视频播放完成的回调
							 */
							@Override
							public void onVideoComplete() {
								// Playback completion is only logged; Unity's onVideoComplete
								// message comes from onRewardVerify instead.
								Log.e("toutiao", "android: RewardVideo onVideoPlayComplete");


							}

							/**
							 * 视频播放错误的回调
							 */
							@Override
							public void onVideoError() {
								// Playback errors are only logged, and no message reaches Unity.
								Log.e("toutiao", "android: RewardVideo onVideoPlayError");

							}

							/**
							 * 奖励验证回调
							 */
							@Override
							public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
								// Sends onVideoComplete whatever rewardVerify is, so Unity gets
								// the same message for verified and unverified rewards;
								// rewardAmount and rewardName are not passed on.
								Log.e("toutiao", "android: RewardVideo onReward");
								UnityPlayer.UnitySendMessage(unityObj, "onVideoComplete", "");
							}
						});
					}
				});
			}
		});
	}

	public void showRewardVideo() {
		Log.e("toutiao", "android: showRewardVideo");
		//若广告已加载
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Same one-shot pattern as showInterstitial: the ad is shown once, the field is
				// cleared, and a call with nothing loaded is ignored.
				if (mttRewardVideoAd != null) {
					//展示广告
					mttRewardVideoAd.showRewardVideoAd(mContext);
					mttRewardVideoAd = null;
				}
			}
		});
	}
}
