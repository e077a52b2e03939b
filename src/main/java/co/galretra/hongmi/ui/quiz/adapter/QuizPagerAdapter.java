/*
 * Serves a fixed list of fragments to a view pager: page i is fragments.get(i) and the page count
 * is the list's size. The caller's list is stored by reference.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class QuizPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public QuizPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
