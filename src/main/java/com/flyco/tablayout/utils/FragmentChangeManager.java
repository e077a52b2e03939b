package com.flyco.tablayout.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {

    private FragmentManager fragmentManager;
    private int containerId;
    private ArrayList<Fragment> fragments;

    private int currentTab;

    public FragmentChangeManager(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    // adds every fragment to the container hidden, then shows the first one
    private void initFragments() {
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        setFragments(0);
    }

    // shows the fragment at the given position and hides all others
    public void setFragments(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == position) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        // currentTab is stored even when position is outside 0..size-1, in which case every element went
        // through hide(fragment).
        this.currentTab = position;
    }

}
