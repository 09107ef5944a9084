package com.talmezo.common.ads;

import com.flurry.android.Offer;

import java.util.List;

/**
 * A screen that lists offers and hands the one the player accepted, with the player's data, to
 * Assets.goToOffer.
 */
public interface IOfferUser
{
	void setOffers(List<Offer> offers);

	/**
	 * Together with the getters below, this is what is handed to Assets.goToOffer.
	 */
	Offer getAcceptedOffer();

	String getSecretKey();

	String getPlayerName();

	String getTransactionId();

	String getVersion();

	String getUDID();
}
