/*
 * Builds the layout of each level from 0 to 60 out of literal numbers. For a given level number,
 * LoadLevelGenerated picks one branch and uses methods inherited from LevelLoaderBase: it calls
 * CreateBug once per bug and AddPoint once per vertex of that level's ice outline. The constructor
 * only forwards the model to the base class, and this class keeps no state, so a call's result
 * depends only on the level argument and on what the base class does with the values. Every branch
 * makes all of its CreateBug calls before its first AddPoint call.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.model.LevelLoaderBase;
import com.talmezo.sliceice.model.Model;

/**
 * Adds no fields or helpers. Each level exists only as the literal arguments below, so changing a
 * level means editing the calls in its branch.
 */
public class LevelLoaderKidsCampaign extends LevelLoaderBase {

	/**
	 * The model is passed straight to LevelLoaderBase; this class neither keeps it nor reads it.
	 */
	public LevelLoaderKidsCampaign(Model model) {
		super(model);
	}

	// Creates the bugs and the ice outline points of the given level.
	@Override
	protected void LoadLevelGenerated(int level) {
		// Level 0 has its own if, and a separate else-if chain starts at level 1. A call for level
		// 0 therefore still evaluates every test in that chain without matching any. Each test
		// compares level with ==, so exactly one branch runs for a level from 0 to 60, and for any
		// other value the method returns without creating a bug or a point.
		if(level==0){
			// CreateBug takes an x, a y and a numeric code. Across this method the codes are 0, 1,
			// 2, 5, 201 to 204, 301, 302, 304 and 306. Nothing in this class interprets them; they
			// are only passed on to CreateBug.
			CreateBug(410, 150,1);
			// AddPoint takes an x, a y and a flag that is 0 or 1 in every call of this method. The
			// calls list the outline's vertices one after another, so swapping two calls changes
			// which vertices follow each other. Here the outline runs from (434,83) through
			// (84,590) and back by way of (466,231).
			AddPoint(434,83,0);
			AddPoint(381,97,0);
			AddPoint(335,210,0);
			AddPoint(450,250,0);
			AddPoint(310,418,0);
			AddPoint(84,422,0);
			AddPoint(103,463,0);
			AddPoint(84,590,0);
			AddPoint(239,632,0);
			AddPoint(338,583,0);
			AddPoint(394,618,0);
			AddPoint(408,421,0);
			AddPoint(466,231,0);
			// Unlike every later level, this list stops at (450,83) instead of repeating its first
			// vertex (434,83), so its 14 calls give 14 distinct vertices.
			AddPoint(450,83,0);
		}
		// From this level on, each list ends by repeating its first vertex, here (48,44), so n
		// distinct vertices take n+1 AddPoint calls; changing the start vertex means changing both
		// calls. Blank lines in this and later branches only group the calls and have no effect at
		// run time.
		if(level==1){
			CreateBug(192, 434,1);
			AddPoint(48,44,0);
			AddPoint(72,161,0);
			AddPoint(60,235,0);
			AddPoint(96,267,0);
			AddPoint(84,363,0);
			AddPoint(72,501,0);
			AddPoint(168,692,0);

			AddPoint(252,511,0);
			AddPoint(324,554,0);
			AddPoint(426,458,0);
		
			AddPoint(384,315,0);
			AddPoint(396,246,0);
			AddPoint(408,214,0);
			AddPoint(459,116,0);
			AddPoint(384,44,0);
			AddPoint(264,86,0);
			AddPoint(48,44,0);	
		}else if(level==2){
			// Both bugs are created before the outline. The 15 calls give 14 distinct vertices,
			// from (300,44) round to (432,92) and back to (300,44).
			CreateBug(138, 488,1);
			CreateBug(312, 116,2);
			AddPoint(300,44,0);
			AddPoint(216,44,0);
			AddPoint(96,92,0);
			AddPoint(48,200,0);
			AddPoint(48,308,0);
			AddPoint(72,380,0);
			AddPoint(84,632,0);
			AddPoint(180,668,0);
			AddPoint(300,632,0);
			AddPoint(372,536,0);
			AddPoint(420,416,0);
			AddPoint(444,296,0);
			AddPoint(468,152,0);
			AddPoint(432,92,0);
			AddPoint(300,44,0);
		}else if(level==3){
			// The vertex (264,272) lies between (468,272) and (444,248). The outline therefore
			// runs in along y=272 to x=264 and back out, a narrow notch whose shape depends on
			// these three calls staying in this order.
			CreateBug(408, 344,0);
			CreateBug(228, 164,1);
			AddPoint(228,44,0);
			AddPoint(168,56,0);
			AddPoint(24,152,0);
			AddPoint(12,356,0);
			AddPoint(60,500,0);
			AddPoint(138,488,0);
			AddPoint(180,464,0);
			AddPoint(264,368,0);
			AddPoint(180,608,0);
			AddPoint(372,536,0);
			AddPoint(395,505,0);
			AddPoint(348,422,0);
			AddPoint(420,452,0);
			AddPoint(456,368,0);
			AddPoint(468,272,0);
			AddPoint(264,272,0);
			AddPoint(444,248,0);
			AddPoint(468,116,0);
			AddPoint(393,41,0);
			AddPoint(228,44,0);
		}else if(level==4){
			// All three bugs share code 2. In the outline, (216,200) sits between (276,92) and
			// (240,92), cutting a V-shaped notch 108 units deep into the edge at y=92.
			CreateBug(360, 152,2);
			CreateBug(324, 584,2);
			CreateBug(144, 128,2);
			AddPoint(408,44,0);
			AddPoint(276,92,0);
			AddPoint(216,200,0);
			AddPoint(240,92,0);
			AddPoint(60,92,0);
			AddPoint(72,128,0);
			AddPoint(36,272,0);
			AddPoint(138,308,0);
			AddPoint(24,536,0);
			AddPoint(24,668,0);
			AddPoint(168,644,0);
			AddPoint(228,416,0);
			AddPoint(216,632,0);
			AddPoint(348,680,0);
			AddPoint(420,656,0);
			AddPoint(456,560,0);
			AddPoint(348,416,0);
			AddPoint(336,296,0);
			AddPoint(444,320,0);
			AddPoint(396,200,0);
			AddPoint(408,44,0);
		}else if(level==5){
			// This level mixes codes 2 and 0. Its outline has 34 calls for 33 distinct vertices,
			// and (203,369), placed between (36,536) and (36,572), is a spike that reaches 167
			// units in from x=36.
			CreateBug(372, 524,2);
			CreateBug(108, 152,0);
			CreateBug(84, 410,0);
			AddPoint(36,536,0);
			AddPoint(203,369,0);
			AddPoint(36,572,0);
			AddPoint(156,548,0);
			AddPoint(120,644,0);
			AddPoint(228,644,0);
			AddPoint(252,512,0);
			AddPoint(252,644,0);
			AddPoint(312,584,0);
			AddPoint(384,644,0);
			AddPoint(408,584,0);
			AddPoint(456,596,0);
			AddPoint(456,452,0);
			AddPoint(336,416,0);
			AddPoint(372,368,0);
			AddPoint(432,308,0);
			AddPoint(336,296,0);
			AddPoint(396,224,0);
			AddPoint(288,176,0);
			AddPoint(421,141,0);
			AddPoint(421,44,0);
			AddPoint(336,20,0);
			AddPoint(336,80,0);
			AddPoint(300,20,0);
			AddPoint(252,92,0);
			AddPoint(144,44,0);
			AddPoint(168,104,0);
			AddPoint(84,44,0);
			AddPoint(12,200,0);
			AddPoint(48,272,0);
			AddPoint(156,272,0);
			AddPoint(48,308,0);
			AddPoint(60,368,0);
			AddPoint(36,536,0);
		}else if(level==6){
			// The list starts at (156,332), partway along an edge rather than at an extreme point.
			// Any vertex can serve as the start as long as the last call repeats it.
			CreateBug(168, 116,0);
			CreateBug(96, 188,0);
			CreateBug(174, 632,2);
			AddPoint(156,332,0);
			AddPoint(156,368,0);
			AddPoint(210,404,0);
			AddPoint(156,464,0);
			AddPoint(204,524,0);
			AddPoint(176,532,0);
			AddPoint(156,572,0);
			AddPoint(132,620,0);
			AddPoint(132,656,0);
			AddPoint(160,684,0);
			AddPoint(312,684,0);
			AddPoint(252,620,0);
			AddPoint(324,572,0);
			AddPoint(348,512,0);
			AddPoint(312,488,0);
			AddPoint(372,428,0);
			AddPoint(324,332,0);
			AddPoint(372,320,0);
			AddPoint(407,225,0);
			AddPoint(444,152,0);
			AddPoint(396,86,0);
			AddPoint(324,68,0);
			AddPoint(240,44,0);
			AddPoint(108,44,0);
			AddPoint(36,104,0);
			AddPoint(24,200,0);
			AddPoint(60,248,0);
			AddPoint(96,272,0);
			AddPoint(132,296,0);
			AddPoint(156,332,0);
		}else if(level==7){
			// Two spikes reach in from opposite sides to x=228: (228,404) between (91,389) and
			// (68,342), and (228,320) between (401,360) and (391,396).
			CreateBug(168, 500,0);
			CreateBug(324, 500,0);
			CreateBug(240, 236,2);
			AddPoint(252,620,0);
			AddPoint(24,476,0);
			AddPoint(132,476,0);
			AddPoint(91,389,0);
			AddPoint(228,404,0);
			AddPoint(68,342,0);
			AddPoint(24,248,0);
			AddPoint(108,248,0);
			AddPoint(36,80,0);
			AddPoint(180,140,0);
			AddPoint(240,32,0);
			AddPoint(288,152,0);
			AddPoint(420,56,0);
			AddPoint(360,296,0);
			AddPoint(442,214,0);
			AddPoint(401,360,0);
			AddPoint(228,320,0);
			AddPoint(391,396,0);
			AddPoint(372,464,0);
			AddPoint(456,464,0);
			AddPoint(252,620,0);
		}else if(level==8){
			// All three bugs use code 2, and the 22 calls give 21 distinct vertices from (240,32)
			// back to (240,32).
			CreateBug(156, 344,2);
			CreateBug(168, 224,2);
			CreateBug(288, 200,2);
			AddPoint(240,32,0);
			AddPoint(192,140,0);
			AddPoint(116,64,0);
			AddPoint(116,188,0);
			AddPoint(24,188,0);
			AddPoint(84,296,0);
			AddPoint(24,392,0);
			AddPoint(132,392,0);
			AddPoint(108,500,0);
			AddPoint(168,500,0);
			AddPoint(144,656,0);
			AddPoint(360,656,0);			
			AddPoint(324,500,0);
			AddPoint(384,500,0);
			AddPoint(348,380,0);
			AddPoint(456,380,0);
			AddPoint(432,284,0);
			AddPoint(468,188,0);
			AddPoint(396,188,0);
			AddPoint(432,56,0);
			AddPoint(300,128,0);	
			AddPoint(240,32,0);
		}else if(level==9){
			// The 39 calls give 38 distinct vertices. Short runs of nearby points form two inlets,
			// one from (198,548) to (272,548) and one from (264,32) to (216,32).
			CreateBug(276, 620,0);
			CreateBug(300, 260,2);
			CreateBug(192, 608,0);
			AddPoint(132,68,0);
			AddPoint(96,104,0);
			AddPoint(60,164,0);
			AddPoint(48,260,0);
			AddPoint(60,362,0);
			AddPoint(96,440,0);
			AddPoint(198,548,0);
			AddPoint(198,560,0);
			AddPoint(147,617,0);
			AddPoint(111,653,0);
			AddPoint(204,644,0);
			AddPoint(240,620,0);
			AddPoint(264,644,0);
			AddPoint(348,653,0);
			AddPoint(305,610,0);
			AddPoint(272,577,0);
			AddPoint(272,548,0);
			AddPoint(324,464,0);
			AddPoint(384,392,0);
			AddPoint(384,416,0);
			AddPoint(420,452,0);
			AddPoint(444,392,0);
			AddPoint(456,332,0);
			AddPoint(444,260,0);
			AddPoint(420,224,0);
			AddPoint(420,176,0);
			AddPoint(396,128,0);
			AddPoint(372,80,0);
			AddPoint(264,32,0);
			AddPoint(264,68,0);
			AddPoint(288,92,0);
			AddPoint(288,104,0);
			AddPoint(290,121,0);
			AddPoint(250,161,0);
			AddPoint(192,140,0);
			AddPoint(192,92,0);
			AddPoint(216,68,0);
			AddPoint(216,32,0);
			AddPoint(132,68,0);	
		}else if(level==10){
			// The outline wraps around an inner cut. From (24,332) it runs in to (180,332), goes
			// round the ring from (180,386) to (180,296), and comes back out to (24,296). A
			// corridor 36 units high, between y=296 and y=332, joins the cut to the outer edge at
			// x=24.
			CreateBug(108, 428,0);
			CreateBug(96, 212,0);
			CreateBug(414, 260,2);
			
			AddPoint(24,254,0);
			AddPoint(48,158,0);
			AddPoint(108,98,0);
			AddPoint(204,140,0);
			AddPoint(288,74,0);
			AddPoint(360,98,0);
			AddPoint(426,164,0);
			AddPoint(456,242,0);
			AddPoint(456,326,0);
			AddPoint(444,434,0);
			AddPoint(396,518,0);
			AddPoint(276,512,0);
			AddPoint(204,590,0);
			AddPoint(132,566,0);
			AddPoint(60,518,0);
			AddPoint(24,422,0);
			AddPoint(24,332,0);
			AddPoint(180,332,0);
			AddPoint(180,386,0);
			AddPoint(204,410,0);
			AddPoint(252,428,0);
			AddPoint(300,404,0);
			AddPoint(324,368,0);
			AddPoint(324,320,0);
			AddPoint(312,248,0);
			AddPoint(276,212,0);
			AddPoint(240,212,0);
			AddPoint(216,212,0);
			AddPoint(192,236,0);
			AddPoint(180,260,0);
			AddPoint(180,296,0);
			AddPoint(24,296,0);
			AddPoint(24,254,0);
		}else if(level==11){
			// The 26 calls start at (411,657). The run from (281,8) down through (233,193) to
			// (298,558) and back out to (468,604) bends the outline into a hook-shaped band.
			CreateBug(144, 248,0);
			CreateBug(180, 500,0);
			CreateBug(132, 164,2);
			AddPoint(411,657,0);
			AddPoint(383,680,0);
			AddPoint(299,612,0);
			AddPoint(243,658,0);
			AddPoint(213,634,0);
			AddPoint(265,591,0);
			AddPoint(152,538,0);
			AddPoint(92,489,0);
			AddPoint(54,405,0);
			AddPoint(30,293,0);
			AddPoint(30,207,0);
			AddPoint(46,154,0);
			AddPoint(87,87,0);
			AddPoint(131,52,0);
			AddPoint(184,28,0);
			AddPoint(281,8,0);
			AddPoint(265,54,0);
			AddPoint(233,193,0);
			AddPoint(233,366,0);
			AddPoint(249,485,0);
			AddPoint(298,558,0);
			AddPoint(356,510,0);
			AddPoint(387,538,0);
			AddPoint(328,586,0);
			AddPoint(468,604,0);
			AddPoint(411,657,0);
		}else if(level==12){
			// Two bugs use code 2 and one uses code 0. The list starts and ends at (72,368) and
			// takes 20 calls.
			CreateBug(312, 536,2);
			CreateBug(138, 404,2);
			CreateBug(144, 140,0);
			AddPoint(72,368,0);
			AddPoint(132,260,0);
			AddPoint(84,92,0);
			AddPoint(165,93,0);
			AddPoint(197,128,0);
			AddPoint(180,188,0);
			AddPoint(252,188,0);
			AddPoint(336,97,0);
			AddPoint(408,152,0);
			AddPoint(369,288,0);
			AddPoint(252,284,0);
			AddPoint(384,428,0);
			AddPoint(354,652,0);
			AddPoint(264,596,0);
			AddPoint(244,667,0);
			AddPoint(192,632,0);
			AddPoint(108,686,0);
			AddPoint(95,569,0);
			AddPoint(108,464,0);
			AddPoint(72,368,0);
		}else if(level==13){
			// The 11 calls outline a waisted shape. The sides run at x=60 or 61 and at x=432, and
			// they pinch in at (180,368) and (336,368), which are 156 units apart.
			CreateBug(156, 572,2);
			CreateBug(312, 104,0);
			AddPoint(432,20,0);
			AddPoint(60,20,0);
			AddPoint(60,188,0);
			AddPoint(180,368,0);
			AddPoint(61,487,0);
			AddPoint(61,656,0);
			AddPoint(432,656,0);
			AddPoint(432,488,0);
			AddPoint(336,368,0);
			AddPoint(432,188,0);
			AddPoint(432,20,0);
		}else if(level==14){
			// This list of 43 calls reaches y=740 at (192,740). The run from (276,534) through
			// (252,598) to (108,560) turns the outline back on itself to form a hook.
			CreateBug(216, 320,2);
			CreateBug(288, 104,0);
			CreateBug(168, 680,0);
			AddPoint(240,44,0);
			AddPoint(168,44,0);
			AddPoint(180,70,0);
			AddPoint(144,70,0);
			AddPoint(120,108,0);
			AddPoint(96,160,0);
			AddPoint(96,205,0);
			AddPoint(72,250,0);
			AddPoint(126,289,0);
			AddPoint(132,366,0);
			AddPoint(108,424,0);
			AddPoint(120,521,0);
			AddPoint(276,534,0);
			AddPoint(276,611,0);
			AddPoint(216,637,0);
			AddPoint(180,624,0);
			AddPoint(252,598,0);
			AddPoint(240,560,0);
			AddPoint(150,534,0);
			AddPoint(108,560,0);
			AddPoint(96,656,0);
			AddPoint(120,714,0);
			AddPoint(192,740,0);
			AddPoint(312,701,0);
			AddPoint(360,611,0);
			AddPoint(366,495,0);
			AddPoint(360,392,0);
			AddPoint(312,276,0);
			AddPoint(240,224,0);
			AddPoint(228,166,0);
			AddPoint(276,199,0);
			AddPoint(324,173,0);
			AddPoint(348,199,0);
			AddPoint(384,250,0);
			AddPoint(408,237,0);
			AddPoint(408,212,0);
			AddPoint(360,160,0);
			AddPoint(384,96,0);
			AddPoint(372,70,0);
			AddPoint(342,57,0);
			AddPoint(312,44,0);
			AddPoint(276,44,0);
			AddPoint(240,44,0);
		}else if(level==15){
			// All three bugs use code 1, at x=126, 150 and 126. Spikes such as (276,232) and
			// (286,340) reach in from the left side toward the middle.
			CreateBug(126, 176,1);
			CreateBug(150, 620,1);
			CreateBug(126, 416,1);
			AddPoint(338,113,0);
			AddPoint(317,68,0);
			AddPoint(224,68,0);
			AddPoint(88,91,0);
			AddPoint(38,145,0);
			AddPoint(109,306,0);
			AddPoint(244,227,0);
			AddPoint(224,159,0);
			AddPoint(276,232,0);
			AddPoint(57,374,0);
			AddPoint(36,431,0);
			AddPoint(118,520,0);
			AddPoint(286,340,0);
			AddPoint(255,397,0);
			AddPoint(297,459,0);
			AddPoint(244,419,0);
			AddPoint(116,559,0);
			AddPoint(57,465,0);
			AddPoint(36,567,0);
			AddPoint(88,657,0);
			AddPoint(192,680,0);
			AddPoint(307,646,0);
			AddPoint(297,567,0);
			AddPoint(349,646,0);
			AddPoint(411,612,0);
			AddPoint(390,499,0);
			AddPoint(432,351,0);
			AddPoint(359,266,0);
			AddPoint(432,317,0);
			AddPoint(432,181,0);
			AddPoint(390,181,0);
			AddPoint(420,149,0);
			AddPoint(401,102,0);
			AddPoint(338,113,0);
		
		}else if(level==16){
			// This is the first level whose AddPoint flags are not all 0. The five consecutive
			// vertices from (402,92) to (398,668) carry flag 1, with flag-0 vertices on both sides
			// of that run.
			CreateBug(132, 176,0);
			AddPoint(72,104,0);
			AddPoint(168,104,0);
			AddPoint(228,80,0);
			AddPoint(336,128,0);
			
			AddPoint(402,92,1);
			AddPoint(396,224,1);
			AddPoint(408,392,1);
			AddPoint(379,564,1);
			AddPoint(398,668,1);
			
			AddPoint(359,682,0);
			AddPoint(345,764,0);
			AddPoint(228,698,0);
			AddPoint(132,668,0);
			AddPoint(168,584,0);
			AddPoint(108,560,0);
			AddPoint(168,500,0);
			AddPoint(108,428,0);
			AddPoint(72,104,0);

		}else if(level==17){
			// Code 201 first appears in this level. The bugs at (348,536) and (84,488) equal
			// outline vertices listed below, so moving either vertex without its bug separates
			// them.
			CreateBug(372, 332,0);
			CreateBug(168, 356,1);

			CreateBug(348, 536,201);
			CreateBug(84,488,201);
			
			// The list opens and closes at (174,80) with flag 1, and the run from (406,303) to the
			// closing call is flagged too. Counted around the loop, the flagged vertices form one
			// run that ends at the start vertex.
			AddPoint(174, 80,1);
			AddPoint(121, 166,0);
			AddPoint(114, 294,0);
			AddPoint(74, 371,0);
			AddPoint(72, 440,0);
			AddPoint(84, 488,0);
			AddPoint(61, 509,0);
			AddPoint(48, 560,0);
			AddPoint(60, 608,0);
			AddPoint(132, 608,0);
			AddPoint(168, 632,0);
			AddPoint(192, 656,0);
			AddPoint(240, 704,0);
			AddPoint(300, 680,0);
			AddPoint(348, 668,0);
			AddPoint(366, 646,0);
			AddPoint(366, 596,0);
			AddPoint(396, 560,0);
			AddPoint(348, 536,0);
			AddPoint(372, 524,0);
			AddPoint(396, 500,0);
			AddPoint(420, 476,0);
			AddPoint(419, 423,0);
			AddPoint(432, 371,0);
			AddPoint(411, 350,0);
			AddPoint(419, 329,0);
			
			
			AddPoint(406, 303,1);
			AddPoint(399, 217,1);
			AddPoint(360, 212,1);
			AddPoint(336, 218,1);
			AddPoint(312, 188,1);
			AddPoint(288, 116,1);
			AddPoint(246, 110,1);
			AddPoint(174, 80,1);
			
		}else if(level==18){
			CreateBug(134, 128,0);
			// The first fractional coordinate appears here. CreateBug accepts 320.5f, so its
			// position parameters are float or wider, and the int literals used elsewhere widen to
			// them. AddPoint receives only whole numbers in this method.
			CreateBug(320.5f, 104,0);
			CreateBug(224, 512,2);
			AddPoint(56,128,0);
			AddPoint(152,68,0);
			AddPoint(164,140,0);
			AddPoint(152,176,0);
			AddPoint(188,176,0);
			AddPoint(308,140,0);
			AddPoint(200,104,0);
			AddPoint(188,68,0);
			AddPoint(368,68,0);
			AddPoint(440,176,0);
			AddPoint(356,356,0);
			AddPoint(272,308,0);
			AddPoint(236,368,0);
			AddPoint(392,404,0);
			
			// Flag 1 marks the five vertices from (416,548) to (68,428), which lie between the
			// flag-0 vertices (392,404) and (140,356).
			AddPoint(416,548,1);
			AddPoint(260,680,1);
			AddPoint(164,608,1);
			AddPoint(146,476,1);
			AddPoint(68,428,1);
			
			AddPoint(140,356,0);
			AddPoint(128,284,0);
			AddPoint(68,284,0);
			AddPoint(104,212,0);
			AddPoint(56,200,0);
			AddPoint(56,128,0);
			
		}else if(level==19){
			CreateBug(312, 176,0);
			CreateBug(276, 632,2);
			CreateBug(108, 272,0);
			AddPoint(60,320,0);

			AddPoint(96,212,0);
			AddPoint(60,176,0);
			AddPoint(84,116,0);
			
			// Eight consecutive vertices, (180,152) through (384,272), carry flag 1. The inward
			// spike to (240,500) lies in the flag-0 stretch that follows.
			AddPoint(180,152,1);
			AddPoint(228,80,1);
			AddPoint(288,104,1);
			AddPoint(396,104,1);
			AddPoint(378,213,1);
			AddPoint(432,236,1);
			AddPoint(408,260,1);
			AddPoint(384,272,1);
			
			AddPoint(396,308,0);
			AddPoint(396,344,0);
			AddPoint(420,344,0);
			AddPoint(408,416,0);
			AddPoint(372,421,0);
			AddPoint(360,476,0);
			AddPoint(240,500,0);
			AddPoint(324,524,0);
			AddPoint(396,548,0);
			AddPoint(408,656,0);
			AddPoint(348,668,0);
			AddPoint(240,680,0);
			AddPoint(156,638,0);
			AddPoint(96,632,0);
			AddPoint(72,572,0);
			AddPoint(84,512,0);
			AddPoint(144,464,0);
			AddPoint(204,428,0);
			AddPoint(210,368,0);
			AddPoint(108,440,0);
			AddPoint(84,368,0);
			AddPoint(168,296,0);
			AddPoint(72,356,0);
			AddPoint(60,320,0);
			
		}else if(level==20){
			// Here flag 1 falls on single vertices instead of runs. (180,188), (74,239), (35,356),
			// (63,494) and (130,596) each sit between flag-0 neighbours.
			CreateBug(156, 488,1);
			CreateBug(360, 512,2);
			CreateBug(180, 236,0);
			
			AddPoint(347,56,0);
			AddPoint(291,80,0);
			AddPoint(267,107,0);
			AddPoint(247,152,0);
			AddPoint(236,200,0);
			AddPoint(208,194,0);
			AddPoint(180,188,1);
			AddPoint(135,194,0);
			AddPoint(74,239,1);
			AddPoint(49,290,0);
			AddPoint(35,356,1);
			AddPoint(35,395,0);
			AddPoint(46,443,0);
			AddPoint(63,494,1);
			AddPoint(91,542,0);
			AddPoint(113,578,0);
			AddPoint(130,596,1);
			AddPoint(158,608,0);
			AddPoint(197,608,0);
			AddPoint(225,596,0);
			AddPoint(255,590,0);
			AddPoint(297,596,0);
			AddPoint(330,608,0);
			AddPoint(364,608,0);
			AddPoint(392,590,0);
			AddPoint(408,566,0);
			AddPoint(436,518,0);
			AddPoint(456,464,0);
			AddPoint(431,446,0);
			AddPoint(412,426,0);
			AddPoint(392,386,0);
			AddPoint(386,344,0);
			AddPoint(392,308,0);
			AddPoint(411,266,0);
			AddPoint(441,234,0);
			AddPoint(417,209,0);
			AddPoint(386,194,0);
			AddPoint(350,194,0);
			AddPoint(319,200,0);
			AddPoint(286,209,0);
			AddPoint(269,218,0);
			AddPoint(262,211,0);
			AddPoint(296,174,0);
			AddPoint(336,140,0);
			AddPoint(347,104,0);
			AddPoint(347,56,0);
			
		}else if(level==21){
			// This level has two code-0 bugs, three code-201 bugs and four code-202 bugs. Of
			// these, (96,266,201) and (324,476,202) equal outline vertices listed below; none of
			// the others matches a vertex.
			CreateBug(192, 176,0);
			CreateBug(264, 596,0);
			
			CreateBug(96,266,201);
			CreateBug(192,284,201);
			CreateBug(288,266,201);
			
			CreateBug(324,476,202);
			CreateBug(276,476,202);
			CreateBug(156,434,202);
			CreateBug(234,476,202);
						
			AddPoint(48,128,0);
			AddPoint(78,92,0);
			AddPoint(144,68,0);
			AddPoint(240,56,0);
			AddPoint(360,80,0);
			AddPoint(396,140,0);
			AddPoint(408,200,0);
			AddPoint(426,269,0);
			AddPoint(420,338,0);
			AddPoint(372,392,0);
			AddPoint(336,440,0);
			AddPoint(324,476,0);
			AddPoint(336,512,0);
			AddPoint(372,536,0);
			AddPoint(372,602,0);
			AddPoint(336,656,0);
			AddPoint(240,668,0);
			AddPoint(108,620,0);
			AddPoint(72,512,0);
			AddPoint(60,440,0);
			AddPoint(72,380,0);
			AddPoint(108,320,0);
			AddPoint(96,266,0);
			AddPoint(60,212,0);
			AddPoint(48,128,0);
			
		}else if(level==22){
			CreateBug(168, 500,2);
			CreateBug(216, 176,0);
			CreateBug(396, 380,0);
			// The 14 calls give 13 distinct vertices. The five flagged vertices from (91,545) to
			// (435,509) form one run even though a blank line splits them.
			AddPoint(241,107,0);
			AddPoint(155,131,0);
			AddPoint(80, 218,0);

			AddPoint(48,365,0);
			
			AddPoint(91,545,1);
			AddPoint(188,605,1);
			AddPoint(306,605,1);
			
			AddPoint(392,581,1);
			AddPoint(435,509,1);
			
			AddPoint(456,353,0);
			
			AddPoint(445, 221,0);
			AddPoint(392,137,0);
			AddPoint(306,113,0);
			AddPoint(241,107,0);
			
		}else if(level==23){
			// Three code-201 bugs run from (268,170) to (334,302), followed by one bug each of
			// codes 0, 2 and 1. The vertex (268,168) lies 2 units from the first bug.
			CreateBug(268, 170,201);
			CreateBug(290, 242,201);
			CreateBug(334, 302,201);
		
			CreateBug(340, 194,0);
			
			CreateBug(157.5f, 266,2);
			
			CreateBug(257, 566,1);
			
			AddPoint(235,168,0);
			AddPoint(135,98,0);
		
			AddPoint(119,204,0);
			
			AddPoint(71,256,0);
			// Four consecutive vertices, (47,301) through (124,458), carry flag 1, and the
			// vertices on both sides are flag 0.
			AddPoint(47,301,1);
			AddPoint(47,348,1);
			AddPoint(64,408,1);
			AddPoint(124,458,1);
			AddPoint(124,518,0);
			AddPoint(80,626,0);
			AddPoint(192,626,0);
			AddPoint(312,626,0);
			AddPoint(412,626,0);
			AddPoint(356,524,0);

			AddPoint(373,456,0);
			AddPoint(439,408,0);
			AddPoint(456,348,0);
			AddPoint(456,300,0);
			AddPoint(434,258,0);
			AddPoint(385,205,0);
			AddPoint(368, 86,0);
			AddPoint(268, 168,0);
			AddPoint(235, 168,0);

		}else if(level==24){
			// All three bugs use code 0, and two of them sit at half-unit positions.
			CreateBug(229, 103,0);
			CreateBug(342.5f, 621.5f,0);
			CreateBug(149.5f, 633.5f,0);
			
			// The list begins and ends at (206,704) with flag 1, and the six calls after the first
			// are flagged as well. The flagged run therefore spans the join between the closing
			// and opening calls, seven distinct vertices in all.
			AddPoint(206,704,1);
		
			AddPoint(252,492,1);
			AddPoint(229,445,1);
			AddPoint(165,378,1);
			AddPoint(195,304,1);
			AddPoint(252,268,1);
			AddPoint(218,174,1);
					
			// The stretch from (274,268) to (301,496) runs close beside the flagged run above,
			// forming a strip 22 to 53 units wide. At y=268, for example, the two sides are at
			// x=252 and x=274.
			AddPoint(274,268,0);
			AddPoint(218,304,0);
			AddPoint(218,374,0);
			AddPoint(240,433,0);
			AddPoint(301,496,0);
			AddPoint(240,692,0);
			AddPoint(297,716,0);
		
			AddPoint(388,692,0);
		
			AddPoint(433,586,0);
			AddPoint(388,421,0);
			AddPoint(394,409,0);
			AddPoint(308,348,0);
			AddPoint(404,387,0);
			AddPoint(411,374,0);
			AddPoint(433,345,0);
			AddPoint(456,280,0);
			AddPoint(411,209,0);
			AddPoint(411,150,0);
		
			AddPoint(446,114,0);
			AddPoint(416,80,0);
			AddPoint(377,103,0);
			AddPoint(320,80,0);
		
			AddPoint(206,56,0);
			AddPoint(115,80,0);
			AddPoint(73,123,0);
			AddPoint(111,163,0);
			AddPoint(59,138,0);
			AddPoint(59,233,0);
		
			AddPoint(138,233,0);
			AddPoint(36,268,0);
			AddPoint(36,374,0);
			AddPoint(59,468,0);
			AddPoint(127,468,0);
			AddPoint(36,516,0);
		
			AddPoint(104,692,0);
		
			AddPoint(206,704,1);
			
		}else if(level==25){
			CreateBug(264, 417.5f,0);
			CreateBug(203.5f, 265.5f,0);
			CreateBug(191.5f, 102.5f,0);
			
			// Nine calls give eight distinct vertices. Counted across the join, (432,674),
			// (444,55) and (24,78) are three flagged vertices in a row.
			AddPoint(444,55,1);
			AddPoint(24,78,1);
			
			AddPoint(204,160,0);
			AddPoint(24,446,0);
			AddPoint(252,324,0);
			AddPoint(96,674,0);
			
			AddPoint(327,455,0);
			AddPoint(432,674,1);
			AddPoint(444,55,1);
		
		}else if(level==26){
			// Eight calls give seven vertices, including (204,8) near the edge at small y and a
			// long edge from (36,188) to (168,704).
			CreateBug(264, 80,0);
			CreateBug(288, 392,0);
			CreateBug(144, 440,0);
			AddPoint(456,68,0);
			AddPoint(204,8,0);
			AddPoint(216,272,0);
			AddPoint(36,188,0);
			AddPoint(168,704,0);
			AddPoint(204,404,0);
			AddPoint(348,512,0);
			AddPoint(456,68,0);
			
		}else if(level==27){
			CreateBug(120, 404,2);
			CreateBug(168, 572,0);
			// The first vertex (348,236) is flag 0, and it is followed by the flagged run
			// (252,80), (90,104), (48,176).
			AddPoint(348,236,0);
			AddPoint(252,80,1);
			AddPoint(90,104,1);
			AddPoint(48,176,1);
			AddPoint(36,362,0);
			AddPoint(54,482,0);
			AddPoint(78,494,0);
			AddPoint(150,458,0);
			AddPoint(186,422,0);
			AddPoint(174,350,0);
			AddPoint(138,302,0);
			AddPoint(156,260,0);
			AddPoint(192,284,0);
			AddPoint(204,368,0);
			AddPoint(228,416,0);
			AddPoint(180,458,0);
			AddPoint(132,512,0);
			AddPoint(66,572,0);
			AddPoint(84,620,0);
			AddPoint(138,680,0);
			AddPoint(228,606,0);
			AddPoint(450,422,0);
			AddPoint(348,236,0);
			
		}else if(level==28){
			// Three code-1 bugs cluster at (240,92), (288,158) and (192,158), inside the rounded
			// part traced by the first eleven vertices. The code-0 bug at (210,536) lies between
			// the two long edges that descend from (194,234) and (292,238) to y=596.
			CreateBug(240, 92,1);
			CreateBug(288, 158,1);
			CreateBug(192, 158,1);
			CreateBug(210, 536,0);
			AddPoint(292,238,0);
			AddPoint(318,200,0);
			AddPoint(329,157,0);
			AddPoint(323,91,0);
			AddPoint(296,53,0);
			AddPoint(257,32,0);
			AddPoint(219,32,0);
			AddPoint(180,53,0);
			AddPoint(153,82,0);
			AddPoint(141,136,0);
			AddPoint(160,198,0);
			AddPoint(194,234,1);
			AddPoint(36,596,1);
			AddPoint(456,596,0);
			AddPoint(292,238,0);
			
		}else if(level==29){
			CreateBug(348, 440,1);
			CreateBug(144, 476,1);
			CreateBug(198, 128,0);
			// The list opens with two flagged vertices and closes on a flagged repeat of (76,140).
			// A second flagged run, (19,443) to (172,236), ends at (123,187), the only flag-0
			// vertex just before the close.
			AddPoint(76,140,1);

			AddPoint(44,125,1);
			AddPoint(112,92,0);
			AddPoint(208,68,0);
			AddPoint(328,92,0);
			AddPoint(400,128,0);
			AddPoint(436,188,0);
			AddPoint(460,296,0);
			AddPoint(436,404,0);
			AddPoint(388,476,0);
			AddPoint(304,524,0);
			AddPoint(232,536,0);
			AddPoint(148,524,0);
			AddPoint(64,488,0);
			AddPoint(19,443,1);
			AddPoint(88,416,1);
			AddPoint(160,368,1);
			AddPoint(184,308,1);
			AddPoint(172,236,1);
			AddPoint(123,187,0);
			AddPoint(76,140,1);

		}else if(level==30){
			// This level has two code-1 bugs and two code-2 bugs. Only (144,572) and (132,188) are
			// flagged, and both lie in the inner cut that runs from (444,562) in to (312,140) and
			// back out to the closing vertex (444,500).
			CreateBug(372, 608,1);
			CreateBug(372, 92,2);
			CreateBug(288, 428,2);
			CreateBug(90, 308,1);
			AddPoint(444,500,0);
			AddPoint(420,50,0);
			AddPoint(48,56,0);
			AddPoint(48,692,0);
			AddPoint(444,668,0);
			AddPoint(444,562,0);
			AddPoint(144,572,1);
			AddPoint(132,188,1);
			AddPoint(312,140,0);
			AddPoint(300,320,0);
			AddPoint(288,320,0);
			AddPoint(270,224,0);
			AddPoint(162,224,0);
			AddPoint(180,314,0);
			AddPoint(180,524,0);

			AddPoint(444,500,0);
		}else if(level==31){
			// Code 5 first appears here, at the half-unit position (201.5f,238.5f), alongside four
			// code-201 bugs. The outline has only six vertices, and the seventh call closes it at
			// (60,230).
			CreateBug(201.5f, 238.5f,5);
			CreateBug(60, 392,201);
			CreateBug(192, 428,201);
			CreateBug(312, 398,201);
			CreateBug(372, 332,201);
			CreateBug(228, 566,1);
			CreateBug(300, 536,0);
			AddPoint(60,230,0);
			AddPoint(252,92,0);
			AddPoint(384,248,0);
			AddPoint(360,572,0);
			AddPoint(180,656,0);
			AddPoint(60,386,0);
			AddPoint(60,230,0);
		}else if(level==32){
			// Nine bugs sit inside a four-vertex outline: three of code 2, five of code 201 and
			// one of code 5.
			CreateBug(144, 176,2);
			CreateBug(348, 632,2);
			CreateBug(144, 596,2);
			CreateBug(384, 260,201);
			CreateBug(324, 296,201);
			CreateBug(288, 392,201);
			CreateBug(312, 488,201);
			CreateBug(396, 584,201);
			CreateBug(362.5f, 406.5f,5);
			AddPoint(96,104,0);
			AddPoint(384,104,0);
			AddPoint(408,692,0);
			AddPoint(84,692,0);
			AddPoint(96,104,0);
			
		}else if(level==33){
			CreateBug(384, 200,0);
			CreateBug(252, 128,1);
			CreateBug(360, 92,2);
			CreateBug(278.5f, 538.5f,5);
			CreateBug(174, 476,201);
			CreateBug(264, 428,201);
			// Flag 1 covers two runs that meet across the join: (276,296) to the closing (438,44),
			// and the opening (438,44) to (180,200).
			AddPoint(438,44,1);
			AddPoint(180,44,1);
			AddPoint(180,200,1);
			AddPoint(54,272,0);
			AddPoint(48,416,0);
			AddPoint(156,416,0);
			AddPoint(168,488,0);
			AddPoint(120,512,0);
			AddPoint(120,590,0);
			AddPoint(204,656,0);
			AddPoint(432,596,0);
			AddPoint(336,416,0);
			AddPoint(276,428,0);
			AddPoint(276,296,1);
			AddPoint(438,296,1);
			AddPoint(438,44,1);
		}else if(level==34){
			// Bugs of codes 2, 0 and 5 come first, followed by four of code 201. The 14 calls
			// trace a ring of 13 vertices from (192,56).
			CreateBug(84, 428,2);
			CreateBug(216, 470,0);
			CreateBug(225.5f, 106.5f,5);
			CreateBug(102, 116,201);
			CreateBug(180, 212,201);
			CreateBug(312, 194,201);
			CreateBug(294, 344,201);
			AddPoint(192,56,0);
			AddPoint(120,86,0);
			AddPoint(67,171,0);
			AddPoint(36,323,0);
			AddPoint(78,510,0);
			AddPoint(171,572,0);
			AddPoint(286,572,0);
			AddPoint(369,547,0);
			AddPoint(411,473,0);
			AddPoint(432,311,0);
			AddPoint(422,174,0);
			AddPoint(369,87,0);
			AddPoint(286,62,0);
			AddPoint(192,56,0);
		}else if(level==35){
			// Six code-201 bugs step from (84,596) to (324,80), and the first of them equals the
			// outline vertex (84,596). The outline's last eleven calls, from (432,495) to
			// (197,44), are repeated exactly in level 38.
			CreateBug(192, 152,0);
			CreateBug(84, 596,201);
			CreateBug(168, 524,201);
			CreateBug(252, 416,201);
			CreateBug(300, 296,201);
			CreateBug(324, 188,201);
			CreateBug(324, 80,201);
			CreateBug(321.5f, 509.5f,5);
			AddPoint(197,44,0);
			AddPoint(279,44,0);
			AddPoint(384,104,0);
			AddPoint(414,152,0);
			AddPoint(432,248,0);
			AddPoint(432,368,0);
			AddPoint(432,495,0);
			AddPoint(391,607,0);
			AddPoint(312,692,0);
			AddPoint(202,692,0);
			AddPoint(144,656,0);
			AddPoint(84,596,0);
			AddPoint(54,512,0);
			AddPoint(55,270,0);
			AddPoint(76,162,0);
			AddPoint(120,86,0);
			AddPoint(197,44,0);		
		}else if(level==36){
			CreateBug(204, 512,1);
			CreateBug(168, 104,0);
			CreateBug(240, 569.5f,5);
			CreateBug(228, 368,201);
			CreateBug(300, 428,201);
			CreateBug(360, 476,201);
			// There are two flagged runs: (204,56) to (360,686) and (84,518) to (90,104). They are
			// separated by the flag-0 vertices (288,686) to (102,548), and closed by (117,41) and
			// (156,44), which are also flag 0.
			AddPoint(117,41,0);
			AddPoint(156,44,0);
			AddPoint(204,56,1);
			AddPoint(336,164,1);
			AddPoint(408,272,1);
			AddPoint(432,440,1);
			AddPoint(432,572,1);
			AddPoint(360,686,1);
			AddPoint(288,686,0);
			AddPoint(228,668,0);
			AddPoint(180,620,0);
			AddPoint(102,548,0);
			AddPoint(84,518,1);
			AddPoint(156,443,1);
			AddPoint(216,356,1);
			AddPoint(180,284,1);
			AddPoint(144,200,1);
			AddPoint(90,104,1);
			AddPoint(117,41,0);		
		}else if(level==37){
			// This level has two code-5 bugs, two each of codes 201, 202 and 203, and one code-1
			// bug. The code-203 bug at (228,476) equals the vertex (228,476), which is also the
			// tip of the spike between (382,462) and (372,561).
			CreateBug(290.5f, 610.5f,5);
			CreateBug(170.5f, 142.5f,5);
			CreateBug(168, 224,201);
			CreateBug(372, 176,201);
			CreateBug(132, 356,202);
			CreateBug(228, 476,203);
			CreateBug(384, 440,202);
			CreateBug(114, 566,203);

			CreateBug(324, 302,1);
			
			AddPoint(72,104,0);
			AddPoint(360,80,0);
			AddPoint(396,308,0);
			AddPoint(382,462,0);
			AddPoint(228,476,0);
			AddPoint(372,561,0);
			AddPoint(360,692,0);
			AddPoint(223,674,0);
			AddPoint(108,572,0);
			AddPoint(120,368,0);
			AddPoint(137,312,0);
			AddPoint(216,248,0);
			AddPoint(123,191,0);
			AddPoint(72,104,0);
		}else if(level==38){
			CreateBug(156, 152,2);
			CreateBug(138, 500,2);
			CreateBug(384, 476,1);
			CreateBug(273.5f, 137.5f,5);
			CreateBug(336, 248,201);
			CreateBug(444, 176,201);
			
			// The last eleven calls, (432,495) through (197,44), match level 35 exactly; they are
			// separate literals, so an edit to that stretch in one level does not reach the other.
			// The part before them, (204,200) to (228,80), makes a U-shaped detour down to y=548
			// before the outline resumes at (243,45).
			AddPoint(197,44,0);
			AddPoint(204,200,0);
			AddPoint(186,224,0);
			AddPoint(192,512,0);
			AddPoint(216,548,0);
			AddPoint(264,548,0);
			AddPoint(324,524,0);
			AddPoint(333,248,0);
			AddPoint(312,224,0);
			AddPoint(300,452,0);
			AddPoint(276,488,0);
			AddPoint(216,488,0);
			AddPoint(228,194,0);
			AddPoint(228,80,0);
			AddPoint(243,45,0);
			AddPoint(384,56,0);
			AddPoint(432,80,0);
			AddPoint(444,122,0);
			AddPoint(444,248,0);
			AddPoint(450,368,0);
			AddPoint(432,495,0);
			AddPoint(391,607,0);
			AddPoint(312,692,0);
			AddPoint(202,692,0);
			AddPoint(144,656,0);
			AddPoint(84,596,0);
			AddPoint(54,512,0);
			AddPoint(55,270,0);
			AddPoint(76,162,0);
			AddPoint(120,86,0);
			AddPoint(197,44,0);		
		}else if(level==39){
			// Seven bugs are placed here, and the code-201 bug at (312,392) equals an outline
			// vertex. The flagged vertices (108,68), (48,296) and (72,488) open the list, and the
			// closing repeat of (108,68) keeps its flag.
			CreateBug(170.5f, 293.5f,5);
			CreateBug(204, 560,2);
			CreateBug(360, 572,2);
			CreateBug(312, 488,1);
			CreateBug(258, 608,1);
			CreateBug(84, 488,201);
			CreateBug(312, 392,201);
			AddPoint(108,68,1);
			AddPoint(48,296,1);
			AddPoint(72,488,1);
			AddPoint(228,656,0);
			AddPoint(408,584,0);
			AddPoint(312,392,0);
			AddPoint(384,368,0);
			AddPoint(288,272,0);
			AddPoint(384,236,0);
			AddPoint(288,140,0);
			AddPoint(366,44,0);
			AddPoint(108,68,1);
		}else if(level==40){
			// The two code-5 bugs are (129.5f,178.5f) and (192,593.5f), and the two code-201 bugs
			// share x=264.
			CreateBug(129.5f, 178.5f,5);
			CreateBug(264, 152,201);
			CreateBug(264, 272,201);
			CreateBug(300, 188,0);
			CreateBug(192, 593.5f,5);
			AddPoint(168,122,0);
			AddPoint(98,141,0);
			AddPoint(98,187,0);
			AddPoint(72,322,0);
			AddPoint(215,269,0);
			AddPoint(120,396,0);
			AddPoint(191,512,0);
			AddPoint(150,537,0);
			AddPoint(123,557,0);
			AddPoint(93,601,0);
			AddPoint(125,630,0);
			AddPoint(174,627,0);
			
			AddPoint(323,680,0);
			AddPoint(371,606,0);
			AddPoint(359,543,0);
			AddPoint(383,491,0);
			AddPoint(311,438,0);
			AddPoint(371,383,0);
			AddPoint(299,322,0);
			AddPoint(383,227,0);
			AddPoint(311,112,0);
			AddPoint(212,199,0);
			AddPoint(168,122,0);
		}else if(level==41){
			// This level has codes 2, 1, 2 and 5, followed by two code-201 bugs. (156,320) is both
			// a code-201 bug and the last distinct vertex before the list closes at (48,164).
			CreateBug(350, 499.5f,2);
			CreateBug(216, 668,1);
			CreateBug(244, 476,2);
			CreateBug(105.5f, 101.5f,5);
			CreateBug(156, 320,201);
			CreateBug(288, 368,201);
			AddPoint(48,164,0);
			AddPoint(72,44,0);
			AddPoint(288,68,0);						
			AddPoint(228,224,0);
			AddPoint(384,272,0);
			AddPoint(288,371,0);						
			AddPoint(420,392,0);						
			AddPoint(372,536,0);							
			AddPoint(252,536,0);
			AddPoint(300,680,0);
			AddPoint(204,704,0);
			AddPoint(132,656,0);	
			AddPoint(168,560,0);
			AddPoint(84,428,0);
			AddPoint(156,320,0);
			AddPoint(48,164,0);
		}else if(level==42){
			// The code-201 bugs come first here, before codes 5, 2 and 1. The 19-call outline
			// reaches its largest y at (408,692), just after the jog from (312,368) through
			// (276,428).
			CreateBug(144, 362,201);
			CreateBug(300, 368,201);
			CreateBug(218.5f, 226.5f,5);
			CreateBug(122.5f, 118.5f,5);
			CreateBug(240, 500,2);
			CreateBug(156, 428,1);
			AddPoint(132,368,0);
			AddPoint(168,224,0);
			AddPoint(108,188,0);
			AddPoint(36,68,0);
			AddPoint(240,68,0);
			AddPoint(252,140,0);
			AddPoint(312,176,0);
			AddPoint(420,68,0);
			AddPoint(420,236,0);
			AddPoint(324,272,0);
			AddPoint(312,368,0);
			AddPoint(276,428,0);
			AddPoint(408,692,0);				
			AddPoint(180,644,0);
			AddPoint(144,572,0);
			AddPoint(48,632,0);
			AddPoint(84,524,0);
			AddPoint(132,440,0);
			AddPoint(132,368,0);
		}else if(level==43){
			// The code-201 bug at (432,476) equals an outline vertex, while the one at (90,212)
			// sits 6 units from the vertex (84,212).
			CreateBug(222, 188,2);
			CreateBug(330, 164,0);
			CreateBug(158.5f, 512,5);
			CreateBug(230.5f, 94.5f,5);
			CreateBug(90, 212,201);
			CreateBug(432, 476,201);
			AddPoint(186,56,0);
			AddPoint(84,212,0);
			AddPoint(114,404,0);
			AddPoint(66,536,0);
			AddPoint(264,644,0);
			AddPoint(432,476,0);
			AddPoint(348,272,0);						
			AddPoint(402,152,0);							
			AddPoint(282,56,0);
			AddPoint(186,56,0);
		}else if(level==44){
			// Codes 201, 202, 203 and 204 each appear twice, with one code-5 bug and one code-0
			// bug. The bugs at (240,236), (396,164), (264,680) and (288,596) equal outline
			// vertices. The code-202 and code-203 bugs lie 3 to 12 units from a vertex, for
			// example (192,500) against (192,497).
			CreateBug(98.5f, 154.5f,5);
			CreateBug(240, 236,201);
			CreateBug(396, 164,201);
			CreateBug(132, 332,202);
			CreateBug(324, 404,202);
			CreateBug(192, 500,203);
			CreateBug(72, 524,203);
			CreateBug(264, 680,204);
			CreateBug(288, 596,204);
			CreateBug(384, 608,0);
			AddPoint(204,86,0);
			AddPoint(60,116,0);
			AddPoint(60,236,0);
			AddPoint(204,200,0);
			AddPoint(240,236,0);
			AddPoint(120,332,0);
			AddPoint(84,434,0);
			AddPoint(66,524,0);
			AddPoint(120,632,0);
			AddPoint(264,680,0);
			AddPoint(444,656,0);
			AddPoint(420,512,0);
			AddPoint(288,596,0);
			AddPoint(252,560,0);
			AddPoint(192,497,0);
			AddPoint(276,458,0);
			AddPoint(324,410,0);
			AddPoint(378,308,0);
			AddPoint(396,164,0);
			AddPoint(324,116,0);
			AddPoint(204,86,0);
		}else if(level==45){
			CreateBug(276, 380,0);
			CreateBug(153.5f, 562.5f,5);
			CreateBug(264, 161.5f,5);
			CreateBug(66, 332,201);
			CreateBug(264, 284,201);
			
			AddPoint(54,236,0);
			AddPoint(90,104,0);
			AddPoint(264,80,0);
			AddPoint(408,140,0);
			
			// Ten consecutive vertices, (372,320) through (54,332), carry flag 1, and they sit
			// between the flag-0 vertices (408,140) and the closing (54,236).
			AddPoint(372,320,1);
			AddPoint(420,392,1);
			AddPoint(360,548,1);
			AddPoint(288,602,1);
			AddPoint(372,680,1);
			AddPoint(180,734,1);
			AddPoint(72,662,1);
			AddPoint(60,512,1);
			AddPoint(132,404,1);
			AddPoint(54,332,1);
			
			AddPoint(54,236,0);
		}else if(level==46){
			// Code 301 first appears here, as four bugs between y=428 and y=500. None of this
			// level's bugs matches an outline vertex.
			CreateBug(54, 428,301);
			CreateBug(156, 452,301);
			CreateBug(312, 500,301);
			CreateBug(408, 452,301);
			
			CreateBug(158.5f, 221.5f,5);
			
			CreateBug(204, 572,0);
			CreateBug(228, 164,1);
			
			AddPoint(188,82,0);
			AddPoint(50,206,0);
			AddPoint(50,473,0);
			AddPoint(170,694,0);
			AddPoint(350,694,0);
			AddPoint(410,473,0);
			AddPoint(410,212,0);
			AddPoint(218,329,0);
			AddPoint(290,160,0);
			AddPoint(188,82,0);
		}else if(level==47){
			// Each code-301 bug equals an outline vertex, (240,356) and (300,272), and each has a
			// code-201 bug 24 units away, at (240,380) and (324,272). The code-5 bug at (300,452)
			// is the only code-5 bug in the method with whole-number coordinates.
			CreateBug(240, 356,301);
			CreateBug(300, 272,301);
			
			CreateBug(240, 380,201);
			CreateBug(324, 272,201);
			CreateBug(300, 452,5);
			CreateBug(90, 464,2);
			AddPoint(180,68,0);
			AddPoint(36,284,0);
			AddPoint(84,740,0);
			AddPoint(168,536,0);
			AddPoint(240,356,0);
			AddPoint(168,716,0);
			AddPoint(228,692,0);
			AddPoint(216,752,0);
			AddPoint(372,620,0);
			AddPoint(288,620,0);
			AddPoint(324,548,0);
			AddPoint(396,284,0);
			AddPoint(300,272,0);
			AddPoint(324,128,0);
			AddPoint(180,68,0);
		}else if(level==48){
			// The code-301 bugs equal the vertices (156,356) and (312,284). The code-201 bugs at
			// (156,380) and (324,308) are offset from them by 24 in y, and for the second bug also
			// by 12 in x. The outline takes 44 calls for 43 vertices, starting at (168,68).
			CreateBug(156, 356,301);
			CreateBug(312, 284,301);
			
			CreateBug(156, 380,201);
			CreateBug(324, 308,201);
			CreateBug(180, 212,0);
			CreateBug(204, 572,1);
			CreateBug(108, 212,2);
			AddPoint(168,68,0);
			AddPoint(121,129,0);
			AddPoint(72,128,0);
			AddPoint(82,180,0);
			AddPoint(48,224,0);
			AddPoint(84,248,0);
			AddPoint(63,328,0);
			AddPoint(108,320,0);
			AddPoint(72,386,0);
			AddPoint(156,356,0);
			AddPoint(123,410,0);
			AddPoint(84,416,0);
			AddPoint(99,450,0);
			AddPoint(72,494,0);
			AddPoint(99,561,0);
			AddPoint(60,596,0);
			AddPoint(115,602,0);
			AddPoint(132,644,0);
			AddPoint(160,660,0);
			AddPoint(156,716,0);
			AddPoint(203,683,0);
			AddPoint(252,710,0);
			AddPoint(301,683,0);
			AddPoint(360,704,0);
			AddPoint(349,657,0);
			AddPoint(396,632,0);
			AddPoint(336,572,0);
			AddPoint(349,542,0);
			AddPoint(396,524,0);
			AddPoint(371,490,0);
			AddPoint(408,404,0);
			AddPoint(367,352,0);
			AddPoint(372,308,0);
			AddPoint(333,310,0);
			AddPoint(312,284,0);
			AddPoint(372,116,0);
			AddPoint(322,128,0);
			AddPoint(276,92,0);
			AddPoint(276,140,0);
			AddPoint(228,152,0);
			AddPoint(210,127,0);
			AddPoint(240,80,0);
			AddPoint(182,88,0);
			AddPoint(168,68,0);
		}else if(level==49){
			// Each code-301 bug at y=164 has a code-201 bug 24 units further in y, and the left
			// pair is also offset by 6 in x. The outline takes 49 calls.
			CreateBug(132, 164,0);
			CreateBug(150, 308,2);
			CreateBug(102, 344,1);
			CreateBug(390, 332,0);

			CreateBug(336, 164,301);
			CreateBug(396, 164,301);
			CreateBug(330, 188,201);
			CreateBug(396, 188,201);

			// Counted across the join, the flagged vertices are (90,701), (54,418), (54,353) and
			// (68,221); every vertex in between is flag 0.
			AddPoint(54,418,1);
			AddPoint(54,353,1);
			AddPoint(68,221,1);
			AddPoint(129,246,0);
			AddPoint(176,234,0);
			AddPoint(244,296,0);
			AddPoint(190,433,0);
			AddPoint(144,452,0);
			AddPoint(149,470,0);
			AddPoint(203,439,0);
			AddPoint(226,405,0);
			AddPoint(312,221,0);
			AddPoint(339,159,0);
			AddPoint(298,215,0);
			AddPoint(244,234,0);
			AddPoint(183,221,0);
			AddPoint(129,234,0);
			AddPoint(68,209,0);
			AddPoint(54,142,0);
			AddPoint(92,107,0);
			AddPoint(122,91,0);
			AddPoint(144,60,0);
			AddPoint(203,72,0);
			AddPoint(257,41,0);
			AddPoint(300,44,0);
			AddPoint(339,35,0);
			AddPoint(432,44,0);
			AddPoint(432,104,0);
			AddPoint(400,159,0);
			AddPoint(406,196,0);
			AddPoint(352,284,0);
			AddPoint(284,464,0);
			AddPoint(293,512,0);
			AddPoint(298,470,0);
			AddPoint(366,284,0);
			AddPoint(420,209,0);
			AddPoint(420,458,0);
			AddPoint(379,458,0);
			AddPoint(406,582,0);
			AddPoint(406,694,0);
			AddPoint(284,694,0);

			AddPoint(264,695,0);
			AddPoint(244,644,0);
			AddPoint(230,694,0);
			AddPoint(178,698,0);
			AddPoint(190,644,0);
			AddPoint(162,694,0);
			AddPoint(90,701,1);
			AddPoint(54,418,1);
		}else if(level==50){
			// Code 302 first appears here. Each code-302 bug, (384,236) and (90,272), has a
			// code-201 bug 24 units away in y, at (384,212) and (84,248).
			CreateBug(290.5f, 497.5f,2);
			
			CreateBug(384, 236,302);
			CreateBug(90, 272,302);
			
			CreateBug(228, 572,1);
			CreateBug(309.5f, 161.5f,5);
			CreateBug(384, 212,201);
			CreateBug(84, 248,201);
			CreateBug(146.5f, 202.5f,5);
		
			// Counted across the join, the flagged vertices (432,356), (414,282), (354,116) and
			// (240,128) form one run.
			AddPoint(354,116,1);
			AddPoint(240,128,1);
			AddPoint(252,200,0);
			AddPoint(138,171,0);
			AddPoint(84,224,0);
			AddPoint(72,401,0);
			AddPoint(90,512,0);
			AddPoint(90,632,0);
			AddPoint(216,680,0);
			AddPoint(360,692,0);
			AddPoint(432,596,0);
			AddPoint(377,482,0);
			AddPoint(420,392,0);
			AddPoint(432,356,1);
			AddPoint(414,282,1);
			AddPoint(354,116,1);
		}else if(level==51){
			// The bugs of codes 1, 302, 304, 201, 202 and 5 each come in pairs. The flagged run
			// (264,248), (168,392), (300,542) leaves the outline after (120,308), and a second
			// flagged run covers (408,560) to (384,308).
			CreateBug(336, 380,1);
			CreateBug(240, 392,1);
			
			CreateBug(306, 530,302);
			CreateBug(390, 545,302);
			
			
			CreateBug(288, 560,304);
			CreateBug(402, 584,304);
			
			CreateBug(396, 560,201);
			CreateBug(306, 548,201);
			
			
			CreateBug(414, 236,202);
			CreateBug(264, 230,202);
			
			CreateBug(254.5f, 130.5f,5);
			
			CreateBug(182.5f, 586.5f,5);
			
			AddPoint(216,80,0);
			AddPoint(72,80,0);
			AddPoint(108,206,0);
			AddPoint(120,308,0);
			
			AddPoint(264,248,1);
			AddPoint(168,392,1);
			AddPoint(300,542,1);
			
			AddPoint(120,452,0);
			AddPoint(60,428,0);
			AddPoint(48,524,0);
			
			AddPoint(60,632,0);
			AddPoint(240,716,0);
			AddPoint(222,656,0);
			
			AddPoint(372,716,0);
			AddPoint(420,632,0);
			
			AddPoint(408,560,1);
			AddPoint(432,500,1);
			AddPoint(360,440,1);
			AddPoint(420,377,1);
			AddPoint(384,308,1);
			
			AddPoint(432,200,0);
			
			AddPoint(432,68,0);
			AddPoint(396,86,0);
			AddPoint(342,98,0);
			AddPoint(324,62,0);
			AddPoint(216,80,0);
			
		}else if(level==52){
			// The layout is mirrored about x=240: each vertex (x,y) has a partner (480-x,y), for
			// example (120,181) and (360,181), with (240,92) on the axis. The code-201 and
			// code-202 bugs pair the same way, but the code-301 pair does not, since its bugs sit
			// at y=218 and y=212.
			CreateBug(120, 194,201);
			CreateBug(360, 194,201);
			
			CreateBug(120, 218,301);
			CreateBug(360, 212,301);
			
			CreateBug(177.5f, 358.5f,5);
			
			CreateBug(132, 656,202);
			CreateBug(348, 656,202);
			
			CreateBug(288, 296,2);
			
			// Only the two vertices at y=692 are flagged, and the closing repeat of (108,692)
			// keeps its flag.
			AddPoint(108,692,1);
			AddPoint(120,666,0);
			AddPoint(120,207,0);
			AddPoint(108,207,0);
			AddPoint(108,181,0);
			AddPoint(120,181,0);
			AddPoint(180,143,0);
			AddPoint(216,143,0);
			AddPoint(216,118,0);
			AddPoint(240,92,0);
			AddPoint(264,118,0);
			AddPoint(264,143,0);
			AddPoint(300,143,0);
			AddPoint(360,181,0);
			AddPoint(372,181,0);
			AddPoint(372,207,0);
			AddPoint(360,207,0);
			AddPoint(360,666,0);
			AddPoint(372,692,1);
			AddPoint(108,692,1);
		}else if(level==53){
			// The code-301 bug at (312,320) equals an outline vertex, while the one at (198,344)
			// lies 6 units from the vertex (204,344).
			CreateBug(198, 344,301);
			CreateBug(312, 320,301);
			CreateBug(240, 152,0);
			
			CreateBug(120, 458,1);
			CreateBug(192, 296,0);
			
			AddPoint(240,92,0);
			AddPoint(70,263,0);
			
			AddPoint(180,236,0);
			AddPoint(120,332,0);
			AddPoint(204,344,0);
			AddPoint(54,464,0);
			AddPoint(150,584,0);
			AddPoint(84,656,0);
			AddPoint(360,632,0);
			AddPoint(396,536,0);
			
			AddPoint(216,476,0);
			AddPoint(396,404,0);
			AddPoint(312,320,0);
			AddPoint(336,272,0);
			AddPoint(240,272,0);
			
			AddPoint(384,182,0);
			AddPoint(336,92,0);
			AddPoint(240,92,0);
			
		}else if(level==54){
			// The code-301 bug (312,284) and the code-201 bug (336,632) both equal outline
			// vertices. With 52 calls, this outline is the longest list in the method.
			CreateBug(216, 164,0);
			CreateBug(240, 284,301);
			CreateBug(312, 284,301);
			CreateBug(204, 542,2);
			CreateBug(240, 368,1);
			CreateBug(240, 626,201);
			CreateBug(336, 632,201);
			
			AddPoint(84,308,0);
			AddPoint(96,212,0);
			AddPoint(162,164,0);
			AddPoint(156,104,0);
			AddPoint(205,93,0);
			AddPoint(228,68,0);
			AddPoint(265,81,0);
			AddPoint(324,68,0);
			AddPoint(343,104,0);
			AddPoint(396,128,0);
			
			AddPoint(378,169,0);
			AddPoint(360,236,0);
			AddPoint(312,284,0);
			AddPoint(372,320,0);
			AddPoint(396,356,0);
			AddPoint(420,434,0);
			AddPoint(408,512,0);
			AddPoint(384,440,0);
			AddPoint(348,416,0);
			AddPoint(325,408,0);
			AddPoint(300,464,0);
			AddPoint(324,524,0);
			AddPoint(360,536,0);
			AddPoint(396,548,0);
			AddPoint(420,536,0);
			AddPoint(396,596,0);
			AddPoint(336,632,0);
			AddPoint(324,656,0);
			AddPoint(336,680,0);
			AddPoint(336,716,0);
			AddPoint(180,716,0);
			AddPoint(156,692,0);
			AddPoint(204,662,0);
			AddPoint(240,680,0);
			AddPoint(276,680,0);
			AddPoint(264,644,0);
			AddPoint(240,632,0);
			AddPoint(216,620,0);
			AddPoint(186,590,0);
			AddPoint(144,548,0);
			AddPoint(132,500,0);
			AddPoint(138,440,0);
			AddPoint(156,380,0);
			AddPoint(180,344,0);
			AddPoint(228,308,0);
			AddPoint(240,272,0);
			AddPoint(216,272,0);
			AddPoint(120,296,0);
			AddPoint(156,260,0);
			AddPoint(180,236,0);
			AddPoint(132,248,0);
			AddPoint(84,308,0);
			
		}else if(level==55){
			// The three code-301 bugs form a triangle from (180,332) up to (216,296), and the
			// three code-302 bugs form another from (318,332) up to (348,296). The three code-201
			// bugs sit apart from both, from (312,452) to (384,536).
			CreateBug(180, 332,301);
			CreateBug(216, 296,301);
			CreateBug(252, 332,301);
			
			CreateBug(318, 332,302);
			CreateBug(348, 296,302);
			CreateBug(372, 332,302);
			
			CreateBug(393.5f, 461.5f,5);
			
			CreateBug(96, 212,0);
			CreateBug(408, 206,0);
			
			
			CreateBug(384, 536,201);
			CreateBug(312, 452,201);
			CreateBug(396, 392,201);
					
			AddPoint(60,193,0);
			AddPoint(42,248,0);
			AddPoint(100,290,0);
			AddPoint(100,365,0);
			AddPoint(72,427,0);
			AddPoint(100,482,0);
			AddPoint(132,537,0);
			
			AddPoint(204,606,0);
			AddPoint(264,620,0);
			AddPoint(324,606,0);
			// The stretch from (312,579) through (192,496) to (372,551) folds the edge back and
			// forth, cutting a notch around y=496 to y=580.
			AddPoint(312,579,0);
			AddPoint(278,573,0);
			AddPoint(264,563,0);
			AddPoint(264,537,0);
			AddPoint(241,547,0);
			AddPoint(228,537,0);
			AddPoint(192,496,0);
			AddPoint(276,510,0);
			AddPoint(300,537,0);
			AddPoint(330,533,0);
			AddPoint(348,551,0);
			AddPoint(372,551,0);
			AddPoint(432,496,0);
			
			AddPoint(420,427,0);
			AddPoint(398,372,0);
			AddPoint(398,262,0);
			AddPoint(456,248,0);
			
			AddPoint(444,180,0);
			AddPoint(384,152,0);
			AddPoint(360,235,0);
			AddPoint(312,214,0);
			AddPoint(252,207,0);
			AddPoint(180,221,0);
			AddPoint(144,235,0);
			AddPoint(114,152,0);
			AddPoint(60,193,0);

		}else if(level==56){
			// Four bugs stack on x=180 at y=356, 368, 380 and 392, with codes 302, 202, 201 and
			// 301, around the outline vertex (180,374). The code-302 bug at (336,308) equals
			// another vertex.
			CreateBug(218.5f, 269.5f,5);
			
			CreateBug(204, 152,2);
			CreateBug(168, 584,2);
			CreateBug(180, 392,301);
			CreateBug(384, 476,301);
			CreateBug(336, 308,302);
			CreateBug(180, 356,302);
			CreateBug(180, 380,201);
			CreateBug(384, 452,201);
			CreateBug(336, 320,202);
			CreateBug(180, 368,202);
			AddPoint(168,80,0);			
			AddPoint(42,439,0);
			AddPoint(180,374,0);
			AddPoint(144,504,0);
			AddPoint(84,586,0);
			AddPoint(150,716,0);
			AddPoint(324,683,0);
			AddPoint(396,422,0);
			AddPoint(336,308,0);
			AddPoint(336,162,0);
			AddPoint(168,80,0);			
		}else if(level==57){
			// Each code-301 bug lies 24 units in x from a code-201 bug: (186,440) beside
			// (210,440), and (144,572) beside (168,572). Apart from (282,620), (240,716) and
			// (60,656), every call here is flagged, including (372,638) and the closing (36,272).
			CreateBug(318, 596,0);
			CreateBug(210, 440,201);
			CreateBug(168, 572,201);
			CreateBug(144, 572,301);
			CreateBug(186, 440,301);
			CreateBug(153.5f, 152,5);
			CreateBug(321.5f, 512,5);
			AddPoint(36,272,1);
			AddPoint(102,56,1);
			AddPoint(246,140,1);
			AddPoint(204,284,1);
			AddPoint(324,188,1);
			AddPoint(420,332,1);
			AddPoint(228,428,1);
			AddPoint(408,452,1);
			
			AddPoint(372,638,1);
			AddPoint(282,620,0);
			AddPoint(240,716,0);
			AddPoint(60,656,0);
			AddPoint(36,272,1);
		}else if(level==58){
			// The code-201 and code-301 bugs pair up as (228,284) with (240,308) and (324,224)
			// with (348,224). Vertex (240,314) is the tip of a spike between (89,265) and
			// (129,170), and it lies 6 units from the code-301 bug at (240,308).
			CreateBug(228, 284,201);
			CreateBug(324, 224,201);
			
			CreateBug(240, 308,301);
			CreateBug(348, 224,301);
			CreateBug(348, 560,0);
			CreateBug(168, 620,2);
			CreateBug(240, 173.5f,5);
			AddPoint(60,332,1);
			AddPoint(89,265,1);
			
			AddPoint(240,314,0);
			AddPoint(129,170,0);
			AddPoint(168,80,0);
			AddPoint(219,126,0);
			AddPoint(300,80,0);
			AddPoint(311,209,0);
			
			AddPoint(396,248,0);
			AddPoint(408,296,0);
			AddPoint(360,428,0);
			AddPoint(192,428,0);
			AddPoint(204,536,0);
			AddPoint(266,508,0);
			AddPoint(402,536,0);
			AddPoint(372,612,0);
			AddPoint(360,716,0);
			AddPoint(168,692,0);
			AddPoint(102,632,0);
			AddPoint(85,509,0);
			AddPoint(60,332,1);
		}else if(level==59){
			// Code 306 appears only in this level. Its two bugs, (330,322) and (342,362), each sit
			// near a code-202 bug, (315,317) and (336,372). The code-301 bugs likewise pair with
			// code-201 bugs, (267,587) with (280,587) and (276,656) with (300,656).
			CreateBug(228, 62,1);
			CreateBug(372, 326,1);
			CreateBug(156, 548,1);
			CreateBug(267, 587,301);
			CreateBug(276, 656,301);
			CreateBug(300, 656,201);
			CreateBug(280, 587,201);
			CreateBug(330, 322,306);
			CreateBug(342, 362,306);
			CreateBug(315, 317,202);
			CreateBug(336, 372,202);
			AddPoint(324,236,0);
			AddPoint(324,164,0);
			AddPoint(288,92,0);
			
			AddPoint(252,24,0);
			AddPoint(210, 24,0);
			
			AddPoint(72,152,0);
			AddPoint(96,248,0);
			AddPoint(60,266,0);
			AddPoint(81,500,0);
			
			AddPoint(228,488,0);
			AddPoint(267,583,0);
			AddPoint(234,575,0);
			AddPoint(168,512,0);
			AddPoint(108,536,0);
			AddPoint(96,578,0);
			
			AddPoint(96,620,0);
			AddPoint(180,704,0);
			
			AddPoint(252,668,0);
			AddPoint(288,656,0);
			AddPoint(348,674,0);
			AddPoint(384,596,0);
			AddPoint(402,536,0);
			AddPoint(339,366,0);
			AddPoint(408,344,0);
			AddPoint(381,290,0);
			AddPoint(327,311,0);
			AddPoint(324,236,0);
		}else if(level==60){
			// This is the last branch. It has two half-unit code-5 bugs and three code-201 bugs,
			// each paired with a code-301 bug 24 units away in at least one axis: (180,392) with
			// (168,416), (270,398) with (276,422), and (204,560) with (228,560).
			CreateBug(206.5f, 154.5f,5);
			CreateBug(192, 620,0);
			CreateBug(312, 512,1);
		
			CreateBug(180, 392,201);
			CreateBug(270, 398,201);
			CreateBug(204, 560,201);
			
			CreateBug(264, 728,1);
			
			CreateBug(228, 560,301);
			CreateBug(276, 422,301);
			CreateBug(168, 416,301);
			
			CreateBug(278.5f, 202.5f,5);
			AddPoint(240,104,0);
			AddPoint(48,152,0);
			AddPoint(120,296,0);
			AddPoint(180,266,0);
			// Four consecutive vertices, (168,392) through (180,764), carry flag 1, and they sit
			// between the flag-0 vertices (180,266) and (408,728).
			AddPoint(168,392,1);
			AddPoint(96,392,1);
			AddPoint(96,536,1);
			AddPoint(180,764,1);
			AddPoint(408,728,0);
			AddPoint(222,566,0);
			AddPoint(354,566,0);
			AddPoint(408,392,0);
			AddPoint(285,416,0);
			AddPoint(276,392,0);
			AddPoint(408,200,0);			
			AddPoint(240,104,0);			
		}

	}

}
