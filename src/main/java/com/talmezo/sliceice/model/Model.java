/*
 * Holds the state of one level: the ice floe, drowning pieces, creatures, items, powerup counters
 * and score. Static fields keep the world and level selection across levels. Each frame, update
 * ticks powerups, advances drowning floes and creatures, then runs the queued and delayed events.
 * When the mesh changed, it also rechecks penguins, edge rocks and obstacles. Callers pick a world
 * or level with the static setters and then call loadCurrentLevel. That method clears the old
 * level, loads the new one and records the starting area and counts used by scoring and the
 * completion stats.
 */
package com.talmezo.sliceice.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.DelayedEvent;
import com.talmezo.common.Event;
import com.talmezo.common.Layer;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.common.screens.Screen;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.graphics.IceCube;
import com.talmezo.sliceice.model.creatures.Creatures;
import com.talmezo.sliceice.model.items.Items;
import com.talmezo.sliceice.model.world.Campaign;
import com.talmezo.sliceice.model.world.FirstWorld;
import com.talmezo.sliceice.model.world.IWorld;

import java.util.ArrayList;

public class Model {
	/**
	 * Assigned in the constructor, so it points at the most recently constructed Model.
	 */
	public static Model CurrentModel;
	
	/**Graphics modes in campaigns*/
	public static enum GraphicsMode {Original,Sunset,Green};
	public static enum GameState {Running,YouLose,YouWin}
	
	/**
	 * Static, so the selection outlives any Model instance; it starts at level 1 of
	 * FirstWorld.First.
	 */
	private static int mCurrentLevel = 1;
	private static IWorld mCurrentWorld = FirstWorld.First;
	private int mCurSlices;
	
	/**Get the campaign of the current world.*/
	public static Campaign getCurrentCampaign(){ return mCurrentWorld.getCampaign(); }
	public static IWorld getCurrentWorld(){ return mCurrentWorld; }
	/**Get current world's no.*/
	public static int getCurrentWorldNo() { return mCurrentWorld.getWorldNo(); }
	/**Get current level.<br>
	 * To load it, use loadCurrentLevel()*/
	public static int getCurrentLevel(){ return mCurrentLevel; }
	public static void setWorld(IWorld world){ mCurrentWorld = world; }
	/**Changes to campaigns 1st world.<br>
	 * Doesn't load the level!<br>
	 * To load the level, use loadCurrentLevel()*/
	public static void setCampaign(Campaign campaign){ mCurrentWorld = campaign.getFirstWorld(); }
	/**Sets current mCurrentLevel no.<br>
	 * To load the level, use loadCurrentLevel()*/
	public static void setLevel(int level){ mCurrentLevel = level; }
	
	/**Actions run at the end of the current update.*/
	ArrayList<Event> mEvents;
	ArrayList<DelayedEvent> mEventsDelayed;
	public String mCurrentNotifyText;
	/**Powerups are counted in cycles. 50 cycles = 1s*/
	public static int POWERSUPS_SIZE = ShopItem.values().length;
	public static ShopItem[] SHOP_ITEMS = ShopItem.values();
	/**
	 * One counter per ShopItem, indexed by ordinal, holding the update cycles left; 0 means the
	 * powerup is inactive.
	 */
	public long[] mPowerupRemaining = new long[POWERSUPS_SIZE];
	/**
	 * Set to true when a powerup starts, expires or a fish powerup ticks; nothing in this class
	 * sets it back to false.
	 */
	public boolean mPowerupsJustChanged = false;
	private boolean mDrowningIceFlowAdded;
	public Vector2 mFishPosition = new Vector2();
	public IceFloe mIcefloe;
	public Creatures mCreatures;
	public Items mItems;
	public GameState mGameState;
	public ArrayList<IceFloeDrowning> mDrowningFloes;
	float mCurScore;
	public float mCurrentArea;
	public float mStartArea;
	public float mStartAreaRocksAmount;
	public int mStartSeals;
	public int mStartXplodes;
	/**Counters for achievements.<br>
	 * Save them right after mission and reset to zero.*/
	public int mPenguinsSingCount;
	public int mPowerupsUsedCount;
	/**Tries to slice the iceflowe.*/
	IceSplitter mIceSplitter;
	int mXplodedAmount;
	
	/**
	 * One-shot read: returns whether a drowning floe was added since the last call, then clears
	 * the flag.
	 */
	public boolean getAndResetDrowningIceFlowAdded() {
		boolean retval = mDrowningIceFlowAdded;
		mDrowningIceFlowAdded = false;
		return retval;
	}
	/**Used to monitor game states ingame and outside of game (in menus).*/
	public Model() {
		CurrentModel = this;
		mCurrentNotifyText = null;
		
		mEvents = new ArrayList<Event>();
		mEventsDelayed = new ArrayList<DelayedEvent>();		
		mIcefloe = new IceFloe();
		mCreatures = new Creatures();
		mItems = new Items();
		
		mGameState = GameState.Running;
		
		//Loaders
		Campaign.KidsCampaign.initLevelLoader(this);
		Campaign.FirstCampaign.initLevelLoader(this);
		Campaign.SecondCampaign.initLevelLoader(this);
		
		mIceSplitter = new IceSplitter(this);
		mDrowningFloes = new ArrayList<IceFloeDrowning>();
		mDrowningIceFlowAdded = false;
		mXplodedAmount = 0;
	}
	
	public void update(boolean iceFloeMeshChanged,Screen screen,Layer rockLayer) {
		handlePowerups();
				
		//UPDATE STUFF
		//Update drowining iceflowe
		for(int i=0; i<mDrowningFloes.size(); i++) {
			IceFloeDrowning drowningFloe = mDrowningFloes.get(i);
			drowningFloe.update();
			if(drowningFloe.isFinished()) {
				drowningFloe.dispose();
				mDrowningFloes.remove(drowningFloe);
				i--;
			}
		}
		
		mCreatures.update(mIcefloe);
		
		// The size is re-read on each pass, so an action queued by another action still runs in
		// this same update before the clear.
		for(int i=0; i<mEvents.size(); i++) {
			mEvents.get(i).action();
		}
		mEvents.clear();
		
		final int s = mEventsDelayed.size();
		float time;
		if(s > 0){
			// The frame time is capped at 0.1 s, so after a long stall each delayed event advances
			// at most 0.1 s.
			time = Math.min(Gdx.graphics.getDeltaTime(), 0.1f);
			// Walking backwards lets remove(i) run without shifting the entries not yet visited.
			for(int i=(s-1); i >= 0; i--) {
				if(mEventsDelayed.get(i).advanceAndActivateIfReady(time)) mEventsDelayed.remove(i);
			}
		}
		
		// Penguin, rock and obstacle checks and the area measurement happen only on frames where
		// the floe's mesh changed.
		if(iceFloeMeshChanged){
			mCreatures.findPenguinsNotOnIceFloe(mIcefloe,mDrowningFloes);
			mIcefloe.updateEdgeRocks(rockLayer);
			mCurrentArea = mIcefloe.getAreaSize();
			mItems.updateObstacles(rockLayer, false);
		}
	}

	/**
	 * Only calls with isSlice count toward the slice total. Explosion particles are skipped once
	 * the game is lost.
	 */
	public void addDrowningIceFloe(ArrayList<PolyPoint> drowningPoints, boolean isSlice) {
		//Add drowning ice floe
		IceFloeDrowning newDrowningFloe = new IceFloeDrowning(mIcefloe,drowningPoints);
		mDrowningFloes.add(newDrowningFloe);
		
		if(isSlice) mCurSlices += 1;
		mDrowningIceFlowAdded = true;
		
		//Make particles
		if(mGameState != GameState.YouLose) IceCube.createIceCubeExplosion(newDrowningFloe);
	}
	
	/**
	 * Replaces one drowning floe with two; unlike addDrowningIceFloe it never counts a slice.
	 */
	public void splitDrowningIceFloe(IceFloeDrowning drowningFloe, ArrayList<PolyPoint> drowningPoints1, ArrayList<PolyPoint> drowningPoints2) {
		//Remove old one
		drowningFloe.dispose();
		mDrowningFloes.remove(drowningFloe);
		//Add two new drowning ice floes
		IceFloeDrowning newDrowningFloe = new IceFloeDrowning(mIcefloe,drowningPoints1);
		IceFloeDrowning newDrowningFloe2 = new IceFloeDrowning(mIcefloe,drowningPoints2);
		mDrowningFloes.add(newDrowningFloe);
		mDrowningFloes.add(newDrowningFloe2);
		mDrowningIceFlowAdded = true;
	}
	
	public float getCurrentScore() {return mCurScore;}
	/**
	 * mCurScore is measured against a 70% target, so multiplying by 70 gives the percent of the
	 * start area cut away.
	 */
	public float getPercentageSliced(){
		return mCurScore*70;
	}
	public int getCurrentSlices(){ return mCurSlices; }
	/**
	 * Example: start area 100 and current area 35 give 65 cut, so the score is 65/70 ≈ 0.93 and
	 * getPercentageSliced returns 65.
	 */
	public void calculateCurrentScore(){
		float targetScore = 0.7f;
		float curAreaCut = mStartArea-mCurrentArea;
		mCurScore = curAreaCut/(mStartArea*targetScore);
	}
	public boolean isLevelAreaCut() {
		// Strictly more than 70% of the starting area must be gone.
		return (mCurScore > 1);
	}
	public boolean levelCompleted() {
		return  isLevelAreaCut() && mGameState != GameState.YouLose && !mCreatures.hasAnyEnemies();
	}
	
	/**
	 * The start area is measured only after the level is loaded, finalized and its edge rocks and
	 * obstacles updated. generateLevelCompletedInfo later subtracts current values from these
	 * starting counts.
	 */
	public void loadCurrentLevel(Screen screen,Layer rockLayer) {
		clearLevel();
		getCurrentWorld().LoadCurrentLevel(this);
		
		mIcefloe.finalizeLevel();
		mItems.finalizeLevel();
		mIcefloe.updateEdgeRocks(rockLayer);
		mItems.updateObstacles(rockLayer, true);
		mStartArea = mIcefloe.getAreaSize();
		mCurrentArea = mStartArea;
		
		mCreatures.addToScreen(screen);
		
		mStartAreaRocksAmount = mIcefloe.getRocksAmount();
		mStartSeals = mCreatures.getAmountOfPenguins(3);
		mStartXplodes = mCreatures.getAmountOfPenguins(4);
	}
		
	/**Clear old level for loading a new one.*/
	public void clearLevel() {
		// Powerup counters, achievement counters and queued events are left untouched here.
		mCurSlices = 0;
		mGameState = GameState.Running;
		
		mIcefloe.reset();
		mItems.reset();
		mCreatures.resetPenguins();//Have to be called after remvoing the level icefloe.
		
		for(int i = 0; i < mDrowningFloes.size(); i++){
			mDrowningFloes.get(i).dispose();
		}
		mDrowningFloes.clear();
		
		mCurScore = 0;
		mXplodedAmount = 0;
	}
	
	public boolean trySliceIce(ArrayList<Vector2> touches) {
		return mIceSplitter.trySliceIce(touches, mIcefloe);
	}
	
	public ExplosionHandler tryInitExplosion(Vector2 centerPos,float explodeRadiusSize) {
		return new ExplosionHandler(this,centerPos,explodeRadiusSize);
	}
	
	/**
	 * Returns true when the list is empty.
	 */
	public boolean drowningFloesFinished(){
		for(int i = 0; i < mDrowningFloes.size(); i++){
			if(!mDrowningFloes.get(i).isFinished())
				return false;
		}
		return true;
	}
	
	public void addActionToEndOfTurn(Event event) {
		mEvents.add(event);
	}
	
	public void addActionToEndOfTurnDelayed(DelayedEvent event){
		mEventsDelayed.add(event);
		// The event is started as soon as it is queued; it is advanced from the next update
		// onward.
		event.start();
	}
	
	/**Add bombs detonated count*/
	public void bombDetonated(){
		mXplodedAmount++;
	}
	
	/**
	 * One-shot read: a notification is returned once and then cleared.
	 */
	public String getAndClearCurrentNotify() {
		String tmp = mCurrentNotifyText;
		mCurrentNotifyText = null;
		return tmp;
	}
	
	public void showText(String currentNotifyText) {
		mCurrentNotifyText = currentNotifyText;
	}
	
	/**
	 * Each update takes one cycle off every active counter. Exactly reaching 0 stops the powerup.
	 * While a fish powerup is still running, continueFish is called on every cycle.
	 */
	private void handlePowerups(){
		for(int i = 0; i < POWERSUPS_SIZE; i++){
			if(mPowerupRemaining[i] > 0) {
				mPowerupRemaining[i] -= 1;
				
				if(mPowerupRemaining[i] == 0) {
					mPowerupsJustChanged = true;
					mCreatures.stopPowerup(SHOP_ITEMS[i]);
				}
				//Keep the fish going every cycle
				else if(i == ShopItem.FollowFish.ordinal() || i == ShopItem.FollowFish2.ordinal()){
					mPowerupsJustChanged = true;
					mCreatures.continueFish(ShopItem.values()[i]);
				}
			}
		}
	}
	
	/**
	 * Every item gets stopPowerup, even inactive ones, before all counters are zeroed.
	 */
	public void resetPowerups(){
		//Stop all powerups.
		for(int i = 0; i < POWERSUPS_SIZE; i++){
			mCreatures.stopPowerup(SHOP_ITEMS[i]);
		}
		
		//Reset powerups
		for(int i = 0; i < POWERSUPS_SIZE; i++){
			mPowerupRemaining[i] = 0;
		}
		
		mPowerupsJustChanged = true;
	}
	
	public boolean isEnabled(ShopItem powerup){
		return mPowerupRemaining[powerup.ordinal()] > 0;
	}
	
	/**
	 * Only FreezeSeals can be refused, and only when no enemies exist; a notification text is set
	 * in that case.
	 */
	public boolean canStartPowerup(ShopItem powerup){
		boolean ok = true;
		
		//No enemies, no use for ice age
		if(powerup.mPowerupType == ShopItem.Powerup.FreezeSeals && !mCreatures.hasAnyEnemies()){
			ok = false;
			mCurrentNotifyText = Values.getText("pufreezeseals_fail");
		}
		
		return ok;
	}
	
	public boolean startPowerup(ShopItem powerup){
		// Seconds become cycles at 50 per second, so 2.5 s gives 125. Adding to the counter means
		// restarting an active powerup extends it. creatures.startPowerup runs only when the
		// powerup is inactive, except FreezeSeals, which always restarts. The method always
		// returns true.
		long durationCycles = Math.round(50f*powerup.mDurationInS);
		boolean ok = true;
		
		mPowerupsUsedCount++;
		
		if(!isEnabled(powerup) || powerup.mPowerupType == ShopItem.Powerup.FreezeSeals){
			mPowerupsJustChanged = true;
			mCreatures.startPowerup(powerup);
		}		
		
		//Enable the counter for powerup use. It can be stacked
		mPowerupRemaining[powerup.ordinal()] += durationCycles;
		
		return ok;
	}
	
	public LevelInfo getCurrentInfo() {
		return new LevelInfo(getCurrentWorld(),getCurrentLevel(),mStartArea,mStartXplodes,mStartSeals,mStartAreaRocksAmount);
	}

	public LevelCompletedStats generateLevelCompletedInfo() {
		LevelInfo levelInfo = getCurrentInfo();
		// Drowned amounts are the starting counts minus what remains now.
		int sealsDrowned = mStartSeals-mCreatures.getAmountOfPenguins(3);
		float rocksDrowned = mStartAreaRocksAmount-mIcefloe.getRocksAmount();
		
		return new LevelCompletedStats(levelInfo,getPercentageSliced(),getCurrentSlices(),
				mXplodedAmount,sealsDrowned,rocksDrowned);
	}

	/**
	 * Each counter is zeroed before it is passed on, so a later call will not report the same
	 * counts again.
	 */
	public void handleAchievementCounters() {
		//Penguin sing
		if(mPenguinsSingCount > 0) {
			int tmpPenguinSing = mPenguinsSingCount;
			mPenguinsSingCount = 0;
			Assets.getCurrentPlayer().incrementAchievementScore(Achievement.Choirmaster,tmpPenguinSing,true);
		}
		//Powerups used
		if(mPowerupsUsedCount > 0) {
			int tmpUsed = mPowerupsUsedCount;
			mPowerupsUsedCount = 0;
			Assets.getCurrentPlayer().incrementAchievementScore(Achievement.Powerups,tmpUsed,true);
		}
	}

	public long getRemaining(ShopItem item) {
		return mPowerupRemaining[item.ordinal()];
	}
	
	/**
	 * FirstCampaign maps to Original, KidsCampaign to Green, and any other campaign to Sunset.
	 */
	public static GraphicsMode getCurrentMode(){
		//Change graphics mode & others
		return getCurrentCampaign() == Campaign.FirstCampaign ? GraphicsMode.Original :
			     getCurrentCampaign() == Campaign.KidsCampaign ? GraphicsMode.Green : GraphicsMode.Sunset;
	}
}
