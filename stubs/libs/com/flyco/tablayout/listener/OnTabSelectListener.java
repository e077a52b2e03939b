// Stand-in for FlycoTabLayout's OnTabSelectListener (library not served): told when a tab is tapped, anew or again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
