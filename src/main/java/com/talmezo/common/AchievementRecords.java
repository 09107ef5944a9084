/*
 * Integer records backed by the settings-stored map of DictionaryFileSaver, where reading a
 * missing key gives 0 and every write is saved straight away. getValueExists tells an absent key
 * apart from a stored 0.
 */
package com.talmezo.common;

// -----------------------------------------------------------------------------------------------------------------------

public class AchievementRecords extends DictionaryFileSaver {

	// -----------------------------------------------------------------------------------------------------------------------

	public AchievementRecords(String recordNameInSettings) {
		super(recordNameInSettings);
	}

	// -----------------------------------------------------------------------------------------------------------------------

	public boolean getValueExists(int key) {
		// Calls the base getValue rather than the override below, because the override turns null
		// into 0 and would make every key look present.
		Integer res = super.getValue(key);
		return res != null;
	}

	// -----------------------------------------------------------------------------------------------------------------------

	@Override
	public Integer getValue(int key) {
		Integer res = super.getValue(key);
		if (res == null)
			res = 0;
		return res;
	}

	// -----------------------------------------------------------------------------------------------------------------------

	public void setValue(int key, int value) {
		// saveRecordImpl also rewrites the whole map into settings and saves it, so each call
		// persists at once.
		saveRecordImpl(key, value);
	}

}
