/*
 * Wraps a prebuilt SQLite file shipped in the app assets: createDataBase copies it into the app's
 * database directory when it is absent or its stored version differs from DATABASE_VERSION, and
 * openDataBase then opens it read-only. Before an outdated file is deleted, checkDataBase copies
 * the favourites and saveid texts into static lists and sets kopiowac, so openDataBase, called
 * after createDataBase, can write them back into the fresh copy. The other methods read jokes by
 * _id from per-category tables, pick a random one, and add, delete or renumber rows in the
 * ulubione and saveid tables; each opens the database through getReadableDatabase, and most close
 * it again.
 */
package com.britefen.anekdoty;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class helper  extends SQLiteOpenHelper{
	public static String updatecopy;
	private static String DB_PATH = "/data/data/com.britefen.anekdoty/databases/";
	private static String DB_NAME = "events.mp3";
	/**
	 * Filled by checkDataBase from the old file and read by openDataBase after the new copy; being
	 * static, the data outlives the helper instance that collected it.
	 */
	public static ArrayList<String> UlubUpdate;
	private static ArrayList<String> SaveidUpdate;
	/**
	 * Compared with the SQLite user version stored in the file; a file with any other version is
	 * replaced by the asset copy.
	 */
	private static int DATABASE_VERSION = 6;
	/**
	 * Connection opened by openDataBase and kept until close().
	 */
	private SQLiteDatabase myDataBase; 
	private final Context myContext;
	private SQLiteDatabase db;
	public static final String KEY_TRESC = "tresc";
	public static final String KEY_TITLE = "title"; 
	public static final String BABA = "baba";
	public static final String KEY_ULUBIONE = "ulubione";
	/**
	 * Set by checkDataBase when an outdated file was deleted; tells openDataBase to restore the
	 * saved rows.
	 */
	public static boolean kopiowac=false;
	public static final String KEY_ROWID = "_id";
	public helper(Context context) {
		super(context, DB_NAME , null, DATABASE_VERSION);
		this.myContext = context;
		// The fixed path above is replaced by the context's real database directory plus a
		// trailing slash, so every path is built as DB_PATH + DB_NAME.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}
	
	
 	public void createDataBase() throws IOException{
 	 
    	boolean dbExist = checkDataBase();
 
    	if(dbExist){
    		
    	}else{
 
        	// Opening and closing a readable database first makes the framework create the
        	// database file and its directory, so the FileOutputStream in copyDataBase has a
        	// folder to write into; an IOException from the copy is rethrown as an Error.
        	this.getReadableDatabase().close();
 
        	try {
    			this.close();
    			copyDataBase();
    			
    	} 	catch (IOException e) {
         	throw new Error("Error copying database");
    	}}}
 	
 	 
 	/**
 	 * Returns true only when the file opens and its version equals DATABASE_VERSION; a missing or
 	 * unreadable file throws SQLiteException, leaves checkDB null and gives false.
 	 */
 	private boolean checkDataBase(){
 		
    	SQLiteDatabase checkDB = null;
 
    	try{
    		String myPath = DB_PATH + DB_NAME;
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    		
    	} catch(SQLiteException e){
 
    		//database does't exist yet.
 
    	}
 
    	if(checkDB != null){
 
    		if (checkDB.getVersion()==DATABASE_VERSION){ 
    			
    		checkDB.close();
    		return true;}else{
    			
    			// The old file's rows are read before it is deleted; favourites start at id 2, in
    			// line with getAllulub skipping the first row. Example: with ulubione ids 1 to 4,
    			// the texts of ids 2, 3 and 4 are kept.
    			UlubUpdate = new ArrayList<String>();
     			SaveidUpdate = new ArrayList<String>();
     			ulubioneCount=getLastId(KEY_ULUBIONE, KEY_ROWID);
    			for(int ii=2;ii<=ulubioneCount;ii++){			
     				UlubUpdate.add(getJoke(KEY_ULUBIONE, KEY_TRESC, ii));
    				
    				}
    			saveCount=getLastId("saveid", KEY_ROWID);
    			for(int ij=1;ij<=saveCount;ij++){			
     				SaveidUpdate.add(getJoke("saveid", "stanid", ij));
    				
    				}
    			
    			
    			// Deleting the file and then returning false makes createDataBase copy the asset
    			// afresh.
    			myContext.deleteDatabase(DB_NAME);
    			kopiowac=true;
    			checkDB.close();
    			}
    	}
 
    	return false;
 
    }
 	
 	/**
 	 * Overwrites DB_PATH + DB_NAME with the asset of the same name, 1024 bytes at a time; read
 	 * returns -1 at the end of the stream, which ends the loop.
 	 */
 	private void copyDataBase() throws IOException{
    	
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
 
    	String outFileName = DB_PATH + DB_NAME;
 
    	OutputStream myOutput = new FileOutputStream(outFileName);

    	byte[] buffer = new byte[1024];
    	int length;
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	} 
 
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
 
    	
 
    }
 
    public void openDataBase() throws SQLException{
    	 
    	
    	String myPath = DB_PATH + DB_NAME;
    	// myDataBase stays open until close(); the second read-only handle below is used only to
    	// read the version and is closed at the end.
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
 	    
    	SQLiteDatabase checkDB = null;
    	 
    	try{
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    		
    	} catch(SQLiteException e){
    
    		//database does't exist yet.
     
    	}
    	
    	 // Saved rows are put back only after a replacement in checkDataBase and only when the
    	 // copied file's version differs from DATABASE_VERSION; the writes go through
    	 // getReadableDatabase, not through either read-only handle.
    	 if(kopiowac){
    		 		 
    	  
    			if(checkDB.getVersion()==DATABASE_VERSION){ }else{
    				
    				
    		 		
    				
    			// Existing saveid rows are removed first, last id first, so delpoz's renumbering
    			// never moves a row onto an id already passed. The saved rows are then re-inserted
    			// in their original order, followed by the favourites.
    			int saveCo=getLastId("saveid", KEY_ROWID);
    			
    			for(int ij=saveCo;ij>=1;ij--){			
     				delpoz(ij);
     				
    				}
    			
    			
     			for(String saved:SaveidUpdate){
     				dodpoz(saved);
    			}	   
    			
    			for(String favourite:UlubUpdate){
    				dodUlub(favourite);
    			}	
    			
    		
    		}}
    		checkDB.close();
    	} 

    @Override
	public synchronized void close() {
   	    // Closes the connection from openDataBase before the helper's own one.
   	    if(myDataBase != null)
    		    myDataBase.close();
   	    super.close();
	}
 
	/**
	 * The schema comes from the copied asset file, so nothing is created here and onUpgrade is
	 * also empty; version changes go through the copy-and-restore path instead.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	/**
	 * Returns one column of the row whose _id equals id; the row must exist, because the value is
	 * read without checking that the cursor has a row.
	 */
	public String getJoke(String table, String column, int id){		
		
		 db = this.getReadableDatabase();
 	       
	 	 Cursor mCursor =
		           db.query(true, table, new String[] {column}, 
		        		   KEY_ROWID + "=" + id, null,
		                   null, null, null, null);
	 	 if (mCursor != null) {
	         mCursor.moveToFirst();
	     }
	 	 String text = mCursor.getString(0);

	       
	 	 mCursor.close();
	 	 db.close();
	 	 return text;
	}
	
	public void delUlub(long rowId) {
	
		 db = this.getReadableDatabase();
	
	   // ROWID is SQLite's built-in row key; the loop then moves each later row down by one so ids
	   // stay gapless for id-based reads. Example: deleting 3 turns row 4 into 3 and row 5 into 4,
	   // up to id lay.dl + 1.
	   db.delete(KEY_ULUBIONE, "ROWID=" + rowId, null);
	   
	
		
	       ContentValues initialValues = new ContentValues();
	        for(long i = rowId; i<lay.dl+1  ; i++){  
	     	   initialValues.put(KEY_ROWID, i);
	  		
	    		db.update(KEY_ULUBIONE, initialValues, KEY_ROWID + "=" + (i + 1), null);
	    		}
	}	
	
	/**
	 * Adds a favourite with only tresc set; returns the new row id, or -1 if SQLite rejects the
	 * insert.
	 */
	public long dodUlub(String tekst) {

		     db = this.getReadableDatabase();
	     ContentValues initialValues = new ContentValues();
	    
	     initialValues.put(KEY_TRESC, tekst);
	     
	
	     
	    return db.insert(KEY_ULUBIONE, null, initialValues);
	}
	
	ArrayList<String> lista;
	private ArrayList<String> favourites;
	/**
	 * Builds a new list on each call from the tresc values of ulubione in the order the query
	 * returns them.
	 */
	public ArrayList<String> getAllulub() {
		  	db = this.getReadableDatabase();
			favourites=new 	ArrayList<String>();
			
			
			Cursor mCursor = db.rawQuery("SELECT _id, tresc FROM " + KEY_ULUBIONE, null);
			mCursor.moveToFirst();
			
			
		// The first row is skipped on purpose: moveToNext starts from the second one.
		while (mCursor.moveToNext()) {  
		
			favourites.add(mCursor.getString(1));
		}
		mCursor.close();
		  db.close();
	
	return favourites;
	}
	   /**
	    * Sets the ulubione column to 0 for one row of the given table.
	    */
	   public void usUlub(String table,int rowId) {
		     db = this.getReadableDatabase();
		
		       ContentValues newValues = new ContentValues();
		 
		      
		       newValues.put(KEY_ULUBIONE, 0);
		
	       
		       db.update(table, newValues, KEY_ROWID + "=" + rowId, null);
		       db.close();
			
		 
		   }
	  
	int ulubioneCount;
	int saveCount;
	/**
	 * Returns the column value of the last row of the distinct query; with no ORDER BY this is the
	 * last row in the order SQLite returns, and callers use it as the upper id bound for their
	 * loops and draws. An empty table leaves no row to read.
	 */
	public int getLastId(String table,String column){
	
	     db = this.getReadableDatabase();
	
		        Cursor mCursor =
		             db.query(true, table, new String[] {column},
		           	                     null, null, null,
		                    null, null, null);
		         if (mCursor != null) {
		             mCursor.moveToFirst();
		         }
		         
		         mCursor.moveToLast(); 	        
		int last = mCursor.getInt(0);  
		 mCursor.close();
		 db.close();
		 return last;
		}	
	  
    /**
     * Stores id in the stanid column of saveid row rowId; getId reads it back.
     */
    public void dodID(int rowId,int id) {
	        
	        db = this.getReadableDatabase();
	
	       ContentValues newValues = new ContentValues();
		 
	      
	     newValues.put("stanid", id);
	
	      db.update("saveid", newValues, KEY_ROWID + "=" + rowId, null);
	       db.close(); 
	     
	 }
    
    /**
     * Reads stanid of saveid row id as an int; the row must exist.
     */
    public int getId(int id){
    
      db = this.getReadableDatabase();
    
	        Cursor mCursor =
	             db.query(true, "saveid", new String[] {"stanid"},
	           	    KEY_ROWID + "=" + id , null,null,
	                    null, null, null);
	         if (mCursor != null) {
	             mCursor.moveToFirst();
	         }
	         
	         mCursor.moveToLast(); 	        
	int savedId = mCursor.getInt(0);  
	 mCursor.close();
	 db.close();
	 return savedId;
	}	
    public String getRandomJoke(){
    	
        Random randomGenerator = new Random();
          // nextInt(22) gives 0 to 21, and each value maps to exactly one table name below, so
          // every category is equally likely.
          int randomInt = randomGenerator.nextInt(22);
            
          String category = null;
          
          if (randomInt == 0) category="abstrakcyjne";
          if (randomInt == 1) category="chuck";
          if (randomInt == 2) category="er";
          if (randomInt == 3) category="komputerowe";
          if (randomInt == 4) category="baba";
          if (randomInt == 5) category="baca";
          if (randomInt == 6) category="blond";
          if (randomInt == 7) category="duch";
          if (randomInt == 8) category="facetach";
          if (randomInt == 9) category="jas";
          if (randomInt == 10) category="kob";
          if (randomInt == 11) category="lek";
          if (randomInt == 12) category="pijak";
          if (randomInt == 13) category="policja";
          if (randomInt == 14) category="rosja";
          if (randomInt == 15) category="stud";
          if (randomInt == 16) category="tesc";
          if (randomInt == 17) category="zwierz";
          if (randomInt == 18) category="zyd";
          if (randomInt == 19) category="war";
          if (randomInt == 20) category="relig";
          if (randomInt == 21) category="rozne";
          
          
          // The category's last id bounds the draw. Example: lastId 10 allows draws from 0 to 10.
          int lastId=getLastId(category, KEY_ROWID);
    
          // lastId + 1 must be positive, or nextInt throws. A draw of 0 is moved to 1, so id 1 is picked
          // twice as often as the others.
          int jokeId = randomGenerator.nextInt(lastId + 1);  
          if (jokeId == 0)
          jokeId = 1;
          
        	   db = this.getReadableDatabase();
     	        Cursor mCursor =
     		             db.query(true, category, new String[] {KEY_TRESC},
     		           	                      KEY_ROWID + "=" + jokeId, null,
     		                    null, null, null, null);
     		         if (mCursor != null) {
     		             mCursor.moveToFirst();
     		         }
     		 	 // The drawn id must exist in the table, since the text is read without checking
     		 	 // the cursor.
     		 	 String joke = mCursor.getString(0);

     		       
     		 	 mCursor.close();
     		 	 db.close();
     		 	 return joke;
     }

    
    
    /**
     * Same delete-and-renumber as delUlub but on saveid, and this one closes the connection
     * afterwards.
     */
    public void delpoz(long rowId) {
		 
 		 db = this.getReadableDatabase();
	  
	   db.delete("saveid", "ROWID=" + rowId, null);
			
	       ContentValues initialValues = new ContentValues();
	        for(long i = rowId; i<lay.dl+1  ; i++){  
	     	   initialValues.put(KEY_ROWID, i);
	  		
	    		db.update("saveid", initialValues, KEY_ROWID + "=" + (i + 1), null);
	  		}
	        db.close();
		 
	}	
    
    /**
     * Appends a saveid row holding tekst in stanid; returns the new row id, or -1 on failure.
     */
    public long dodpoz(String tekst) {
    	 db = this.getReadableDatabase();
	     
	      
	     ContentValues initialValues = new ContentValues();
	    
	     initialValues.put("stanid", tekst);
	     
	     
	    return db.insert("saveid", null, initialValues);
    	
   
	   	}

}
