/*
 * Draws a polygon as a list of meshes, one per triangle. updateMesh disposes the old meshes
 * through MeshCreator, triangulates the given points with PolygonTriangulator, and has MeshCreator
 * append a mesh to mMeshes for each group of three points. render binds the texture if one is set,
 * then draws each mesh with the stored primitive type, offset and vertex count. Bounds are a fixed
 * 1x1 rectangle, so touch tests use that.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.talmezo.common.interfaces.IGameTexture;

import java.util.ArrayList;

public class GameObjectMesh extends GameObject {

	private int mRenderType;
	private int mPointsPerMesh;
	private int mOffset;
	private float zPos;
	private final float color;
	public ArrayList<MeshWithInfo> mMeshes;

	public GameObjectMesh(IGameTexture tex, int zorder, int renderType, int pointsPerMesh, int offset, float zPos, float color) {
		super(tex, zorder);
		mRenderType = renderType;
		mPointsPerMesh = pointsPerMesh;
		mOffset = offset;
		this.zPos = zPos;
		this.color = color;
		mMeshes = new ArrayList<MeshWithInfo>();
	}

	@Override
	public void render(SpriteBatch spriteBatch) {

		if (mVisible) {

			if (mTexture != null) {
				// The texture is bound before the meshes are drawn so they draw with it; with no
				// texture, nothing is bound here.
				mTexture.getTextureDONTSAVEIT().bind();
			}

			int count = mMeshes.size();

			for (int i = 0; i < count; i++) {
				mMeshes.get(i).Mesh.render(mRenderType, mOffset, mPointsPerMesh);
			}
		}

	}

	public void setTexture(IGameTexture tex) {
		mTexture = tex;
	}

	@Override
	public void resetRegion() {
	}

	Rectangle bounding;

	@Override
	public Rectangle getBoundingRectangle() {
		if (bounding == null)
			bounding = new Rectangle(0, 0, 1, 1);
		return bounding;
	}

	@Override
	public void dispose() {
		MeshCreator.disposeMeshList(mMeshes, mPointsPerMesh);
	}

	@Override
	public void resume() {
	}

	// call when re-creating mesh!
	public void updateMesh(ArrayList<PolyPoint> polypoints) {

		// dispose old mesh
		dispose();

		// process trianglepoints
		ArrayList<Vector2> result = new ArrayList<Vector2>();
		PolygonTriangulator.Process(polypoints, result);

		// one mesh per triangle of 3 points
		int tcount = (result.size() / 3);

		for (int i = 0; i < tcount; i++) {
			// Triangle i uses points 3i, 3i+1 and 3i+2, and its mesh is added to mMeshes.
			MeshCreator.createSingleMesh(result.get(i * 3), result.get(i * 3 + 1), result.get(i * 3 + 2), mPointsPerMesh, zPos, color, mMeshes);
		}
	}
}
