/*
 * Lists the application's favorite page names when the screen is created and hands a tapped name
 * to TravelApp.open.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The favorite pages that myApplication holds; a row opens its page.
 */
public class Favorites extends ListActivity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.favorites);
				setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
								((myApplication) getApplication()).getFavorites()));
		}

		@Override
		protected void onListItemClick(ListView l, View v, int position, long id) {
				// The row text is the page file name itself, so it becomes the url extra with no
				// anchor.
				TravelApp.open(this, (String) l.getItemAtPosition(position));
		}
}
