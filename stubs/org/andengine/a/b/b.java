// Stand-in for AndEngine's sound manager (obfuscated name as the app calls it).
package org.andengine.a.b;

public class b {
}
