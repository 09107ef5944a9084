/*
 * Holds shared integer IDs: -1 for money and 200 as the base for world IDs.
 */
package com.talmezo.sliceice.model;

public class IDS
{	
	public static final int MONEY_ID = -1;
	public static final int WORLD_BASE_ID = 200;

	
}
