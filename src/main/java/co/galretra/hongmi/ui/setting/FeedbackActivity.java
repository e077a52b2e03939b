/*
 * Collects user feedback through a contact field and a content field. A counter shows how many
 * characters remain under 1000 as the content changes. submit asks the presenter to handle the
 * click. getContact and getContent expose the current text of the two fields.
 */
package co.galretra.hongmi.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class FeedbackActivity extends MvpActivity<FeedbackPresenter> {
    @BindView(R.id.feedback_contact)
    EditText mFeedbackContact;
    @BindView(R.id.feedback_content)
    EditText mFeedbackContent;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.length)
    TextView mLength;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "吐槽");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

        public String getContact() {
        return mFeedbackContact.getText().toString();
    }

    public String getContent() {
        return mFeedbackContent.getText().toString();
    }

    @OnClick({R.id.submit})
    public void submit() {
        presenter.onSubmitClick();
    }

    @OnTextChanged(value = {R.id.feedback_content})
    public void OnTextChanged() {
        // Counts down from 1000 by the content length; for example, 37 typed characters shows 963.
        // Adding the empty string makes the argument a String, so setText shows the number rather
        // than treating an int as a resource id.
        mLength.setText(1000 - mFeedbackContent.getText().length() + "");
    }
}
