/*
 * Shows an expert's hit rate and return rate as two circular progress views plus a label, for a 3,
 * 7 or 30 day window. The constructor inflates the layout into this view and binds the fields.
 * setData then stores showDetails and dispatches on days to one of three helpers. Each helper sets
 * the label, colors both circles by threshold and sets their progress from that window's rates.
 */
package co.galretra.hongmi.ui.user.myaccount.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertEarnings;
import co.galretra.hongmi.views.CircleProgressView;

public class ProgressView extends LinearLayout {

  /**
   * Kept for string and color lookups after construction; bindEarning7 and bindEarning30 use
   * getContext() instead.
   */
  private Context context;

  @BindView(R.id.hit_rate_progress) CircleProgressView mHitRateProgressView;
  @BindView(R.id.response_rate_progress) CircleProgressView mResponseRateProgressView;
  @BindView(R.id.progress_lab) TextView mLabView;

  private boolean showDetails;

  public ProgressView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView(context);
  }

  private void initView(Context context) {
    this.context = context;
    // inflate with this as root attaches the layout's children here. Binding must finish before
    // setData, which dereferences the bound fields.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.progress_view, this));
  }

  /**
   * Only days of 3, 7 or 30 rebind the label and circles. Any other value still updates the
   * hit-rate visibility and invalidates, but leaves the previous numbers shown.
   */
  public void setData(ExpertEarnings data, int days, boolean showDetails) {

    this.showDetails = showDetails;

    mHitRateProgressView.setVisibility(showDetails ? VISIBLE : GONE);

    switch (days) {
      case 3:
        bindEarning3(data);
        break;
      case 7:
        bindEarning7(data);
        break;
      case 30:
        bindEarning30(data);
        break;
    }

    invalidate();
  }

  private void bindEarning3(ExpertEarnings data) {
    if (showDetails) {
      // With details on, the label is a format string filled with the day count, total count and
      // right count, then parsed as HTML; otherwise it is a short fixed day label.
      mLabView.setText(
          Html.fromHtml(context.getString(R.string.format_master_progress_lab, 3, data.earning3.totalCount,
              data.earning3.rightCount))
      );
    } else {
      mLabView.setText("近3天");
    }
    setHitRateProgressColor(data.earning3.correctRate);
    setResponseRateProgressColor(data.earning3.earningRate);
    setRateProgress((int) data.earning3.correctRate, (int) data.earning3.earningRate);
  }

  private void bindEarning7(ExpertEarnings data) {
    if (showDetails) {
      mLabView.setText(Html.fromHtml(getContext()
          .getString(R.string.format_master_progress_lab, 7, data.earning7.totalCount,
              data.earning7.rightCount))
      );
    } else {
      mLabView.setText("近7天");
    }
    setHitRateProgressColor(data.earning7.correctRate);
    setResponseRateProgressColor(data.earning7.earningRate);
    setRateProgress((int) data.earning7.correctRate, (int) data.earning7.earningRate);
  }

  private void bindEarning30(ExpertEarnings data) {
    if (showDetails) {
      mLabView.setText(Html.fromHtml(getContext()
          .getString(R.string.format_master_progress_lab, 30, data.earning30.totalCount,
              data.earning30.rightCount))
      );
    } else {
      mLabView.setText("近30天");
    }
    setHitRateProgressColor(data.earning30.correctRate);
    setResponseRateProgressColor(data.earning30.earningRate);
    setRateProgress((int) data.earning30.correctRate, (int) data.earning30.earningRate);
  }

  /**
   * Red from 50 up and green below: 49.9 is green, 50.0 is red.
   */
  private void setHitRateProgressColor(float rate) {
    mHitRateProgressView.setColor(context.getResources()
        .getColor(rate >= 50 ? R.color.red : R.color.green));
  }

  /**
   * Same rule with a threshold of 100: 99.5 is green, 100 is red.
   */
  private void setResponseRateProgressColor(float rate) {
    mResponseRateProgressView.setColor(context.getResources()
        .getColor(rate >= 100 ? R.color.red : R.color.green));
  }

  /**
   * Callers cast the rates with (int), which truncates, so 67.8 shows as 67. setMaxProgress is
   * called only on the hit-rate view.
   */
  private void setRateProgress(int hitRate, int responseRate) {
    mHitRateProgressView.setProgress(hitRate);
    mHitRateProgressView.setTxtHint("命中率");
    mHitRateProgressView.setMaxProgress(100);

    mResponseRateProgressView.setProgress(responseRate);
    mResponseRateProgressView.setTxtHint("回报率");
  }
}
