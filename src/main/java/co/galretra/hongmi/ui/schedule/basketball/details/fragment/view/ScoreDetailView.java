/*
 * Draws one row of a quarter-by-quarter score table: a team's logo, name, four quarter scores,
 * overtime and total, or else a divider row. The constructor inflates the row layout, binds its
 * views and calls refresh. refresh picks the home or guest fields of the shared MatchDetail
 * according to side. It then applies visibility rules that read both teams' scores, so rows built
 * from the same MatchDetail show and hide the same columns.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.glide.GlideImageView;

public class ScoreDetailView extends LinearLayout {

    @BindView(R.id.photo)
    GlideImageView mPhoto;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.jie1)
    TextView mJie1;
    @BindView(R.id.jie2)
    TextView mJie2;
    @BindView(R.id.jie3)
    TextView mJie3;
    @BindView(R.id.jie4)
    TextView mJie4;
    @BindView(R.id.overtime)
    TextView mOverTime;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.line)
    View line;
    /**
     * refresh reads both teams' fields whatever side is, so score must be non-null even for the
     * divider row.
     */
    private MatchDetail score;
    /**
     * Besides 1 and 2, side 0 builds the divider row. Any other value skips the per-side branch,
     * so only the shared visibility rules run.
     */
    private int side;//1代表主队，2代表客队
    private Context context;

    public ScoreDetailView(Context context, MatchDetail score, int side) {
        super(context);
        this.score = score;
        this.side = side;
        this.context = context;
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.score_deatil_view, this));
        refresh();
    }

    public void refresh() {
        mPhoto.setRadius(8);
        // The divider row keeps the photo and name space by using INVISIBLE, and it sets none of
        // the quarter or total texts.
        if (side == 0) {
            line.setVisibility(View.VISIBLE);
            mPhoto.setVisibility(INVISIBLE);
            mName.setVisibility(INVISIBLE);
            mOverTime.setVisibility(View.GONE);
        } else if (side == 1) {
            mPhoto.loadImage(score.homeLogo, R.color.placeholder_color);
            mName.setText(score.homeName);
            // A first-quarter score of 0 counts as no score yet, so every cell shows "-". For
            // example, Q1 0 with Q2 25 still shows only dashes.
            if (score.homeScoreQ1 == 0) {
                mJie1.setText("-");
                mJie2.setText("-");
                mJie3.setText("-");
                mJie4.setText("-");
                mOverTime.setText("-");
                mOverTime.setVisibility(View.GONE);
                mTotal.setText("-");
            } else {
                mJie1.setText(score.homeScoreQ1 + "");
                mJie2.setText(score.homeScoreQ2 + "");
                mJie3.setText(score.homeScoreQ3 + "");
                mJie4.setText(score.homeScoreQ4 + "");
                mOverTime.setText(score.homeOtScore + "");
                mTotal.setText(score.homeScore + "");
                // The total is coloured red only on the branch that shows real scores.
                mTotal.setTextColor(context.getResources().getColor(R.color.red));
            }
            line.setVisibility(View.GONE);
        } else if (side == 2) {
            mPhoto.loadImage(score.guestLogo, R.color.placeholder_color);
            mName.setText(score.guestName);
            if (score.guestScoreQ1 == 0) {
                mJie1.setText("-");
                mJie2.setText("-");
                mJie3.setText("-");
                mJie4.setText("-");
                mOverTime.setText("-");
                mTotal.setText("-");
            } else {
                mJie1.setText(score.guestScoreQ1 + "");
                mJie2.setText(score.guestScoreQ2 + "");
                mJie3.setText(score.guestScoreQ3 + "");
                mJie4.setText(score.guestScoreQ4 + "");
                mOverTime.setText(score.guestOtScore + "");
                mTotal.setText(score.guestScore + "");
                mTotal.setTextColor(context.getResources().getColor(R.color.red));
            }
            line.setVisibility(View.GONE);
        }
        // Quarter cell visibility follows the home and guest scores in every row, so a column hides
        // or shows in all rows together. It is applied only once the guest has a first-quarter score.
        if (score.guestScoreQ1 > 0) {
            // For example, after three quarters with both teams at 0 in Q4, mJie4 is hidden in
            // every row while Q1 to Q3 stay visible.
            mJie1.setVisibility(score.homeScoreQ1 > 0 || score.guestScoreQ1 > 0 ? VISIBLE : GONE);
            mJie2.setVisibility(score.homeScoreQ2 > 0 || score.guestScoreQ2 > 0 ? VISIBLE : GONE);
            mJie3.setVisibility(score.homeScoreQ3 > 0 || score.guestScoreQ3 > 0 ? VISIBLE : GONE);
            mJie4.setVisibility(score.homeScoreQ4 > 0 || score.guestScoreQ4 > 0 ? VISIBLE : GONE);
        }
        // Overrides every earlier overtime visibility: the cell shows only when the home or guest
        // overtime score is above 0.
        mOverTime.setVisibility(score.homeOtScore > 0 || score.guestOtScore > 0 ? VISIBLE : GONE);
    }

}
