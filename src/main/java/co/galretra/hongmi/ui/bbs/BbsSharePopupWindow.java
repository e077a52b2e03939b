/*
 * Shows a full-screen share sheet. The constructor inflates bbs_popup_layout, fades it in, sets up
 * two horizontal lists, and makes the cancel button and the empty area dismiss the window. show
 * places the window at the bottom of the window that holds the given view, loads the share labels
 * into the adapter and refreshes it. A click on an item reports that item's label to the listener
 * given at construction.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CountedLabel;
import co.galretra.hongmi.ui.bbs.adapter.ShareItemAdapter;

import java.util.List;

public class BbsSharePopupWindow extends PopupWindow {

    private Context context;
    private RecyclerView shareRecycler;
    private RecyclerView setRecycler;
    private ShareItemAdapter adapter;
    private OnShareSelectListener listener;

    public BbsSharePopupWindow(Context context , OnShareSelectListener listener) {
        this.context = context;
        this.listener = listener;

        View view = View.inflate(this.context, R.layout.bbs_popup_layout, null);
        // The fade-in starts on the content view as soon as it is inflated, before the window is
        // shown.
        view.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_ins));

        shareRecycler = (RecyclerView) view.findViewById(R.id.share);
        setRecycler = (RecyclerView) view.findViewById(R.id.set);

        shareRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        setRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // getShareAdapter builds the adapter here, so later calls from show reuse the same
        // instance.
        setRecycler.setAdapter(getShareAdapter());

        view.findViewById(R.id.cancel).setOnClickListener(this::onCancelClicked);
        view.findViewById(R.id.empty_view).setOnClickListener(this::onEmptyClicked);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);//获取焦点
        this.setOutsideTouchable(true);//可触摸
        this.setContentView(view);
    }

    final void onCancelClicked(View v) {
        dismiss();
    }

    final void onEmptyClicked(View v) {
        dismiss();
    }

    public void show(View view, List<CountedLabel> shareData) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The window is shown before the data is set, and update then applies the popup's current
        // state.
        this.getShareAdapter().setData(shareData);
        this.update();
    }

    private ShareItemAdapter getShareAdapter() {
        if (adapter == null) {
            adapter = new ShareItemAdapter(setRecycler);
            adapter.setOnItemClickListener((view, data, position) -> onShareItemClicked(view, (CountedLabel) data, position));
        }
        return adapter;
    }

    final void onShareItemClicked(View v, CountedLabel data, int position) {
        // Only the label of the clicked CountedLabel is passed on; the view and position are
        // ignored.
        listener.onShareSelected(data.label);
    }

    public static interface OnShareSelectListener {
        public void onShareSelected(String lable);
    }
}
