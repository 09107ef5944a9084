/*
 * Maps each background and font image to a libGDX Texture loaded from the internal "data/" folder,
 * with its own filter, wrap and load-mode settings. loadAutomatic loads only entries marked
 * Automatic, while the other entries load when forceLoadIfNotLoaded or getTextureDONTSAVEIT is
 * called. forceloadTexture disposes any previous texture, builds a new one and applies the stored
 * filter and wrap settings each time. The size helpers read the live texture, so a texture must be
 * loaded before they are called. dispose releases the GPU texture, while nullify only drops the
 * reference.
 */
package com.talmezo.sliceice;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.talmezo.common.interfaces.IGameTexture;

public enum GameTexture implements IGameTexture {
	
	
	/**
	 * Uses the one-argument constructor, so it gets Linear filters, no low-res file, ClampToEdge
	 * on both axes and Automatic mode. Only this entry and the two FONT_ entries load through
	 * loadAutomatic.
	 */
	MENU_BG("background/menubg.jpg"),

	WAVESBGORIGINAL("background/waves2.jpg",LoadMode.Manual),

	WAVES3("background/waves3.jpg",LoadMode.Manual),
	WAVES4("background/waves4.jpg",LoadMode.Manual),
	
	/**
	 * Repeat on both axes lets the image tile when drawn with texture coordinates beyond the 0..1
	 * range.
	 */
	ICEWHITE("background/icewhite.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat, LoadMode.Manual),
	ICE("background/ice.jpg",Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat, LoadMode.Manual),
	ICEGREEN("background/icegreen.jpg",Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat, LoadMode.Manual),
	

	/**
	 * Both constants name the same file but each keeps its own texture field, so loading both
	 * creates two separate textures.
	 */
	BOMBER_BIGBANNER("background/bomber512.jpg", LoadMode.Manual),
	BOMBER_MAINMENU("background/bomber512.jpg", LoadMode.Manual),

	
	
	
	STORY1("background/story1.jpg", LoadMode.Manual),
	STORY2("background/story2.jpg", LoadMode.Manual),
	STORY3("background/story3.jpg", LoadMode.Manual),
	
	

	INFOBASIC("background/infobasic.jpg", LoadMode.Manual),
	INFOROCKS("background/inforocks.jpg", LoadMode.Manual),
	INFOSEAL("background/instructionsseall.jpg", LoadMode.Manual),
	INFOEXPLODE("background/instructionsxplode.jpg", LoadMode.Manual),
	INFOICELUMP("background/infoicelump.jpg", LoadMode.Manual),
	INFOJUMPER("background/tutorialpomppu.jpg",LoadMode.Manual),
	
	FLURRYTEST("background/offer-example.png", LoadMode.Manual),
	
	
	/**
	 * Repeat on u tiles the border horizontally, and ClampToEdge on v stops the top and bottom
	 * rows from wrapping into each other.
	 */
	ICEBORDER_NOWATER("background/iceborder-nowater.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER2("background/iceborder2.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER3("background/iceborder3.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER4("background/iceborder4.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER5("background/iceborder5.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER6("background/iceborder6.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER7("background/iceborder7.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER8("background/iceborder8.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER9("background/iceborder9.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER10("background/iceborder10.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER11("background/iceborder11.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	ICEBORDER12("background/iceborder12.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),

	SUNSET_ICEBORDER_NOWATER("background/sunsetbordernowater.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER2("background/sunsetborder2.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER3("background/sunsetborder3.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER4("background/sunsetborder4.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER5("background/sunsetborder5.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER6("background/sunsetborder6.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER7("background/sunsetborder7.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER8("background/sunsetborder8.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER9("background/sunsetborder9.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER10("background/sunsetborder10.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER11("background/sunsetborder11.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	SUNSETBORDER12("background/sunsetborder12.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),

	GREENBORDER_NOWATER("background/iceborder-nowatergreen.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER2("background/iceborder2green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER3("background/iceborder3green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER4("background/iceborder4green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER5("background/iceborder5green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER6("background/iceborder6green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER7("background/iceborder7green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER8("background/iceborder8green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER9("background/iceborder9green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER10("background/iceborder10green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER11("background/iceborder11green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),
	GREENBORDER12("background/iceborder12green.png",Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge, LoadMode.Manual),


	/**
	 * The path has no "background/" prefix, so it resolves directly under "data/".
	 */
	FONT_BUTTON("andystdbold-ice-gradient-64pt-1.5pt_outline.png"),
	
	FONT_BLACK("andystdbold-black-gradient-64pt.png"),
	
	;
	
	
	
	/**
	 * Stays null until the first load, and nullify sets it back to null.
	 */
	private Texture texture;
	
	
	private final String fileName;
	
	/**
	 * True only between a successful forceloadTexture and the next dispose or nullify. It decides
	 * whether the lazy loaders do any work.
	 */
	private boolean loaded;

	/**
	 * Passed to setFilter as the minification and magnification filters on every load.
	 */
	private Texture.TextureFilter minf;
	private Texture.TextureFilter maxf;
	/**
	 * When true, "lowres" is put in front of the whole path, so "background/menubg.jpg" becomes
	 * "data/lowresbackground/menubg.jpg".
	 */
	private boolean hasLowRes;
	private Texture.TextureWrap wrapu;
	private Texture.TextureWrap wrapv;
	
	enum LoadMode{
		Automatic,
		Manual
	}
	private LoadMode mLoadMode;
	
	/**
	 * Chains through the boolean constructor with false, ending in the full constructor with
	 * Linear filters and Automatic mode.
	 */
	GameTexture(String fileName)
	{
		this(fileName,false);
	}
	GameTexture(String fileName, boolean hasLowRes)
	{
		this(fileName,Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, hasLowRes, LoadMode.Automatic);
	}
	GameTexture(String fileName, LoadMode loadMode)
	{
		this(fileName,Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, false,loadMode);
	}
	
	/**
	 * The filter-based constructors never take wrap modes, so their textures always clamp on both
	 * axes.
	 */
	GameTexture(String fileName, Texture.TextureFilter minf, Texture.TextureFilter maxf, boolean hasLowRes, LoadMode loadMode)
	{
		this.fileName = fileName;
		this.loaded = false;
		this.minf = minf;
		this.maxf = maxf;
		this.hasLowRes = hasLowRes;
		this.wrapu = Texture.TextureWrap.ClampToEdge;
		this.wrapv = Texture.TextureWrap.ClampToEdge;
		this.mLoadMode = loadMode;
		
	}
	/**
	 * The wrap-based constructors fix both filters to Linear and never use a low-res file.
	 */
	GameTexture(String fileName, Texture.TextureWrap wrapu, Texture.TextureWrap wrapv, LoadMode loadMode)
	{
		this.fileName = fileName;
		this.loaded = false;
		this.minf = Texture.TextureFilter.Linear;
		this.maxf = Texture.TextureFilter.Linear;
		this.hasLowRes = false;
		this.wrapu = wrapu;
		this.wrapv = wrapv;
		this.mLoadMode = loadMode;
		
	}
	GameTexture(String fileName, Texture.TextureWrap wrapu, Texture.TextureWrap wrapv)
	{
		this.fileName = fileName;
		this.loaded = false;
		this.minf = Texture.TextureFilter.Linear;
		this.maxf = Texture.TextureFilter.Linear;
		this.hasLowRes = false;
		this.wrapu = wrapu;
		this.wrapv = wrapv;
		this.mLoadMode = LoadMode.Automatic;
		
	}
	
	/**
	 * Can be called many times. Manual entries and entries that are already loaded are skipped.
	 */
	public void loadAutomatic()
	{
		if (!loaded && mLoadMode == LoadMode.Automatic)
		{
			forceloadTexture();		
		}
	}
	
	public void forceloadTexture()
	{
		boolean useLowres = hasLowRes;
		// Disposes the texture that is being replaced, so a reload does not leak GPU memory.
		if (texture != null)
			texture.dispose();
		
		String realFileName = fileName;
		if (useLowres) {
			realFileName = "lowres" + fileName;
		}
		
		// Creating a libGDX Texture needs the GL context, so this must run on the rendering
		// thread.
		texture = new Texture(Gdx.files.internal("data/"+realFileName));
		loaded = true;
		// A new Texture starts with the default filter and wrap settings, so both are set again
		// after every load.
		texture.setFilter(minf, maxf);
		texture.setWrap(wrapu, wrapv);
	}

	public void forceLoadIfNotLoaded() {
		if (!loaded) {
			forceloadTexture();
		}
	}

	/**
	 * Loads the texture on first use. The returned object is disposed and replaced by any later
	 * forceloadTexture, so callers should fetch it again instead of keeping it.
	 */
	@Override
	public Texture getTextureDONTSAVEIT() {
		forceLoadIfNotLoaded();
		return texture;
	}
	public boolean isLoaded() {
		return loaded;
	}
	
	/**
	 * Does not load the texture. While the texture is still null, this throws
	 * NullPointerException.
	 */
	public int getWidth() {
		return texture.getWidth();
	}

	public int getHeight() {
		return texture.getHeight();
	}

	/**
	 * Keeps the reference but clears loaded, so the next forceLoadIfNotLoaded loads a fresh
	 * texture.
	 */
	public void dispose() {
		if (loaded) {
			loaded = false;
			texture.dispose();
		}
	}
	/**
	 * Drops the texture without disposing it. Because texture is null, the next forceloadTexture
	 * skips its dispose step.
	 */
	public void nullify()
	{
		loaded = false;
		texture = null;
	}
	/**
	 * Call this to calculate how much the height is when you know the final width.
	 * @param width final width
	 * @return height that keeps the texture's aspect ratio
	 */
	@Override
	public float getHeightKeepScale(float width)
	{
		// The cast makes the division floating point, since integer division would give 0 for wide
		// images. Example: a 512x256 texture with width 100 gives 256/512*100 = 50.
		return (float) texture.getHeight()/texture.getWidth() * width;
	}
	/**
	 * Call this to calculate how much the width is when you know the final height.
	 * @param height final height
	 * @return width that keeps the texture's aspect ratio
	 */
	@Override
	public float getWidthKeepScale(float height)
	{
		// Example: a 512x256 texture with height 50 gives 512/256*50 = 100.
		return (float) texture.getWidth()/texture.getHeight() * height;
	}
	
}
