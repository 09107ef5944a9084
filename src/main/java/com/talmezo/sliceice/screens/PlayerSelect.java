/*
 * Shows up to four player slots under a title and turns a tap into the current player before
 * moving on to MainMenu. The constructor lays out one slot for each stored name, plus a single
 * "Create new" slot for the first free id. A tap calls doSelectPlayer, which either asks for a
 * name through the libGDX text-input dialog or marks the choice DONE at once. The dialog callback
 * and update() share mSelectedId and mState: the callback writes them, and update() polls them
 * every frame to finish the selection.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.talmezo.common.Event;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Settings;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenTransition;
import com.talmezo.generated.AtlasAssets.GameAtlasRegion;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Player;

public class PlayerSelect extends Screen
{

	enum E_STATE
	{
		SELECTING,
		INPUT_NAME,
		DONE
	}

	/**
	 * Id (1 to 4) of the most recently tapped slot, read by update() once mState reaches DONE.
	 */
	protected int mSelectedId;
	protected E_STATE mState = E_STATE.SELECTING;



    /**
     * Each slot needs its own Event with the id fixed inside it; createSlot picks one of these by
     * player id.
     */
    private Event selectPlayer1 = new Event()
    {
        @Override
        public void action()
        {
            doSelectPlayer(1);
        }
    };
    private Event selectPlayer2 = new Event()
    {
        @Override
        public void action()
        {
            doSelectPlayer(2);
        }
    };
    private Event selectPlayer3 = new Event()
    {
        @Override
        public void action()
        {
            doSelectPlayer(3);
        }
    };
    private Event selectPlayer4 = new Event()
    {
        @Override
        public void action()
        {
            doSelectPlayer(4);
        }
    };

    private Event deletePlayer1 = new Event()
    {
        @Override
        public void action()
        {
            doDeletePlayer(1);
        }
    };
    private Event deletePlayer2 = new Event()
    {
        @Override
        public void action()
        {
            doDeletePlayer(2);
        }
    };
    private Event deletePlayer3 = new Event()
    {
        @Override
        public void action()
        {
            doDeletePlayer(3);
        }
    };
    private Event deletePlayer4 = new Event()
    {
        @Override
        public void action()
        {
            doDeletePlayer(4);
        }
    };

	/**
	 * Full-screen background at z -100; createSlot also passes it as the reference object for each
	 * slot's layout.
	 */
	GameObjectSprite menubg = new GameObjectSprite(GameTexture.MENU_BG, -100,this);
	
	
	public PlayerSelect()
	{
		menubg.setLayout(new AlignLayout(HorizontalAlign.LEFT, VerticalAlign.BOTTOM, SizeAlign.FILL, SizeAlign.FILL));


		float margin = Values.height * 0.02f;
		// The title starts below a 2% margin plus getCurrentAdsHeight(), so it clears the ad area.
		float scr_top = margin + getCurrentAdsHeight();
		
		GameObjectText titleText = GameObjectText.createSingleLine("playerselecttitle", GameFont.ICE,this,2, true,0.9f);
		titleText.setLayout(new AlignLayout(HorizontalAlign.CENTER, VerticalAlign.TopPx(scr_top), SizeAlign.MANUAL, SizeAlign.MANUAL));
		
		// Slots start 10% of the screen height below the title, and a further 20% is held back
		// before the height left over is shared out.
		float scr_cur = scr_top + titleText.getBoundingRectangle().getHeight() + Values.height * 0.1f;
        float scr_bottom = scr_cur + Values.height * 0.2f;

        int playerAmount = 4;
        float availlableHeight = Values.height - scr_bottom;
        // Slot height is a fraction of the screen height, e.g. height 1000, title height 80, no
        // ads: scr_cur = 20+80+100 = 200, scr_bottom = 400, (1000-400)/1000/4 = 0.15.
        float instanceHeight = availlableHeight / Values.height / playerAmount;


        // Starting from the title, each new slot is laid out below the one returned before it, so
        // the slots stack downward.
        GameObject prevPanel = titleText;
        boolean createCreated = false;
        // Stored names always get a slot, but only the first empty id gets a "Create new" slot,
        // e.g. names "A","","B","" give slots 1, 2 (create) and 3, and id 4 is skipped.
        for(int i=0;i<playerAmount;i++)
        {
            int playerId = i+1;
            String playerName = Assets.getPlayerName(playerId);
            if(playerName.length()!=0)
            {
                prevPanel = createSlot(playerName, playerId, prevPanel, scr_cur,instanceHeight);
            }
            else if(!createCreated)
            {
                createCreated = true;
                prevPanel = createSlot(playerName, playerId, prevPanel, scr_cur,instanceHeight);
            }
        }
	}

    /**
     * Slots with an empty name prompt for one; the dialog answers asynchronously, so mState
     * changes later in a callback rather than before this method returns.
     */
    private void doSelectPlayer(int id)
    {
        mSelectedId = id;
        String playerName = Assets.getPlayerName(id);
        if(playerName.length() == 0)
        {

            Gdx.input.getTextInput(new Input.TextInputListener()
            {
                @Override
                public void input (String name)
                {
                    // An empty answer falls back to "Player" plus the id.
                    if(name.length() == 0)
                    {
                        name = "Player"+id;
                    }

                    if(name.length() != 0)
                    {
                        // Characters other than ASCII letters and digits are removed and the
                        // result is cut to 8 characters, e.g. "Jo hn!!" becomes "John" and
                        // "abcdefghij" becomes "abcdefgh".
                        String regex = "[^0-9a-zA-Z]";
                        name = name.replaceAll(regex,"");
                        int maxEnd = 8;
                        if(name.length()<8)
                            maxEnd = name.length();
                        name = name.substring(0,maxEnd);

                        // If removing characters left nothing (input "!!"), the default name is
                        // used instead.
                        if(name.length() == 0)
                        {
                            name = "Player"+id;
                        }
                        // The name is stored and the preferences saved before DONE lets update()
                        // switch screens.
                        Assets.setPlayerName(id,name);
                        Settings.savePreferences();
                        mState = E_STATE.DONE;
                    }
                }

                @Override
                public void canceled ()
                {
                    // Cancelling leaves the slot empty and keeps the screen waiting for another
                    // tap.
                    mState = E_STATE.SELECTING;
                }
            }, "Enter name", "");

        }
        else
        {
            mState = E_STATE.DONE;
        }
    }

    private void doDeletePlayer(int playerId)
    {

        // PlayerDelete opens as a child screen with the id of the slot whose remove sprite was
        // tapped.
        Assets.singleton.ScreenManager.transitionFromRightToLeft(new PlayerDelete(playerId), ScreenTransition.TransitionType.Child);
    }

    /**
     * Panels take 1 - 0.05 - 0.25 = 0.70 of the screen width, leaving 0.25 for the remove sprite
     * drawn on the right, and sit 0.05 below prevPanel.
     */
    private GameObjectSprite createSlot(String playerName, int playerId, GameObject prevPanel, float currentY,float instanceHeight)
    {
        float margin = 0.05f;
        float widthRemoveFromParent = 0.25f;

        GameObjectSprite panel = new GameObjectSprite(GameAtlasRegion.ACHIEVEMENTICEGOLD, 0,this);

        if(prevPanel !=null)
            panel.setLayout(new AlignLayout(menubg, prevPanel, HorizontalAlign.Left(margin), VerticalAlign.ToBottomOf(0.05f, 0), SizeAlign.SpecifiedScreenPct(1.0f - margin - widthRemoveFromParent), SizeAlign.SpecifiedScreenPct(instanceHeight)));
        else
        {
            panel.setLayout(new AlignLayout(HorizontalAlign.Left(margin), VerticalAlign.TopPx(currentY), SizeAlign.SpecifiedScreenPct(1.0f - margin - widthRemoveFromParent), SizeAlign.SpecifiedScreenPct(instanceHeight)));
        }

        // Only ids 1 to 4 get a tap event; any other id leaves the panel without one.
        switch(playerId)
        {
            case 1:
                panel.setEvent(selectPlayer1);
                break;
            case 2:
                panel.setEvent(selectPlayer2);
                break;
            case 3:
                panel.setEvent(selectPlayer3);
                break;
            case 4:
                panel.setEvent(selectPlayer4);
                break;
        }

        // Filled slots show the name centred on the panel and a remove sprite, 0.25 of the screen
        // width, aligned to the panel's right edge and wired to that id's delete event.
        if(playerName.length() != 0)
        {
            GameObjectText nameText = GameObjectText.createSingleLine(playerName, GameFont.ICE,this,2, false,0.9f);
            nameText.setLayout(new AlignLayout(panel, HorizontalAlign.CENTER, VerticalAlign.CENTER,SizeAlign.MANUAL,SizeAlign.MANUAL));
            GameObjectSprite removeSprite = (GameObjectSprite)new GameObjectSprite(GameAtlasRegion.DISABLED,0,this).setLayout(new AlignLayout(menubg,panel,HorizontalAlign.Right(0), VerticalAlign.CENTER,SizeAlign.SpecifiedScreenPct(widthRemoveFromParent),SizeAlign.KEEPRATIO));
            switch(playerId)
            {
                case 1:
                    removeSprite.setEvent(deletePlayer1);
                    break;
                case 2:
                    removeSprite.setEvent(deletePlayer2);
                    break;
                case 3:
                    removeSprite.setEvent(deletePlayer3);
                    break;
                case 4:
                    removeSprite.setEvent(deletePlayer4);
                    break;
            }
        }
        else
        {
            GameObjectText nameText = GameObjectText.createSingleLine("Create new", GameFont.ICE,this,2, false,0.9f);
            nameText.setLayout(new AlignLayout(panel, HorizontalAlign.CENTER, VerticalAlign.CENTER,SizeAlign.MANUAL,SizeAlign.MANUAL));

        }
        return panel;
    }

    @Override
	public void goBack()
	{
		Assets.dispose(true);		
	}
	
	@Override
	public void pause()
	{
	}
	
	@Override
	public void handleMenuPress()
	{
	}
	
	@Override
	public void update()
	{
        // Polled every frame, so a DONE set from the dialog callback is picked up on the next
        // update and the chosen id becomes the current Player.
        if(mState == E_STATE.DONE)
        {
            Assets.setCurrentPlayer(new Player(mSelectedId));
            Assets.singleton.ScreenManager.transitionTopToBottom(new MainMenu());
        }

		updateCam();
	}

	@Override
	public AdState showAds()
	{
		return AdState.Hide;
	}
	

}
