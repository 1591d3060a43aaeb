package com.velmevel.caniconnect;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevel.myinternetstatus.R;

public class CollectionPageFragment extends Fragment {

    @Override
    /**
     * contains all the layouts and code for each page on the whats new scroll view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The last two arguments ensure LayoutParams are inflated
        // properly.
        View rootView = null;

        // The 1-based page number set by CollectionPagerAdapter. Any value other than 1, 2 or 3
        // leaves rootView null.
        int objectInt = getArguments().getInt("object");

        switch (objectInt) {

            case 1:
                // false uses the container's layout params without attaching, because the pager
                // adds the view itself.
                rootView = inflater.inflate(R.layout.fragment_collection_object, container, false);
                break;

            case 2:
                rootView = inflater.inflate(R.layout.fragment_collection_object2, container, false);
                FontFitTextView tv = (FontFitTextView) rootView.findViewById(R.id.tvPage1Help1);
                break;

            case 3:
                rootView = inflater.inflate(R.layout.fragment_collection_object_page_3, container, false);
                break;

        }

        return rootView;

    }

}
