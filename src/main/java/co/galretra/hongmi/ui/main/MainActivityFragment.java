/*
 * Hosts the main tabs: a CommonTabLayout fed with tab entities and fragments from the presenter,
 * plus a first-run overlay of five hint steps. Selecting a tab tells the presenter first. Tab 2
 * then shows the overlay while the "is_first" preference is true, and tab 0 reloads the home
 * fragment. Reselecting tab 0 scrolls it to the top. Buttons 1 to 4 hide their own step, and
 * button 5 clears the preference and brings back the main content. Between onCreate and onDestroy
 * the fragment handles "home_more" tab switches and "has_new_version" update offers from RxBus.
 */
package co.galretra.hongmi.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.update.model.VersionInfo;
import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.home.HomeFragment;
import co.galretra.hongmi.ui.setting.UpdateVersionDialog;
import co.galretra.hongmi.utils.SharedPrefs;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

public class MainActivityFragment extends MvpSupportFragment<MainPresenter> {


    @BindView(R.id.tab)
    CommonTabLayout commonTabLayout;

    @BindView(R.id.main_content)
    RelativeLayout mMainContent;

    @BindView(R.id.first_layout)
    LinearLayout mFirstLayout;
    @BindView(R.id.first_1_layout)
    RelativeLayout mFirst1Layout;
    @BindView(R.id.first_2_layout)
    RelativeLayout mFirst2Layout;
    @BindView(R.id.first_3_layout)
    RelativeLayout mFirst3Layout;
    @BindView(R.id.first_4_layout)
    RelativeLayout mFirst4Layout;
    @BindView(R.id.first_5_layout)
    RelativeLayout mFirst5Layout;

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initViews() {
        // The container id lets the tab layout show the selected tab's fragment inside
        // view_content. The fragments list must line up with the tab entities by index.
        commonTabLayout.setTabData(presenter.getTabEntities(), getActivity(), R.id.view_content, presenter.getFragments());
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The presenter records the tab before the per-tab handling runs.
                presenter.setCurrentTab(position);

                switch (position) {
                    case 2:
                        Boolean firstflag;
                        // Defaults to false when nothing is stored, so the overlay appears only
                        // after some code stores true.
                        firstflag = (Boolean) SharedPrefs.get(getContext(),
                                "is_first", false);
                        if (firstflag) {
                            mMainContent.setVisibility(View.GONE);
                            mFirstLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Assumes the fragment at position 0 is a HomeFragment. Any other type fails
                    // the cast.
                    case 0:
                        ((HomeFragment) presenter.getFragments().get(position)).reloadData();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    // Only tab 0 reacts to reselection. Other positions do nothing.
                    case 0:
                        ((HomeFragment) presenter.getFragments().get(position)).scrollToTop();
                        break;
                }
            }
        });

    }

    @OnClick(R.id.first_1_btn)
    public void onClickBtn1() {
        // Steps 1 to 4 each hide only their own layout. The overlay container stays visible until
        // step 5.
        mFirst1Layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.first_2_btn)
    public void onClickBtn2() {
        mFirst2Layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.first_3_btn)
    public void onClickBtn3() {
        mFirst3Layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.first_4_btn)
    public void onClickBtn4() {
        mFirst4Layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.first_5_btn)
    public void onClickBtn5() {
        // Storing false means later visits to tab 2 no longer show the overlay.
        SharedPrefs.put(getContext(), "is_first", false);
        mMainContent.setVisibility(View.VISIBLE);
        mFirstLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy(). The bus subscriptions below are live only
        // between these two calls.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {

        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe(
            tags = {
                    @Tag("home_more")
            }
    )
    public void setTab(Integer tabIndex) {
        // The posted index is unboxed and passed straight to the tab layout, so it must be a valid
        // tab position.
        commonTabLayout.setCurrentTab(tabIndex);
    }

    @Subscribe(
            tags = {
                    @Tag("has_new_version")
            }
    )
    public void hasNewVersion(VersionInfo versionInfo) {
        // An optional update whose version is already stored is not offered again
        if (versionInfo.forceUpdate != 1 && versionInfo.versionNum == presenter.getStore().getVersionNum()) {
            // Example: forceUpdate 0 with a versionNum equal to the stored one writes the same
            // number back and shows nothing. forceUpdate 1, or a different number, shows the
            // dialog.
            presenter.getStore().setVersionNum(versionInfo.versionNum);
        } else {
            showUpdateDialog();
        }
    }

    public void showUpdateDialog() {
        // The dialog content comes from the presenter's store, not from the event's VersionInfo,
        // so the store must already hold the new version info.
        VersionInfo versionInfo = presenter.getStore().getVersionInfo();
        UpdateVersionDialog updateVersionDialog = UpdateVersionDialog.newInstance();
        updateVersionDialog.setContent(presenter.getStore().getVersionInfo().content);
        updateVersionDialog.setTitle(presenter.getStore().getVersionInfo().title);
        updateVersionDialog.setUpdateUrl(presenter.getStore().getVersionInfo().downloadUrl);
        updateVersionDialog.setForceUpdate(versionInfo.forceUpdate);
        // Shown through the activity's platform FragmentManager, not the support one.
        updateVersionDialog.show(getActivity().getFragmentManager(), UpdateVersionDialog.class.getSimpleName());
        // Recording the number makes a later optional event with the same version skip the dialog
        // in hasNewVersion.
        presenter.getStore().setVersionNum(versionInfo.versionNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees the result before the superclass handles it.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
