/*
 * Click listener for the fragment's back-to-top button; it keeps its owner and passes each click
 * to the owner's package-private onTopClick.
 */
package com.hwangjr.a.a.recycler;

import android.view.View;

final class LoadMoreCompatTopClickListener implements View.OnClickListener {

    private final LoadMoreCompatView owner;

    private LoadMoreCompatTopClickListener(LoadMoreCompatView owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(LoadMoreCompatView owner) {
        return new LoadMoreCompatTopClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onTopClick(view);
    }
}
