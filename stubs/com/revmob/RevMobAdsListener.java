/*
 * Stand-in for the ad SDK's listener, which is not rebuilt here.
 */
package com.revmob;

public interface RevMobAdsListener {

	void onRevMobAdNotReceived(String message);
}
