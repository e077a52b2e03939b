/*
 * Click listener for one adapter row. It stores the adapter and the data index fixed at bind time,
 * and on each click passes both, with the clicked view, to dispatchItemClick.
 */
package com.hwangjr.a.a.recycler;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final BaseRecyclerAdapter adapter;
    private final int position;

    private ItemClickListener(BaseRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(final BaseRecyclerAdapter adapter, int position) {
        return new ItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.dispatchItemClick(position, v);
    }
}
