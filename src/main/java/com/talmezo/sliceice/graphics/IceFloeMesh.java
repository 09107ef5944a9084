/*
 * Builds and animates the look of one ice floe: a filled body mesh made from the floe's outline
 * points, and a strip of side triangles that hangs below selected outline edges. updateIceFloe
 * rebuilds both meshes from the same point list. reset picks the texture set for the current
 * campaign. updateEdgeAnim runs once per frame and steps the edge texture through a back-and-forth
 * animation. The edge mesh is emptied and regrown on every rebuild, and the two render methods are
 * separate so the caller sets the draw order.
 */
package com.talmezo.sliceice.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.GameObjectMesh;
import com.talmezo.common.Geometry;
import com.talmezo.common.MeshCreator;
import com.talmezo.common.PolyPoint;
import com.talmezo.common.Values;
import com.talmezo.common.screens.Screen;
import com.talmezo.sliceice.GameTexture;
import com.talmezo.sliceice.model.Model;
import com.talmezo.sliceice.model.world.Campaign;

import java.util.ArrayList;

public class IceFloeMesh{

	/**
	 * Each edge quad is emitted as two triangles of this many points.
	 */
	static final int POINTS_PER_MESH = 3;
	static final boolean printEdgeDebug = false;
	/**
	 * Edge animation frames; all three sets hold 11 textures, so the same index range works for
	 * any campaign.
	 */
	static GameTexture[] EDGEANIM = { GameTexture.ICEBORDER2,
										GameTexture.ICEBORDER3,
										GameTexture.ICEBORDER4,
										GameTexture.ICEBORDER5,
										GameTexture.ICEBORDER6,
										GameTexture.ICEBORDER7,
										GameTexture.ICEBORDER8,
										GameTexture.ICEBORDER9,
										GameTexture.ICEBORDER10,
										GameTexture.ICEBORDER11,
										GameTexture.ICEBORDER12 };
	static GameTexture[] EDGEANIMSUNSET = {GameTexture.SUNSETBORDER2,
		GameTexture.SUNSETBORDER3,
		GameTexture.SUNSETBORDER4,
		GameTexture.SUNSETBORDER5,
		GameTexture.SUNSETBORDER6,
		GameTexture.SUNSETBORDER7,
		GameTexture.SUNSETBORDER8,
		GameTexture.SUNSETBORDER9,
		GameTexture.SUNSETBORDER10,
		GameTexture.SUNSETBORDER11,
		GameTexture.SUNSETBORDER12 };	
	static GameTexture[] EDGEANIMKIDS = {GameTexture.GREENBORDER2,
		GameTexture.GREENBORDER3,
		GameTexture.GREENBORDER4,
		GameTexture.GREENBORDER5,
		GameTexture.GREENBORDER6,
		GameTexture.GREENBORDER7,
		GameTexture.GREENBORDER8,
		GameTexture.GREENBORDER9,
		GameTexture.GREENBORDER10,
		GameTexture.GREENBORDER11,
		GameTexture.GREENBORDER12 };
	
	
	/**
	 * Scratch vectors for the two lower corners of the current edge quad, reused for each edge
	 * instead of allocating new ones.
	 */
	private Vector2 iceEdgeBottomVecTmp = new Vector2();
	private Vector2 iceEdgeBottomVecTmp2 = new Vector2();
	
	/**
	 * The top pair keeps v=0 and the bottom pair keeps v=1 as set here; updateIceEdges only
	 * rewrites their x (u) values.
	 */
	private Vector2 topTexTmp = new Vector2(1,0);
	private Vector2 topTexTmp2 = new Vector2(1,0);
	private Vector2 bottomTexTmp = new Vector2(1,1);
	private Vector2 bottomTexTmp2 = new Vector2(1,1);
	
	/**
	 * Reused holder for the outline's winding and start index.
	 */
	public Geometry.PolygonDirection tmpPolygonDir = new Geometry.PolygonDirection();
	
	
	/**
	 * Index into mAnimation of the shown edge frame; it moves between 0 and length-1.
	 */
	public int mCurrentAnimIndex = 0;
	final double STEP_TO_CHANGE_ANIM_S = (0.15f);
	/**
	 * Seconds left before the next frame change.
	 */
	double mTimeToChangeNext = STEP_TO_CHANGE_ANIM_S;

	public GameObjectMesh mIce;
	public GameObjectMesh mIceEdge;
	
	GameTexture[] mAnimation = EDGEANIM;
	
	/**
	 * Direction of the back-and-forth animation: true while the frame index climbs.
	 */
	boolean up = true;
	final float zPos = -5.0f;
	final float color;
	
	
	/**
	 * Drowning floes get a translucent grey tint (170 per channel, alpha 200 of 255) and others
	 * are opaque white; the same packed colour goes to both meshes and to every edge triangle.
	 */
	public IceFloeMesh(GameTexture iceTex, GameTexture iceEdgeTex, boolean isDrowning, int iceZorder, int edgeZorder)
	{
		
		if(isDrowning)
		{
			final int drownColor = 170;
			color = Color.toFloatBits(drownColor, drownColor, drownColor, 200);
		}
		else
		{
			color = Color.toFloatBits(255, 255, 255, 255);
		}
		
		mIce = new GameObjectMesh(iceTex, iceZorder, 4,POINTS_PER_MESH,0,zPos,color);
		mIceEdge = new GameObjectMesh(iceEdgeTex, edgeZorder, 4,POINTS_PER_MESH,0,zPos,color);
	}
	
	/**
	 * Any campaign other than the first or kids campaign gets the sunset set. The frame index and
	 * direction are left unchanged.
	 */
	public void reset()
	{
		if( Model.getCurrentCampaign() == Campaign.FirstCampaign)
		{
			mAnimation = EDGEANIM;
			mIce.setTexture( GameTexture.ICE );
			mIceEdge.setTexture( GameTexture.ICEBORDER_NOWATER );
		}
		else if (Model.getCurrentCampaign() == Campaign.KidsCampaign )
		{
			mAnimation = EDGEANIMKIDS ;
			mIce.setTexture( GameTexture.ICEGREEN );		
			mIceEdge.setTexture( GameTexture.GREENBORDER_NOWATER);
		}
		else
		{
			mAnimation = EDGEANIMSUNSET;
			mIce.setTexture( GameTexture.ICEWHITE );
			mIceEdge.setTexture( GameTexture.SUNSET_ICEBORDER_NOWATER);
		}
	}
	
	public void addIceToScreen( Screen screen )
	{
		screen.addChild( mIceEdge );
		screen.addChild( mIce );
	}
	
	public void updateIceFloe(ArrayList<PolyPoint> polypoints, boolean drawAllEdges)
	{
		mIce.updateMesh(polypoints);
		updateIceEdges(polypoints,drawAllEdges);
	}
	
	public void clear()
	{
		mIceEdge.dispose();
		mIce.dispose();
	}

	/**
	 * Each kept edge becomes a quad running from the edge down by 3% of screen height, split into
	 * two triangles. With drawAllEdges true the direction stays Undetermined and the start stays
	 * 0, so the skip test never matches and every edge is drawn. Otherwise the edges are walked
	 * from the start index, and those running one way in x (chosen by winding) are dropped,
	 * including vertical ones.
	 */
	private void updateIceEdges(ArrayList<PolyPoint> iceEdgesTop, boolean drawAllEdges) {
		// Clears the old triangles first; with fewer than three points the edge mesh stays empty.
		mIceEdge.dispose();
		int pointCount = iceEdgesTop.size();
		if (pointCount < 3) {
			return;
		}
		float edgeHeight = (Values.height * 0.03f);		
		
		tmpPolygonDir.polygonDir = Geometry.PolygonDirectionEnum.Undetermined;
		tmpPolygonDir.startIndex = 0;
		
		if( drawAllEdges == false )
		{
			Geometry.getPolygonDirection( iceEdgesTop, tmpPolygonDir );
		}
		int index;
		int nextIndex;
		// Starts one before startIndex so the first increment lands on it; indices wrap, e.g. with
		// 5 points and start 3 the edges visited are 3-4, 4-0, 0-1, 1-2, 2-3.
		index = tmpPolygonDir.startIndex - 1;
		for (int indexCount = 0; indexCount < pointCount; indexCount++) {
			index++;
			if( index >= pointCount )
			{
				index = 0;
			}
			nextIndex = index + 1;
			if ( nextIndex >= pointCount ) {
				nextIndex = 0;
			}
			final Vector2 point = iceEdgesTop.get(index).v;
			final Vector2 nextPoint = iceEdgesTop.get(nextIndex).v;

			// skip edges that face away, depending on the polygon winding
			if( ( nextPoint.x <= point.x && tmpPolygonDir.polygonDir == Geometry.PolygonDirectionEnum.CounterClockwise )
					|| (nextPoint.x >= point.x && tmpPolygonDir.polygonDir == Geometry.PolygonDirectionEnum.Clockwise ))
			{
				continue;
			}
			
			iceEdgeBottomVecTmp.x = point.x;
			iceEdgeBottomVecTmp.y = point.y - edgeHeight;

			iceEdgeBottomVecTmp2.x = nextPoint.x;
			iceEdgeBottomVecTmp2.y = nextPoint.y - edgeHeight;

			boolean startFrom1 = point.x < nextPoint.x;
			float texWidth = Math.abs( nextPoint.x - point.x );

			// u spans |dx| / width * 2, e.g. width 800 and dx 200 give 0.5, and an edge half the
			// screen wide maps to 0..1.
			texWidth = texWidth  /  Values.width  * 2;

			// The left vertex always gets u=0, and both triangles list their corners in the same
			// left-to-right order whichever way the edge runs.
			if( startFrom1 )
			{
				topTexTmp.x = 0;
				topTexTmp2.x = texWidth;
				bottomTexTmp.x = 0;
				bottomTexTmp2.x = texWidth;
				
				createIceEdgeMeshWithTex(point, iceEdgeBottomVecTmp, iceEdgeBottomVecTmp2,
						topTexTmp,bottomTexTmp,bottomTexTmp2);

				createIceEdgeMeshWithTex(point, iceEdgeBottomVecTmp2, nextPoint,
						topTexTmp,bottomTexTmp2,topTexTmp2);
			}
			else
			{
				topTexTmp.x = texWidth;
				topTexTmp2.x = 0;
				bottomTexTmp.x = texWidth;
				bottomTexTmp2.x = 0;
				
				createIceEdgeMeshWithTex(nextPoint, iceEdgeBottomVecTmp2, iceEdgeBottomVecTmp,
						topTexTmp2,bottomTexTmp2,bottomTexTmp);

				createIceEdgeMeshWithTex(nextPoint, iceEdgeBottomVecTmp, point,
						topTexTmp2,bottomTexTmp,topTexTmp);
				
			}
		}
	}
	
	private void createIceEdgeMeshWithTex(Vector2 v1, Vector2 v2, Vector2 v3,
			Vector2 t1, Vector2 t2,Vector2 t3)
	{
		MeshCreator.createSingleMeshWithTex(v1, v2, v3, POINTS_PER_MESH, zPos,color,		
			mIceEdge.mMeshes, t1, t2, t3);
	}
	
	/**
	 * Fraction of the animation climb, e.g. index 5 of 11 frames gives about 0.45; the top index
	 * 10 gives 10/11.
	 */
	public float getEdgeUpPerc()
	{
		return (mCurrentAnimIndex * 1.0f) / EDGEANIM.length;
	}
		
	/**
	 * The while loop re-arms the timer in 0.15 s steps, so even a long frame advances only one
	 * animation step. The method returns true when the index reaches an end (10 or 0) and the
	 * direction flips; from 0 going up, ten steps reach 10 and the index then descends.
	 */
	public boolean updateEdgeAnim()
	{
		boolean retVal = false;
		mTimeToChangeNext -= Gdx.graphics.getDeltaTime();
		if( mTimeToChangeNext <= 0 )
		{
			while( (mTimeToChangeNext) <= 0 )
			{
				mTimeToChangeNext += STEP_TO_CHANGE_ANIM_S;
			}
			
			if( up ) 
			{ 
				mCurrentAnimIndex++;
			}
			else 
			{ 
				mCurrentAnimIndex--;
			}
			
			if( mCurrentAnimIndex >= mAnimation.length-1 ) {  up = false; retVal = true; }
			if( mCurrentAnimIndex == 0 ) { up = true; retVal = true; }
			
			// Replaces the still edge texture set in reset.
			mIceEdge.mTexture = mAnimation[mCurrentAnimIndex];
		}
		return retVal;
	}
	
	public void renderIceEdges( SpriteBatch spriteBatch )
	{
		mIceEdge.render(spriteBatch);
	}
	
	public void renderIce( SpriteBatch spriteBatch )
	{
		mIce.render(spriteBatch);
	}
	
}
