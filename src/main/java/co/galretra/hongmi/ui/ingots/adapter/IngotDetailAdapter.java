/*
 * Shows a list of Transaction records in a RecyclerView. Every row inflates the same item layout
 * and gets an IngotDetailViewHolder, and the row is filled by casting the data item at its
 * position and passing it to the holder's bind. Each position reports itself as its own view type,
 * but getLayoutId ignores the type.
 */
package co.galretra.hongmi.ui.ingots.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Transaction;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class IngotDetailAdapter extends BaseRecyclerAdapter
{
	public IngotDetailAdapter(RecyclerView recyclerView)
	{
		super(recyclerView);
	}

	@Override
	protected int getViewType(int position)
	{
		return position;
	}

	@Override
	protected int getLayoutId(int viewType)
	{
		return R.layout.ingot_detail_item;
	}

	@Override
	protected BaseViewHolder newViewHolder(View view, int viewType)
	{
		return newIngotViewHolder(view, viewType);
	}

	/**
	 * Kept apart from newViewHolder so a subclass can supply its own holder type; viewType is not
	 * used here.
	 */
	protected IngotDetailViewHolder newIngotViewHolder(View view, int viewType)
	{
		return new IngotDetailViewHolder(view);
	}

	@Override
	protected void bindItem(BaseViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling)
	{
		bindItem((IngotDetailViewHolder) holder, adapterPosition, dataPosition, scrolling);
	}

	/**
	 * Casts the item at dataPosition to Transaction; scrolling is not consulted.
	 */
	protected void bindItem(IngotDetailViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling)
	{
		holder.bind((Transaction) getData().get(dataPosition));
	}
}
