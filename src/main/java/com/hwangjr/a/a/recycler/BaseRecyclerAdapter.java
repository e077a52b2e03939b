/*
 * Base RecyclerView adapter that keeps a data list and an optional header holder at adapter
 * position 0. When a header is set, every adapter position is shifted down by one before it
 * reaches the subclass's getViewType and bindItem. The header gets RecyclerView.INVALID_TYPE as
 * its view type, and createItemViewHolder returns the stored header holder for that type instead
 * of inflating a layout. Each bound row gets an ItemClickListener that routes clicks back through
 * dispatchItemClick to the registered listener.
 */
package com.hwangjr.a.a.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<D, V extends BaseViewHolder> extends RecyclerView.Adapter {
    /**
     * This flag is true while the list is being dragged or is settling and false otherwise, and it
     * is passed to bindItem on each bind.
     */
    protected boolean scrolling;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface OnItemClickListener<D> {
        void onItemClick(View view, D data, int position);
    }

    private List<D> data;
    private Context context;
    private BaseViewHolder headerViewHolder;
    public OnItemClickListener<D> onItemClickListener;

    public BaseRecyclerAdapter(RecyclerView recyclerView) {
        this(recyclerView, null);
    }

    public BaseRecyclerAdapter(RecyclerView recyclerView, List<D> data) {
        context = recyclerView.getContext();
        // A non-null list is kept as given rather than copied, so the caller's later changes to it
        // also change the adapter's data.
        this.data = data == null ? new ArrayList<D>() : data;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView v, int newState) {
                super.onScrollStateChanged(v, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }
        });
    }

    public List<D> getData() {
        return data;
    }

    private boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    protected boolean hasHeader() {
        return getHeaderViewHolder() != null;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Subclasses must not return INVALID_TYPE from getViewType, because that value selects the
        // header holder.
        return viewType != RecyclerView.INVALID_TYPE ?
                newViewHolder(LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false), viewType)
                : getHeaderViewHolder();
    }

    @Override
    public int getItemCount() {
        // Example: three items plus a header give four positions.
        return hasHeader() ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() ? isHeaderPosition(position) ? RecyclerView.INVALID_TYPE : getViewType(position - 1) : getViewType(position);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (hasHeader()) {
            if (isHeaderPosition(position)) {
                return;
            }
            int dataPosition = position - 1;
            // Example: with a header, adapter position 2 binds data index 1.
            bindItem((V) holder, position, dataPosition, scrolling);
            // The listener captures the data index at bind time, and a new listener is created on
            // every bind.
            holder.itemView.setOnClickListener(createClickListener(dataPosition));
        } else {
            bindItem((V) holder, position, position, scrolling);
            holder.itemView.setOnClickListener(createClickListener(position));
        }
    }

    public void setHeaderViewHolder(BaseViewHolder headerViewHolder) {
        this.headerViewHolder = headerViewHolder;
    }

    protected <H extends BaseViewHolder> H getHeaderViewHolder() {
        return (H) headerViewHolder;
    }

    public void addData(List<D> newData) {
        if (newData != null) {
            // The start index is the old item count, header included, read before the list grows.
            int start = getItemCount();
            data.addAll(newData);
            // Example: a header plus three items gives a start of 4, so adding two items inserts
            // positions 4 and 5.
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void setData(List<D> newData) {
        // A null list is ignored, while an empty list clears the data.
        if (newData != null) {
            data.clear();
            data.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<D> listener) {
        this.onItemClickListener = listener;
    }

    public View.OnClickListener createClickListener(int position) {
        return ItemClickListener.create(this, position);
    }

    void dispatchItemClick(int position, View v) {
        if (onItemClickListener != null && v != null) {
            // Clicks are dropped when no listener is registered; otherwise the item is read from
            // getData at the captured index.
            onItemClickListener.onItemClick(v, getData().get(position), position);
        }
    }

    protected abstract V newViewHolder(View itemView, int viewType);

    protected abstract int getViewType(int position);

    protected abstract int getLayoutId(int viewType);

    protected abstract void bindItem(V holder, int adapterPosition, int dataPosition, boolean scrolling);
}
