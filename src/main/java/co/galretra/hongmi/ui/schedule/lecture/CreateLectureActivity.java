/*
 * Screen for opening a paid lecture on a scheduled match, with a match header, a rich-text body, a
 * price field and toolbar back and publish actions. It is started for a result, injects its
 * presenter in initViews and forwards publish, add-image and picked-image events to it.
 * showMatchInfo, openImagePicker, insertImage and gotoLogin are public entry points that nothing
 * in this class calls. Leaving with body text first goes through a confirm dialog.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateLectureActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<CreateLecturePresenter> {
  /**
   * Shared by openImagePicker and onActivityResult. The request code 1 used in start belongs to
   * the calling activity's result, not to this one.
   */
  private final int requestCode = 200;
  @BindView(R.id.competition) TextView mCompetition;
  @BindView(R.id.time) TextView mTime;
  @BindView(R.id.richText) RichTextEditor mRichText;
  @BindView(R.id.add_lecture_price) EditText mPriceEdi;

  /**
   * Launched for a result with request code 1, so the calling activity's onActivityResult receives
   * this screen's outcome. The schedule id goes in the "key_schedule_id" extra.
   */
  public static void start(Activity from, int scheduleId) {
    Intent intent = new Intent(from, CreateLectureActivity.class);
    intent.putExtra("key_schedule_id", scheduleId);
    from.startActivityForResult(intent, 1);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setToolbarVisible(false);
    AppBarFragment.showToolbar(this, "开设讲堂").setNavigationClickListener(this::onBackClick)
        .setMenuResId(R.menu.add_post)
        .setMenuItemClickListener(this::onMenuPublish);

    mRichText.setHint("请输入正文至少需要20个字");
  }

  void onBackClick(View view) {
    if (!"".equals(mRichText.getRichEditData().get("text").toString().trim())) {
      showExitDialog();
    } else {
      finish();
    }
  }

  /**
   * Price rule: empty text or a value above 100 shows the message and stops. For example, "150" is
   * rejected, while "50" submits the body with price 50. Zero also passes.
   */
  boolean onMenuPublish(MenuItem item) {
    if (presenter.isLoggedIn()) {
      if (mPriceEdi.getText().toString().equals("")
          || Integer.parseInt(mPriceEdi.getText().toString().trim()) > 100) {
        showLoading("价格不能为空且不能超过100");
      } else {
        presenter.onSubmit(mRichText.getRichEditData(),
            Integer.parseInt(mPriceEdi.getText().toString().trim()));
      }
    } else {
      LoginActivity.start(this);
    }
    return true;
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

  public void showMatchInfo(MatchDetail matchDetail) {
    // A null detail leaves both labels as they were.
    if (matchDetail != null) {
      // The match name and home team are joined with fixed spaces, then placed with the guest name
      // into the lecture_room string, which is parsed as HTML.
      mCompetition.setText(Html.fromHtml(getResources().getString(R.string.lecture_room,
          matchDetail.matchName + "     " + matchDetail.homeName + "  ", matchDetail.guestName)));

      // firstHalfBeginTime is in seconds. Multiplying by 1000L does the math in long, so an int
      // second count can't overflow when turned into milliseconds. The result is formatted in the
      // device's default time zone.
      String time = new SimpleDateFormat("MM/dd HH:mm").format(
          new Date(matchDetail.firstHalfBeginTime * 1000L));
      mTime.setText(time);
    }
  }

  @Override protected void initViews() {
    getComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.create_lecture_activity;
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
    if (requestCode == this.requestCode && resultCode == RESULT_OK && data.getData() != null) {
      presenter.onImagePicked(data.getData());
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void insertImage(String path) {
    mRichText.insertImage(path);
  }

  public void gotoLogin() {
    LoginActivity.start(this);
  }
}
