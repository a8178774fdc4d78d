/*
 * Holds process-wide state in one Application object: favorites loaded from a text file on shared
 * storage in onCreate and rewritten in full by addFavorite, a loading error code that onCreate
 * sets and other screens read, and static lists of resumed activities that killApp finishes.
 * onCreate may run again, as the tests do; it then starts the favorites and the error code afresh
 * but leaves firstLaunch as it was. isLargeScreen chooses between the plain screens and their
 * Portrait subclasses.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.util.Log;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * State that all screens share: the first-launch flag, the loading error code that Listest shows,
 * the favorites, the analytics tracker and the open screens.
 */
public class myApplication extends Application {
		/**
		 * Screens as their onResume pushes them, with no repeat on top; allInstances holds every
		 * resume. killApp finishes them.
		 */
		static ArrayList<Activity> instances = new ArrayList<Activity>();
		static ArrayList<Activity> allInstances = new ArrayList<Activity>();

		private boolean firstLaunch = true;
		/**
		 * 0 no error, 1 shared storage not mounted, 2 the favorites file could not be read.
		 */
		private int loadingErrorCode = 0;
		private String id, anchor, someVariable;
		private boolean isInForeground;
		private GoogleAnalyticsTracker tracker;
		/**
		 * Page file names, saved one a line in favorites.txt.
		 */
		private ArrayList<String> favorites;

		@Override
		public void onCreate() {
				super.onCreate();
				tracker = GoogleAnalyticsTracker.getInstance();
				favorites = new ArrayList<String>();
				// Reset because onCreate can run again on the same object, and a stale code would
				// otherwise survive.
				loadingErrorCode = 0;
				if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
						loadingErrorCode = 1;
						// Favorites stay empty when storage is missing.
						return;
				}
				File file = favoritesFile();
				// No file yet means no favorites yet.
				if (!file.exists())
						return;
				// Each line becomes one entry; a directory at this path makes the open fail and
				// gives code 2.
				try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
						String line;
						while ((line = reader.readLine()) != null)
								favorites.add(line);
				} catch (IOException e) {
						loadingErrorCode = 2;
				}
		}

		private File favoritesFile() {
				return new File(getExternalFilesDir(null), "favorites.txt");
		}

		/**
		 * Adds a page once and saves the whole list.
		 */
		void addFavorite(String url) {
				// Names are compared by string equality, so this method never adds a name that is
				// already listed.
				if (favorites.contains(url))
						return;
				favorites.add(url);
				// FileWriter truncates, so the file is rewritten from the whole list; if the write
				// fails, the entry stays in memory but is gone after the next start.
				try (FileWriter writer = new FileWriter(favoritesFile())) {
						for (String page : favorites)
								writer.write(page + "\n");
				} catch (IOException e) {
						Log.e("myApplication", "favorites not saved", e);
				}
		}

		ArrayList<String> getFavorites() {
				return favorites;
		}

		/**
		 * Large and extra large screens get the plain screens, others their *Portrait classes.
		 */
		static boolean isLargeScreen(Context context) {
				// The masked size is 1 small, 2 normal, 3 large or 4 extra large: a normal phone
				// gives 2 and false, a tablet reporting 3 gives true.
				return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
								>= Configuration.SCREENLAYOUT_SIZE_LARGE;
		}

		/**
		 * Finishes every screen that was resumed and forgets them. Each screen in instances is
		 * in allInstances too.
		 */
		void killApp() {
				for (Activity activity : allInstances)
						activity.finish();
				instances.clear();
				allInstances.clear();
		}

		boolean getFirstLaunch() {
				return firstLaunch;
		}

		void setFirstLaunch(boolean firstLaunch) {
				this.firstLaunch = firstLaunch;
		}

		int getloadingErrorCode() {
				return loadingErrorCode;
		}

		String getIndexAZFile() {
				return "iiIndexAZ.htm";
		}

		GoogleAnalyticsTracker getTracker() {
				return tracker;
		}

		void setId(String id) {
				this.id = id;
		}

		void setAnchor(String anchor) {
				this.anchor = anchor;
		}

		void setSomeVariable(String someVariable) {
				this.someVariable = someVariable;
		}

		void setIsInForeground(boolean isInForeground) {
				this.isInForeground = isInForeground;
		}
}
