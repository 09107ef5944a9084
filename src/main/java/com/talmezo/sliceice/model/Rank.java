/*
 * Maps a star total to one of twenty ranks, each with its minimum stars; names come from text keys
 * rank1 to rank20.
 */
package com.talmezo.sliceice.model;

import com.talmezo.common.Values;

public enum Rank
{
	Rank1(0),
	Rank2(20),
	Rank3(40),
	Rank4(80),
	Rank5(125),
	Rank6(170),
	Rank7(220),
	Rank8(270),
	Rank9(320),
	Rank10(380),
	Rank11(450),
	Rank12(520),
	Rank13(600),
	Rank14(700),
	Rank15(800),
	Rank16(900),
	Rank17(1000),
	Rank18(1120),
	Rank19(1250),
	Rank20(1260);
	
	public static Rank[] ALL_RANKS = Rank.values();
	public static int AMOUNT_OF_RANKS = (ALL_RANKS.length);
	int mNeededStars;
	Rank(int neededStars)
	{
		mNeededStars = neededStars;
	}
	
	public String getName()
	{
		return Values.getText("rank"+getRankNo());
	}
	int getRankNo()
	{
		return this.ordinal()+1;
	}
	
	public static Rank getRank(int stars)
	{
		// Scans from the highest threshold down: 130 stars first meets Rank5 (125).
		for (int i = AMOUNT_OF_RANKS-1; i >= 0; i--)
		{
			if (stars >= ALL_RANKS[i].mNeededStars)
				return ALL_RANKS[i];
		}
		return Rank1;
	}
}
