/*
 * Base class for a full-screen dropdown that lists PullMenuItem rows and highlights one of them.
 * The constructor inflates the layout, attaches a vertical list and its adapter, and loads the
 * data. It then wraps the view in a focusable popup with a transparent background. Taps on the
 * empty area dismiss it, every dismissal reaches the subclass through onPopupDismissed, and row
 * taps go to the listener the subclass returns from createAdapter.
 */
package co.galretra.hongmi.views.dropdown;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.Popup;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.library.decoration.SpacingItemDecoration;

import java.util.List;

public abstract class DropdownPopup {

    protected RecyclerView recyclerView;
    private LinearLayout emptyView;
    private View contentView;
    private Popup popup;
    private Context context;

    private PullMenuAdapter menuAdapter;

    public DropdownPopup(Context context, List<PullMenuItem> data) {
        this.context = context;
        // Has to run first, because it creates recyclerView and emptyView, which the following
        // lines use.
        initView();

        LinearLayoutManager cLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(cLayoutManager);
        // ensureAdapter creates menuAdapter here, so it is non-null by the next line and for any
        // later setSelectedIndex.
        recyclerView.setAdapter(ensureAdapter());
        menuAdapter.setData(data);

        popup = new Popup(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popup.setFocusable(true);
        popup.setOnDismissListener(DropdownDismissListener.create(this));

        emptyView.setOnClickListener(DropdownClickListener.create(this));
    }

    final void handleDismiss() {
        onPopupDismissed();
    }

    public abstract void onPopupDismissed();

    final void onEmptyClick(View v) {
        dismiss();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_layout, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(context, 1, 0));
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.white));
        emptyView = (LinearLayout) contentView.findViewById(R.id.empty_view);
    }

    /**
     * Builds the adapter once and reuses it. createAdapter is called only on that first build,
     * which happens inside the constructor before any subclass field initialisers have run, so an
     * override must not rely on them.
     */
    private PullMenuAdapter ensureAdapter() {
        if (menuAdapter == null) {
            menuAdapter = new PullMenuAdapter(recyclerView);
            menuAdapter.setOnItemClickListener(createAdapter());
        }
        return menuAdapter;
    }

    public void showAt(View anchor) {

        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        // Only a popup that is showing is dismissed, so a repeated call does nothing.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Adapter点击的监听函数，需要重载
     */
    public abstract BaseRecyclerAdapter.OnItemClickListener createAdapter();

    /**
     * Hands the index to the adapter, which highlights the row whose position equals it. An index
     * that matches no row leaves every row unhighlighted.
     */
    public void setSelectedIndex(int selectedIndex) {
        menuAdapter.setSelectedIndex(selectedIndex);
    }
}
