/*
 * Confirmation screen for deleting one saved player, showing their name with a back button and a
 * delete button. Deleting blanks that player's stored records, achievements and name in Settings.
 * Every way out, whether back, delete or the system back action, goes through goToPlayerSelect, so
 * preferences are saved before PlayerSelect is shown.
 */
package com.talmezo.sliceice.screens;

import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Localization;
import com.talmezo.common.Settings;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;

public class PlayerDelete extends Screen {


    private Event eventBack = new Event() {
        @Override
        public void action() {
            goToPlayerSelect();
        }
    };

    /**
     * Reads plrIdToDelete when the button fires, after the constructor has set it. Each key is
     * suffixed with the id, e.g. player 2 clears "record_2", "record2_2", "recordkids_2" and
     * "achievements_2".
     */
    private Event eventDelete = new Event() {
        @Override
        public void action() {
            Settings.setPreference("record_"+plrIdToDelete, "");
            Settings.setPreference("record2_"+plrIdToDelete, "");
            Settings.setPreference("recordkids_"+plrIdToDelete, "");
            Settings.setPreference("achievements_"+plrIdToDelete, "");
            Assets.setPlayerName(plrIdToDelete, "");

            goToPlayerSelect();
        }
    };


    @Override
    public AdState showAds() {
        return AdState.Show;
    }

    private void goToPlayerSelect() {
        // Saving here persists the blanked preferences from eventDelete before the screen changes.
        Settings.savePreferences();
        Assets.singleton.ScreenManager.transitionFromLeftToRight(new PlayerSelect());
    }

    private final int plrIdToDelete;


    public PlayerDelete(int plrId) {
        plrIdToDelete = plrId;

        GameObjectSprite menubg;
        menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
        menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT,
                AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));


        // The top margin is 2% of the screen height plus the current ad height, so the title
        // starts below the ad area.
        final float topMargin = 0.02f * Values.height + getCurrentAdsHeight();

        // Text wraps at 80% of the screen width, leaving 10% on each side.
        float textWidth = Values.width - Values.width * 0.2f;

        final String plrName = Assets.getPlayerName(plrIdToDelete);

        GameObjectText deleteTitle = GameObjectText.createWrapped(Localization.getl("deletingplayer"),
                GameFont.ICE, textWidth, this, 2, false, 0.9f
        );
        deleteTitle.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.CENTER,
                AlignLayout.VerticalAlign.TopPx(topMargin), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));

        GameObjectText nameText= GameObjectText.createSingleLine(plrName,
                GameFont.ICE, this, 2, false
        , 0.9f);
        nameText.setLayout(new AlignLayout(menubg, deleteTitle, AlignLayout.HorizontalAlign.CENTER,
                AlignLayout.VerticalAlign.ToBottomOf(0.05f, 0), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));


        // The raw key is passed here with the flag set to true, while the title is looked up
        // through Localization first and passed with false.
        GameObjectText deleteText= GameObjectText.createWrapped("allwillbelost",
                GameFont.BLACK, textWidth, this, 2, true
                , 0.9f);
        deleteText.setLayout(new AlignLayout(menubg, nameText, AlignLayout.HorizontalAlign.CENTER,
                AlignLayout.VerticalAlign.ToBottomOf(0.1f, 0), AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));



        GameObjectSprite backBtn = new GameObjectSprite(AtlasAssets.GameAtlasRegion.BACKBUTTON, 0, this);
        backBtn.setLayout(new AlignLayout(menubg, AlignLayout.HorizontalAlign.Left(0.1f),
                AlignLayout.VerticalAlign.Bottom(0.05f), AlignLayout.SizeAlign.SpecifiedScreenPct(0.25f), AlignLayout.SizeAlign.KEEPRATIO));

        backBtn.setEvent(eventBack);

        GameObjectSprite deleteBtn = new GameObjectSprite(AtlasAssets.GameAtlasRegion.EXITBUTTON, 0, this);
        deleteBtn.setLayout(new AlignLayout(menubg, AlignLayout.HorizontalAlign.Right(0.1f),
                AlignLayout.VerticalAlign.Bottom(0.05f), AlignLayout.SizeAlign.SpecifiedScreenPct(0.25f), AlignLayout.SizeAlign.KEEPRATIO));

        deleteBtn.setEvent(eventDelete);
    }




    @Override
    public void goBack() {
        // The system back action leads to the same place as the back button.
        goToPlayerSelect();
    }


    @Override
    public void pause() {}


    @Override
    public void handleMenuPress() {}

    @Override
    public void update() {
        updateCam();
    }
}
