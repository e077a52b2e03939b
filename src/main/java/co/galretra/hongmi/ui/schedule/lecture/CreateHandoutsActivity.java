/*
 * Screen for writing a lecture handout in a rich-text editor, with toolbar back and publish
 * actions and an add-picture button. The presenter is injected in initViews, and publish,
 * add-image and picked-image events are forwarded to it. A picked image's Uri reaches the
 * presenter through onActivityResult. openImagePicker, insertImage, showIndex and gotoLogin are
 * public entry points that nothing in this class calls. Leaving with body text first goes through
 * a confirm dialog.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

public class CreateHandoutsActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<CreateHandoutsPresenter> {
  /**
   * Shared by openImagePicker and onActivityResult, so only results of this screen's image pick
   * are forwarded.
   */
  private final int requestCode = 200;
  @BindView(R.id.richText) RichTextEditor mRichText;
  @BindView(R.id.handouts_index) TextView mHandoutsIndex;

  /**
   * Puts the lecture id and handout index into the extras "lecture_id" and "index"; nothing in
   * this class reads them back.
   */
  public static void start(Activity from, int lectureId, int index) {
    Intent starter = new Intent(from, CreateHandoutsActivity.class);
    starter.putExtra("lecture_id", lectureId);
    starter.putExtra("index", index);
    from.startActivity(starter);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppBarFragment.showToolbar(this, "新增讲义")
        .setNavigationClickListener(this::onBackClick)
        .setMenuResId(R.menu.add_post)
        .setMenuItemClickListener(this::onMenuPublish);

    mRichText.setHint("请输入正文至少需要20个字");
  }

  void onBackClick(View view) {
    // Body text that is empty or only whitespace closes the screen at once. Any other text asks
    // for confirmation first, because leaving discards it.
    if (!"".equals(mRichText.getRichEditData().get("text").toString().trim())) {
      showExitDialog();
    } else {
      finish();
    }
  }

  /**
   * Returns true in both branches, so the menu click always counts as handled. A user who is not
   * logged in is sent to login instead of submitting.
   */
  boolean onMenuPublish(MenuItem item) {
    if (presenter.isLoggedIn()) {
      presenter.onSubmit(mRichText.getRichEditData());
    } else {
      LoginActivity.start(this);
    }
    return true;
  }

  public void showIndex(int index) {
    mHandoutsIndex.setText("讲义" + index);
  }

  @Override protected void initViews() {
    getComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.create_handouts_activity;
  }

  @OnClick(R.id.img_addPicture) public void addImage() {
    presenter.onImagesSelected(mRichText.getRichEditData());
  }

  public void openImagePicker() {
    Intent i = new Intent();
    i.setAction(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    startActivityForResult(i, requestCode);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful result for this screen's request code with a non-null Uri reaches the
    // presenter; a cancelled pick is ignored.
    if (requestCode == this.requestCode && resultCode == RESULT_OK && data.getData() != null) {
      presenter.onImagePicked(data.getData());
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void insertImage(String path) {
    mRichText.insertImage(path);
  }

  private void showExitDialog() {
    new CommentDialogFragment.Builder().setContent("退出将清空所有内容")
        .setCancelText("再看看")
        .setConfirmText("确认")
        .setConfirmListener(() -> close())
        .build()
        .show(getSupportFragmentManager(), "");
  }

  final void close() {
    this.finish();
  }

  public void gotoLogin() {
    LoginActivity.start(this);
  }
}
