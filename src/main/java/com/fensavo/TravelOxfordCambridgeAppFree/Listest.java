/*
 * Shows the guide's table of contents as an expandable list of twelve sections and opens the
 * chosen page, map or tool screen. Four parallel arrays indexed by group position (icons, titles,
 * child titles, child page files) feed a SimpleExpandableListAdapter built in onCreate, and
 * onChildClick reads the same indices to pick a target. Most launches choose between a
 * large-screen activity and its Portrait class through myApplication.isLargeScreen. Lifecycle
 * callbacks keep shared state in the application object current (foreground flag, instance lists,
 * tracked page view), and onResume can stop the download service or end the process.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Listest extends ExpandableListActivity {
		/**
		 * Request code passed to every startActivityForResult call in this class.
		 */
		private static final int RESULT_QUIT = 0;
		static AssetManager assetManager;
		LayoutInflater layoutInflater;		
		ServiceConnection mConnection;
		/**
		 * Icon per group, read as groupsIMGID[groupPosition] in getGroupView, so it needs one
		 * entry for each entry in groups; the Oxford and Cambridge sections reuse the same four
		 * icons.
		 */
		private int[] groupsIMGID = {
				R.drawable.toc_essentials,
				R.drawable.toc_general,
				R.drawable.toc_transport,
				R.drawable.toc_attractions,
				R.drawable.toc_culture,				
				R.drawable.toc_general,
				R.drawable.toc_transport,
				R.drawable.toc_attractions,
				R.drawable.toc_culture,
				R.drawable.toc_europe,				
				R.drawable.toc_reference_map,
				R.drawable.toc_appendix,
		};
		
		
		/**
		 * Group titles; their order fixes the group positions that index groupsIMGID, children and
		 * childrenURL.
		 */
		private String[] groups = { "Essentials", "Oxford", "Oxford Transport",
				"Oxford Attractions", "Oxford Culture", "Cambridge", "Cambridge Transport",
				"Cambridge Attractions", "Cambridge Culture","England", "Reference Maps","Appendix" };
		
		/**
		 * Child titles per group; children[g][c] must line up with childrenURL[g][c], so each row
		 * here has the same length as the matching row there.
		 */
		private String[][] children = {
				{ "Eat & Drink", "Sleep", "Stay safe", "Stay healthy", "Respect",
						"Contact", "Driving in UK", "Units Conversion" },
				{ "Oxford", "History", "Climate", "Sleep", "Eat", "Drink",
						"Contact", "Get out" },
				{ "Get in", "Get around", "Gloucester Green", "Oxford Airport" }, 
				{ "Nearby Attractions on GPS Map", "Top 10", "Buy", "Do", "See", "University of Oxford", "Buildings", "Parks" },
				{ "Oxford Culture", "Colleges", "Museums" },				
				{ "Cambridge", "History", "Geography", "Sleep", "Eat",
					"Drink", "Contact", "Cope", "Get out" },
				{ "Get in", "Get around" },
				{ "Nearby Attractions on GPS Map", "Top 10", "Buy", "Do", "See", "University of Cambridge", "Buildings","Parks","Churches" },
				{ "Cambridge Culture", "Colleges", "Museums" },			
				 { "England", "Regions", "Geography", "History",
				"Culture", "Get in & Get around", "See & Do","Buy","Talk"}, 
				 { "UK", "Regions of England", "Oxford", "Cambridge"}, 
				 { "How to Use This Travel Guide", "Useful Websites", "About"}
			};		
		
		
		/**
		 * Asset page file for each child, shaped like children. The marker "[[[nearby]]]" opens
		 * the nearby map instead of a page, and a '#' splits an entry into file and anchor; the
		 * last two Cambridge Attractions children hold the same entry and open the same place.
		 */
		private String[][] childrenURL = {
				{ "England_eatDrink.htm",
				"England_sleep.htm",
				"England_stay.htm",
				"England_stayHealthy.htm",
				"England_respect.htm",
				"England_contact.htm",
				"driving_in_UK_0index.htm",
				"iiConversion_of_common_units.htm" },
				{ "Oxford.htm",
				"Oxford_hist.htm",
				"Oxford_geo.htm",
				"Oxford_sleep.htm",
				"Oxford_eat.htm",
				"Oxford_drink.htm",
				"Oxford_contact.htm",
				"Oxford_getout.htm"	},
				{ "Oxford_getin.htm",
				"Oxford_getaround.htm",
				"Oxford_transport_Gloucester_Green.htm",
				"Oxford_Oxford_Airport.htm"},
				{ "[[[nearby]]]",				
						"oxford_topAttr.htm",
						"Oxford_buy.htm",
						"Oxford_do.htm",
						"Oxford_land.htm",
						"oxford_University.htm",
						"oxford_build.htm",
						"Oxford_parks.htm" },
				{"Oxford_culture.htm",
						"Oxford_colledges.htm",
						"Oxford_museums.htm"},			
				{ "Cambridge.htm",
				"Cambridge_hist.htm",
				"Cambridge_geo.htm",
				"Cambridge_sleep.htm",
				"Cambridge_eat.htm",
				"Cambridge_drink.htm",
				"Cambridge_contact.htm",
				"Cambridge_cope.htm",
				"Cambridge_out.htm" },
				{ "Cambridge_getin.htm",
				"Cambridge_getaround.htm" },
				{ "[[[nearby]]]",
						"cambridge_topAttr.htm",
						"Cambridge_buy.htm",
						"Cambridge_do.htm",
						"Cambridge_see.htm",
						"land_C_University.htm",
						"Cambridge_build.htm",
						"Cambridge_see.htm#hd21726x5447n11",
						"Cambridge_see.htm#hd21726x5447n11" },  
				{ "Cambridge_cult.htm",
				"Cambridge_colleges.htm",
				"Cambridge_museums.htm"},				
				{ "England1.htm",
				"England_reg.htm",
				"England_geo.htm",
				"England_hist.htm",
				"England_cult.htm",
				"England_get.htm",
				"England_seeDo.htm",
				"England_buy.htm",
				"England_talk.htm"},
				{"map_UK.htm",
						"map_England_regions.htm",					
						"map_oxford_center.htm",
						"map_cambridge.htm"},
				{"iiTravelInstructionsApps.htm",
						"iiWebsites.htm",
						"iiAboutApp.htm"}
			};		
		/**
		 * Same object as this; the anonymous button listener uses it to start activities.
		 */
		private final Context context = this;
		/**
		 * Set by doBindService and cleared by doUnbindService, so unbindService runs only after a
		 * bind.
		 */
		boolean mIsBound = false;

		/**
		 * Refreshed from the application in each onResume and may be null.
		 */
		GoogleAnalyticsTracker tracker;

		
		// Set up on create screen to display
		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// This layout replaces the default one, so it must supply the expandable list view
				// along with topbarTitle and the five buttons looked up below.
				setContentView(R.layout.index);
				TextView tv = findViewById(R.id.topbarTitle);
				tv.setText(getString(R.string.app_name));
				// Set before the adapter is created because newGroupView inflates group rows with
				// it.
				layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				// Group maps carry the key "groupname" and child maps "childname", matching the
				// from-keys here; createGroupList and createChildList build them in array order.
				SimpleExpandableListAdapter expListAdapter = new SimpleExpandableListAdapter(
								this, createGroupList(), R.layout.group_row,
								new String[] { "groupname" }, new int[] { R.id.groupname },
								createChildList(), R.layout.child_row,
								new String[] { "childname" }, new int[] { R.id.childname }) {
						@Override
						public View getGroupView(int groupPosition, boolean isExpanded,
										View convertView, ViewGroup parent) {
								// The base class binds the name from the map first; the title is
								// then set again from groups and the icon added, since the map
								// binding only fills the name.
								View v = super.getGroupView(groupPosition, isExpanded,
												convertView, parent);

								((TextView) v.findViewById(R.id.groupname))
												.setText(groups[groupPosition]);
								((ImageView) v.findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(groupsIMGID[groupPosition]));						
								return v;
						}		
						
						
						@Override
						public View newGroupView(boolean isExpanded, ViewGroup parent) {
								// Inflated without a parent, so layout parameters on the row's
								// root element are not applied; the list assigns its own.
								return layoutInflater.inflate(R.layout.group_row, null, false);
						}
				};

				setListAdapter(expListAdapter);
				
				
				// Shows the start hint once, then clears the flag in the application so later
				// creations of this screen skip it.
				if (((myApplication)getApplication()).getFirstLaunch()) {
					Toast.makeText(context, getString(R.string.toc_start_message), Toast.LENGTH_LONG).show();					
					((myApplication)getApplication()).setFirstLaunch(false);
				}

				int loading = ((myApplication)getApplication()).getloadingErrorCode();
				String message="";
				// Only positive codes show the dialog: 1 and 2 pick a message, and any other
				// positive code shows it with an empty message.
				if (loading > 0 ) {
					switch(loading) {
					case 1:
						message = getString(R.string.toc_wrong_filesystem);
						break;
					case 2:
						message = getString(R.string.toc_wrong_loading_favorites);
						break;
					}
					
					//build dialog
					AlertDialog myDialog = new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {									
							}
						}).setCancelable(false).create();
					myDialog.show();
				}
				
				// declare service connection
				mConnection = new ServiceConnection() {
						public void onServiceConnected(ComponentName className, IBinder service) {
								return;
						}

						public void onServiceDisconnected(ComponentName className) {
								return;
						}
				};
				
				
				// All five buttons share one listener that switches on the view id.
				findViewById(R.id.button1).setOnClickListener(mButtonBarListener);
				findViewById(R.id.button2).setOnClickListener(mButtonBarListener);
				findViewById(R.id.button3).setOnClickListener(mButtonBarListener);
				findViewById(R.id.button4).setOnClickListener(mButtonBarListener);
				findViewById(R.id.button5).setOnClickListener(mButtonBarListener);	
				
				

		}


  @Override 

  protected void onSaveInstanceState(Bundle bundle) 

  {

  }
  
  
  
  
     @Override 

  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,int childPosition, long id)

 {

         // Group and child positions index straight into childrenURL, so a row shorter than its
         // children row would throw ArrayIndexOutOfBoundsException here.
         String url=childrenURL[groupPosition][childPosition]; 

   	  // The "[[[map]]]" marker opens the full map with an empty id, the same way button3 does.
   	  if (url.equals("[[[map]]]")){   		  
       	Intent intent;
         	if (myApplication.isLargeScreen(getApplicationContext())) 
       		 intent = new Intent(this, MapScreen.class);
       		else
       			intent = new Intent(this, MapScreenPortrait.class);
         	intent.putExtra("type", "map");
         	((myApplication)getApplication()).setId("");
 			startActivity(intent); 
        } else if (url.equals("[[[nearby]]]")){   		  
       	 Intent intent;
       	 if (myApplication.isLargeScreen(getApplicationContext())) 
       		 intent = new Intent(this, MapScreen.class);
       		else
       			intent = new Intent(this, MapScreenPortrait.class);
        	 intent.putExtra("type", "nearby");
        	 ((myApplication)getApplication()).setId("nearby");
        	 startActivity(intent); 
         } else {                    
        	String anchor=null;
         	Intent intent;
        	if (myApplication.isLargeScreen(getApplicationContext())) 
      		 intent = new Intent(this, TravelApp.class);
      		else
      			intent = new Intent(this, TravelAppPortrait.class);
         	// Example: "page.htm#sec" splits into url "page.htm" and anchor "sec"; the anchor goes
         	// into the intent and into the application. Parts after a second '#' are dropped.
         	if (url.contains("#")){
         		String [] arUrl=url.split("#");
         		url=arUrl[0];
         		anchor=arUrl[1];
         		intent.putExtra("anchor", anchor);
         		((myApplication)getApplication()).setAnchor(anchor);
         	}       	
            intent.putExtra("url", url);
            startActivityForResult(intent,RESULT_QUIT);
         }         
         // Returns true so the list treats the click as handled.
         return true;



 }



 @Override

 protected void onActivityResult(int requestCode, int resultCode, Intent data) {

 }

 // disable flip
         @Override
         public void onConfigurationChanged(Configuration newConfig) {
                 super.onConfigurationChanged(newConfig);
                 // Any configuration change that reaches this activity locks it to portrait
                 // afterwards.
                 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         }
         
				/**
				 * One map per group, in the order of groups, each holding only the "groupname"
				 * key.
				 */
				private List<HashMap<String, String>> createGroupList() {
						ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
						for (int i = 0; i < groups.length; ++i) {
								HashMap<String, String> m = new HashMap<String, String>();
								m.put("groupname", groups[i]);
								result.add(m);
						}
						return result;
				}

				/**
				 * Builds a list of lists in the same group order, one map per child under the
				 * "childname" key.
				 */
				private List<ArrayList<HashMap<String, String>>> createChildList() {
						ArrayList<ArrayList<HashMap<String, String>>> result = new ArrayList<ArrayList<HashMap<String, String>>>();
						for (int i = 0; i < children.length; ++i) {
								ArrayList<HashMap<String, String>> secList = new ArrayList<HashMap<String, String>>();

								for (int n = 0; n < children[i].length; n++) {
										HashMap<String, String> child = new HashMap<String, String>();
										child.put("childname", children[i][n]);
										secList.add(child);
								}
								result.add(secList);
						}
						return result;
				}

				@Override
				public void onCreateContextMenu(ContextMenu menu, View v,
								ContextMenu.ContextMenuInfo menuInfo) {
						// Only sets the header title; no items are added here.
						menu.setHeaderTitle(getString(R.string.toc_app_menu));
				}

				@Override
				public boolean onContextItemSelected(MenuItem item) {
						boolean retValue = false;
						ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item
										.getMenuInfo();

						// The row's text prefixes each toast below.
						String title = ((TextView) info.targetView).getText().toString();

						// The packed position says whether a child or a group row was
						// long-pressed. Example: a child at position 2 in group 1 titled "Sleep"
						// toasts "Sleep: Child 2 clicked in group 1".
						int type = ExpandableListView.getPackedPositionType(info.packedPosition);
						if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
								// Check if it was a long click on a CHILD
								int groupPos = ExpandableListView
												.getPackedPositionGroup(info.packedPosition);
								int childPos = ExpandableListView
												.getPackedPositionChild(info.packedPosition);
								retValue = true;
								Toast.makeText(
												this,
												title + ": Child " + childPos + " clicked in group "
																+ groupPos, Toast.LENGTH_SHORT).show();
						} else if (type == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
								// Check if it was a long click on a GROUP
								int groupPos = ExpandableListView
												.getPackedPositionGroup(info.packedPosition);
								Toast.makeText(this, title + ": Group " + groupPos + " clicked",
												Toast.LENGTH_SHORT).show();
								retValue = true;
						}

						// Stays false for any other position type, leaving the item to default
						// handling.
						return retValue;
				}
				
				@Override
				public boolean onCreateOptionsMenu(Menu menu) {
					getMenuInflater().inflate(R.menu.menu, menu);
					
					
					return true;
				}
				
				 @Override
				    public boolean onOptionsItemSelected(MenuItem item) {
				        Intent intent;
				    	
				    	// About and how-to open fixed asset pages in the page viewer; exit ends
				    	// the app.
				    	switch(item.getItemId()) {
				    		case R.id.about:
				    			 if (myApplication.isLargeScreen(getApplicationContext())) 
				    			       intent = new Intent(this, TravelApp.class);
				    			     else
				    			    	 intent = new Intent(this, TravelAppPortrait.class);
				    			 intent.putExtra("url", "iiAboutApp.htm");
				    			 startActivityForResult(intent,RESULT_QUIT);
				    			 return true;
				    			    			    		
				    		// Calls the application's killApp before falling back to default
				    		// handling.
				    		case R.id.exit:      
			                           ((myApplication)getApplication()).killApp();
				    			 return super.onOptionsItemSelected(item);
				    			 
				    		case R.id.howto:
				    			 if (myApplication.isLargeScreen(getApplicationContext())) 
				    			       intent = new Intent(this, TravelApp.class);
				    			     else
				    			    	 intent = new Intent(this, TravelAppPortrait.class);
				    			 intent.putExtra("url", "iiTravelInstructionsApps.htm");
				    			 startActivityForResult(intent,RESULT_QUIT);
				    			 return true;
				    			    		        
				    			    	   default:
				    			    		      return super.onOptionsItemSelected(item);
				    	}				    	
				    }
				
				/**
				 * BIND_AUTO_CREATE starts LocationService if it is not running; the flag is set so
				 * doUnbindService knows a bind happened.
				 */
				void doBindService() {
						Log.d(null, "dobindservice()");
						bindService(new Intent(this, LocationService.class), mConnection, Context.BIND_AUTO_CREATE);
						mIsBound = true;
				}

				/**
				 * The guard skips unbindService when nothing was bound.
				 */
				void doUnbindService() {
						if (mIsBound) {
								unbindService(mConnection);
								mIsBound = false;
						}
				}
				
				 @Override
				 public boolean onKeyDown (int keyCode, KeyEvent event) {
			            // Search opens the A–Z index file in the page viewer with findOnPage set,
			            // and consumes the key.
			            if (keyCode==KeyEvent.KEYCODE_SEARCH){
			            	Intent intent;
			            		if (myApplication.isLargeScreen(getApplicationContext())) 
			                           	 intent = new Intent(this, TravelApp.class);
			            		else
			                           	intent = new Intent(this, TravelAppPortrait.class);
			                           	 intent.putExtra("findOnPage", true);
			                          
			                               intent.putExtra("url", ((myApplication)getApplication()).getIndexAZFile());
			                               startActivityForResult(intent,RESULT_QUIT);
			                          return true;
			          }
			           else if (keyCode==KeyEvent.KEYCODE_BACK){
			                 // Back starts the home screen in a new task; the key is still passed
			                 // to super.onKeyDown below.
			                 Intent setIntent = new Intent(Intent.ACTION_MAIN);
			                 setIntent.addCategory(Intent.CATEGORY_HOME);
			                 setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			                 startActivity(setIntent);
			             }      
			            return super.onKeyDown(keyCode, event);
			        }  
 
        @Override
	    protected void onStart()
        {       
            // The foreground flag is set here and in onResume, and cleared in onPause.
            super.onStart();         
            ((myApplication)getApplication()).setIsInForeground(true);
            
        }
				
			       @Override 

			        protected void onResume() 

			        {

			                super.onResume();

			                        
			                // Pushes this screen only when the list is empty or its top entry is
			                // non-null with a different component, so repeated resumes add it
			                // once; a null top entry also blocks the push. allInstances gets an
			                // entry on every resume.
			                if (myApplication.instances.size()==0 || ( 
			                   		myApplication.instances.get(myApplication.instances.size()-1) != null &&		                   		
			                   				!myApplication.instances.get(myApplication.instances.size()-1).getComponentName().equals(getComponentName()))
			                  ){
			                	myApplication.instances.add(this);
			                }  
			                
			                myApplication.allInstances.add(this);			                			               
			                ((myApplication)getApplication()).setSomeVariable("");	                
			               
			                ((myApplication)getApplication()).setIsInForeground(true);
			                
			                // The "exit" extra ends the process through killApp, so the
			                // stopService below then never runs; without any extras, the static
			                // DownloadService.killService alone decides whether to stop the
			                // service.
			                boolean killservice=false, killapp=false;	                
			                Bundle extras = getIntent().getExtras(); 
			                if(extras !=null) 
			                {
			                	killservice=extras.getBoolean("killservice",false);
			                	killapp=extras.getBoolean("exit",false);
			                } else {
			                	killservice=DownloadService.killService;
			                }                	
			                if (killapp)
			                	killApp();
			                if (killservice)
			                	stopService(new Intent(this, DownloadService.class));
			        
			                // Records a "/TOC" page view only when the application has a tracker.
			                tracker = ((myApplication)this.getApplication()).getTracker();
			        		if (tracker!=null)
			        		   tracker.trackPageView("/TOC");
			        	} 
       /**
        * Launches each toolbar target with startActivity, not for a result, picking the
        * large-screen or Portrait class.
        */
       private View.OnClickListener mButtonBarListener = new View.OnClickListener() {		
			        	    public void onClick(View v) {
			        	    	Intent intent;

			        	        switch (v.getId()) {

			        	        // button1 takes no action.
			        	        case R.id.button1:      
			        	        	break;
			        	        	
			        	        // Opens the index screen on the application's A–Z index file.
			        	        case R.id.button2:
			        	        	 if (myApplication.isLargeScreen(getApplicationContext())) 
			        	       		 intent = new Intent(Listest.this, IndexScreen.class);
			        	       		else
			        	       			intent = new Intent(Listest.this, IndexScreenPortrait.class);
			         			  intent.putExtra("url", ((myApplication)getApplication()).getIndexAZFile());
			        			  context.startActivity(intent); 
			        	            break;
			        	        // Opens the full map with an empty id, like the "[[[map]]]" list
			        	        // marker.
			        	        case R.id.button3:
		        	        	 if (myApplication.isLargeScreen(getApplicationContext())) 
		        	       		 intent = new Intent(Listest.this, MapScreen.class);
		        	       		else
		        	       			intent = new Intent(Listest.this, MapScreenPortrait.class);
		            	        intent.putExtra("type", "map");
		            	        ((myApplication)getApplication()).setId("");
		            			context.startActivity(intent); 		        	              
			        	            break;
			        	        // Opens the nearby map, setting id "nearby" as onChildClick does.
			        	        case R.id.button4:
			        	        	 if (myApplication.isLargeScreen(getApplicationContext())) 
			        	       		 intent = new Intent(Listest.this, MapScreen.class);
			        	       		else
			        	       			intent = new Intent(Listest.this, MapScreenPortrait.class);
			                	        intent.putExtra("type", "nearby");
			                	        ((myApplication)getApplication()).setId("nearby");
			                			context.startActivity(intent);
			        	        	
			        	            break;
			        	        // Opens the favorites screen with no extras.
			        	        case R.id.button5:
		        	        	 if (myApplication.isLargeScreen(getApplicationContext())) 
		        	       		 intent = new Intent(Listest.this, Favorites.class);
		        	       		else
		        	       			intent = new Intent(Listest.this, FavoritesPortrait.class);
			        	    			context.startActivity(intent);
			        				    
			          	            break;			        	          
			        	        }		        	        
			        	    }
			        	};   	

			        /**
			         * Cancels the download notification, stops DownloadService, then
			         * System.exit(0) ends the process, so control never returns to the caller.
			         */
			        private void killApp() { 
                       
                         DownloadService.killNotif();     
                    	
                         stopService(new Intent(this, DownloadService.class));
                                                                
                         //kill the app
                         System.runFinalizersOnExit(true);
                         System.exit(0);
       }
			                       
			          @Override 
			          protected void onPause() 
			            {
	            	            // Clears the foreground flag on every pause; finishing is only
	            	            // logged.
	            	            super.onPause();	   
	            			((myApplication)getApplication()).setIsInForeground(false); 
	            			                    
	            			if (this.isFinishing()){
	            				Log.d("Listest onPause", "isFinishing");
	            			}
			        	} 

			        @Override 
			          protected void onStop() 
			            {
	            	            super.onStop();	   	            		            	            	       
			        	} 
			        
			          @Override 
			          protected void onDestroy() 
			            {
	            	            super.onDestroy();	
			        	} 
		
}
