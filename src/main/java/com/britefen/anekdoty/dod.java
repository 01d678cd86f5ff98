/*
 * Shows a title-less screen where the user types text and either leaves with the back button or
 * stores the text as a new favourite through helper.dodUlub and then leaves. The helper created in
 * onCreate is closed in onDestroy.
 */
package com.britefen.anekdoty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class dod extends Activity implements View.OnClickListener  {
	private Button wroc, dodaj;	
	private EditText edittext;
	private helper myDbHelper;	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.dod_dialog);
			
			
			wroc = findViewById(R.id.wroc1);
			dodaj = findViewById(R.id.dodaj1);
			edittext = findViewById(R.id.TextView01);	
			myDbHelper = new helper(this);
			
			edittext.setText("");
				
			    
			wroc.setOnClickListener(new View.OnClickListener(){
	    		
	      	  public void onClick(View v) {
	      		finish();
	      	  }
	        });
			
			dodaj.setOnClickListener(new View.OnClickListener(){
	    		
	      	  public void onClick(View v) {
	      	// The text is stored exactly as typed, an empty string included, and the row id
	      	// returned by dodUlub is not used.
	      	myDbHelper.dodUlub(edittext.getText().toString());
	      		finish();
	      	  }
	        });
			
	}  
	@Override
	protected void onDestroy() {
	    myDbHelper.close();
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
		
	}
	
	
}
