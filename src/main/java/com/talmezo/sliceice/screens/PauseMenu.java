/*
 * Builds the menu shown before a level starts or while one is paused, with level number, the
 * slices needed for three stars, the coin reward, a large continue button and bottom-row buttons.
 * Each button gets one of the Event fields, and most of them hand a new screen to the shared
 * ScreenManager. The constructor's `paused` flag decides whether continue opens a fresh InGame or
 * returns to the parent screen. Static gradient helpers tint background sprites by the current
 * Model graphics mode, and the music starts in the constructor and resume and stops in pause.
 */
package com.talmezo.sliceice.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.talmezo.common.Event;
import com.talmezo.common.GameObjectSprite;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.LanguageHandler;
import com.talmezo.common.Layer;
import com.talmezo.common.Localization;
import com.talmezo.common.Settings;
import com.talmezo.common.Values;
import com.talmezo.common.animation.SizeAnimator;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenManager;
import com.talmezo.common.screens.SubScreen;
import com.talmezo.generated.AtlasAssets;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.SoundManager;
import com.talmezo.sliceice.model.LevelInfo;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.world.FirstWorld;
import com.talmezo.sliceice.model.world.Tutorial;

public class PauseMenu extends SubScreen {
    Event info = new Event() {
        public void action() {
            Assets.singleton.ScreenManager.transitionToSubScreen(new Info());
        }
    };

    /**
     * Steps the shared Settings through three states on each press, then matches playback to the
     * music flag it ends up with.
     */
    Event soundstoggle = new Event() {
        public void action() {

            // Cycles: music off, then sounds off, then both back on
            if (Settings.getMusicEnabled()) {
                // Inside this branch music is on, so the expression evaluates to false and turns
                // music off.
                Settings.setMusicEnabled(!Settings.getMusicEnabled() ? true : false);
            } else if (Settings.getSoundsEnabled()) {
                // Reached only with music already off and sounds on, so this turns sounds off.
                Settings.setSoundsEnabled(!Settings.getSoundsEnabled() ? true : false);
            } else {
                Settings.setSoundsEnabled(true);
                Settings.setMusicEnabled(true);
            }

            // Music is stopped or restarted from the final flag, so all three states leave
            // playback consistent with Settings.
            if (!Settings.getMusicEnabled())
                SoundManager.stopAllMusicStatic();
            else
                SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
        }
    };

    Event openachievements = new Event() {
        public void action() {
            Assets.singleton.ScreenManager.transitionToSubScreen(new Achievements());
        }
    };

    Event selectlevel = new Event() {
        public void action() {
            Assets.singleton.ScreenManager.transitionLeftToRightBackwards(new SelectLevel());
        }
    };

    /**
     * Moves the Model to the next level only when the current player has it unlocked, then always
     * opens InGame, so a locked next level replays the current one.
     */
    Event nextlevel = new Event() {
        public void action() {


            final int nextLevel = Model.getCurrentLevel() + 1;

            if (Assets.getCurrentPlayer().isLevelOpened(Model.getCurrentWorld(), nextLevel)) {
                // Wraps past the world's last level, e.g. a world of 20 levels at level 20 gives
                // nextLevel 21, which exceeds 20, so play goes to level 1 of the next world.
                if (Model.getCurrentWorld().getAmountOfLevels() < nextLevel) {
                    Model.setLevel(1);
                    Model.setWorld(Model.getCurrentWorld().getNextWorld());
                } else {
                    Model.setLevel(Model.getCurrentLevel() + 1);
                }
            }

            Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(InGame.getInGame());
        }
    };

    Event openshop = new Event() {
        public void action() {
            Assets.singleton.ScreenManager.transitionToSubScreen(new Shop());
        }
    };

    Event retrylevel = new Event() {
        public void action() {

            // Passes whether the current level number is 0 to InGame.getInGame.
            Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(InGame.getInGame(Model.getCurrentLevel() == 0));
        }
    };

    @Override
    public Screen.AdState showAds() {
        return Screen.AdState.Show;
    }

    @Override
    public Screen createNewDefaultParent() {
        return new MainMenu();
    }

    /**
     * Layout is chained: most text and sprites are positioned relative to the one created before
     * them, so changing creation order or a referenced object moves everything below it.
     */
    public PauseMenu(boolean paused) {
        GameObjectSprite menubg;
        menubg = new GameObjectSprite(GameTexture.MENU_BG, -100, this);
        menubg.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.LEFT,
                AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL));

        AddGradient(menubg, this);

        final float buttonMargin = 0.02f;
        final float buttonSize = 0.15f;
        final GameFont upperFont = GameFont.BLACK;

        // Chooses the title's top offset by screen height and then doubles it, e.g. a height of
        // 800 picks 100, giving 200 px, and heights of 1000 or more keep 140, giving 280 px.
        float logoY = 140;

        if (Values.height < 400)
            logoY = 1.0f;
        else if (Values.height < 600)
            logoY = 30.0f;
        else if (Values.height < 1000)
            logoY = 100.0f;


        logoY *= 2.0f;

        final String nextText = "next";

        GameObjectText next = GameObjectText.createSingleLine(nextText, GameFont.ICE, 10f, 10f, this, true,
                LanguageHandler.getRealScale(1.4f, 1.35f));
        next.setLayout(new AlignLayout(menubg, AlignLayout.HorizontalAlign.CENTER,
                AlignLayout.VerticalAlign.TopPx(logoY), AlignLayout.SizeAlign.MANUAL,
                AlignLayout.SizeAlign.MANUAL));

        final float fontSize = 0.6f;


        // The localized "levelno" string has its "%s" replaced with the current level number.
        final String levelnoTxt = Localization.getl("levelno").replace("%s", String.valueOf(Model.getCurrentLevel()));
        GameObjectText levelno = GameObjectText.createSingleLine(levelnoTxt, upperFont, 10f, 10f, this,
                false, fontSize);
        levelno.setLayout(new AlignLayout(menubg, next, AlignLayout.HorizontalAlign.CENTER,
                AlignLayout.VerticalAlign.ToBottomOf(0.05f, 0), AlignLayout.SizeAlign.MANUAL,
                AlignLayout.SizeAlign.MANUAL));

        final String for3Stars = String.valueOf(LevelInfo.getSlicesFor3stars(Model.getCurrentWorld(), Model.getCurrentLevel()));
        final String forstarsTxt = Localization.getl("for3stars").replace("%s", for3Stars);
        GameObjectText forstars = GameObjectText.createSingleLine(forstarsTxt, upperFont, 10f, 10f, this,
                false, fontSize)
                .setLayoutDefault(menubg, levelno, AlignLayout.HorizontalAlign.CENTER,
                        AlignLayout.VerticalAlign.ToBottomOf(0.03f, 0));


        final String rewardfor3Stars = String.valueOf(Model.getCurrentWorld().getMoneyFor3Stars(Model.getCurrentLevel()));
        // Unlike the strings above, the coin amount is appended to the end of the localized text
        // instead of replacing a placeholder.
        final String rewardforstarsTxt = Localization.getl("rewardfor3stars") + rewardfor3Stars;
        GameObjectText rewardforstars = GameObjectText.createMultiLine(rewardforstarsTxt,
                upperFont, this, 3, false, BitmapFont.HAlignment.CENTER,
                LanguageHandler.getRealScale(fontSize, 0.5f))
                .setLayoutDefault(menubg, forstars, AlignLayout.HorizontalAlign.CENTER,
                        AlignLayout.VerticalAlign.ToBottomOf(0.03f, 0));

        // A coin icon sits to the right of the reward text, at 1.5 times its height, with its
        // width kept in proportion.
        new GameObjectSprite(AtlasAssets.GameAtlasRegion.FISUKOLIKKO1, 2, this).setLayout(
                new AlignLayout(rewardforstars, AlignLayout.HorizontalAlign.ToRightOf(0.01f, 0), AlignLayout.VerticalAlign.CENTER, AlignLayout.SizeAlign.KEEPRATIO,
                        AlignLayout.SizeAlign.SpecifiedPct(1.5f)));

        float continueSize = 0.42f;

        // Screens under 600 px tall get a smaller continue button, 0.36 instead of 0.42.
        if (Values.height < 600) continueSize = 0.36f;


        // Placed under the reward text rather than under the background sprite, so it follows
        // wherever that text ends up.
        GameObjectSprite continueButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.PLAYBUTTON
                , 0, this).setLayout(new AlignLayout(null, rewardforstars, AlignLayout.HorizontalAlign.CENTER,
                AlignLayout.VerticalAlign.ToBottomOf(0.06f, 0), AlignLayout.SizeAlign.SpecifiedPct(continueSize),
                AlignLayout.SizeAlign.KEEPRATIO));

        // Before a level (not paused) continue opens a fresh InGame; when paused, continue goes
        // back to the running level.
        if (!paused) {
            continueButton.setEvent(new Event() {
                public void action() {
                    Assets.singleton.ScreenManager.transitionLeftToRightNewTopScreen(InGame.getInGame());
                }
            });
        } else {
            // gobacktoparent is inherited and returns to the screen this menu was opened over.
            continueButton.setEvent(gobacktoparent);
        }


        final GameObjectSprite achievements = new GameObjectSprite(AtlasAssets.GameAtlasRegion.ACHIEVBUTTON
                , 0, this);
        achievements.setLayout(new AlignLayout(null, null,
                AlignLayout.HorizontalAlign.Right(0.27f), AlignLayout.VerticalAlign.Bottom(buttonMargin),
                AlignLayout.SizeAlign.SpecifiedScreenPct(0.2f), AlignLayout.SizeAlign.KEEPRATIO));
        achievements.setEvent(openachievements);
        achievements.setAnimator(new SizeAnimator(2.0f, 0.1f), true);

        final GameObjectSprite shop = new GameObjectSprite(AtlasAssets.GameAtlasRegion.FISUKOLIKKO1
                , 0, this);
        shop.setLayout(new AlignLayout(null, null,
                AlignLayout.HorizontalAlign.Left(0.27f), AlignLayout.VerticalAlign.Bottom(buttonMargin),
                AlignLayout.SizeAlign.SpecifiedScreenPct(0.2f), AlignLayout.SizeAlign.KEEPRATIO));
        shop.setEvent(openshop);
        shop.setAnimator(new SizeAnimator(2.0f, 0.1f), true);

        GameObjectSprite exitButton = new GameObjectSprite(AtlasAssets.GameAtlasRegion.MENUBUTTON
                , 0, this);
        exitButton.setLayout(new AlignLayout(AlignLayout.HorizontalAlign.Right(buttonMargin),
                AlignLayout.VerticalAlign.Bottom(buttonMargin), AlignLayout.SizeAlign.SpecifiedScreenPct(buttonSize),
                AlignLayout.SizeAlign.KEEPRATIO));
        exitButton.setEvent(selectlevel);

        // The help button opens the current world's tutorial.
        GameObjectSprite getLevelHelp = new GameObjectSprite(AtlasAssets.GameAtlasRegion.BUTTONHELP, 0, this).setLayout(
                new AlignLayout(AlignLayout.HorizontalAlign.Left(buttonMargin),
                        AlignLayout.VerticalAlign.Bottom(buttonMargin), AlignLayout.SizeAlign.SpecifiedScreenPct(buttonSize),
                        AlignLayout.SizeAlign.KEEPRATIO));
        getLevelHelp.setEvent(new Event() {
            @Override
            public void action() {
                Tutorial inWorld = Model.getCurrentWorld().getTutorial();

                // Fall back to the first world's tutorial when the current world has none
                if (inWorld != null) {
                    ScreenManager.ScreenManager.transitionToSubScreen(new TutorialScreen(inWorld));
                } else {
                    ScreenManager.ScreenManager.transitionToSubScreen(new TutorialScreen(FirstWorld.First.getTutorial()));
                }
            }
        });

        // Music starts whenever the menu is built, even if a sound toggle turned it off earlier.
        SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
    }

    /**
     * Original mode resets the background to opaque white, Sunset adds the gradient overlays, and
     * any other mode leaves the sprite unchanged.
     */
    public static void AddGradient(GameObjectSprite menubg, Screen screen) {

        if (Model.getCurrentMode() == Model.GraphicsMode.Original) {
            menubg.mSprite.setColor(1, 1, 1, 1);
        } else if (Model.getCurrentMode() == Model.GraphicsMode.Sunset) {

            ForceAddGradient(menubg, screen);
        }
    }

    /**
     * Adds two full-screen sunset gradients, one with 102 and one with -98 as the constructor's
     * second argument, where the background uses -100. They are drawn at alphas 0.2 and 0.4, and
     * the background is tinted warm. It does this regardless of graphics mode, so callers that
     * want the mode check should use AddGradient.
     */
    public static void ForceAddGradient(GameObjectSprite menubg, Screen screen) {

        {
            GameObjectSprite menubgGradient = new GameObjectSprite(AtlasAssets.GameAtlasRegion.GRADIENTSUNSET, 102, screen).setLayout(
                    new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL
                    ));
            menubgGradient.mSprite.setColor(1, 1, 1, 0.2f);

            GameObjectSprite menubgGradient2 = new GameObjectSprite(AtlasAssets.GameAtlasRegion.GRADIENTSUNSET, -98, screen).setLayout(
                    new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.BOTTOM, AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.FILL
                    ));
            menubgGradient2.mSprite.setColor(1, 1, 1, 0.4f);


            menubg.mSprite.setColor(1, 0.95f, 0.7f, 1);
        }
    }


    /**
     * Tints a column of background sprites for the current mode. Only Sunset adds an overlay, a
     * single GRADIENTSUNSET2 sprite whose height scales with the number of sprites, e.g. 3
     * backgrounds give SpecifiedPct(3), starting one screen height above the top.
     */
    public static void AddGradients(GameObjectSprite[] menubg, Layer layer, Screen screen) {
        if (Model.getCurrentMode() == Model.GraphicsMode.Original) {
        } else if (Model.getCurrentMode() == Model.GraphicsMode.Sunset) {
            for (int i = 0; i < menubg.length; i++) {
                menubg[i].mSprite.setColor(1, 0.8f, 0.7f, 1);
            }
            GameObjectSprite menubgGradient = new GameObjectSprite(AtlasAssets.GameAtlasRegion.GRADIENTSUNSET2, 102, false, false, screen).setLayout(
                    new AlignLayout(AlignLayout.HorizontalAlign.LEFT, AlignLayout.VerticalAlign.TopPx(-Values.height), AlignLayout.SizeAlign.FILL, AlignLayout.SizeAlign.SpecifiedPct(menubg.length)
                    ));
            menubgGradient.mSprite.setColor(1, 1, 1, 0.2f);

        } else if (Model.getCurrentMode() == Model.GraphicsMode.Green) {
            for (int i = 0; i < menubg.length; i++) {
                menubg[i].mSprite.setColor(0.8f, 1.0f, 0.8f, 1);
            }
        }
    }

    @Override
    public void update() {
        // The camera is refreshed every frame.
        updateCam();
    }

    @Override
    public void resume() {
        super.resume();

        SoundManager.GameMusic.SLICE_ICE_MUSIC.play();
    }

    @Override
    public void pause() {

        // Stops all music while the app is paused, and resume starts the game track again.
        SoundManager.stopAllMusicStatic();
    }


    @Override
    public void handleMenuPress() {
    }
}
