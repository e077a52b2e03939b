// Stand-in for ConvenientBanner's OnItemClickListener (library not served): told which item's page was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
