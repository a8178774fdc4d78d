/*
 * Keeps its notification manager in a static field so the static killNotif can clear the
 * notification from another screen without holding a service instance; onBind returns null, so the
 * service can be started and stopped but never bound.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Holds what Listest uses of the download service: the stop flag and the clearing of the
 * service's notification. Nothing in the app says what it would download, so it fetches nothing.
 */
public class DownloadService extends Service {
		/**
		 * Read by Listest's onResume when it has no extras; true stops this service.
		 */
		static boolean killService = false;
		static final int NOTIFICATION_ID = 1;
		private static NotificationManager notificationManager;

		@Override
		public void onCreate() {
				super.onCreate();
				// Set only here, so killNotif does nothing until the service has been created
				// once.
				notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		}

		@Override
		public IBinder onBind(Intent intent) {
				return null;
		}

		/**
		 * Cancels the service's notification; nothing when the service never ran.
		 */
		static void killNotif() {
				if (notificationManager != null)
						notificationManager.cancel(NOTIFICATION_ID);
		}
}
