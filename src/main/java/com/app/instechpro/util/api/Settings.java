package com.app.instechpro.util.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that allows you to store variables that you want to keep after
 * the application has completed
 */
public class Settings {

	/**
	 * Values ​​of SharedPreferences
	 */
	private SharedPreferences preferences;

	/**
	 * A label that gives the value to store it
	 */
	private String label = "SETTINGS";

	/**
	 * Constructor that instantiates the SharedPreferences
	 *
	 */
	public Settings(Context application)
	{
		preferences = application.getSharedPreferences("OPTIONS", Context.MODE_PRIVATE);
	}

	/**
	 * Method that give a int set values
	 * and gives a key
	 *
	 */
	public void set(String key, int value){
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt(label + key, value);
		edit.commit();
	}

	/**
	 * Method that give a long set values
	 * and gives a key
	 *
	 */
	public void set(String key,long value){
		SharedPreferences.Editor edit = preferences.edit();
		edit.putLong(label + key, value);
		edit.commit();
	}

	/**
	 * Method that give a float set values
	 * and gives a key
	 *
	 */
	public void set(String key, float value){
		SharedPreferences.Editor edit = preferences.edit();
		edit.putFloat(label + key, value);
		edit.commit();
	}

	/**
	 * Method that give a String set values
	 * and gives a key
	 *
	 */
	public void set(String key, String value){
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString(label + key, value);
		edit.commit();
	}

	/**
	 * Method that give a boolean set values
	 * and gives a key
	 *
	 */
	public void set(String key, boolean value) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean(label + key, value);
		edit.commit();
	}
	public void set(String key, List<String> value) {
		SharedPreferences.Editor edit = preferences.edit();
		// The count is stored under the plain key, so the same key must not also be used for
		// set(String, int). A null list is saved as an empty one.
		edit.putInt(label + key, value == null ? 0 : value.size());
		if (value != null) {
			int i = 0;
			for (String str : value) {
				// Items are stored as label+key+index with no separator. For key "tags" and
				// ["a","b"], this writes SETTINGStags=2, SETTINGStags0="a" and SETTINGStags1="b".
				// Keys can overlap: "tag" item 10 and "tag1" item 0 share the same name. When a
				// list shrinks, its old indexed entries remain, but the stored count stops reads
				// at the new size.
				edit.putString(label+key+i, str);
				i++;
			}
		}
		// commit writes synchronously on the calling thread, and its boolean result is ignored.
		edit.commit();
	}
	/**
	 * Method that will give an int value
	 * when a key is sent and the value by default he will return
	 */
	public int getInt(String key, int default_value){
		// Every key is prefixed with the label, so "LOCALE" is stored as "SETTINGSLOCALE". Raw
		// SharedPreferences lookups must add the same prefix.
		return preferences.getInt(label + key, default_value);
	}

	/**
	 * Method that will give an long value
	 * when a key is sent and the value by default he will return
	 */
	public long getLong(String key,long default_value){
		return preferences.getLong(label + key, default_value);
	}

	/**
	 * Method that will give an float value
	 * when a key is sent and the value by default he will return
	 */
	public float getFloat(String key, float default_value){
		return preferences.getFloat(label + key, default_value);
	}

	/**
	 * Method that will give an String value
	 * when a key is sent and the value by default he will return
	 */
	public String getString(String key, String default_value){
		return preferences.getString(label + key, default_value);
	}

	/**
	 * Method that will give an boolean value
	 * when a key is sent and the value by default he will return
	 */
	public boolean getBoolean(String key, boolean default_value){
		return preferences.getBoolean(label + key, default_value);
	}


	public List<String> getStringList(String key) {
		List<String> list = new ArrayList<>();
		// A missing count gives an empty list, and a missing item reads as "".
		int size = preferences.getInt(label + key, 0);
		for (int i = 0; i < size; i++) {
			list.add(preferences.getString(label + key + i, ""));
		}
		return  list;
	}

	/* Cookie names */
	public static final String sessionid =  "sessionid";
	public static final String csrftoken = "csrftoken";
	public static final String user_id =  "ds_user_id";


	public static final String RATE_SUCCESS = "RATE_SUCCESS";
	public static final String FULL_VERSION = "FULL_VERSION";
	/* User agent string */
	public static String USERAGENT                 =  "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";
	/* Key for the application locale */
	public static final String LOCALE                     = "LOCALE";
	/* Key for the path where the files will be stored */
	public static final String DATA_PATH                  = "DATA_PATH";
	/* Sets the status of the completion of initial app Guide */
	public static final String INTRO_COMPLETED            = "INTRO_COMPLETED";
	/* Sets the number of times the app has opened */
	public static final String RUNS_COUNTER               = "RUNS_COUNTER";

 }
