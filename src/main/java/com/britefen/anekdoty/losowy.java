/*
 * Shows one random joke from the database and lets the user move to another, share it, or save it
 * as a favourite. The current text lives in the field joke. The plus button, the minus button or a
 * horizontal fling each scroll to the top and fetch a new random joke. They then slide the text
 * view out over 100 ms; when that ends, the view slides back in from the opposite side and the new
 * text is set. The share and favourite buttons read the same field. Every touch passes through
 * dispatchTouchEvent, which feeds the gesture detector after normal view handling.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;

public class losowy extends Activity implements View.OnClickListener, Animation.AnimationListener {

	private TextView jokeView;
	public static final String KEY_ROWID = "_id";
		public static final String KEY_TITLE = "title";
		public static final String KEY_TIME = "time";
		private Button share;
		private Button plus;
		private Button minus;
		private Button Wroc;
		private Button Ulub;
		private helper  myDbHelper;
		/**
		 * Current joke. It is replaced as soon as a new one is requested and read by share,
		 * favourite and the animation end callbacks.
		 */
		private String joke;
		Context context;
		Toast toast;
		private AdView adView;
		
			ScrollView scroll;
		
		/**
		 * Fling thresholds used in onFling, in pixels and pixels per second. A fling must move
		 * more than 120 px sideways, drift no more than 250 px vertically, and exceed 200 px/s
		 * horizontally.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;
	    private static final int SWIPE_MAX_OFF_PATH = 250;
	    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
		
	    /**
	     * Built in onCreate around MyGestureDetector and fed from onTouchEvent and
	     * dispatchTouchEvent.
	     */
	    private GestureDetector gestureDetector;
	    View.OnTouchListener gestureListener;
		
	    
	    @Override	    
	    
	    
	    
	    public void onCreate(Bundle savedInstanceState) {
	    	
	    	
	    
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.losowy);
	        
			
			
			
			
			gestureDetector = new GestureDetector(new MyGestureDetector());
	        gestureListener = new View.OnTouchListener() {
	            public boolean onTouch(View v, MotionEvent event) {
	                return gestureDetector.onTouchEvent(event);
	            }
	        };
	        jokeView = findViewById(R.id.kawall);
	        myDbHelper = new helper(this);
	        share = findViewById(R.id.share);
	        plus = findViewById(R.id.plus);
	        scroll = findViewById(R.id.ScrollView01);
	        minus = findViewById(R.id.minus);	 
	        // The first joke is fetched and shown immediately, so the text view is filled when the
	        // screen opens.
	        joke = myDbHelper.getRandomJoke() ;
	        adView = findViewById(R.id.adView); 
	        jokeView.setText(joke);
	        Ulub = findViewById(R.id.ulu);
	        
	        
	        plus.setOnClickListener(new View.OnClickListener() {		
	    		

	    		public void onClick(View v) {  
	    			 
	    			 // Scrolling to the top first makes the next joke start from its beginning
	    			 // rather than at the old scroll offset.
	    			 scroll.fullScroll(ScrollView.FOCUS_UP);
					 // joke changes now, before the old text has slid out. Share or favourite
					 // during those 100 ms uses the new joke.
					 joke = myDbHelper.getRandomJoke() ;
		    					// Slides the view left by its own width, moving the text fully off
		    					// screen. The width is read at click time, when the view has
		    					// already been laid out.
		    					TranslateAnimation anim = new TranslateAnimation(0,-findViewById(R.id.kawall).getWidth(),0,0);
		    					anim.setAnimationListener(new Animation.AnimationListener() {
		    					
		    						public void onAnimationStart(Animation animation) {
		    							
		    						}
		    						
		    						public void onAnimationRepeat(Animation animation) {
		    							
		    						}
		    						
		    						// When the slide-out ends, the view animates from +width (off
		    						// to the right) back to 0, so the joke enters from the right.
		    						// The text is swapped while the view is still off screen.
		    						public void onAnimationEnd(Animation animation) {
		    							
		    							TranslateAnimation anim2 = new TranslateAnimation(
		    									findViewById(R.id.kawall).getWidth(), 0, 0, 0);
		    							anim2.setDuration(100);
		    							anim2.setFillAfter(false);
		    							findViewById(R.id.kawall).startAnimation(anim2);
		    		    			
		    							jokeView.setText(joke);
										
									}
								});
	    					anim.setDuration(100);
	    					// With fill-after off, no transform remains once the animation ends,
	    					// and the view rests at its layout position.
	    					anim.setFillAfter(false);
	    					findViewById(R.id.kawall).startAnimation(anim);
	    		   			
	    		   		}
	    			
	    		});
	        
	        
	        minus.setOnClickListener(new View.OnClickListener() {		
	    		
	    		
	    		public void onClick(View v) {  
	    			 scroll.fullScroll(ScrollView.FOCUS_UP);
	    			joke = myDbHelper.getRandomJoke() ;
	    						// Mirror of plus: the text leaves to the right, and in
	    						// onAnimationEnd the view returns from -width, entering from the
	    						// left.
	    						TranslateAnimation anim = new TranslateAnimation(0,findViewById(R.id.kawall).getWidth(),0,0);
	    						anim.setAnimationListener(new Animation.AnimationListener() {
	    						
	    							public void onAnimationStart(Animation animation) {
	    						
	    								
	    							}
	    							
									public void onAnimationRepeat(Animation animation) {
								
										
									}
	    							
	    							public void onAnimationEnd(Animation animation) {
	    								
	    								TranslateAnimation anim2 = new TranslateAnimation(
	    										-findViewById(R.id.kawall).getWidth(), 0, 0, 0);
	    				    			anim2.setDuration(100);
	    				    			anim2.setFillAfter(false);
	    								findViewById(R.id.kawall).startAnimation(anim2);
	    								
	    								jokeView.setText(joke);
										
	    					    
	    							

	    			 		}
	    				});
	    						anim.setDuration(100);
	    				anim.setFillAfter(false);
	    				findViewById(R.id.kawall).startAnimation(anim);		
	    		}
	    	
	    	});
	           
	        
	        
	        share.setOnClickListener(new View.OnClickListener() {		
	    		
	    		public void onClick(View v) {  
	    			 
	    			 // Builds a plain-text send intent with a subject and the joke, and wraps it
	    			 // in the system chooser so the user picks the target app each time.
	    			 Intent sendIntent = new Intent(Intent.ACTION_SEND);
	    			 sendIntent.setType("text/plain");
	    			 sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Анекдоты :)");
	    			 // Sends the joke held at tap time.
	    			 sendIntent.putExtra(Intent.EXTRA_TEXT, joke);
	    			 startActivity(Intent.createChooser(sendIntent, "Отправить в:"));
					
	    		}
	    		 
	    });
	        
	        Ulub.setOnClickListener(new View.OnClickListener() {		
	    		
	    		public void onClick(View v) {  
	    			// Stores the current joke in favourites. Nothing here checks whether it is
	    			// already stored.
	    			myDbHelper.dodUlub(joke);	
	    			// The toast is built with the application context and kept in fields.
	    			context = getApplicationContext();
	    			CharSequence text = "Сохранены";	    			 
	    			int duration = 300;
	    			toast = Toast.makeText(context, text, duration);
	    			toast.show();
					
	    		}
	    		 
	    });
	        
	      
	    
	        
	}

	    /**
	     * This and the three empty methods below exist only to satisfy the implemented interfaces.
	     * Each animation uses its own anonymous listener instead.
	     */
	    @Override
	    public void onClick(View v) {
	    }

	   @Override
	    public void onAnimationEnd(Animation arg0) {
	}

	    @Override
	   public void onAnimationRepeat(Animation animation) {
	   }

	    @Override
	   public void onAnimationStart(Animation animation) {
	   }
	    
	    
	    /**
	     * Releases the database helper and the ad view before super.onDestroy.
	     */
	    protected void onDestroy() {
	   	myDbHelper.close();
	 	adView.destroy();
	   	
	   	super.onDestroy();
	 	
	 }	
	     	
		
	    /**
	     * Touches that no view consumes are passed to the gesture detector.
	     */
	    @Override
	    public boolean onTouchEvent(MotionEvent event) {
	        return gestureDetector.onTouchEvent(event);
	    }

	    /**
	     * super runs first, so the scroll view and buttons still get every touch. The event then
	     * goes to the gesture detector, so a fling over the scrolling text is still seen. The
	     * detector's result, not super's, is returned.
	     */
	    public boolean dispatchTouchEvent(MotionEvent ev) {
	        super.dispatchTouchEvent(ev);
	        return gestureDetector.onTouchEvent(ev);
	    }

	    /**
	     * Turns horizontal flings into joke changes. As an inner class it uses the activity's
	     * fields and findViewById directly.
	     */
	    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
	 

	    	  @Override
	        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	            try {
	                // A fling whose vertical drift exceeds 250 px is ignored. Example: from
	                // (400,100) to (250,130) with velocityX -900 gives drift 30, sideways 150 >
	                // 120 and speed 900 > 200, so the right-to-left branch runs.
	                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
	                    return false;
	                // right to left swipe
	                if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	                	 // Right-to-left fling: same steps as the plus button, text out to the
	                	 // left and in from the right.
	                	 scroll.fullScroll(ScrollView.FOCUS_UP);
						 joke = myDbHelper.getRandomJoke();
						
	                    
	                	
	                	TranslateAnimation anim = new TranslateAnimation(
	    						0,-findViewById(R.id.kawall).getWidth(),0,0);
	                	anim.setAnimationListener(new Animation.AnimationListener() {
        				
        				public void onAnimationStart(Animation animation) {
        					
        				}
        				
        				public void onAnimationRepeat(Animation animation) {
        					
        				}
        				
        				public void onAnimationEnd(Animation animation) {
        					
        					TranslateAnimation anim2 = new TranslateAnimation(
        							findViewById(R.id.kawall).getWidth(), 0, 0, 0);
        					anim2.setDuration(100);
        					anim2.setFillAfter(false);
        					findViewById(R.id.kawall).startAnimation(anim2);
        					
        					jokeView.setText(joke);   
							
						}
					});
        			anim.setDuration(100);
        			anim.setFillAfter(false);
        			findViewById(R.id.kawall).startAnimation(anim);	          
             }  else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            	
                 	 // Left-to-right fling: same steps as the minus button, text out to the right
                 	 // and in from the left.
                 	 scroll.fullScroll(ScrollView.FOCUS_UP);
					 joke = myDbHelper.getRandomJoke();
					
 					

				 			TranslateAnimation anim = new TranslateAnimation(0,findViewById(R.id.kawall).getWidth(),0,0);
				 			anim.setAnimationListener(new Animation.AnimationListener() {
		        				
		        				
		        				public void onAnimationStart(Animation animation) {
		        					
		        					
		        					
		        				}
		        				
									public void onAnimationRepeat(Animation animation) {

									}
		        				
		        				public void onAnimationEnd(Animation animation) {
		        					
		        					TranslateAnimation anim2 = new TranslateAnimation(
		        							-findViewById(R.id.kawall).getWidth(), 0, 0, 0);
		        					anim2.setDuration(100);
		        					anim2.setFillAfter(false);
		        					findViewById(R.id.kawall).startAnimation(anim2);
		        					
		        					jokeView.setText(joke);
									
								}
								});
							anim.setDuration(100);	
										
							anim.setFillAfter(false);
							findViewById(R.id.kawall).startAnimation(anim);	
                    
                 }
	              

	               	                                 

	                
	            } catch (Exception e) {
	            }
	            return false;
	        }

	    }
}
