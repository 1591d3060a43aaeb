/*
 * Three constants naming kinds of tracker, with no fields or behavior.
 */
package com.velmevel.caniconnect;

public enum TrackerType {
	  APP_TRACKER,
	  GLOBAL_TRACKER,
	  ECOMMERCE_TRACKER,
	}
