/*
 * Click listener for the activity's back-to-top button; it keeps its owner and passes each click
 * to the owner's package-private onTopClick.
 */
package com.hwangjr.a.a.recycler;

import android.view.View;

final class LoadMoreTopClickListener implements View.OnClickListener {

    private final LoadMoreView owner;

    private LoadMoreTopClickListener(LoadMoreView owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(LoadMoreView owner) {
        return new LoadMoreTopClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onTopClick(view);
    }
}
