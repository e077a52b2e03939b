/*
 * Deprecated forum list screen. Posts arrive through setPosts and appendPosts, and a two-column
 * grid of categories sits in a header view above the list, filled by showColumns. Tapping a post
 * records its position and opens the detail screen; onActivityResult then edits the post at that
 * recorded position according to the result code. The fragment registers with RxBus in onCreate
 * and unregisters in onDestroy, and prepare asks the component to inject it.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.ui.bbs.adapter.BbsHeadAdapter;
import co.galretra.hongmi.ui.bbs.adapter.BbsItemAdapter;
import co.galretra.hongmi.ui.recommend.base.ListFragmentView;
import co.galretra.hongmi.views.stickys.StickyHeaderProvider;
import com.hwangjr.rxbus.RxBus;

/**
 * 论坛
 */
@Deprecated
public class BbsFragment extends
		ListFragmentView<BbsPresenter> {

	private RecyclerView headRecycler;

	private BbsItemAdapter adapter;
	private BbsHeadAdapter headAdapter;

	/**
	 * Index into the adapter's items of the last post opened. onActivityResult assumes it still
	 * points at that same post, so the list must not be reordered between opening and returning.
	 */
	private int clickedPosition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RxBus.get().register(this);
	}

	@Override
	public void onDestroy() {
		RxBus.get().unregister(this);
		super.onDestroy();
	}

	@Override
	protected void prepare() {
      getComponent().inject(this);
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_bbs;
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	protected StickyHeaderProvider createAdapter() {
		// Built lazily once, so repeated calls return the same adapter and the click listener is
		// attached only once.
		if (adapter == null) {
			adapter = new BbsItemAdapter(getContext());
			adapter.setListener((view, post, position)
					-> openPost(view, post, position));
		}
		return adapter;
	}

	private void openPost(View view, Post post, int position) {
		clickedPosition = position;
		BbsDetailActivity.startForResultNewTask(getActivity(), post.postId, true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 4 bumps the comment count, marks the latest comment time and moves the post to
		// the top: a post at position 3 is removed and reinserted at index 0.
		if (resultCode == 4) {
			Post post = adapter.getItems().get(clickedPosition);
			post.commentNum ++;
			post.lastestCommentTimeStr = "刚刚";
			adapter.getItems().remove(clickedPosition);
			adapter.getItems().add(0 , post);
			adapter.notifyDataSetChanged();
		} else if(resultCode == 3) {
			// Result 3 lowers the comment count; removing and reinserting at the same index keeps
			// the order unchanged.
			Post post = adapter.getItems().get(clickedPosition);
			post.commentNum --;
			adapter.getItems().remove(clickedPosition);
			adapter.getItems().add(clickedPosition , post);
			adapter.notifyDataSetChanged();
		} else if(resultCode == 1) {
			// Result 1 drops the post from the list.
			adapter.getItems().remove(clickedPosition);
			adapter.notifyDataSetChanged();
		} else if (resultCode == 5) {
			// Result 5 raises the praise count and keeps the post in place.
			Post post = adapter.getItems().get(clickedPosition);
			post.praiseNum ++;
			adapter.getItems().remove(clickedPosition);
			adapter.getItems().add(clickedPosition, post);
			adapter.notifyDataSetChanged();
		}
		// Other result codes leave the list untouched; super is called in every case.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSetupExtra() {
		super.onSetupExtra();
		isLoading();

	}

	/**
	 * Inflates the header layout, gives its recycler a two-column grid and a click listener that
	 * opens the tapped category's column list, and adds it as a header of the list view. Runs from
	 * onSetupExtra, and showColumns depends on headAdapter being created here.
	 */
	public void isLoading() {
		final View view = LayoutInflater.from(getActivity()).inflate(R.layout.bbs_head, null);
		headRecycler = (RecyclerView)view.findViewById(R.id.bbs_head_recycler);
		headRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
		headAdapter = new BbsHeadAdapter();
		headAdapter.setOnItemClickListener((v, t) -> openColumn(v, t));
		headRecycler.setAdapter(headAdapter);
		getListView().addHeaderView(view);
	}

	private void openColumn(View view, PostCategory category) {
		ColumnModuleListActivity.start(getContext(), category.categoryId);
	}

	/**
	 * Throws NullPointerException if called before isLoading has created headAdapter.
	 */
	public void showColumns(List<PostCategory> list) {
		headAdapter.setItems(list);
	}

	/**
	 * setPosts replaces the items and appendPosts adds to the end; both need createAdapter to have
	 * run first.
	 */
	public void setPosts(List<Post> posts) {
		adapter.setItems(posts);
	}

	public void appendPosts(List<Post> posts) {
		adapter.addItems(posts);
	}

}
