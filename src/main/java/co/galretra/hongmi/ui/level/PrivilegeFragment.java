/*
 * One page of the privilege pager. newInstance stores a PrivilegeInfo and the user's current level
 * in the arguments, under keys defined by PrivilegePresenter. bindPrivilege shows that privilege's
 * level, in red when it equals the current level, and the presenter joins the privileges into the
 * content text.
 */
package co.galretra.hongmi.ui.level;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PrivilegeInfo;

public class PrivilegeFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<PrivilegePresenter> {
    @BindView(R.id.level)
    TextView mLevel;
    @BindView(R.id.content)
    TextView mContent;


    public static PrivilegeFragment newInstance(PrivilegeInfo info, int nowLevel) {
        PrivilegeFragment fragment = new PrivilegeFragment();
        Bundle args = new Bundle();
        args.putSerializable(PrivilegePresenter.DESC_KEY, info);
        args.putSerializable(PrivilegePresenter.LEVEL_KEY, nowLevel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privilege;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    public void bindPrivilege(PrivilegeInfo info, int nowLevel) {
        mLevel.setText(getString(R.string.task_level_detail, info.expLevel));
        // For example, expLevel 3 with nowLevel 3 is shown in red; any other level, including a
        // higher one, is shown in black.
        if (nowLevel == info.expLevel) {
            mLevel.setTextColor(getResources().getColor(R.color.red));
        } else {
            mLevel.setTextColor(getResources().getColor(R.color.black));
        }
        mContent.setText(presenter.joinBullets(info.privileges));
    }

}
