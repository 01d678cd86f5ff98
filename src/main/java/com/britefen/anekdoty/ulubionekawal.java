/*
 * Shows the favourite jokes stored by helper one at a time, with the position kept in lay.idpom
 * and each joke's database id taken as lay.idpom+1. The plus and minus buttons, horizontal flings
 * and the seek bar all move that position, wrap it at the ends of the list, refresh the "n/total"
 * label and slide the joke view out and back in. Deleting a favourite reloads the list and resizes
 * the seek bar, and the activity finishes once the list is empty. The share button sends the
 * current joke's text through a chooser.
 */
package com.britefen.anekdoty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;

import java.util.ArrayList;

/**
 * Handles the favourites screen; the buttons use their own anonymous listeners, not the interface
 * methods below.
 */
public class ulubionekawal extends Activity implements View.OnClickListener,Animation.AnimationListener{

	private Button usun,minus,plus,share,wroc;
    private TextView jokeView;
    private TextView ktory;
    
    /**
     * Swipe thresholds in pixels (distance, off-axis drift) and pixels per second (velocity),
     * checked in onFling.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private GestureDetector gestureDetector;
	
	View.OnTouchListener gestureListener;
	private helper myDbHelper;

	private Context context;
	private Toast toast;
	private ArrayList<String> lista;
	private AdView adView;
   
  	public static final String KEY_ROWID = "_id";
	public static final String KEY_TITLE = "title";
	public static final String KEY_TIME = "time";
	private ScrollView scroll;

	private SeekBar seekBar;
	/**
	 * Written by a navigation handler before its animation starts, then read in that animation's
	 * end callback to fill the view.
	 */
	private String joke;
	private int currentProgress;

	
  @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ulubionekawal);
    usun = findViewById(R.id.ulu);
    plus = findViewById(R.id.plus);
    minus = findViewById(R.id.minus);
    scroll = findViewById(R.id.ScrollView02);   
    jokeView = findViewById(R.id.kawal);
    share = findViewById(R.id.share2);
	myDbHelper = new helper(this);
	adView = findViewById(R.id.adView);
	// The detector gets every touch through dispatchTouchEvent and routes flings to
	// MyGestureDetector.
	gestureDetector = new GestureDetector(new MyGestureDetector());
	
	gestureListener = new View.OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
			return gestureDetector.onTouchEvent(event);
		}
	};
    
   
	ktory = findViewById(R.id.ktory2); 
    // The list is used only for its size, which sets the wrap-around bounds and the seek bar
    // range.
    lista=myDbHelper.getAllulub();
    
	ktory.setText(lay.idpom+"/"+lay.dl);
    
    

	
	share.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
			
					
		// Reads the current joke again at click time, so a change made by the seek bar or a
		// deletion is included.
		joke=myDbHelper.getJoke("ulubione", "tresc", lay.idpom+1);
		
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Анекдоты :)");
        i.putExtra(Intent.EXTRA_TEXT, joke);
        startActivity(Intent.createChooser(i, "Отправить в:"));
		

            } 
    });
	
    
	plus.setOnClickListener(new View.OnClickListener() {
        	      public void onClick(View v) {
        		
        		   scroll.fullScroll(View.FOCUS_UP);	
        	       int dlisty=lista.size();
        	       // Wraps forward: with 5 favourites and lay.idpom at 5, it becomes 0 and then 1
        	       // after the increment.
        	       if(lay.idpom==dlisty){ lay.idpom=0;}
        	       lay.idpom++;
        	       
        		    ktory.setText(lay.idpom+"/"+lay.dl);
        		    
        	        joke=myDbHelper.getJoke("ulubione", "tresc", lay.idpom+1);
        	       
        	        // seekBar is assigned near the end of onCreate, which runs before any click
        	        // can arrive. Setting progress also fires onProgressChanged, which writes the
        	        // same value back to lay.idpom.
        	        seekBar.setProgress((lay.idpom-1));
        	       
        	        

             
                	// Slides the view left by its own width for 100 ms. When that ends it slides
                	// in from the right and swaps the text while the view is off screen.
                	TranslateAnimation slide = new TranslateAnimation(0, -findViewById(R.id.kawal).getWidth(), 0, 0);
    				slide.setAnimationListener(new Animation.AnimationListener() {
    					public void onAnimationStart(Animation animation){}
    					public void onAnimationRepeat(Animation animation){}
    				
    					public void onAnimationEnd(Animation animation) {
    						TranslateAnimation slide2 = new TranslateAnimation(findViewById(R.id.kawal).getWidth(), 0, 0, 0);
    						slide2.setDuration(100);
    						slide2.setFillAfter(false);
    						findViewById(R.id.kawal).startAnimation(slide2);
    						jokeView.setText(joke);
    					}
    				});
    				
    				slide.setDuration(100);
    			slide.setFillAfter(false);
    				findViewById(R.id.kawal).startAnimation(slide);
                        }
                  });
	
		
		minus.setOnClickListener(new View.OnClickListener() {
    	      public void onClick(View v) {
    		
    		  scroll.fullScroll(View.FOCUS_UP);	
    	      int dlisty=lista.size();
    		  // Wraps backward: with 5 favourites and lay.idpom at 1, it becomes 6 and then 5
    		  // after the decrement.
    		  if(lay.idpom==1){lay.idpom=dlisty+1;}
   	          lay.idpom--;
   	          
   		      ktory.setText(lay.idpom+"/"+lay.dl);
                   
   	          joke=myDbHelper.getJoke("ulubione", "tresc", lay.idpom+1);
   	          
   	         seekBar.setProgress((lay.idpom-1));
                   
               

    	    	// Mirror of the forward slide: out to the right, then in from the left.
    	    	TranslateAnimation slide = new TranslateAnimation(0,findViewById(R.id.kawal).getWidth() , 0, 0);
				slide.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation){}
					public void onAnimationRepeat(Animation animation){}
				
					public void onAnimationEnd(Animation animation) {
						TranslateAnimation slide2 = new TranslateAnimation(-findViewById(R.id.kawal).getWidth(), 0, 0, 0);
						slide2.setDuration(100);
						slide2.setFillAfter(false);
						findViewById(R.id.kawal).startAnimation(slide2);
						jokeView.setText(joke);
						
					}
				});
			
				slide.setDuration(100);
			slide.setFillAfter(false);
				findViewById(R.id.kawal).startAnimation(slide);
                    }
              });
		
	jokeView.setText(myDbHelper.getJoke("ulubione", "tresc", lay.idpom+1));
	
	// Deletes the favourite shown on screen, then moves to a valid position in the shorter list.
	usun.setOnClickListener(new View.OnClickListener() {
      	      public void onClick(View v) {
      		  
      		  myDbHelper.delUlub(lay.idpom+1);	
      	   
      		  context = getApplicationContext();
      		  CharSequence text = "Удален"; 
      		  // The list is reloaded so its size and lay.dl match the table after the delete.
      		  lista=myDbHelper.getAllulub();
      		lay.dl=lista.size();
    	       int dlisty=lista.size();
    	       // The screen closes when no favourites remain, and the toast still shows.
    	       if(dlisty==0){ finish();
    	       toast = Toast.makeText(context, text, 200);
			   toast.show();}
    	       
    	       else{
    	       
    	       toast = Toast.makeText(context, text, 200);
			   toast.show();
    	
    	   // If the deleted item was the last one, the position wraps to the first. Example: 3
    	   // items showing 3, delete, size 2, 3 == 2+1, so it goes to 1.
    	   if(lay.idpom==dlisty+1){ lay.idpom=1;} 
    	   jokeView.setText(myDbHelper.getJoke("ulubione", "tresc", lay.idpom+1));
          

    	   
    		
    	   ktory.setText(lay.idpom+"/"+lay.dl);
    	  
    	  
    	 

    	   // Range shrinks with the list so progress stays within 0..total-1. The progress is set
    	   // first: a max below it would pull it back and move lay.idpom off the shown favourite.
    	   seekBar.setProgress((lay.idpom-1));
    	   seekBar.setMax(lay.dl-1);
			   
    	   	}
            }
        });
	
    // Starts the seek bar at the current position. The max is size-1, so progress 0 is the first
    // favourite.
    currentProgress = (lay.idpom-1);
    seekBar = findViewById(R.id.seekbar);  
    seekBar.setMax(lista.size()-1);
    seekBar.setProgress(currentProgress );  
    
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      // Runs while dragging and on every programmatic setProgress. It only updates the label and
      // position, not the joke text.
      public void onProgressChanged(SeekBar seekBar, 
          int progress, boolean fromUser) {
    	  ktory.setText((progress + 1)+"/"+lay.dl);
    	  lay.idpom=progress+1;
      }

      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      // The joke loads only when the drag is released. Progress p is position p+1 and database id
      // p+2, the same offsets the buttons use.
      public void onStopTrackingTouch(SeekBar seekBar) {
  		int id=seekBar.getProgress()+1;
  		
		 jokeView.setText(myDbHelper.getJoke("ulubione", "tresc", id+1));
      }
    });
}


public void onClick(View v) {
	
	
}

public void onAnimationEnd(Animation animation){}

public void onAnimationRepeat(Animation animation){}

public void onAnimationStart(Animation animation){}

/**
 * Closes the database helper and releases the ad view before the framework tears down the
 * activity.
 */
@Override
protected void onDestroy()
{
myDbHelper.close();
adView.destroy();
super.onDestroy();
}

/**
 * Turns horizontal flings into the same next/previous steps as the plus and minus buttons.
 */
class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
@Override
public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	try {
		// A fling that drifts more than 250 px vertically is ignored, so vertical scrolling of the
		// joke text doesn't change jokes.
		if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
			return false;
		
		// swipe left: next favourite, swipe right: previous one
		if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
			
			// Swipe left (finger moves toward smaller x): the same steps and forward wrap as the
			// plus button.
			scroll.fullScroll(View.FOCUS_UP);	
		       int dlisty=lista.size();
		       if(lay.idpom==dlisty){ lay.idpom=0;}
		       lay.idpom++;
		       
			    ktory.setText(lay.idpom+"/"+lay.dl);
			    
		        joke=myDbHelper.getJoke("ulubione", "tresc", lay.idpom+1);
		       
		        seekBar.setProgress((lay.idpom-1));
		       
		        

	
            	TranslateAnimation slide = new TranslateAnimation(0, -findViewById(R.id.kawal).getWidth(), 0, 0);
				slide.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation){}
					public void onAnimationRepeat(Animation animation){}
				
					public void onAnimationEnd(Animation animation) {
						TranslateAnimation slide2 = new TranslateAnimation(findViewById(R.id.kawal).getWidth(), 0, 0, 0);
						slide2.setDuration(100);
						slide2.setFillAfter(false);
						findViewById(R.id.kawal).startAnimation(slide2);
						jokeView.setText(joke);
					}
				});
				
				slide.setDuration(100);
			slide.setFillAfter(false);
				findViewById(R.id.kawal).startAnimation(slide);
                    

              
		
		}  
		else if (e2.getX() - e1.getX() >SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

			scroll.fullScroll(View.FOCUS_UP);	
		       int dlisty=lista.size();
		       // Swipe right: the same backward wrap as the minus button.
		       if(lay.idpom==1){lay.idpom=dlisty+1;}
		          lay.idpom--;
		          
			      ktory.setText(lay.idpom+"/"+lay.dl);
	                   
		          joke=myDbHelper.getJoke("ulubione", "tresc", lay.idpom+1);
		          
		         seekBar.setProgress((lay.idpom-1));
	                   
	               

		    	TranslateAnimation slide = new TranslateAnimation(0,findViewById(R.id.kawal).getWidth() , 0, 0);
				slide.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation){}
					public void onAnimationRepeat(Animation animation){}
				
					public void onAnimationEnd(Animation animation) {
						TranslateAnimation slide2 = new TranslateAnimation(-findViewById(R.id.kawal).getWidth(), 0, 0, 0);
						slide2.setDuration(100);
						slide2.setFillAfter(false);
						findViewById(R.id.kawal).startAnimation(slide2);
						jokeView.setText(joke);
						
					}
				});
			
				slide.setDuration(100);
			slide.setFillAfter(false);
				findViewById(R.id.kawal).startAnimation(slide);
			}
		
		
		
		} catch (Exception e) {
		}
		// Returning false leaves the fling unconsumed. Any exception in the handling above is
		// caught and also ends here.
		return false;
	}
}
  
public boolean onTouchEvent(MotionEvent event) {
	return gestureDetector.onTouchEvent(event);
}

/**
 * Passes the event to the normal view hierarchy first so buttons, the seek bar and scrolling still
 * work, then feeds the same event to the gesture detector to catch flings anywhere on screen.
 */
public boolean dispatchTouchEvent(MotionEvent ev) {
	super.dispatchTouchEvent(ev);
	return gestureDetector.onTouchEvent(ev);

}

}
