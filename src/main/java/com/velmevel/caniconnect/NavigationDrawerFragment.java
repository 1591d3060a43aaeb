/*
 * Provides the navigation drawer: a ListView of four section titles whose clicked or restored
 * position is passed to the host activity's StatusListener. The activity must implement
 * StatusListener and must call setUp with the drawer container id and DrawerLayout once its own
 * layout exists; drawerLayout, fragmentContainerView and drawerToggle are only set there. The
 * selected position lives in currentSelectedPosition, is saved in the instance state bundle and
 * read back in onCreate, which re-reports it before the list view exists.
 */
package com.velmevel.caniconnect;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velmevel.myinternetstatus.R;

public class NavigationDrawerFragment extends Fragment {

    boolean userLearnedDrawer;
    
    ActionBarDrawerToggle drawerToggle;

    private StatusListener callbacks;
    public DrawerLayout drawerLayout;
    public ListView drawerListView;
    // View that hosts this fragment inside the drawer layout
    public View fragmentContainerView;
    /**
     * Index into the four titles set in onCreateView; 0 selects the first section when nothing was
     * saved.
     */
    private int currentSelectedPosition = 0;
    private boolean fromSavedInstanceState;

    private void showGlobalContextActionBar() {
        android.support.v7.app.ActionBar actionBar = getActionBarSupport();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setNavigationMode(0);
        actionBar.setTitle(R.string.app_name);
    }

    private android.support.v7.app.ActionBar getActionBarSupport() {
        return ((android.support.v7.app.ActionBarActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Called from onCreate before onCreateView and before setUp, so the list and drawer may still
     * be null; the null checks skip those steps while the position is still reported to the
     * activity.
     */
    void selectItem(int position) {
        currentSelectedPosition = position;
        if (drawerListView != null) {
            drawerListView.setItemChecked(position, true);
        }
        
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
        if (callbacks != null) {
        	callbacks.onStatusChanged(position);
        }
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        drawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        drawerListView.setOnItemClickListener(new DrawerItemClickListener(this));
        // Positions 0 to 3 match title_section1 to title_section4 in order, and are the values
        // selectItem hands to the activity.
        drawerListView.setAdapter(new ArrayAdapter(getActionBarSupport().getThemedContext(), R.layout.text_33, R.id.tex2525,
		new String[] { getString(R.string.title_section1), getString(R.string.title_section2), getString(R.string.title_section3), getString(R.string.title_section4) }));
        drawerListView.setItemChecked(currentSelectedPosition, true);
        // Alpha 230 of 255 leaves the list slightly see-through over the content.
        drawerListView.setBackgroundColor(Color.argb(230,150,175,150));
        return drawerListView;
    }

    /**
     * fragmentId must name a view in the activity's current layout, since it is looked up with the
     * activity's findViewById.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        fragmentContainerView = getActivity().findViewById(fragmentId);

        this.drawerLayout = drawerLayout;
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, 8388611);
        final android.support.v7.app.ActionBar actionBar = getActionBarSupport();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        drawerToggle = new DrawerToggle(this, getActivity(), this.drawerLayout, R.drawable.ic_drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // The drawer opens by itself only when the navigation_drawer_learned preference is false
        // and the fragment is not being restored from saved state.
        if (!userLearnedDrawer && !fromSavedInstanceState) {
            this.drawerLayout.openDrawer(fragmentContainerView);
        }

        // The runnable is posted to the layout's message queue, so it runs on the UI thread after
        // setUp returns.
        this.drawerLayout.post(new DrawerUpdateRunnable(this));
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Kept until onDetach clears it, so selectItem reports nothing while the fragment is
            // detached.
            callbacks = (StatusListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only while the drawer is open does this fragment add the global menu and reset the title
        // to the app name.
        if (drawerLayout != null && isDrawerOpen()) {
            inflater.inflate(R.menu.global, menu);
            showGlobalContextActionBar();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // drawerToggle is created in setUp, so setUp must have run before any menu item reaches
        // this method; the toggle gets the first chance to consume the item.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("navigation_drawer_learned", false);
        if (savedInstanceState != null) {
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_NAVIGATION_DRAWER_POSITION);
            fromSavedInstanceState = true;
        }
        selectItem(currentSelectedPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_NAVIGATION_DRAWER_POSITION, currentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }
    
    private static final String STATE_SELECTED_NAVIGATION_DRAWER_POSITION = "selected_navigation_drawer_position";
}
