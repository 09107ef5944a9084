/*
 * Holds fixed layouts for levels 0 to 105 of a campaign as code rather than data. The constructor
 * hands the Model to LevelLoaderBase, and the overridden LoadLevelGenerated picks one branch by
 * level number. Each branch first calls the inherited CreateBug with an x, a y and an integer from
 * 0 to 4, then calls AddPoint with an x, a y and an integer that is 0 or 1. In most branches the
 * AddPoint sequence ends on the coordinates it started from. The class keeps no fields, so all
 * effects go through the inherited calls, and a level number outside 0 to 105 matches no branch
 * and adds nothing.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.model.LevelLoaderBase;
import com.talmezo.sliceice.model.Model;

/**
 * Adds no fields or helpers of its own: only the per-level level-building method is overridden, so
 * the inherited base class decides when that method runs and what CreateBug and AddPoint do with
 * the values.
 */
public class LevelLoaderFirstCampaign extends LevelLoaderBase {

	/**
	 * Passes the Model straight to the base constructor and does nothing else, so any setup the
	 * loader needs is done by LevelLoaderBase.
	 */
	public LevelLoaderFirstCampaign(Model aModel) {
		super(aModel);
	}

	/**
	 * Fills in one level by number through a chain of equality tests rather than a switch, so a
	 * number matches at most one branch. A number with no branch, such as -1 or 106, leaves the
	 * method without a single CreateBug or AddPoint call. Within every branch the CreateBug calls
	 * come before the AddPoint calls. Integer literals such as 410 are widened to the floating
	 * type that the half-unit values like 176.5f need.
	 */
	@Override
	protected void LoadLevelGenerated(int aLevel) {
		// The tests run in ascending order, so level 105 is reached only after 105 failed
		// comparisons. A new level goes in as one more else-if before the closing brace.
		if (aLevel == 0) {
			// Level 0 places a single object at (410,150) with 1 as its third argument, then
			// passes 14 points. They run from (434,83) to (450,83), both on row y=83. All 14 pass
			// 0 as the third argument.
			CreateBug(410, 150, 1);

			AddPoint(434, 83, 0);
			AddPoint(381, 97, 0);
			AddPoint(335, 210, 0);
			AddPoint(450, 250, 0);
			AddPoint(310, 418, 0);
			AddPoint(84, 422, 0);
			AddPoint(103, 463, 0);
			AddPoint(84, 590, 0);
			AddPoint(239, 632, 0);
			AddPoint(338, 583, 0);
			AddPoint(394, 618, 0);
			AddPoint(408, 421, 0);
			AddPoint(466, 231, 0);
			AddPoint(450, 83, 0);

		} else if (aLevel == 1) {
			// Level 1 places one object with third argument 1 at (239,350). Its 12 points start
			// and end at (394,83), so 11 are distinct. It shares (84,590), (239,632), (338,583),
			// (394,618) and (408,421) with level 0, but each branch has its own copies, so editing
			// one level leaves the other unchanged.
			CreateBug(239, 350, 1);

			AddPoint(394, 83, 0);
			AddPoint(281, 97, 0);
			AddPoint(112, 83, 0);
			AddPoint(84, 322, 0);
			AddPoint(133, 463, 0);
			AddPoint(84, 590, 0);
			AddPoint(239, 632, 0);
			AddPoint(338, 583, 0);
			AddPoint(394, 618, 0);
			AddPoint(408, 421, 0);
			AddPoint(366, 231, 0);
			AddPoint(394, 83, 0);

		} else if (aLevel == 2) {
			// Level 2 uses two objects with third argument 2, both at half-unit positions. Its 8
			// points begin and end at (369,104), which gives a loop of 7 distinct corners, all
			// passed with 0.
			CreateBug(176.5f, 207.5f, 2);
			CreateBug(272.5f, 478.5f, 2);

			AddPoint(369, 104, 0);
			AddPoint(206, 133, 0);
			AddPoint(102, 74, 0);
			AddPoint(72, 401, 0);
			AddPoint(221, 639, 0);
			AddPoint(377, 483, 0);
			AddPoint(414, 282, 0);
			AddPoint(369, 104, 0);

		} else if (aLevel == 3) {
			// Level 3 places objects with third arguments 1 and 2 on nearly the same column, x 234
			// and 233.5. Its 4 points trace the triangle (234,80), (48,656), (450,656) and repeat
			// the apex to close it.
			CreateBug(234, 339.5f , 1);
			CreateBug(233.5f, 512, 2);

			AddPoint(234, 80, 0);
			AddPoint(48, 656, 0);
			AddPoint(450, 656, 0);
			AddPoint(234, 80, 0);

		} else if (aLevel == 4) {
			// Level 4 is the first to pass 0 as a CreateBug third argument, here alongside a 1.
			// Its 9 points open and close at (406,74) and include the axis-aligned step
			// (163,503)-(135,432)-(63,432).
			CreateBug(349.0f, 322.0f, 1);
			CreateBug(220.0f, 608f, 0);
			
			AddPoint(406, 74, 0);
			AddPoint(321, 74, 0);
			AddPoint(235, 503, 0);
			AddPoint(163, 503, 0);
			AddPoint(135, 432, 0);
			AddPoint(63, 432, 0);
			AddPoint(63, 675, 0);
			AddPoint(435, 675, 0);
			AddPoint(406, 74, 0);
			
		} else if (aLevel == 5) {
			// Level 5 uses one object each with third arguments 0, 1 and 2. Its 10 points start
			// and end at (277,692), so the sequence is closed.
			CreateBug(354.5f, 513, 0);
			CreateBug(184f, 214f, 1);
			CreateBug(331f, 288.5f, 2);
			
			AddPoint(277, 692, 0);
			AddPoint(432, 647, 0);
			AddPoint(401, 50, 0);
			AddPoint(246, 139, 0);
			AddPoint(106, 64, 0);
			AddPoint(60, 348, 0);
			AddPoint(230, 304, 0);
			AddPoint(292, 438, 0);
			AddPoint(215, 632, 0);
			AddPoint(277, 692, 0);

		} else if (aLevel == 6) {
			// Level 6 places four objects, with third arguments 1, 2, 0 and 1. The outline is
			// again a triangle, (227,64), (39,668), (447,668), with the apex repeated, and
			// slightly wider than level 3's.
			CreateBug(227.5f, 336, 1);
			CreateBug(258.5f, 442, 2);
			CreateBug(306.0f, 517, 0);
			CreateBug(164.5f, 471.5f, 1);

			AddPoint(227, 64, 0);
			AddPoint(39, 668, 0);
			AddPoint(447, 668, 0);
			AddPoint(227, 64, 0);

		} else if (aLevel == 7) {
			// Level 7 uses third arguments 1, 2 and 2. Its 14 points return to (146,59) and
			// include the notch (287,365)-(240,321)-(193,365) that cuts into the shape from below.
			CreateBug(240.5f, 496.5f, 1);
			CreateBug(129.5f, 175.5f, 2);
			CreateBug(381f, 189.5f, 2);

			AddPoint(146, 59, 0);
			AddPoint(83, 44, 0);
			AddPoint(36, 358, 0);
			AddPoint(83, 657, 0);
			AddPoint(271, 598, 0);
			AddPoint(366, 686, 0);
			AddPoint(444, 423, 0);
			AddPoint(428, 59, 0);
			AddPoint(350, 59, 0);
			AddPoint(287, 365, 0);
			AddPoint(240, 321, 0);
			AddPoint(193, 365, 0);
			AddPoint(209, 190, 0);
			AddPoint(146, 59, 0);

		} else if (aLevel == 8) {
			// Level 8 places four objects, with third arguments 2, 1, 0 and 2. Its 11 points close
			// at (385,113). The first object's position (192.5,245.5) with a 2 appears again as
			// level 16's first object.
			CreateBug(192.5f, 245.5f, 2);
			CreateBug(325.5f, 408.5f, 1);
			CreateBug(148.5f, 438.5f, 0);
			CreateBug(296.5f, 570.5f, 2);

			AddPoint(385, 113, 0);
			AddPoint(89, 113, 0);
			AddPoint(134, 187, 0);
			AddPoint(134, 246, 0);
			AddPoint(45, 482, 0);
			AddPoint(178, 674, 0);
			AddPoint(370, 674, 0);
			AddPoint(429, 482, 0);
			AddPoint(355, 246, 0);
			AddPoint(355, 187, 0);
			AddPoint(385, 113, 0);

		} else if (aLevel == 9) {
			// Level 9 uses third arguments 0, 1 and 2. Its 18 points open and close at (432,43),
			// making this the longest outline so far.
			CreateBug(358.0f, 104.5f, 0);
			CreateBug(120f, 601.5f, 1);
			CreateBug(252f, 384f, 2);

			AddPoint(432, 43, 0);
			AddPoint(252, 58, 0);
			AddPoint(87, 43, 0);
			AddPoint(55, 260, 0);
			AddPoint(120, 322, 0);
			AddPoint(202, 322, 0);
			AddPoint(186, 446, 0);
			AddPoint(55, 446, 0);
			AddPoint(87, 570, 0);
			AddPoint(30, 624, 0);
			AddPoint(137, 663, 0);
			AddPoint(416, 663, 0);
			AddPoint(432, 446, 0);
			AddPoint(317, 446, 0);
			AddPoint(317, 322, 0);
			AddPoint(416, 306, 0);
			AddPoint(391, 229, 0);
			AddPoint(432, 43, 0);

		} else if (aLevel == 10) {
			// Level 10 places five objects, one with third argument 1 and four with 2. Its 14
			// points follow the same order as level 7's, shifted by a few units; level 7's
			// (146,59) becomes (143,49) here. An edit to one of the two levels is not copied to
			// the other.
			CreateBug(234.0f, 489.5f, 1);
			CreateBug(127f, 166.5f, 2);
			CreateBug(371f, 180.5f, 2);
			CreateBug(112f, 364.5f, 2);
			CreateBug(341f, 430.5f, 2);
			
			AddPoint(143, 49, 0);
			AddPoint(82, 34, 0);
			AddPoint(36, 350, 0);
			AddPoint(82, 651, 0);
			AddPoint(264, 592, 0);
			AddPoint(356, 680, 0);
			AddPoint(432, 416, 0);
			AddPoint(417, 49, 0);
			AddPoint(341, 49, 0);
			AddPoint(280, 357, 0);
			AddPoint(234, 313, 0);
			AddPoint(188, 357, 0);
			AddPoint(204, 181, 0);
			AddPoint(143, 49, 0);

		} else if (aLevel == 11) {
			// Level 11 places six objects, with third arguments 1, 1, 2, 1, 0 and 0, the last two
			// level with the 2 at y=379.5. Its 6 points form the pentagon (256,38), (72,187),
			// (118,632), (384,632), (439,187), with the first point repeated.
			CreateBug(154f, 216f, 1);
			CreateBug(348f, 216f, 1);
			CreateBug(246f, 379.5f, 2);
			CreateBug(246f, 528.5f, 1);
			CreateBug(146f, 379.5f, 0);
			CreateBug(348f, 379.5f, 0);
			
			AddPoint(256, 38, 0);
			AddPoint(72, 187, 0);
			AddPoint(118, 632, 0);
			AddPoint(384, 632, 0);
			AddPoint(439, 187, 0);
			AddPoint(256, 38, 0);

		} else if (aLevel == 12) {
			// Level 12 places four objects, all with third argument 1. Its 8 points close at
			// (226,150). Levels 19, 30 and 31 reuse a shape close to this one with different
			// coordinates.
			CreateBug(151f, 589.5f, 1);
			CreateBug(211f, 377f, 1);
			CreateBug(272f, 196f, 1);
			CreateBug(348f, 347f, 1);
			
			AddPoint(226, 150, 0);
			AddPoint(60, 680, 0);
			AddPoint(181, 680, 0);
			AddPoint(287, 302, 0);
			AddPoint(287, 438, 0);
			AddPoint(408, 438, 0);
			AddPoint(408, 75, 0);
			AddPoint(226, 150, 0);

		} else if (aLevel == 13) {
			// Level 13 places three objects with third argument 1 and two with 2. The second
			// CreateBug's y is written 97.5, without the f suffix the other fractional values
			// carry.
			CreateBug(323f, 97.5, 1);
			CreateBug(323.5f, 316, 1);
			CreateBug(323.5f, 578.5f, 1);
			CreateBug(162.5f, 214f, 2);
			CreateBug(162.5f, 447.5f, 2);
			
			// Each of these 13 points uses x of 90, 236 or 396, and every consecutive pair shares
			// an x or a y. The loop is therefore made only of horizontal and vertical runs,
			// forming a comb that closes at (396,40).
			AddPoint(396, 40, 0);
			AddPoint(90, 40, 0);
			AddPoint(90, 637, 0);
			AddPoint(396, 637, 0);
			AddPoint(396, 520, 0);
			AddPoint(236, 520, 0);
			AddPoint(236, 375, 0);
			AddPoint(396, 375, 0);
			AddPoint(396, 258, 0);
			AddPoint(236, 258, 0);
			AddPoint(236, 156, 0);
			AddPoint(396, 156, 0);
			AddPoint(396, 40, 0);

		} else if (aLevel == 14) {
			// Level 14 places five objects, with third arguments 0, 1, 2, 2 and 1. Its 13 points
			// close at (319,69).
			CreateBug(334f, 359, 0);
			CreateBug(243f, 176f, 1);
			CreateBug(166f, 367f, 2);
			CreateBug(151f, 496.5f, 2);
			CreateBug(251f, 634, 1);
			
			AddPoint(319, 69, 0);
			AddPoint(151, 69, 0);
			AddPoint(75, 680, 0);
			AddPoint(411, 680, 0);
			AddPoint(380, 481, 0);
			AddPoint(304, 481, 0);
			AddPoint(289, 573, 0);
			AddPoint(197, 573, 0);
			AddPoint(228, 283, 0);
			AddPoint(289, 283, 0);
			AddPoint(289, 405, 0);
			AddPoint(380, 405, 0);
			AddPoint(319, 69, 0);

		} else if (aLevel == 15) {
			// Level 15 places three objects with third argument 0 and two with 1. Its 17 points
			// start and end at (214,62) and zigzag on both sides.
			CreateBug(243.5f, 209.5f, 0);
			CreateBug(139.5f, 489.5f, 0);
			CreateBug(169.5f, 327.5f, 0);
			CreateBug(258.5f, 512.5f, 1);
			CreateBug(272.5f, 342.5f, 1);
			
			AddPoint(214, 62, 0);
			AddPoint(169, 158, 0);
			AddPoint(81, 136, 0);
			AddPoint(125, 269, 0);
			AddPoint(37, 328, 0);
			AddPoint(110, 401, 0);
			AddPoint(33, 479, 0);
			AddPoint(125, 615, 0);
			AddPoint(184, 556, 0);
			AddPoint(302, 674, 0);
			AddPoint(405, 571, 0);
			AddPoint(332, 445, 0);
			AddPoint(420, 357, 0);
			AddPoint(332, 269, 0);
			AddPoint(398, 92, 0);
			AddPoint(280, 165, 0);
			AddPoint(214, 62, 0);

		} else if (aLevel == 16) {
			// Level 16 is the first to pass 3 as a CreateBug third argument, next to a 2 and a 1.
			// Its 11 points close at (144,332).
			CreateBug(192.5f, 245.5f, 2);
			CreateBug(300, 452, 1);
			CreateBug(228, 356, 3);

			AddPoint(144, 332, 0);
			AddPoint(84, 116, 0);
			AddPoint(384, 116, 0);
			AddPoint(336, 332, 0);
			AddPoint(336, 476, 0);
			AddPoint(420, 524, 0);
			AddPoint(324, 656, 0);
			AddPoint(144, 656, 0);
			AddPoint(84, 560, 0);
			AddPoint(144, 476, 0);
			AddPoint(144, 332, 0);

		} else if (aLevel == 17) {
			// Level 17 places six objects: two with third argument 3, two with 1, one with 2 and
			// one with 0. The three at y=296 sit at x 156, 246 and 336. Its 12 points close at
			// (348,104).
			CreateBug(252, 224, 3);
			CreateBug(240, 446, 3);
			CreateBug(156, 296, 1);
			CreateBug(336, 296, 1);
			CreateBug(252, 548, 2);
			CreateBug(246, 296, 0);

			AddPoint(348, 104, 0);
			AddPoint(168, 104, 0);
			AddPoint(124, 148, 0);
			AddPoint(84, 248, 0);
			AddPoint(84, 416, 0);
			AddPoint(156, 596, 0);
			AddPoint(252, 689, 0);
			AddPoint(354, 584, 0);
			AddPoint(396, 428, 0);
			AddPoint(396, 260, 0);
			AddPoint(372, 140, 0);
			AddPoint(348, 104, 0);

		} else if (aLevel == 18) {
			// Level 18 places four objects with third argument 0 and one with 3. Its 11 points
			// close at (399,53) and pinch in to x 202 and 323 at y=417.
			CreateBug(156.5f, 175f, 0);
			CreateBug(172f, 613f, 0);
			CreateBug(293f, 552.5f, 0);
			CreateBug(308f, 250f, 0);
			CreateBug(240f, 212f, 3);

			AddPoint(399, 53, 0);
			AddPoint(66, 53, 0);
			AddPoint(66, 205, 0);
			AddPoint(202, 417, 0);
			AddPoint(81, 583, 0);
			AddPoint(81, 704, 0);
			AddPoint(414, 704, 0);
			AddPoint(414, 583, 0);
			AddPoint(323, 417, 0);
			AddPoint(399, 220, 0);
			AddPoint(399, 53, 0);

		} else if (aLevel == 19) {
			// Level 19 places five objects, with third arguments 0, 2, 1, 1 and 3. Its 8 points
			// close at (228,131) in a shape near level 12's, for example (408,56) here against
			// (408,75) there.
			CreateBug(153f, 566f, 0);
			CreateBug(273f, 188f, 2);
			CreateBug(348f, 326f, 1);
			CreateBug(190.5f, 431f, 1);
			CreateBug(252f, 230f, 3);

			AddPoint(228, 131, 0);
			AddPoint(63, 656, 0);
			AddPoint(183, 656, 0);
			AddPoint(288, 281, 0);
			AddPoint(288, 416, 0);
			AddPoint(408, 416, 0);
			AddPoint(408, 56, 0);
			AddPoint(228, 131, 0);

		} else if (aLevel == 20) {
			// Level 20 places four objects with third argument 3 and one with 2. Its 13 points
			// close at (135,152) and form a cross made only of horizontal and vertical runs; the
			// lower arm uses x=141 while the upper uses x=135.
			CreateBug(228, 224, 3);
			CreateBug(384, 368, 3);
			CreateBug(228, 512, 3);
			CreateBug(228, 368, 2);
			CreateBug(96, 380, 3);

			AddPoint(135, 152, 0);
			AddPoint(308, 152, 0);
			AddPoint(308, 300, 0);
			AddPoint(444, 300, 0);
			AddPoint(444, 448, 0);
			AddPoint(308, 448, 0);
			AddPoint(308, 572, 0);
			AddPoint(141, 572, 0);
			AddPoint(141, 448, 0);
			AddPoint(36, 448, 0);
			AddPoint(36, 300, 0);
			AddPoint(135, 300, 0);
			AddPoint(135, 152, 0);

		} else if (aLevel == 21) {
			// Level 21 places seven objects: four with third argument 0 near the corners, two with
			// 2, and one with 3. Its 25 points close at (384,61). Level 42 later uses a shape of
			// the same length close to this one.
			CreateBug(135.5f, 123.5f, 0);
			CreateBug(342.5f, 130f, 0);
			CreateBug(135.5f, 573.5f, 0);
			CreateBug(356.5f, 573.5f, 0);
			CreateBug(135.5f, 351.5f, 2);
			CreateBug(335.5f, 420.5f, 2);
			CreateBug(240f, 368f, 3);

			AddPoint(384, 61, 0);
			AddPoint(94, 61, 0);
			AddPoint(66, 130, 0);
			AddPoint(94, 200, 0);
			AddPoint(191, 200, 0);
			AddPoint(191, 283, 0);
			AddPoint(66, 283, 0);
			AddPoint(66, 477, 0);
			AddPoint(177, 477, 0);
			AddPoint(177, 532, 0);
			AddPoint(108, 532, 0);
			AddPoint(66, 573, 0);
			AddPoint(108, 615, 0);
			AddPoint(384, 615, 0);
			AddPoint(426, 573, 0);
			AddPoint(384, 532, 0);
			AddPoint(260, 532, 0);
			AddPoint(260, 477, 0);
			AddPoint(398, 477, 0);
			AddPoint(398, 283, 0);
			AddPoint(260, 283, 0);
			AddPoint(260, 200, 0);
			AddPoint(371, 200, 0);
			AddPoint(412, 130, 0);
			AddPoint(384, 61, 0);

		} else if (aLevel == 22) {
			// Level 22 places eight objects, with third arguments 0, 1, 1, 0, 1, 1, 2 and 3. Its 7
			// points close at (404,47) and bend inward to x 167 and 293 at y=364.
			CreateBug(167.5f, 110.5f, 0);
			CreateBug(182.5f, 553.5f, 1);
			CreateBug(262f, 458.5f, 1);
			CreateBug(309f, 617f, 0);
			CreateBug(277.5f, 205.5f, 1);
			CreateBug(198.5f, 237.5f, 1);
			CreateBug(230f, 363.5f, 2);
			CreateBug(252f, 140f, 3);

			AddPoint(404, 47, 0);
			AddPoint(72, 47, 0);
			AddPoint(167, 364, 0);
			AddPoint(72, 680, 0);
			AddPoint(420, 680, 0);
			AddPoint(293, 364, 0);
			AddPoint(404, 47, 0);

		} else if (aLevel == 23) {
			// Level 23 places six objects with third argument 0, one with 2 and one with 3. Its
			// outline is one of the longest so far, with 32 points closing at (408,77).
			CreateBug(244.5f, 657f, 0);
			CreateBug(378f, 553f, 0);
			CreateBug(110.5f, 553f, 0);
			CreateBug(393f, 330.5f, 0);
			CreateBug(81f, 330.5f, 0);
			CreateBug(140.5f, 107f, 0);
			CreateBug(244.5f, 330.5f, 2);
			CreateBug(246f, 452f, 3);

			AddPoint(408, 77, 0);
			AddPoint(51, 77, 0);
			AddPoint(51, 151, 0);
			AddPoint(185, 151, 0);
			AddPoint(180, 284, 0);
			AddPoint(125, 300, 0);
			AddPoint(125, 196, 0);
			AddPoint(51, 196, 0);
			AddPoint(36, 464, 0);
			AddPoint(125, 464, 0);
			AddPoint(125, 375, 0);
			AddPoint(185, 375, 0);
			AddPoint(168, 500, 0);
			AddPoint(51, 509, 0);
			AddPoint(48, 596, 0);
			AddPoint(132, 632, 0);
			AddPoint(185, 702, 0);
			AddPoint(304, 702, 0);
			AddPoint(348, 626, 0);
			AddPoint(423, 598, 0);
			AddPoint(423, 509, 0);
			AddPoint(304, 509, 0);
			AddPoint(312, 392, 0);
			AddPoint(349, 375, 0);
			AddPoint(349, 479, 0);
			AddPoint(423, 479, 0);
			AddPoint(423, 151, 0);
			AddPoint(349, 151, 0);
			AddPoint(348, 284, 0);
			AddPoint(304, 300, 0);
			AddPoint(304, 137, 0);
			AddPoint(408, 77, 0);

		} else if (aLevel == 24) {
			// Level 24 places eight objects, with third arguments 0, 0, 1, 1, 1, 2, 2 and 3. Its
			// 25 points close at (283,253). Levels 41 and 64 reuse a close variant of this outline
			// with shifted coordinates.
			CreateBug(191f, 117f, 0);
			CreateBug(298f, 117f, 0);
			CreateBug(176f, 193f, 1);
			CreateBug(237f, 223f, 1);
			CreateBug(298f, 193f, 1);
			CreateBug(267f, 390f, 2);
			CreateBug(267f, 485f, 2);
			CreateBug(267f, 434f, 3);

			AddPoint(283, 253, 0);
			AddPoint(374, 192, 0);
			AddPoint(374, 116, 0);
			AddPoint(298, 40, 0);
			AddPoint(176, 40, 0);
			AddPoint(100, 116, 0);
			AddPoint(100, 192, 0);
			AddPoint(191, 253, 0);
			AddPoint(191, 314, 0);
			AddPoint(54, 253, 0);
			AddPoint(39, 345, 0);
			AddPoint(191, 390, 0);
			AddPoint(191, 512, 0);
			AddPoint(47, 657, 0);
			AddPoint(100, 710, 0);
			AddPoint(267, 543, 0);
			AddPoint(389, 710, 0);
			AddPoint(442, 657, 0);
			AddPoint(343, 512, 0);
			AddPoint(343, 390, 0);
			AddPoint(450, 329, 0);
			AddPoint(450, 238, 0);
			AddPoint(328, 314, 0);
			AddPoint(296, 314, 0);
			AddPoint(283, 253, 0);

		} else if (aLevel == 25) {
			// Level 25 places six objects, all with third argument 0. Its 16 points close at
			// (111,677) and rise to three peaks at y=52, at x 378, 215 and 81.
			CreateBug(110.5f, 290.5f, 0);
			CreateBug(229.5f, 290f, 0);
			CreateBug(363.5f, 305.5f, 0);
			CreateBug(140.5f, 543.5f, 0);
			CreateBug(319f, 558.5f, 0);
			CreateBug(244.5f, 572.5f, 0);

			AddPoint(111, 677, 0);
			AddPoint(363, 677, 0);
			AddPoint(423, 156, 0);
			AddPoint(378, 52, 0);
			AddPoint(334, 156, 0);
			AddPoint(289, 469, 0);
			AddPoint(272, 469, 0);
			AddPoint(252, 156, 0);
			AddPoint(215, 52, 0);
			AddPoint(185, 156, 0);
			AddPoint(200, 469, 0);
			AddPoint(170, 469, 0);
			AddPoint(133, 156, 0);
			AddPoint(81, 52, 0);
			AddPoint(51, 171, 0);
			AddPoint(111, 677, 0);

		} else if (aLevel == 26) {
			// Level 26 places eight objects, with third arguments 1, 0, 0, 2, 2, 0, 0 and 3. Its
			// 18 points close at (100,424), with the runs x=100..180 and x=338..417 dropping down
			// to y=694.
			CreateBug(84.5f, 123.5f, 1);
			CreateBug(385.5f, 583f, 0);
			CreateBug(132.5f, 583f, 0);
			CreateBug(211f, 329.5f, 2);
			CreateBug(354.5f, 250f, 2);
			CreateBug(346.5f, 353.5f, 0);
			CreateBug(211.5f, 218.5f, 0);
			CreateBug(282f, 284f, 3);

			AddPoint(100, 424, 0);
			AddPoint(100, 694, 0);
			AddPoint(180, 694, 0);
			AddPoint(180, 424, 0);
			AddPoint(338, 424, 0);
			AddPoint(338, 694, 0);
			AddPoint(417, 694, 0);
			AddPoint(417, 424, 0);
			AddPoint(465, 266, 0);
			AddPoint(417, 155, 0);
			AddPoint(211, 155, 0);
			AddPoint(116, 60, 0);
			AddPoint(21, 60, 0);
			AddPoint(21, 155, 0);
			AddPoint(100, 187, 0);
			AddPoint(148, 266, 0);
			AddPoint(37, 424, 0);
			AddPoint(100, 424, 0);

		} else if (aLevel == 27) {
			// Level 27 places eight objects, with third arguments 0, 1, 2, 0, 1, 2, 3 and 3. Its
			// 22 points close at (406,77). Level 57 reuses this outline shifted by about 8 units
			// in y.
			CreateBug(289.5f, 143.5f, 0);
			CreateBug(157.5f, 218.5f, 1);
			CreateBug(90.5f, 376.5f, 2);
			CreateBug(106.5f, 559.5f, 0);
			CreateBug(273.5f, 601f, 1);
			CreateBug(372.5f, 385f, 2);
			CreateBug(216f, 164f, 3);
			CreateBug(372f, 464f, 3);

			AddPoint(406, 77, 0);
			AddPoint(174, 94, 0);
			AddPoint(24, 360, 0);
			AddPoint(57, 642, 0);
			AddPoint(223, 692, 0);
			AddPoint(406, 592, 0);
			AddPoint(439, 360, 0);
			AddPoint(390, 310, 0);
			AddPoint(157, 343, 0);
			AddPoint(190, 493, 0);
			AddPoint(323, 410, 0);
			AddPoint(323, 493, 0);
			AddPoint(190, 559, 0);
			AddPoint(124, 426, 0);
			AddPoint(140, 326, 0);
			AddPoint(240, 227, 0);
			AddPoint(356, 260, 0);
			AddPoint(423, 260, 0);
			AddPoint(456, 177, 0);
			AddPoint(323, 177, 0);
			AddPoint(439, 127, 0);
			AddPoint(406, 77, 0);

		} else if (aLevel == 28) {
			// Level 28 places seven objects, with third arguments 3, 3, 0, 0, 2, 2 and 1. Its 30
			// points close at (328,78).
			CreateBug(216, 128, 3);
			CreateBug(216, 512, 3);
			CreateBug(132, 134, 0);
			CreateBug(300, 122, 0);
			CreateBug(300, 512, 2);
			CreateBug(144, 512, 2);
			CreateBug(228, 314, 1);

			AddPoint(328, 78, 0);
			AddPoint(432, 233, 0);
			AddPoint(387, 278, 0);
			AddPoint(300, 163, 0);
			AddPoint(266, 189, 0);
			AddPoint(266, 373, 0);
			AddPoint(391, 453, 0);
			AddPoint(391, 612, 0);
			AddPoint(311, 612, 0);
			AddPoint(311, 691, 0);
			AddPoint(237, 691, 0);
			AddPoint(237, 617, 0);
			AddPoint(192, 617, 0);
			AddPoint(192, 691, 0);
			AddPoint(129, 691, 0);
			AddPoint(129, 623, 0);
			AddPoint(61, 623, 0);
			AddPoint(61, 464, 0);
			AddPoint(164, 379, 0);
			AddPoint(164, 192, 0);
			AddPoint(95, 192, 0);
			AddPoint(95, 260, 0);
			AddPoint(50, 260, 0);
			AddPoint(50, 135, 0);
			AddPoint(101, 84, 0);
			AddPoint(186, 84, 0);
			AddPoint(186, 44, 0);
			AddPoint(254, 44, 0);
			AddPoint(254, 78, 0);
			AddPoint(328, 78, 0);

		} else if (aLevel == 29) {
			// Level 29 places seven objects, with third arguments 2, 2, 3, 3, 3, 0 and 0. Level 70
			// starts with the same first five CreateBug calls.
			CreateBug(288, 188, 2);
			CreateBug(176.5f, 563.5f, 2);
			CreateBug(264, 272, 3);
			CreateBug(252, 392, 3);
			CreateBug(252, 536, 3);
			CreateBug(252, 320, 0);
			CreateBug(240, 440, 0);

			// These 13 points start and end at (414,73), and all pass 0 as the third argument.
			AddPoint(414, 73, 0);
			AddPoint(272, 120, 0);
			AddPoint(78, 68, 0);
			AddPoint(180, 224, 0);
			AddPoint(138, 476, 0);
			AddPoint(60, 548, 0);
			AddPoint(198, 692, 0);
			AddPoint(324, 692, 0);
			AddPoint(420, 584, 0);
			AddPoint(348, 488, 0);
			AddPoint(348, 224, 0);
			AddPoint(414, 140, 0);
			AddPoint(414, 73, 0);

		} else if (aLevel == 30) {
			// Level 30 places three objects with third argument 1, one with 2 and two with 3. Its
			// 8 points close at (84,86).
			CreateBug(122f, 590f, 1);
			CreateBug(160f, 164f, 1);
			CreateBug(355.5f, 326.5f, 1);
			CreateBug(336f, 140f, 2);
			CreateBug(354f, 224f, 3);
			CreateBug(150f, 356f, 3);

			AddPoint(84, 86, 0);
			AddPoint(42, 689, 0);
			AddPoint(174, 689, 0);
			AddPoint(264, 200, 0);
			AddPoint(289, 425, 0);
			AddPoint(421, 425, 0);
			AddPoint(421, 30, 0);
			AddPoint(84, 86, 0);

		} else if (aLevel == 31) {
			// Level 31 places three objects with third argument 1, the third at the same
			// (355.5,326.5) as level 30's third.
			CreateBug(141f, 590f, 1);
			CreateBug(215.5f, 305f, 1);
			CreateBug(355.5f, 326.5f, 1);

			// These 8 points close at (223,112). The three middle calls are the first AddPoint
			// calls in this method to pass 1 instead of 0; their coordinates include level 30's
			// (289,425) and (421,425).
			AddPoint(223, 112, 0);
			AddPoint(42, 689, 0);
			AddPoint(174, 689, 0);
			AddPoint(289, 277, 1);
			AddPoint(289, 425, 1);
			AddPoint(421, 425, 1);
			AddPoint(421, 30, 0);
			AddPoint(223, 112, 0);

		} else if (aLevel == 32) {
			// Level 32 places two objects with third argument 2. Its triangle (235,71), (48,667),
			// (440,667) passes 1 for both base corners and 0 for the apex, including the closing
			// repeat.
			CreateBug(201.5f, 428.5f, 2);
			CreateBug(286f, 565f, 2);

			AddPoint(235, 71, 0);
			AddPoint(48, 667, 1);
			AddPoint(440, 667, 1);
			AddPoint(235, 71, 0);

		} else if (aLevel == 33) {
			// Level 33 uses third arguments 2, 1 and 3. Its 5 points close at (394,60). Both ends
			// of the x=394 side pass 1, and the closing repeat keeps the first point's 1, so the
			// end matches the start exactly.
			CreateBug(310.5f, 491.5f, 2);
			CreateBug(254.5f, 324.5f, 1);
			CreateBug(154.5f, 258.5f, 3);

			AddPoint(394, 60, 1);
			AddPoint(60, 88, 0);
			AddPoint(102, 659, 0);
			AddPoint(394, 603, 1);
			AddPoint(394, 60, 1);

		} else if (aLevel == 34) {
			// Level 34 uses third arguments 1, 0 and 2. Its 9 points close at (329,87). Four of
			// the calls pass 1: both ends of the top edge at y=87, then (414,275), and the closing
			// repeat.
			CreateBug(201.5f, 259.5f, 1);
			CreateBug(304f, 495.5f, 0);
			CreateBug(133.5f, 464f, 2);

			AddPoint(329, 87, 1);
			AddPoint(159, 87, 1);
			AddPoint(57, 275, 0);
			AddPoint(57, 496, 0);
			AddPoint(159, 653, 0);
			AddPoint(329, 653, 0);
			AddPoint(414, 496, 0);
			AddPoint(414, 275, 1);
			AddPoint(329, 87, 1);

		} else if (aLevel == 35) {
			// Level 35 places one object with third argument 2 and one with 3. Of its 15 points,
			// which close at (172,304), 12 pass 1; only (172,304) and (267,509) pass 0.
			CreateBug(219.5f, 399f, 2);
			CreateBug(240f, 189.5f, 3);

			AddPoint(172, 304, 0);
			AddPoint(172, 509, 1);
			AddPoint(93, 509, 1);
			AddPoint(93, 652, 1);
			AddPoint(172, 636, 1);
			AddPoint(299, 652, 1);
			AddPoint(330, 573, 1);
			AddPoint(267, 509, 0);
			AddPoint(267, 304, 1);
			AddPoint(394, 272, 1);
			AddPoint(425, 145, 1);
			AddPoint(283, 66, 1);
			AddPoint(109, 129, 1);
			AddPoint(61, 256, 1);
			AddPoint(172, 304, 0);

		} else if (aLevel == 36) {
			// Level 36 places four objects, with third arguments 2, 0, 1 and 3. Its 9 points close
			// at (63,673), and 7 of the calls pass 1; (374,689) and (79,34) pass 0.
			CreateBug(194, 452, 2);
			CreateBug(308, 623, 0);
			CreateBug(153, 575, 1);
			CreateBug(240, 512, 3);

			AddPoint(63, 673, 1);
			AddPoint(374, 689, 0);
			AddPoint(407, 476, 1);
			AddPoint(390, 329, 1);
			AddPoint(390, 34, 1);
			AddPoint(79, 34, 0);
			AddPoint(112, 214, 1);
			AddPoint(72, 344, 1);
			AddPoint(63, 673, 1);

		} else if (aLevel == 37) {
			// Level 37 uses third arguments 0, 0 and 1. Its 10 points close at (412,54), and 6 of
			// them pass 1: (72,54), (40,361), (105,555), (347,701), (428,539) and (380,329).
			CreateBug(186, 232, 0);
			CreateBug(315, 539, 0);
			CreateBug(169, 459, 1);

			AddPoint(412, 54, 0);
			AddPoint(266, 103, 0);
			AddPoint(72, 54, 1);
			AddPoint(40, 361, 1);
			AddPoint(105, 555, 1);
			AddPoint(56, 701, 0);
			AddPoint(347, 701, 1);
			AddPoint(428, 539, 1);
			AddPoint(380, 329, 1);
			AddPoint(412, 54, 0);

		} else if (aLevel == 38) {
			// Level 38 places six objects, with third arguments 1, 0, 1, 0, 2 and 3. Its 14 points
			// close at (381,83), and the four points on x=173 and x=292 pass 1. The closing step
			// from (396,83) back to (381,83) runs along y=83.
			CreateBug(158f, 127.5f, 1);
			CreateBug(336.5f, 209.5f, 0);
			CreateBug(143.5f, 543.5f, 1);
			CreateBug(336.5f, 640.5f, 0);
			CreateBug(232.5f, 365f, 2);
			CreateBug(240f, 188f, 3);

			AddPoint(381, 83, 0);
			AddPoint(84, 83, 0);
			AddPoint(84, 276, 0);
			AddPoint(173, 276, 1);
			AddPoint(173, 469, 1);
			AddPoint(84, 469, 0);
			AddPoint(84, 692, 0);
			AddPoint(396, 692, 0);
			AddPoint(396, 469, 0);
			AddPoint(292, 469, 1);
			AddPoint(292, 276, 1);
			AddPoint(396, 276, 0);
			AddPoint(396, 83, 0);
			AddPoint(381, 83, 0);

		} else if (aLevel == 39) {
			// Level 39 uses third arguments 1, 2 and 0. Its 9 points close at (243,676). All pass
			// 1 except (330,589), (417,470) and (243,43).
			CreateBug(132.5f, 470.5f, 1);
			CreateBug(322.5f, 478.5f, 2);
			CreateBug(242.5f, 265.5f, 0);

			AddPoint(243, 676, 1);
			AddPoint(330, 589, 0);
			AddPoint(417, 470, 0);
			AddPoint(243, 43, 0);
			AddPoint(164, 170, 1);
			AddPoint(132, 249, 1);
			AddPoint(69, 518, 1);
			AddPoint(117, 602, 1);
			AddPoint(243, 676, 1);

		} else if (aLevel == 40) {
			// Level 40 places five objects, with third arguments 1, 2, 0, 3 and 3. Its 5 points
			// trace the rectangle with corners (402,676), (402,42), (85,42) and (85,676); only
			// (85,676) passes 0.
			CreateBug(227.5f, 454.5f, 1);
			CreateBug(291, 327.5f, 2);
			CreateBug(164.5f, 217, 0);
			CreateBug(264, 200, 3);
			CreateBug(180, 536, 3);

			AddPoint(402, 676, 1);
			AddPoint(402, 42, 1);
			AddPoint(85, 42, 1);
			AddPoint(85, 676, 0);
			AddPoint(402, 676, 1);

		} else if (aLevel == 41) {
			// Level 41 places eight objects, with third arguments 0, 0, 1, 1, 1, 2, 2 and 3. Its
			// 25 points follow level 24's shape with shifted coordinates and close at (274,259).
			// The five calls from (434,663) to (441,244) pass 1.
			CreateBug(182f, 122f, 0);
			CreateBug(289f, 122f, 0);
			CreateBug(167f, 198f, 1);
			CreateBug(228f, 228f, 1);
			CreateBug(289f, 198f, 1);
			CreateBug(258f, 396f, 2);
			CreateBug(259f, 473f, 2);
			CreateBug(384f, 326f, 3);

			AddPoint(274, 259, 0);
			AddPoint(365, 198, 0);
			AddPoint(365, 122, 0);
			AddPoint(289, 46, 0);
			AddPoint(167, 46, 0);
			AddPoint(91, 122, 0);
			AddPoint(91, 198, 0);
			AddPoint(182, 259, 0);
			AddPoint(182, 320, 0);
			AddPoint(45, 259, 0);
			AddPoint(30, 350, 0);
			AddPoint(182, 396, 0);
			AddPoint(182, 518, 0);
			AddPoint(38, 663, 0);
			AddPoint(91, 716, 0);
			AddPoint(258, 548, 0);
			AddPoint(380, 716, 0);
			AddPoint(434, 663, 1);
			AddPoint(335, 518, 1);
			AddPoint(335, 396, 1);
			AddPoint(441, 335, 1);
			AddPoint(441, 244, 1);
			AddPoint(306, 320, 0);
			AddPoint(287, 320, 0);
			AddPoint(274, 259, 0);

		} else if (aLevel == 42) {
			// Level 42 places four objects with third argument 0 near the corners and two with 2.
			// Its 25 points close at (406,41), and only (265,512), (422,512) and (422,292) pass 1.
			CreateBug(123.5f, 111.5f, 0);
			CreateBug(358.5f, 119.5f, 0);
			CreateBug(123.5f, 621.5f, 0);
			CreateBug(374.5f, 621.5f, 0);
			CreateBug(123.5f, 370.5f, 2);
			CreateBug(350.5f, 448.5f, 2);

			AddPoint(406, 41, 0);
			AddPoint(76, 41, 0);
			AddPoint(45, 120, 0);
			AddPoint(76, 198, 0);
			AddPoint(186, 198, 0);
			AddPoint(186, 292, 0);
			AddPoint(45, 292, 0);
			AddPoint(45, 512, 0);
			AddPoint(171, 512, 0);
			AddPoint(171, 575, 0);
			AddPoint(92, 575, 0);
			AddPoint(45, 622, 0);
			AddPoint(92, 669, 0);
			AddPoint(406, 669, 0);
			AddPoint(453, 622, 0);
			AddPoint(406, 575, 0);
			AddPoint(265, 575, 0);
			AddPoint(265, 512, 1);
			AddPoint(422, 512, 1);
			AddPoint(422, 292, 1);
			AddPoint(265, 292, 0);
			AddPoint(265, 198, 0);
			AddPoint(390, 198, 0);
			AddPoint(437, 120, 0);
			AddPoint(406, 41, 0);

		} else if (aLevel == 43) {
			// Level 43 places two objects with third argument 2 and one with 3. Its 17 points
			// close at (308,559), and all but (376,54) and (68,679) pass 1. Level 60 reuses a
			// shape close to this one.
			CreateBug(120f, 137f, 2);
			CreateBug(316f, 168f, 2);
			CreateBug(228f, 164f, 3);

			AddPoint(308, 559, 1);
			AddPoint(308, 272, 1);
			AddPoint(384, 227, 1);
			AddPoint(414, 167, 1);
			AddPoint(414, 92, 1);
			AddPoint(376, 54, 0);
			AddPoint(98, 54, 1);
			AddPoint(60, 92, 1);
			AddPoint(60, 167, 1);
			AddPoint(98, 227, 1);
			AddPoint(173, 272, 1);
			AddPoint(173, 559, 1);
			AddPoint(68, 559, 1);
			AddPoint(68, 679, 0);
			AddPoint(414, 679, 1);
			AddPoint(414, 559, 1);
			AddPoint(308, 559, 1);

		} else if (aLevel == 44) {
			// Level 44 places five objects, with third arguments 0, 1, 0, 3 and 3. Its 13 points
			// close at (411,680), and 6 of them pass 1: three on the upper edges and three on the
			// lower.
			CreateBug(142.5f, 395.5f, 0);
			CreateBug(252.5f, 490.5f, 1);
			CreateBug(221.5f, 159.5f, 0);
			CreateBug(240f, 404f, 3);
			CreateBug(360f, 632f, 3);

			AddPoint(411, 680, 0);
			AddPoint(411, 81, 1);
			AddPoint(64, 81, 1);
			AddPoint(64, 238, 1);
			AddPoint(332, 238, 0);
			AddPoint(332, 302, 0);
			AddPoint(64, 302, 0);
			AddPoint(64, 570, 0);
			AddPoint(332, 570, 0);
			AddPoint(293, 609, 1);
			AddPoint(64, 609, 1);
			AddPoint(64, 680, 1);
			AddPoint(411, 680, 0);

		} else if (aLevel == 45) {
			// Level 45 places seven objects, with third arguments 2, 1, 1, 0, 2, 0 and 3. Its 13
			// points close at (420,704), and 6 pass 1. Level 79 reuses a shape close to this one.
			CreateBug(225.5f, 103f, 2);
			CreateBug(306f, 331f, 1);
			CreateBug(128f, 428f, 1);
			CreateBug(355f, 639f, 0);
			CreateBug(193f, 623f, 2);
			CreateBug(339f, 120f, 0);
			CreateBug(276f, 116f, 3);

			AddPoint(420, 704, 0);
			AddPoint(420, 526, 1);
			AddPoint(177, 526, 1);
			AddPoint(177, 379, 0);
			AddPoint(420, 379, 0);
			AddPoint(420, 39, 0);
			AddPoint(95, 39, 0);
			AddPoint(95, 152, 1);
			AddPoint(323, 217, 1);
			AddPoint(323, 282, 1);
			AddPoint(95, 282, 1);
			AddPoint(63, 704, 0);
			AddPoint(420, 704, 0);

		} else if (aLevel == 46) {
			// Level 46 is the first to pass 4 as a CreateBug third argument, next to a 1 and a 2.
			// Its 9 points close at (372,56), and all pass 0.
			CreateBug(192, 494, 4);
			CreateBug(204, 128, 1);
			CreateBug(192, 260, 2);

			AddPoint(372, 56, 0);
			AddPoint(300, 212, 0);
			AddPoint(384, 260, 0);
			AddPoint(222, 620, 0);
			AddPoint(126, 560, 0);
			AddPoint(60, 416, 0);
			AddPoint(60, 56, 0);
			AddPoint(204, 32, 0);
			AddPoint(372, 56, 0);

		} else if (aLevel == 47) {
			// Level 47 places six objects, with third arguments 4, 1, 2, 1, 4 and 0, all near
			// x=240. Its 9 points close at (396,80).
			CreateBug(234, 488, 4);
			CreateBug(240, 140, 1);
			CreateBug(240, 260, 2);
			CreateBug(240, 344, 1);
			CreateBug(240, 608, 4);
			CreateBug(240, 536, 0);

			AddPoint(396, 80, 0);
			AddPoint(312, 212, 0);
			AddPoint(384, 476, 0);
			AddPoint(384, 704, 0);
			AddPoint(60, 704, 0);
			AddPoint(96, 416, 0);
			AddPoint(84, 68, 0);
			AddPoint(204, 32, 0);
			AddPoint(396, 80, 0);

		} else if (aLevel == 48) {
			// Level 48 reuses level 47's first three objects and its (240,608) object with 4, then
			// adds two more with 4 at x=228. Its 9 points close at (291,80) and form a narrow
			// shape between x 156 and 306.
			CreateBug(234, 488, 4);
			CreateBug(240, 140, 1);
			CreateBug(240, 260, 2);
			CreateBug(240, 608, 4);
			CreateBug(228, 200, 4);
			CreateBug(228, 374, 4);

			AddPoint(291, 80, 0);
			AddPoint(296, 212, 0);
			AddPoint(301, 308, 0);
			AddPoint(306, 704, 0);
			AddPoint(166, 704, 0);
			AddPoint(166, 410, 0);
			AddPoint(156, 56, 0);
			AddPoint(206, 32, 0);
			AddPoint(291, 80, 0);

		} else if (aLevel == 49) {
			// Level 49 stacks five objects with third argument 0 along x≈235, from y 253 to 498,
			// plus one with 4 at (192,188). Its triangle (235,698), (420,68), (51,68) passes 1 at
			// the bottom corner and the left corner.
			CreateBug(235, 498, 0);
			CreateBug(235, 437, 0);
			CreateBug(237, 380, 0);
			CreateBug(235.5f, 314.5f, 0);
			CreateBug(235.5f, 253, 0);
			CreateBug(192, 188, 4);

			AddPoint(235, 698, 1);
			AddPoint(420, 68, 0);
			AddPoint(51, 68, 1);
			AddPoint(235, 698, 1);

		} else if (aLevel == 50) {
			// Level 50 places five objects with third argument 0 near x 350 to 366 and one with 4.
			// Its 8 points close at (414,48), and only (64,350) and (48,589) pass 1. Level 58
			// reuses a shape close to this one.
			CreateBug(366f, 652.5f, 0);
			CreateBug(350f, 509.5f, 0);
			CreateBug(350.5f, 366.5f, 0);
			CreateBug(350.5f, 254.5f, 0);
			CreateBug(366f, 143.5f, 0);
			CreateBug(288f, 380f, 4);
	
			AddPoint(414, 48, 0);
			AddPoint(319, 48, 0);
			AddPoint(191, 127, 0);
			AddPoint(64, 350, 1);
			AddPoint(48, 589, 1);
			AddPoint(143, 684, 0);
			AddPoint(414, 716, 0);
			AddPoint(414, 48, 0);

		} else if (aLevel == 51) {
			// Level 51 places seven objects, with third arguments 2, 0, 1, 1, 2, 2 and 4. Its 11
			// points close at (432,668); the four calls from (420,620) to (60,56) pass 0 and the
			// rest pass 1.
			CreateBug(160.5f, 139.5f, 2);
			CreateBug(255.5f, 204.5f, 0);
			CreateBug(128.5f, 588.5f, 1);
			CreateBug(271.5f, 540.5f, 1);
			CreateBug(319.5f, 116.5f, 2);
			CreateBug(336.5f, 628.5f, 2);
			CreateBug(204, 548, 4);

			AddPoint(432, 668, 1);
			AddPoint(420, 620, 0);
			AddPoint(360, 584, 0);
			AddPoint(414, 50, 0);
			AddPoint(60, 56, 0);
			AddPoint(70, 285, 1);
			AddPoint(246, 302, 1);
			AddPoint(246, 440, 1);
			AddPoint(64, 460, 1);
			AddPoint(75, 638, 1);
			AddPoint(432, 668, 1);

		} else if (aLevel == 52) {
			// Level 52 places three objects with third argument 0 on x≈234 and two with 4. Its
			// outline has 33 points that zigzag down both sides and close at (219,741), with a y
			// value larger than any earlier level.
			CreateBug(233.5f, 617f, 0);
			CreateBug(234.5f, 413f, 0);
			CreateBug(233.5f, 119.5f, 0);
			CreateBug(252, 212, 4);
			CreateBug(240, 344, 4);

			AddPoint(219, 741, 0);
			AddPoint(343, 585, 1);
			AddPoint(304, 547, 1);
			AddPoint(358, 523, 0);
			AddPoint(358, 492, 1);
			AddPoint(312, 446, 1);
			AddPoint(374, 414, 0);
			AddPoint(374, 376, 1);
			AddPoint(327, 329, 1);
			AddPoint(390, 306, 1);
			AddPoint(390, 259, 1);
			AddPoint(343, 212, 1);
			AddPoint(405, 181, 0);
			AddPoint(405, 149, 1);
			AddPoint(358, 102, 1);
			AddPoint(397, 63, 0);
			AddPoint(63, 63, 0);
			AddPoint(63, 97, 1);
			AddPoint(141, 135, 1);
			AddPoint(63, 166, 1);
			AddPoint(63, 201, 1);
			AddPoint(141, 228, 1);
			AddPoint(79, 290, 0);
			AddPoint(79, 321, 1);
			AddPoint(141, 352, 1);
			AddPoint(86, 407, 1);
			AddPoint(86, 442, 1);
			AddPoint(141, 497, 1);
			AddPoint(110, 528, 0);
			AddPoint(110, 565, 1);
			AddPoint(172, 565, 1);
			AddPoint(125, 612, 0);
			AddPoint(219, 741, 0);

		} else if (aLevel == 53) {
			// Level 53 starts with the same two CreateBug calls as level 51, then adds third
			// arguments 1, 2, 3 and 4. Its 9 points close at (432,668), and the four calls from
			// (108,68) to (336,460) pass 1.
			CreateBug(160.5f, 139.5f, 2);
			CreateBug(255.5f, 204.5f, 0);
			CreateBug(308.5f, 539.5f, 1);
			CreateBug(380.5f, 548f, 2);
			CreateBug(168f, 200f, 3);
			CreateBug(336f, 206f, 4);

			AddPoint(432, 668, 0);
			AddPoint(432, 140, 0);
			AddPoint(108, 68, 1);
			AddPoint(64, 300, 1);
			AddPoint(336, 300, 1);
			AddPoint(336, 460, 1);
			AddPoint(180, 464, 0);
			AddPoint(252, 608, 0);
			AddPoint(432, 668, 0);

		} else if (aLevel == 54) {
			// Level 54 places eight objects, with third arguments 0, 0, 0, 1, 2, 0, 3 and 4. Its
			// 16 points close at (383,61), and every call passes 1 except (183,691).
			CreateBug(291f, 606f, 0);
			CreateBug(152f, 583f, 0);
			CreateBug(229.5f, 506f, 0);
			CreateBug(168f, 353f, 1);
			CreateBug(306f, 291.5f, 2);
			CreateBug(198f, 184f, 0);
			CreateBug(252f, 212f, 3);
			CreateBug(240f, 428f, 4);

			AddPoint(383, 61, 1);
			AddPoint(244, 77, 1);
			AddPoint(91, 61, 1);
			AddPoint(75, 215, 1);
			AddPoint(91, 276, 1);
			AddPoint(75, 415, 1);
			AddPoint(91, 461, 1);
			AddPoint(60, 645, 1);
			AddPoint(183, 691, 0);
			AddPoint(398, 660, 1);
			AddPoint(413, 476, 1);
			AddPoint(383, 415, 1);
			AddPoint(413, 276, 1);
			AddPoint(398, 230, 1);
			AddPoint(413, 61, 1);
			AddPoint(383, 61, 1);

		} else if (aLevel == 55) {
			// Level 55 places five objects with third argument 0, one with 3 and one with 4. Its
			// 11 points close at (432,31), and the five calls from (198,114) to (48,598) pass 1.
			CreateBug(274f, 660.5f, 0);
			CreateBug(365f, 514.5f, 0);
			CreateBug(290.5f, 409.5f, 0);
			CreateBug(365.5f, 247.5f, 0);
			CreateBug(307.5f, 176f, 0);
			CreateBug(270f, 272f, 3);
			CreateBug(300f, 536f, 4);

			AddPoint(432, 31, 0);
			AddPoint(332, 31, 0);
			AddPoint(216, 44, 0);
			AddPoint(198, 114, 1);
			AddPoint(234, 188, 1);
			AddPoint(144, 332, 1);
			AddPoint(65, 348, 1);
			AddPoint(48, 598, 1);
			AddPoint(148, 699, 0);
			AddPoint(432, 732, 0);
			AddPoint(432, 31, 0);

		} else if (aLevel == 56) {
			// Level 56 places six objects, with third arguments 2, 2, 0, 0, 1 and 4; level 66
			// starts with these same six.
			CreateBug(168f, 356f, 2);
			CreateBug(183f, 566f, 2);
			CreateBug(303f, 506f, 0);
			CreateBug(318f, 626f, 0);
			CreateBug(318f, 386f, 1);
			CreateBug(240f, 452f, 4);

			// These 26 points close at (63,701). Only the first three calls and the last two pass
			// 1. The point (408,638) lies on the straight run from (408,701) to (408,431).
			AddPoint(63, 701, 1);
			AddPoint(408, 701, 1);
			AddPoint(408, 638, 1);
			AddPoint(408, 431, 0);
			AddPoint(438, 461, 0);
			AddPoint(333, 266, 0);
			AddPoint(333, 191, 0);
			AddPoint(378, 191, 0);
			AddPoint(378, 146, 0);
			AddPoint(378, 86, 0);
			AddPoint(348, 86, 0);
			AddPoint(364, 70, 0);
			AddPoint(350, 55, 0);
			AddPoint(367, 37, 0);
			AddPoint(318, 37, 0);
			AddPoint(301, 54, 0);
			AddPoint(318, 71, 0);
			AddPoint(310, 86, 0);
			AddPoint(266, 86, 0);
			AddPoint(266, 191, 0);
			AddPoint(293, 191, 0);
			AddPoint(293, 236, 0);
			AddPoint(213, 156, 0);
			AddPoint(18, 461, 0);
			AddPoint(63, 431, 1);
			AddPoint(63, 701, 1);

		} else if (aLevel == 57) {
			// Level 57 places eight objects, with third arguments 0, 1, 0, 0, 1, 2, 3 and 4. Its
			// 22 points are level 27's outline moved about 8 units down, closing at (406,85), and
			// 6 of them pass 1.
			CreateBug(289.5f, 151.5f, 0);
			CreateBug(156.5f, 227f, 1);
			CreateBug(89.5f, 385.5f, 0);
			CreateBug(106.5f, 568.5f, 0);
			CreateBug(273.5f, 609.5f, 1);
			CreateBug(372.5f, 393.5f, 2);
			CreateBug(228f, 164f, 3);
			CreateBug(240f, 404f, 4);

			AddPoint(406, 85, 1);
			AddPoint(173, 102, 1);
			AddPoint(23, 368, 0);
			AddPoint(56, 651, 0);
			AddPoint(223, 701, 0);
			AddPoint(406, 601, 0);
			AddPoint(439, 368, 0);
			AddPoint(389, 318, 1);
			AddPoint(156, 352, 1);
			AddPoint(189, 501, 1);
			AddPoint(322, 418, 0);
			AddPoint(322, 501, 0);
			AddPoint(189, 568, 0);
			AddPoint(123, 435, 0);
			AddPoint(139, 335, 0);
			AddPoint(239, 235, 0);
			AddPoint(356, 268, 0);
			AddPoint(422, 268, 0);
			AddPoint(456, 185, 0);
			AddPoint(322, 185, 0);
			AddPoint(439, 135, 0);
			AddPoint(406, 85, 1);

		} else if (aLevel == 58) {
			// Level 58 places five objects with third argument 0 and one with 3. Its 8 points
			// close at (422,45), and all but (327,45) and (152,682) pass 1.
			CreateBug(271.5f, 645.5f, 0);
			CreateBug(358.5f, 506.5f, 0);
			CreateBug(287.5f, 406.5f, 0);
			CreateBug(359f, 252f, 0);
			CreateBug(304f, 183.5f, 0);
			CreateBug(250.5f, 489.5f, 3);

			AddPoint(422, 45, 1);
			AddPoint(327, 45, 0);
			AddPoint(199, 125, 1);
			AddPoint(72, 348, 1);
			AddPoint(56, 587, 1);
			AddPoint(152, 682, 0);
			AddPoint(422, 714, 1);
			AddPoint(422, 45, 1);

		} else if (aLevel == 59) {
			// Level 59 places seven objects, with third arguments 0, 0, 3, 3, 3, 4 and 4. Its 29
			// points close at (227,716) and reach y=17 at the top.
			CreateBug(243f, 588f, 0);
			CreateBug(243f, 75f, 0);
			CreateBug(238.5f, 234.5f, 3);
			CreateBug(288f, 138.5f, 3);
			CreateBug(253.5f, 486.5f, 3);
			CreateBug(230.5f, 380f, 4);
			CreateBug(228f, 130.5f, 4);

			AddPoint(227, 716, 1);
			AddPoint(355, 556, 1);
			AddPoint(371, 492, 0);
			AddPoint(371, 460, 1);
			AddPoint(323, 412, 1);
			AddPoint(387, 379, 1);
			AddPoint(387, 339, 1);
			AddPoint(420, 290, 1);
			AddPoint(403, 267, 0);
			AddPoint(403, 219, 0);
			AddPoint(355, 171, 0);
			AddPoint(419, 139, 1);
			AddPoint(419, 105, 1);
			AddPoint(411, 17, 1);
			AddPoint(67, 17, 0);
			AddPoint(67, 53, 1);
			AddPoint(67, 123, 0);
			AddPoint(67, 160, 1);
			AddPoint(147, 187, 1);
			AddPoint(83, 251, 1);
			AddPoint(83, 283, 1);
			AddPoint(60, 332, 1);
			AddPoint(91, 371, 1);
			AddPoint(91, 408, 0);
			AddPoint(147, 464, 0);
			AddPoint(115, 496, 1);
			AddPoint(115, 535, 1);
			AddPoint(131, 583, 1);
			AddPoint(227, 716, 1);

		} else if (aLevel == 60) {
			// Level 60 places six objects, with third arguments 2, 2, 1, 0, 4 and 3. Its 17 points
			// follow level 43's shape, closing at (315,590), with only (389,41) and (53,721)
			// passing 0.
			CreateBug(110f, 131f, 2);
			CreateBug(323f, 164f, 2);
			CreateBug(237.5f, 396f, 1);
			CreateBug(237.5f, 495f, 0);
			CreateBug(240f, 646.5f, 4);
			CreateBug(238.5f, 176f, 3);

			AddPoint(315, 590, 1);
			AddPoint(315, 279, 1);
			AddPoint(397, 230, 1);
			AddPoint(430, 164, 1);
			AddPoint(430, 82, 1);
			AddPoint(389, 41, 0);
			AddPoint(86, 41, 1);
			AddPoint(45, 82, 1);
			AddPoint(45, 164, 1);
			AddPoint(86, 230, 1);
			AddPoint(168, 279, 1);
			AddPoint(168, 590, 1);
			AddPoint(53, 590, 1);
			AddPoint(53, 721, 0);
			AddPoint(430, 721, 1);
			AddPoint(430, 590, 1);
			AddPoint(315, 590, 1);

		} else if (aLevel == 61) {
			// Level 61 places four objects with third argument 4 near the corners and two with 3.
			// Its 9 points form an axis-aligned shape with a notch at x=328 between y 322 and 477,
			// and every call passes 1.
			CreateBug(156f, 178.5f, 4);
			CreateBug(156f, 598.5f, 4);
			CreateBug(302.5f, 593.5f, 4);
			CreateBug(297.5f, 166.5f, 4);
			CreateBug(238.5f, 174.5f, 3);
			CreateBug(240f, 585.5f, 3);

			AddPoint(421, 679, 1);
			AddPoint(421, 74, 1);
			AddPoint(64, 74, 1);
			AddPoint(64, 322, 1);
			AddPoint(328, 322, 1);
			AddPoint(328, 477, 1);
			AddPoint(64, 477, 1);
			AddPoint(64, 679, 1);
			AddPoint(421, 679, 1);

		} else if (aLevel == 62) {
			// Level 62 places ten objects, with third arguments 1, five 0s, 2, 4, 4 and 3. Its 12
			// points close at (412,53), and 5 of them pass 1.
			CreateBug(172.5f, 185f, 1);
			CreateBug(280f, 236f, 0);
			CreateBug(337f, 531.5f, 0);
			CreateBug(188.5f, 564.5f, 0);
			CreateBug(131f, 300.5f, 0);
			CreateBug(337.5f, 325.5f, 0);
			CreateBug(139.5f, 103f, 2);
			CreateBug(237.5f, 262.5f, 4);
			CreateBug(240f, 437.5f, 4);
			CreateBug(337.5f, 117.5f, 3);

			AddPoint(412, 53, 0);
			AddPoint(280, 69, 0);
			AddPoint(82, 53, 0);
			AddPoint(49, 333, 1);
			AddPoint(107, 498, 1);
			AddPoint(49, 647, 1);
			AddPoint(230, 696, 0);
			AddPoint(346, 638, 0);
			AddPoint(412, 680, 0);
			AddPoint(428, 449, 1);
			AddPoint(379, 226, 1);
			AddPoint(412, 53, 0);

		} else if (aLevel == 63) {
			// Level 63 places one object with third argument 4 and three with 3. The two 3s at
			// (250.5,621.5) and (241.5,417.5) reappear in level 75.
			CreateBug(405.5f, 274.5f, 4);
			CreateBug(250.5f, 164f, 3);
			CreateBug(250.5f, 621.5f, 3);
			CreateBug(241.5f, 417.5f, 3);
	
			// These 28 points are the same sequence, third arguments included, as level 75's
			// outline. Only (240,686) passes 0.
			AddPoint(179, 692, 1);
			AddPoint(240, 686, 0);
			AddPoint(300, 692, 1);
			AddPoint(300, 458, 1);
			AddPoint(409, 458, 1);
			AddPoint(447, 386, 1);
			AddPoint(447, 242, 1);
			AddPoint(432, 218, 1);
			AddPoint(384, 218, 1);
			AddPoint(370, 236, 1);
			AddPoint(370, 350, 1);
			AddPoint(351, 386, 1);
			AddPoint(307, 386, 1);
			AddPoint(307, 116, 1);
			AddPoint(285, 92, 1);
			AddPoint(201, 92, 1);
			AddPoint(179, 116, 1);
			AddPoint(179, 386, 1);
			AddPoint(135, 386, 1);
			AddPoint(107, 360, 1);
			AddPoint(107, 218, 1);
			AddPoint(96, 206, 1);
			AddPoint(48, 206, 1);
			AddPoint(39, 218, 1);
			AddPoint(39, 386, 1);
			AddPoint(77, 470, 1);
			AddPoint(179, 470, 1);
			AddPoint(179, 692, 1);

		} else if (aLevel == 64) {
			// Level 64 places nine objects, with third arguments 0, 0, 1, 1, 2, 3, 3, 3 and 4. Its
			// 25 points follow level 24's shape stretched down to y=750 and close at (292,293); 12
			// calls pass 1.
			CreateBug(200f, 156f, 0);
			CreateBug(307f, 156f, 0);
			CreateBug(185f, 233f, 1);
			CreateBug(307f, 233f, 1);
			CreateBug(277f, 507f, 2);
			CreateBug(402f, 360.5f, 3);
			CreateBug(250.5f, 198.5f, 3);
			CreateBug(264f, 465.5f, 3);
			CreateBug(252f, 370.5f, 4);

			AddPoint(292, 293, 0);
			AddPoint(383, 232, 0);
			AddPoint(383, 156, 0);
			AddPoint(307, 80, 0);
			AddPoint(185, 80, 0);
			AddPoint(109, 156, 0);
			AddPoint(109, 232, 0);
			AddPoint(200, 293, 0);
			AddPoint(200, 354, 0);
			AddPoint(63, 293, 1);
			AddPoint(48, 384, 1);
			AddPoint(200, 430, 1);
			AddPoint(200, 552, 1);
			AddPoint(56, 697, 1);
			AddPoint(109, 750, 1);
			AddPoint(276, 582, 1);
			AddPoint(398, 750, 0);
			AddPoint(452, 697, 1);
			AddPoint(353, 552, 1);
			AddPoint(353, 430, 1);
			AddPoint(459, 369, 1);
			AddPoint(459, 278, 1);
			AddPoint(324, 354, 0);
			AddPoint(305, 354, 0);
			AddPoint(292, 293, 0);

		} else if (aLevel == 65) {
			// Level 65 places four objects, with third arguments 1, 0, 1 and 3. Its 23 points
			// close at (80,572) and mix 0 and 1 along the way.
			CreateBug(152.5f, 631f, 1);
			CreateBug(371f, 398.5f, 0);
			CreateBug(196.5f, 157.5f, 1);
			CreateBug(241.5f, 596f, 3);
	
			AddPoint(80, 572, 1);
			AddPoint(51, 674, 1);
			AddPoint(168, 689, 1);
			AddPoint(386, 660, 0);
			AddPoint(430, 368, 1);
			AddPoint(401, 92, 1);
			AddPoint(270, 135, 0);
			AddPoint(153, 77, 1);
			AddPoint(66, 164, 0);
			AddPoint(211, 223, 1);
			AddPoint(342, 223, 0);
			AddPoint(313, 368, 1);
			AddPoint(313, 529, 1);
			AddPoint(255, 529, 1);
			AddPoint(284, 296, 0);
			AddPoint(248, 259, 0);
			AddPoint(51, 259, 0);
			AddPoint(51, 339, 0);
			AddPoint(182, 339, 1);
			AddPoint(182, 529, 1);
			AddPoint(66, 412, 1);
			AddPoint(66, 485, 1);
			AddPoint(80, 572, 1);

		} else if (aLevel == 66) {
			// Level 66 repeats level 56's six CreateBug calls and adds one with 3 at
			// (322.5,129.5).
			CreateBug(168f, 356f, 2);
			CreateBug(183f, 566f, 2);
			CreateBug(303f, 506f, 0);
			CreateBug(318f, 626f, 0);
			CreateBug(318f, 386f, 1);
			CreateBug(240f, 452f, 4);
			CreateBug(322.5f, 129.5f, 3);
	
			// These 26 points close at (135,692) and track level 56's outline. Here the third
			// argument is 1 for all but (135,692) and (378,146).
			AddPoint(135, 692, 0);
			AddPoint(408, 692, 1);
			AddPoint(408, 431, 1);
			AddPoint(438, 461, 1);
			AddPoint(333, 266, 1);
			AddPoint(333, 191, 1);
			AddPoint(378, 191, 1);
			AddPoint(378, 146, 0);
			AddPoint(378, 86, 1);
			AddPoint(348, 86, 1);
			AddPoint(364, 70, 1);
			AddPoint(350, 54, 1);
			AddPoint(367, 37, 1);
			AddPoint(318, 37, 1);
			AddPoint(301, 54, 1);
			AddPoint(318, 71, 1);
			AddPoint(310, 86, 1);
			AddPoint(265, 86, 1);
			AddPoint(265, 191, 1);
			AddPoint(293, 191, 1);
			AddPoint(293, 236, 1);
			AddPoint(213, 156, 1);
			AddPoint(18, 461, 1);
			AddPoint(63, 431, 1);
			AddPoint(90, 692, 1);
			AddPoint(135, 692, 0);

		} else if (aLevel == 67) {
			// Level 67 places seven objects, all with third argument 4. Its 11 points close at
			// (192,224), and all pass 0.
			CreateBug(153.5f, 164f, 4);
			CreateBug(144f, 418.5f, 4);
			CreateBug(333.5f, 538.5f, 4);
			CreateBug(348f, 262.5f, 4);
			CreateBug(333.5f, 380f, 4);
			CreateBug(242.5f, 394.5f, 4);
			CreateBug(170.5f, 305.5f, 4);
	
			AddPoint(192, 224, 0);
			AddPoint(240, 92, 0);
			AddPoint(84, 92, 0);
			AddPoint(84, 674, 0);
			AddPoint(285, 473, 0);
			AddPoint(228, 680, 0);
			AddPoint(408, 602, 0);
			AddPoint(444, 404, 0);
			AddPoint(372, 92, 0);
			AddPoint(252, 314, 0);
			AddPoint(192, 224, 0);

		} else if (aLevel == 68) {
			// Level 68 places five objects, with third arguments 1, 3, 4, 2 and 2. Its 14 points
			// close at (108,92), and level 77 starts with the same first four points.
			CreateBug(132f, 302f, 1);
			CreateBug(337.5f, 537.5f, 3);
			CreateBug(225.5f, 394.5f, 4);
			CreateBug(288f, 104f, 2);
			CreateBug(336f, 404f, 2);
	
			AddPoint(108, 92, 1);
			AddPoint(396, 200, 1);
			AddPoint(432, 56, 1);
			AddPoint(84, 56, 1);
			AddPoint(84, 674, 0);
			AddPoint(144, 548, 1);
			AddPoint(285, 473, 1);
			AddPoint(270, 680, 1);
			AddPoint(444, 680, 1);
			AddPoint(414, 452, 0);
			AddPoint(444, 308, 0);
			AddPoint(360, 302, 0);
			AddPoint(252, 314, 0);
			AddPoint(108, 92, 1);

		} else if (aLevel == 69) {
			// Level 69 places three objects with third argument 0, then one with 4 and one with 3.
			// Its outline has 38 points closing at (378,248); the teeth at the bottom alternate
			// between y 451 and 620.
			CreateBug(96f, 284f, 0);
			CreateBug(144f, 260f, 0);
			CreateBug(228f, 260f, 0);
			CreateBug(170.5f, 356f, 4);
			CreateBug(253.5f, 345.5f, 3);
	
			AddPoint(378, 248, 0);
			AddPoint(342, 240, 1);
			AddPoint(318, 274, 1);
			AddPoint(294, 274, 1);
			AddPoint(282, 215, 1);
			AddPoint(150, 215, 1);
			AddPoint(66, 240, 1);
			AddPoint(34, 299, 1);
			AddPoint(34, 423, 1);
			AddPoint(54, 451, 1);
			AddPoint(54, 620, 0);
			AddPoint(78, 620, 0);
			AddPoint(78, 451, 1);
			AddPoint(102, 451, 1);
			AddPoint(102, 620, 0);
			AddPoint(132, 620, 0);
			AddPoint(132, 451, 1);
			AddPoint(222, 451, 1);
			AddPoint(222, 620, 0);
			AddPoint(246, 620, 0);
			AddPoint(246, 451, 1);
			AddPoint(264, 451, 1);
			AddPoint(264, 620, 0);
			AddPoint(288, 620, 0);
			AddPoint(288, 451, 1);
			AddPoint(321, 438, 1);
			AddPoint(324, 368, 1);
			AddPoint(366, 362, 1);
			AddPoint(384, 350, 1);
			AddPoint(372, 332, 0);
			AddPoint(396, 332, 0);
			AddPoint(396, 312, 0);
			AddPoint(438, 274, 0);
			AddPoint(444, 68, 0);
			AddPoint(426, 68, 0);
			AddPoint(408, 248, 0);
			AddPoint(393, 268, 0);
			AddPoint(378, 248, 0);

		} else if (aLevel == 70) {
			// Level 70 begins with level 29's first five CreateBug calls and then adds three with
			// third argument 0 and one with 4.
			CreateBug(288f, 188f, 2);
			CreateBug(176.5f, 563.5f, 2);
			CreateBug(264f, 272f, 3);
			CreateBug(252f, 392f, 3);
			CreateBug(252f, 536f, 3);
			CreateBug(240f, 182f, 0);
			CreateBug(240f, 440f, 0);
			CreateBug(252f, 332f, 0);
			CreateBug(333.5f, 620f, 4);
	
			// These 23 points start at (414,73) and end there too. (96,68) and (174,236) are each
			// passed twice in a row.
			AddPoint(414, 73, 1);
			AddPoint(272, 120, 1);
			AddPoint(96, 68, 1);
			AddPoint(96, 68, 1);
			AddPoint(174, 236, 1);
			AddPoint(174, 236, 1);
			AddPoint(96, 266, 1);
			AddPoint(66, 332, 1);
			AddPoint(84, 482, 0);
			AddPoint(144, 620, 1);
			AddPoint(204, 680, 1);
			AddPoint(228, 686, 1);
			AddPoint(240, 644, 0);
			AddPoint(264, 692, 1);
			AddPoint(339, 681, 1);
			AddPoint(360, 668, 1);
			AddPoint(408, 560, 0);
			AddPoint(432, 476, 1);
			AddPoint(426, 320, 1);
			AddPoint(396, 260, 1);
			AddPoint(348, 236, 1);
			AddPoint(414, 74, 1);
			AddPoint(414, 73, 1);

		} else if (aLevel == 71) {
			// Level 71 places twelve objects: ten with third argument 4 and two with 3. Its 12
			// points close at (240,176), and all pass 0.
			CreateBug(153.5f, 202.5f, 4);
			CreateBug(201.5f, 377.5f, 4);
			CreateBug(278.5f, 370.5f, 4);
			CreateBug(357.5f, 154.5f, 4);
			CreateBug(326.5f, 272f, 4);
			CreateBug(362.5f, 370.5f, 4);
			CreateBug(230.5f, 262.5f, 4);
			CreateBug(373.5f, 213.5f, 3);
			CreateBug(362.5f, 478.5f, 4);
			CreateBug(249.5f, 478.5f, 4);
			CreateBug(357.5f, 586.5f, 4);
			CreateBug(190.5f, 510.5f, 3);
	
			AddPoint(240, 176, 0);
			AddPoint(84, 92, 0);
			AddPoint(132, 356, 0);
			AddPoint(84, 674, 0);
			AddPoint(264, 572, 0);
			AddPoint(288, 680, 0);
			AddPoint(390, 680, 0);
			AddPoint(444, 560, 0);
			AddPoint(444, 152, 0);
			AddPoint(396, 92, 0);
			AddPoint(312, 92, 0);
			AddPoint(240, 176, 0);

		} else if (aLevel == 72) {
			// Level 72 places nine objects: one with third argument 4, six with 3 in two columns
			// at x≈153 and x≈345, and two with 2. Its 28 points close at (204,728).
			CreateBug(250.5f, 596f, 4);
			CreateBug(153.5f, 114.5f, 3);
			CreateBug(153.5f, 189.5f, 3);
			CreateBug(150.5f, 285.5f, 3);
			CreateBug(354.5f, 114.5f, 3);
			CreateBug(345.5f, 201.5f, 3);
			CreateBug(344f, 306.5f, 3);
			CreateBug(240f, 632f, 2);
			CreateBug(312f, 620f, 2);
	
			AddPoint(204, 728, 1);
			AddPoint(408, 716, 1);
			AddPoint(390, 575, 1);
			AddPoint(284, 512, 1);
			AddPoint(386, 506, 1);
			AddPoint(379, 482, 1);
			AddPoint(394, 404, 1);
			AddPoint(394, 366, 1);
			AddPoint(410, 296, 1);
			AddPoint(410, 249, 1);
			AddPoint(425, 171, 0);
			AddPoint(425, 139, 1);
			AddPoint(417, 53, 1);
			AddPoint(296, 44, 1);
			AddPoint(266, 482, 0);
			AddPoint(248, 482, 0);
			AddPoint(212, 53, 1);
			AddPoint(83, 53, 1);
			AddPoint(83, 87, 1);
			AddPoint(104, 140, 0);
			AddPoint(83, 191, 1);
			AddPoint(99, 280, 1);
			AddPoint(80, 368, 1);
			AddPoint(106, 432, 1);
			AddPoint(161, 487, 1);
			AddPoint(224, 512, 1);
			AddPoint(145, 602, 1);
			AddPoint(204, 728, 1);

		} else if (aLevel == 73) {
			// Level 73 places six objects, with third arguments 4, 3, 2, 2, 2 and 4. Its 11 points
			// close at (324,44), and several coordinates match level 67's, such as (285,473) and
			// (252,314).
			CreateBug(333.5f, 538.5f, 4);
			CreateBug(298.5f, 381.5f, 3);
			CreateBug(180f, 212f, 2);
			CreateBug(168f, 404f, 2);
			CreateBug(360f, 248f, 2);
			CreateBug(206.5f, 382.5f, 4);
	
			AddPoint(324, 44, 0);
			AddPoint(240, 38, 1);
			AddPoint(84, 92, 1);
			AddPoint(84, 674, 1);
			AddPoint(285, 473, 1);
			AddPoint(228, 680, 0);
			AddPoint(408, 602, 1);
			AddPoint(444, 404, 1);
			AddPoint(420, 56, 1);
			AddPoint(252, 314, 1);
			AddPoint(324, 44, 0);

		} else if (aLevel == 74) {
			// Level 74 places seven objects, with third arguments 4, 4, 4, 3, 3, 4 and 4. Its 26
			// points close at (270,488), and only (312,368) and (60,470) pass 0.
			CreateBug(180f, 161.5f, 4);
			CreateBug(369.5f, 440f, 4);
			CreateBug(189.5f, 617.5f, 4);
			CreateBug(229.5f, 426.5f, 3);
			CreateBug(361.5f, 153.5f, 3);
			CreateBug(93.5f, 317.5f, 4);
			CreateBug(98.5f, 461.5f, 4);
	
			AddPoint(270, 488, 1);
			AddPoint(272, 329, 1);
			AddPoint(296, 330, 1);
			AddPoint(312, 356, 1);
			AddPoint(312, 368, 0);
			AddPoint(312, 536, 1);
			AddPoint(288, 560, 1);
			AddPoint(180, 560, 1);
			AddPoint(144, 500, 1);
			AddPoint(144, 248, 1);
			AddPoint(210, 200, 1);
			AddPoint(414, 200, 1);
			AddPoint(414, 116, 1);
			AddPoint(162, 116, 1);
			AddPoint(60, 200, 1);
			AddPoint(60, 470, 0);
			AddPoint(60, 572, 1);
			AddPoint(108, 668, 1);
			AddPoint(384, 668, 1);
			AddPoint(420, 584, 1);
			AddPoint(420, 344, 1);
			AddPoint(324, 248, 1);
			AddPoint(222, 248, 1);
			AddPoint(186, 284, 1);
			AddPoint(186, 488, 1);
			AddPoint(270, 488, 1);

		} else if (aLevel == 75) {
			// Level 75 places seven objects, with third arguments 4, 3, 3, 2, 2, 0 and 0, and then
			// passes the same outline as level 63.
			CreateBug(242.5f, 166.5f, 4);
			CreateBug(250.5f, 621.5f, 3);
			CreateBug(241.5f, 417.5f, 3);
			CreateBug(240f, 260f, 2);
			CreateBug(240f, 338f, 2);
			CreateBug(252f, 548f, 0);
			CreateBug(240f, 464f, 0);
	
			AddPoint(179, 692, 1);
			AddPoint(240, 686, 0);
			AddPoint(300, 692, 1);
			AddPoint(300, 458, 1);
			AddPoint(409, 458, 1);
			AddPoint(447, 386, 1);
			AddPoint(447, 242, 1);
			AddPoint(432, 218, 1);
			AddPoint(384, 218, 1);
			AddPoint(370, 236, 1);
			AddPoint(370, 350, 1);
			AddPoint(351, 386, 1);
			AddPoint(307, 386, 1);
			AddPoint(307, 116, 1);
			AddPoint(285, 92, 1);
			AddPoint(201, 92, 1);
			AddPoint(179, 116, 1);
			AddPoint(179, 386, 1);
			AddPoint(135, 386, 1);
			AddPoint(107, 360, 1);
			AddPoint(107, 218, 1);
			AddPoint(96, 206, 1);
			AddPoint(48, 206, 1);
			AddPoint(39, 218, 1);
			AddPoint(39, 386, 1);
			AddPoint(77, 470, 1);
			AddPoint(179, 470, 1);
			AddPoint(179, 692, 1);

		} else if (aLevel == 76) {
			// Level 76 places twelve objects, with third arguments 0, 1, 2, 3, 3, 4, 3, 3, 3, 0, 4
			// and 2. Its 25 points close at (292,293), and the six calls from (383,232) to
			// (109,232) pass 1.
			CreateBug(200f, 156f, 0);
			CreateBug(228f, 212f, 1);
			CreateBug(303f, 509f, 2);
			CreateBug(250.5f, 198.5f, 3);
			CreateBug(106.5f, 378.5f, 3);
			CreateBug(252f, 358.5f, 4);
			CreateBug(406.5f, 378.5f, 3);
			CreateBug(142.5f, 642.5f, 3);
			CreateBug(370.5f, 645.5f, 3);
			CreateBug(243f, 512f, 0);
			CreateBug(273.5f, 437.5f, 4);
			CreateBug(288f, 164f, 2);
	
			AddPoint(292, 293, 0);
			AddPoint(383, 232, 1);
			AddPoint(383, 156, 1);
			AddPoint(307, 80, 1);
			AddPoint(185, 80, 1);
			AddPoint(109, 156, 1);
			AddPoint(109, 232, 1);
			AddPoint(200, 293, 0);
			AddPoint(200, 354, 0);
			AddPoint(63, 293, 0);
			AddPoint(48, 440, 0);
			AddPoint(200, 430, 0);
			AddPoint(168, 536, 0);
			AddPoint(42, 632, 0);
			AddPoint(150, 746, 0);
			AddPoint(276, 583, 0);
			AddPoint(342, 740, 0);
			AddPoint(456, 680, 0);
			AddPoint(372, 548, 0);
			AddPoint(353, 430, 0);
			AddPoint(456, 452, 0);
			AddPoint(459, 278, 0);
			AddPoint(324, 354, 0);
			AddPoint(305, 354, 0);
			AddPoint(292, 293, 0);

		} else if (aLevel == 77) {
			// Level 77 places nine objects, with third arguments 1, 3, 4, 2, 2, 3, 2, 4 and 4. Its
			// 18 points close at (108,92), and all but (60,176), (444,680) and (132,164) pass 1.
			CreateBug(132f, 302f, 1);
			CreateBug(361.5f, 585.5f, 3);
			CreateBug(350.5f, 389.5f, 4);
			CreateBug(288f, 104f, 2);
			CreateBug(372f, 620f, 2);
			CreateBug(121.5f, 561.5f, 3);
			CreateBug(120f, 608f, 2);
			CreateBug(141.5f, 346.5f, 4);
			CreateBug(324f, 106.5f, 4);

			AddPoint(108, 92, 1);
			AddPoint(396, 200, 1);
			AddPoint(432, 56, 1);
			AddPoint(84, 56, 1);
			AddPoint(60, 176, 0);
			AddPoint(60, 632, 1);
			AddPoint(108, 716, 1);
			AddPoint(180, 716, 1);
			AddPoint(174, 452, 1);
			AddPoint(312, 464, 1);
			AddPoint(288, 704, 1);
			AddPoint(444, 680, 0);
			AddPoint(414, 452, 1);
			AddPoint(444, 308, 1);
			AddPoint(360, 302, 1);
			AddPoint(252, 314, 1);
			AddPoint(132, 164, 0);
			AddPoint(108, 92, 1);

		} else if (aLevel == 78) {
			// Level 78 places four objects with third argument 0 and two with 4. Its outline has
			// 37 points closing at (231,731), with a zigzag right side like level 52's.
			CreateBug(246f, 607f, 0);
			CreateBug(248.5f, 467.5f, 0);
			CreateBug(159.5f, 167.5f, 0);
			CreateBug(240f, 404f, 4);
			CreateBug(252f, 512f, 4);
			CreateBug(339.5f, 155.5f, 0);

			AddPoint(231, 731, 1);
			AddPoint(355, 575, 1);
			AddPoint(316, 537, 1);
			AddPoint(370, 513, 0);
			AddPoint(370, 482, 1);
			AddPoint(324, 436, 0);
			AddPoint(386, 404, 0);
			AddPoint(386, 366, 1);
			AddPoint(339, 319, 1);
			AddPoint(402, 296, 0);
			AddPoint(402, 249, 1);
			AddPoint(355, 202, 0);
			AddPoint(417, 171, 0);
			AddPoint(417, 139, 1);
			AddPoint(370, 92, 1);
			AddPoint(409, 53, 0);
			AddPoint(288, 44, 0);
			AddPoint(300, 332, 0);
			AddPoint(204, 332, 0);
			AddPoint(204, 53, 0);
			AddPoint(75, 53, 0);
			AddPoint(75, 87, 1);
			AddPoint(153, 125, 0);
			AddPoint(75, 156, 0);
			AddPoint(75, 191, 1);
			AddPoint(153, 218, 0);
			AddPoint(91, 280, 0);
			AddPoint(91, 311, 1);
			AddPoint(153, 342, 1);
			AddPoint(98, 397, 0);
			AddPoint(98, 432, 1);
			AddPoint(153, 487, 0);
			AddPoint(122, 518, 0);
			AddPoint(122, 555, 1);
			AddPoint(184, 555, 1);
			AddPoint(137, 602, 1);
			AddPoint(231, 731, 1);

		} else if (aLevel == 79) {
			// Level 79 places nine objects, with third arguments 2, 1, 1, 0, 2, 0, 3, 4 and 3. Its
			// 13 points close at (429,644) in a shape close to level 45's.
			CreateBug(192f, 124f, 2);
			CreateBug(264f, 332f, 1);
			CreateBug(137f, 469f, 1);
			CreateBug(332f, 544f, 0);
			CreateBug(152f, 588f, 2);
			CreateBug(376f, 132f, 0);
			CreateBug(288f, 128f, 3);
			CreateBug(254.5f, 581.5f, 4);
			CreateBug(310.5f, 585.5f, 3);
	
			AddPoint(429, 644, 0);
			AddPoint(429, 493, 1);
			AddPoint(186, 493, 1);
			AddPoint(192, 380, 1);
			AddPoint(429, 369, 1);
			AddPoint(429, 80, 0);
			AddPoint(104, 80, 0);
			AddPoint(104, 176, 1);
			AddPoint(336, 171, 1);
			AddPoint(332, 286, 1);
			AddPoint(104, 286, 1);
			AddPoint(72, 644, 0);
			AddPoint(429, 644, 0);

		} else if (aLevel == 80) {
			// Level 80 places five objects, with third arguments 3, 4, 4, 0 and 1. Its 16 points
			// close at (261,62), and every call passes 1.
			CreateBug(240.5f, 597.5f, 3);
			CreateBug(240f, 418.5f, 4);
			CreateBug(232.5f, 185.5f, 4);
			CreateBug(264f, 140f, 0);
			CreateBug(240f, 314f, 1);
	
			AddPoint(261, 62, 1);
			AddPoint(91, 229, 1);
			AddPoint(183, 222, 1);
			AddPoint(37, 371, 1);
			AddPoint(157, 371, 1);
			AddPoint(32, 496, 1);
			AddPoint(174, 494, 1);
			AddPoint(174, 656, 1);
			AddPoint(301, 656, 1);
			AddPoint(301, 496, 1);
			AddPoint(432, 496, 1);
			AddPoint(327, 376, 1);
			AddPoint(458, 376, 1);
			AddPoint(307, 216, 1);
			AddPoint(406, 229, 1);
			AddPoint(261, 62, 1);

		} else if (aLevel == 81) {
			// Level 81 places seven objects with third argument 0 and two with 3. Its 13 points
			// close at (291,323) and form two axis-aligned columns joined between y 323 and 452;
			// only three calls pass 0.
			CreateBug(114.5f, 211f, 0);
			CreateBug(130.5f, 371.5f, 0);
			CreateBug(115f, 563.5f, 0);
			CreateBug(259.5f, 403.5f, 0);
			CreateBug(363f, 163.5f, 0);
			CreateBug(355.5f, 332f, 0);
			CreateBug(355.5f, 612f, 0);
			CreateBug(349.5f, 222.5f, 3);
			CreateBug(132f, 488f, 3);
	
			AddPoint(291, 323, 0);
			AddPoint(195, 323, 1);
			AddPoint(195, 51, 1);
			AddPoint(67, 51, 1);
			AddPoint(67, 692, 1);
			AddPoint(195, 692, 1);
			AddPoint(195, 452, 0);
			AddPoint(291, 452, 1);
			AddPoint(291, 692, 1);
			AddPoint(420, 692, 1);
			AddPoint(420, 51, 1);
			AddPoint(291, 51, 1);
			AddPoint(291, 323, 0);

		} else if (aLevel == 82) {
			// Level 82 places six objects with third argument 2 and two with 4. Its 11 points
			// close at (169,701), and (169,701), (435,95) and (155,420) pass 0.
			CreateBug(139.5f, 213.5f, 2);
			CreateBug(346.5f, 184.5f, 2);
			CreateBug(228.5f, 612.5f, 2);
			CreateBug(228.5f, 405.5f, 2);
			CreateBug(317.5f, 272.5f, 2);
			CreateBug(169.5f, 302.5f, 2);
			CreateBug(230.5f, 461.5f, 4);
			CreateBug(228f, 550.5f, 4);
	
			AddPoint(169, 701, 0);
			AddPoint(302, 701, 1);
			AddPoint(302, 420, 1);
			AddPoint(435, 95, 0);
			AddPoint(347, 66, 1);
			AddPoint(228, 347, 1);
			AddPoint(155, 66, 1);
			AddPoint(66, 110, 1);
			AddPoint(155, 420, 0);
			AddPoint(155, 701, 1);
			AddPoint(169, 701, 0);

		} else if (aLevel == 83) {
			// Level 83 places eight objects with third argument 1 in a ring around (261,208),
			// spaced about 31 units apart. Its 11 points close at (75,53); the left-side calls
			// pass 1.
			CreateBug(214.5f, 162f, 1);
			CreateBug(245.5f, 162f, 1);
			CreateBug(277f, 161.5f, 1);
			CreateBug(307.5f, 193f, 1);
			CreateBug(308f, 224f, 1);
			CreateBug(276.5f, 255f, 1);
			CreateBug(245.5f, 255f, 1);
			CreateBug(215f, 254.5f, 1);
	
			AddPoint(75, 53, 1);
			AddPoint(75, 689, 1);
			AddPoint(168, 689, 1);
			AddPoint(168, 394, 1);
			AddPoint(323, 394, 0);
			AddPoint(401, 348, 0);
			AddPoint(432, 270, 0);
			AddPoint(432, 177, 0);
			AddPoint(401, 115, 0);
			AddPoint(339, 53, 0);
			AddPoint(75, 53, 1);

		} else if (aLevel == 84) {
			// Level 84 places six objects with third argument 0 and two with 3. Like level 13, its
			// 13 points use only x values 66, 222 and 393, so every run is horizontal or vertical.
			// The five calls in the middle pass 1.
			CreateBug(276.5f, 134.5f, 0);
			CreateBug(245.5f, 321f, 0);
			CreateBug(322.5f, 352.5f, 0);
			CreateBug(346f, 118.5f, 0);
			CreateBug(276.5f, 601.5f, 0);
			CreateBug(338.5f, 648.5f, 0);
			CreateBug(169.5f, 609.5f, 3);
			CreateBug(169.5f, 126.5f, 3);
	
			AddPoint(393, 49, 0);
			AddPoint(66, 49, 0);
			AddPoint(66, 687, 0);
			AddPoint(393, 687, 0);
			AddPoint(393, 562, 0);
			AddPoint(222, 562, 1);
			AddPoint(222, 407, 1);
			AddPoint(393, 407, 1);
			AddPoint(393, 282, 1);
			AddPoint(222, 282, 1);
			AddPoint(222, 173, 0);
			AddPoint(393, 173, 0);
			AddPoint(393, 49, 0);

		} else if (aLevel == 85) {
			// Level 85 places eight objects in a hook shape, with third arguments 1, 1, 1, 2, 2,
			// 0, 0 and 0. Its 15 points close at (45,702), and only (166,354), (287,702) and
			// (393,702) pass 1.
			CreateBug(173f, 142f, 1);
			CreateBug(204f, 142f, 1);
			CreateBug(234f, 142.5f, 1);
			CreateBug(264f, 172f, 2);
			CreateBug(264f, 203f, 2);
			CreateBug(234f, 226f, 0);
			CreateBug(203.5f, 225f, 0);
			CreateBug(173f, 225f, 0);
	
			AddPoint(45, 702, 0);
			AddPoint(136, 702, 0);
			AddPoint(136, 354, 0);
			AddPoint(166, 354, 1);
			AddPoint(287, 702, 1);
			AddPoint(393, 702, 1);
			AddPoint(272, 354, 0);
			AddPoint(332, 354, 0);
			AddPoint(393, 294, 0);
			AddPoint(423, 233, 0);
			AddPoint(423, 173, 0);
			AddPoint(393, 112, 0);
			AddPoint(332, 52, 0);
			AddPoint(45, 52, 0);
			AddPoint(45, 702, 0);

		} else if (aLevel == 86) {
			// Level 86 places one object with third argument 3, four with 0 and one with 4. Its 12
			// points close at (84,56), and all but (276,344) pass 1.
			CreateBug(169.5f, 345.5f, 3);
			CreateBug(144f, 158f, 0);
			CreateBug(144f, 560f, 0);
			CreateBug(348f, 554f, 0);
			CreateBug(348f, 128f, 0);
			CreateBug(230.5f, 346.5f, 4);
	
			AddPoint(84, 56, 1);
			AddPoint(84, 644, 1);
			AddPoint(204, 644, 1);
			AddPoint(204, 428, 1);
			AddPoint(336, 638, 1);
			AddPoint(444, 638, 1);
			AddPoint(276, 344, 0);
			AddPoint(432, 56, 1);
			AddPoint(342, 56, 1);
			AddPoint(204, 272, 1);
			AddPoint(204, 56, 1);
			AddPoint(84, 56, 1);

		} else if (aLevel == 87) {
			// Level 87 places two objects each with third arguments 3 and 4, and four with 0 along
			// y=362. Its 15 points close at (168,56); three calls pass 0.
			CreateBug(301.5f, 126.5f, 3);
			CreateBug(121.5f, 489.5f, 3);
			CreateBug(204f, 128f, 4);
			CreateBug(393.5f, 485.5f, 4);
			CreateBug(168f, 362f, 0);
			CreateBug(228f, 362f, 0);
			CreateBug(288f, 362f, 0);
			CreateBug(360f, 362f, 0);
	
			AddPoint(168, 56, 0);
			AddPoint(48, 596, 1);
			AddPoint(144, 596, 1);
			AddPoint(204, 416, 1);
			AddPoint(312, 416, 1);
			AddPoint(360, 596, 1);
			AddPoint(456, 596, 1);
			AddPoint(336, 56, 0);
			AddPoint(258, 56, 1);
			AddPoint(258, 188, 1);
			AddPoint(294, 308, 1);
			AddPoint(204, 308, 1);
			AddPoint(246, 188, 1);
			AddPoint(246, 56, 1);
			AddPoint(168, 56, 0);

		} else if (aLevel == 88) {
			// Level 88 places two objects each with third arguments 4, 3, 2 and 1. Its 11 points
			// close at (48,692), and (180,86), (252,692) and (174,692) pass 0.
			CreateBug(122.5f, 209.5f, 4);
			CreateBug(336f, 598.5f, 4);
			CreateBug(360f, 153.5f, 3);
			CreateBug(85.5f, 633.5f, 3);
			CreateBug(192f, 308f, 2);
			CreateBug(240f, 428f, 2);
			CreateBug(108f, 302f, 1);
			CreateBug(324f, 548f, 1);
	
			AddPoint(48, 692, 1);
			AddPoint(48, 86, 1);
			AddPoint(180, 86, 0);
			AddPoint(312, 488, 1);
			AddPoint(312, 86, 1);
			AddPoint(408, 86, 1);
			AddPoint(408, 692, 1);
			AddPoint(252, 692, 0);
			AddPoint(168, 392, 1);
			AddPoint(174, 692, 0);
			AddPoint(48, 692, 1);
	
		} else if (aLevel == 89) {
			CreateBug(252f, 298.5f, 4);
			CreateBug(145.5f, 597.5f, 3);
			CreateBug(361.5f, 597.5f, 3);
			CreateBug(252f, 226.5f, 4);
			CreateBug(132f, 146f, 0);
			CreateBug(228f, 140f, 0);
			CreateBug(288f, 146f, 0);
			CreateBug(378f, 146f, 0);
			CreateBug(250.5f, 594.5f, 3);
	
			AddPoint(72, 92, 1);
			AddPoint(432, 92, 1);
			AddPoint(432, 200, 1);
			AddPoint(312, 200, 1);
			AddPoint(312, 542, 1);
			AddPoint(432, 542, 1);
			AddPoint(432, 656, 1);
			AddPoint(72, 656, 1);
			AddPoint(72, 542, 1);
			AddPoint(192, 542, 1);
			AddPoint(192, 200, 1);
			AddPoint(72, 200, 1);
			AddPoint(72, 92, 1);
	
		} else if (aLevel == 90) {
			// Level 90 places eight objects with third argument 0 and one with 1.
			CreateBug(239f, 423.5f, 0);
			CreateBug(194.5f, 552f, 1);
			CreateBug(119f, 514.5f, 0);
			CreateBug(121f, 339f, 0);
			CreateBug(179f, 334f, 0);
			CreateBug(134.5f, 423.5f, 0);
			CreateBug(89f, 258.5f, 0);
			CreateBug(164.5f, 259f, 0);
			CreateBug(284.5f, 274f, 0);
	
			// This branch holds the longest outline in the method, 86 points closing at (87,413).
			// Only the second and third steps, (75,518) and (226,623), pass 1.
			AddPoint(87, 413, 0);
			AddPoint(75, 454, 0);
			AddPoint(75, 518, 1);
			AddPoint(226, 623, 1);
			AddPoint(233, 600, 0);
			AddPoint(233, 578, 0);
			AddPoint(229, 567, 0);
			AddPoint(241, 567, 0);
			AddPoint(278, 544, 0);
			AddPoint(282, 533, 0);
			AddPoint(372, 567, 0);
			AddPoint(398, 567, 0);
			AddPoint(405, 560, 0);
			AddPoint(413, 560, 0);
			AddPoint(432, 533, 0);
			AddPoint(432, 528, 0);
			AddPoint(443, 510, 0);
			AddPoint(458, 514, 0);
			AddPoint(458, 503, 0);
			AddPoint(450, 494, 0);
			AddPoint(440, 476, 0);
			AddPoint(440, 439, 0);
			AddPoint(428, 416, 0);
			AddPoint(417, 398, 0);
			AddPoint(417, 390, 0);
			AddPoint(425, 390, 0);
			AddPoint(413, 338, 0);
			AddPoint(403, 348, 0);
			AddPoint(376, 401, 0);
			AddPoint(383, 424, 0);
			AddPoint(400, 408, 0);
			AddPoint(412, 420, 0);
			AddPoint(402, 454, 0);
			AddPoint(402, 461, 0);
			AddPoint(413, 461, 0);
			AddPoint(421, 476, 0);
			AddPoint(406, 469, 0);
			AddPoint(398, 488, 0);
			AddPoint(380, 514, 0);
			AddPoint(380, 533, 0);
			AddPoint(301, 514, 0);
			AddPoint(312, 503, 0);
			AddPoint(312, 465, 0);
			AddPoint(304, 446, 0);
			AddPoint(278, 413, 0);
			AddPoint(271, 398, 0);
			AddPoint(271, 390, 0);
			AddPoint(233, 368, 0);
			AddPoint(282, 334, 0);
			AddPoint(282, 322, 0);
			AddPoint(288, 317, 0);
			AddPoint(342, 364, 0);
			AddPoint(349, 364, 0);
			AddPoint(337, 292, 0);
			AddPoint(331, 270, 0);
			AddPoint(331, 263, 0);
			AddPoint(316, 244, 0);
			AddPoint(282, 221, 0);
			AddPoint(263, 217, 0);
			AddPoint(218, 281, 0);
			AddPoint(203, 214, 0);
			AddPoint(203, 191, 0);
			AddPoint(194, 191, 0);
			AddPoint(124, 217, 0);
			AddPoint(98, 157, 0);
			AddPoint(68, 112, 0);
			AddPoint(19, 63, 0);
			AddPoint(27, 150, 0);
			AddPoint(42, 150, 0);
			AddPoint(47, 155, 0);
			AddPoint(29, 172, 0);
			AddPoint(29, 178, 0);
			AddPoint(49, 184, 0);
			AddPoint(49, 190, 0);
			AddPoint(34, 210, 0);
			AddPoint(42, 255, 0);
			AddPoint(36, 260, 0);
			AddPoint(40, 264, 0);
			AddPoint(45, 264, 0);
			AddPoint(64, 322, 0);
			AddPoint(83, 364, 0);
			AddPoint(83, 379, 0);
			AddPoint(49, 405, 0);
			AddPoint(49, 410, 0);
			AddPoint(75, 410, 0);
			AddPoint(87, 413, 0);
	
		} else if (aLevel == 91) {
			// Level 91 places six objects, with third arguments 4, 3, 0, 0, 2 and 1.
			CreateBug(146.5f, 605.5f, 4);
			CreateBug(312f, 512f, 3);
			CreateBug(240f, 164f, 0);
			CreateBug(276f, 212f, 0);
			CreateBug(168f, 470f, 2);
			CreateBug(288f, 308f, 1);
	
			// These 50 points close at (200,131), with (201,131) just before the closing repeat.
			// The 17 calls from (309,635) to (300,44) pass 1.
			AddPoint(200, 131, 0);
			AddPoint(154, 86, 0);
			AddPoint(136, 105, 0);
			AddPoint(192, 158, 0);
			AddPoint(192, 200, 0);
			AddPoint(204, 236, 0);
			AddPoint(204, 308, 0);
			AddPoint(240, 332, 0);
			AddPoint(240, 356, 0);
			AddPoint(216, 356, 0);
			AddPoint(180, 416, 0);
			AddPoint(162, 416, 0);
			AddPoint(120, 467, 0);
			AddPoint(108, 494, 0);
			AddPoint(117, 560, 0);
			AddPoint(102, 599, 0);
			AddPoint(102, 626, 0);
			AddPoint(128, 652, 0);
			AddPoint(128, 662, 0);
			AddPoint(156, 674, 0);
			AddPoint(198, 662, 0);
			AddPoint(204, 668, 0);
			AddPoint(240, 650, 0);
			AddPoint(244, 654, 0);
			AddPoint(270, 644, 0);
			AddPoint(294, 635, 0);
			AddPoint(309, 635, 1);
			AddPoint(414, 485, 1);
			AddPoint(402, 458, 1);
			AddPoint(366, 434, 1);
			AddPoint(378, 407, 1);
			AddPoint(366, 386, 1);
			AddPoint(354, 344, 1);
			AddPoint(360, 296, 1);
			AddPoint(336, 236, 1);
			AddPoint(355, 194, 1);
			AddPoint(336, 164, 1);
			AddPoint(321, 157, 1);
			AddPoint(321, 125, 1);
			AddPoint(324, 98, 1);
			AddPoint(330, 80, 1);
			AddPoint(330, 65, 1);
			AddPoint(300, 44, 1);
			AddPoint(279, 44, 0);
			AddPoint(256, 67, 0);
			AddPoint(252, 107, 0);
			AddPoint(231, 128, 0);
			AddPoint(212, 119, 0);
			AddPoint(201, 131, 0);
			AddPoint(200, 131, 0);
	
		} else if (aLevel == 92) {
			// Level 92 places two objects with third argument 4, one with 3 and two with 0. Its 20
			// points close at (96,80), and the six calls from (444,428) to (24,428) pass 1.
			CreateBug(170.5f, 308f, 4);
			CreateBug(285.5f, 310.5f, 4);
			CreateBug(229.5f, 429.5f, 3);
			CreateBug(318f, 206f, 0);
			CreateBug(132f, 200f, 0);
	
			AddPoint(96, 80, 0);
			AddPoint(180, 188, 0);
			AddPoint(189, 179, 0);
			AddPoint(222, 170, 0);
			AddPoint(264, 176, 0);
			AddPoint(276, 188, 0);
			AddPoint(360, 80, 0);
			AddPoint(360, 236, 0);
			AddPoint(402, 296, 0);
			AddPoint(444, 344, 0);
			AddPoint(444, 428, 1);
			AddPoint(380, 492, 1);
			AddPoint(288, 536, 1);
			AddPoint(180, 536, 1);
			AddPoint(84, 488, 1);
			AddPoint(24, 428, 1);
			AddPoint(24, 320, 0);
			AddPoint(72, 272, 0);
			AddPoint(96, 236, 0);
			AddPoint(96, 80, 0);
	
		} else if (aLevel == 93) {
			// Level 93 places four objects, with third arguments 0, 3, 4 and 0. Its 21 points
			// close at (234,104), and only (426,455), (228,343) and (450,269) pass 1.
			CreateBug(264f, 199f, 0);
			CreateBug(277.5f, 464.5f, 3);
			CreateBug(182.5f, 340.5f, 4);
			CreateBug(120f, 211f, 0);
	
			AddPoint(234, 104, 0);
			AddPoint(186, 107, 0);
			AddPoint(120, 133, 0);
			AddPoint(72, 175, 0);
			AddPoint(36, 235, 0);
			AddPoint(24, 295, 0);
			AddPoint(24, 373, 0);
			AddPoint(48, 451, 0);
			AddPoint(84, 511, 0);
			AddPoint(180, 559, 0);
			AddPoint(288, 559, 0);
			AddPoint(372, 523, 0);
			AddPoint(426, 455, 1);
			AddPoint(228, 343, 1);
			AddPoint(450, 269, 1);
			AddPoint(426, 203, 0);
			AddPoint(390, 164, 0);
			AddPoint(342, 119, 0);
			AddPoint(318, 110, 0);
			AddPoint(282, 104, 0);
			AddPoint(234, 104, 0);
	
		} else if (aLevel == 94) {
			// Level 94 places seven objects, with third arguments 4, 3, 3, 3, 0, 0 and 1. Its 21
			// points close at (378,56), and all pass 0.
			CreateBug(237.5f, 346.5f, 4);
			CreateBug(97.5f, 141.5f, 3);
			CreateBug(229.5f, 150.5f, 3);
			CreateBug(372f, 141.5f, 3);
			CreateBug(72f, 536f, 0);
			CreateBug(396f, 542f, 0);
			CreateBug(240f, 536f, 1);
	
			AddPoint(378, 56, 0);
			AddPoint(120, 56, 0);
			AddPoint(24, 104, 0);
			AddPoint(24, 224, 0);
			AddPoint(84, 260, 0);
			AddPoint(168, 260, 0);
			AddPoint(168, 440, 0);
			AddPoint(84, 440, 0);
			AddPoint(24, 464, 0);
			AddPoint(24, 596, 0);
			AddPoint(108, 644, 0);
			AddPoint(384, 644, 0);
			AddPoint(456, 596, 0);
			AddPoint(456, 464, 0);
			AddPoint(408, 440, 0);
			AddPoint(300, 440, 0);
			AddPoint(300, 260, 0);
			AddPoint(408, 260, 0);
			AddPoint(456, 215, 0);
			AddPoint(456, 104, 0);
			AddPoint(378, 56, 0);
	
		} else if (aLevel == 95) {
			// Level 95 places one object with third argument 4 and three with 0. Its 14 points
			// close at (396,155) and reach x=12; only (279,104) passes 0.
			CreateBug(237.5f, 284f, 4);
			CreateBug(384f, 356f, 0);
			CreateBug(84f, 344f, 0);
			CreateBug(252f, 458f, 0);
	
			AddPoint(396, 155, 1);
			AddPoint(312, 104, 1);
			AddPoint(279, 104, 0);
			AddPoint(246, 104, 1);
			AddPoint(108, 116, 1);
			AddPoint(36, 185, 1);
			AddPoint(12, 344, 1);
			AddPoint(60, 500, 1);
			AddPoint(180, 560, 1);
			AddPoint(336, 560, 1);
			AddPoint(408, 485, 1);
			AddPoint(456, 332, 1);
			AddPoint(450, 224, 1);
			AddPoint(396, 155, 1);
	
		} else if (aLevel == 96) {
			// Level 96 places eight objects, with third arguments 3, 3, 3, 4, 0, 0, 2 and 1. Its
			// 32 points close at (108,80), spiral inward and back out, and all pass 0.
			CreateBug(229.5f, 462.5f, 3);
			CreateBug(277.5f, 342.5f, 3);
			CreateBug(205.5f, 258.5f, 3);
			CreateBug(93.5f, 526.5f, 4);
			CreateBug(156f, 128f, 0);
			CreateBug(264f, 128f, 0);
			CreateBug(432f, 356f, 2);
			CreateBug(384f, 188f, 1);
	
			AddPoint(108, 80, 0);
			AddPoint(82, 106, 0);
			AddPoint(82, 152, 0);
			AddPoint(114, 188, 0);
			AddPoint(288, 188, 0);
			AddPoint(376, 276, 0);
			AddPoint(376, 428, 0);
			AddPoint(312, 560, 0);
			AddPoint(168, 560, 0);
			AddPoint(108, 440, 0);
			AddPoint(108, 332, 0);
			AddPoint(168, 296, 0);
			AddPoint(228, 332, 0);
			AddPoint(228, 380, 0);
			AddPoint(204, 407, 0);
			AddPoint(174, 380, 0);
			AddPoint(132, 422, 0);
			AddPoint(192, 524, 0);
			AddPoint(288, 524, 0);
			AddPoint(348, 416, 0);
			AddPoint(348, 284, 0);
			AddPoint(278, 214, 0);
			AddPoint(108, 214, 0);
			AddPoint(24, 272, 0);
			AddPoint(24, 524, 0);
			AddPoint(96, 668, 0);
			AddPoint(384, 668, 0);
			AddPoint(456, 560, 0);
			AddPoint(468, 500, 0);
			AddPoint(468, 188, 0);
			AddPoint(360, 80, 0);
			AddPoint(108, 80, 0);
	
		} else if (aLevel == 97) {
			// Level 97 places one object with third argument 0 and six with 3. Its 19 points close
			// at (264,56), and all pass 0.
			CreateBug(228f, 332f, 0);
			CreateBug(156f, 450.5f, 3);
			CreateBug(322.5f, 441.5f, 3);
			CreateBug(133.5f, 248f, 3);
			CreateBug(322.5f, 258.5f, 3);
			CreateBug(229.5f, 134f, 3);
			CreateBug(229.5f, 549.5f, 3);
	
			AddPoint(264, 56, 0);
			AddPoint(192, 56, 0);
			AddPoint(168, 77, 0);
			AddPoint(156, 128, 0);
			AddPoint(156, 152, 0);
			AddPoint(102, 206, 0);
			AddPoint(60, 296, 0);
			AddPoint(84, 476, 0);
			AddPoint(156, 551, 0);
			AddPoint(132, 608, 0);
			AddPoint(351, 608, 0);
			AddPoint(312, 548, 0);
			AddPoint(384, 482, 0);
			AddPoint(411, 293, 0);
			AddPoint(378, 212, 0);
			AddPoint(300, 152, 0);
			AddPoint(300, 135, 0);
			AddPoint(288, 80, 0);
			AddPoint(264, 56, 0);
	
		} else if (aLevel == 98) {
			// Level 98 places six objects, with third arguments 3, 0, 0, 0, 4 and 4.
			CreateBug(240f, 195.5f, 3);
			CreateBug(246f, 290f, 0);
			CreateBug(180f, 368f, 0);
			CreateBug(294f, 368f, 0);
			CreateBug(165.5f, 280.5f, 4);
			CreateBug(320.5f, 278f, 4);
	
			// These 66 points close at (372,239), and 7 of the calls pass 1: both ends, (108,268),
			// (108,442), (371,443), (371,262) and (132,239).
			AddPoint(372, 239, 1);
			AddPoint(372, 220, 0);
			AddPoint(362, 196, 0);
			AddPoint(348, 172, 0);
			AddPoint(330, 152, 0);
			AddPoint(311, 135, 0);
			AddPoint(336, 88, 0);
			AddPoint(317, 88, 0);
			AddPoint(300, 130, 0);
			AddPoint(271, 122, 0);
			AddPoint(240, 118, 0);
			AddPoint(209, 122, 0);
			AddPoint(180, 130, 0);
			AddPoint(156, 82, 0);
			AddPoint(144, 94, 0);
			AddPoint(167, 140, 0);
			AddPoint(165, 137, 0);
			AddPoint(150, 147, 0);
			AddPoint(133, 161, 0);
			AddPoint(127, 174, 0);
			AddPoint(120, 190, 0);
			AddPoint(108, 238, 0);
			AddPoint(76, 244, 0);
			AddPoint(54, 250, 0);
			AddPoint(42, 262, 0);
			AddPoint(42, 406, 0);
			AddPoint(57, 417, 0);
			AddPoint(72, 418, 0);
			AddPoint(89, 411, 0);
			AddPoint(96, 394, 0);
			AddPoint(96, 280, 0);
			AddPoint(108, 268, 1);
			AddPoint(108, 442, 1);
			AddPoint(132, 466, 0);
			AddPoint(162, 466, 0);
			AddPoint(162, 538, 0);
			AddPoint(167, 554, 0);
			AddPoint(190, 566, 0);
			AddPoint(210, 557, 0);
			AddPoint(216, 538, 0);
			AddPoint(216, 466, 0);
			AddPoint(264, 466, 0);
			AddPoint(264, 538, 0);
			AddPoint(270, 552, 0);
			AddPoint(287, 561, 0);
			AddPoint(303, 557, 0);
			AddPoint(314, 548, 0);
			AddPoint(318, 532, 0);
			AddPoint(318, 466, 0);
			AddPoint(348, 466, 0);
			AddPoint(371, 443, 1);
			AddPoint(371, 262, 1);
			AddPoint(381, 272, 0);
			AddPoint(381, 394, 0);
			AddPoint(389, 416, 0);
			AddPoint(408, 424, 0);
			AddPoint(425, 420, 0);
			AddPoint(435, 410, 0);
			AddPoint(438, 394, 0);
			AddPoint(438, 262, 0);
			AddPoint(432, 252, 0);
			AddPoint(421, 245, 0);
			AddPoint(409, 242, 0);
			AddPoint(126, 245, 0);
			AddPoint(132, 239, 1);
			AddPoint(372, 239, 1);
	
		} else if (aLevel == 99) {
			// Level 99 places five objects with third argument 4 and one with 2. Its 11 points
			// form a star closing at (236,32), with x reaching from 2 to 477.
			CreateBug(239.5f, 115.5f, 4);
			CreateBug(407.5f, 223.5f, 4);
			CreateBug(336.5f, 415.5f, 4);
			CreateBug(143.5f, 404.5f, 4);
			CreateBug(95.5f, 224.5f, 4);
			CreateBug(239f, 268.5f, 2);
	
			AddPoint(236, 32, 0);
			AddPoint(164, 174, 0);
			AddPoint(2, 201, 0);
			AddPoint(115, 315, 0);
			AddPoint(90, 479, 0);
			AddPoint(232, 405, 0);
			AddPoint(381, 479, 0);
			AddPoint(361, 317, 0);
			AddPoint(477, 200, 0);
			AddPoint(313, 174, 0);
			AddPoint(236, 32, 0);
	
		} else if (aLevel == 100) {
			// Level 100 places five objects, with third arguments 0, 0, 1, 3 and 4. Its 27 points
			// close at (151,206), with (152,206) just before the repeat, and all pass 0.
			CreateBug(222f, 266.5f, 0);
			CreateBug(287.5f, 352.5f, 0);
			CreateBug(309.5f, 526.5f, 1);
			CreateBug(322.5f, 117.5f, 3);
			CreateBug(309.5f, 212f, 4);
	
			AddPoint(151, 206, 0);
			AddPoint(68, 124, 0);
			AddPoint(34, 158, 0);
			AddPoint(136, 255, 0);
			AddPoint(136, 331, 0);
			AddPoint(158, 396, 0);
			AddPoint(158, 526, 0);
			AddPoint(223, 570, 0);
			AddPoint(223, 613, 0);
			AddPoint(429, 591, 0);
			AddPoint(440, 505, 0);
			AddPoint(396, 396, 0);
			AddPoint(431, 320, 0);
			AddPoint(396, 266, 0);
			AddPoint(369, 253, 0);
			AddPoint(369, 196, 0);
			AddPoint(375, 147, 0);
			AddPoint(386, 114, 0);
			AddPoint(386, 87, 0);
			AddPoint(331, 49, 0);
			AddPoint(293, 49, 0);
			AddPoint(252, 91, 0);
			AddPoint(245, 163, 0);
			AddPoint(206, 202, 0);
			AddPoint(172, 185, 0);
			AddPoint(152, 206, 0);
			AddPoint(151, 206, 0);
	
		} else if (aLevel == 101) {
			// Level 101 places five objects, with third arguments 3, 4, 0, 1 and 2. Its 25 points
			// close at (366,164), and all pass 0.
			CreateBug(370.5f, 368f, 3);
			CreateBug(134.5f, 356f, 4);
			CreateBug(300f, 176f, 0);
			CreateBug(168f, 176f, 1);
			CreateBug(204f, 224f, 2);
	
			AddPoint(366, 164, 0);
			AddPoint(240, 80, 0);
			AddPoint(168, 116, 0);
			AddPoint(120, 167, 0);
			AddPoint(156, 236, 0);
			AddPoint(217, 298, 0);
			AddPoint(156, 278, 0);
			AddPoint(108, 227, 0);
			AddPoint(60, 248, 0);
			AddPoint(36, 320, 0);
			AddPoint(78, 416, 0);
			AddPoint(156, 524, 0);
			AddPoint(204, 500, 0);
			AddPoint(228, 434, 0);
			AddPoint(240, 320, 0);
			AddPoint(264, 344, 0);
			AddPoint(264, 452, 0);
			AddPoint(333, 521, 0);
			AddPoint(420, 500, 0);
			AddPoint(456, 368, 0);
			AddPoint(396, 260, 0);
			AddPoint(246, 308, 0);
			AddPoint(246, 284, 0);
			AddPoint(336, 248, 0);
			AddPoint(366, 164, 0);
	
		} else if (aLevel == 102) {
			// Level 102 lines up nine objects at x=216, from y 140 to 584, with third arguments 0
			// and 2. Its 24 points close at (96,560) and include a thin spike down to y=752
			// between x 186 and 192.
			CreateBug(216f, 422f, 2);
			CreateBug(216f, 530f, 2);
			CreateBug(216f, 476f, 0);
			CreateBug(216f, 584f, 0);
			CreateBug(216f, 314.5f, 2);
			CreateBug(216f, 368f, 0);
			CreateBug(216f, 209f, 2);
			CreateBug(216f, 263f, 0);
			CreateBug(216f, 140f, 0);
	
			AddPoint(96, 560, 0);
			AddPoint(54, 452, 0);
			AddPoint(54, 272, 0);
			AddPoint(72, 176, 0);
			AddPoint(150, 104, 0);
			AddPoint(216, 80, 0);
			AddPoint(300, 80, 0);
			AddPoint(372, 104, 0);
			AddPoint(432, 164, 0);
			AddPoint(444, 224, 0);
			AddPoint(444, 368, 0);
			AddPoint(414, 512, 0);
			AddPoint(336, 572, 0);
			AddPoint(294, 608, 0);
			AddPoint(234, 632, 0);
			AddPoint(264, 680, 0);
			AddPoint(192, 680, 0);
			AddPoint(192, 752, 0);
			AddPoint(186, 752, 0);
			AddPoint(186, 680, 0);
			AddPoint(156, 680, 0);
			AddPoint(192, 632, 0);
			AddPoint(144, 608, 0);
			AddPoint(96, 560, 0);
	
		} else if (aLevel == 103) {
			// Level 103 places nine objects, with third arguments 3, 4, 0, 0, 0, 3, 2, 2 and 1.
			// Its 26 points close at (94,92), and 15 of the calls pass 1.
			CreateBug(133.5f, 558.5f, 3);
			CreateBug(261.5f, 466.5f, 4);
			CreateBug(138f, 296f, 0);
			CreateBug(252f, 212f, 0);
			CreateBug(204f, 314f, 0);
			CreateBug(420f, 306.5f, 3);
			CreateBug(168f, 428f, 2);
			CreateBug(132f, 164f, 2);
			CreateBug(222f, 524f, 1);
	
			AddPoint(94, 92, 0);
			AddPoint(263, 92, 0);
			AddPoint(283, 100, 0);
			AddPoint(288, 128, 0);
			AddPoint(288, 428, 1);
			AddPoint(329, 394, 1);
			AddPoint(372, 344, 1);
			AddPoint(372, 284, 1);
			AddPoint(350, 246, 1);
			AddPoint(300, 200, 0);
			AddPoint(300, 140, 0);
			AddPoint(384, 164, 0);
			AddPoint(426, 188, 0);
			AddPoint(456, 242, 1);
			AddPoint(456, 374, 1);
			AddPoint(414, 476, 1);
			AddPoint(288, 500, 1);
			AddPoint(288, 608, 1);
			AddPoint(281, 644, 1);
			AddPoint(266, 656, 1);
			AddPoint(94, 656, 1);
			AddPoint(79, 632, 1);
			AddPoint(72, 602, 1);
			AddPoint(72, 128, 0);
			AddPoint(79, 104, 0);
			AddPoint(94, 92, 0);
	
		} else if (aLevel == 104) {
			// Level 104 places eight objects, with third arguments 3, 3, 2, 2, 2, 2, 0 and 0. Its
			// 20 points close at (78,392), and 10 of the calls pass 1.
			CreateBug(253.5f, 512f, 3);
			CreateBug(229.5f, 177.5f, 3);
			CreateBug(198f, 116f, 2);
			CreateBug(192f, 452f, 2);
			CreateBug(306f, 560f, 2);
			CreateBug(192f, 524f, 2);
			CreateBug(288f, 128f, 0);
			CreateBug(204f, 236f, 0);
	
			AddPoint(78, 392, 0);
			AddPoint(54, 206, 1);
			AddPoint(114, 104, 1);
			AddPoint(210, 44, 0);
			AddPoint(294, 44, 0);
			AddPoint(378, 92, 0);
			AddPoint(438, 149, 0);
			AddPoint(402, 236, 0);
			AddPoint(393, 302, 1);
			AddPoint(372, 320, 1);
			AddPoint(353, 310, 1);
			AddPoint(210, 356, 1);
			AddPoint(354, 380, 0);
			AddPoint(426, 452, 0);
			AddPoint(426, 560, 0);
			AddPoint(366, 651, 1);
			AddPoint(224, 680, 1);
			AddPoint(127, 609, 1);
			AddPoint(60, 512, 1);
			AddPoint(78, 392, 0);
	
		} else if (aLevel == 105) {
			// Level 105, the highest number handled, places ten objects, with third arguments 4,
			// 3, 4, 0, 0, 0, 3, 2, 2 and 1. Its 13 points form a rounded rectangle closing at
			// (108,92), and every call passes 1.
			CreateBug(369.5f, 485.5f, 4);
			CreateBug(145.5f, 597.5f, 3);
			CreateBug(153.5f, 202.5f, 4);
			CreateBug(348f, 308f, 0);
			CreateBug(252f, 212f, 0);
			CreateBug(204f, 314f, 0);
			CreateBug(358.5f, 222.5f, 3);
			CreateBug(168f, 428f, 2);
			CreateBug(336f, 404f, 2);
			CreateBug(222f, 524f, 1);
	
			AddPoint(108, 92, 1);
			AddPoint(390, 92, 1);
			AddPoint(423, 100, 1);
			AddPoint(432, 128, 1);
			AddPoint(432, 608, 1);
			AddPoint(420, 644, 1);
			AddPoint(396, 656, 1);
			AddPoint(108, 656, 1);
			AddPoint(84, 632, 1);
			AddPoint(72, 602, 1);
			AddPoint(72, 128, 1);
			AddPoint(84, 104, 1);
			AddPoint(108, 92, 1);
		}

	}
}
