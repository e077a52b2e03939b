/*
 * Exercises BaseRecyclerAdapter through a small String subclass: item counts, view types, holder
 * creation and binding, both with and without a header holder. It also covers the click listener,
 * the insert notice from addData, and how setData and addData treat null. The test adapter records
 * each bindItem call as "adapterPosition:dataPosition", so the tests can see how the base class
 * maps positions once a header takes row 0.
 */
package com.hwangjr.a.a.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    static class Holder extends BaseViewHolder<String> {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /** Type 1 for items starting with "#", else 0; records each bindItem call. */
    static class Adapter extends BaseRecyclerAdapter<String, Holder> {
        /**
         * Filled in call order and compared whole, so a bind that should not happen, such as one
         * for the header, would show up as an extra entry.
         */
        final List<String> bound = new ArrayList<>();

        Adapter(RecyclerView rv, List<String> data) {
            super(rv, data);
        }

        @Override
        protected Holder newViewHolder(View itemView, int viewType) {
            return new Holder(itemView);
        }

        @Override
        protected int getViewType(int position) {
            // Indexes getData() directly, so this must receive a data position: with a header,
            // adapter position 2 arrives here as 1, and "#b" still gives type 1.
            return getData().get(position).startsWith("#") ? 1 : 0;
        }

        @Override
        protected int getLayoutId(int viewType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void bindItem(Holder holder, int adapterPosition, int dataPosition, boolean scrolling) {
            bound.add(adapterPosition + ":" + dataPosition);
        }
    }

    private RecyclerView recyclerView;
    private Adapter adapter;

    @Before
    public void setUp() {
        // Each test gets a fresh RecyclerView with a layout manager, and the data is wrapped in an
        // ArrayList because Arrays.asList alone gives a fixed-size list that cannot grow.
        recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        adapter = new Adapter(recyclerView, new ArrayList<>(Arrays.asList("a", "#b", "c")));
    }

    @Test
    public void itemsWithoutHeaderUseDataPositions() {
        assertEquals(3, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));

        // With no header, position 2 is both the adapter position and the data position, so the
        // single bind records "2:2".
        Holder holder = (Holder) adapter.onCreateViewHolder(new FrameLayout(recyclerView.getContext()), 1);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(Arrays.asList("2:2"), adapter.bound);
    }

    @Test
    public void headerTakesPositionZeroAndShiftsItems() {
        Holder header = new Holder(new View(recyclerView.getContext()));
        adapter.setHeaderViewHolder(header);

        assertEquals(4, adapter.getItemCount());
        // The header's row reports RecyclerView.INVALID_TYPE, and onCreateViewHolder answers that
        // type with the very header holder that was set instead of inflating a new one.
        assertEquals(RecyclerView.INVALID_TYPE, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertSame(header, adapter.onCreateViewHolder(new FrameLayout(recyclerView.getContext()), RecyclerView.INVALID_TYPE));

        adapter.onBindViewHolder(header, 0);
        Holder item = (Holder) adapter.onCreateViewHolder(new FrameLayout(recyclerView.getContext()), 1);
        adapter.onBindViewHolder(item, 2);
        // The header is not bound; adapter position 2 is data position 1.
        assertEquals(Arrays.asList("2:1"), adapter.bound);

        final List<String> clicks = new ArrayList<>();
        // The listener is set after binding, yet the click must still reach it with the bound
        // row's data item and data position: adapter row 2 is "#b" at data position 1.
        adapter.setOnItemClickListener((view, data, position) -> clicks.add(data + "@" + position));
        item.itemView.performClick();
        assertEquals(Arrays.asList("#b@1"), clicks);
    }

    @Test
    public void addDataWithHeaderReportsRowsAfterTheHeader() {
        adapter.setHeaderViewHolder(new Holder(new View(recyclerView.getContext())));
        final List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        adapter.addData(Arrays.asList("d", "e"));
        // header at 0, a #b c at 1..3, so d and e land at 4 and 5
        assertEquals(Arrays.asList("4+2"), inserted);
    }

    @Test
    public void addDataAppendsAndSetDataReplacesNullIgnored() {
        adapter.addData(Arrays.asList("d"));
        assertEquals(Arrays.asList("a", "#b", "c", "d"), adapter.getData());
        // Passing null to either method leaves the four items as they are; passing a real list to
        // setData replaces them.
        adapter.setData(null);
        adapter.addData(null);
        assertEquals(4, adapter.getItemCount());
        adapter.setData(Arrays.asList("x"));
        assertEquals(Arrays.asList("x"), adapter.getData());
    }
}
