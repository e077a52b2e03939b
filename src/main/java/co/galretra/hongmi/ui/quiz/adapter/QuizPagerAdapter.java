package co.galretra.hongmi.ui.quiz.adapter;

import android.support.v4.b.n;
import android.support.v4.b.s;
import android.support.v4.b.w;

import java.util.ArrayList;

/**
 * Keeps the caller's list itself, so the count and pages follow later changes to it.
 */
public class QuizPagerAdapter extends w {
    private ArrayList<n> fragments;

    public QuizPagerAdapter(s fm, ArrayList<n> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public n a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
