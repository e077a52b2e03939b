/*
 * Shows one Activity2 as a single line of history text. The title and the start and end dates fill
 * the post_history_item string, with each date formatted as yyyy.MM.dd.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Activity2;
import co.galretra.hongmi.utils.DateUtils;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.Date;

public class PostHistoryItemViewHolder extends BaseViewHolder<Activity2> {
    @BindView(R.id.history_content)
    TextView mHistoryContent;

    public PostHistoryItemViewHolder(View view) {
        super(view);
    }

    @Override
    protected void bind(Activity2 model) {
        // startTime and endTime are seconds; multiplying by 1000L gives the milliseconds that Date
        // expects, computed as a long.
        mHistoryContent.setText(itemView.getContext().getString(R.string.post_history_item, model.title,
                DateUtils.formatDate("yyyy.MM.dd", new Date(model.startTime * 1000L)),
                DateUtils.formatDate("yyyy.MM.dd", new Date(model.endTime * 1000L))));
    }
}
