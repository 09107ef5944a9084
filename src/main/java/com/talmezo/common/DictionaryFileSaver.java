/*
 * Integer-to-integer map stored as a single settings string, such as "3=10;5=2", under the name
 * passed to the constructor. The constructor loads and parses that string through Settings.
 * Subclasses read with getValue and write with saveRecordImpl, which updates the map, writes the
 * whole map back and saves the preferences. Entries are written in HashMap iteration order, so the
 * order inside the string is not fixed.
 */
package com.talmezo.common;

import com.badlogic.gdx.Gdx;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

// -----------------------------------------------------------------------------------------------------------------------

public class DictionaryFileSaver {

	// -----------------------------------------------------------------------------------------------------------------------
	static final String KEYVALUE_DELIMITER = "=";
	static final String ITEM_DELIMITER = ";";
	// -----------------------------------------------------------------------------------------------------------------------

	private String mRecordNameInSettings;
	/**
	 * Protected, so subclasses can read it directly; only saveRecordImpl writes it back to
	 * settings.
	 */
	protected HashMap<Integer, Integer> mRecords;

	// -----------------------------------------------------------------------------------------------------------------------

	public DictionaryFileSaver(String recordNameInSettings) {
		mRecordNameInSettings = recordNameInSettings;
		mRecords = new HashMap<Integer, Integer>();
		initRecords();
	}

	// -----------------------------------------------------------------------------------------------------------------------

	public boolean hasValue(int key) {
		return mRecords.containsKey(key);
	}

	// -----------------------------------------------------------------------------------------------------------------------

	protected Integer getValue(int key) {
		return mRecords.get(key);
	}

	// -----------------------------------------------------------------------------------------------------------------------

	private void initRecords() {

		// The empty default means nothing is stored yet, and the map stays empty.
		String recordsStr = Settings.getStringPreference(mRecordNameInSettings, "");

		if (recordsStr.length() > 0) {
			// split drops trailing empty pieces, so "3=10;5=2;" gives the same two items as
			// "3=10;5=2".
			String[] recordStrArray = recordsStr.split(ITEM_DELIMITER);
			for (int i = 0; i < recordStrArray.length; i++) {
				String recordStr = recordStrArray[i];

				// CHECK IF TURNS OUT RECORDS TEXT WAS EMPTY STRING!
				if (recordsStr.length() != 0) {
					try {

						// PARSE VALUES ONE BY ONE if ERROR DETECTED SKIP THIS ONE
						String[] splitted = recordStr.split(KEYVALUE_DELIMITER, 2);

						// ERROR PRINTOUTS
						if (splitted.length != 2) {
							Gdx.app.log(Values.DEBUG_TAG, "ERROR COULD NOT PARSE VALUES FROM FILE! error in str: " + recordStr);
							continue;
						}

						String keyStr = splitted[0];
						String valueStr = splitted[1];

						// CONVERT FROM STRINGS TO INTEGERS
						Integer key = Integer.parseInt(keyStr);
						// parseInt throws on text such as "a=1"; the catch below loses only that
						// entry.
						Integer value = Integer.parseInt(valueStr);

						// SKIP IF NOT INTEGERS
						if (key == null || value == null) {
							continue;
						}

						// ADD VALUE!
						mRecords.put(key, value);

					} catch (Exception e) {
						// A bad entry is printed and skipped, and the entries after it still load.
						e.printStackTrace();
					}
				}
			}
		}
	}

	// -----------------------------------------------------------------------------------------------------------------------

	protected void saveRecordImpl(int key, int value) {
		// A duplicate key replaces the old value before the string is rebuilt.
		mRecords.put(key, value);

		StringBuilder sb = new StringBuilder();
		boolean first = true;
		Set<Entry<Integer, Integer>> set = mRecords.entrySet();
		Iterator<Entry<Integer, Integer>> iterator = set.iterator();

		while (iterator.hasNext()) {
			if (!first) {
				// The delimiter goes before every entry except the first, so {3=10, 5=2} becomes
				// "3=10;5=2" with no trailing ";".
				sb.append(ITEM_DELIMITER);
			}

			Entry<Integer, Integer> me = iterator.next();
			sb.append(me.getKey()).append(KEYVALUE_DELIMITER).append(me.getValue());

			first = false;
		}

		// Every save rewrites the whole map, not just the changed key.
		Settings.setPreference(mRecordNameInSettings, sb.toString());
		Settings.savePreferences();
	}
}
