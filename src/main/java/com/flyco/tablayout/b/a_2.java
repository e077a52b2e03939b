package com.flyco.tablayout.b;

import android.support.v4.b.n;
import android.support.v4.b.s;
import android.support.v4.b.y;

import java.util.ArrayList;

public class a_2 {

    private s a;
    private int b;
    private ArrayList<n> c;

    private int d;

    public a_2(s fragmentManager, int containerId, ArrayList<n> fragments) {
        this.a = fragmentManager;
        this.b    = containerId;
        this.c      = fragments;
        a();
    }

    // adds every fragment to the container hidden, then shows the first one
    private void a() {
        for (n fragment : c) {
            a.a().a(b, fragment).b(fragment).b();
        }
        a(0);
    }

    // shows the fragment at the given position and hides all others
    public void a(int position) {
        for (int i = 0; i < c.size(); i++) {
            y ft = a.a();
            n fragment = c.get(i);
            if (i == position) {
                ft.c(fragment);
            } else {
                ft.b(fragment);
            }
            ft.b();
        }
        // d is stored even when position is outside 0..size-1, in which case every element went
        // through b(fragment).
        this.d = position;
    }

}
