// Stand-in for Google Analytics' event hit builder.
package com.google.android.gms.a;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g {

    private final Map<String, String> hit = new LinkedHashMap<String, String>();

    public g() {
        hit.put("type", "event");
    }

    public g a(String category) {
        hit.put("category", category);
        return this;
    }

    public g b(String action) {
        hit.put("action", action);
        return this;
    }

    public g c(String label) {
        hit.put("label", label);
        return this;
    }

    public Map<String, String> a() {
        return new LinkedHashMap<String, String>(hit);
    }
}
