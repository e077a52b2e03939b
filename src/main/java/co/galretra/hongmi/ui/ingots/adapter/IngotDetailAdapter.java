package co.galretra.hongmi.ui.ingots.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Transaction;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

public class IngotDetailAdapter extends g
{
	public IngotDetailAdapter(RecyclerView recyclerView)
	{
		super(recyclerView);
	}

	@Override
	protected int b(int position)
	{
		return position;
	}

	@Override
	protected int a(int viewType)
	{
		return R.layout.ingot_detail_item;
	}

	@Override
	protected i b(View view, int viewType)
	{
		return newViewHolder2(view, viewType);
	}

	protected IngotDetailViewHolder newViewHolder2(View view, int viewType)
	{
		return new IngotDetailViewHolder(view);
	}

	@Override
	protected void a(i holder, int viewType, int position, boolean isEmpty)
	{
		bindItem((IngotDetailViewHolder) holder, viewType, position, isEmpty);
	}

	/**
	 * Casts the item at realPosition to Transaction; isEmpty is not consulted.
	 */
	protected void bindItem(IngotDetailViewHolder holder, int viewType, int realPosition, boolean isEmpty)
	{
		holder.a((Transaction) a().get(realPosition));
	}
}
