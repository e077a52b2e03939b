/*
 * Plain holder of one going-count TextView, filled only through its view binder.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;

public class MasterAccountSectionViewHolder {

    @BindView(R.id.going_count)
    TextView mGoingCount;
}
