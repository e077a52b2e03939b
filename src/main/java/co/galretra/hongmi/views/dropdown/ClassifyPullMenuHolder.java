/*
 * Renders one dropdown menu entry: its title in a checkable text view, plus an icon and a divider.
 * bind sets only the title. The adapter then calls setSelectedState to mark or clear the current
 * choice.
 */
package co.galretra.hongmi.views.dropdown;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.BindView;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ClassifyPullMenuHolder extends BaseViewHolder<PullMenuItem> {

    @BindView(R.id.item_pupup_name)
    CheckedTextView mClassify;

    @BindView(R.id.item_pupup_icon)
    ImageView mSelectorIcon;

    @BindView(R.id.line)
    View mLine;

    public ClassifyPullMenuHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(PullMenuItem t) {
        mClassify.setText(t.title);
    }

    /**
     * Both branches set the check state and the icon, so a reused holder never keeps its old
     * state. When unselected, the icon is GONE and takes no space.
     */
    public void setSelectedState(boolean selected) {
        if (selected) {
            mSelectorIcon.setVisibility(View.VISIBLE);
            mClassify.setChecked(true);
        } else {
            mClassify.setChecked(false);
            mSelectorIcon.setVisibility(View.GONE);
        }
    }
}
