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
}
