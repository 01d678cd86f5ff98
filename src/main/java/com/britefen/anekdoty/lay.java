/*
 * Runs the app's main menu. onCreate prepares and opens the joke database through helper, fills a
 * list with the category names from a string array resource, and wires the controls. The heart
 * button opens ulubione and the dice button opens losowy. The quit button shows a closing image
 * and finishes after a short timer. A list tap stores a category key in the static field kat and
 * opens kawal. Pressing Back shows a fullscreen RevMob ad whose callbacks close the activity. The
 * static fields are shared with other screens: ulubione writes idpom and dl here.
 */
package com.britefen.anekdoty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.fullscreen.RevMobFullscreen;

import java.io.IOException;
import java.util.ArrayList;

public class lay extends Activity implements View.OnClickListener  {
	 
	private Button heart;
	private Button random;
	private Button quit;
	private RevMob revmob;
	/**
	 * Set by the quit button to a MyCount whose onFinish closes this activity.
	 */
	private CountDownTimer countdown;
	private ImageView logo;
	
	 /**
	  * Created and opened in onCreate, closed in onDestroy, so it stays open for the activity's
	  * whole lifetime.
	  */
	 private helper myDbHelper;
		
	/**
	 * Passed to RevMob.start in onCreate; the session it starts supplies the fullscreen ad shown
	 * in onBackPressed.
	 */
	private static String APPLICATION_ID = "YOUR_REVMOB_APP_ID";
	 private String[] categories;
	 private ListView listView;
	
	 /**
	  * Category key of the last list row tapped, one of the 22 keys set in the item click
	  * listener. It is static so a value set in this activity's listener can be read from another
	  * class.
	  */
	 public static String kat="";
	 /**
	  * Number of the chosen favourite, counted from 1; ulubione writes it when a favourite row is
	  * tapped.
	  */
	 public static int idpom = 1;
	 public static int idpom2 = 1;        
	 /**
	  * Count of favourites; ulubione writes it each time it loads its list.
	  */
	 public static int dl;
	 public static ArrayList<String> lista;
		
		
		
	 
	 @Override
   public void onCreate(Bundle savedInstanceState) {
		// The helper and database are set up before super.onCreate and before any view exists, so
		// a database failure stops the screen before its layout loads.
		myDbHelper = new helper(this);
		 
		 
		 
		 // An IOException from createDataBase is rethrown as an unchecked Error, which ends the
		 // app instead of showing a menu with no data behind it.
		 try {
			 myDbHelper.createDataBase();
	 		}
		 	catch (IOException ioe) {
	 			throw new Error("Unable to create database");
	 		}
	 		// Opened here and left open until onDestroy closes the helper.
	 		myDbHelper.openDataBase();
		 
		 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

      // The rows come from this array in order. The item click listener matches rows by index, not
      // by text, so this array's order must line up with the position-to-key mapping below.
      categories = getResources().getStringArray(R.array.kat);

      
       
   
        
     // The returned RevMob object is kept in a field because onBackPressed needs it to create the
     // fullscreen ad.
     revmob = RevMob.start(this, APPLICATION_ID);       
        
     
    	listView = findViewById(R.id.myListView);
    	listView.setVerticalScrollBarEnabled(false);
    	// Each row is inflated from the listview layout and shows one category name.
    	listView.setAdapter(new ArrayAdapter<String>(this,R.layout.listview, categories ));
    	heart = findViewById(R.id.heart);
    	logo = findViewById(R.id.logo);
    	random = findViewById(R.id.dice);
    	quit = findViewById(R.id.quit);
    
    	
    	
    	 	
    
    	 

    		quit.setOnClickListener(new View.OnClickListener() {
    		
    			
    			
            
    		
    			public void onClick (View v) {

    				

    		        // show the closing logo, then finish shortly after
    				logo.setImageResource(R.drawable.koniec);  
    			// MyCount(1200, 1000) runs for 1.2 s and its onFinish calls finish, so the closing
    			// image stays up for about that long. The tick every 1 s does nothing.
    			countdown = new MyCount(1200, 1000);
    			countdown.start();        	    			
    			
    			}
    });   	      		
       

    	heart.setOnClickListener(new View.OnClickListener() {		
    		
		
		public void onClick(View v) {  
			
			
			// Opens the favourites screen. The request code 0 has no effect here because this
			// activity does not override onActivityResult.
			Intent myIntent = new Intent(v.getContext(), ulubione.class);
		
			startActivityForResult(myIntent, 0); // start intent  
			
		}
	});
	
    	random.setOnClickListener(new View.OnClickListener() {		
    		public void onClick(View v) {  
    			
    			
    			// Opens the random joke screen, again with a request code that nothing here reads.
    			Intent myIntent = new Intent(v.getContext(), losowy.class);
    	    
    			startActivityForResult(myIntent, 0); // start intent  
    			
   
    		}
    	
    });
    


    	 // Positions 0 to 21 each open kawal and set kat to one key. Any other position opens
    	 // nothing and leaves kat unchanged. The branches are separate ifs, but each tests a
    	 // different position, so at most one runs per tap.
    	 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
     	    public void onItemClick(AdapterView<?> parent, View view,
     	        int position, long id) {
     	    	
     	 
 		    	if (position == 0) {  
 		    		
 		        	
                
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		            // kat is assigned after startActivityForResult. It still reaches the new
 		            // screen in time, because Android creates that activity only after this click
 		            // handler has returned on the main thread. The same order holds in every
 		            // branch below.
 		            kat="abstrakcyjne";
 		           
 		        };    
 		        
 		    	if (position == 1) {  
 		    		
 		    	 
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="chuck";
 		            
 		        }; 
 		        
 		    	if (position == 2) {  
 		    		
 		    	   
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="er";
 		            
 		        };    
 		        
 		    	if (position == 3) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="komputerowe";
 		            
 		        };
 		    	
 		    	if (position == 4) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="baba";
 		            
 		        };
 		    	
 		    	if (position == 5) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="baca";
 		            
 		        };
 		    	
 		    	
 		    	if (position == 6) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="blond";
 		            
 		        };
 		    	
 		    	
 		    	if (position == 7) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="duch";
 		            
 		        };
 		    	
 		    	if (position == 8) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="facetach";
 		            
 		        };
 		    	
 		    	if (position == 9) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="jas";
 		            
 		        };
 		    	
 		    	
 		    	if (position == 10) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="kob";
 		            
 		        };
 		    	
 		    	if (position == 11) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent  
 		           kat="lek";
 		            
 		        };
 		    	
 		    	if (position == 12) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent 
 		    	   kat="pijak";
 		            
 		        };
 		    	
 		    	if (position == 13) {  
 		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent 
 		    	   kat="policja";
 		            
 		        };
 		       
 		      if(position == 14) {  
 		       	  		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent 
 		    	   kat="rosja";
 		            
 		        };
 		    	
 		      if(position == 15) {  
 		       	  		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent 
 		    	   kat="stud";
 		            
 		        };
 		            
 		      if(position == 16) {  
 		       	  		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent 
 		    	   kat="tesc";
 		            
 		        };
 		            
 		      if(position == 17) {  
 		       	  		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent 
 		    	   kat="zwierz";
 		            
 		        };
 		    	
 		            
 		      if(position == 18) {  
 		       	  		    		
 		    	    
 		        	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		            startActivityForResult(myIntent, 0); // start intent 
 		    	   kat="zyd";
 		            
 		        };
 		            
 		        if(position == 19) {  
 		         	  		    		
 		       	    
 		          	Intent myIntent = new Intent(view.getContext(), kawal.class);
 		              startActivityForResult(myIntent, 0); // start intent 
 		      	   kat="war";
 		              
 		          };
 		          
 		         if(position == 20) {  
	         	  		    		
	       	    
	          	Intent myIntent = new Intent(view.getContext(), kawal.class);
	              startActivityForResult(myIntent, 0); // start intent 
	      	   kat="relig";
	              
	          };
 		          
 		        
 		        // Example: tapping the 22nd row gives position 21, which sets kat to rozne.
 		        if(position == 21) {  
			         	  		    		
			       	    
			          	Intent myIntent = new Intent(view.getContext(), kawal.class);
			              startActivityForResult(myIntent, 0); // start intent 
			     	   kat="rozne";
			              
			          };
 		        
 		           
 		    	
 		    }
 		});
 	    
    
    
    

 	
    }


	/**
	 * Replaces the default Back behaviour. super is not called, so the activity closes only when
	 * one of the ad callbacks below calls finish.
	 */
	@Override
	public void onBackPressed() {
		
		

         
         // An indeterminate dialog with an empty title and message covers the screen while the ad
         // loads. Each callback that ends the wait dismisses it.
         final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
         RevMobAdsListener revmobListener = new RevMobAdsListener() {
                 
                 public void onRevMobAdReceived() {
                         Log.i("[RevMob]", "onAdReceived"); 

                     // On receipt only the dialog goes away. The activity stays open until the ad
                     // is dismissed or clicked.
                     progressDialog.dismiss();

                 }
                 
                 // If no ad arrives, the activity closes directly, so Back still exits.
                 public void onRevMobAdNotReceived(String message) {
                         Log.i("[RevMob]", "onAdNotReceived");
                         progressDialog.dismiss();
finish();
                 }
                 
                 // Closing the displayed ad ends the activity.
                 public void onRevMobAdDismiss() {
                         Log.i("[RevMob]", "onAdDismiss"); 
                         finish();

                 }
                 
                 public void onRevMobAdDisplayed() {

                 	// Once the ad is on screen, the waiting dialog is no longer needed.
                 	progressDialog.dismiss();
                 
                 }
                 public void onRevMobAdClicked() {
                 	// A click on the ad also ends the activity.
                 	finish();
                 } 
         };
         
         // The ad is created with the listener above and shown at once. From here, leaving through
         // Back depends on these callbacks.
         RevMobFullscreen fs = revmob.createFullscreen(this, revmobListener);
         fs.show();
	}
    
    @Override
    protected void onDestroy() {
    	// Closes the helper before super.onDestroy, pairing with openDataBase in onCreate.
    	myDbHelper.close(); 
    	super.onDestroy();

		
	 } 
    

/**
 * Countdown created only by the quit button. It ignores ticks and, as an inner class, calls finish
 * on the enclosing lay activity when time runs out.
 */
public  class MyCount extends CountDownTimer{
	
    public MyCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
   
   @Override
   public void onFinish() {
   	finish();
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }
}



/**
 * Required by View.OnClickListener, which the class implements. No control here is given this
 * listener, since each gets its own anonymous one, so the body stays empty.
 */
public void onClick(View v) {
	
}
}
