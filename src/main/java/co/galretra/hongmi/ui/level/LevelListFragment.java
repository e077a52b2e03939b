package co.galretra.hongmi.ui.level;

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
		extends com.hwangjr.a.a.c.e<LevelListPresenter>
{
	private DailyTaskAdapter adapter;

	/**
	 * LevelListPresenter reads type back as the list kind; setupPages passes 0 and 1.
	 */
	public static LevelListFragment newInstance(int type)
	{
		LevelListFragment fragment = new LevelListFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		fragment.g(args);

		return fragment;
	}

	@Override
	protected RecyclerView.LayoutManager T()
	{
		return new LinearLayoutManager(m());
	}

	/**
	 * Creates the adapter only once and registers the row click handler only then, so repeated
	 * calls never add more listeners.
	 */
	protected DailyTaskAdapter isPresenterHasMore()
	{
		if (null == adapter)
		{
			adapter = new DailyTaskAdapter(ae());
			adapter.a((view, data, position)
					-> openTask(view, (TaskItem) data, position));
		}
		return adapter;
	}

	private void openTask(View view, TaskItem taskItem, int position) {
		// only unfinished tasks with a jump target open it
		if (taskItem.jumpData != null && taskItem.jumpData.jumpType == 1 && taskItem.hasFinished!=1) {
			new ActionHandler(m(), taskItem.jumpData).handle();
		}


	}

	@Override
	protected void a()
	{
		af().a(this);
	}

	@Override
	protected int b()
	{
		return R.layout.fragment_endless_recycler_notitile;
	}

	/**
	 * U() and the append and prepend methods all share this one adapter instance.
	 */
	@Override
	protected com.hwangjr.a.a.c.g U()
	{
		return isPresenterHasMore();
	}

	public void appendItems(List<TaskItem> items)
	{
		isPresenterHasMore().b(items);
	}

	public void prependItems(List<TaskItem> items)
	{
		isPresenterHasMore().a(items);
	}
}
