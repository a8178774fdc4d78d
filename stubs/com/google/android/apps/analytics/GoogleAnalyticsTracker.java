/*
 * Stand-in for the analytics service's tracker, which no registry serves: it sends nothing and
 * only logs each page view, under the tag "GoogleAnalyticsTracker".
 */
package com.google.android.apps.analytics;

import android.util.Log;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/**
	 * Nothing is queued for dispatch, unlike in the library's tracker.
	 */
	public void trackPageView(String page) {
		Log.i("GoogleAnalyticsTracker", page);
	}
}
