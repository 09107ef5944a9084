/*
 * Holds a libGDX mesh that MeshCreator pools and hands out.
 */
package com.talmezo.common;

import com.badlogic.gdx.graphics.Mesh;

public class MeshWithInfo {

	public Mesh Mesh = null;
}
