/*
 * Loads the key-to-text dictionary for the current language from data/language/<name>.xml and
 * answers lookups through a lazily created singleton. The language is taken from LanguageHandler,
 * not from this class's own CurrentLanguage field. The loader depends on the platform: on Android
 * it runs a SAX parse of the activity's assets, which needs the activity set first; elsewhere it
 * uses libGDX's XmlReader over internal files. LanguageHandler calls refreshWithCurrentLanguage
 * after each change so that lookups follow it.
 */
package com.talmezo.common;

import android.app.Activity;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Localization {
	
	final static String TAG = "LOCALIZATION";
	final static String LOC_ERROR = "Could not parse string from language file!";
	
	public enum GameLanguage {
		ENGLISH,
		FRENCH
	}
	
	public static Activity act;
	public static GameLanguage CurrentLanguage = GameLanguage.ENGLISH;
	
	private static Localization localizationSingleton;
	
	public static void setLanguage(GameLanguage lang)
	{
		// initDictionary never reads this value; it asks LanguageHandler for the language instead.
		CurrentLanguage = lang;
		
		if (localizationSingleton == null)
			localizationSingleton = new Localization();
		
		
		localizationSingleton.initDictionary();
	}
	
	public static String getl(String text)
	{
		if (localizationSingleton == null)
		{
			localizationSingleton = new Localization();
			localizationSingleton.initDictionary();
		}
		
		
		return localizationSingleton.get(text);		
	}

	/**
	 * Turns any literal backslash-n left in the looked-up text into a line break, including inside
	 * the "#key#" marker returned for missing keys.
	 */
	public static String getlMultiline(String text)
	{
		return getl(text).replace("\\n", "\n");
	}
	
	
	private Map<String, String> dictionary;
	
	public void initDictionary() {		
		// A fresh map each time means no keys from the previous language survive; if loading
		// fails, the dictionary stays empty.
		dictionary = new HashMap<String, String>();
		if (LanguageHandler.getCurrentLanguage() == LanguageHandler.GameLanguage.FRENCH)
		{
			load("french");
		}
		else
		{
			load("english");
		}
	}

	public static void refreshWithCurrentLanguage() {
		if (localizationSingleton == null)
			localizationSingleton = new Localization();
		localizationSingleton.initDictionary();
		
	}
		
	public void setActivity(Activity tmp) {
		// act is static, so calling this on any instance sets the activity used by every Android
		// load.
		act = tmp;
	}
	
	private void load(final String language) {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			loadAndroidVersion(language);
		}
		else {
			loadDesktopVersion(language);
		}
		
		
	}
	
	public String get(String key) {
		// A missing key such as "menu_play" comes back as "#menu_play#", which makes the gap
		// visible in the UI instead of returning null.
		if (dictionary.containsKey(key))
			return dictionary.get(key);
		
		System.out.println("String '" + key +"' not found!");
		return "#" + key +"#";
	}
	
	private void loadDesktopVersion(String language) {
		XmlReader xml = new XmlReader();
		XmlReader.Element data;
		try {
			data = xml.parse(Gdx.files.internal("data/language/" + language + ".xml"));
		} catch (Exception e) {
			Gdx.app.log(TAG, LOC_ERROR, e);
			return;
		}
		int i;
		// Each child element maps its name attribute to its text, with any literal backslash-n
		// turned into a line break.
		for (i = 0; i < data.getChildCount(); i++) {
			String parsedText = data.getChild(i).getText().replace("\\n","\n");
			dictionary.put(data.getChild(i).getAttribute("name"), parsedText);
		}
	}

	private void loadAndroidVersion(String language) {
		try {
			InputStream inputStream = act.getAssets().open("data/language/" + language + ".xml");
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			LocXmlHandler handler = new LocXmlHandler();
			InputSource source = new InputSource(inputStream);
			parser.parse(source, handler);
			// On success the handler's map replaces the empty one; on failure the empty map from
			// initDictionary is kept.
			dictionary = handler.locdictionary;
		}
		catch (Exception e){
			Gdx.app.log(TAG, LOC_ERROR, e);
		}
	}
	
	/**
	 * SAX callbacks that collect the text of each named string element into locdictionary.
	 */
	public static class LocXmlHandler extends DefaultHandler {
		String currentElem;
		String currentValue;
		public Map<String, String> locdictionary = new HashMap<String, String>();

		@Override
		public void startElement (String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			// Only <string> elements are captured under their name attribute; the start of any
			// other element clears the current key.
			if (localName.equals("string")){
				currentElem = attributes.getValue("name");
			} else {
				currentElem = null;
			}
		}

		@Override
		public void endElement (String uri, String localName,
				String qName) throws SAXException {
			// An element with no text leaves currentValue null and is not stored, so its key later
			// looks missing.
			if (currentValue != null && currentElem != null) {
				String parsedText = currentValue.replace("\\n","\n");
				locdictionary.put(currentElem, parsedText);
			}
			currentElem = null;
			currentValue = null;
		}

		@Override
		public void characters (char[] ch, int start, int length)
				throws SAXException {
			if(currentElem != null){
				// the parser may deliver the text of one element in several chunks
				String chunk = new String(ch, start, length);
				currentValue = (currentValue == null) ? chunk : currentValue + chunk;
			}
		}
	}
}
