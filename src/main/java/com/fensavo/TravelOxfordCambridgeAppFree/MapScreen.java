/*
 * Builds a list of eight attractions from parallel arrays and maps each row back to its attraction
 * through order. onCreate always shows the unsorted list first. For type nearby it then obtains
 * permission, reads a last known position or waits for one GPS fix, and rebuilds the list sorted
 * by distance. Every rebuild replaces order, so onListItemClick always resolves a row against the
 * list on screen.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import android.Manifest;
import android.app.ListActivity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Attractions of Oxford and Cambridge. Type "map" lists them all; type "nearby" lists them
 * nearest first with their distance from the device. A row opens the attraction's page.
 */
public class MapScreen extends ListActivity implements LocationListener {
		/**
		 * names, latitudes, longitudes and pages are parallel: index a means the same attraction
		 * in all four.
		 */
		private String[] names = { "Radcliffe Camera", "Ashmolean Museum", "Christ Church",
				"University Parks", "King's College Chapel", "Fitzwilliam Museum",
				"Great St Mary's Church", "University Botanic Garden" };
		private double[] latitudes = { 51.7534, 51.7554, 51.7500, 51.7640,
				52.2048, 52.2002, 52.2053, 52.1935 };
		private double[] longitudes = { -1.2540, -1.2600, -1.2560, -1.2530,
				0.1166, 0.1197, 0.1183, 0.1276 };
		private String[] pages = { "oxford_University.htm", "Oxford_museums.htm",
				"Oxford_colledges.htm", "Oxford_parks.htm", "Cambridge_colleges.htm",
				"Cambridge_museums.htm", "Cambridge_build.htm", "Cambridge_see.htm" };
		/**
		 * Attraction index of each row.
		 */
		private Integer[] order;
		LocationManager locationManager;

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
				// Shown at once so the screen has rows while permission or a position is still
				// pending; with a null position all distances are zero.
				showList(null);
				if ("nearby".equals(getIntent().getStringExtra("type"))) {
						if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
								showNearby();
						else
								requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 0);
				}
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
				// requestCode is not checked; on denial the unsorted list stays.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
						showNearby();
		}

		/**
		 * Sorts by the last known position (GPS, else network); without one, says so and waits
		 * for the first GPS fix.
		 */
		private void showNearby() {
				Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (location == null)
						location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (location != null) {
						showList(location);
						return;
				}
				Toast.makeText(this, getString(R.string.no_position), Toast.LENGTH_LONG).show();
				// Every GPS update is requested, with no minimum time or distance;
				// onLocationChanged drops the listener after the first one.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
		}

		/**
		 * Rows in array order, or nearest first with the distance in km when a position is given.
		 */
		private void showList(Location here) {
				// Left all zero when here is null, so the sort below compares equal keys.
				final float[] km = new float[names.length];
				order = new Integer[names.length];
				for (int a = 0; a < names.length; a++) {
						order[a] = a;
						if (here != null) {
								float[] metres = new float[1];
								Location.distanceBetween(here.getLatitude(), here.getLongitude(),
												latitudes[a], longitudes[a], metres);
								km[a] = metres[0] / 1000;
						}
				}
				// Arrays.sort on objects is stable, so equal distances, including the no-position
				// case, keep array order; with a fix at 52.2040, 0.1178, King's College Chapel
				// sorts first at 0.1 km and Christ Church last at 107.1 km.
				Arrays.sort(order, new Comparator<Integer>() {
						public int compare(Integer a, Integer b) {
								return Float.compare(km[a], km[b]);
						}
				});
				String[] rows = new String[names.length];
				for (int r = 0; r < rows.length; r++)
						rows[r] = here == null ? names[order[r]]
										: String.format("%s (%.1f km)", names[order[r]], km[order[r]]);
				setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		}

		@Override
		public void onLocationChanged(Location location) {
				// Removed first so that only this one fix re-sorts the list.
				locationManager.removeUpdates(this);
				showList(location);
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onProviderDisabled(String provider) {
		}

		@Override
		protected void onListItemClick(ListView l, View v, int position, long id) {
				// Opens the page with no anchor, so it shows from the top.
				TravelApp.open(this, pages[order[position]]);
		}

		@Override
		protected void onDestroy() {
				// Also ends a GPS wait still open when the screen closes, so the manager keeps no
				// reference to a destroyed activity.
				locationManager.removeUpdates(this);
				super.onDestroy();
		}
}
