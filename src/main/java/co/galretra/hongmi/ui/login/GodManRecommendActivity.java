/*
 * Lists recommended users in a vertical RecyclerView built on the LoadMoreView base. The presenter
 * replaces the list with showItems and appends pages with addItems. A follow tap in
 * RecommendUserAdapter calls back into follow, which passes the follow status and user id to
 * presenter.follow. The toolbar has a complete menu item that closes the screen.
 */
package co.galretra.hongmi.ui.login;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.adapter.RecommendUserAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import java.util.List;

public class GodManRecommendActivity extends com.hwangjr.a.a.recycler.LoadMoreView<GodManRecommendPresenter> {

    private RecommendUserAdapter adapter;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Creates the adapter once. createAdapter(), showItems and addItems all share this instance.
     */
    protected RecommendUserAdapter getAdapter() {
        if (adapter == null) {
            // this::follow is the adapter's callback, so follow taps in a row reach the presenter
            // with that row's status and id.
            adapter = new RecommendUserAdapter(getRecyclerView(), this::follow);
        }
        return adapter;
    }

    final void follow(int followStatus, int userId) {
        presenter.follow(followStatus, userId);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getPtrMode() {
        return 0;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // addItemDecoration appends to the list, so each onViewReady call adds one more default
        // decoration.
        getRecyclerView().addItemDecoration(createDefaultItemDecoration());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showToolbar returns an object whose setters chain, so the menu and its click handler are
        // set up in the same statement.
        AppBarFragment.showToolbar(this, "大神推荐")
                .setMenuResId(R.menu.complete)
                .setMenuItemClickListener(this::handleMenuItem);
    }

    /**
     * Returns true only for the complete item; any other id is left for default handling.
     */
    boolean handleMenuItem(MenuItem item) {
        boolean isHandle = false;
        switch (item.getItemId()) {
            // Finishing with no other action means "complete" only leaves the screen.
            case R.id.complete:
                finish();
                isHandle = true;
                break;
            default:
                break;
        }
        return isHandle;
    }

    public void showItems(List<UserInfo> userInfos) {
        getAdapter().setData(userInfos);
    }

    public void addItems(List<UserInfo> userInfos) {
        getAdapter().addData(userInfos);
    }
}
