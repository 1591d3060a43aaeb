// Stand-in for AndEngine's texture manager (obfuscated name as the app calls it); nothing is drawn.
package org.andengine.opengl.c;

public class e {
}
