/*
 * Adapter for a RecyclerView of MatchSchedule2 rows that keeps its own copy of the list and
 * reports row clicks through OnMatchClickListener. bindHolder stores each item as the row view's
 * tag before HotMatchItemHolder.bind fills the views. A click travels through
 * HotMatchClickListener to dispatchClick, which reads the item back from that tag. createHolder
 * attaches click handling only when a listener is already set, so setListener must come before
 * rows are created for those rows to be clickable.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LobbyHotMatchAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-owned list: setItems copies the caller's elements into it, so later changes to the
     * caller's list are not seen here.
     */
    private List<MatchSchedule2> items = new ArrayList<>();

    private OnMatchClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HotMatchItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItems(List<MatchSchedule2> items) {
        // A null or empty list is ignored, and the previous items stay in place.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public HotMatchItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (null == view) {
            view = View.inflate(parent.getContext(), R.layout.item_lobby_new_match, null);
        }

        HotMatchItemHolder holder = new HotMatchItemHolder(view);
        // A row created while no listener is set gets no click handler, and a listener set later
        // does not reach it.
        if (listener != null) {
            holder.itemView.setOnClickListener(HotMatchClickListener.create(this, holder));
        }

        return holder;
    }

    void dispatchClick(HotMatchItemHolder holder, View v) {
        if (listener != null) {
            // The item comes from the tag written in bindHolder, so a row clicked before its first
            // bind passes null as the match.
            listener.onMatchClick(v, (MatchSchedule2) holder.itemView.getTag());
        }
    }

    public void bindHolder(HotMatchItemHolder holder, int position) {
        MatchSchedule2 item = items.get(position);
        holder.itemView.setTag(item);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnMatchClickListener listener) {
        this.listener = listener;
    }

    public interface OnMatchClickListener {
        void onMatchClick(View itemView, MatchSchedule2 match);
    }

    /**
     * 热门赛事
     **/
    public static class HotMatchItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.match_name_and_time)
        TextView mMatchNameAndTime;
        @BindView(R.id.home_host_sign)
        GlideImageView mHomeHostSign;
        @BindView(R.id.home_guest_sign)
        GlideImageView mHomeGuestSign;
        @BindView(R.id.recommen_count)
        TextView mRecommendCount;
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
        /**
         * Pattern of month/day followed by 24-hour time, applied in the default time zone.
         */
        SimpleDateFormat timeFormat = new SimpleDateFormat("MM/dd HH:mm");
        private Typeface typeface;

        public HotMatchItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The typeface is loaded from the assets once per holder and is applied only to the
            // recommend count view.
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), "BEBAS_.TTF");
        }


        public void bind(MatchSchedule2 match) {
            this.match = match;
            // When type equals 2, the row gets a different background. Below, the two teams also
            // swap sides: the guest team fills the home-named views, and the home team fills the
            // guest-named views.
            if (this.match.type == 2) {
                mMasterLayout.setBackgroundResource(R.drawable.home_hot_matchbasketball_bg);
            } else {
                mMasterLayout.setBackgroundResource(R.drawable.home_hot_match_bg);
            }

            // Pattern E yields the day-of-week abbreviation in the default locale. The row text
            // joins that day, num, matchName and the formatted matchDate with \b characters.
            // matchDate is unboxed through longValue, so it must be non-null.
            SimpleDateFormat sdf = new SimpleDateFormat("E");
            mMatchNameAndTime.setText(sdf.format(match.betTime * 1000L) + "\b" + match.num + "\b"
                    + match.matchName + "\b"
                    + timeFormat.format(match.matchDate.longValue() * 1000L));

            if (this.match.type == 2) {
                mHomeTeamName.setText(match.guestTeam);
                mGuestTeamName.setText(match.homeTeam);
                mHomeHostSign.loadImage(match.guestImage, R.drawable.host_default_img);
                mHomeGuestSign.loadImage(match.homeImage, R.drawable.guest_default_img);
            } else {
                mHomeTeamName.setText(match.homeTeam);
                mGuestTeamName.setText(match.guestTeam);
                mHomeHostSign.loadImage(match.homeImage, R.drawable.host_default_img);
                mHomeGuestSign.loadImage(match.guestImage, R.drawable.guest_default_img);
            }

            // A zero count hides the badge with INVISIBLE rather than GONE, so the row keeps its
            // space. Any other count is padded with two spaces on each side; for example, 7 shows
            // as "  7  ".
            if (match.lecturecCount == 0) {
                mRecommendLayout.setVisibility(View.INVISIBLE);
            } else {
                mRecommendLayout.setVisibility(View.VISIBLE);
                mRecommendCount.setTypeface(typeface);
                mRecommendCount.setText("  " + match.lecturecCount + "  ");
            }

            // matchDescribe must be non-null. When it is empty, the text view is cleared.
            if (!match.matchDescribe.equals("")) {
                mWatchingFocus.setText("比赛看点：" + match.matchDescribe);
            } else {
                mWatchingFocus.setText("");
            }
        }

    }
}
