/*
 * Returns one shared Binder to every client; it carries no calls of its own, so binding only
 * connects.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The service that Listest binds; it offers a plain Binder.
 */
public class LocationService extends Service {
		private final IBinder binder = new Binder();

		@Override
		public IBinder onBind(Intent intent) {
				return binder;
		}
}
