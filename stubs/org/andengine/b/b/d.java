// Stand-in for AndEngine's update handler (a name of this stand-in's own): called on each engine tick.
package org.andengine.b.b;

public interface d {

    void onUpdate(float seconds);
}
