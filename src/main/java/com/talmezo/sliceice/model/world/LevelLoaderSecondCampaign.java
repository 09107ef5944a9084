/*
 * Supplies the fixed layouts for levels 0 to 60 to the shared loading code in LevelLoaderBase. The
 * single override runs an if/else-if chain on the level number, and the matching branch makes a
 * fixed series of CreateBug(x, y, code) calls and then AddPoint(x, y, value) calls; nothing is
 * computed at run time. The class keeps no fields, so whatever these calls build lives wherever
 * the inherited methods put it, tied to the Model handed to the constructor. The points in each
 * branch are listed in path order and end on the point they started from, so swapping, dropping or
 * inserting a call changes the path they describe.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.model.LevelLoaderBase;
import com.talmezo.sliceice.model.Model;

/**
 * Declares no fields or helpers of its own; CreateBug and AddPoint are not defined here, so every
 * call below resolves to an inherited method and any checking of the coordinates or codes happens
 * there.
 */
public class LevelLoaderSecondCampaign extends LevelLoaderBase {

	public LevelLoaderSecondCampaign(Model aModel) {
		// The model goes straight to the base constructor and no copy is kept here, so the level
		// data below reaches the model only through the inherited calls.
		super(aModel);
	}

	// Places the bugs of the given level and then traces its ice outline point by point.
	@Override
	protected void LoadLevelGenerated(int level) {
		// Branches are tested in order and at most one runs, because each level number appears
		// once; a number below 0 or above 60 matches no branch, so the method returns without
		// creating a bug or adding a point.
		if (level == 0) {
			// Level 0 is the smallest layout: a single code-1 bug.
			this.CreateBug(239, 350, 1);
			// Eleven distinct vertices; the twelfth call returns to (394, 83), so the path ends
			// where it began, as it does in every branch.
			this.AddPoint(394, 83, 0);
			this.AddPoint(281, 97, 0);
			this.AddPoint(112, 83, 0);
			this.AddPoint(84, 322, 0);
			this.AddPoint(133, 463, 0);
			this.AddPoint(84, 590, 0);
			this.AddPoint(239, 632, 0);
			this.AddPoint(338, 583, 0);
			this.AddPoint(394, 618, 0);
			this.AddPoint(408, 421, 0);
			this.AddPoint(366, 231, 0);
			this.AddPoint(394, 83, 0);
		} else if (level == 1) {
			// Level 1: the two code-301 bugs at (168, 188) and (336, 188) each have a code-201
			// partner 24 in from the side and 24 greater in y, since 168 + 24 = 192, 336 - 24 =
			// 312 and 188 + 24 = 212.
			this.CreateBug(97.5, 114.5, 3);
			this.CreateBug(168, 188, 301);
			this.CreateBug(336, 188, 301);
			this.CreateBug(192, 212, 201);
			this.CreateBug(312, 212, 201);

			// The lone code-2 bug follows the pairs; moving it elsewhere in the branch changes
			// only the order of calls, not its coordinates.
			this.CreateBug(240, 116, 2);
			// All edges except the two into and out of (459, 125) are horizontal or vertical; the
			// stem runs down x 180 and x 324 from y 200 to y 620, a width of 144.
			AddPoint(48, 44, 0);
			AddPoint(48, 200, 0);
			AddPoint(180, 200, 0);
			AddPoint(180, 620, 0);
			AddPoint(324, 620, 0);
			AddPoint(324, 200, 0);
			AddPoint(384, 200, 0);
			AddPoint(459, 125, 0);
			AddPoint(384, 44, 0);
			AddPoint(48, 44, 0);

		} else if (level == 2) {
			// Level 2: two of these bugs, (48, 200) and (180, 440), share their coordinates
			// exactly with outline vertices listed below.
			this.CreateBug(48, 200, 201);
			this.CreateBug(444, 284, 201);

			this.CreateBug(180, 440, 202);
			this.CreateBug(300, 56, 202);

			this.CreateBug(169.5, 117.5, 3);
			this.CreateBug(373.5, 164, 3);
			this.CreateBug(120, 285.5, 3);

			this.CreateBug(354, 320, 1);

			this.CreateBug(294, 392, 2);
			// Fourteen distinct vertices, starting and ending at (300, 44); (180, 440) is a dip in
			// the lower edge between (84, 632) and (240, 656).
			this.AddPoint(300, 44, 0);
			this.AddPoint(216, 44, 0);
			this.AddPoint(96, 92, 0);
			this.AddPoint(48, 200, 0);
			this.AddPoint(48, 308, 0);
			this.AddPoint(84, 350, 0);
			this.AddPoint(84, 632, 0);
			this.AddPoint(180, 440, 0);
			this.AddPoint(240, 656, 0);
			this.AddPoint(312, 452, 0);
			this.AddPoint(372, 416, 0);
			this.AddPoint(444, 296, 0);
			this.AddPoint(468, 152, 0);
			this.AddPoint(432, 92, 0);
			this.AddPoint(300, 44, 0);
		} else if (level == 3) {
			// Level 3 pairs its bugs by code: code 201 at x 36 and 444, code 202 at (180, 200) and
			// (228, 518), then one code-4 and two code-3 bugs at half-unit positions.
			this.CreateBug(36, 188, 201);
			this.CreateBug(444, 200, 201);

			this.CreateBug(180, 200, 202);
			this.CreateBug(228, 518, 202);

			this.CreateBug(278.5, 317.5, 4);

			this.CreateBug(118.5, 342.5, 3);

			this.CreateBug(334.5, 117.5, 3);

			// The path cuts two narrow slits: from (240, 536) up to (234, 284) and back down to
			// (264, 572), and from (468, 272) across to (264, 272) and back out to (444, 248).
			this.AddPoint(228, 44, 0);
			this.AddPoint(168, 56, 0);
			this.AddPoint(24, 152, 0);
			this.AddPoint(12, 356, 0);
			this.AddPoint(60, 500, 0);
			this.AddPoint(156, 536, 0);
			this.AddPoint(240, 536, 0);
			this.AddPoint(234, 284, 0);
			this.AddPoint(264, 572, 0);
			this.AddPoint(372, 536, 0);
			this.AddPoint(395, 505, 0);
			this.AddPoint(348, 422, 0);
			this.AddPoint(420, 452, 0);
			this.AddPoint(456, 368, 0);
			this.AddPoint(468, 272, 0);
			this.AddPoint(264, 272, 0);
			this.AddPoint(444, 248, 0);
			this.AddPoint(468, 116, 0);
			this.AddPoint(393, 41, 0);
			this.AddPoint(228, 44, 0);
		} else if (level == 4) {
			// Level 4 starts with four code-2 bugs, two with y near 128 to 152 and two at y 584,
			// then two code-201 and two code-301 bugs.
			this.CreateBug(360, 152, 2);
			this.CreateBug(324, 584, 2);
			this.CreateBug(144, 128, 2);
			this.CreateBug(108, 584, 2);

			this.CreateBug(216, 236, 201);
			this.CreateBug(432, 308, 201);

			this.CreateBug(204, 260, 301);
			this.CreateBug(336, 308, 301);

			// Three inward spikes cut this outline: (276, 92) to (180, 296) and back to (240, 92);
			// (180, 632) to (252, 416) and back to (216, 632); and (408, 332) to (336, 296) and
			// out to (444, 320).
			this.AddPoint(408, 44, 0);
			this.AddPoint(276, 92, 0);
			this.AddPoint(180, 296, 0);
			this.AddPoint(240, 92, 0);
			this.AddPoint(36, 32, 0);
			this.AddPoint(72, 128, 0);
			this.AddPoint(36, 272, 0);
			this.AddPoint(84, 416, 0);
			this.AddPoint(24, 536, 0);
			this.AddPoint(24, 668, 0);
			this.AddPoint(180, 632, 0);
			this.AddPoint(252, 416, 0);
			this.AddPoint(216, 632, 0);
			this.AddPoint(348, 680, 0);
			this.AddPoint(420, 656, 0);
			this.AddPoint(456, 560, 0);
			this.AddPoint(408, 332, 0);
			this.AddPoint(336, 296, 0);
			this.AddPoint(444, 320, 0);
			this.AddPoint(468, 188, 0);
			this.AddPoint(408, 44, 0);
		} else if (level == 5) {
			// Level 5 has only four bugs: two with code 4 and one each with codes 2 and 0.
			this.CreateBug(360, 346.5, 4);
			this.CreateBug(60, 382.5, 4);

			this.CreateBug(372, 524, 2);
			this.CreateBug(108, 152, 0);

			// 34 calls, 33 distinct vertices; seven tips turn the path straight back on itself:
			// (203, 369), (252, 512), (384, 416), (396, 224), (336, 80), (168, 104) and (156,
			// 272).
			this.AddPoint(36, 536, 0);
			this.AddPoint(203, 369, 0);
			this.AddPoint(36, 572, 0);
			this.AddPoint(36, 608, 0);
			this.AddPoint(120, 644, 0);
			this.AddPoint(228, 644, 0);
			this.AddPoint(252, 512, 0);
			this.AddPoint(252, 644, 0);
			this.AddPoint(312, 680, 0);
			this.AddPoint(384, 644, 0);
			this.AddPoint(444, 644, 0);
			this.AddPoint(456, 596, 0);
			this.AddPoint(456, 452, 0);
			this.AddPoint(384, 416, 0);
			this.AddPoint(468, 416, 0);
			this.AddPoint(432, 308, 0);
			this.AddPoint(468, 224, 0);
			this.AddPoint(396, 224, 0);
			this.AddPoint(468, 188, 0);
			this.AddPoint(421, 141, 0);
			this.AddPoint(421, 44, 0);
			this.AddPoint(336, 20, 0);
			this.AddPoint(336, 80, 0);
			this.AddPoint(300, 20, 0);
			this.AddPoint(204, 20, 0);
			this.AddPoint(144, 44, 0);
			this.AddPoint(168, 104, 0);
			this.AddPoint(84, 44, 0);
			this.AddPoint(12, 200, 0);
			this.AddPoint(48, 272, 0);
			this.AddPoint(156, 272, 0);
			this.AddPoint(48, 308, 0);
			this.AddPoint(12, 392, 0);
			this.AddPoint(36, 536, 0);
		} else if (level == 6) {
			// Level 6: a code-3 and a code-4 bug, two code-301 and two code-201 bugs, and four
			// code-0 bugs whose y values lie between 116 and 188.
			this.CreateBug(240, 632, 3);
			this.CreateBug(261.5, 370.5, 4);

			this.CreateBug(360, 260, 301);
			this.CreateBug(156, 296, 301);

			this.CreateBug(126, 284, 201);
			this.CreateBug(396, 224, 201);

			this.CreateBug(168, 116, 0);
			this.CreateBug(84, 116, 0);
			this.CreateBug(372, 116, 0);
			this.CreateBug(96, 188, 0);

			// The path starts partway down the left side at (168, 308) instead of at a corner; any
			// starting vertex works as long as the last call repeats it.
			this.AddPoint(168, 308, 0);
			this.AddPoint(156, 368, 0);
			this.AddPoint(180, 416, 0);
			this.AddPoint(156, 464, 0);
			this.AddPoint(156, 512, 0);
			this.AddPoint(176, 532, 0);
			this.AddPoint(156, 572, 0);
			this.AddPoint(132, 620, 0);
			this.AddPoint(132, 656, 0);
			this.AddPoint(160, 684, 0);
			this.AddPoint(312, 684, 0);
			this.AddPoint(336, 632, 0);
			this.AddPoint(324, 572, 0);
			this.AddPoint(348, 512, 0);
			this.AddPoint(324, 464, 0);
			this.AddPoint(372, 428, 0);
			this.AddPoint(336, 332, 0);
			this.AddPoint(360, 272, 0);
			this.AddPoint(407, 225, 0);
			this.AddPoint(444, 152, 0);
			this.AddPoint(444, 68, 0);
			this.AddPoint(397, 21, 0);
			this.AddPoint(276, 21, 0);
			this.AddPoint(108, 44, 0);
			this.AddPoint(36, 104, 0);
			this.AddPoint(24, 200, 0);
			this.AddPoint(48, 296, 0);
			this.AddPoint(108, 320, 0);
			this.AddPoint(132, 296, 0);
			this.AddPoint(168, 308, 0);
		} else if (level == 7) {

			// Level 7: one code-3 bug over three code-0 bugs set in a triangle, (168, 500), (324,
			// 500) and (240, 452).
			this.CreateBug(262.5, 198.5, 3);

			this.CreateBug(168, 500, 0);
			this.CreateBug(324, 500, 0);
			this.CreateBug(240, 452, 0);

			// Points alternate between outer tips and inner corners, such as (24, 464) then (132,
			// 464), giving a star of spikes; the bottom tip (252, 608) is both first and last.
			this.AddPoint(252, 608, 0);
			this.AddPoint(24, 464, 0);
			this.AddPoint(132, 464, 0);
			this.AddPoint(91, 377, 0);
			this.AddPoint(228, 392, 0);
			this.AddPoint(68, 330, 0);
			this.AddPoint(24, 236, 0);
			this.AddPoint(108, 236, 0);
			this.AddPoint(36, 68, 0);
			this.AddPoint(180, 128, 0);
			this.AddPoint(240, 20, 0);
			this.AddPoint(288, 140, 0);
			this.AddPoint(420, 44, 0);
			this.AddPoint(360, 284, 0);
			this.AddPoint(442, 202, 0);
			this.AddPoint(401, 348, 0);
			this.AddPoint(228, 308, 0);
			this.AddPoint(391, 384, 0);
			this.AddPoint(372, 452, 0);
			this.AddPoint(456, 452, 0);
			this.AddPoint(252, 608, 0);
		} else if (level == 8) {
			// Level 8: four code-2 bugs first; a fifth code-2 bug at (288, 200) comes after the
			// code-301 pair.
			this.CreateBug(252, 380, 2);
			this.CreateBug(156, 344, 2);
			this.CreateBug(348, 332, 2);
			this.CreateBug(168, 224, 2);

			// The code-301 bugs at x 132 and 360 each have a code-201 bug at the same x with y 24
			// greater, 452 against 476.
			this.CreateBug(132, 452, 301);
			this.CreateBug(360, 452, 301);
			this.CreateBug(288, 200, 2);

			this.CreateBug(132, 476, 201);
			this.CreateBug(360, 476, 201);

			// From (240, 32) the path steps down the left side in ledges, crosses the bottom from
			// (144, 656) to (360, 656), a span of 216, and climbs back up the right side.
			this.AddPoint(240, 32, 0);
			this.AddPoint(192, 140, 0);
			this.AddPoint(116, 64, 0);
			this.AddPoint(116, 188, 0);
			this.AddPoint(24, 188, 0);
			this.AddPoint(84, 296, 0);
			this.AddPoint(24, 392, 0);
			this.AddPoint(132, 392, 0);
			this.AddPoint(108, 500, 0);
			this.AddPoint(168, 500, 0);
			this.AddPoint(144, 656, 0);
			this.AddPoint(360, 656, 0);
			this.AddPoint(324, 500, 0);
			this.AddPoint(384, 500, 0);
			this.AddPoint(348, 380, 0);
			this.AddPoint(456, 380, 0);
			this.AddPoint(432, 284, 0);
			this.AddPoint(468, 188, 0);
			this.AddPoint(396, 188, 0);
			this.AddPoint(432, 56, 0);
			this.AddPoint(300, 128, 0);
			this.AddPoint(240, 32, 0);
		} else if (level == 9) {
			// Level 9: four code-301 bugs spread across y 140 to 212, plus single bugs with codes
			// 3, 1 and 0.
			this.CreateBug(60, 164, 301);
			this.CreateBug(156, 212, 301);
			this.CreateBug(276, 212, 301);
			this.CreateBug(384, 140, 301);

			this.CreateBug(226.5, 453.5, 3);

			this.CreateBug(156, 116, 1);

			this.CreateBug(384, 284, 0);
			// Near the top, the calls from (320, 28) to (156, 32) use many short edges, several
			// under 50 units, such as (320, 28) to (320, 56) at 28 units; these are easy to make
			// cross when edited.
			this.AddPoint(156, 32, 0);
			this.AddPoint(98, 90, 0);
			this.AddPoint(48, 164, 0);
			this.AddPoint(24, 272, 0);
			this.AddPoint(36, 380, 0);
			this.AddPoint(84, 452, 0);
			this.AddPoint(167, 535, 0);
			this.AddPoint(180, 584, 0);
			this.AddPoint(147, 617, 0);
			this.AddPoint(111, 653, 0);
			this.AddPoint(348, 653, 0);
			this.AddPoint(305, 610, 0);
			this.AddPoint(272, 577, 0);
			this.AddPoint(272, 548, 0);
			this.AddPoint(324, 464, 0);
			this.AddPoint(396, 368, 0);
			this.AddPoint(456, 404, 0);
			this.AddPoint(456, 224, 0);
			this.AddPoint(396, 188, 0);
			this.AddPoint(396, 128, 0);
			this.AddPoint(372, 80, 0);
			this.AddPoint(320, 28, 0);
			this.AddPoint(320, 56, 0);
			this.AddPoint(276, 68, 0);
			this.AddPoint(324, 80, 0);
			this.AddPoint(308, 96, 0);
			this.AddPoint(264, 96, 0);
			this.AddPoint(290, 121, 0);
			this.AddPoint(250, 161, 0);
			this.AddPoint(204, 110, 0);
			this.AddPoint(238, 76, 0);
			this.AddPoint(192, 76, 0);
			this.AddPoint(179, 63, 0);
			this.AddPoint(228, 44, 0);
			this.AddPoint(168, 44, 0);
			this.AddPoint(156, 32, 0);
		} else if (level == 10) {
			// Level 10: pairs of codes 201, 202 and 203, three each of codes 0 and 2, and four
			// code-3 bugs at half-unit positions.
			this.CreateBug(312, 308, 201);
			this.CreateBug(420, 308, 201);

			this.CreateBug(264, 224, 202);
			this.CreateBug(360, 104, 202);

			this.CreateBug(270, 416, 203);
			this.CreateBug(318, 572, 203);

			this.CreateBug(324, 404, 0);
			this.CreateBug(408, 356, 0);
			this.CreateBug(384, 452, 0);

			this.CreateBug(336, 236, 2);
			this.CreateBug(414, 260, 2);
			this.CreateBug(396, 188, 2);

			this.CreateBug(85.5, 404, 3);
			this.CreateBug(178.5, 486.5, 3);
			this.CreateBug(106.5, 198.5, 3);
			this.CreateBug(229.5, 138.5, 3);

			// After going round the rim from (24, 254) to (24, 320), the path turns in along y 320
			// to x 180, circles an inner ring of points and returns along y 278 back to x 24; the
			// 42-unit gap between y 278 and 320 is the channel joining rim and inner ring.
			this.AddPoint(24, 254, 0);
			this.AddPoint(48, 158, 0);
			this.AddPoint(108, 98, 0);
			this.AddPoint(192, 74, 0);
			this.AddPoint(288, 74, 0);
			this.AddPoint(360, 98, 0);
			this.AddPoint(426, 164, 0);
			this.AddPoint(456, 242, 0);
			this.AddPoint(456, 326, 0);
			this.AddPoint(444, 434, 0);
			this.AddPoint(396, 518, 0);
			this.AddPoint(300, 590, 0);
			this.AddPoint(204, 590, 0);
			this.AddPoint(132, 566, 0);
			this.AddPoint(60, 518, 0);
			this.AddPoint(24, 422, 0);
			this.AddPoint(24, 320, 0);
			// This corner starts the inner ring; it is walked from (180, 320) round to (183, 278),
			// and the closing edge back along y 278 must stay parallel to the edge along y 320 for
			// the channel to keep its width.
			this.AddPoint(180, 320, 0);
			this.AddPoint(180, 386, 0);
			this.AddPoint(204, 410, 0);
			this.AddPoint(252, 410, 0);
			this.AddPoint(300, 398, 0);
			this.AddPoint(312, 362, 0);
			this.AddPoint(312, 314, 0);
			this.AddPoint(300, 254, 0);
			this.AddPoint(276, 227, 0);
			this.AddPoint(240, 218, 0);
			this.AddPoint(204, 218, 0);
			this.AddPoint(183, 239, 0);
			this.AddPoint(183, 278, 0);
			this.AddPoint(24, 278, 0);
			this.AddPoint(24, 254, 0);
		} else if (level == 11) {
			// Level 11: two bugs each of codes 201, 301 and 302, four code-0 bugs in two pairs,
			// and one code-3 bug.
			this.CreateBug(240, 644, 201);
			this.CreateBug(360, 536, 201);

			this.CreateBug(382.5, 630.5, 3);

			this.CreateBug(90, 176, 0);
			this.CreateBug(144, 248, 0);

			this.CreateBug(108, 416, 0);
			this.CreateBug(180, 500, 0);

			this.CreateBug(42, 236, 301);
			this.CreateBug(234, 464, 301);

			this.CreateBug(132, 68, 302);
			this.CreateBug(222, 362, 302);

			// The path runs up the left side to (281, 8) and comes back down an inner edge along x
			// 233 from y 193 to 366, so the outer and inner runs bound a curved strip.
			this.AddPoint(411, 657, 0);
			this.AddPoint(383, 680, 0);
			this.AddPoint(299, 612, 0);
			this.AddPoint(243, 658, 0);
			this.AddPoint(213, 634, 0);
			this.AddPoint(265, 591, 0);
			this.AddPoint(152, 538, 0);
			this.AddPoint(92, 489, 0);
			this.AddPoint(54, 405, 0);
			this.AddPoint(30, 293, 0);
			this.AddPoint(30, 207, 0);
			this.AddPoint(46, 154, 0);
			this.AddPoint(87, 87, 0);
			this.AddPoint(131, 52, 0);
			this.AddPoint(184, 28, 0);
			this.AddPoint(281, 8, 0);
			this.AddPoint(265, 54, 0);
			this.AddPoint(233, 193, 0);
			this.AddPoint(233, 366, 0);
			this.AddPoint(249, 485, 0);
			this.AddPoint(298, 558, 0);
			this.AddPoint(356, 510, 0);
			this.AddPoint(387, 538, 0);
			this.AddPoint(328, 586, 0);
			this.AddPoint(468, 604, 0);
			this.AddPoint(411, 657, 0);
		} else if (level == 12) {
			// Level 12: the code-301 bugs at (144, 248) and (324, 248) each sit 12 outward and 24
			// greater in y than a code-201 bug at y 224.
			this.CreateBug(144, 248, 301);
			this.CreateBug(324, 248, 301);

			this.CreateBug(241.5, 474.5, 3);

			this.CreateBug(312, 536, 2);
			this.CreateBug(132, 524, 2);
			this.CreateBug(138, 404, 2);
			this.CreateBug(300, 404, 2);

			this.CreateBug(156, 224, 201);
			this.CreateBug(312, 224, 201);

			// 50 calls; vertical runs such as (420, 176), (420, 224), (420, 284) put a vertex in
			// the middle of a straight edge, which adds a point without bending the path.
			this.AddPoint(324, 32, 0);
			this.AddPoint(276, 80, 0);
			this.AddPoint(264, 77, 0);
			this.AddPoint(216, 77, 0);
			this.AddPoint(198, 80, 0);
			this.AddPoint(151, 33, 0);
			this.AddPoint(151, 104, 0);
			this.AddPoint(126, 128, 0);
			this.AddPoint(123, 140, 0);
			this.AddPoint(123, 155, 0);
			this.AddPoint(130, 170, 0);
			this.AddPoint(162, 200, 0);
			this.AddPoint(132, 248, 0);
			this.AddPoint(102, 416, 0);
			this.AddPoint(87, 404, 0);
			this.AddPoint(72, 395, 0);
			this.AddPoint(54, 392, 0);
			this.AddPoint(42, 408, 0);
			this.AddPoint(36, 434, 0);
			this.AddPoint(60, 560, 0);
			this.AddPoint(24, 596, 0);
			this.AddPoint(27, 617, 0);
			this.AddPoint(48, 620, 0);
			this.AddPoint(216, 590, 0);
			this.AddPoint(414, 632, 0);
			this.AddPoint(432, 624, 0);
			this.AddPoint(439, 607, 0);
			this.AddPoint(390, 560, 0);
			this.AddPoint(432, 452, 0);
			this.AddPoint(432, 404, 0);
			this.AddPoint(456, 338, 0);
			this.AddPoint(456, 248, 0);
			this.AddPoint(444, 212, 0);
			this.AddPoint(444, 176, 0);
			this.AddPoint(457, 163, 0);
			this.AddPoint(452, 157, 0);
			this.AddPoint(420, 176, 0);
			this.AddPoint(420, 224, 0);
			this.AddPoint(420, 284, 0);
			this.AddPoint(396, 338, 0);
			this.AddPoint(372, 404, 0);
			this.AddPoint(357, 404, 0);
			this.AddPoint(336, 248, 0);
			this.AddPoint(312, 200, 0);
			this.AddPoint(336, 170, 0);
			this.AddPoint(342, 155, 0);
			this.AddPoint(342, 142, 0);
			this.AddPoint(337, 128, 0);
			this.AddPoint(324, 110, 0);
			this.AddPoint(324, 32, 0);
		} else if (level == 13) {
			// Level 13: codes 301 and 201 sit in columns at x 180 and 336, the 201 bug 42 less in
			// y than the 301 bug (386 - 344 = 42).
			this.CreateBug(180, 386, 301);
			this.CreateBug(336, 386, 301);
			this.CreateBug(180, 344, 201);
			this.CreateBug(336, 344, 201);

			this.CreateBug(254.5, 269.5, 4);

			this.CreateBug(346.5, 558.5, 3);

			this.CreateBug(156, 572, 2);

			this.CreateBug(240, 464, 0);

			// The waist corners (180, 368) and (336, 368) share x with the bug columns above, and
			// y 368 lies between their 344 and 386, so each column straddles a corner.
			this.AddPoint(432, 20, 0);
			this.AddPoint(60, 20, 0);
			this.AddPoint(60, 188, 0);
			this.AddPoint(180, 368, 0);
			this.AddPoint(61, 487, 0);
			this.AddPoint(61, 656, 0);
			this.AddPoint(432, 656, 0);
			this.AddPoint(432, 488, 0);
			this.AddPoint(336, 368, 0);
			this.AddPoint(432, 188, 0);
			this.AddPoint(432, 20, 0);
		} else if (level == 14) {
			// Level 14: three code-201 bugs at (144, 428), (240, 464) and (336, 428), the middle
			// one 36 greater in y than the outer two.
			this.CreateBug(238.5, 585.5, 3);
			this.CreateBug(144, 428, 201);
			this.CreateBug(240, 464, 201);
			this.CreateBug(336, 428, 201);
			this.CreateBug(204, 392, 0);
			this.CreateBug(276, 380, 0);

			this.CreateBug(216, 320, 2);
			this.CreateBug(276, 320, 1);
			// Codes 203 and 202 come in pairs sharing a y: (156, 308) with (324, 308), and (222,
			// 236) with (264, 236).
			this.CreateBug(156, 308, 203);
			this.CreateBug(222, 236, 203);
			this.CreateBug(324, 308, 202);
			this.CreateBug(264, 236, 202);

			// 43 calls round the shape with short steps; its narrowest part is between x 162 and x
			// 324 for y 332 to 368, a width of 162.
			this.AddPoint(252, 32, 0);
			this.AddPoint(204, 32, 0);
			this.AddPoint(178, 58, 0);
			this.AddPoint(144, 68, 0);
			this.AddPoint(116, 96, 0);
			this.AddPoint(116, 152, 0);
			this.AddPoint(96, 194, 0);
			this.AddPoint(72, 236, 0);
			this.AddPoint(72, 254, 0);
			this.AddPoint(84, 284, 0);
			this.AddPoint(99, 299, 0);
			this.AddPoint(113, 313, 0);
			this.AddPoint(132, 313, 0);
			this.AddPoint(153, 308, 0);
			this.AddPoint(162, 332, 0);
			this.AddPoint(162, 362, 0);
			this.AddPoint(150, 410, 0);
			this.AddPoint(114, 458, 0);
			this.AddPoint(84, 512, 0);
			this.AddPoint(78, 560, 0);
			this.AddPoint(96, 614, 0);
			this.AddPoint(120, 668, 0);
			this.AddPoint(357, 668, 0);
			this.AddPoint(384, 572, 0);
			this.AddPoint(384, 512, 0);
			this.AddPoint(366, 464, 0);
			this.AddPoint(336, 404, 0);
			this.AddPoint(324, 368, 0);
			this.AddPoint(324, 332, 0);
			this.AddPoint(332, 305, 0);
			this.AddPoint(348, 308, 0);
			this.AddPoint(364, 308, 0);
			this.AddPoint(378, 302, 0);
			this.AddPoint(394, 284, 0);
			this.AddPoint(406, 260, 0);
			this.AddPoint(408, 230, 0);
			this.AddPoint(390, 188, 0);
			this.AddPoint(348, 134, 0);
			this.AddPoint(342, 95, 0);
			this.AddPoint(330, 74, 0);
			this.AddPoint(294, 56, 0);
			this.AddPoint(264, 44, 0);
			this.AddPoint(252, 32, 0);
		} else if (level == 15) {
			// Level 15: two code-3 bugs, three code-1 bugs and two code-301 bugs.
			this.CreateBug(144, 606.5, 3);
			this.CreateBug(277.5, 500, 3);

			this.CreateBug(168, 176, 1);
			this.CreateBug(78, 116, 1);
			this.CreateBug(108, 416, 1);
			this.CreateBug(288, 188, 301);
			this.CreateBug(420, 80, 301);

			// Several tips turn the path back on itself, such as (192, 116) between (252, 200) and
			// (288, 206), and (247, 567) between (324, 644) and (372, 644).
			this.AddPoint(408, 56, 0);
			this.AddPoint(336, 32, 0);
			this.AddPoint(228, 32, 0);
			this.AddPoint(72, 56, 0);
			this.AddPoint(14, 114, 0);
			this.AddPoint(96, 284, 0);
			this.AddPoint(252, 200, 0);
			this.AddPoint(192, 116, 0);
			this.AddPoint(288, 206, 0);
			this.AddPoint(36, 356, 0);
			this.AddPoint(12, 416, 0);
			this.AddPoint(106, 510, 0);
			this.AddPoint(300, 320, 0);
			this.AddPoint(264, 380, 0);
			this.AddPoint(350, 466, 0);
			this.AddPoint(252, 404, 0);
			this.AddPoint(104, 552, 0);
			this.AddPoint(36, 452, 0);
			this.AddPoint(12, 560, 0);
			this.AddPoint(72, 656, 0);
			this.AddPoint(192, 680, 0);
			this.AddPoint(324, 644, 0);
			this.AddPoint(247, 567, 0);
			this.AddPoint(372, 644, 0);
			// These four consecutive calls, from (444, 608) to (384, 242), are the only ones in
			// this level whose third argument is 1.
			this.AddPoint(444, 608, 1);
			this.AddPoint(468, 536, 1);
			this.AddPoint(468, 332, 1);
			this.AddPoint(384, 242, 1);
			this.AddPoint(468, 296, 0);
			this.AddPoint(468, 152, 0);
			this.AddPoint(420, 152, 0);
			this.AddPoint(454, 118, 0);
			this.AddPoint(432, 68, 0);
			this.AddPoint(408, 56, 0);

		} else if (level == 16) {
			// Level 16 is the first to use codes 101 and 102: four code-101 bugs run from (384,
			// 176) to (324, 476), and three code-102 bugs step from (336, 680) to (240, 560), each
			// step 48 less in x and 60 less in y.
			this.CreateBug(324, 176, 1);
			this.CreateBug(216, 392, 2);
			this.CreateBug(336, 572, 0);
			this.CreateBug(264, 248, 0);
			this.CreateBug(384, 176, 101);
			this.CreateBug(312, 296, 101);
			this.CreateBug(288, 404, 101);
			this.CreateBug(324, 476, 101);
			this.CreateBug(384, 356, 0);

			this.CreateBug(204, 608, 2);
			this.CreateBug(336, 680, 102);
			this.CreateBug(288, 620, 102);
			this.CreateBug(240, 560, 102);

			// The deepest point, (300, 764), lies 82 greater in y than (334, 682) before it; the
			// final (192, 248) after the blank line still closes the path on the first point.
			this.AddPoint(192, 248, 0);
			this.AddPoint(108, 80, 0);
			this.AddPoint(202, 93, 0);
			this.AddPoint(228, 128, 0);
			this.AddPoint(270, 102, 0);
			this.AddPoint(372, 116, 0);
			this.AddPoint(456, 392, 0);
			this.AddPoint(384, 564, 0);
			this.AddPoint(432, 668, 0);
			this.AddPoint(334, 682, 0);
			this.AddPoint(300, 764, 0);
			this.AddPoint(72, 632, 0);
			this.AddPoint(110, 577, 0);
			this.AddPoint(108, 548, 0);
			this.AddPoint(134, 542, 0);
			this.AddPoint(180, 476, 0);
			this.AddPoint(108, 356, 0);

			this.AddPoint(192, 248, 0);

		} else if (level == 17) {
			// Level 17: three code-301 bugs, two each of codes 0, 101, 1 and 202, and one code-2
			// bug.
			this.CreateBug(288, 362, 301);
			this.CreateBug(318, 428, 301);
			this.CreateBug(384, 440, 301);
			this.CreateBug(132, 392, 0);

			this.CreateBug(252, 452, 2);

			this.CreateBug(420, 404, 101);
			this.CreateBug(372, 392, 101);
			this.CreateBug(372, 332, 0);

			this.CreateBug(168, 356, 1);
			this.CreateBug(204, 416, 1);
			this.CreateBug(288, 548, 202);
			this.CreateBug(336, 509, 202);

			// Only this call and the last five take 1 as third argument; since the last call
			// repeats this one, the run of ones wraps through the closing point from (233, 363)
			// round to (174, 80).
			this.AddPoint(174, 80, 1);
			this.AddPoint(121, 166, 0);
			this.AddPoint(114, 294, 0);
			this.AddPoint(74, 371, 0);
			this.AddPoint(88, 457, 0);
			this.AddPoint(74, 491, 0);
			this.AddPoint(61, 509, 0);
			this.AddPoint(48, 577, 0);
			this.AddPoint(61, 594, 0);
			this.AddPoint(114, 594, 0);
			this.AddPoint(101, 560, 0);
			this.AddPoint(108, 491, 0);
			this.AddPoint(154, 449, 0);
			this.AddPoint(167, 491, 0);
			this.AddPoint(214, 543, 0);
			this.AddPoint(233, 611, 0);
			this.AddPoint(247, 680, 0);
			this.AddPoint(300, 680, 0);
			this.AddPoint(293, 646, 0);
			this.AddPoint(273, 611, 0);
			this.AddPoint(280, 543, 0);
			this.AddPoint(313, 560, 0);
			this.AddPoint(326, 594, 0);
			this.AddPoint(326, 646, 0);
			this.AddPoint(348, 668, 0);
			this.AddPoint(366, 646, 0);
			this.AddPoint(366, 596, 0);
			this.AddPoint(359, 560, 0);
			this.AddPoint(337, 523, 0);
			this.AddPoint(339, 491, 0);
			this.AddPoint(353, 457, 0);
			this.AddPoint(392, 423, 0);
			this.AddPoint(419, 423, 0);
			this.AddPoint(432, 371, 0);
			this.AddPoint(411, 350, 0);
			this.AddPoint(419, 329, 0);
			this.AddPoint(406, 303, 0);
			this.AddPoint(399, 217, 0);
			this.AddPoint(379, 277, 0);
			this.AddPoint(326, 303, 0);
			this.AddPoint(300, 251, 0);
			this.AddPoint(300, 354, 0);
			this.AddPoint(273, 371, 0);
			this.AddPoint(233, 363, 1);
			this.AddPoint(207, 286, 1);
			this.AddPoint(161, 277, 1);
			this.AddPoint(154, 200, 1);
			this.AddPoint(174, 80, 1);
		}

		else if (level == 18) {

			// Level 18 mixes half-unit and whole-unit x values such as 320.5 and 134; codes 301
			// and 201 pair along y 356 and y 380, 24 apart.
			this.CreateBug(134, 128, 0);
			this.CreateBug(320.5, 104, 0);
			this.CreateBug(332.5, 428, 0);
			this.CreateBug(200.5, 248, 3);
			this.CreateBug(140.5, 356, 301);
			this.CreateBug(236.5, 356, 301);
			this.CreateBug(116.5, 380, 201);
			this.CreateBug(272, 380, 201);
			// Three code-101 bugs: two on y 212 and a third at (308.5, 260).
			this.CreateBug(416.5, 212, 101);
			this.CreateBug(344, 212, 101);
			this.CreateBug(308.5, 260, 101);
			this.CreateBug(356.5, 278, 0);
			this.CreateBug(224, 512, 2);
			this.CreateBug(344, 536, 1);
			this.CreateBug(260.5, 452, 1);

			// The spike to (308, 140) comes back to (200, 104), making a narrow wedge near the
			// top; the code-301 bug at (140.5, 356) is half a unit from vertex (140, 356).
			this.AddPoint(56, 128, 0);
			this.AddPoint(152, 68, 0);
			this.AddPoint(164, 140, 0);
			this.AddPoint(152, 176, 0);
			this.AddPoint(188, 176, 0);
			this.AddPoint(308, 140, 0);
			this.AddPoint(200, 104, 0);
			this.AddPoint(188, 68, 0);
			this.AddPoint(368, 68, 0);
			this.AddPoint(440, 176, 0);
			this.AddPoint(356, 356, 0);
			this.AddPoint(272, 308, 0);
			this.AddPoint(236, 368, 0);
			this.AddPoint(392, 404, 0);
			this.AddPoint(416, 548, 0);
			this.AddPoint(260, 680, 0);
			this.AddPoint(164, 608, 0);
			this.AddPoint(146, 476, 0);
			this.AddPoint(68, 428, 0);
			this.AddPoint(140, 356, 0);
			this.AddPoint(128, 284, 0);
			this.AddPoint(68, 284, 0);
			this.AddPoint(104, 212, 0);
			this.AddPoint(56, 200, 0);
			this.AddPoint(56, 128, 0);

		}

		else if (level == 19) {

			// Level 19: three of these bugs share their coordinates exactly with outline vertices
			// below: the code-201 bug at (396, 344) and the code-102 bugs at (324, 500) and (168,
			// 548).
			this.CreateBug(132, 212, 101);
			this.CreateBug(204, 272, 101);
			this.CreateBug(396, 344, 201);
			this.CreateBug(252, 392, 201);
			this.CreateBug(324, 500, 102);
			this.CreateBug(168, 524, 301);
			this.CreateBug(312, 476, 301);
			this.CreateBug(168, 548, 102);
			this.CreateBug(145.5, 321.5, 3);
			this.CreateBug(216, 176, 0);
			this.CreateBug(300, 584, 2);
			this.CreateBug(216, 608, 1);
			this.CreateBug(276, 632, 2);
			this.CreateBug(276, 260, 101);

			// From (324, 500) the path returns toward the left through a small hook around (168,
			// 548) and (180, 524) before climbing back to (60, 320).
			this.AddPoint(60, 320, 0);
			this.AddPoint(134, 214, 0);
			this.AddPoint(96, 164, 0);
			this.AddPoint(84, 116, 0);
			this.AddPoint(180, 152, 0);
			this.AddPoint(228, 80, 0);
			this.AddPoint(288, 104, 0);
			this.AddPoint(396, 104, 0);
			this.AddPoint(378, 213, 0);
			this.AddPoint(432, 236, 0);
			this.AddPoint(408, 260, 0);
			this.AddPoint(384, 272, 0);
			this.AddPoint(396, 308, 0);
			this.AddPoint(396, 344, 0);
			this.AddPoint(420, 344, 0);
			this.AddPoint(408, 416, 0);
			this.AddPoint(372, 421, 0);
			this.AddPoint(360, 476, 0);
			this.AddPoint(324, 500, 0);
			this.AddPoint(360, 560, 0);
			this.AddPoint(420, 620, 0);
			this.AddPoint(408, 656, 0);
			this.AddPoint(348, 668, 0);
			this.AddPoint(240, 680, 0);
			this.AddPoint(156, 668, 0);
			this.AddPoint(96, 632, 0);
			this.AddPoint(168, 548, 0);
			this.AddPoint(180, 524, 0);
			this.AddPoint(156, 532, 0);
			this.AddPoint(132, 512, 0);
			this.AddPoint(96, 512, 0);
			this.AddPoint(96, 476, 0);
			this.AddPoint(144, 428, 0);
			this.AddPoint(108, 440, 0);
			this.AddPoint(84, 452, 0);
			this.AddPoint(96, 368, 0);
			this.AddPoint(72, 356, 0);
			this.AddPoint(60, 320, 0);

		} else if (level == 20) {

			// Level 20: each code-301 bug has a code-101 bug with y 24 less, as (216, 356) with
			// (216, 332); the left two are also 12 less in x, and the fifth code-101 bug at (420,
			// 200) has no 301 partner.
			this.CreateBug(48, 428, 301);
			this.CreateBug(84, 392, 301);
			this.CreateBug(216, 356, 301);
			this.CreateBug(372, 308, 301);
			this.CreateBug(121.5, 234.5, 3);
			this.CreateBug(384, 428, 1);
			this.CreateBug(156, 488, 1);
			this.CreateBug(264, 476, 0);
			this.CreateBug(360, 512, 2);
			this.CreateBug(36, 404, 101);
			this.CreateBug(72, 368, 101);
			this.CreateBug(216, 332, 101);
			this.CreateBug(372, 284, 101);
			this.CreateBug(420, 200, 101);

			// Near (264, 182), (257, 175) and (293, 138) the path doubles back, leaving a thin
			// inlet between the upper stem and the main body.
			this.AddPoint(348, 20, 0);
			this.AddPoint(288, 44, 0);
			this.AddPoint(262, 71, 0);
			this.AddPoint(240, 116, 0);
			this.AddPoint(228, 164, 0);
			this.AddPoint(198, 158, 0);
			this.AddPoint(168, 152, 0);
			this.AddPoint(120, 158, 0);
			this.AddPoint(54, 203, 0);
			this.AddPoint(27, 254, 0);
			this.AddPoint(12, 320, 0);
			this.AddPoint(12, 359, 0);
			this.AddPoint(24, 407, 0);
			this.AddPoint(42, 458, 0);
			this.AddPoint(72, 506, 0);
			this.AddPoint(96, 542, 0);
			this.AddPoint(114, 560, 0);
			this.AddPoint(144, 572, 0);
			this.AddPoint(186, 572, 0);
			this.AddPoint(216, 560, 0);
			this.AddPoint(249, 554, 0);
			this.AddPoint(294, 560, 0);
			this.AddPoint(330, 572, 0);
			this.AddPoint(366, 572, 0);
			this.AddPoint(396, 554, 0);
			this.AddPoint(414, 530, 0);
			this.AddPoint(444, 482, 0);
			this.AddPoint(465, 428, 0);
			this.AddPoint(438, 410, 0);
			this.AddPoint(418, 390, 0);
			this.AddPoint(396, 350, 0);
			this.AddPoint(390, 308, 0);
			this.AddPoint(396, 272, 0);
			this.AddPoint(417, 230, 0);
			this.AddPoint(449, 198, 0);
			this.AddPoint(423, 173, 0);
			this.AddPoint(390, 158, 0);
			this.AddPoint(351, 158, 0);
			this.AddPoint(318, 164, 0);
			this.AddPoint(282, 173, 0);
			this.AddPoint(264, 182, 0);
			this.AddPoint(257, 175, 0);
			this.AddPoint(293, 138, 0);
			this.AddPoint(336, 104, 0);
			this.AddPoint(348, 68, 0);
			this.AddPoint(348, 20, 0);

		} else if (level == 21) {

			// Level 21: code-101 and code-301 bugs pair as (108, 416) with (132, 446) and (240,
			// 464) with (240, 488), the second pair 24 apart in y.
			this.CreateBug(108, 416, 101);
			this.CreateBug(240, 464, 101);
			this.CreateBug(132, 446, 301);
			this.CreateBug(240, 488, 301);
			this.CreateBug(78, 128, 103);
			this.CreateBug(132, 68, 103);
			// Three of the four code-302 bugs have a code-102 bug at the same x with y 24 greater,
			// as (288, 272) over (288, 296); the first, (102, 248), pairs with (108, 272), 6
			// further in x.
			this.CreateBug(102, 248, 302);
			this.CreateBug(288, 272, 302);
			this.CreateBug(336, 296, 302);
			this.CreateBug(414, 266, 302);
			this.CreateBug(313.5, 390.5, 3);
			this.CreateBug(144, 176, 2);
			this.CreateBug(210, 536, 0);
			this.CreateBug(108, 338, 1);
			this.CreateBug(108, 272, 102);
			this.CreateBug(288, 296, 102);
			this.CreateBug(336, 320, 102);
			this.CreateBug(414, 290, 102);

			// 109 calls; many steps span only a few units, such as (281, 221) to (279, 206) to
			// (272, 206), so a small change to one value can make neighbouring edges cross.
			this.AddPoint(355, 264, 0);
			this.AddPoint(334, 232, 0);
			this.AddPoint(315, 232, 0);
			this.AddPoint(290, 221, 0);
			this.AddPoint(281, 221, 0);
			this.AddPoint(279, 206, 0);
			this.AddPoint(272, 206, 0);
			this.AddPoint(275, 178, 0);
			this.AddPoint(287, 166, 0);
			this.AddPoint(302, 138, 0);
			this.AddPoint(317, 127, 0);
			this.AddPoint(308, 108, 0);
			this.AddPoint(294, 122, 0);
			this.AddPoint(274, 103, 0);
			this.AddPoint(268, 130, 0);
			this.AddPoint(202, 116, 0);
			this.AddPoint(184, 91, 0);
			this.AddPoint(173, 91, 0);
			this.AddPoint(173, 80, 0);
			this.AddPoint(143, 80, 0);
			this.AddPoint(116, 23, 0);
			this.AddPoint(78, 13, 0);
			this.AddPoint(71, 40, 0);
			this.AddPoint(52, 21, 0);
			this.AddPoint(47, 35, 0);
			this.AddPoint(58, 46, 0);
			this.AddPoint(49, 51, 0);
			this.AddPoint(27, 43, 0);
			this.AddPoint(14, 57, 0);
			this.AddPoint(9, 77, 0);
			this.AddPoint(38, 99, 0);
			this.AddPoint(52, 99, 0);
			this.AddPoint(39, 108, 0);
			this.AddPoint(60, 115, 0);
			this.AddPoint(65, 110, 0);
			this.AddPoint(71, 126, 0);
			this.AddPoint(93, 159, 0);
			this.AddPoint(97, 210, 0);
			this.AddPoint(92, 239, 0);
			this.AddPoint(97, 286, 0);
			this.AddPoint(82, 314, 0);
			this.AddPoint(77, 335, 0);
			this.AddPoint(87, 396, 0);
			this.AddPoint(103, 412, 0);
			this.AddPoint(110, 442, 0);
			this.AddPoint(120, 464, 0);
			this.AddPoint(111, 464, 0);
			this.AddPoint(145, 512, 0);
			this.AddPoint(150, 508, 0);
			this.AddPoint(118, 443, 0);
			this.AddPoint(121, 429, 0);
			this.AddPoint(132, 440, 0);
			this.AddPoint(143, 467, 0);
			this.AddPoint(155, 491, 0);
			this.AddPoint(184, 530, 0);
			this.AddPoint(180, 546, 0);
			this.AddPoint(256, 585, 0);
			this.AddPoint(272, 579, 0);
			this.AddPoint(318, 600, 0);
			this.AddPoint(340, 533, 0);
			this.AddPoint(310, 538, 0);
			this.AddPoint(301, 560, 0);
			this.AddPoint(272, 562, 0);
			this.AddPoint(248, 534, 0);
			this.AddPoint(251, 482, 0);
			this.AddPoint(270, 465, 0);
			this.AddPoint(313, 465, 0);
			this.AddPoint(313, 454, 0);
			this.AddPoint(336, 454, 0);
			this.AddPoint(346, 458, 0);
			this.AddPoint(355, 454, 0);
			this.AddPoint(366, 464, 0);
			this.AddPoint(366, 470, 0);
			this.AddPoint(384, 494, 0);
			this.AddPoint(389, 489, 0);
			this.AddPoint(389, 476, 0);
			this.AddPoint(372, 444, 0);
			this.AddPoint(377, 431, 0);
			this.AddPoint(397, 412, 0);
			this.AddPoint(408, 395, 0);
			this.AddPoint(404, 363, 0);
			this.AddPoint(411, 362, 0);
			this.AddPoint(408, 348, 0);
			this.AddPoint(428, 333, 0);
			this.AddPoint(428, 312, 0);
			this.AddPoint(447, 294, 0);
			this.AddPoint(453, 306, 0);
			this.AddPoint(477, 272, 0);
			this.AddPoint(450, 275, 0);
			this.AddPoint(443, 257, 0);
			this.AddPoint(417, 272, 0);
			this.AddPoint(431, 250, 0);
			this.AddPoint(461, 235, 0);
			this.AddPoint(472, 212, 0);
			this.AddPoint(447, 195, 0);
			this.AddPoint(432, 195, 0);
			this.AddPoint(426, 183, 0);
			this.AddPoint(399, 162, 0);
			this.AddPoint(399, 178, 0);
			this.AddPoint(391, 186, 0);
			this.AddPoint(377, 167, 0);
			this.AddPoint(341, 165, 0);
			this.AddPoint(350, 186, 0);
			this.AddPoint(346, 198, 0);
			this.AddPoint(356, 208, 0);
			this.AddPoint(359, 221, 0);
			this.AddPoint(349, 233, 0);
			this.AddPoint(359, 252, 0);
			this.AddPoint(355, 264, 0);

		} else if (level == 22) {
			// Level 22: six code-101 bugs here and six code-301 bugs in the next group form two
			// rings round the middle; more of each are added further down.
			this.CreateBug(180, 236, 101);
			this.CreateBug(234, 206, 101);
			this.CreateBug(300, 230, 101);
			this.CreateBug(300, 296, 101);
			this.CreateBug(264, 344, 101);
			this.CreateBug(192, 320, 101);

			this.CreateBug(264, 368, 301);
			this.CreateBug(168, 344, 301);
			this.CreateBug(156, 236, 301);
			this.CreateBug(216, 182, 301);
			this.CreateBug(324, 212, 301);
			this.CreateBug(324, 308, 301);

			// The seven bugs from here to (390, 164) are repeated with the same coordinates and
			// codes in level 34.
			this.CreateBug(240, 92, 0);

			this.CreateBug(348, 470, 1);
			this.CreateBug(84, 428, 2);
			this.CreateBug(216, 470, 0);
			this.CreateBug(72, 206, 1);
			this.CreateBug(408, 344, 2);
			this.CreateBug(390, 164, 0);

			// (180, 272) and (177, 266) are code-101 bugs 3 and 6 units apart; (312, 344) and
			// (303, 353) are code-301 bugs 9 apart in both x and y.
			this.CreateBug(180, 272, 101);

			this.CreateBug(312, 344, 301);
			this.CreateBug(303, 353, 301);
			this.CreateBug(177, 266, 101);

			// These thirteen distinct vertices are used again, call for call, by level 34, and
			// level 39 uses them with two points added.
			this.AddPoint(240, 32, 0);
			this.AddPoint(144, 56, 0);
			this.AddPoint(60, 143, 0);
			this.AddPoint(24, 290, 0);
			this.AddPoint(72, 470, 0);
			this.AddPoint(180, 530, 0);
			this.AddPoint(312, 530, 0);
			this.AddPoint(408, 506, 0);
			this.AddPoint(456, 434, 0);
			this.AddPoint(480, 278, 0);
			this.AddPoint(468, 146, 0);
			this.AddPoint(408, 62, 0);
			this.AddPoint(312, 38, 0);
			this.AddPoint(240, 32, 0);

		} else if (level == 23) {

			// Level 23 groups bugs by code: codes 101 and 102 each form a triangle near the top,
			// and codes 103 and 104 each fill a column, x 216 and x 276, at y 380 and 452.
			this.CreateBug(168, 152, 101);
			this.CreateBug(132, 188, 101);
			this.CreateBug(192, 212, 101);
			this.CreateBug(324, 152, 102);
			this.CreateBug(360, 182, 102);
			this.CreateBug(300, 212, 102);
			this.CreateBug(216, 380, 103);
			this.CreateBug(216, 452, 103);
			this.CreateBug(276, 380, 104);
			this.CreateBug(276, 452, 104);
			this.CreateBug(241.5, 80, 3);
			this.CreateBug(360, 272, 1);
			this.CreateBug(144, 272, 2);
			this.CreateBug(252, 296, 0);

			// A round head over a narrow stem: between y 368 and 477 the sides stay at x 168 and
			// 325, so the stem is 157 wide and holds the 103 and 104 columns.
			this.AddPoint(228, 32, 0);
			this.AddPoint(156, 44, 0);
			this.AddPoint(102, 68, 0);
			this.AddPoint(50, 120, 0);
			this.AddPoint(24, 165, 0);
			this.AddPoint(24, 212, 0);
			this.AddPoint(42, 272, 0);
			this.AddPoint(114, 314, 0);
			this.AddPoint(168, 369, 0);
			this.AddPoint(168, 476, 0);
			this.AddPoint(182, 490, 0);
			this.AddPoint(312, 490, 0);
			this.AddPoint(325, 477, 0);
			this.AddPoint(325, 368, 0);
			this.AddPoint(378, 320, 0);
			this.AddPoint(450, 272, 0);
			this.AddPoint(468, 212, 0);
			this.AddPoint(468, 164, 0);
			this.AddPoint(444, 122, 0);
			this.AddPoint(390, 69, 0);
			this.AddPoint(330, 44, 0);
			this.AddPoint(264, 32, 0);
			this.AddPoint(228, 32, 0);

		} else if (level == 24) {
			// Level 24: two code-3 bugs near the bottom and five code-0 bugs in the upper half.
			this.CreateBug(157.5, 597.5, 3);
			this.CreateBug(349.5, 594.5, 3);

			this.CreateBug(324, 116, 0);
			this.CreateBug(144, 68, 0);
			this.CreateBug(228, 68, 0);
			this.CreateBug(384, 236, 0);
			this.CreateBug(132, 152, 0);

			// Two long spikes cut in: one reaches (216, 140) between (252, 236) and (276, 236),
			// and one reaches (312, 317) between (402, 379) and (413, 357); the blank line after
			// (312, 317) does not break the path.
			this.AddPoint(204, 680, 0);
			this.AddPoint(252, 464, 0);
			this.AddPoint(228, 416, 0);
			this.AddPoint(160, 348, 0);
			this.AddPoint(192, 272, 0);
			this.AddPoint(252, 236, 0);
			this.AddPoint(216, 140, 0);
			this.AddPoint(276, 236, 0);
			this.AddPoint(216, 272, 0);
			this.AddPoint(216, 344, 0);
			this.AddPoint(240, 404, 0);
			this.AddPoint(304, 468, 0);
			this.AddPoint(240, 668, 0);
			this.AddPoint(300, 692, 0);
			this.AddPoint(396, 668, 0);
			this.AddPoint(444, 560, 0);
			this.AddPoint(396, 392, 0);
			this.AddPoint(402, 379, 0);
			this.AddPoint(312, 317, 0);

			this.AddPoint(413, 357, 0);
			this.AddPoint(420, 344, 0);
			this.AddPoint(444, 314, 0);
			this.AddPoint(468, 248, 0);
			this.AddPoint(420, 176, 0);
			this.AddPoint(420, 116, 0);
			this.AddPoint(457, 79, 0);
			this.AddPoint(426, 44, 0);
			this.AddPoint(384, 68, 0);
			this.AddPoint(324, 44, 0);
			this.AddPoint(204, 20, 0);
			this.AddPoint(108, 44, 0);
			this.AddPoint(64, 88, 0);
			this.AddPoint(104, 129, 0);
			this.AddPoint(48, 104, 0);
			this.AddPoint(48, 200, 0);
			this.AddPoint(132, 200, 0);
			this.AddPoint(24, 236, 0);
			this.AddPoint(24, 344, 0);
			this.AddPoint(48, 440, 0);
			this.AddPoint(120, 440, 0);
			this.AddPoint(24, 488, 0);
			this.AddPoint(96, 668, 0);
			this.AddPoint(204, 680, 0);

		} else if (level == 25) {

			// Level 25: a code-301 and a code-101 bug 36 apart in x on y 44 (216 and 252), and
			// another such pair 36 apart in y on x 432 (296 and 260).
			this.CreateBug(216, 44, 301);
			this.CreateBug(432, 296, 301);

			this.CreateBug(432, 260, 101);

			this.CreateBug(252, 44, 101);

			this.CreateBug(240, 440, 0);
			this.CreateBug(390, 464, 0);

			this.CreateBug(180, 272, 0);
			this.CreateBug(150, 68, 0);

			// Only eight distinct vertices; the path swings between x near 24 on the left and 432
			// to 444 on the right, so each swing bounds a long wedge.
			this.AddPoint(444, 20, 0);
			this.AddPoint(24, 44, 0);
			this.AddPoint(204, 128, 0);
			this.AddPoint(24, 422, 0);
			this.AddPoint(252, 296, 0);
			this.AddPoint(96, 656, 0);
			this.AddPoint(327, 431, 0);
			this.AddPoint(432, 656, 0);
			this.AddPoint(444, 20, 0);

		} else if (level == 26) {

			// Level 26 uses code-0 bugs only, five of them.
			this.CreateBug(264, 80, 0);
			this.CreateBug(108, 272, 0);

			this.CreateBug(288, 392, 0);

			this.CreateBug(372, 152, 0);

			this.CreateBug(144, 440, 0);

			// Seven distinct vertices; y runs from 8 at (204, 8) to 704 at (168, 704), the full
			// height of this shape.
			this.AddPoint(456, 68, 0);
			this.AddPoint(204, 8, 0);
			this.AddPoint(216, 272, 0);
			this.AddPoint(36, 188, 0);
			this.AddPoint(168, 704, 0);
			this.AddPoint(204, 404, 0);
			this.AddPoint(348, 512, 0);
			this.AddPoint(456, 68, 0);
		} else if (level == 27) {

			// Level 27: five code-4 bugs zigzag, x going 165.5, 278.5, 369.5, 278.5, 165.5 as y
			// grows from 166.5 to 598.5.
			this.CreateBug(165.5, 166.5, 4);
			this.CreateBug(278.5, 308, 4);
			this.CreateBug(369.5, 425.5, 4);
			this.CreateBug(278.5, 502.5, 4);
			this.CreateBug(165.5, 598.5, 4);

			this.CreateBug(108, 426.5, 3);

			this.CreateBug(36, 368, 301);
			this.CreateBug(138, 344, 301);

			// The first twelve calls trace a lobe down the left and back up to (104, 199); the
			// edge from there to (288, 434) heads across, and the last five calls sweep the right
			// side back to (180, 86).
			this.AddPoint(180, 86, 0);
			this.AddPoint(72, 158, 0);
			this.AddPoint(48, 248, 0);
			this.AddPoint(36, 296, 0);
			this.AddPoint(30, 380, 0);
			this.AddPoint(48, 500, 0);
			this.AddPoint(72, 512, 0);
			this.AddPoint(144, 476, 0);
			this.AddPoint(180, 440, 0);
			this.AddPoint(168, 368, 0);
			this.AddPoint(132, 320, 0);
			this.AddPoint(96, 248, 0);
			this.AddPoint(104, 199, 0);
			this.AddPoint(288, 434, 0);
			this.AddPoint(60, 590, 0);
			this.AddPoint(132, 698, 0);
			this.AddPoint(222, 624, 0);
			this.AddPoint(444, 440, 0);
			this.AddPoint(180, 86, 0);

		} else if (level == 28) {

			// Level 28: code-301 and code-101 bugs 36 apart in y, as (288, 212) and (288, 248); on
			// y 584, codes 302/102 and 303/103 sit 24 apart in x, (210, 584) with (186, 584) and
			// (264, 584) with (288, 584).
			this.CreateBug(174, 212, 301);
			this.CreateBug(288, 212, 301);

			this.CreateBug(180, 248, 101);
			this.CreateBug(288, 248, 101);

			this.CreateBug(108, 416, 302);
			this.CreateBug(210, 584, 302);

			this.CreateBug(366, 416, 303);
			this.CreateBug(264, 584, 303);

			this.CreateBug(96, 440, 102);
			this.CreateBug(186, 584, 102);

			this.CreateBug(384, 440, 103);
			this.CreateBug(288, 584, 103);

			this.CreateBug(228, 62, 1);
			this.CreateBug(276, 128, 1);
			this.CreateBug(180, 128, 1);

			// The first twelve calls round a dome from (290, 232) over the top to (183, 228); the
			// path then drops to a base spanning 456 units, from (12, 596) to (468, 596), before
			// closing.
			this.AddPoint(290, 232, 0);
			this.AddPoint(318, 194, 0);
			this.AddPoint(330, 150, 0);
			this.AddPoint(324, 83, 0);
			this.AddPoint(295, 45, 0);
			this.AddPoint(252, 24, 0);
			this.AddPoint(210, 24, 0);
			this.AddPoint(168, 45, 0);
			this.AddPoint(139, 74, 0);
			this.AddPoint(126, 129, 0);
			this.AddPoint(147, 192, 0);
			this.AddPoint(183, 228, 0);

			this.AddPoint(12, 596, 0);
			this.AddPoint(468, 596, 0);
			this.AddPoint(290, 232, 0);

		} else if (level == 29) {
			// Level 29: codes 301 and 201 pair at x 180 and 420, each 201 bug 24 less in y (248 to
			// 224, 200 to 176).
			this.CreateBug(180, 248, 301);
			this.CreateBug(420, 200, 301);
			this.CreateBug(180, 224, 201);
			this.CreateBug(420, 176, 201);

			this.CreateBug(348, 440, 1);
			this.CreateBug(144, 476, 1);
			this.CreateBug(228, 488, 1);

			this.CreateBug(230.5, 281.5, 4);

			// Third argument 1 marks the first two calls, the run from (19, 443) to (172, 236) and
			// the closing call; (123, 187) between them takes 0, so the ones form two runs.
			this.AddPoint(76, 140, 1);
			this.AddPoint(44, 125, 1);
			this.AddPoint(112, 92, 0);
			this.AddPoint(208, 68, 0);
			this.AddPoint(328, 92, 0);
			this.AddPoint(400, 128, 0);
			this.AddPoint(436, 188, 0);
			this.AddPoint(460, 296, 0);
			this.AddPoint(436, 404, 0);
			this.AddPoint(388, 476, 0);
			this.AddPoint(304, 524, 0);
			this.AddPoint(232, 536, 0);
			this.AddPoint(148, 524, 0);
			this.AddPoint(64, 488, 0);
			this.AddPoint(19, 443, 1);
			this.AddPoint(88, 416, 1);
			this.AddPoint(160, 368, 1);
			this.AddPoint(184, 308, 1);
			this.AddPoint(172, 236, 1);
			this.AddPoint(123, 187, 0);
			this.AddPoint(76, 140, 1);

		}

		else if (level == 30) {

			// Level 30 starts with two code-304 bugs at y 320 and two code-201 bugs 18 less in y
			// at y 302.
			this.CreateBug(186, 320, 304);
			this.CreateBug(282, 320, 304);
			this.CreateBug(186, 302, 201);
			this.CreateBug(279, 302, 201);

			this.CreateBug(372, 608, 1);
			this.CreateBug(108, 632, 2);
			this.CreateBug(108, 104, 2);
			this.CreateBug(372, 92, 2);
			this.CreateBug(96, 441.5, 3);
			this.CreateBug(288, 428, 2);
			this.CreateBug(372, 374, 0);
			this.CreateBug(252, 632, 0);
			this.CreateBug(90, 308, 1);

			// (144, 572), (132, 188) and (312, 140) are also outline vertices below; their
			// partners (48, 578), (48, 188) and (312, 56) are not.
			this.CreateBug(144, 572, 301);
			this.CreateBug(48, 578, 301);
			this.CreateBug(132, 188, 302);
			this.CreateBug(48, 188, 302);
			this.CreateBug(312, 56, 303);
			this.CreateBug(312, 140, 303);

			// The path runs round an outer box from (444, 500) to (444, 562), then through an
			// inner route via (144, 572), (132, 188) and (312, 140) ending at (180, 524); the call
			// after the blank line closes on (444, 500).
			this.AddPoint(444, 500, 0);
			this.AddPoint(420, 50, 0);
			this.AddPoint(48, 56, 0);
			this.AddPoint(48, 692, 0);
			this.AddPoint(444, 668, 0);
			this.AddPoint(444, 562, 0);
			this.AddPoint(144, 572, 0);
			this.AddPoint(132, 188, 0);
			this.AddPoint(312, 140, 0);
			this.AddPoint(300, 320, 0);
			this.AddPoint(288, 320, 0);
			this.AddPoint(270, 224, 0);
			this.AddPoint(162, 224, 0);
			this.AddPoint(180, 314, 0);
			this.AddPoint(180, 524, 0);

			this.AddPoint(444, 500, 0);

		} else if (level == 31) {

			// Level 31 has only four code-2 bugs, spaced down the middle from y 140 to 644.
			this.CreateBug(216, 140, 2);
			this.CreateBug(264, 344, 2);
			this.CreateBug(240, 524, 2);
			this.CreateBug(228, 644, 2);

			// Eleven of these twenty calls take 1 as third argument; the first and last take 0, so
			// the path closes on a 0 point.
			this.AddPoint(108, 98, 0);
			this.AddPoint(384, 104, 0);
			this.AddPoint(264, 259, 1);
			this.AddPoint(389, 379, 1);
			this.AddPoint(396, 386, 0);
			this.AddPoint(324, 488, 1);
			this.AddPoint(240, 590, 1);
			this.AddPoint(384, 608, 1);
			this.AddPoint(384, 668, 1);
			this.AddPoint(96, 680, 0);
			this.AddPoint(168, 548, 0);
			this.AddPoint(112, 486, 0);
			this.AddPoint(120, 380, 1);
			this.AddPoint(200, 465, 1);
			this.AddPoint(240, 404, 1);
			this.AddPoint(132, 284, 0);
			this.AddPoint(132, 272, 1);
			this.AddPoint(192, 200, 1);
			this.AddPoint(108, 188, 0);
			this.AddPoint(108, 98, 0);

		} else if (level == 32) {

			// Level 32 repeats one pattern three times on each side: codes 301/201, 302/202 and
			// 303/203, the 20x bug 24 less in y than its 30x partner at the same x; the left bugs
			// share x 96 with the left edge.
			this.CreateBug(96, 524, 301);
			this.CreateBug(396, 548, 301);

			this.CreateBug(96, 500, 201);
			this.CreateBug(396, 524, 201);

			this.CreateBug(96, 380, 302);
			this.CreateBug(384, 392, 302);

			this.CreateBug(96, 356, 202);
			this.CreateBug(384, 368, 202);

			this.CreateBug(96, 248, 303);
			this.CreateBug(384, 248, 303);

			this.CreateBug(96, 224, 203);
			this.CreateBug(384, 224, 203);

			// Four code-2 bugs, a code-4 bug and a code-3 bug fill the middle after the side
			// pairs.
			this.CreateBug(216, 620, 2);
			this.CreateBug(254.5, 154.5, 4);
			this.CreateBug(348, 632, 2);
			this.CreateBug(144, 596, 2);

			this.CreateBug(240, 446, 2);
			this.CreateBug(346.5, 462.5, 3);

			// Four distinct vertices: the left edge stays at x 96 and the top at y 104, while the
			// right edge leans from x 384 to 396 and the bottom from y 692 to 656.
			this.AddPoint(96, 104, 0);
			this.AddPoint(384, 104, 0);
			this.AddPoint(396, 692, 0);
			this.AddPoint(96, 656, 0);
			this.AddPoint(96, 104, 0);

		} else if (level == 33) {

			// Level 33: five bugs, one each of codes 4, 1 and 2 and two of code 0.
			this.CreateBug(309.5, 161.5, 4);
			this.CreateBug(264, 500, 0);
			this.CreateBug(156, 320, 0);
			
			this.CreateBug(240, 236, 1);
			this.CreateBug(360, 92, 2);
			

			// Every edge here is horizontal or vertical; (120, 590), (180, 590) and (384, 590) lie
			// on one line, so the middle point adds no bend. The first three and last three calls
			// take 1.
			this.AddPoint(438, 44, 1);
			this.AddPoint(180, 44, 1);
			this.AddPoint(180, 200, 1);
			this.AddPoint(48, 200, 0);
			this.AddPoint(48, 416, 0);
			this.AddPoint(180, 416, 0);
			this.AddPoint(180, 512, 0);
			this.AddPoint(120, 512, 0);
			this.AddPoint(120, 590, 0);
			this.AddPoint(180, 590, 0);
			this.AddPoint(384, 590, 0);
			this.AddPoint(384, 416, 0);
			this.AddPoint(276, 416, 0);
			this.AddPoint(276, 296, 1);
			this.AddPoint(438, 296, 1);
			this.AddPoint(438, 44, 1);

		} else if (level == 34) {

			// Level 34 keeps level 22's seven single bugs and outline but replaces its 101/301
			// rings with two five-bug groups of codes 301 and 302.
			this.CreateBug(240, 92, 0);

			this.CreateBug(348, 470, 1);
			this.CreateBug(84, 428, 2);
			this.CreateBug(216, 470, 0);
			this.CreateBug(72, 206, 1);
			this.CreateBug(408, 344, 2);
			this.CreateBug(390, 164, 0);

			// (216, 236) and (222, 236) are 6 apart; these five code-301 bugs and the five
			// code-302 bugs below reappear unchanged in level 39.
			this.CreateBug(216, 236, 301);
			this.CreateBug(216, 320, 301);
			this.CreateBug(294, 320, 301);
			this.CreateBug(288, 236, 301);
			this.CreateBug(222, 236, 301);

			this.CreateBug(240, 257, 302);
			this.CreateBug(237, 299, 302);
			this.CreateBug(273, 299, 302);
			this.CreateBug(270, 257, 302);
			this.CreateBug(249, 257, 302);

			this.CreateBug(334.5, 110, 3);
			this.CreateBug(154.5, 438.5, 3);

			// Same thirteen vertices as level 22, in the same order.
			this.AddPoint(240, 32, 0);
			this.AddPoint(144, 56, 0);
			this.AddPoint(60, 143, 0);
			this.AddPoint(24, 290, 0);
			this.AddPoint(72, 470, 0);
			this.AddPoint(180, 530, 0);
			this.AddPoint(312, 530, 0);
			this.AddPoint(408, 506, 0);
			this.AddPoint(456, 434, 0);
			this.AddPoint(480, 278, 0);
			this.AddPoint(468, 146, 0);
			this.AddPoint(408, 62, 0);
			this.AddPoint(312, 38, 0);
			this.AddPoint(240, 32, 0);

		} else if (level == 35) {

			// Level 35: four code-101 bugs arc across y 170 to 200 near the top and four across y
			// 542 to 572 near the bottom; a ninth at (192, 212) is 12 greater in y than (192,
			// 200).
			this.CreateBug(192, 200, 101);
			this.CreateBug(216, 170, 101);
			this.CreateBug(264, 170, 101);
			this.CreateBug(276, 200, 101);

			this.CreateBug(288, 542, 101);
			this.CreateBug(264, 572, 101);
			this.CreateBug(216, 572, 101);
			this.CreateBug(192, 548, 101);

			this.CreateBug(192, 212, 101);

			// Sorted by x, this row near y 210 runs 84, 108, 129.5, 144, 156 with codes 2, 3, 4,
			// 1, 0, though the calls are not in x order.
			this.CreateBug(84, 212, 2);
			this.CreateBug(144, 212, 1);
			this.CreateBug(156, 212, 0);
			this.CreateBug(129.5, 209.5, 4);
			this.CreateBug(108, 210.5, 3);

			this.CreateBug(72, 512, 301);
			this.CreateBug(168, 512, 301);
			this.CreateBug(318, 512, 302);
			this.CreateBug(420, 512, 302);

			this.CreateBug(408, 188, 303);
			this.CreateBug(300, 200, 303);

			// The last eleven calls, from (432, 495) round to (197, 44), match the last eleven of
			// level 38.
			this.AddPoint(197, 44, 0);
			this.AddPoint(279, 44, 0);
			this.AddPoint(384, 104, 0);
			this.AddPoint(414, 152, 0);
			this.AddPoint(432, 248, 0);
			this.AddPoint(432, 368, 0);
			this.AddPoint(432, 495, 0);
			this.AddPoint(391, 607, 0);
			this.AddPoint(312, 692, 0);
			this.AddPoint(202, 692, 0);
			this.AddPoint(144, 656, 0);
			this.AddPoint(84, 596, 0);
			this.AddPoint(54, 512, 0);
			this.AddPoint(55, 270, 0);
			this.AddPoint(76, 162, 0);
			this.AddPoint(120, 86, 0);
			this.AddPoint(197, 44, 0);

		} else if (level == 36) {

			// Level 36: four bugs, codes 2, 1, 0 and 2, stepping from (192, 116) to (324, 356) and
			// then to (288, 500).
			this.CreateBug(192, 116, 2);
			this.CreateBug(264, 236, 1);
			this.CreateBug(324, 356, 0);
			this.CreateBug(288, 500, 2);

			// Two six-point runs take 1: from (204, 56) to (360, 686) down the right, and from
			// (84, 518) to (90, 104) up the left.
			this.AddPoint(117, 41, 0);
			this.AddPoint(156, 44, 0);
			this.AddPoint(204, 56, 1);
			this.AddPoint(336, 164, 1);
			this.AddPoint(408, 272, 1);
			this.AddPoint(432, 440, 1);
			this.AddPoint(432, 572, 1);
			this.AddPoint(360, 686, 1);
			this.AddPoint(288, 644, 0);
			this.AddPoint(228, 668, 0);
			this.AddPoint(180, 620, 0);
			this.AddPoint(216, 560, 0);
			this.AddPoint(84, 518, 1);
			this.AddPoint(156, 443, 1);
			this.AddPoint(216, 356, 1);
			this.AddPoint(180, 284, 1);
			this.AddPoint(144, 200, 1);
			this.AddPoint(90, 104, 1);
			this.AddPoint(117, 41, 0);

		} else if (level == 37) {
			// Level 37 strings eight code-3 bugs down the middle, x between 250.5 and 304.5, y
			// from 159.5 to 614.
			this.CreateBug(304.5, 159.5, 3);
			this.CreateBug(250.5, 180.5, 3);
			this.CreateBug(265.5, 248, 3);
			this.CreateBug(267, 318.5, 3);
			this.CreateBug(256.5, 390.5, 3);
			this.CreateBug(256.5, 465.5, 3);
			this.CreateBug(253.5, 546.5, 3);
			this.CreateBug(270.5, 614, 3);
			this.CreateBug(410.5, 389.5, 4);

			this.CreateBug(408, 332, 2);
			this.CreateBug(408, 434, 2);

			this.CreateBug(360, 314, 101);
			this.CreateBug(372, 452, 101);

			this.CreateBug(264, 668, 103);

			this.CreateBug(360, 656, 103);
			this.CreateBug(336, 452, 103);
			this.CreateBug(324, 308, 103);

			// Nine code-103 bugs in all; (264, 668) and (252, 668) are 12 apart on one row.
			this.CreateBug(372, 104, 103);
			this.CreateBug(288, 104, 103);
			this.CreateBug(132, 128, 103);
			this.CreateBug(108, 650, 103);
			this.CreateBug(252, 668, 103);

			// The nine calls from (276, 68) to (264, 704) take 1 and the rest 0; the points from
			// (72, 680) back to (96, 104) also appear in level 47's outline.
			this.AddPoint(96, 104, 0);

			this.AddPoint(276, 68, 1);
			this.AddPoint(420, 68, 1);

			this.AddPoint(372, 302, 1);
			this.AddPoint(453, 304, 1);
			this.AddPoint(456, 398, 1);
			this.AddPoint(450, 482, 1);

			this.AddPoint(381, 458, 1);
			this.AddPoint(396, 692, 1);
			this.AddPoint(264, 704, 1);
			this.AddPoint(72, 680, 0);

			this.AddPoint(96, 536, 0);
			this.AddPoint(84, 506, 0);
			this.AddPoint(83, 452, 0);
			this.AddPoint(96, 428, 0);

			this.AddPoint(108, 227, 0);
			this.AddPoint(78, 164, 0);
			this.AddPoint(96, 104, 0);
		} else if (level == 38) {
			// Level 38: two bugs each of codes 301, 302 and 303 and of code 2, plus one code-1 bug
			// and one code-4 bug at (288, 125.5).
			this.CreateBug(120, 224, 301);
			this.CreateBug(120, 368, 301);
			this.CreateBug(192, 608, 302);
			this.CreateBug(360, 572, 302);
			this.CreateBug(348, 164, 303);
			this.CreateBug(384, 368, 303);
			this.CreateBug(156, 152, 2);
			this.CreateBug(138, 500, 2);
			this.CreateBug(384, 476, 1);
			this.CreateBug(288, 125.5, 4);

			// The path makes a U-shaped detour: down from (186, 224) to (192, 512), along to (324,
			// 524), up to (333, 248) and (312, 224), then back down an inner wall to (276, 488)
			// and up again at x 216 to 228.
			this.AddPoint(197, 44, 0);
			this.AddPoint(204, 200, 0);
			this.AddPoint(186, 224, 0);
			this.AddPoint(192, 512, 0);
			this.AddPoint(216, 548, 0);
			this.AddPoint(264, 548, 0);
			this.AddPoint(324, 524, 0);
			this.AddPoint(333, 248, 0);
			this.AddPoint(312, 224, 0);
			this.AddPoint(300, 452, 0);
			this.AddPoint(276, 488, 0);
			this.AddPoint(216, 488, 0);
			this.AddPoint(228, 194, 0);
			this.AddPoint(228, 80, 0);
			this.AddPoint(243, 45, 0);
			this.AddPoint(384, 56, 0);
			this.AddPoint(432, 80, 0);
			this.AddPoint(444, 122, 0);
			this.AddPoint(444, 248, 0);
			this.AddPoint(450, 368, 0);
			this.AddPoint(432, 495, 0);
			this.AddPoint(391, 607, 0);
			this.AddPoint(312, 692, 0);
			this.AddPoint(202, 692, 0);
			this.AddPoint(144, 656, 0);
			this.AddPoint(84, 596, 0);
			this.AddPoint(54, 512, 0);
			this.AddPoint(55, 270, 0);
			this.AddPoint(76, 162, 0);
			this.AddPoint(120, 86, 0);
			this.AddPoint(197, 44, 0);
		} else if (level == 39) {
			// Level 39 keeps level 34's 301 and 302 groups and adds five-bug groups of codes 311
			// and 312 near the top, seven code-101 bugs in an arc and five code-201 bugs lower
			// down.
			this.CreateBug(372, 344, 0);
			this.CreateBug(84, 284, 1);
			this.CreateBug(192, 368, 2);
			this.CreateBug(120, 332, 1);
			this.CreateBug(432, 272, 2);

			this.CreateBug(216, 236, 301);
			this.CreateBug(216, 320, 301);
			this.CreateBug(294, 320, 301);
			this.CreateBug(288, 236, 301);
			this.CreateBug(222, 236, 301);

			this.CreateBug(240, 257, 302);
			this.CreateBug(237, 299, 302);
			this.CreateBug(273, 299, 302);
			this.CreateBug(270, 257, 302);
			this.CreateBug(249, 257, 302);

			this.CreateBug(252, 102.5, 3);
			this.CreateBug(138, 116, 311);
			this.CreateBug(192, 116, 311);
			this.CreateBug(192, 158, 311);
			this.CreateBug(138, 164, 311);
			this.CreateBug(132, 122, 311);

			this.CreateBug(324, 110, 312);
			this.CreateBug(372, 116, 312);
			this.CreateBug(372, 164, 312);
			this.CreateBug(324, 176, 312);
			this.CreateBug(318, 116, 312);

			this.CreateBug(144, 428, 101);
			this.CreateBug(168, 458, 101);
			this.CreateBug(192, 470, 101);
			this.CreateBug(234, 476, 101);
			this.CreateBug(276, 476, 101);
			this.CreateBug(312, 464, 101);
			this.CreateBug(354, 440, 101);

			this.CreateBug(186, 566, 201);
			this.CreateBug(210, 590, 201);
			this.CreateBug(246, 602, 201);
			this.CreateBug(276, 584, 201);
			this.CreateBug(306, 560, 201);

			this.CreateBug(254.5, 382.5, 4);
			this.CreateBug(384, 308, 2);

			// Level 22's outline with (180, 632) and (312, 632) inserted between (180, 530) and
			// (312, 530), adding a box 132 wide and 102 deep; all five code-201 bugs lie inside
			// it.
			this.AddPoint(240, 32, 0);
			this.AddPoint(144, 56, 0);
			this.AddPoint(60, 143, 0);
			this.AddPoint(24, 290, 0);
			this.AddPoint(72, 470, 0);
			this.AddPoint(180, 530, 0);
			this.AddPoint(180, 632, 0);
			this.AddPoint(312, 632, 0);
			this.AddPoint(312, 530, 0);
			this.AddPoint(408, 506, 0);
			this.AddPoint(456, 434, 0);
			this.AddPoint(480, 278, 0);
			this.AddPoint(468, 146, 0);
			this.AddPoint(408, 62, 0);
			this.AddPoint(312, 38, 0);
			this.AddPoint(240, 32, 0);
		} else if (level == 40) {
			// Level 40: two code-3 bugs, then a row of codes 1, 1, 2 near y 380 to 392, and pairs
			// of codes 302 and 301.
			this.CreateBug(190.5, 129.5, 3);
			this.CreateBug(166.5, 582.5, 3);
			// These three bugs, (336, 380), (240, 392) and (288, 380) with codes 1, 1, 2, are also
			// the first three of level 46.
			this.CreateBug(336, 380, 1);
			this.CreateBug(240, 392, 1);
			this.CreateBug(288, 380, 2);
			this.CreateBug(252, 524, 302);
			this.CreateBug(396, 524, 302);
			this.CreateBug(276, 248, 301);
			this.CreateBug(378, 248, 301);

			// Third argument 1 marks (264, 248) and (168, 392), then the four calls from (432,
			// 500) to (348, 308); level 46 reuses most of these points.
			this.AddPoint(216, 80, 0);
			this.AddPoint(72, 80, 0);
			this.AddPoint(146, 154, 0);
			this.AddPoint(120, 308, 0);
			this.AddPoint(264, 248, 1);
			this.AddPoint(168, 392, 1);
			this.AddPoint(240, 524, 0);
			this.AddPoint(84, 440, 0);
			this.AddPoint(102, 548, 0);
			this.AddPoint(60, 632, 0);
			this.AddPoint(240, 716, 0);
			this.AddPoint(222, 656, 0);
			this.AddPoint(372, 716, 0);
			this.AddPoint(420, 632, 0);
			this.AddPoint(408, 560, 0);
			this.AddPoint(432, 500, 1);
			this.AddPoint(360, 440, 1);
			this.AddPoint(420, 377, 1);
			this.AddPoint(348, 308, 1);
			this.AddPoint(432, 200, 0);
			this.AddPoint(360, 68, 0);
			this.AddPoint(260, 168, 0);
			this.AddPoint(216, 80, 0);

		} else if (level == 41) {
			// Level 41: two code-201, three code-202 and two code-203 bugs; (246, 260, 2) sits
			// between the 202 and 203 groups in call order only.
			this.CreateBug(378, 536, 2);
			this.CreateBug(132, 236, 2);
			this.CreateBug(314.5, 329.5, 4);
			this.CreateBug(276, 68, 1);
			this.CreateBug(108, 320, 1);

			this.CreateBug(420, 680, 201);
			this.CreateBug(288, 548, 201);
			this.CreateBug(156, 392, 202);

			this.CreateBug(72, 440, 202);
			this.CreateBug(60, 260, 202);

			this.CreateBug(246, 260, 2);
			this.CreateBug(258, 188, 203);
			this.CreateBug(402, 242, 203);

			// The first ten calls match level 45's first ten; later the path dips from (282, 164)
			// to (228, 200), then out via (204, 128) to (444, 116), cutting a notch near the top.
			this.AddPoint(180, 20, 0);
			this.AddPoint(72, 100, 0);
			this.AddPoint(48, 199, 0);
			this.AddPoint(36, 253, 0);
			this.AddPoint(30, 346, 0);
			this.AddPoint(48, 479, 0);
			this.AddPoint(72, 492, 0);
			this.AddPoint(144, 452, 0);
			this.AddPoint(180, 412, 0);
			this.AddPoint(168, 332, 0);
			this.AddPoint(216, 332, 0);
			this.AddPoint(240, 344, 0);
			this.AddPoint(228, 380, 0);
			this.AddPoint(264, 476, 0);
			this.AddPoint(300, 464, 0);
			this.AddPoint(276, 560, 0);
			this.AddPoint(324, 608, 0);
			this.AddPoint(360, 680, 0);
			this.AddPoint(432, 716, 0);
			this.AddPoint(444, 536, 0);
			this.AddPoint(444, 464, 0);
			this.AddPoint(444, 412, 0);
			this.AddPoint(420, 272, 0);
			this.AddPoint(396, 188, 0);
			this.AddPoint(348, 164, 0);
			this.AddPoint(282, 164, 0);
			this.AddPoint(228, 200, 0);
			this.AddPoint(204, 128, 0);
			this.AddPoint(444, 116, 0);
			this.AddPoint(348, 32, 0);
			this.AddPoint(180, 20, 0);
		}

		else if (level == 42) {
			// Level 42: three code-2 bugs sit on y 398, the middle of the bar between y 350 and
			// 446 ((350 + 446) / 2 = 398); the code-301 bugs at y 356 and 440 are each 42 from it.
			this.CreateBug(96, 398, 2);
			this.CreateBug(378, 398, 2);
			this.CreateBug(288, 398, 2);
			this.CreateBug(180, 402.5, 3);

			this.CreateBug(228, 356, 301);
			this.CreateBug(228, 440, 301);

			// Two rounded lobes joined by a straight bar: its lower edge runs from (138, 446) to
			// (336, 446) and its upper edge from (336, 351) to (133, 350).
			this.AddPoint(138, 446, 0);
			this.AddPoint(336, 446, 0);
			this.AddPoint(348, 476, 0);
			this.AddPoint(367, 490, 0);
			this.AddPoint(390, 498, 0);
			this.AddPoint(406, 498, 0);
			this.AddPoint(429, 486, 0);
			this.AddPoint(446, 458, 0);
			this.AddPoint(450, 438, 0);
			this.AddPoint(447, 420, 0);
			this.AddPoint(434, 404, 0);
			this.AddPoint(420, 396, 0);
			this.AddPoint(420, 391, 0);
			this.AddPoint(443, 371, 0);
			this.AddPoint(451, 350, 0);
			this.AddPoint(451, 338, 0);
			this.AddPoint(441, 311, 0);
			this.AddPoint(423, 293, 0);
			this.AddPoint(408, 288, 0);
			this.AddPoint(383, 291, 0);
			this.AddPoint(367, 306, 0);
			this.AddPoint(354, 326, 0);
			this.AddPoint(344, 344, 0);
			this.AddPoint(336, 351, 0);
			this.AddPoint(133, 350, 0);
			this.AddPoint(109, 311, 0);
			this.AddPoint(90, 291, 0);
			this.AddPoint(75, 285, 0);
			this.AddPoint(63, 285, 0);
			this.AddPoint(42, 294, 0);
			this.AddPoint(26, 310, 0);
			this.AddPoint(21, 324, 0);
			this.AddPoint(21, 336, 0);
			this.AddPoint(28, 358, 0);
			this.AddPoint(49, 388, 0);
			this.AddPoint(49, 396, 0);
			this.AddPoint(30, 412, 0);
			this.AddPoint(19, 428, 0);
			this.AddPoint(16, 441, 0);
			this.AddPoint(16, 456, 0);
			this.AddPoint(26, 476, 0);
			this.AddPoint(49, 492, 0);
			this.AddPoint(66, 496, 0);
			this.AddPoint(85, 496, 0);
			this.AddPoint(100, 492, 0);
			this.AddPoint(113, 478, 0);
			this.AddPoint(138, 446, 0);

		}

		else if (level == 43) {
			// Level 43: codes 201 and 202 pair at x 150 and 330, each 90 from x 240, while eleven
			// code-101 bugs form a ring spanning x 168 to 313 and y 170 to 311.
			this.CreateBug(150, 318, 201);
			this.CreateBug(330, 317, 201);

			this.CreateBug(330, 166, 202);
			this.CreateBug(150, 167, 202);

			this.CreateBug(198, 188, 101);
			this.CreateBug(174, 215, 101);
			this.CreateBug(168, 251, 101);
			this.CreateBug(186, 287, 101);
			this.CreateBug(210, 305, 101);
			this.CreateBug(243, 311, 101);
			this.CreateBug(285, 299, 101);
			this.CreateBug(313, 257, 101);
			this.CreateBug(312, 224, 101);
			this.CreateBug(283, 182, 101);
			this.CreateBug(237, 170, 101);

			// The code-203 bug at (242, 251) and the code-204 bug at (241, 251) are one unit
			// apart.
			this.CreateBug(282, 287, 203);
			this.CreateBug(242, 251, 203);

			this.CreateBug(241, 251, 204);
			this.CreateBug(249, 209, 204);

			this.CreateBug(241.5, 114.5, 3);

			this.CreateBug(240, 596, 2);
			this.CreateBug(240, 404, 2);
			this.CreateBug(237.5, 490.5, 4);
			this.CreateBug(240, 548, 1);

			// Five distinct vertices, symmetric about x 240: straight sides at x 144 and 336 meet
			// at the apex (240, 28), since (144 + 336) / 2 = 240.
			this.AddPoint(144, 659, 0);
			this.AddPoint(144, 165, 0);
			this.AddPoint(240, 28, 0);
			this.AddPoint(336, 165, 0);

			this.AddPoint(336, 659, 0);
			this.AddPoint(144, 659, 0);
		} else if (level == 44) {
			// Level 44: codes 101, 102 and 103 in pairs; the 101 pair on y 104 near both sides,
			// the 102 pair at x 48 and 168 and the 103 pair at x 300 and 420, all on y 320.
			this.CreateBug(60, 104, 101);
			this.CreateBug(414, 104, 101);

			this.CreateBug(48, 320, 102);
			this.CreateBug(168, 320, 102);

			this.CreateBug(300, 320, 103);
			this.CreateBug(420, 320, 103);

			this.CreateBug(130.5, 177.5, 3);
			this.CreateBug(358.5, 177.5, 3);
			this.CreateBug(108, 464, 2);
			this.CreateBug(108, 392, 2);
			this.CreateBug(372, 440, 1);
			// From (427, 524) the path comes in along y 524 to (297, 524), climbs an arch over
			// (246, 247) and (233, 247) and descends to (176, 518), so the lower middle is cut
			// away between x 176 and 297.
			this.AddPoint(43, 518, 0);
			this.AddPoint(43, 206, 0);
			this.AddPoint(24, 156, 0);
			this.AddPoint(44, 156, 0);
			this.AddPoint(53, 92, 0);
			this.AddPoint(424, 92, 0);
			this.AddPoint(437, 156, 0);
			this.AddPoint(456, 156, 0);
			this.AddPoint(427, 200, 0);
			this.AddPoint(427, 524, 0);
			this.AddPoint(297, 524, 0);
			this.AddPoint(297, 333, 0);
			this.AddPoint(294, 288, 0);
			this.AddPoint(269, 257, 0);
			this.AddPoint(246, 247, 0);
			this.AddPoint(233, 247, 0);
			this.AddPoint(211, 257, 0);
			this.AddPoint(185, 287, 0);
			this.AddPoint(176, 321, 0);
			this.AddPoint(176, 518, 0);
			this.AddPoint(43, 518, 0);

		}

		else if (level == 45) {
			// Level 45: seven code-201 bugs circle the middle from (84, 224) over the top to (354,
			// 536); codes 302 to 305 each appear twice.
			this.CreateBug(108, 368, 2);
			this.CreateBug(48, 236, 301);
			this.CreateBug(114, 254, 301);

			this.CreateBug(84, 224, 201);
			this.CreateBug(132, 128, 201);
			this.CreateBug(204, 80, 201);
			this.CreateBug(333, 83, 201);
			this.CreateBug(396, 224, 201);
			this.CreateBug(396, 392, 201);
			this.CreateBug(354, 536, 201);

			this.CreateBug(204, 44, 302);
			this.CreateBug(312, 56, 302);
			this.CreateBug(360, 272, 303);
			this.CreateBug(354, 368, 303);

			this.CreateBug(206.5, 598.5, 4);
			this.CreateBug(264, 116, 304);
			this.CreateBug(312, 122, 304);
			this.CreateBug(420, 128, 305);
			this.CreateBug(420, 200, 305);

			// The first ten calls match level 41; the path then turns in at (168, 332) and runs an
			// inner loop through (216, 134) and (300, 536) before heading out from (228, 500) to
			// (36, 536).
			this.AddPoint(180, 20, 0);
			this.AddPoint(72, 100, 0);
			this.AddPoint(48, 199, 0);
			this.AddPoint(36, 253, 0);
			this.AddPoint(30, 346, 0);
			this.AddPoint(48, 479, 0);
			this.AddPoint(72, 492, 0);
			this.AddPoint(144, 452, 0);
			this.AddPoint(180, 412, 0);
			this.AddPoint(168, 332, 0);
			this.AddPoint(132, 279, 0);
			this.AddPoint(120, 248, 0);
			this.AddPoint(156, 200, 0);

			this.AddPoint(216, 134, 0);
			this.AddPoint(324, 140, 0);
			this.AddPoint(348, 236, 0);
			this.AddPoint(324, 404, 0);
			this.AddPoint(300, 536, 0);
			this.AddPoint(228, 500, 0);

			this.AddPoint(36, 536, 0);
			this.AddPoint(48, 596, 0);
			this.AddPoint(132, 698, 0);
			this.AddPoint(360, 680, 0);
			this.AddPoint(432, 716, 0);
			this.AddPoint(444, 536, 0);
			this.AddPoint(396, 560, 0);
			this.AddPoint(444, 412, 0);
			this.AddPoint(444, 116, 0);
			this.AddPoint(348, 32, 0);
			this.AddPoint(180, 20, 0);

		} else if (level == 46) {
			// Level 46 reuses level 40's first three bugs, and its code-304 pair sits at (276,
			// 248) and (378, 248), where level 40 put code 301.
			this.CreateBug(336, 380, 1);
			this.CreateBug(240, 392, 1);
			this.CreateBug(288, 380, 2);
			this.CreateBug(306, 530, 302);
			this.CreateBug(390, 545, 302);

			this.CreateBug(276, 248, 304);
			this.CreateBug(378, 248, 304);

			this.CreateBug(142.5, 560, 3);
			this.CreateBug(252, 606.5, 3);

			this.CreateBug(396, 560, 201);
			this.CreateBug(306, 548, 201);

			this.CreateBug(396, 236, 202);
			this.CreateBug(264, 230, 202);

			this.CreateBug(182.5, 154.5, 4);

			// Most vertices match level 40; (300, 542) now takes 1, and (408, 560) also takes 1,
			// extending the right-hand run of ones to five calls.
			this.AddPoint(216, 80, 0);
			this.AddPoint(72, 80, 0);
			this.AddPoint(108, 206, 0);
			this.AddPoint(120, 308, 0);
			this.AddPoint(264, 248, 1);
			this.AddPoint(168, 392, 1);
			this.AddPoint(300, 542, 1);

			this.AddPoint(120, 452, 0);
			this.AddPoint(60, 428, 0);
			this.AddPoint(48, 524, 0);
			this.AddPoint(60, 632, 0);
			this.AddPoint(240, 716, 0);
			this.AddPoint(222, 656, 0);
			this.AddPoint(372, 716, 0);
			this.AddPoint(420, 632, 0);
			this.AddPoint(408, 560, 1);
			this.AddPoint(432, 500, 1);
			this.AddPoint(360, 440, 1);
			this.AddPoint(420, 377, 1);
			this.AddPoint(348, 308, 1);
			this.AddPoint(432, 200, 0);
			this.AddPoint(432, 68, 0);

			this.AddPoint(396, 86, 0);
			this.AddPoint(342, 98, 0);
			this.AddPoint(324, 62, 0);
			this.AddPoint(216, 80, 0);
		} else if (level == 47) {
			// Level 47: five code-3 bugs, five code-101 bugs, and two code-4 bugs at x 242.5 whose
			// y values, 310.5 and 406.5, are 96 apart.
			this.CreateBug(142.5, 141.5, 3);
			this.CreateBug(372, 117.5, 3);
			this.CreateBug(379.5, 369.5, 3);
			this.CreateBug(144, 609.5, 3);
			this.CreateBug(360, 642.5, 3);

			this.CreateBug(162, 200, 101);
			this.CreateBug(318, 164, 101);
			this.CreateBug(300, 512, 101);
			this.CreateBug(180, 512, 101);
			this.CreateBug(168, 212, 101);

			this.CreateBug(288, 212, 2);
			this.CreateBug(264, 464, 2);

			this.CreateBug(246, 272, 0);
			this.CreateBug(240, 368, 0);

			this.CreateBug(242.5, 310.5, 4);
			this.CreateBug(242.5, 406.5, 4);

			// Nineteen calls whose third argument switches between 1 and 0 many times; for example
			// (96, 428) takes 0 between (83, 452) and (108, 227), which take 1.
			this.AddPoint(96, 104, 1);

			this.AddPoint(276, 68, 0);
			this.AddPoint(420, 68, 1);

			this.AddPoint(408, 296, 1);
			this.AddPoint(423, 338, 0);
			this.AddPoint(432, 392, 0);
			this.AddPoint(438, 452, 0);
			this.AddPoint(408, 488, 1);

			this.AddPoint(396, 692, 1);
			this.AddPoint(264, 704, 1);
			this.AddPoint(102, 684, 0);
			this.AddPoint(72, 680, 1);

			this.AddPoint(96, 536, 1);
			this.AddPoint(84, 506, 1);
			this.AddPoint(83, 452, 1);
			this.AddPoint(96, 428, 0);

			this.AddPoint(108, 227, 1);
			this.AddPoint(78, 164, 1);
			this.AddPoint(96, 104, 1);
		}

		else if (level == 48) {
			// Level 48 stacks codes 301, 101 and 302 in steps of 24: at x 144, y 380, 404, 428; on
			// the right (318, 230), then (336, 254) and (336, 278).
			this.CreateBug(234, 152, 0);
			this.CreateBug(288, 440, 2);
			this.CreateBug(309.5, 572, 4);
			this.CreateBug(154.5, 525.5, 3);

			this.CreateBug(144, 404, 101);
			this.CreateBug(336, 254, 101);

			this.CreateBug(144, 428, 302);
			this.CreateBug(336, 278, 302);

			this.CreateBug(180, 200, 2);
			this.CreateBug(228, 572, 0);
			this.CreateBug(288, 512, 1);

			this.CreateBug(144, 380, 301);
			this.CreateBug(318, 230, 301);

			// The path starts at (122, 678) near the bottom with small tabs; many edges are under
			// 30 units, such as (97, 678) to (97, 650).
			this.AddPoint(122, 678, 0);
			this.AddPoint(97, 678, 0);
			this.AddPoint(97, 650, 0);
			this.AddPoint(122, 623, 0);

			this.AddPoint(97, 630, 0);
			this.AddPoint(72, 623, 0);
			this.AddPoint(84, 602, 0);
			// These four calls, from (147, 609) to (122, 442), are the only ones in this level
			// that take 2.
			this.AddPoint(147, 609, 2);

			this.AddPoint(109, 581, 2);
			this.AddPoint(109, 511, 2);
			this.AddPoint(122, 442, 2);
			this.AddPoint(140, 409, 0);

			this.AddPoint(84, 340, 0);
			this.AddPoint(84, 259, 0);
			this.AddPoint(105, 329, 0);
			this.AddPoint(184, 331, 0);
			this.AddPoint(196, 310, 0);
			this.AddPoint(172, 317, 0);
			this.AddPoint(183, 282, 0);
			this.AddPoint(157, 288, 0);
			this.AddPoint(147, 317, 0);
			this.AddPoint(113, 289, 0);
			this.AddPoint(116, 259, 0);
			this.AddPoint(136, 236, 0);
			this.AddPoint(126, 178, 0);
			this.AddPoint(136, 143, 0);
			this.AddPoint(167, 120, 0);
			this.AddPoint(126, 132, 0);
			this.AddPoint(136, 109, 0);
			this.AddPoint(157, 97, 0);
			this.AddPoint(188, 109, 0);
			this.AddPoint(209, 97, 0);
			this.AddPoint(188, 97, 0);
			this.AddPoint(178, 86, 0);
			this.AddPoint(209, 74, 0);
			this.AddPoint(240, 86, 0);
			this.AddPoint(281, 132, 0);

			this.AddPoint(305, 194, 0);
			this.AddPoint(338, 258, 0);
			// A seven-call run takes 1, from (364, 224) to (342, 511); the rest of the path takes
			// 0 apart from the four 2s above.
			this.AddPoint(364, 224, 1);
			this.AddPoint(313, 132, 1);
			this.AddPoint(364, 155, 1);
			this.AddPoint(396, 224, 1);
			this.AddPoint(360, 326, 1);
			this.AddPoint(372, 404, 1);
			this.AddPoint(342, 511, 1);
			this.AddPoint(372, 536, 0);
			this.AddPoint(408, 542, 0);
			this.AddPoint(360, 596, 0);
			this.AddPoint(324, 608, 0);
			this.AddPoint(384, 620, 0);
			this.AddPoint(396, 644, 0);
			this.AddPoint(371, 650, 0);
			this.AddPoint(348, 632, 0);
			this.AddPoint(340, 636, 0);
			this.AddPoint(372, 656, 0);
			this.AddPoint(371, 678, 0);
			this.AddPoint(352, 678, 0);
			this.AddPoint(308, 650, 0);
			this.AddPoint(321, 678, 0);
			this.AddPoint(308, 692, 0);
			this.AddPoint(290, 681, 0);
			this.AddPoint(284, 650, 0);
			this.AddPoint(221, 636, 0);
			this.AddPoint(180, 660, 0);
			this.AddPoint(172, 692, 0);
			this.AddPoint(147, 678, 0);
			this.AddPoint(147, 650, 0);
			this.AddPoint(122, 678, 0);
		}

		else if (level == 49) {

			// Level 49: codes 301 and 201 pair as (336, 164)/(330, 188) and (396, 164)/(396, 188),
			// 24 apart in y.
			this.CreateBug(132, 164, 0);
			this.CreateBug(150, 308, 2);
			this.CreateBug(102, 344, 1);
			this.CreateBug(156, 380, 2);

			this.CreateBug(390, 332, 0);

			this.CreateBug(336, 164, 301);
			this.CreateBug(396, 164, 301);

			this.CreateBug(330, 188, 201);
			this.CreateBug(396, 188, 201);

			// Third argument 1 is used on the first three calls and the last two, (90, 701) and
			// the closing (54, 418); all calls between take 0.
			this.AddPoint(54, 418, 1);
			this.AddPoint(54, 353, 1);

			this.AddPoint(68, 221, 1);

			// Consecutive points here often reverse direction, such as (176, 172) to (176, 234) to
			// (244, 296) and later (183, 221) to (183, 153), so the path passes close to itself
			// and a moved vertex can make edges cross.
			this.AddPoint(129, 246, 0);
			this.AddPoint(149, 221, 0);
			this.AddPoint(176, 172, 0);
			this.AddPoint(176, 234, 0);

			this.AddPoint(244, 296, 0);
			this.AddPoint(190, 433, 0);
			this.AddPoint(126, 471, 0);
			this.AddPoint(134, 494, 0);
			this.AddPoint(135, 620, 0);

			this.AddPoint(149, 557, 0);
			this.AddPoint(149, 470, 0);
			this.AddPoint(203, 439, 0);
			this.AddPoint(217, 570, 0);

			this.AddPoint(226, 405, 0);
			this.AddPoint(312, 221, 0);
			this.AddPoint(339, 159, 0);
			this.AddPoint(298, 215, 0);

			this.AddPoint(284, 246, 0);
			this.AddPoint(237, 196, 0);
			this.AddPoint(244, 234, 0);
			this.AddPoint(230, 259, 0);
			this.AddPoint(183, 221, 0);
			this.AddPoint(183, 153, 0);
			this.AddPoint(129, 234, 0);
			this.AddPoint(68, 209, 0);
			this.AddPoint(54, 142, 0);
			this.AddPoint(92, 107, 0);
			this.AddPoint(122, 91, 0);

			this.AddPoint(95, 60, 0);
			this.AddPoint(144, 60, 0);
			this.AddPoint(203, 72, 0);
			this.AddPoint(257, 41, 0);
			this.AddPoint(242, 106, 0);
			this.AddPoint(276, 122, 0);
			this.AddPoint(306, 81, 0);
			this.AddPoint(339, 84, 0);
			this.AddPoint(322, 58, 0);
			this.AddPoint(339, 35, 0);
			this.AddPoint(393, 53, 0);
			this.AddPoint(420, 122, 0);
			this.AddPoint(400, 159, 0);
			this.AddPoint(406, 196, 0);
			this.AddPoint(352, 284, 0);
			this.AddPoint(284, 464, 0);

			this.AddPoint(293, 512, 0);
			this.AddPoint(284, 557, 0);

			this.AddPoint(305, 582, 0);
			this.AddPoint(325, 595, 0);
			this.AddPoint(298, 470, 0);
			this.AddPoint(366, 284, 0);

			this.AddPoint(420, 209, 0);
			this.AddPoint(420, 458, 0);
			this.AddPoint(379, 458, 0);
			this.AddPoint(406, 582, 0);
			this.AddPoint(406, 694, 0);

			this.AddPoint(284, 694, 0);
			this.AddPoint(264, 695, 0);

			this.AddPoint(244, 644, 0);
			this.AddPoint(230, 694, 0);
			this.AddPoint(178, 698, 0);
			this.AddPoint(190, 644, 0);

			this.AddPoint(162, 694, 0);
			this.AddPoint(90, 701, 1);
			this.AddPoint(54, 418, 1);

		}

		else if (level == 50) {
			// Level 50: code-101 and code-302 pairs, (396, 236)/(396, 260) and (96, 248)/(90,
			// 272), and two code-102 bugs on x 276 at y 296 and 380, 84 apart.
			this.CreateBug(206.5, 524, 2);
			this.CreateBug(290.5, 497.5, 2);

			this.CreateBug(396, 236, 101);
			this.CreateBug(322.5, 177.5, 3);
			this.CreateBug(396, 260, 302);

			this.CreateBug(90, 272, 302);
			this.CreateBug(96, 248, 101);

			this.CreateBug(228, 572, 1);
			this.CreateBug(168, 476, 0);
			this.CreateBug(276, 296, 102);
			this.CreateBug(276, 380, 102);

			// Ten calls; the first two and last three take 1 and the five between them take 0.
			this.AddPoint(369, 104, 1);
			this.AddPoint(240, 128, 1);

			this.AddPoint(264, 236, 0);
			this.AddPoint(144, 152, 0);
			this.AddPoint(84, 224, 0);
			this.AddPoint(72, 401, 0);
			this.AddPoint(221, 639, 0);

			this.AddPoint(377, 483, 1);
			this.AddPoint(414, 282, 1);
			this.AddPoint(369, 104, 1);
		}

		else if (level == 51) {
			// Level 51: one code-4, two code-3, two code-1 and two code-0 bugs.
			this.CreateBug(165.5, 269.5, 4);
			this.CreateBug(322.5, 198.5, 3);
			this.CreateBug(238.5, 129.5, 3);

			this.CreateBug(240, 506, 1);
			this.CreateBug(372, 680, 0);
			this.CreateBug(348, 536, 0);
			this.CreateBug(312, 368, 1);

			// The first fourteen calls, from (60, 104) to (108, 740), all take 1; later calls take
			// 0 except (48, 428) and the closing point.
			this.AddPoint(60, 104, 1);
			this.AddPoint(231, 43, 1);
			this.AddPoint(312, 92, 1);
			this.AddPoint(348, 56, 1);
			this.AddPoint(408, 92, 1);

			this.AddPoint(384, 248, 1);
			this.AddPoint(238, 262, 1);
			this.AddPoint(302, 306, 1);
			this.AddPoint(408, 260, 1);
			this.AddPoint(374, 356, 1);
			this.AddPoint(408, 380, 1);
			this.AddPoint(432, 692, 1);
			this.AddPoint(396, 740, 1);
			this.AddPoint(108, 740, 1);

			this.AddPoint(180, 680, 0);
			this.AddPoint(288, 644, 0);
			this.AddPoint(264, 596, 0);
			this.AddPoint(276, 548, 0);
			this.AddPoint(348, 416, 0);

			// This stretch includes a long spike out to (144, 584): the path goes (240, 404),
			// (132, 560), (144, 584), (156, 560) and back up to (252, 416).
			this.AddPoint(240, 404, 0);
			this.AddPoint(132, 560, 0);
			this.AddPoint(144, 584, 0);
			this.AddPoint(156, 560, 0);
			this.AddPoint(180, 500, 0);
			this.AddPoint(252, 416, 0);
			
			this.AddPoint(336, 428, 0);
			this.AddPoint(264, 560, 0);
			this.AddPoint(240, 644, 0);
			this.AddPoint(192, 632, 0);
			this.AddPoint(84, 740, 0);
			this.AddPoint(60, 632, 0);
			this.AddPoint(72, 512, 0);
			this.AddPoint(96, 434, 0);
			this.AddPoint(108, 260, 0);
			this.AddPoint(90, 368, 0);
			this.AddPoint(48, 428, 1);
			this.AddPoint(60, 104, 1);
			

		} else if (level == 52) {

			// Level 52: a code-301 pair on y 224, a code-101 pair on y 320 and code-201 bugs at
			// (216, 152) and (360, 182), plus codes 2, 1 and 3.
			this.CreateBug(204, 224, 301);
			this.CreateBug(252, 224, 301);

			this.CreateBug(360, 368, 2);
			this.CreateBug(324, 248, 1);
			this.CreateBug(282, 524, 2);
			this.CreateBug(346.5, 486.5, 3);
			this.CreateBug(108, 284, 2);

			this.CreateBug(270, 320, 101);
			this.CreateBug(324, 320, 101);

			this.CreateBug(216, 152, 201);
			this.CreateBug(360, 182, 201);

			// Two prongs hang from the top edge: (300, 80) down to (312, 140) and back up to (276,
			// 80), then (240, 68) down to (276, 140) and back up to (228, 80).
			this.AddPoint(372, 195, 0);
			this.AddPoint(360, 152, 0);

			this.AddPoint(324, 92, 0);
			this.AddPoint(300, 80, 0);
			this.AddPoint(316, 124, 0);
			this.AddPoint(312, 140, 0);
			this.AddPoint(276, 80, 0);
			this.AddPoint(240, 68, 0);

			this.AddPoint(276, 110, 0);
			this.AddPoint(276, 140, 0);
			this.AddPoint(228, 80, 0);
			this.AddPoint(156, 80, 0);
			this.AddPoint(216, 116, 0);
			this.AddPoint(216, 140, 0);
			this.AddPoint(156, 200, 0);
			this.AddPoint(72, 260, 0);
			this.AddPoint(48, 306, 0);

			this.AddPoint(86, 367, 0);
			this.AddPoint(156, 338, 0);
			this.AddPoint(168, 308, 0);
			this.AddPoint(168, 344, 0);
			this.AddPoint(107, 401, 0);
			this.AddPoint(132, 398, 0);

			this.AddPoint(192, 356, 0);
			this.AddPoint(192, 320, 0);
			this.AddPoint(210, 296, 0);
			this.AddPoint(240, 320, 0);
			this.AddPoint(264, 320, 0);
			this.AddPoint(252, 368, 0);

			this.AddPoint(234, 410, 0);
			this.AddPoint(144, 590, 0);
			this.AddPoint(210, 656, 0);
			this.AddPoint(384, 656, 0);

			// Only (432, 531) and (396, 200) take 1 in this level, separated by (408, 290), which
			// takes 0.
			this.AddPoint(432, 531, 1);
			this.AddPoint(408, 290, 0);
			this.AddPoint(396, 200, 1);
			this.AddPoint(420, 116, 0);
			this.AddPoint(408, 92, 0);
			this.AddPoint(372, 140, 0);
			this.AddPoint(372, 195, 0);

		} else if (level == 53) {

			// Level 53: codes 101 and 301 pair 24 apart, such as (348, 344) with (348, 368) and
			// (276, 272) with (252, 272).
			this.CreateBug(348, 344, 101);
			this.CreateBug(288, 332, 101);
			this.CreateBug(276, 272, 101);

			this.CreateBug(348, 368, 301);
			this.CreateBug(264, 356, 301);
			this.CreateBug(252, 272, 301);

			this.CreateBug(360, 128, 1);
			this.CreateBug(312, 212, 1);
			this.CreateBug(288, 452, 1);
			this.CreateBug(214.5, 429.5, 3);

			this.CreateBug(276, 416, 0);

			// 89 calls, all taking 0; the blank lines only group them, and the calls still form
			// one path from (225, 593) back to (225, 593).
			this.AddPoint(225, 593, 0);
			this.AddPoint(192, 504, 0);
			this.AddPoint(144, 491, 0);
			this.AddPoint(72, 464, 0);
			this.AddPoint(60, 398, 0);
			this.AddPoint(60, 345, 0);
			this.AddPoint(60, 266, 0);
			this.AddPoint(84, 292, 0);
			this.AddPoint(96, 332, 0);
			this.AddPoint(108, 345, 0);
			this.AddPoint(96, 372, 0);

			this.AddPoint(120, 385, 0);
			this.AddPoint(108, 411, 0);
			this.AddPoint(125, 416, 0);
			this.AddPoint(144, 398, 0);
			this.AddPoint(156, 425, 0);
			this.AddPoint(166, 404, 0);
			this.AddPoint(156, 372, 0);
			this.AddPoint(192, 352, 0);
			this.AddPoint(192, 319, 0);
			this.AddPoint(219, 306, 0);

			this.AddPoint(216, 266, 0);
			this.AddPoint(245, 260, 0);
			this.AddPoint(257, 239, 0);
			this.AddPoint(252, 213, 0);
			this.AddPoint(281, 198, 0);
			this.AddPoint(276, 173, 0);

			this.AddPoint(309, 162, 0);
			this.AddPoint(309, 111, 0);
			this.AddPoint(346, 80, 0);
			this.AddPoint(383, 101, 0);
			this.AddPoint(390, 133, 0);
			this.AddPoint(414, 133, 0);
			this.AddPoint(444, 146, 0);
			this.AddPoint(444, 186, 0);
			this.AddPoint(396, 173, 0);

			this.AddPoint(430, 209, 0);
			this.AddPoint(420, 226, 0);
			this.AddPoint(374, 193, 0);
			this.AddPoint(346, 193, 0);
			this.AddPoint(346, 213, 0);
			this.AddPoint(355, 265, 0);
			this.AddPoint(355, 292, 0);
			this.AddPoint(372, 299, 0);
			this.AddPoint(408, 292, 0);

			this.AddPoint(432, 305, 0);
			this.AddPoint(444, 345, 0);
			this.AddPoint(408, 319, 0);
			this.AddPoint(426, 345, 0);
			this.AddPoint(408, 345, 0);
			this.AddPoint(388, 314, 0);
			this.AddPoint(372, 332, 0);

			this.AddPoint(355, 345, 0);
			this.AddPoint(355, 367, 0);
			this.AddPoint(324, 438, 0);
			this.AddPoint(360, 464, 0);
			this.AddPoint(384, 478, 0);
			this.AddPoint(384, 504, 0);
			this.AddPoint(360, 517, 0);
			this.AddPoint(348, 531, 0);

			this.AddPoint(396, 557, 0);
			this.AddPoint(408, 597, 0);
			this.AddPoint(408, 623, 0);
			this.AddPoint(384, 663, 0);
			this.AddPoint(372, 623, 0);
			this.AddPoint(360, 650, 0);
			this.AddPoint(356, 601, 0);
			this.AddPoint(342, 610, 0);
			this.AddPoint(343, 572, 0);

			this.AddPoint(336, 557, 0);
			this.AddPoint(300, 544, 0);
			this.AddPoint(324, 511, 0);

			this.AddPoint(288, 517, 0);
			this.AddPoint(276, 531, 0);
			this.AddPoint(288, 584, 0);
			this.AddPoint(264, 623, 0);
			this.AddPoint(216, 636, 0);

			this.AddPoint(192, 636, 0);
			this.AddPoint(198, 690, 0);
			this.AddPoint(228, 676, 0);
			this.AddPoint(252, 670, 0);
			this.AddPoint(264, 690, 0);

			this.AddPoint(300, 716, 0);
			this.AddPoint(264, 716, 0);
			this.AddPoint(228, 716, 0);
			this.AddPoint(168, 716, 0);
			this.AddPoint(156, 663, 0);

			this.AddPoint(168, 610, 0);
			this.AddPoint(225, 593, 0);

		} else if (level == 54) {
			

			// Level 54: the code-301 bug at (180, 368) shares its coordinates with vertex (180,
			// 368) below, and the one at (270, 356) is 6 in x from vertex (264, 356).
			this.CreateBug(193.5, 198.5, 3);
			this.CreateBug(238.5, 561.5, 3);
			this.CreateBug(180, 368, 301);
			this.CreateBug(270, 356, 301);

			this.CreateBug(228, 464, 2);
			this.CreateBug(204, 272, 2);
			this.CreateBug(108, 176, 0);

			this.CreateBug(264, 128, 0);
			this.CreateBug(120, 512, 0);
			this.CreateBug(324, 500, 0);

			// Twelve calls: an upper loop through (264, 44), a waist at (264, 356) and (180, 368),
			// and a lower part whose four calls from (372, 404) to (168, 704) take 1.
			this.AddPoint(84, 296, 0);
			this.AddPoint(66, 134, 0);
			this.AddPoint(264, 44, 0);
			this.AddPoint(372, 224, 0);
			this.AddPoint(264, 356, 0);

			this.AddPoint(372, 404, 1);
			this.AddPoint(336, 560, 1);
			this.AddPoint(378, 680, 1);
			this.AddPoint(168, 704, 1);
			this.AddPoint(72, 500, 0);
			this.AddPoint(180, 368, 0);

			this.AddPoint(84, 296, 0);
		}

		else if (level == 55) {

			// Level 55: five code-301, three code-101, four code-201 and four code-0 bugs, and one
			// code-3 bug at (361.5, 213.5).
			this.CreateBug(168, 320, 301);
			this.CreateBug(252, 320, 301);
			this.CreateBug(174, 464, 301);
			this.CreateBug(126, 416, 301);
			this.CreateBug(60, 692, 301);

			this.CreateBug(294, 140, 101);
			this.CreateBug(240, 206, 101);
			this.CreateBug(162, 224, 101);

			this.CreateBug(361.5, 213.5, 3);

			this.CreateBug(198, 104, 0);
			this.CreateBug(84, 272, 0);
			this.CreateBug(276, 272, 0);

			this.CreateBug(132, 338, 201);
			this.CreateBug(168, 296, 201);
			this.CreateBug(312, 296, 201);
			this.CreateBug(384, 314, 201);

			this.CreateBug(180, 368, 0);

			// The path starts and ends at the lower-left tip (36, 740); the six calls from (312,
			// 315) to (114, 621) take 1 and all others take 0.
			this.AddPoint(36, 740, 0);
			this.AddPoint(78, 591, 0);
			this.AddPoint(102, 457, 0);
			this.AddPoint(108, 353, 0);
			this.AddPoint(150, 412, 0);
			this.AddPoint(168, 315, 0);
			this.AddPoint(132, 338, 0);
			this.AddPoint(90, 338, 0);
			this.AddPoint(48, 308, 0);
			this.AddPoint(36, 248, 0);
			this.AddPoint(60, 204, 0);
			this.AddPoint(96, 144, 0);
			this.AddPoint(144, 151, 0);
			this.AddPoint(144, 99, 0);
			this.AddPoint(192, 62, 0);
			this.AddPoint(240, 69, 0);
			this.AddPoint(288, 92, 0);
			this.AddPoint(288, 144, 0);
			this.AddPoint(342, 129, 0);
			this.AddPoint(384, 129, 0);

			this.AddPoint(408, 174, 0);
			this.AddPoint(420, 241, 0);
			this.AddPoint(390, 315, 0);
			this.AddPoint(360, 338, 0);
			this.AddPoint(312, 315,1);
			this.AddPoint(276, 397,1);
			this.AddPoint(228, 494,1);
			this.AddPoint(180, 561,1);
			this.AddPoint(144, 516,1);
			this.AddPoint(114, 621,1);
			this.AddPoint(89, 659, 0);
			this.AddPoint(36, 740, 0);
			
		} else if (level == 56) {
			// Level 56: codes 301 and 201 pair at x 84 and 168, each 201 bug 24 less in y; the
			// code-301 bug at (84, 368) shares its coordinates with vertex (84, 368).
			this.CreateBug(138, 248, 0);
			this.CreateBug(144, 374, 0);

			this.CreateBug(336, 416, 2);
			this.CreateBug(252, 404, 2);
			this.CreateBug(264, 332, 2);

			this.CreateBug(84, 368, 301);
			this.CreateBug(168, 296, 301);

			this.CreateBug(84, 344, 201);
			this.CreateBug(168, 272, 201);

			this.CreateBug(342, 462.5, 3);


			this.AddPoint(108, 440, 0);
			this.AddPoint(108, 404, 0);
			this.AddPoint(84, 368, 0);
			this.AddPoint(84, 272, 0);
			this.AddPoint(120, 212, 0);
			this.AddPoint(144, 176, 0);
			this.AddPoint(108, 176, 0);
			this.AddPoint(96, 152, 0);
			this.AddPoint(144, 140, 0);
			this.AddPoint(84, 140, 0);
			this.AddPoint(78, 164, 0);
			this.AddPoint(48, 143, 0);
			this.AddPoint(48, 104, 0);

			this.AddPoint(60, 92, 0);
			this.AddPoint(96, 104, 0);
			this.AddPoint(144, 92, 0);
			this.AddPoint(189, 74, 0);
			this.AddPoint(204, 104, 0);
			this.AddPoint(252, 128, 0);
			this.AddPoint(246, 164, 0);
			this.AddPoint(228, 134, 0);
			
			this.AddPoint(210, 128, 0);
			this.AddPoint(216, 146, 0);
			this.AddPoint(204, 176, 0);
			this.AddPoint(180, 212, 0);
			this.AddPoint(172, 296, 0);
			this.AddPoint(192, 332, 0);
			// Seven consecutive calls take 2, from (216, 344) to (390, 386); the blank lines
			// inside the run do not split it.
			this.AddPoint(216, 344,2);
			this.AddPoint(228, 296,2);
			this.AddPoint(252, 272,2);
			this.AddPoint(300, 284,2);
			this.AddPoint(312, 320,2);
			
			
			this.AddPoint(336, 356,2);
			this.AddPoint(390, 386,2);
			
			this.AddPoint(390, 404, 0);
			this.AddPoint(426, 440, 0);
			this.AddPoint(438, 500, 0);
			this.AddPoint(420, 524, 0);
			this.AddPoint(420, 440, 0);
			this.AddPoint(390, 440, 0);
			this.AddPoint(390, 476, 0);
			this.AddPoint(360, 536, 0);
			this.AddPoint(387, 564, 0);
			this.AddPoint(373, 628, 0);
			this.AddPoint(384, 644, 0);
			this.AddPoint(362, 676, 0);
			this.AddPoint(360, 686, 0);

			this.AddPoint(324, 686, 0);
			this.AddPoint(288, 686, 0);
			this.AddPoint(300, 650, 0);
			this.AddPoint(333, 643, 0);
			this.AddPoint(348, 572, 0);
			this.AddPoint(296, 520, 0);

			// Five calls from (276, 464) to (168, 596) take 1.
			this.AddPoint(276, 464,1);
			this.AddPoint(168, 464,1);
			this.AddPoint(168, 534,1);
			this.AddPoint(156, 560,1);
			this.AddPoint(168, 596,1);
			this.AddPoint(156, 632, 0);
			this.AddPoint(168, 644, 0);
			this.AddPoint(168, 680, 0);

			this.AddPoint(120, 680, 0);
			this.AddPoint(84, 680, 0);
			this.AddPoint(96, 644, 0);
			this.AddPoint(120, 632, 0);
			this.AddPoint(144, 590, 0);
			this.AddPoint(108, 440, 0);
			
		} else if (level == 57) {
			// Level 57: codes 201 and 301 pair 24 apart in x, as (210, 440) with (186, 440) and
			// (168, 572) with (144, 572).
			this.CreateBug(277.5, 513.5, 3);
			this.CreateBug(132, 189.5, 3);
			this.CreateBug(297.5, 310.5, 4);

			this.CreateBug(144, 302, 0);
			this.CreateBug(108, 428, 0);

			
			this.CreateBug(144, 356, 0);
			this.CreateBug(318, 596, 0);

			this.CreateBug(210, 440, 201);
			this.CreateBug(168, 572, 201);
			this.CreateBug(144, 572, 301);
			this.CreateBug(186, 440, 301);

			// The first nine calls and the closing call take 1; only the three bottom points,
			// (282, 620), (240, 716) and (60, 656), take 0.
			this.AddPoint(36, 272,1);
			this.AddPoint(102, 56,1);
			this.AddPoint(246, 140,1);
			this.AddPoint(204, 284,1);
			this.AddPoint(324, 188,1);

			this.AddPoint(420, 332,1);
			this.AddPoint(228, 428,1);
			this.AddPoint(408, 452,1);
			this.AddPoint(372, 638,1);
			this.AddPoint(282, 620, 0);
			this.AddPoint(240, 716, 0);
			this.AddPoint(60, 656, 0);
			this.AddPoint(36, 272,1);

		} else if (level == 58) {
			// Level 58: two code-4 and two code-3 bugs, codes 201 and 301 paired near the top,
			// (324, 224) and (348, 224) 24 apart in x, and one code-0 and one code-2 bug lower
			// down.
			this.CreateBug(230.5, 188, 4);
			this.CreateBug(273.5, 620, 4);
			this.CreateBug(325.5, 342.5, 3);
			this.CreateBug(154.5, 369.5, 3);

			this.CreateBug(228, 284, 201);
			this.CreateBug(324, 224, 201);

			this.CreateBug(240, 308, 301);
			this.CreateBug(348, 224, 301);

			this.CreateBug(348, 560, 0);

			this.CreateBug(168, 620, 2);

			// This level uses all three third-argument values: 1 on (60, 332), (89, 265), (102,
			// 632) and the closing call; 2 on the four calls from (266, 508) to (360, 716); 0
			// elsewhere.
			this.AddPoint(60, 332,1);
			this.AddPoint(89, 265,1);
			this.AddPoint(240, 314, 0);
			this.AddPoint(129, 170, 0);
			this.AddPoint(168, 80, 0);
			this.AddPoint(219, 126, 0);
			this.AddPoint(300, 80, 0);
			this.AddPoint(311, 209, 0);
			this.AddPoint(396, 248, 0);
			this.AddPoint(408, 296, 0);
			this.AddPoint(360, 428, 0);
			this.AddPoint(192, 428, 0);
			this.AddPoint(204, 536, 0);
			this.AddPoint(266, 508,2);

			this.AddPoint(402, 536,2);
			this.AddPoint(372, 612,2);
			this.AddPoint(360, 716,2);

			this.AddPoint(168, 692, 0);
			this.AddPoint(102, 632,1);
			this.AddPoint(85, 509, 0);
			this.AddPoint(60, 332,1);

		} else if (level == 59) {
			
			// Level 59 pairs bugs closely: codes 305 and 101 sit 18 apart in x at y 278 and 482,
			// and codes 307 and 109 sit 9 to 12 apart in y at x 204 and 252.
			this.CreateBug(228, 62, 1);
			this.CreateBug(372, 326, 1);
			this.CreateBug(216, 608, 1);

			// These four bugs, two code-301 and two code-201, lie inside x 267 to 285 and y 587 to
			// 623.
			this.CreateBug(267, 587, 301);
			this.CreateBug(273, 623, 301);
			this.CreateBug(285, 620, 201);
			this.CreateBug(280, 587, 201);

			this.CreateBug(162, 278, 305);
			this.CreateBug(222, 482, 305);

			this.CreateBug(144, 278, 101);
			this.CreateBug(204, 482, 101);

			this.CreateBug(330, 322, 306);
			this.CreateBug(342, 362, 306);

			this.CreateBug(315, 317, 202);
			this.CreateBug(336, 372, 202);

			this.CreateBug(204, 116, 307);
			this.CreateBug(252, 113, 307);

			this.CreateBug(204, 125, 109);
			this.CreateBug(252, 125, 109);

			// 33 calls; (252, 119) and (204, 122) lie within 6 units of the code-109 bugs at y
			// 125, and (162, 274) lies 4 from the code-305 bug at (162, 278).
			this.AddPoint(324, 236, 0);
			this.AddPoint(324, 164, 0);
			this.AddPoint(252, 119, 0);
			this.AddPoint(288, 92, 0);
			this.AddPoint(276, 44, 0);

			this.AddPoint(252, 24, 0);
			this.AddPoint(210, 24, 0);
			this.AddPoint(180, 47, 0);
			this.AddPoint(168, 83, 0);
			this.AddPoint(204, 122, 0);
			this.AddPoint(150, 152, 0);
			this.AddPoint(132, 236, 0);
			this.AddPoint(162, 274, 0);

			this.AddPoint(60, 266, 0);
			this.AddPoint(81, 500, 0);
			this.AddPoint(228, 488, 0);
			this.AddPoint(267, 583, 0);
			this.AddPoint(234, 575, 0);

			this.AddPoint(186, 581, 0);
			this.AddPoint(165, 587, 0);
			this.AddPoint(162, 608, 0);
			this.AddPoint(168, 638, 0);
			this.AddPoint(210, 647, 0);
			this.AddPoint(257, 644, 0);

			this.AddPoint(276, 620, 0);
			this.AddPoint(312, 635, 0);
			this.AddPoint(384, 596, 0);
			this.AddPoint(402, 536, 0);
			this.AddPoint(339, 366, 0);
			this.AddPoint(408, 344, 0);

			this.AddPoint(381, 290, 0);
			this.AddPoint(327, 311, 0);

			this.AddPoint(324, 236, 0);

		} else if (level == 60) {

			// Level 60: three code-301/202 pairs share x 132, 174 and 234, each 202 bug 30 less in
			// y; two code-301/201 pairs have y 470/494 and 464/488.
			this.CreateBug(60, 416, 101);
			this.CreateBug(120, 392, 101);
			this.CreateBug(214.5, 152, 3);

			this.CreateBug(192, 416, 0);
			this.CreateBug(252, 416, 0);
			this.CreateBug(156, 332, 0);

			this.CreateBug(132, 236, 301);
			this.CreateBug(174, 284, 301);
			this.CreateBug(234, 260, 301);

			this.CreateBug(192, 470, 301);
			this.CreateBug(282, 464, 301);
			this.CreateBug(234, 320, 2);

			this.CreateBug(192, 494, 201);
			this.CreateBug(288, 488, 201);

			this.CreateBug(132, 206, 202);
			this.CreateBug(174, 254, 202);
			this.CreateBug(234, 230, 202);
			
			this.CreateBug(205.5, 573.5, 3);
			this.CreateBug(216, 370.5, 4);

			// 84 calls, all taking 0; (192, 470) and (282, 464) below share their coordinates with
			// the code-301 bugs listed above.
			this.AddPoint(60, 405, 0);
			this.AddPoint(71, 333, 0);
			this.AddPoint(102, 309, 0);
			this.AddPoint(104, 374, 0);
			this.AddPoint(140, 417, 0);
			this.AddPoint(186, 530, 0);
			this.AddPoint(192, 470, 0);

			this.AddPoint(177, 429, 0);
			this.AddPoint(152, 367, 0);
			this.AddPoint(124, 357, 0);
			this.AddPoint(129, 309, 0);
			this.AddPoint(124, 224, 0);
			this.AddPoint(140, 155, 0);
			this.AddPoint(92, 98, 0);
			
			this.AddPoint(166, 116, 0);
			this.AddPoint(177, 104, 0);
			this.AddPoint(145, 44, 0);
			this.AddPoint(203, 68, 0);
			this.AddPoint(242, 97, 0);
			this.AddPoint(261, 111, 0);
			this.AddPoint(276, 139, 0);
			this.AddPoint(303, 142, 0);
			
			this.AddPoint(357, 182, 0);
			this.AddPoint(378, 212, 0);
			this.AddPoint(357, 224, 0);
			this.AddPoint(348, 236, 0);
			this.AddPoint(325, 224, 0);
			this.AddPoint(293, 200, 0);
			this.AddPoint(272, 200, 0);


			this.AddPoint(283, 212, 0);
			this.AddPoint(304, 236, 0);
			this.AddPoint(330, 248, 0);
			this.AddPoint(304, 260, 0);
			this.AddPoint(277, 248, 0);
			this.AddPoint(261, 224, 0);
			this.AddPoint(230, 248, 0);

			this.AddPoint(251, 273, 0);
			this.AddPoint(258, 299, 0);
			this.AddPoint(284, 313, 0);
			this.AddPoint(318, 289, 0);
			this.AddPoint(354, 262, 0);
			this.AddPoint(384, 248, 0);

			this.AddPoint(420, 275, 0);
			this.AddPoint(432, 303, 0);
			this.AddPoint(406, 283, 0);
			this.AddPoint(414, 310, 0);
			this.AddPoint(391, 292, 0);
			this.AddPoint(396, 316, 0);
			this.AddPoint(372, 303, 0);
			
			this.AddPoint(315, 312, 0);
			this.AddPoint(312, 330, 0);
			this.AddPoint(274, 344, 0);
			this.AddPoint(288, 378, 0);
			this.AddPoint(294, 425, 0);
			this.AddPoint(282, 464, 0);
			this.AddPoint(312, 521, 0);
			
			this.AddPoint(324, 548, 0);
			this.AddPoint(324, 589, 0);
			this.AddPoint(288, 623, 0);
			this.AddPoint(288, 698, 0);
			this.AddPoint(312, 698, 0);
			this.AddPoint(324, 725, 0);

			this.AddPoint(258, 725, 0);
			this.AddPoint(252, 664, 0);
			this.AddPoint(252, 616, 0);
			
			this.AddPoint(263, 594, 0);
			this.AddPoint(249, 578, 0);
			this.AddPoint(228, 608, 0);
			this.AddPoint(186, 636, 0);
			this.AddPoint(182, 657, 0);
			this.AddPoint(188, 716, 0);
		
			// The bottom edge runs along y 752 through (222, 752), (192, 752) and (144, 752), the
			// greatest y in this level; the middle point adds a vertex without bending the edge.
			this.AddPoint(216, 718, 0);
			this.AddPoint(222, 752, 0);
			this.AddPoint(192, 752, 0);
			this.AddPoint(144, 752, 0);
			this.AddPoint(132, 684, 0);
			this.AddPoint(132, 629, 0);
			this.AddPoint(156, 614, 0);
			this.AddPoint(156, 593, 0);
			
			this.AddPoint(168, 560, 0);
			this.AddPoint(180, 548, 0);
			this.AddPoint(113, 525, 0);
			this.AddPoint(81, 477, 0);
			this.AddPoint(60, 405, 0);
			
		}
	}
}
