// Stand-in for AndEngine's update handler: called on each engine tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {

    void onUpdate(float seconds);
}
