/*
 * Renders one MatchSchedule2 as a banner card. createView inflates the layout and binds the views;
 * UpdateUI fills in team names, logos, a date line and the recommendation badge; then updateRates
 * splits a two-part bar and prints percentages from the two popularity values. The calls must run
 * in that order, because updateRates reads both the rootView set by createView and the match
 * stored by UpdateUI.
 */
package co.galretra.hongmi.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.ScreenUtils;

import com.bigkoo.convenientbanner.holder.Holder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class HomeNewMatchHolderView implements Holder<MatchSchedule2> {
  View rootView;
  private MatchSchedule2 match;

  @BindView(R.id.home_host_rate_left)
  TextView mHostRateLeft;
  @BindView(R.id.home_guest_rate_right)
  TextView mGuestRateRight;
  @BindView(R.id.home_host_rate_left_date)
  TextView mHostRateLeftDate;
  @BindView(R.id.home_guest_rate_right_date)
  TextView mGuestRateRightDate;
  @BindView(R.id.match_name_and_time)
  TextView mMatchNameAndTime;
  @BindView(R.id.home_host_sign)
  GlideImageView mHomeHostSign;
  @BindView(R.id.home_guest_sign)
  GlideImageView mHomeGuestSign;
  @BindView(R.id.recommen_count)
  TextView mRecommenCount;
  @BindView(R.id.home_team_name)
  TextView mHomeTeamName;
  @BindView(R.id.guest_team_name)
  TextView mGuestTeamName;


  @Override
  public View createView(Context context) {
    //你可以将这个View对象返回，然后通过各种View or LayoutInflater对象实例化生成，再绑定数据
    rootView = LayoutInflater.from(context).inflate(R.layout.item_home_new_match, null);
    ButterKnife.bind(this,rootView);
    return rootView;
  }

  @Override
  public void UpdateUI(Context context, int position, MatchSchedule2 match) {
    this.match = match;
    // Pattern E gives the abbreviated weekday name in the default locale. Both epoch values are in
    // seconds and are multiplied by 1000 to get milliseconds.
    SimpleDateFormat zoneNameFormat = new SimpleDateFormat("E");
    mMatchNameAndTime.setText(match.matchName + "\b" + zoneNameFormat.format(match.betTime * 1000L)
            + "\b" + match.num + "\b" + dateFormat.format(match.matchDate * 1000L));
    mHomeTeamName.setText(match.homeTeam);
    mGuestTeamName.setText(match.guestTeam);
    mHomeHostSign.loadImage(match.homeImage, R.drawable.host_default_img);
    mHomeGuestSign.loadImage(match.guestImage, R.drawable.guest_default_img);
    if (match.recommendPostCount > 0) {
      mRecommenCount.setVisibility(View.VISIBLE);
      mRecommenCount.setText("  " + match.recommendPostCount + "  ");
    } else {
      // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when the
      // count is zero or negative.
      mRecommenCount.setVisibility(View.INVISIBLE);
    }

    updateRates();
  }

  public void updateRates() {
    // A zero width plus a weight makes the LinearLayout share the row between the two bars in
    // proportion to the popularity values, truncated to int. The height is 21dp converted to
    // pixels.
    mHostRateLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(rootView.getContext(), 21.0F), match.homePopularity.intValue()));
    mGuestRateRight.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(rootView.getContext(), 21.0F), match.guestPopularity.intValue()));
    double totalPopularity = match.homePopularity.doubleValue() + match.guestPopularity.doubleValue();
    // DecimalFormat("0") rounds half-even: home 1 and guest 7 give a total of 8, so 12.5 becomes
    // 12 and 87.5 becomes 88. A total of zero short-circuits both to 0%, since 0/0 is NaN and
    // parseInt would fail on its formatted text.
    int homeRate = totalPopularity == 0 ? 0 : Integer.parseInt(new DecimalFormat("0").format(match.homePopularity.doubleValue() / totalPopularity * 100.0));
    int guestRate = totalPopularity == 0 ? 0 : Integer.parseInt(new DecimalFormat("0").format(match.guestPopularity.doubleValue() / totalPopularity * 100.0));
    mHostRateLeftDate.setText(homeRate + "%");
    mGuestRateRightDate.setText(guestRate + "%");
  }

  /**
   * UpdateUI uses this for the month/day and hour:minute of matchDate. It is initialized along
   * with the instance, so its place after the methods does not matter.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");
}
