// Stand-in for AndEngine's music manager (obfuscated name as the app calls it).
package org.andengine.a.c;

public class c {
}
