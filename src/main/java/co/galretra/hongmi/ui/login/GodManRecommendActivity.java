package co.galretra.hongmi.ui.login;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.adapter.RecommendUserAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import java.util.List;

/**
 * List of recommended users. The adapter's item callback forwards follow actions to the presenter.
 */
public class GodManRecommendActivity extends com.hwangjr.a.a.c.b_2<GodManRecommendPresenter> {

    private RecommendUserAdapter adapter;

    @Override
    protected com.hwangjr.a.a.c.g d() {
        return findRecyclerView();
    }

    @Override
    protected RecyclerView.LayoutManager c() {
        return new LinearLayoutManager(this);
    }

    /**
     * Creates the adapter once. d(), showItems and addItems all share this instance.
     */
    protected RecommendUserAdapter findRecyclerView() {
        if (adapter == null) {
            // updateItem receives the item position and status, and passes both to the presenter's
            // follow.
            adapter = new RecommendUserAdapter(n(), this::updateItem);
        }
        return adapter;
    }

    final void updateItem(int position, int status) {
        f_4.follow(position, status);
    }

    @Override
    protected void a() {
        r().a(this);
    }

    @Override
    protected int g_() {
        return 0;
    }

    @Override
    protected void f() {
        super.f();
        n().a(q());
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The complete menu item closes the screen.
        AppBarFragment.showToolbar(this, "大神推荐")
                .setMenuResId(R.menu.complete)
                .setMenuItemClickListener(this::handleMenuItem);
    }

    /**
     * Returns true only for complete, so other menu items fall through to default handling.
     */
    private boolean handleMenuItem(MenuItem item) {
        boolean isHandle = false;
        switch (item.getItemId()) {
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
        findRecyclerView().b(userInfos);
    }

    public void addItems(List<UserInfo> userInfos) {
        findRecyclerView().a(userInfos);
    }
}
