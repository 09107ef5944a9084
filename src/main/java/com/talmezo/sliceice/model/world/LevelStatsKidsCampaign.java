/*
 * Maps a level index of another campaign to two integer thresholds and stores them in a
 * caller-supplied LevelInfo, with the same if-else lookup shape as the other stats tables in this
 * package. Indices 0 to 60 have listed pairs; any other index keeps the fallback 1 and 1. The
 * method keeps no state, so calls can come in any order, and only the passed LevelInfo changes.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.model.LevelInfo;

public class LevelStatsKidsCampaign implements ILevelStats {
    /**
     * info must be non-null, because both of its fields are written after the chain for every
     * index. The chosen pair is returned only through those two fields.
     */
    @Override
    public void SlicesOrLessNeededForStars(int aLevel, LevelInfo info) {
        // Fallback for indices outside 0 to 60, negatives included. Here both values default to 1,
        // whereas the second campaign's table defaults to 2 and 1. Every listed row in this table
        // has a first value strictly larger than the second, so only the fallback yields an equal
        // pair.
        int for2stars = 1;
        int for3stars = 1;
        // Branches use exact equality and the first match wins, so a duplicated index further down
        // would never be selected. Each branch sets both variables, so a matched row never mixes
        // in a fallback value.
        if (aLevel== 0){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 1){
            // Level 1 pairs 4 with 1, a wider gap than level 0's 4 and 2 even though the first
            // values match. The two columns are set independently, not derived from each other.
            for2stars = 4;
            for3stars = 1;
        }else if (aLevel== 2){
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel== 3){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 4) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 5){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 6){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 7){
            for2stars = 4;
            for3stars = 3;
        }else if (aLevel == 8) {
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 9){
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel== 10){
            for2stars = 3;
            for3stars = 2;
        }else if (aLevel== 11){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel == 12) {
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel== 13){
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel== 14){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 15){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 16){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 17){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 18){
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel== 19){
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel== 20){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 21){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 22){
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel== 23){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 24){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 25){
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel== 26){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 27){
            for2stars = 4;
            for3stars = 3;
        }else if (aLevel== 28){
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel== 29){
            for2stars = 3;
            for3stars = 2;
        }else if (aLevel== 30){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 31){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 32){
            for2stars = 4;
            for3stars = 3;
        }else if (aLevel== 33){
            for2stars = 7;
            for3stars = 3;
        }else if (aLevel== 34){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 35){
            for2stars = 3;
            for3stars = 1;
        }else if (aLevel== 36){
            // Level 36 has the largest first value in this table, 8. Its second value, 4, ties the
            // highest with levels 25, 28 and 43.
            for2stars = 8;
            for3stars = 4;
        }else if (aLevel== 37){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 38){
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel== 39){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 40){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 41){
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel== 42){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 43){
            for2stars = 6;
            for3stars = 4;
        }else if (aLevel== 44){
            // Level 44 has the smallest listed first value, 2; every other listed row starts at 3
            // or more.
            for2stars = 2;
            for3stars = 1;
        }else if (aLevel== 45){
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel== 46){
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel== 47){
            for2stars = 3;
            for3stars = 2;
        }else if (aLevel== 48){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 49){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 50){
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel== 51){
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel== 52){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 53){
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel== 54){
            for2stars = 7;
            for3stars = 3;
        }else if (aLevel== 55){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 56){
            for2stars = 5;
            for3stars = 2;
        }else if (aLevel== 57){
            for2stars = 6;
            for3stars = 3;
        }else if (aLevel== 58){
            for2stars = 5;
            for3stars = 3;
        }else if (aLevel== 59){
            for2stars = 4;
            for3stars = 2;
        }else if (aLevel== 60){
            for2stars = 6;
            for3stars = 3;
        }
        // Example: aLevel 1 writes 4 and 1. aLevel 61 matches nothing and writes 1 and 1,
        // overwriting whatever info held.
        info.For2Stars = for2stars;
        info.For3Stars = for3stars;
    }
}
