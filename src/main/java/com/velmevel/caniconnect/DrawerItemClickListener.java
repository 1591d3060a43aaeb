/*
 * Forwards each tap on a drawer list item to the fragment's selectItem, passing only the item's
 * position.
 */
package com.velmevel.caniconnect;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	
	final NavigationDrawerFragment fragment;
	
	DrawerItemClickListener(NavigationDrawerFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		 fragment.selectItem(position);
	}

}
