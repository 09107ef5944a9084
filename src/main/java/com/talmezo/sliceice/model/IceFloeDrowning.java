/*
 * Animates a piece cut off the floe: it drifts away along a direction taken from the centers of
 * the remaining floe and the cut piece, drawn through its own mesh while creatures on it drown.
 * Callers call update each frame until isFinished, render it in between, and dispose it at the
 * end.
 */
package com.talmezo.sliceice.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.Geometry;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.graphics.IceFloeMesh;
import com.talmezo.sliceice.model.creatures.DrownableCreature;

import java.util.ArrayList;

public class IceFloeDrowning
{
	private ArrayList<PolyPoint> mIcefloeDrowning;

	private ArrayList<DrownableCreature> mDrowningCritters = new ArrayList<DrownableCreature>();
	

	/**
	 * Seconds left in the animation; update subtracts frame time, and isFinished turns true once
	 * this reaches 0, so after about one second.
	 */
	float mRunTime_S = 1.0f;
	
	private IceFloeMesh drowningMesh;
	
	/**
	 * Total drift so far; each update adds drownedMoveVector once, so the offset grows per frame
	 * rather than per second.
	 */
	Vector2 currentTransform;
	Vector2 drownedMoveVector;
	
	/**
	 * Static scratch centers shared by all instances, used only during construction.
	 */
	static Vector2 tmpCenter1 = new Vector2();
	static Vector2 tmpCenter2 = new Vector2();
	
	public IceFloeDrowning(IceFloe remaining, ArrayList<PolyPoint> drowningfloe )
	{ 
		mIcefloeDrowning = drowningfloe;
		
		drownedMoveVector = new Vector2();
		
		currentTransform = new Vector2(0,0);
		Geometry.GetCenterPointOfAPolygon(remaining.getIceFloePoints(), tmpCenter1);
		Geometry.GetCenterPointOfAPolygon(drowningfloe, tmpCenter2);
		// The drift direction comes from Geometry.GetIdentityVector applied to the two polygon
		// centers.
		Geometry.GetIdentityVector(tmpCenter1, tmpCenter2, drownedMoveVector);
		
		// The mesh is built once here from the cut piece's points and is not rebuilt during the
		// drift.
		drowningMesh = new IceFloeMesh(GameTexture.ICE, GameTexture.ICEBORDER_NOWATER, true, -10, -11);
		
		drowningMesh.reset();
		drowningMesh.updateIceFloe(drowningfloe, false);
		
		Values.log("END OF DROWNING FLOE");
	}


	

	public ArrayList<PolyPoint> getIceFloeDrowningPoints()
	{
		return mIcefloeDrowning;
	}
		

	
	public void addDrowningCritter(DrownableCreature critter)
	{
		mDrowningCritters.add(critter);
	}	
	
	public void update()
	{
		currentTransform.add(drownedMoveVector);
			
		mRunTime_S -= Gdx.graphics.getDeltaTime();		
		
		int s = mDrowningCritters.size();
		for(int i = s-1; i >= 0; i--)
		{
			mDrowningCritters.get(i).updateDrowning();
		}	
	}
	
	public boolean isFinished()
	{
		return mRunTime_S <= 0.0f;
	}
	
	public void render(SpriteBatch spriteBatch, OrthographicCamera cam)
	{
		// Shifts the camera by the negative offset so the mesh appears moved by the offset, then
		// restores the camera afterward so later drawing is unaffected.
		cam.translate(-currentTransform.x, -currentTransform.y, 0.0f);
		cam.update();
		cam.apply(Gdx.app.getGraphics().getGL10());
		
		Gdx.app.getGraphics().getGL10().glEnable(GL10.GL_BLEND);		
		
		// The edge mesh is drawn before the ice fill, with blending on only for these two draws.
		drowningMesh.mIceEdge.render(spriteBatch);
		drowningMesh.mIce.render(spriteBatch);			
			
		
		Gdx.app.getGraphics().getGL10().glDisable(GL10.GL_BLEND);
		
		cam.translate(currentTransform.x, currentTransform.y, 0.0f);
		cam.update();
		cam.apply(Gdx.app.getGraphics().getGL10());
	}
	public void dispose()
	{
		// Disposes each drowning creature and empties the list so they are not disposed twice.
		int s = mDrowningCritters.size();
		for(int i = s-1; i >= 0; i--)
		{
			mDrowningCritters.get(i).dispose();
		}
		mDrowningCritters.clear();			
		

		if(drowningMesh != null)
			drowningMesh.clear();
	}
	
	public void resetRegion()
	{
	}
	
	
	public void print(String message)
	{
		int s = mIcefloeDrowning.size();
		Assets.log("STARTING TO PRINT DROWNING ICE FLOE " + message);
		for(int i = 0; i < s; i ++)
		{
			PolyPoint p = mIcefloeDrowning.get(i);
			Assets.log(i+". "+p.v.x + ", " + p.v.y + ", " + p.type +" );"); 
			
		}	
		
		Assets.log("END OF DROWNING ICE FLOE " + message);
	}
}
