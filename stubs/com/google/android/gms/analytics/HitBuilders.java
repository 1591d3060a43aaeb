// Stand-in for Google Analytics' hit builders: each builds the map of one hit for the tracker.
package com.google.android.gms.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

    public static final class EventBuilder {

        private final Map<String, String> hit = new LinkedHashMap<String, String>();

        public EventBuilder() {
            // Plain keys here; the library's builders use Measurement Protocol parameter names
            // instead.
            hit.put("type", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            return new LinkedHashMap<String, String>(hit);
        }
    }

    public static final class ScreenViewBuilder {

        public Map<String, String> build() {
            return Collections.singletonMap("type", "screenview");
        }
    }
}
