// Stand-in for the ad SDK's banner: no ad is fetched; after loadAd it shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request and sets the placeholder at once, with no background load.
	 */
	public void loadAd(AdRequest adRequest) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setText("Anuncio");
	}
}
