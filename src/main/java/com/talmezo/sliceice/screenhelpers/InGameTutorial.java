/*
 * Runs a tutorial overlay on the in-game screen: an animated sprite at top-left with a black
 * multi-line hint placed below it. update advances a small state machine that swaps the hint based
 * on the model's slice count and level completion. render draws the text and the sprite. Touch
 * events are passed straight to the InGame screen's handlers.
 */
package com.talmezo.sliceice.screenhelpers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Values;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.AlignLayout.HorizontalAlign;
import com.talmezo.common.layouts.AlignLayout.SizeAlign;
import com.talmezo.common.layouts.AlignLayout.VerticalAlign;
import com.talmezo.sliceice.GameFont;
import com.talmezo.sliceice.graphics.TutorialAnimation;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.Player;
import com.talmezo.sliceice.screens.InGame;

public class InGameTutorial {

	Model mModel;
	Player mPlayer;
	InGame mInGameScreen;
	TutorialState mState;
	TutorialAnimation mTutAnim;
	GameObjectText blackText;
	float timeToNext;
	float mDeltaX;
	float mDeltaY;
	float mDeltaXoriginal;
	Vector2 mEmulatedTouch;

	public InGameTutorial(Player p, Model m, InGame inGameScreen) {
		mPlayer = p;
		mModel = m;
		mState = TutorialState.PlayerStart;
		mInGameScreen = inGameScreen;
		mTutAnim = new TutorialAnimation(Values.transform(200), Values.transform(10));

		mTutAnim.wsprite.setLayout(new AlignLayout(HorizontalAlign.Left(0.03f), VerticalAlign.Top(0.03f),
				SizeAlign.SpecifiedPct(0.6f), SizeAlign.KEEPRATIO));
		// Laid out now so blackText, positioned below this sprite, uses its final bounds.
		mTutAnim.wsprite.relayoutIfNeeded();
		blackText = GameObjectText.createMultiLine("", GameFont.BLACK, 0, 0, null, false, 0.52f);
		blackText.setLayout(new AlignLayout(null, mTutAnim.wsprite, HorizontalAlign.Left(0.1f),
				VerticalAlign.ToBottomOf(0.04f, 0), SizeAlign.MANUAL, SizeAlign.MANUAL));
		blackText.mVisible = true;
	}

	/**
	 * The first call shows the start text and moves to PlayerStarted. After the first slice, a
	 * completed level shows "great" and stays in PlayerStarted; otherwise the continue text shows
	 * and the state moves to PlayerContinue. From then on, only the animation advances.
	 */
	public void update() {

		mTutAnim.updateAnimation();

		if (mState == TutorialState.PlayerStart) {
			blackText.mVisible = true;
			blackText.setNewText(Values.getText("tutorialstart"));
			mState = TutorialState.PlayerStarted;
		} else if (mState == TutorialState.PlayerStarted) {
			if (mModel.getCurrentSlices() > 0) {

				if (mModel.levelCompleted()) {
					blackText.setNewText(Values.getText("great"));
				} else {
					blackText.setNewText(Values.getText("tutorialcontinue"));
					mState = TutorialState.PlayerContinue;
				}
			}
		}
	}

	public void render(SpriteBatch batch) {

		blackText.update();
		blackText.render(batch);
		mTutAnim.wsprite.render(batch);
	}

	public void onTouchUpEvent(Vector2 tPos, int pointer) {
		mInGameScreen.onTouchUpEventImpl(tPos, pointer);
	}

	public void onTouchEvent(Vector2 tPos, int t) {
		mInGameScreen.onTouchEventImpl(tPos, t);
	}

	public void onTouchDragEvent(Vector2 tPos, int t) {
		mInGameScreen.onTouchDragEventImpl(tPos, t);
	}

	enum TutorialState {
		PlayerStart, PlayerStarted, PlayerContinue, End
	}

}
