/*
 * Shows help pages in a ViewPager fed by a CollectionPagerAdapter, with an Up button in the action
 * bar. Leaving the screen by Back or by Up stores showInterstitial = true in the private "xmlset"
 * preferences before the activity finishes.
 */
package com.velmevel.caniconnect;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.velmevel.myinternetstatus.R;

public class HelpActivity extends android.support.v7.app.ActionBarActivity {
	ViewPager 				pager;
	CollectionPagerAdapter 	pagerAdapter;
	Typeface				typeface;
	public final String		prefsName = "xmlset";
	SharedPreferences		prefs;

	/**
	 * Fetches the preferences lazily on first use and commits synchronously, so the flag is
	 * written before onBackPressed lets the activity finish.
	 */
	private void setInterstitialShown(boolean shown) {
		if (prefs == null) prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putBoolean("showInterstitial", shown);
			editor.commit();
		}
	}

	@Override
	public void onBackPressed() {
		setInterstitialShown(true);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection_demo);

		typeface = Typeface.createFromAsset(getAssets(), "font/digital_7.ttf");
		pagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager());

        final android.support.v7.app.ActionBar actionBar = this.getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up is routed through onBackPressed so it sets the same flag as the Back key.
			onBackPressed();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
