// Stand-in for Google Analytics' screen view hit builder.
package com.google.android.gms.a;

import java.util.Collections;
import java.util.Map;

public final class f {

    public Map<String, String> a() {
        return Collections.singletonMap("type", "screenview");
    }
}
