// Stand-in for AndEngine's font manager (obfuscated name as the app calls it); nothing is drawn.
package org.andengine.opengl.a;

public class c {
}
