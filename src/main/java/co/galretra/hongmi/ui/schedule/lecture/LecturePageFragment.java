/*
 * Page that fills its focus_content container with either the lecture list or a login tip,
 * depending on the presenter's login state. The choice is made when the views are set up and again
 * on each event_user_change RxBus event. It registers for these events in onCreate and unregisters
 * in onDestroy. The masterFragment and loginTipFragment fields record which child is shown, and
 * after each showContentFragment call at most one of them is non-null.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class LecturePageFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<LecturePagePresenter> {

    private MasterLectureFragment masterFragment;
    private FocusLoginTipFragment loginTipFragment;

    public static LecturePageFragment newInstance() {
        return new LecturePageFragment();
    }

    @Override
    protected void prepare() {
        // Fills the presenter through the component; showContentFragment depends on it.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void initViews() {
        showContentFragment();
    }

    // Shows the lecture list when logged in, otherwise the login tip.
    public void showContentFragment(){
        // When logged in, the list replaces the tip, or it is added if nothing is shown yet. An
        // existing list is left as is, so repeated user-change events don't rebuild it.
        if (presenter.isLoggedIn()){
            if (loginTipFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.focus_content, masterFragment = MasterLectureFragment.newInstance(2));
                // commitAllowingStateLoss lets the switch go through even after the host has saved
                // its state, for example when the event arrives in the background. The cost is
                // that the change may be lost on restore.
                transaction.commitAllowingStateLoss();
                loginTipFragment = null;
            } else if (masterFragment == null){
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.focus_content, masterFragment = MasterLectureFragment.newInstance(2));
                transaction.commitAllowingStateLoss();
            }
        } else {
            // When logged out, the first call replaces whatever is in the container with a new tip
            // and drops the list reference. Later calls only show the existing tip.
            if (loginTipFragment == null) {
                loginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.focus_content,loginTipFragment);
                transaction.commitAllowingStateLoss();
                masterFragment = null;
            } else {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.show(loginTipFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe(tags = {
            @Tag("event_user_change")
    })
    public void onUserChange(UserInfo userInfo) {
        showContentFragment();
    }

}
