/*
 * Lets the user search the followed users by name: typing calls inputSearch, which hands the
 * trimmed text to the presenter, and the cancel button closes the screen. start opens it for a
 * result with request code 46, the code ContactActivity checks for; 300 ms after creation a posted
 * task brings up the keyboard.
 */
package co.galretra.hongmi.ui.addpost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.KeyboardUtils;

// 搜索关注的人
public class SearchFollowerActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<SearchFollowerPresenter> {

    @BindView(R.id.search_follower_edit)
    EditText mSearchFollowerEdit;

    @BindView(R.id.search_follower_list)
    ListView mSearchFollowerListView;


    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SearchFollowerActivity.class), 46);
    }


    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_follower;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 显示输入法
        new Handler().postDelayed(SearchFollowerFocusTask.create(this), 300);
    }

    /**
     * mSearchFollowerEdit is null before binding and after unbind, so a delayed call at those
     * times does nothing.
     */
    final void requestSearchFocus() {
        if (mSearchFollowerEdit != null) {
            mSearchFollowerEdit.requestFocus();
            KeyboardUtils.showKeyboard(mSearchFollowerEdit);
        }
    }

    @SuppressWarnings("unused")
    @OnTextChanged(value = R.id.search_follower_edit)
    public void inputSearch(CharSequence text) {
        // Leading and trailing spaces are dropped, so "  ab " searches for "ab", and an all-space
        // field sends an empty string.
        presenter.findData(text.toString().trim());
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.search_follower_cancel_btn)
    public void cancel() {
        // Closes without setting a result.
        finish();
    }
}
