// Ad SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.*;

public class MobileAds {
	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		// Calls back at once, while the real SDK calls back later.
		listener.onInitializationComplete(new InitializationStatus());
	}
}
