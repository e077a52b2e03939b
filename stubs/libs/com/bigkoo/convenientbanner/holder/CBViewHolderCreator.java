// Stand-in for ConvenientBanner's CBViewHolderCreator (library not served): gives the banner a new Holder for each page it makes.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
