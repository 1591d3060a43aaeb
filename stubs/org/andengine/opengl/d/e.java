// Stand-in for AndEngine's vertex buffer manager (obfuscated name as the app calls it); nothing is drawn.
package org.andengine.opengl.d;

public class e {
}
