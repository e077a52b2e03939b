package com.flyco.tablayout.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {

    private FragmentManager a;
    private int b;
    private ArrayList<Fragment> c;

    private int d;

    public FragmentChangeManager(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.a = fragmentManager;
        this.b    = containerId;
        this.c      = fragments;
        a();
    }

    // adds every fragment to the container hidden, then shows the first one
    private void a() {
        for (Fragment fragment : c) {
            a.beginTransaction().add(b, fragment).hide(fragment).commit();
        }
        setFragments(0);
    }

    // shows the fragment at the given position and hides all others
    public void setFragments(int position) {
        for (int i = 0; i < c.size(); i++) {
            FragmentTransaction ft = a.beginTransaction();
            Fragment fragment = c.get(i);
            if (i == position) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        // d is stored even when position is outside 0..size-1, in which case every element went
        // through hide(fragment).
        this.d = position;
    }

}
