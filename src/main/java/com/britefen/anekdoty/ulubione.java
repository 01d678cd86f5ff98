/*
 * Lists the saved favourite jokes and opens one when tapped. The strings come from the helper's
 * getAllulub into an ArrayAdapter, and each load writes the list size into lay.dl. A tap starts
 * ulubionekawal and stores the tapped row, counted from 1, in lay.idpom. The add button opens dod.
 * onResume rebuilds the layout, helper and list, so the list is reloaded whenever the screen comes
 * back, including on return from dod.
 */
package com.britefen.anekdoty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class ulubione extends Activity implements View.OnClickListener {
private Button dodkaw;

private Button wroc;

private ListView listView;
/**
 * Favourite texts in display order; a row's position indexes into this list.
 */
private ArrayList<String> lista;
private helper  myDbHelper;
private Cursor curs;
private Dialog dialog;



    
    

    @Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ulubione);
    	dodkaw = findViewById(R.id.dodkaw);
    	myDbHelper = new helper(this);
      // Loaded here, but onResume runs right after onCreate and loads it again with a fresh view.
      lista=myDbHelper.getAllulub();
 lay.dl=lista.size();
 
           
      listView = findViewById(R.id.myListView1);
     	listView.setAdapter(new ArrayAdapter<String>(this,R.layout.ulistview, lista ));
    	
    	dodkaw.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {  
							
			Intent myIntent = new Intent(v.getContext(), dod.class);
            startActivityForResult(myIntent, 0); // start intent 
        
		}
	});
	
    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 	    public void onItemClick(AdapterView<?> parent, View view,
 	        int position, long id) {
 	    	
 	 

 	 // The list is reloaded from the database on every tap before positions are compared.
 	 lista=myDbHelper.getAllulub();
     int dlisty = lista.size();
     // The loop amounts to idpom = position + 1 when the position lies inside the list. Tapping
     // the third row gives position 2 and idpom 3. A position at or beyond the list size changes
     // nothing.
     for(int i=0;i < dlisty;i++) {
		    	if (position == i) {  
		    		
		
			        Intent myIntent = new Intent(view.getContext(), ulubionekawal.class);
			               startActivityForResult(myIntent, 0);
			               // chosen favourite, counted from 1
			               lay.idpom=i+1;
			    	}
         
 	           }
     }
 	    });
 	}
	    
    
    
    
    @Override
    protected void onDestroy() {
    	// Closes the helper in use before super.onDestroy.
    	myDbHelper.close(); 
    	super.onDestroy();

		
	 } 
    @Override
    protected void onResume() {
    	super.onResume();
    	// Inflating the layout again replaces every view, so the button and list listeners below
    	// have to be attached again.
    	setContentView(R.layout.ulubione);
    	
    	lay.dl=lista.size();
    	
    	dodkaw = findViewById(R.id.dodkaw);
    	// The previous helper is closed before a new one is created, so only one stays open at a
    	// time.
    	myDbHelper.close();
    	myDbHelper = new helper(this);
    
      
	  lista=myDbHelper.getAllulub();
	
	   lay.dl=lista.size();
	 
	  
	 
	  dodkaw.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {  
								
				Intent myIntent = new Intent(v.getContext(), dod.class);
	            startActivityForResult(myIntent, 0); // start intent 
	        
			}
		});    	
     
    	
    	
   
    	
    	
    	 listView = findViewById(R.id.myListView1);
     	listView.setAdapter(new ArrayAdapter<String>(this,R.layout.ulistview, lista));
     	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
     	    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
     	 	   
     	   
     	    	// Unlike the listener set in onCreate, this one uses the list loaded in onResume
     	    	// without reloading it on each tap.
     	    	int dlisty = lista.size();
     	    	for(int i=0;i < dlisty;i++) {
     			    	if (position == i) {  
            				
            				Intent myIntent = new Intent(view.getContext(), ulubionekawal.class);
            				startActivityForResult(myIntent, 0); // start intent  
            				// As in onCreate, idpom is set after starting the activity;
            				// ulubionekawal is created only after this handler returns.
            				lay.idpom=i+1;
            			        };
            							
            								
            				

     			    			}
     	    	}
     	    });
             	
    		
    	}

	@Override
	public void onClick(View v) {
		
	} 
    	}
