/*
 * Shows one CountedLabel as a row with its label text and an icon.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CountedLabel;

public class ShareItemViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<CountedLabel> {
    @BindView(R.id.text)
    TextView mContent;
    @BindView(R.id.image)
    ImageView mIcon;

    public ShareItemViewHolder(View itemView) {
        super(itemView);
    }

    protected void bind(CountedLabel label) {
        mContent.setText(label.label);
        // The count field is used as a drawable resource id, so it must hold a valid resource id.
        mIcon.setImageResource(label.count);
    }
}
