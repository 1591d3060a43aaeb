package com.velmevel.caniconnect;

import android.os.Bundle;
import android.support.v4.app.Fragment;

//manages information being shown on the whats new scroll view

public class CollectionPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public CollectionPagerAdapter(android.support.v4.app.FragmentManager fm){
        super(fm);
    }

    @Override
    //this method returns the fragment associated with a specified position.
    public Fragment getItem(int i) {

        Fragment previousFragment = new CollectionPageFragment();
        Bundle previousArgs = new Bundle();
        // The fragment argument is 1-based: position 0 becomes object 1.
        previousArgs.putInt("object", i + 1); //Our object is just an integer
        previousFragment.setArguments(previousArgs);

        return previousFragment;

    }

    @Override
    //this method returns the number of views available
    public int getCount(){

        // Three pages. This must match the cases in b(int) and in CollectionPageFragment.
        return 3;

    }

    @Override
    public CharSequence getPageTitle(int position){

        // Returned for any position outside 0..2.
        String titleString = "<ooo>";

        switch (position){

            case 0:
                titleString = "1/3";
                break;

            case 1:
                titleString = "2/3";
                break;

            case 2:
                titleString = "3/3";
                break;

        }

        return titleString;

    }
}
