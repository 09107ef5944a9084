/*
 * Looks up a fixed pair of integer thresholds for one campaign's level index and writes them into
 * a LevelInfo the caller passes in. The single method walks an if-else chain over indices 0 to 105
 * and picks the pair for the matching index. Any other index falls back to 1 and 1. No state is
 * kept between calls, so one instance can be shared and called in any order. The only effect of a
 * call is the two field writes on the given LevelInfo.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.model.LevelInfo;

/**
 * Implements ILevelStats with data alone: it has no fields. The two other stats classes below
 * follow the same shape with their own tables and fallback values.
 */
public class LevelStatsFirstCampaign implements ILevelStats {
    /**
     * Results come back only through info, never as a return value. info must be non-null, because
     * both field writes at the end run for every index and would throw NullPointerException on
     * null. aLevel is matched by exact equality against the keys 0 to 105, so a caller must pass a
     * number in that same numbering to get a listed row.
     */
    @Override
    public void SlicesOrLessNeededForStars(int aLevel, LevelInfo info) {
        // Fallback pair used when no branch matches, for a negative index or one above 105. Both
        // thresholds become 1, which is the only case in this class where the two values are
        // equal; every listed row has a first value strictly larger than the second.
        int for2stars = 1;
        int for3stars = 1;
        // The chain is searched top to bottom and the first equal index wins, so a duplicated
        // index placed further down would never be reached. Each branch assigns both variables, so
        // a matched index never keeps one fallback value. A new level needs its own else-if that
        // sets both.
        if (aLevel == 0) {
            // Example: aLevel 0 sets 4 and 2, so info.For2Stars ends as 4 and info.For3Stars ends
            // as 2.
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 1) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 2) {
            for2stars = 2;
            for3stars = 1;
        }else if (aLevel == 3) {
            for2stars = 2;
            for3stars = 1;
        }else if (aLevel == 4) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 5) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 6) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 7) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 8) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 9) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 10) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 11) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 12) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 13) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 14) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 15) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 16) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 17) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 18) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 19) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 20) {
            // Level 20 drops to 3 and 1 between rows of 6 and 7, so the values do not grow
            // steadily with the index. Code that adds or reorders rows cannot assume the table is
            // monotonic.
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel == 21) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 22) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 23) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 24) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 25) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 26) {
            for2stars = 8;
            for3stars = 6;
        }else if (aLevel == 27) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 28) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 29) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 30) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 31) {
            // Level 31 is one of the few rows whose two values differ by only one (3 and 2); most
            // rows are two or more apart.
            for2stars = 3;
            for3stars = 2;
        }else if (aLevel == 32) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 33) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 34) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 35) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 36) {
            for2stars = 8;
            for3stars = 5;
        }else if (aLevel == 37) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 38) {
            for2stars = 8;
            for3stars = 5;
        }else if (aLevel == 39) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 40) {
            for2stars = 8;
            for3stars = 5;
        }else if (aLevel == 41) {
            for2stars = 9;
            for3stars = 6;
        }else if (aLevel == 42) {
            for2stars = 8;
            for3stars = 5;
        }else if (aLevel == 43) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 44) {
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel == 45) {
            for2stars = 8;
            for3stars = 5;
        }else if (aLevel == 46) {
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel == 47) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 48) {
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel == 49) {
            for2stars = 8;
            for3stars = 4;
        }else if (aLevel == 50) {
            for2stars = 7;
            for3stars = 4;
        }else if (aLevel == 51) {
            for2stars = 9;
            for3stars = 5;
        }else if (aLevel == 52) {
            for2stars = 9;
            for3stars = 5;
        }else if (aLevel == 53) {
            for2stars = 9;
            for3stars = 5;
        }else if (aLevel == 54) {
            for2stars = 9;
            for3stars = 4;
        }else if (aLevel == 55) {
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel == 56) {
            for2stars = 9;
            for3stars = 5;
        }else if (aLevel == 57) {
            // Level 57 is the first row whose first value reaches 11; every earlier row stays at 9
            // or below.
            for2stars = 11;
            for3stars = 6;
        }else if (aLevel == 58) {
            for2stars = 11;
            for3stars = 6;
        }else if (aLevel == 59) {
            for2stars = 11;
            for3stars = 7;
        }else if (aLevel == 60) {
            for2stars = 11;
            for3stars = 6;
        }else if (aLevel == 61) {
            for2stars = 11;
            for3stars = 6;
        }else if (aLevel == 62) {
            for2stars = 11;
            for3stars = 7;
        }else if (aLevel == 63) {
            // Level 63 falls back to 3 and 1 right after a run of 11s, another point where a low
            // pair sits among high ones.
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel == 64) {
            for2stars = 11;
            for3stars = 5;
        }else if (aLevel == 65) {
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel == 66) {
            for2stars = 9;
            for3stars = 4;
        }else if (aLevel == 67) {
            for2stars = 2;
            for3stars = 1;
        }else if (aLevel == 68) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 69) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 70) {
            for2stars = 7;
            for3stars = 5;
        }else if (aLevel == 71) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 72) {
            for2stars = 2;
            for3stars = 1;
        }else if (aLevel == 73) {
            for2stars = 2;
            for3stars = 1;
        }else if (aLevel == 74) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 75) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 76) {
            for2stars = 8;
            for3stars = 5;
        }else if (aLevel == 77) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 78) {
            for2stars = 9;
            for3stars = 5;
        }else if (aLevel == 79) {
            for2stars = 9;
            for3stars = 5;
        }else if (aLevel == 80) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel == 81) {
            for2stars = 11;
            for3stars = 7;
        }else if (aLevel == 82) {
            for2stars = 11;
            for3stars = 7;
        }else if (aLevel == 83) {
            for2stars = 11;
            for3stars = 7;
        }else if (aLevel == 84) {
            for2stars = 11;
            for3stars = 7;
        }else if (aLevel == 85) {
            for2stars = 11;
            for3stars = 7;
        }else if (aLevel == 86) {
            for2stars = 7;
            for3stars = 4;
        }else if (aLevel == 87) {
            for2stars = 9;
            for3stars = 4;
        }else if (aLevel == 88) {
            for2stars = 8;
            for3stars = 4;
        }else if (aLevel == 89) {
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel == 90) {
            // Level 90 holds the largest pair in this table, 13 and 8; no other row has a first
            // value above 11 or a second above 7.
            for2stars = 13;
            for3stars = 8;
        }else if (aLevel == 91) {
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel == 92) {
            for2stars = 6;
            for3stars = 2;
        }else if (aLevel == 93) {
            for2stars = 6;
            for3stars = 2;
        }else if (aLevel == 94) {
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel == 95) {
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel == 96) {
            for2stars = 7;
            for3stars = 3;
        }else if (aLevel == 97) {
            for2stars = 5;
            for3stars = 1;
        }else if (aLevel == 98) {
            for2stars = 8;
            for3stars = 4;
        }else if (aLevel == 99) {
            for2stars = 6;
            for3stars = 2;
        }else if (aLevel == 100) {
            for2stars = 6;
            for3stars = 1;
        }else if (aLevel == 101) {
            for2stars = 7;
            for3stars = 3;
        }else if (aLevel == 102) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 103) {
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel == 104) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 105) {
            for2stars = 5;
            for3stars = 2;
        }
        // Both fields are overwritten on every call, matched or not, so any values info held
        // before are lost. Example: aLevel 106 matches no branch and writes 1 and 1; aLevel 90
        // writes 13 and 8.
        info.For2Stars = for2stars;
        // Written after For2Stars, so another thread reading info in between could see the new
        // first value with the old second one.
        info.For3Stars = for3stars;
    }
}
