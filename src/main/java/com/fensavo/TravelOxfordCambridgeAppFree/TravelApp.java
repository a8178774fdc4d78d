/*
 * Loads one bundled page into a WebView built in code and lets the options menu record that page's
 * file name as a favorite. open is the shared entry point that other screens use to start a page,
 * picking the class by screen size.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * A guide page: file:///android_asset/<url>, at #<anchor> when the intent gives one. Links open
 * in the same view; the options menu adds the page shown to the favorites.
 */
public class TravelApp extends Activity {
		WebView webView;

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				webView = new WebView(this);
				webView.setWebViewClient(new WebViewClient());
				setContentView(webView);
				String anchor = getIntent().getStringExtra("anchor");
				webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("url")
								+ (anchor == null ? "" : "#" + anchor));
				// showFindDialog with null text opens an empty find bar and shows the keyboard.
				if (getIntent().getBooleanExtra("findOnPage", false))
						webView.showFindDialog(null, true);
		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
				// Added with no id, so the item has id 0.
				menu.add(R.string.add_favorite);
				return true;
		}

		/**
		 * Any item adds the favorite, since the menu has only the one item.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
				// The page's file name, without the anchor.
				((myApplication) getApplication()).addFavorite(Uri.parse(webView.getUrl()).getLastPathSegment());
				Toast.makeText(this, getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
				return true;
		}

		/**
		 * Opens a page in TravelApp on large screens, in TravelAppPortrait on others.
		 */
		static void open(Context context, String url) {
				Intent intent;
				if (myApplication.isLargeScreen(context.getApplicationContext()))
						intent = new Intent(context, TravelApp.class);
				else
						intent = new Intent(context, TravelAppPortrait.class);
				// Only url is set, so pages opened here start at the top.
				intent.putExtra("url", url);
				context.startActivity(intent);
		}
}
