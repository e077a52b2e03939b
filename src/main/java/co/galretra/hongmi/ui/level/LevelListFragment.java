/*
 * Shows one paged list of TaskItem rows in a RecyclerView with a LinearLayoutManager and load-more
 * support. The presenter fills it through setItems for the first page and appendItems for later
 * ones, and both go to the lazily built DailyTaskAdapter. Tapping a row may hand the task's jump
 * data to ActionHandler to navigate elsewhere.
 */
package co.galretra.hongmi.ui.level;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.entity.TaskItem;
import co.galretra.hongmi.ui.level.adpters.DailyTaskAdapter;

import java.util.List;

public class LevelListFragment
		extends com.hwangjr.a.a.recycler.LoadMoreCompatView<LevelListPresenter>
{
	private DailyTaskAdapter adapter;

	public static LevelListFragment newInstance(int type)
	{
		LevelListFragment fragment = new LevelListFragment();
		Bundle args = new Bundle();
		// LevelListPresenter.saveState reads this "type" key and passes it as the level in the
		// task request. UserLevelActivity uses 0 and 1.
		args.putInt("type", type);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected RecyclerView.LayoutManager createLayoutManager()
	{
		return new LinearLayoutManager(getActivity());
	}

	protected DailyTaskAdapter getAdapter()
	{
		if (null == adapter)
		{
			adapter = new DailyTaskAdapter(getRecyclerView());
			// The listener is attached once, when the adapter is created, so repeated getAdapter
			// calls never stack listeners.
			adapter.setOnItemClickListener((view, data, position)
					-> openTask(view, (TaskItem) data, position));
		}
		return adapter;
	}

	private void openTask(View view, TaskItem taskItem, int position) {
		// only unfinished tasks with a jump target open it
		if (taskItem.jumpData != null && taskItem.jumpData.jumpType == 1 && taskItem.hasFinished!=1) {
			new ActionHandler(getActivity(), taskItem.jumpData).navigate();
		}


	}

	@Override
	protected void prepare()
	{
		getComponent().inject(this);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_endless_recycler_notitile;
	}

	/**
	 * createAdapter(), setItems and appendItems all share this one adapter instance.
	 */
	@Override
	protected BaseRecyclerAdapter createAdapter()
	{
		return getAdapter();
	}

	public void setItems(List<TaskItem> items)
	{
		getAdapter().setData(items);
	}

	public void appendItems(List<TaskItem> items)
	{
		getAdapter().addData(items);
	}
}
