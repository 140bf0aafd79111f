// Stand-in for the ad SDK's listener.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's listener has more callbacks.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
