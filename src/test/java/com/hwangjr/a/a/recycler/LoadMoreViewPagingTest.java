/*
 * Drives a LoadMoreView activity built in code to check paging. The presenter's first page fills
 * 30 rows, and scrolling near the end asks for more only once per page and only while the
 * presenter has more. The layout manager reports whatever lastVisible holds, and scrollTo sets
 * that value and calls the screen's scroll listener by hand, so no real layout or scrolling
 * happens. The presenter records each loadMore total instead of fetching anything.
 */
package com.hwangjr.a.a.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.galretra.hongmi.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreViewPagingTest {

    /** Answers loadData with a first page of 30 and records every loadMore request. */
    public static class ListPresenter extends LoadMorePresenter<ListActivity> {
        final List<Integer> requests = new ArrayList<>();

        @Override
        public void loadData() {
            // view is the ListActivity this presenter is typed for; setting 30 items here makes
            // the first page the test starts from.
            view.adapter.setData(items(0, 30));
        }

        @Override
        public void loadMore(int currentTotal) {
            requests.add(currentTotal);
        }
    }

    static class Ptr extends PtrFrameLayout {
        Ptr(Context context, View content) {
            super(context);
            addView(content);
            // No XML inflation runs for this frame, so onFinishInflate is called by hand after the
            // list is added as its only child.
            onFinishInflate();
        }
    }

    /** A list screen whose content is built in code; its layout manager reports lastVisible. */
    public static class ListActivity extends LoadMoreView<ListPresenter> {
        int lastVisible;
        BaseRecyclerAdapterTest.Adapter adapter;

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void setupContentView() {
            // Each view gets an id from the app's R, as an inflated layout would give it; the test
            // itself finds the top button by R.id.top.
            RecyclerView list = new RecyclerView(this);
            list.setId(R.id.recycler_view);
            Ptr ptr = new Ptr(this, list);
            ptr.setId(R.id.ptr_frame);
            ViewStub stub = new ViewStub(this);
            stub.setId(R.id.more_progress);
            ImageView top = new ImageView(this);
            top.setId(R.id.top);
            FrameLayout root = new FrameLayout(this);
            root.addView(ptr);
            root.addView(stub);
            root.addView(top);
            setContentView(root);
        }

        @Override
        protected void initViews() {
            presenter = new ListPresenter();
        }

        @Override
        protected RecyclerView.LayoutManager createLayoutManager() {
            return new LinearLayoutManager(this) {
                @Override
                public int findLastVisibleItemPosition() {
                    return lastVisible;
                }
            };
        }

        @Override
        protected BaseRecyclerAdapter createAdapter() {
            // Kept in a field so the test can read its item count and add pages directly.
            adapter = new BaseRecyclerAdapterTest.Adapter(getRecyclerView(), new ArrayList<String>());
            return adapter;
        }

        void scrollTo(int last) {
            lastVisible = last;
            // dy is 10, a downward scroll; the listener is called directly, so no layout pass is
            // needed.
            scrollListener.onScrolled(getRecyclerView(), 0, 10);
        }
    }

    /**
     * Half-open range: items(0, 30) gives item0 to item29, and items(30, 60) gives the next 30.
     */
    static List<String> items(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add("item" + i);
        }
        return list;
    }

    private ListActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ListActivity.class).setup().get();
    }

    @Test
    public void nearTheEndRequestsOnePageAtATime() {
        assertEquals(30, activity.adapter.getItemCount());

        activity.scrollTo(5);   // 25 rows left: no request
        assertTrue(activity.presenter.requests.isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.top).getVisibility());

        activity.scrollTo(10);  // 20 rows left: asks for more after 30
        activity.scrollTo(12);  // still loading: no second request
        assertEquals(Arrays.asList(30), activity.presenter.requests);

        activity.adapter.addData(items(30, 60));  // the page arrived: loading ends
        // With 60 rows and row 40 last visible, 20 rows are left again, so a second request
        // carries 60; the top button now shows.
        activity.scrollTo(40);
        assertEquals(Arrays.asList(30, 60), activity.presenter.requests);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top).getVisibility());
    }

    @Test
    public void noRequestWhenThePresenterHasNoMore() {
        // hasMore belongs to LoadMorePresenter; setting it to false stops requests even at the
        // last of the 30 rows.
        activity.presenter.hasMore = false;
        activity.scrollTo(29);
        assertTrue(activity.presenter.requests.isEmpty());
    }
}
