// Stand-in for AndEngine's timer callback (obfuscated name as the app calls it).
package org.andengine.b.b.c;

public interface a {

    void a(b timer);
}
