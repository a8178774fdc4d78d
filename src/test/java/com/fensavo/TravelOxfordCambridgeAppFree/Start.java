/*
 * Builds the launcher activity named by the manifest and prints its title. For each group it
 * prints the icon's resource name and the label, with children listed only for the expanded group.
 * It then checks the title, the group count and one child.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app as Android does: resolves the manifest's launcher intent, starts that activity
 * and prints what its screen shows, a group expanded. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launcherShowsTheTableOfContents() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// A phone's shared storage is mounted; Robolectric's starts out removed.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		((myApplication) app).onCreate();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The cast requires the launcher activity to be an ExpandableListActivity; setup takes it
		// through resume.
		ExpandableListActivity toc = (ExpandableListActivity) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

		String title = ((TextView) toc.findViewById(R.id.topbarTitle)).getText().toString();
		System.out.println(title);
		ExpandableListView list = toc.getExpandableListView();
		ExpandableListAdapter adapter = toc.getExpandableListAdapter();
		// Only group 1 is expanded, so only its children print.
		list.expandGroup(1);
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			View row = adapter.getGroupView(g, list.isGroupExpanded(g), null, list);
			ImageView icon = row.findViewById(R.id.image);
			// getCreatedFromResId recovers the drawable's resource id, which is printed by entry
			// name.
			System.out.println("[" + app.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId())
					+ "] " + ((TextView) row.findViewById(R.id.groupname)).getText());
			for (int c = 0; list.isGroupExpanded(g) && c < adapter.getChildrenCount(g); c++)
				System.out.println("    " + ((TextView) adapter.getChildView(g, c, false, null, list)).getText());
		}

		assertEquals(app.getString(R.string.app_name), title);
		assertEquals(12, adapter.getGroupCount());
		// Checks the second child of the group expanded above.
		assertEquals("History", ((TextView) adapter.getChildView(1, 1, false, null, list)).getText());
	}
}
