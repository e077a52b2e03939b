/*
 * Hosts the user search screen: an input field, a search button and one container that holds
 * either the saved-records fragment or the results fragment. Submitting a non-blank name, from the
 * keyboard action or the button, checks login through SearchUsersPresenter and then shows results,
 * or sends the user to LoginActivity. Opening the screen or touching the field brings the records
 * back, and tapping a record fills the field and searches. Each fragment is created once when
 * first needed and is then shown or hidden rather than replaced.
 */
package co.galretra.hongmi.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.utils.KeyboardUtils;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

/**
 * 搜索用户页
 */
public class SearchUsersActivity extends MvpActivity<SearchUsersPresenter> {
    @BindView(R.id.search_goback)
    ImageView mImageViewGoBack;
    @BindView(R.id.search_edit)
    EditText mInputUserNameEditText;
    @BindView(R.id.search_btn)
    TextView mSearch;
    /**
     * 用户搜索记录fragment
     */
    private SearchRecordFragment recordFragment;

    /**
     * 用户搜索结果fragment
     */
    private SearchResultFragment resultFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchUsersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The records fragment is added before the keyboard opens; mInputUserNameEditText is used
        // right after super.onCreate, so it must already be bound by then.
        showRecordFragment();
        KeyboardUtils.showKeyboard(mInputUserNameEditText);
        mInputUserNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return onSearchAction(textView, actionId, keyEvent);
            }
        });
    }

    @Override
    protected void initViews() {
        // presenter has to be injected before any search, button press or record tap uses it.
        getComponent().inject(this);
    }

    final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // The check uses trimmed text, but showResultFragment sends the untrimmed text, so input "
        // bob " passes the check and is searched as " bob ".
        if (!TextUtils.isEmpty(mInputUserNameEditText.getText().toString().trim())) {
            if (presenter.isLoggedIn()) {
                showResultFragment();
            } else {
                getLoadingDialog().show("请先登录");
                LoginActivity.start(this);
            }
        } else {
            // Blank input, such as only spaces, shows the input_username message instead of
            // searching.
            showLoading(getString(R.string.input_username));
        }
        // Returning false leaves the editor action unconsumed, so the platform's default handling
        // for that action still runs.
        return false;
    }

    @OnClick({R.id.search_goback, R.id.search_btn})
    public void onClick(View view) {
        // Both bound buttons arrive here; the search case repeats the checks in onSearchAction.
        switch (view.getId()) {
            case R.id.search_goback:
                finish();
                break;
            case R.id.search_btn:
                if (!TextUtils.isEmpty(mInputUserNameEditText.getText().toString().trim())) {
                    if (presenter.isLoggedIn()) {
                        showResultFragment();
                    } else {
                        getLoadingDialog().show("请先登录");
                        LoginActivity.start(this);
                    }
                } else {
                    showLoading(getString(R.string.input_username));
                }
                break;
            default:
                break;
        }
    }

    @OnTouch(R.id.search_edit)
    public boolean onTouch(View view, MotionEvent event) {
        showRecordFragment();
        // Returning false lets the EditText still handle the touch itself while the records are
        // shown again.
        return false;
    }

    private SearchRecordFragment.RecordSelectionListener recordListener = new SearchRecordFragment.RecordSelectionListener() {
        @Override
        public void onRecordSelected(String keyword) {
            if (presenter.isLoggedIn()) {
                // The keyword is written into the field first because showResultFragment reads the
                // search name from it.
                mInputUserNameEditText.setText(keyword);
                showResultFragment();
            } else {
                getLoadingDialog().show("请先登录");
                LoginActivity.start(SearchUsersActivity.this);
            }
        }
    };

    /**
     * The record fragment is added only once. Later calls hide the result fragment and show this
     * one instead of replacing it, and initViews() reloads the records because setup is already done.
     */
    private void showRecordFragment() {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (recordFragment == null) {
            recordFragment = new SearchRecordFragment();
            // The listener is set before the fragment is added, so it is in place before the
            // fragment's list can be tapped.
            recordFragment.setListener(recordListener);
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state has been saved, though the change can then be lost if the activity is
            // restored.
            t.add(R.id.fragment_search_container, recordFragment).commitAllowingStateLoss();
        } else {
            recordFragment.initViews();
            if (resultFragment != null) {
                t.hide(resultFragment).show(recordFragment).commitAllowingStateLoss();
            } else {
                t.show(recordFragment).commitAllowingStateLoss();
            }
        }
    }

    public void showResultFragment() {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (resultFragment == null) {
            resultFragment = new SearchResultFragment();
            Bundle bundle = new Bundle();
            // The first search passes the name as the "userName" argument, which
            // SearchResultPresenter.restoreState reads; later searches go through refreshSearch
            // and reload, because the arguments are set only here.
            bundle.putString("userName", mInputUserNameEditText.getText().toString());
            resultFragment.setArguments(bundle);
            if (recordFragment != null) {
                // The records fragment is hidden in the same transaction that adds the results, so
                // the container shows one of them at a time.
                t.hide(recordFragment);
            }
            t.add(R.id.fragment_search_container, resultFragment).commitAllowingStateLoss();
        } else {
            resultFragment.refreshSearch(mInputUserNameEditText.getText().toString());
            resultFragment.reload();
            if (recordFragment != null) {
                t.hide(recordFragment).show(resultFragment).commitAllowingStateLoss();
            }
        }
    }
}
