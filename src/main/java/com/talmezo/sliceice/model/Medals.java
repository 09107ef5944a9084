/*
 * Two medal ladders share one interface. NormalMedal climbs Nothing, Bronze, Silver, Gold, with
 * ranks 0 to 3. SingleMedal jumps from Nothing straight to Gold, with ranks 0 to 1. getNo gives an
 * instance's rank and getMax the top rank of its ladder. getNext moves one step up by comparing
 * against the shared static instances.
 */
package com.talmezo.sliceice.model;

public class Medals {
	
	public static enum MedalColor{Nothing,Bronze,Silver,Gold}
	
	public static interface IMedal {
		public IMedal getNext();
		public int getNo();
		public int getMax();
		public MedalColor getColor();
	}
	
	public static class NormalMedal implements IMedal {
		public static NormalMedal NOTHING = new NormalMedal(MedalColor.Nothing,0);
		public static NormalMedal BRONZE = new NormalMedal(MedalColor.Bronze,1);
		public static NormalMedal SILVER = new NormalMedal(MedalColor.Silver,2);
		public static NormalMedal GOLD = new NormalMedal(MedalColor.Gold,3);
		MedalColor mColor;
		int mNo;
		
		public NormalMedal(MedalColor color,int no) {
			mColor = color;
			mNo = no;
		}
		
		/**
		 * Neither medal class overrides equals, so these checks match only the static constants
		 * themselves. GOLD, or any medal built with new, yields null.
		 */
		public NormalMedal getNext(){
			return equals(NOTHING) ? BRONZE : equals(BRONZE) ? SILVER : equals(SILVER) ? GOLD : null;
		}
		
		public int getNo() {return mNo;}
		public int getMax() {return 3;}
		public MedalColor getColor() {return mColor;}
	}

	public static class SingleMedal implements IMedal{
		public static SingleMedal NOTHING = new SingleMedal(MedalColor.Nothing,0);
		public static SingleMedal GOLD = new SingleMedal(MedalColor.Gold,1);
		MedalColor mColor;
		int mNo;
		
		public SingleMedal(MedalColor color,int no) {
			mColor = color;
			mNo = no;
		}
		
		public SingleMedal getNext(){
			return equals(NOTHING) ? GOLD : null;
		}
		
		public int getNo() {return mNo;}
		public int getMax() {return 1;}
		public MedalColor getColor() {return mColor;}
	}
}
