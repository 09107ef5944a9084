/*
 * Defines four worlds of one campaign as enum constants, each holding a world number, an optional
 * tutorial, an opening price and a three-star reward. A level number inside a world becomes a
 * larger running number by adding 15 per world before it. That number goes to the campaign's level
 * loader. Neighbouring worlds are found through the one-based world number, so constant order and
 * the numbers passed in must stay aligned.
 */
package com.talmezo.sliceice.model.world;

import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Model;

public enum SecondWorld implements IWorld {
    First(1, new Tutorial(GameTexture.INFOSEAL, "infoseals"), 0, 200),
    Second(2, new Tutorial(GameTexture.INFOICELUMP, null), 50, 300),
    Third(3, null, 100, 300),
    Fourth(4, null, 150, 300)
    ;
    @Override
    public int getAmountOfLevels(){
        return 15;
    }
    /**
     * Initialised after the constants, so values() is already filled; it counts the constants, 4.
     * It is static and not final.
     */
    public static int AMOUNT_OF_WORLDS = values().length;

    int mRewardFor3Stars;
    Tutorial mTutorial;
    int mPriceToOpen;
    int mWorldNo;

    SecondWorld(int worldNo, Tutorial aTutorial, int aPriceToOpen, int aRewardFor3Stars) {
        // Stored doubled: Second passes 300, so getRewardFor3Stars and getMoneyFor3Stars for
        // levels other than 0 return 600.
        mRewardFor3Stars = aRewardFor3Stars * 2;
        mTutorial = aTutorial;
        mWorldNo = worldNo;
        mPriceToOpen = aPriceToOpen;
    }

    @Override
    public Campaign getCampaign() {
        return Campaign.SecondCampaign;
    }

    @Override
    public IWorld[] getAllWorlds() {
        return SecondWorld.values();
    }

    @Override
    public SecondWorld getWorld(int world) {
        // World numbers are one-based, so 0 or 5 return null. That is how getNextWorld on the last
        // world and getPrevWorld on the first one yield null.
        int worldIndex = world - 1;
        if (worldIndex < 0 || worldIndex >= AMOUNT_OF_WORLDS) {
            return null;
        }
        return SecondWorld.values()[worldIndex];
    }

    @Override
    public void LoadCurrentLevel(Model model) {
        getCampaign().getLevelLoader(model).LoadLevel(getRealLevelNo(Model.getCurrentLevel()));
    }

    @Override
    public int getRealLevelNo(int level) {
        // Uses ordinal, not mWorldNo, so the offset follows declaration order. Example: Fourth
        // (ordinal 3) with level 4 gives 3*15+4 = 49.
        int w = ordinal();
        int reallevel = (w * 15) + level;
        return reallevel;
    }

    @Override
    public int getMaxAmountOfStars() {
        return getAmountOfLevels() * 3;
    }

    @Override
    public Tutorial hasTutorial(int currentLevel) {
        if (currentLevel == 1) {
            return mTutorial;
        } else {
            return null;
        }
    }

    @Override
    public int getMoneyFor3Stars(int level) {
        // Level 0 pays a flat 10 in every world. Other levels pay the doubled world reward.
        if (level == 0) {
            return 10;
        } else {
            return mRewardFor3Stars;
        }
    }

    @Override
    public int getMoneyForNormalCompletion(int stars, int level) {
        // Example: Third with 2 stars on level 3 earns ((3-1)+2)*10 = 40; level 0 earns nothing.
        if (level == 0)
            return 0;
        else
            return ((mWorldNo - 1) + stars) * 10;
    }

    @Override
    public int getAMOUNT_OF_WORLDS() {
        return AMOUNT_OF_WORLDS;
    }

    @Override
    public int getWorldNo() {
        return mWorldNo;
    }

    @Override
    public Tutorial getTutorial() {
        return mTutorial;
    }

    @Override
    public int getPriceToOpen() {
        return mPriceToOpen;
    }

    @Override
    public int getRewardFor3Stars() {
        return mRewardFor3Stars;
    }

    @Override
    public boolean isFirstWorld(){
        return getWorldNo() == 1;
    }

    @Override
    public IWorld getNextWorld(){
        return getWorld(getWorldNo() + 1);
    }

    @Override
    public IWorld getPrevWorld(){
        return getWorld(getWorldNo() - 1);
    }

    @Override
    public boolean isLastWorld(){
        return AMOUNT_OF_WORLDS == getWorldNo();
    }
}
