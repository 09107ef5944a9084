/*
 * Builds single-triangle libGDX meshes from three points and pools them by the vertex capacity
 * given as pointsPerMesh, so meshes are reused instead of reallocated. Callers get a mesh appended
 * to their list and later hand it back through disposeMesh or disposeMeshList with the same
 * pointsPerMesh. Only disposeMesh_REAL_DISPOSE_END_OF_GAME frees the GPU resources of pooled
 * meshes. Vertex data is staged in one shared static array before being set on each mesh.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class MeshCreator {

	/**
	 * Matches the vertex layout: three position floats, one packed color float and two texture
	 * floats.
	 */
	final static int FLOATS_IN_VERT = 6;
	/**
	 * Index count of the single triangle each mesh holds.
	 */
	final static int INDICES = 3;
	/**
	 * Shared staging buffer of 3 vertices times 6 floats, which is 18 floats, reused by every
	 * call.
	 */
	private static float[] mVerticesTmp;
	
	private static HashMap<Integer, Stack<MeshWithInfo>> dicMeshCache = new HashMap<Integer, Stack<MeshWithInfo>>();
	
	private static Stack<MeshWithInfo> getMeshCacheStack(int pointsPerMesh)
	{
		Stack<MeshWithInfo> stackFromDic = dicMeshCache.get(pointsPerMesh);
		if (stackFromDic == null)
		{
			stackFromDic = new Stack<MeshWithInfo>();
			dicMeshCache.put(pointsPerMesh, stackFromDic);
		}
		return stackFromDic;
	}
	/**
	 * Pops a pooled mesh of this capacity or, when the stack is empty, creates a static mesh with
	 * room for pointsPerMesh vertices and 3 indices.
	 */
	private static MeshWithInfo getUnusedMesh(int pointsPerMesh)
	{
		MeshWithInfo cachedMesh;
		Stack<MeshWithInfo> cacheStack = getMeshCacheStack(pointsPerMesh);
		if (!cacheStack.empty())
		{
			cachedMesh = cacheStack.pop();
		}
		else
		{
			cachedMesh = new MeshWithInfo();
			// usages: position, packed color, texture coordinates
			cachedMesh.Mesh = new Mesh( true, pointsPerMesh, INDICES,
									  new VertexAttribute(Usage.Position, 3, "a_position"),
									  new VertexAttribute(Usage.ColorPacked, 4, "a_color"),
									  new VertexAttribute(Usage.TextureCoordinates, 2, "a_texCoords"));
		}
		
		return cachedMesh;
	}
	
	/**
	 * Returns every mesh in the list to the pool for pointsPerMesh and empties the list; the
	 * capacity passed must match the one used at creation, or a later call gets a mesh of a
	 * different size.
	 */
	public static void disposeMeshList(ArrayList<MeshWithInfo> meshList, int pointsPerMesh)
	{
		Stack<MeshWithInfo> cacheStack = getMeshCacheStack(pointsPerMesh);
		
		int count = meshList.size();
		int i;
		for (i=0; i < count; i++)
		{
			cacheStack.push(meshList.get(i));
		}
		meshList.clear();
	}
	public static void disposeMesh(MeshWithInfo m, int pointsPerMesh)
	{
		Stack<MeshWithInfo> cacheStack = getMeshCacheStack(pointsPerMesh);
		cacheStack.push(m);
	}
	/**
	 * Only meshes sitting in the pool are disposed; meshes still held in callers' lists are not
	 * touched.
	 */
	public static void disposeMesh_REAL_DISPOSE_END_OF_GAME()
	{
		if (dicMeshCache == null)
			return;
		for (Stack<MeshWithInfo> cacheStack : dicMeshCache.values())
		{
			while (!cacheStack.empty())
			{
				MeshWithInfo m = cacheStack.pop();
				m.Mesh.dispose();
			}
		}
		dicMeshCache.clear();
		
	}

	public static void createSingleMesh(Vector2 pointA, Vector2 pointB, Vector2 pointC, int pointsPerMesh, 
										float zPos, float color,
										List<MeshWithInfo> meshes) {
			try {
				MeshWithInfo m = getUnusedMesh(pointsPerMesh);
				
				if (mVerticesTmp == null)
					mVerticesTmp = new float[FLOATS_IN_VERT*INDICES];
				
				// Indices 0, 1, 2 draw the three staged vertices as one triangle.
				m.Mesh.setIndices( new short[]{ 0, 1, 2 } );
				short mIndices[] = new short[INDICES];
				short i;
				for ( i = 0; i < mIndices.length; i++ ) {
					mIndices[i] = i;
				}
	
				
				
				float sw = Values.width;
				float sh = Values.height;
				
				
				// Texture coordinates come from screen position: a point at (400, 240) on an 800
				// by 480 screen maps to (0.5, 0.5).
				putFloatOnArr(mVerticesTmp, 0, pointA.x, pointA.y, zPos, color, pointA.x / sw, pointA.y / sh);
				putFloatOnArr(mVerticesTmp, 1, pointB.x, pointB.y, zPos, color, pointB.x / sw, pointB.y / sh);
				putFloatOnArr(mVerticesTmp, 2, pointC.x, pointC.y, zPos, color, pointC.x / sw, pointC.y / sh);
				
				// setVertices copies the staged data into the mesh, so the shared array can be
				// overwritten by the next call.
				m.Mesh.setVertices(mVerticesTmp);
				meshes.add(m);
				
			}
			catch(Exception e) {
				// On any exception the error is logged and printed, and nothing is added to
				// meshes.
				Values.log("ERROR in initializing mesh. e: " + e);
				System.out.println("nooooxxxx, e: " + e);
				e.printStackTrace();
			}
		}
	public static void createSingleMeshWithTex(Vector2 pointA, Vector2 pointB, Vector2 pointC, int pointsPerMesh, 
										float zPos, float color,
										List<MeshWithInfo> meshes,
										Vector2 texA, Vector2 texB, Vector2 texC) {
			try {
				MeshWithInfo m = getUnusedMesh(pointsPerMesh);
				
				if (mVerticesTmp == null)
					mVerticesTmp = new float[FLOATS_IN_VERT*INDICES];
				
				m.Mesh.setIndices( new short[]{ 0, 1, 2 } );
				short mIndices[] = new short[INDICES];
				short i;
				for ( i = 0; i < mIndices.length; i++ ) {
					mIndices[i] = i;
				}
	
				
				
				// Same as createSingleMesh, except that the texture coordinates are supplied by
				// the caller instead of derived from the screen size.
				putFloatOnArr(mVerticesTmp, 0, pointA.x, pointA.y, zPos, color, texA.x, texA.y);
				putFloatOnArr(mVerticesTmp, 1, pointB.x, pointB.y, zPos, color, texB.x, texB.y);
				putFloatOnArr(mVerticesTmp, 2, pointC.x, pointC.y, zPos, color, texC.x, texC.y);
				
				m.Mesh.setVertices(mVerticesTmp);
				meshes.add(m);
				
			}
			catch(Exception e) {
				System.out.println("nooooxxxx, e: " + e);
				e.printStackTrace();
			}
		}


	private static void putFloatOnArr(float[] vertices, int IndexNo, float x, float y, float z, float color, float u, float v) {

		// Vertex IndexNo starts at IndexNo*6, so vertex 2 fills slots 12 to 17.
		vertices[IndexNo*FLOATS_IN_VERT + 0] = x;
		vertices[IndexNo*FLOATS_IN_VERT + 1] = y;
		vertices[IndexNo*FLOATS_IN_VERT + 2] = z;
		vertices[IndexNo*FLOATS_IN_VERT + 3] = color;
		vertices[IndexNo*FLOATS_IN_VERT + 4] = u;
		vertices[IndexNo*FLOATS_IN_VERT + 5] = v;
	}
	

}
