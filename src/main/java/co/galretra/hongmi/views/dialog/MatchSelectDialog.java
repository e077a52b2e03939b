/*
 * Shows a bottom sheet grid of match options from the match_pop_list string array and lets the
 * user pick between one and five of them. The constructor marks the options whose text matches a
 * preselected item. buildView inflates the layout, wires the grid and buttons and creates the
 * Dialog, so it must run before show or setCancelable. Taps toggle an option's selected flag and
 * keep selectedItems in step. Confirm hands selectedItems to the listener, and both buttons clear
 * it and dismiss.
 */
package co.galretra.hongmi.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ToggleOption;
import co.galretra.hongmi.views.dialog.adapter.MatchPopAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MatchSelectDialog {

    private OnSelectListener listener;

    private Context context;
    private Dialog dialog;
    protected GridView gridView;

    private Display display;
    private MatchPopAdapter adapter;

    /**
     * Every option from the string array, in array order; the grid adapter is refilled from this
     * list after each tap.
     */
    private List<ToggleOption> allItems = new ArrayList<>();
    /**
     * The current picks, starting with the items passed to the constructor; the limit checks use
     * its size.
     */
    private List<ToggleOption> selectedItems = new ArrayList<>();

    public MatchSelectDialog(Context context, List<ToggleOption> selected) {
        this.context = context;
        selectedItems.addAll(selected);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        String[] items = this.context.getResources().getStringArray(R.array.match_pop_list);
        for (int i=0; i<items.length; i++) {

            ToggleOption matchTypeItem = new ToggleOption();
            matchTypeItem.text = items[i];
            // Matching is by text, so a preselected item that is not in the array stays in
            // selectedItems but shows nowhere in the grid.
            for (ToggleOption selectedItem : selectedItems) {
                if (selectedItem.text.equals(items[i])) {
                    matchTypeItem.selected = true;
                }
            }
            allItems.add(matchTypeItem);
        }
        for (ToggleOption item : allItems) {
            Timber.d(item.text + "aaaaaaaaaa2:" + item.selected);
        }
    }

    public MatchSelectDialog buildView() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.matchpop_layout, null);
        // Stretches the sheet to the full display width.
        view.setMinimumWidth(display.getWidth());

        gridView = (GridView) view.findViewById(R.id.gridView);
        gridView.setBackgroundColor(context.getResources().getColor(R.color.white));
        gridView.setAdapter(createAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (!allItems.get(position).selected) {
                    // A size of 0 to 4 allows one more pick. With four chosen, a tap adds a fifth;
                    // with five chosen, the tap only shows a toast about the five-item limit.
                    if (selectedItems.size() <= 4) {
                        allItems.get(position).selected = true;
                        selectedItems.add(allItems.get(position));
                    } else {
                        Toast.makeText(context, "最多选择5项擅长赛事", Toast.LENGTH_LONG).show();
                    }
                } else {
                    allItems.get(position).selected = false;
                    ToggleOption removeItem = null;
                    // The entry to remove is found by text rather than identity, because
                    // preselected items are separate objects from the grid options; if several
                    // match, the last one is removed.
                    for (ToggleOption selectedItem : selectedItems) {
                        if (selectedItem.text.equals(allItems.get(position).text)) {
                            removeItem = selectedItem;
                        }
                    }
                    selectedItems.remove(removeItem);

                }
                adapter.setItems(allItems);
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItems.clear();
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection is refused with a toast and the dialog stays open. Otherwise
                // the listener must already be set, since it is called without a null check.
                if (selectedItems.size() < 1) {
                    Toast.makeText(context, "至少选择1项擅长赛事", Toast.LENGTH_LONG).show();
                } else{
                    listener.onSelected(selectedItems);
                    selectedItems.clear();
                    dialog.dismiss();
                }

            }
        });

        gridView.setHorizontalSpacing(40);
        gridView.setVerticalSpacing(40);
        // adapter is non-null here because createAdapter ran inside setAdapter above.
        adapter.setItems(allItems);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window to the bottom-left; a y of 0 keeps it flush with the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;// 设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public MatchSelectDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * Replaces the adapter field on each call, so the tap handler and buildView use whichever
     * adapter was created last.
     */
    public MatchPopAdapter createAdapter() {
        adapter = new MatchPopAdapter(context);
        return adapter;
    }

    public MatchSelectDialog setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSelectListener {
        /**
         * @param item 选择的items
         */
        void onSelected(List<ToggleOption> item);
    }
}
