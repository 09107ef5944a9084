/*
 * Draws a character sequence with a bitmap font as one line, as lines split on newlines with
 * horizontal alignment, or wrapped to a width, and caches its measured size in a rectangle. The
 * static factories all go through the private constructor, which can look the text up through
 * Localization, loads the font and can register the object with a screen. Changing the text marks
 * the cached area dirty. getBoundingRectangle remeasures it at the current scale, and render calls
 * that first so drawing uses fresh bounds. update runs the animator, then the base update, then
 * counts down an optional lifetime that removes the object when it ends.
 */
package com.talmezo.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.NumberUtils;
import com.talmezo.common.interfaces.IGameFont;
import com.talmezo.common.interfaces.ITextAnimator;
import com.talmezo.common.interfaces.ITextSource;
import com.talmezo.common.layouts.AlignLayout;
import com.talmezo.common.layouts.Layout;
import com.talmezo.common.screens.Screen;

public class GameObjectText extends GameObject {

	public enum TextType
	{
		SingleLine,
		MultiLine,
		Wrapped
	}
	
	TextType textType;

	CharSequence text;
	IGameFont font;
	float wrapWidth;
	
	private Rectangle area;
	
	/**
	 * Null means the font's current color is left as is when drawing.
	 */
	Float color = null;
	public boolean mAreaRectDirty;
	/**
	 * The countdown in update only runs while this is positive, so the negative default means the
	 * text never expires.
	 */
	public float mLifeTimeS = -100f;
	public ITextAnimator mAnimator;
	public ITextSource mSourceToUpdateFrom;
	
	BitmapFont.HAlignment mAlignment = HAlignment.LEFT;
	
	/**
	 * Holds the scale after Values.transform, while mOriginalScale keeps the value the factory was
	 * given.
	 */
	float mScale;
	float mOriginalScale;
	
	public boolean hasColor(){ return color != null; }
	public void resetColor(){ color = null; }
	public void setColor(float col){ 		
		color = col;
	}
	
	public void setColor(Color color2)
	{
		color = color2.toFloatBits();
	}

	/**
	 * Packs the channels as ABGR, so r=1, g=0, b=0, a=1 gives 0xFF0000FF, then turns that into
	 * float color bits.
	 */
	public void setColor(float r, float g, float b, float a){
		
		// only care about the ABGR
		int hex = (int)(255f*a) << 24 | (int)(255f*b) << 16 | (int)(255f*g) << 8 | (int)(255f*r);
		color = NumberUtils.intToFloatColor(hex);
	}
	
	
	public GameObjectText setAlign(HAlignment al)
	{
		mAlignment = al;
		return this;
	}
	
	
	public GameObjectText setLayoutDefault(AlignLayout.HorizontalAlign hor, AlignLayout.VerticalAlign ver)
	{
		setLayout(new AlignLayout(hor, ver, AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));
		return this;
	}
	
	public GameObjectText setLayoutDefault(GameObject layoutSource, AlignLayout.HorizontalAlign hor, AlignLayout.VerticalAlign ver)
	{
		setLayout(new AlignLayout(layoutSource, hor, ver, AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));
		return this;
	}

	public GameObjectText setLayoutDefault(GameObject layoutSourceHor, GameObject layoutSourceVer, AlignLayout.HorizontalAlign hor, AlignLayout.VerticalAlign ver)
	{
		setLayout(new AlignLayout(layoutSourceHor, layoutSourceVer,  hor, ver, AlignLayout.SizeAlign.MANUAL, AlignLayout.SizeAlign.MANUAL));
		return this;
	}
	
	/**
	 * The layout is bound to this text before the base class stores it.
	 */
	public GameObjectText setLayout(Layout layout)
	{
		layout.setTargetText(this);
		super.addLayoutImpl(layout);
		return this;
	}
	
	/**
	 * The area starts with zero size at (x, y) and is flagged dirty, so the first render or bounds
	 * request measures it.
	 */
	private GameObjectText(String text, IGameFont font, float x, float y, TextType textType, boolean isResourceIdKey, Screen screen, float scale)
	{
		super(null);
		mOriginalScale = scale;
		mScale = Values.transform(scale);

		String val;
		if ( isResourceIdKey )
		{
			val = Localization.getl(text);
		}
		else
		{
			val = text;
		}

		this.text = val;
		this.font = font;
		this.font.loadIfNeeded();
		this.textType = textType;
		wrapWidth = 0f;

		area = new Rectangle(x,y,0,0);
		
		mAreaRectDirty = true;
		
		if ( screen != null )
		{
			screen.addChild(this);
		}
	}
	
	public static GameObjectText createSingleLine(String text, IGameFont font, float x, float y, Screen screen, boolean getTextFromLocalization, float scale)
	{
		return new GameObjectText(text, font, x, y, TextType.SingleLine, getTextFromLocalization, screen, scale);
	}

	public static GameObjectText createSingleLine(String text, IGameFont font, Screen screen, int zorder, boolean getTextFromLocalization, float scale)
	{
		GameObjectText got = new GameObjectText(text, font, 0, 0, TextType.SingleLine, getTextFromLocalization, screen, scale);
		got.setZorder(zorder);
		return got;
	}
	
	public static GameObjectText createMultiLine(String text, IGameFont font, float x, float y, Screen screen, boolean getTextFromLocalization, float scale)
	{
		return new GameObjectText(text, font, x, y, TextType.MultiLine, getTextFromLocalization, screen, scale).setAlign(HAlignment.LEFT);
	}
	
	public static GameObjectText createMultiLine(String text, IGameFont font, float x, float y, Screen screen, boolean getTextFromLocalization, HAlignment align, float scale)
	{
		return new GameObjectText(text, font, x, y, TextType.MultiLine, getTextFromLocalization, screen, scale).setAlign(align);
	}
	
	public static GameObjectText createMultiLine(String text, IGameFont font, Screen screen, int zorder, boolean getTextFromLocalization, HAlignment align, float scale)
	{
		GameObjectText got = new GameObjectText(text, font, 0, 0, TextType.MultiLine, getTextFromLocalization, screen, scale).setAlign(align);
		got.setZorder(zorder);
		return got;
	}

	public static GameObjectText createWrapped(String text, IGameFont font, float x, float y, float wrapWidth, Screen screen, boolean getTextFromLocalization, float scale)
	{
		GameObjectText got = new GameObjectText(text, font, x, y, TextType.Wrapped, getTextFromLocalization, screen, scale);
		// The constructor sets wrapWidth to 0, so the wrapped factories must overwrite it before
		// the first measure.
		got.wrapWidth = wrapWidth;
		return got;
	}
	
	public static GameObjectText createWrapped(String text, IGameFont font, float wrapWidth, Screen screen, int zorder, boolean getTextFromLocalization, float scale)
	{
		GameObjectText got = new GameObjectText(text, font, 0f, 0f, TextType.Wrapped, getTextFromLocalization, screen, scale);
		got.wrapWidth = wrapWidth;
		got.setZorder(zorder);
		return got;
	}
	
	
	@Override
	public void resetRegion()
	{
	}

	@Override
	public void render(SpriteBatch spriteBatch)
	{
		if ( mAreaRectDirty )
		{
			getBoundingRectangle();		
		}
		
		// Bounds are still refreshed above for tiny scales; only the drawing is skipped.
		if ( !mVisible || mScale < 0.1f )
			return;
		
		// Scale is set again on every draw because getBoundingRectangle also changes the font's
		// scale.
		font.getFont().setScale(mScale);
		if ( color != null )
		{
			font.getFont().setColor(color);
		}
		
		if ( textType == TextType.SingleLine )
		{
			// The font draws downward from the y it is given, so passing the top edge keeps the
			// glyphs inside an area whose y is its bottom.
			font.getFont().draw(spriteBatch, text, area.x, area.y+area.height );
			
		}
		else if ( textType == TextType.MultiLine )
		{
			// area.width is the longest line's width, so alignment places each line relative to
			// that line.
			font.getFont().drawMultiLine(spriteBatch, text, area.x, area.y+area.height, area.width, mAlignment);			
		}
		else
		{
			font.getFont().drawWrapped(spriteBatch, text, area.x, area.y+area.height, wrapWidth);
		}

		if ( color != null )
		{
			// Resets the font to white so later draws with this font that set no color of their
			// own are not tinted.
			font.getFont().setColor(Color.WHITE);
		}		
	}


	
	@Override
	public void dispose() {
	}

	@Override
	public void update()
	{
		if ( mAnimator != null )
		{
			mAnimator.update();
		}
		
		super.update();
		
		if ( mLifeTimeS > 0 )
		{
			mLifeTimeS -= Gdx.graphics.getDeltaTime();
			// The small threshold ends the lifetime even when the float subtraction stops just
			// above zero.
			if ( mLifeTimeS <= 0.001f )
			{
				removeFromLayer();
			}
		}
	}

	@Override
	public Rectangle getBoundingRectangle()
	{
		if ( mAreaRectDirty )
		{
			// Below this scale the size is zeroed without measuring, and the dirty flag stays set,
			// so it is measured again on the next call.
			if ( mScale < 0.01f )
			{
				area.width = 0;
				area.height = 0;
				return area;
			}
				
			
			font.getFont().setScale(mScale);
			
			BitmapFont.TextBounds bounds;
			
			if ( textType == TextType.SingleLine )
			{
				// The font's returned bounds are copied because libGDX reuses that object on its
				// next measuring call.
				bounds = new BitmapFont.TextBounds(font.getFont().getBounds(text));
			}
			else if ( textType == TextType.MultiLine )
			{
				// Width is the longest line
				// Height is the sum of lines
				bounds = new BitmapFont.TextBounds(font.getFont().getBounds(text));
				// The single-line height of the copy is kept, scaled by 1.1 for line spacing, and
				// multiplied by the line count below.
				bounds.width = font.getFont().getMultiLineBounds(text).width;
				
				// Recompute height from the number of lines.
				bounds.height = getMultiLineHeight(text, bounds.height*1.1f);
			}
			else
			{
				bounds = new BitmapFont.TextBounds(font.getFont().getWrappedBounds(text, wrapWidth));
			}
			
			
			
			area.width = bounds.width;
			area.height = bounds.height;			
			mAreaRectDirty = false;
		}		
		
		return area;
	}

	/**
	 * Counts line segments by jumping past each newline. For "ab\ncd" the first search returns 2
	 * and the second returns 5, which gives 2 lines and a height of twice singleLineHeight. An
	 * empty string gives 0, and a trailing newline adds no extra line.
	 */
	public float getMultiLineHeight(CharSequence str, float singleLineHeight)
	{
		int start = 0;
		int numEnters = 0;
		int strLength = str.length();
		
		while (start < strLength)
		{
			int newLineIndex = indexOf(str, '\n', start);
			start = newLineIndex + 1;
			numEnters ++;
		}

		return (singleLineHeight) * numEnters;		
	}
	
    /**
     * Returns the length when the character is absent, which ends the caller's loop.
     */
    static int indexOf(CharSequence source, char ch, int start)
    {
        final int n = source.length();
        for (int i = start; i < n; i++)
		{
            if (source.charAt(i) == ch) 
			{
                return i;
            }
        }
        return n;
    }	
	
	
	/**
	 * Only the origin moves, so the cached size stays valid and nothing is marked dirty.
	 */
	public void setPosition(float x, float y)
	{
		area.x = x;
		area.y = y;
	}
	
	public void setY(float newY)
	{
		area.y = newY;
	}
	
	public void setX(float newX)
	{
		area.x = newX;
	}
	
	/**
	 * Stores the scale as given, without Values.transform.
	 */
	public void setScaleNoTransform(float s)
	{
		mScale = s;
	}
	
	public float getScale(){
		return mScale;
	}

	@Override
	public void resume() {
		
	}

	/**
	 * Sets the area flag for remeasuring and the base class's mDirty flag.
	 */
	public void setNewText(String str)
	{
		mAreaRectDirty = true;
		mDirty = true;
		this.text = str;
	}
	
	
	/**
	 * With updateNow false the source is only stored until updateTextFromSource is called.
	 */
	public void setTextSource(ITextSource text, boolean updateNow)
	{
		mSourceToUpdateFrom = text;
		if ( updateNow )
			updateTextFromSource();
	}

	public GameObjectText setTextSource(ITextSource text)
	{
		setTextSource(text, true);
		return this;
	}
	
	/**
	 * With no source set the current text is kept.
	 */
	public void updateTextFromSource()
	{
		if ( mSourceToUpdateFrom != null )
			setNewText(mSourceToUpdateFrom.getText());
	}
	
	/**
	 * Passing null clears the animator without starting anything.
	 */
	public void setAnimator(ITextAnimator animator, boolean resetOriginToCenter)
	{
		mAnimator = animator;
		if ( mAnimator != null ) mAnimator.startAnim(this);
	}

	
}
