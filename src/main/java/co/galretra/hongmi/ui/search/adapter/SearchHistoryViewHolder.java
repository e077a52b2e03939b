/*
 * Holds one search history row. The generated binder fills mHistoryItem, and bind writes the
 * history string into it.
 */
package co.galretra.hongmi.ui.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class SearchHistoryViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.search_his_item)
    TextView mHistoryItem;

    public SearchHistoryViewHolder(View view) {
        super(view);
    }

    protected void bind(String item) {
        mHistoryItem.setText(item);
    }
}
