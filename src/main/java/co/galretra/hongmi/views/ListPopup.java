/*
 * Wraps a PopupWindow around an inflated RecyclerView list whose rows are bound by a
 * BankInfoAdapter. The constructor builds the whole view tree once and asks the subclass, through
 * the two abstract factory methods, for the row-click and dismiss listeners. show then fills the
 * adapter and drops the popup below an anchor view, and dismiss closes it.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.NamedItem;
import co.galretra.hongmi.ui.recommend.adapter.BankInfoAdapter;
import co.galretra.hongmi.utils.ScreenUtils;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.library.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * Drop-down popup that shows a list of items in a RecyclerView.
 */
public abstract class ListPopup {

    private PopupWindow popupWindow;
    private View popupView;
    private BankInfoAdapter adapter;
    private RecyclerView recyclerView;

    public ListPopup(Context context) {
        this.popupView = LayoutInflater.from(context).inflate(R.layout.popup_recycler_layout, null);
        this.recyclerView = (RecyclerView) this.popupView.findViewById(R.id.recycler);

        final SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                context, 1, 0);
        recyclerView.addItemDecoration(itemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        this.adapter = new BankInfoAdapter(recyclerView);
        this.recyclerView.setAdapter(adapter);

        // Popup width is the screen width from ScreenUtils minus two padding_10dp offsets, e.g.
        // 1080 px with a 30 px offset gives 1020 px; the height wraps the list.
        this.popupWindow = new PopupWindow(
                this.popupView,
                ScreenUtils.getScreenSize(context)[0] - context.getResources().getDimensionPixelOffset(R.dimen.padding_10dp) * 2,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Colour 0 has zero alpha, so only the inflated layout is visible as the popup's
        // background.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        this.popupWindow.setFocusable(true);
        // Both abstract factories are called from this constructor, so subclass overrides run
        // before any subclass field initializers have executed.
        this.adapter.setOnItemClickListener(createCallback());
        this.popupWindow.setOnDismissListener(createDismissListener());
    }

    public void show(View anchor, List<NamedItem> items) {
        // A null or empty list leaves the popup hidden and the adapter's previous data unchanged.
        if (items != null && items.size() > 0) {
            this.adapter.setData(items);
            this.popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }

    public abstract BaseRecyclerAdapter.OnItemClickListener createCallback();

    public abstract PopupWindow.OnDismissListener createDismissListener();
}
