// Stand-in for Google Analytics v4's HitBuilders, for this build only: no network. A built hit
// is a plain map of named fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders whose build() gives the hit as a Map: "hitType" is "event" or "appview"; events carry
 * "category", "action" and "label"; setNewSession adds "newSession" = "true".
 */
public class HitBuilders {

	public static class EventBuilder {
		private final Map<String, String> fields = new HashMap<String, String>();

		public EventBuilder() {
			// The key names here are plain, whereas Google Analytics's builders use parameter keys
			// such as &t and &ec.
			fields.put("hitType", "event");
		}

		public EventBuilder setCategory(String category) {
			fields.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			fields.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			fields.put("label", label);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(fields);
		}
	}

	public static class AppViewBuilder {
		private final Map<String, String> fields = new HashMap<String, String>();

		public AppViewBuilder() {
			fields.put("hitType", "appview");
		}

		public AppViewBuilder setNewSession() {
			fields.put("newSession", "true");
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(fields);
		}
	}
}
