// Stand-in for AndEngine's texture (obfuscated name as the app calls it); nothing is uploaded or drawn.
package org.andengine.opengl.c;

public abstract class a_2 {
}
