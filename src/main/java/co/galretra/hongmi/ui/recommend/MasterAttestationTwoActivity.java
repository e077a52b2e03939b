/*
 * Drives step two of an expert application: a personal-introduction text box and a three-column
 * grid of uploaded images. The presenter does the work: it saves drafts, submits the text and
 * reacts to photo results. It calls back into showImages, setIntroduce, setResultEntity and
 * navigateToThree. start launches this screen for result with request code 55 and puts the
 * ExpertApplication under "params". setResultEntity hands the application back with result code
 * 56. Both the toolbar back arrow and the hardware back key save the trimmed text as a draft
 * before leaving.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.ui.recommend.adapter.ImageItemAdapter;
import co.galretra.hongmi.ui.recommend.image.ImagePopupWindow;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.GridSpacingDecoration;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.selectphotos.PhotoDetailActivity;
import co.galretra.hongmi.views.selectphotos.PhotoSelection;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.List;

public class MasterAttestationTwoActivity extends MvpActivity<MasterAttestationTwoPresenter> {

    @BindView(R.id.person_introduce)
    EditText mPersonIntroduce;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.image_list)
    RecyclerView mImageRecycle;

    private ImageItemAdapter mImageAdapter;

    public static void start(Context context, ExpertApplication application) {
        Intent intent = new Intent(context, MasterAttestationTwoActivity.class);
        // The context is cast to Activity below, so passing an application or service context
        // throws ClassCastException.
        intent.putExtra("params", application);
        ((Activity) context).startActivityForResult(intent, 55);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_attestation_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigation arrow saves the draft and finishes, the same path as the hardware back
        // key.
        AppBarFragment.showToolbar(this, "个人介绍（2/4）").setNavigationClickListener(this::submit);
        mImageRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        mImageRecycle.addItemDecoration(new GridSpacingDecoration(8));
        mImageRecycle.setAdapter(getImageAdapter());
    }

    void submit(View view) {
        // The text is trimmed before saving, so surrounding whitespace is never stored.
        presenter.saveDraft(mPersonIntroduce.getText().toString().trim());
        finish();
    }

    public void setResultEntity(ExpertApplication application) {
        // Reusing the launching intent keeps its other extras and overwrites "params" with the
        // updated application.
        Intent intent = getIntent();
        intent.putExtra("params", application);
        setResult(56, intent);
    }

    private ImageItemAdapter getImageAdapter() {
        // The adapter is created lazily, so onCreate and showImages share one instance whichever
        // runs first.
        if (mImageAdapter == null) {
            mImageAdapter = new ImageItemAdapter(mImageRecycle);
            mImageAdapter.setOnItemClickListener(this::openPhotoDetail);
        }
        return mImageAdapter;
    }

    final void openPhotoDetail(View view, String path, int position) {
        PhotoDetailActivity.start(this);
    }

    public void showImages(List<String> list) {
        getImageAdapter().setData(list);
    }

    public void setIntroduce(String personalIntroduction) {
        mPersonIntroduce.setText(personalIntroduction);
        // Moves the cursor to the end of the restored text. A null argument throws at length().
        mPersonIntroduce.setSelection(personalIntroduction.length());
    }

    public void showUploadTipDialog() {
        new CommentDialogFragment.Builder()
            .setTitle("上传图片说明")
            .setContent("1.其他荐彩平台的认证截图\n\n 2.购彩实单截图或照片\n\n 3.其他体现购彩经历或荐彩战绩图片")
            .setConfirmText("我知道了")
            .build().show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @OnClick(R.id.auth_help)
    public void authHelper() {
        showUploadTipDialog();
    }

    @OnClick(R.id.add_image)
    public void addImage(View view) {
        // The keyboard is hidden first, and then the popup is anchored to the tapped add-image
        // view.
        KeyboardUtils.hideKeyboard(mPersonIntroduce);
        new ImagePopupWindow(this, view);
    }

    @OnClick(R.id.submit)
    public void goNext() {
        String content = mPersonIntroduce.getText().toString().trim();
        // Uses the same trimmed text as the draft path, but the presenter decides between
        // submitting and navigating.
        presenter.submitIntroduce(content);
    }

    public void navigateToThree(ExpertApplication application) {
        MasterAttestationThreeActivity.start(this, application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // PhotoSelection holds static selection state, so it is reset here to keep this screen's
        // picks from reaching the next picker.
        PhotoSelection.selectedPaths.clear();
        PhotoSelection.selectedCount = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Saves the draft and then lets super handle the key, so the activity still closes
            // normally.
            String content = mPersonIntroduce.getText().toString().trim();
            presenter.saveDraft(content);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request 0 with RESULT_OK is forwarded here. Other OK results fall through
                // to the checks below.
                case 0:
                    presenter.onPhotoResult(resultCode);
                    break;
            }
        }

        // The pair 22/23 asks the presenter to reload the photo list.
        if (requestCode == 22 && resultCode == 23) {
            presenter.refreshPhotos();
        }

        if (requestCode == 55 && resultCode == 56) {
            // The data intent must carry "params"; a null intent throws here.
            presenter.setAttestation((ExpertApplication) data.getSerializableExtra("params"));
        }

        if (requestCode == 55 && resultCode == 57) {
            // Result 57 is passed up to this screen's caller and this screen closes, so the whole
            // chain of steps can close at once.
            setResult(57);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


}
