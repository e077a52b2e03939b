package com.hwangjr.a.a.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        // Annotated fields are bound before any subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row from its item. Holders that show one item override it; adapters call it from
     * bindItem.
     */
    protected void bind(D data) {
    }
}
