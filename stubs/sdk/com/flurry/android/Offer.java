// Stand-in for Flurry's Offer, for this build only: no network. An offer holds only what it was
// made with; nothing here fetches offers.
package com.flurry.android;

/**
 * One app offer: its name, description, price, and the URL a click on it opens (may be null).
 */
public class Offer {

	private final String name;
	private final String description;
	private final int price;
	private final String url;

	public Offer(String name, String description, int price, String url) {
		this.name = name;
		this.description = description;
		this.price = price;
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getPrice() {
		return price;
	}

	public String getUrl() {
		return url;
	}
}
