package com.talmezo.common;

/**
 * Stores the best result per level, where a lower value is better and negatives mean no result
 * yet.
 */
public class LevelRecords extends DictionaryFileSaver {
	public static final Integer LEVEL_NOT_OPEN = -99999;
	public static final Integer LEVEL_OPEN_BUT_NOT_COMPLETED = -1;
	
	/**
     * Constructor    
     * @param recordNameInSettings the name of this record (as it is in the settings file)
     */
	public LevelRecords(String recordNameInSettings) {
		super(recordNameInSettings);
	}
	
	@Override
	public Integer getValue(int level) {
		Integer value = null;
		value = super.getValue(level);
		// Levels with no stored entry are reported as not open.
		if (value == null)
			value = LEVEL_NOT_OPEN;
		return value;
	}

	public void setValue(int level, int record) {
		
		if (mRecords.containsKey(level))
		{
			int oldRecord = mRecords.get(level);
			// Overwrites only when there is no real result yet or the new one is a real result
			// and lower; a lower record replaces a higher one.
			if (oldRecord < 0 || (record >= 0 && oldRecord > record))
			{
				saveRecordImpl(level, record);			
			}		
		}
		else
		{
			saveRecordImpl(level, record);	
		}
	}
	
}
