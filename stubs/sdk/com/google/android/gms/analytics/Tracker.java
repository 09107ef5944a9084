// Stand-in for Google Analytics v4's Tracker, for this build only: no network. Every hit sent is
// kept in Tracker.hits instead.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads its tracking id from the XML resource it was made from. Each sent hit is copied, stamped
 * with "trackingId" and, once set, "screenName", and added to hits.
 */
public class Tracker {

	public final String trackingId;
	public final List<Map<String, String>> hits = new CopyOnWriteArrayList<Map<String, String>>();

	private String screenName;

	Tracker(Context context, int resId) {
		trackingId = readTrackingId(context, resId);
	}

	public void setScreenName(String name) {
		screenName = name;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> copy = new HashMap<String, String>(hit);
		copy.put("trackingId", trackingId);
		if (screenName != null)
			copy.put("screenName", screenName);
		hits.add(copy);
	}

	private static String readTrackingId(Context context, int resId) {
		XmlResourceParser parser = context.getResources().getXml(resId);
		try {
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
						&& "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
					return parser.nextText().trim();
				}
				event = parser.next();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the analytics resource " + resId, e);
		} finally {
			parser.close();
		}
		return null;
	}
}
