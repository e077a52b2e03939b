/*
 * Shows hot matches as RecyclerView rows with the teams, their logos, a popularity bar split
 * between the two sides, a recommendation count and a match note. The list is fixed at
 * construction. onCreateViewHolder and onBindViewHolder forward to createHolder and bindHolder,
 * which tags the row with its MatchSchedule2 so a click can report it to the OnMatchClickListener.
 * Type 2 rows put the guest team on the left, and updateRateBars swaps the bars for every type
 * other than 1.
 */
package co.galretra.hongmi.ui.home.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeHotMacthAdapter extends RecyclerView.Adapter {
    private List<MatchSchedule2> items = new ArrayList<MatchSchedule2>();
    private OnMatchClickListener listener;

    public HomeHotMacthAdapter(List<MatchSchedule2> items) {
        // Keeps the caller's list by reference, and no setter replaces it later.
        this.items = items;
    }

    public HotMacthItemHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (itemView == null) {
            itemView = View.inflate(parent.getContext(), R.layout.item_home_new_match, null);
        }
        final HotMacthItemHolder holder = new HotMacthItemHolder(itemView);
        // A click handler is attached only when setListener ran before this holder was created.
        // The handler reads the match from the row's tag, which bindHolder refreshes on each bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMatchClick(v, (MatchSchedule2) holder.itemView.getTag());
                    }
                }
            });
        }
        return holder;
    }

    public void bindHolder(final HotMacthItemHolder holder, int position) {
        MatchSchedule2 match = items.get(position);
        holder.itemView.setTag(match);
        holder.bind(match);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnMatchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HotMacthItemHolder) holder, position);
    }

    public interface OnMatchClickListener {
        void onMatchClick(View v, MatchSchedule2 match);
    }

    // 热门赛事Item样式
    public static class HotMacthItemHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.watching_focus)
        TextView mWatchingFocus;
        @BindView(R.id.recommend_layout)
        LinearLayout mRecommendLayout;
        @BindView(R.id.master_layout)
        LinearLayout mMasterLayout;
        private MatchSchedule2 match;
        private Typeface typeface;
        /**
         * Shared by every bind of this holder, and formats the match date as month/day
         * hour:minute.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");

        public HotMacthItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The font is loaded once per holder, so binding a row does not read the asset again.
            // It is applied only to the recommendation count.
            typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "BEBAS_.TTF");
        }

        public void bind(MatchSchedule2 item) {
            match = item;
            // Type 2 rows get the basketball background, and every other type, unknown ones
            // included, gets the default.
            if (match.type == 2) {
                mMasterLayout.setBackgroundResource(R.drawable.home_hot_matchbasketball_bg);
            } else {
                mMasterLayout.setBackgroundResource(R.drawable.home_hot_match_bg);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("E");
            // betTime and matchDate are multiplied by 1000, so they are read as seconds and turned
            // into the milliseconds SimpleDateFormat expects. The first part is the weekday name
            // in the default locale.
            mMatchNameAndTime.setText(sdf.format(item.betTime * 1000L) + "\b" + item.num + "\b" + item.matchName + "\b" + dateFormat.format(item.matchDate * 1000));

            // 篮球主客队位置互换
            if (match.type == 2) {
                mHomeTeamName.setText(item.guestTeam);
                mGuestTeamName.setText(item.homeTeam);
                mHomeHostSign.loadImage(item.guestImage, R.drawable.host_default_img);
                mHomeGuestSign.loadImage(item.homeImage, R.drawable.guest_default_img);
            } else {
                mHomeTeamName.setText(item.homeTeam);
                mGuestTeamName.setText(item.guestTeam);
                mHomeHostSign.loadImage(item.homeImage, R.drawable.host_default_img);
                mHomeGuestSign.loadImage(item.guestImage, R.drawable.guest_default_img);
            }

            // INVISIBLE rather than GONE keeps the space in the layout, so rows with and without
            // recommendations keep the same shape. The count is padded with two spaces on each
            // side.
            if (item.recommendPostCount == 0) {
                mRecommendLayout.setVisibility(View.INVISIBLE);
            } else {
                mRecommendLayout.setVisibility(View.VISIBLE);
                mRecommenCount.setTypeface(typeface);
                mRecommenCount.setText("  " + item.recommendPostCount + "  ");
            }
            // The else branch clears the text, because the holder may still show a previous
            // match's note.
            if (!item.matchDescribe.equals("")) {
                mWatchingFocus.setText("比赛看点：" + item.matchDescribe);
            } else {
                mWatchingFocus.setText("");
            }
            updateRateBars();
        }

        /**
         * Each bar gets width 0 and a weight equal to a team's popularity, so LinearLayout shares
         * the free width in that ratio: home 3 and guest 1 give the left bar three quarters. Any
         * type other than 1 takes the swapped branch, where the left bar and its label show the
         * guest side.
         */
        public void updateRateBars() {
            if (match.type == 1) {
                mHostRateLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(itemView.getContext(), 21.0F), match.homePopularity.floatValue()));
                mGuestRateRight.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(itemView.getContext(), 21.0F), match.guestPopularity.floatValue()));

                // Multiplying by 1.0 makes the total a double. With home 3 and guest 1, leftRate
                // is 75 and rightRate is 25.
                int leftRate = percent(match.homePopularity, match.homePopularity + match.guestPopularity * 1.0);
                int rightRate = percent(match.guestPopularity, match.homePopularity + match.guestPopularity * 1.0);
                mHostRateLeftDate.setText(leftRate + "%");
                mGuestRateRightDate.setText(rightRate + "%");
            } else {
                mHostRateLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(itemView.getContext(), 21.0F), match.guestPopularity.floatValue()));
                mGuestRateRight.setLayoutParams(new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(itemView.getContext(), 21.0F), match.homePopularity.floatValue()));

                int leftRate = percent(match.homePopularity, match.homePopularity + match.guestPopularity * 1.0);
                int rightRate = percent(match.guestPopularity, match.homePopularity + match.guestPopularity * 1.0);
                mHostRateLeftDate.setText(rightRate + "%");
                mGuestRateRightDate.setText(leftRate + "%");
            }
        }

        /**
         * Returns 0 when the total is 0 rather than dividing by zero. DecimalFormat("0") rounds
         * half-even, so 12.5 gives 12 and 87.5 gives 88; each label is rounded on its own.
         */
        private static int percent(double part, double total) {
            if (total == 0) {
                return 0;
            }
            return Integer.parseInt(new DecimalFormat("0").format(part / total * 100));
        }
    }


}
