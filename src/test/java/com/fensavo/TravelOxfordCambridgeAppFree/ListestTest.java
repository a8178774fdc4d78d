/*
 * Drives Listest and the screens it opens under Robolectric. Each start is checked by the intent
 * it queues, unless a test builds the next screen from that intent. startApp re-runs
 * myApplication.onCreate and empties the static activity lists before each test, because those
 * lists outlive a test. Positions and permissions come from Robolectric shadows, so the location
 * code runs without a device.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ListestTest {
	myApplication app;

	/** A new start of the app with shared storage mounted, as on a phone. */
	@Before
	public void startApp() {
		// Set before onCreate, which checks this state and would otherwise record error 1.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		app = (myApplication) RuntimeEnvironment.getApplication();
		app.onCreate();
		// Static, so activities from earlier tests would otherwise still be counted.
		myApplication.instances.clear();
		myApplication.allInstances.clear();
	}

	private <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup runs create, start, postCreate, resume and visible, so the onResume work is done
		// by the time this returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private Listest toc() {
		// A null intent gives the screen a default launch intent with no extras.
		return start(ListestPortrait.class, null);
	}

	private Intent next(Activity activity) {
		// Pops the oldest queued started intent, so successive calls see successive starts, and
		// null once none remain.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertOpens(Class<?> screen, String url, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
	}

	/** The device's position, as the given provider reports it. */
	private void giveLocation(String provider, double latitude, double longitude) {
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		// simulateLocation sets the provider's last known location and notifies its listeners.
		shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
	}

	@Test
	public void firstLaunchHintShowsOncePerProcess() {
		toc();
		toc();
		// The second start finds firstLaunch already false, so only one toast appears in total.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(app.getString(R.string.toc_start_message), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadingErrorsShowTheirMessage() {
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With storage absent, onCreate returns early with code 1.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		app.onCreate();
		toc();
		assertEquals(app.getString(R.string.toc_wrong_filesystem),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A folder where the file should be can't be read.
		new File(app.getExternalFilesDir(null), "favorites.txt").mkdirs();
		// file.exists() is true for the directory, so onCreate reaches the reader and sets code 2.
		app.onCreate();
		toc();
		assertEquals(app.getString(R.string.toc_wrong_loading_favorites),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void childOpensItsPageAtItsAnchor() throws Exception {
		Listest toc = toc();
		// Group 7, child 7, passed with null views, is expected to open Cambridge_see.htm at an
		// anchor.
		toc.onChildClick(null, null, 7, 7, 0);
		Intent intent = next(toc);
		assertOpens(TravelAppPortrait.class, "Cambridge_see.htm", intent);
		TravelApp page = start(TravelAppPortrait.class, intent);
		assertEquals("file:///android_asset/Cambridge_see.htm#hd21726x5447n11", shadowOf(page.webView).getLastLoadedUrl());
		// The anchor must match an id in the bundled page, or the view would stay at the top.
		assertTrue(new String(app.getAssets().open("Cambridge_see.htm").readAllBytes()).contains("id=\"hd21726x5447n11\""));

		// Every other page that a child opens ships.
		for (int g = 0; g < toc.getExpandableListAdapter().getGroupCount(); g++)
			for (int c = 0; c < toc.getExpandableListAdapter().getChildrenCount(g); c++) {
				// Every child must start something, since a null from next would fail on the line
				// below; a null url marks a child that opens a screen rather than a page.
				toc.onChildClick(null, null, g, c, 0);
				String url = next(toc).getStringExtra("url");
				if (url != null)
					app.getAssets().open(url).close();
			}

		// Switches the configuration to large, so open now picks TravelApp instead of its Portrait
		// class.
		RuntimeEnvironment.setQualifiers("large");
		toc.onChildClick(null, null, 1, 0, 0);
		assertOpens(TravelApp.class, "Oxford.htm", next(toc));
	}

	@Test
	public void nearbyChildOpensTheNearbyMap() {
		Listest toc = toc();
		toc.onChildClick(null, null, 3, 0, 0);
		Intent intent = next(toc);
		assertEquals(MapScreenPortrait.class.getName(), intent.getComponent().getClassName());
		assertEquals("nearby", intent.getStringExtra("type"));

		// With no GPS fix, the network's position sorts the list.
		shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// This position is Christ Church's own, so it ranks first at 0.0 km.
		giveLocation(LocationManager.NETWORK_PROVIDER, 51.7500, -1.2560);
		assertEquals("Christ Church (0.0 km)", start(MapScreenPortrait.class, intent).getListAdapter().getItem(0));
	}

	@Test
	public void bottomBarOpensItsScreens() {
		Listest toc = toc();
		toc.findViewById(R.id.button1).performClick();
		// button1 is expected to start no screen.
		assertNull(next(toc));
		toc.findViewById(R.id.button2).performClick();
		Intent index = next(toc);
		// Same name that myApplication.getIndexAZFile returns.
		assertOpens(IndexScreenPortrait.class, "iiIndexAZ.htm", index);
		assertEquals("file:///android_asset/iiIndexAZ.htm",
				shadowOf(start(IndexScreenPortrait.class, index).webView).getLastLoadedUrl());
		toc.findViewById(R.id.button3).performClick();
		assertEquals("map", next(toc).getStringExtra("type"));
		toc.findViewById(R.id.button4).performClick();
		assertEquals("nearby", next(toc).getStringExtra("type"));
		toc.findViewById(R.id.button5).performClick();
		assertEquals(FavoritesPortrait.class.getName(), next(toc).getComponent().getClassName());
	}

	@Test
	public void optionsMenuOpensPagesAndExits() {
		Listest toc = toc();
		shadowOf(toc).clickMenuItem(R.id.about);
		assertOpens(TravelAppPortrait.class, "iiAboutApp.htm", next(toc));
		shadowOf(toc).clickMenuItem(R.id.howto);
		assertOpens(TravelAppPortrait.class, "iiTravelInstructionsApps.htm", next(toc));
		// Exit is expected to finish the screen and clear the static lists, as killApp does.
		shadowOf(toc).clickMenuItem(R.id.exit);
		assertTrue(toc.isFinishing());
		assertTrue(myApplication.instances.isEmpty());
	}

	@Test
	public void searchKeyOpensTheIndexWithFindOnPage() {
		Listest toc = toc();
		toc.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
		Intent intent = next(toc);
		assertOpens(TravelAppPortrait.class, "iiIndexAZ.htm", intent);
		// TravelApp reads this flag and opens its find bar; starting it below runs that path.
		assertTrue(intent.getBooleanExtra("findOnPage", false));
		start(TravelAppPortrait.class, intent);
	}

	@Test
	public void backKeyGoesHome() {
		Listest toc = toc();
		toc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back is expected to start an intent in the home category.
		assertTrue(next(toc).hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void resumeKeepsTheScreensStopsTheServiceAndTracks() {
		Listest toc = Robolectric.buildActivity(Listest.class, new Intent().putExtra("killservice", true))
				.setup().pause().resume().get();
		assertEquals(1, myApplication.instances.size());
		assertEquals(2, myApplication.allInstances.size());
		// The killservice extra is expected to stop DownloadService.
		assertEquals(new ComponentName(app, DownloadService.class),
				shadowOf(app).getNextStoppedService().getComponent());
		// The stub tracker logs each page view under its class name, so the first log entry is the
		// first view.
		assertEquals("/TOC", ShadowLog.getLogsForTag("GoogleAnalyticsTracker").get(0).msg);
	}

	@Test
	public void mapListsAllAttractionsAndNearbySortsThem() {
		MapScreen map = start(MapScreen.class, new Intent().putExtra("type", "map"));
		assertEquals("Radcliffe Camera", map.getListAdapter().getItem(0));

		// No permission: it asks, and lists them nearest first once granted.
		map = start(MapScreen.class, new Intent().putExtra("type", "nearby"));
		assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
				shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// Delivers the grant by hand so that showNearby runs.
		map.onRequestPermissionsResult(0, new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
				new int[] { PackageManager.PERMISSION_GRANTED });
		// No position is known yet, so showNearby warns and waits for GPS.
		assertEquals(app.getString(R.string.no_position), ShadowToast.getTextOfLatestToast());

		giveLocation(LocationManager.GPS_PROVIDER, 52.2040, 0.1178); // King's Parade
		// Runs the queued listener callback so that onLocationChanged re-sorts the list.
		shadowOf(map.getMainLooper()).idle();
		assertEquals("King's College Chapel (0.1 km)", map.getListAdapter().getItem(0));
		// Row 7 is the last of eight; Oxford lies about 107 km from the fix.
		assertEquals("Christ Church (107.1 km)", map.getListAdapter().getItem(7));

		shadowOf(map.getListView()).performItemClick(0);
		// Row 0 is now attraction index 4, whose page is Cambridge_colleges.htm.
		assertOpens(TravelAppPortrait.class, "Cambridge_colleges.htm", next(map));
	}

	@Test
	public void favoritesAreSavedListedAndOpened() {
		Favorites favorites = start(FavoritesPortrait.class, null);
		assertEquals(0, favorites.getListAdapter().getCount());
		// With no rows, the list shows its empty view.
		assertEquals(app.getString(R.string.no_favorites),
				((TextView) favorites.getListView().getEmptyView()).getText());

		TravelApp page = start(TravelAppPortrait.class, new Intent().putExtra("url", "Cambridge_see.htm").putExtra("anchor", "hd21726x5447n11"));
		// Clicked twice but saved once, because addFavorite skips a name already present.
		shadowOf(page).clickMenuItem(0);
		shadowOf(page).clickMenuItem(0);
		// Re-reads favorites.txt, which proves that the name reached the file, stored without the
		// anchor.
		app.onCreate();
		assertEquals(0, app.getloadingErrorCode());
		favorites = start(FavoritesPortrait.class, null);
		ListView list = favorites.getListView();
		assertEquals(1, list.getCount());
		shadowOf(list).performItemClick(0);
		// The saved name opens as a plain url with no anchor.
		assertOpens(TravelAppPortrait.class, "Cambridge_see.htm", next(favorites));
	}

	@Test
	public void bindsAndUnbindsTheLocationService() {
		Listest toc = toc();
		toc.doBindService();
		assertEquals(toc.mConnection, shadowOf(app).getBoundServiceConnections().get(0));
		toc.doUnbindService();
		assertEquals(toc.mConnection, shadowOf(app).getUnboundServiceConnections().get(0));
		// Unbinding is expected to clear mIsBound.
		assertFalse(toc.mIsBound);
	}
}
