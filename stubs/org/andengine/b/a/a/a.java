// Stand-in for AndEngine's HUD (obfuscated name as the app calls it); the app only clears it.
package org.andengine.b.a.a;

public class a {
}
