// Stand-in for the support library's fragment: a framework fragment that hands its callbacks to the obfuscated overridables.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        e(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        g(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        p();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    public void a(Activity activity) {
    }

    public void d(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void e(Bundle savedInstanceState) {
    }

    public void g(Bundle outState) {
    }

    public void p() {
    }

    public void a(Menu menu, MenuInflater inflater) {
    }

    public boolean a(MenuItem item) {
        return false;
    }

    public FragmentActivity c() {
        return (FragmentActivity) getActivity();
    }

    public boolean e() {
        return isAdded();
    }

    public void b(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public String a(int resId) {
        return getString(resId);
    }

    public Bundle b() {
        return getArguments();
    }

    public void b(Bundle args) {
        setArguments(args);
    }
}
