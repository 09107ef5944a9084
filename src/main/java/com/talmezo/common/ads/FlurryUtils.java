package com.talmezo.common.ads;

import java.util.UUID;

public class FlurryUtils
{
	/**
	 * A new random id on every call, so each offer click can be told apart.
	 */
	public static String generateNewTransactionId()
	{
		// Random version 4 UUID, as 36 characters with hyphens.
		return UUID.randomUUID().toString();
	}
}
