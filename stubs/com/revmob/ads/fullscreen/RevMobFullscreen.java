/*
 * Stand-in for the ad SDK's fullscreen ad, which is not rebuilt here: there is never an ad to show.
 */
package com.revmob.ads.fullscreen;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {
	private final RevMobAdsListener listener;

	public RevMobFullscreen(RevMobAdsListener listener) {
		this.listener = listener;
	}

	public void show() {
		listener.onRevMobAdNotReceived("no ad");
	}
}
