package com.talmezo.common.ads;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.flurry.android.Offer;
import com.talmezo.common.interfaces.IGameTexture;
import com.talmezo.sliceice.GameTexture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * One offer with the picture drawn for it: the GameTexture it was given, or, without one, a plain
 * square made here. The offer may be null (desktop dummies); the getters then give empty values.
 */
public class FlurryOfferTexture implements IGameTexture
{
	/** Power of two, as GL10 textures must be. */
	private static final int PLACEHOLDER_SIZE = 64;

	private final Offer mOffer;
	private final GameTexture mGameTexture;
	/**
	 * Made on first use by getTextureDONTSAVEIT, and only when there is no GameTexture.
	 */
	private Texture mPlaceholder;

	private FlurryOfferTexture(Offer offer, GameTexture gameTexture)
	{
		mOffer = offer;
		mGameTexture = gameTexture;
	}

	/**
	 * At most max textures, in the list's order. A null list gives an empty one.
	 * @param skipWithoutUrl leave out offers with no URL, since clicking them would open nothing
	 * @param skipDuplicateNames leave out an offer whose name an earlier one already has
	 */
	public static ArrayList<FlurryOfferTexture> generateTextures(List<Offer> offers, int max,
			boolean skipWithoutUrl, boolean skipDuplicateNames)
	{
		ArrayList<FlurryOfferTexture> textures = new ArrayList<FlurryOfferTexture>();
		if (offers == null)
			return textures;
		HashSet<String> names = new HashSet<String>();
		// max counts textures kept, not offers looked at; a max of 0 or less gives an empty list.
		for (int i = 0; i < offers.size() && textures.size() < max; i++)
		{
			Offer offer = offers.get(i);
			// Null entries are skipped and do not count toward max.
			if (offer == null)
				continue;
			if (skipWithoutUrl && (offer.getUrl() == null || offer.getUrl().length() == 0))
				continue;
			// String.valueOf turns a null name into "null", so two offers without a name count as
			// duplicates.
			if (skipDuplicateNames && !names.add(String.valueOf(offer.getName())))
				continue;
			textures.add(new FlurryOfferTexture(offer, null));
		}
		return textures;
	}

	/**
	 * count textures all drawn with texture, for laying the offer list out on desktop. They take
	 * the list's offers in order while there are any, and hold no offer after that.
	 */
	public static ArrayList<FlurryOfferTexture> generateTexturesDUMMYDESKTOP(List<Offer> offers,
			GameTexture texture, int count)
	{
		ArrayList<FlurryOfferTexture> textures = new ArrayList<FlurryOfferTexture>();
		for (int i = 0; i < count; i++)
		{
			// Example: 3 offers and a count of 5 give 5 textures, the last two with no offer.
			Offer offer = (offers != null && i < offers.size()) ? offers.get(i) : null;
			textures.add(new FlurryOfferTexture(offer, texture));
		}
		return textures;
	}

	public Offer getOffer()
	{
		return mOffer;
	}

	public String getName()
	{
		return (mOffer != null && mOffer.getName() != null) ? mOffer.getName() : "";
	}

	public String getDescription()
	{
		return (mOffer != null && mOffer.getDescription() != null) ? mOffer.getDescription() : "";
	}

	public int getPrice()
	{
		// 0 when there is no offer.
		return mOffer != null ? mOffer.getPrice() : 0;
	}

	/**
	 * Called on resume. The old placeholder belongs to a GL context that may be gone, so it is
	 * dropped without disposing (as Assets.nullifyAllTextures does) and made again on next use.
	 */
	public void reloadTex()
	{
		// A GameTexture reloads itself; only the placeholder is dropped here.
		if (mGameTexture != null)
			mGameTexture.forceLoadIfNotLoaded();
		else
			mPlaceholder = null;
	}

	@Override
	public Texture getTextureDONTSAVEIT()
	{
		// A call may build a new texture, and reloadTex can drop it, so callers take it fresh each
		// time.
		if (mGameTexture != null)
			return mGameTexture.getTextureDONTSAVEIT();
		if (mPlaceholder == null)
		{
			// The pixmap is needed only to build the texture and is freed right after.
			Pixmap pixmap = new Pixmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, Pixmap.Format.RGBA8888);
			pixmap.setColor(0.8f, 0.9f, 1f, 1f);
			pixmap.fill();
			mPlaceholder = new Texture(pixmap);
			pixmap.dispose();
		}
		return mPlaceholder;
	}

	@Override
	public float getWidthKeepScale(float height)
	{
		Texture tex = getTextureDONTSAVEIT();
		// Example: the 64x64 placeholder gives a width equal to height.
		return (float) tex.getWidth() / tex.getHeight() * height;
	}

	@Override
	public float getHeightKeepScale(float width)
	{
		Texture tex = getTextureDONTSAVEIT();
		return (float) tex.getHeight() / tex.getWidth() * width;
	}
}
