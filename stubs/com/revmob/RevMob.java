/*
 * Stand-in for the ad SDK's entry point, which is not rebuilt here.
 */
package com.revmob;

import android.app.Activity;

import com.revmob.ads.fullscreen.RevMobFullscreen;

public class RevMob {

	public static RevMob start(Activity activity, String appId) {
		return new RevMob();
	}

	public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
		return new RevMobFullscreen(listener);
	}
}
