/*
 * Displays a paged list of Transaction records on a pull-to-refresh, load-more recycler screen
 * built on LoadMoreView. createAdapter builds a single CopperDetailAdapter on first call, and the
 * presenter feeds it through showDetails for a fresh list and addDetails for further pages. A
 * scroll listener turns the pull-to-refresh frame on or off from the first row's position.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Transaction;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.adapter.CopperDetailAdapter;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreView;
import com.hwangjr.library.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * @describe 铜钱明细
 */
@Deprecated
public class CopperDetailActivity extends LoadMoreView<CopperDetailPresenter> {
  /**
   * Null until createAdapter runs; showDetails and addDetails rely on it having been built.
   */
  private CopperDetailAdapter adapter;


  @Override
  protected void initViews() {
    getComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_endless_recycler;
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    return new WrapContentLinearLayoutManager(this);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppBarFragment.showToolbar(this, "铜钱明细");
    // setOnScrollListener holds a single listener, so setting another elsewhere would replace this
    // one.
    getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Pull-to-refresh is only allowed while the list is scrolled to the top
        int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                0 : recyclerView.getChildAt(0).getTop();
        // If the first visible row's top is 0 the frame is enabled; after scrolling it to -40 it
        // is disabled; an empty list counts as 0 and stays enabled.
        ptrFrame.setEnabled(topRowVerticalPosition >= 0);
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
  }

  @Override
  protected BaseRecyclerAdapter createAdapter() {
    // The null check keeps the spacing decoration from being added again on repeat calls, which
    // would stack the spacing.
    if (adapter == null) {
      getRecyclerView().addItemDecoration(
              new SpacingItemDecoration(this,
                      1, 1));
      adapter = new CopperDetailAdapter(getRecyclerView());
    }
    return adapter;
  }

  public void showDetails(List<Transaction> details) {
    // setData replaces the list contents, while addDetails below appends a page with addData.
    adapter.setData(details);
  }

  public void addDetails(List<Transaction> details) {
    adapter.addData(details);
  }




}
