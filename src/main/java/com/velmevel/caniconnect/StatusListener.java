/*
 * Callback contract that receives an integer status through onStatusChanged.
 */
package com.velmevel.caniconnect;

public interface StatusListener {

	public void onStatusChanged(int status);
}
