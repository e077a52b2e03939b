/*
 * Shows a list of BetPostRecord entries, choosing between two layouts and holders per item by the
 * record's type, and fills the detail holder with match, sale and result information. getViewType
 * reads the record's type, and getLayoutId and newViewHolder both branch on that same value.
 * bindItem hands the record to the holder's bind. IncomeDetailItemHolder.bind writes teams and
 * title, then picks one result path by lotteryId; the status and price helpers set the label text,
 * its background and whether the price is shown.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;

/**
 * 推荐的收益item
 */
public class IncomeDetailAdapter extends BaseRecyclerAdapter<BetPostRecord, RecommendViewHolder> {

    public IncomeDetailAdapter(RecyclerView recyclableRecyclerView) {
        super(recyclableRecyclerView);
    }

    // Layout id for the given view type
    @Override
    protected int getLayoutId(int viewType) {
        // Type 6 selects the post layout; every other type, including unknown ones, falls to
        // income_detail_item. newViewHolder tests the same value, so a holder is always paired
        // with the layout chosen for the same type, and the two tests must be changed together.
        return viewType == 6 ? R.layout.recommend_post_income_item : R.layout.income_detail_item;
    }

    // Creates the view holder for the given view type
    @Override
    protected RecommendViewHolder newViewHolder(View view, int viewType) {
        return viewType == 6 ? new RecommendIncomePostItemViewHolder(view) : new IncomeDetailItemHolder(view);
    }

    // View type of the item at the given position
    @Override
    protected int getViewType(int position) {
        // The view type is the record's own type field, so a record with type 6 gets the post
        // layout and holder.
        return ((BetPostRecord) getData().get(position)).type;
    }

    // Binds the item at the given position to the holder
    @Override
    protected void bindItem(RecommendViewHolder holder, int viewConverType, int position, boolean measuring) {
        // Only the record is passed on; the holder class chosen at creation decides how it is
        // drawn.
        holder.bind((BetPostRecord) getData().get(position));
    }

    public static class IncomeDetailItemHolder extends RecommendViewHolder {


        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.reimburse_lab)
        TextView mReimburseLab;
        @BindView(R.id.recommend_time)
        TextView mRecommendTime;
        @BindView(R.id.match_title)
        TextView mMatchTitle;
        @BindView(R.id.home_team)
        TextView mHomeTeam;
        @BindView(R.id.guest_team)
        TextView mGuestTeam;
        @BindView(R.id.recommen_sale)
        TextView mRecommenSale;
        @BindView(R.id.begin_time)
        TextView mBeginTime;
        SimpleDateFormat timeFormat = new SimpleDateFormat("MM/dd HH:mm");
        /**
         * Font for the price figure, loaded from the 04B.TTF asset once per holder and applied
         * only when bindPrice shows the price.
         */
        Typeface priceTypeface;
        /**
         * The label's colours as first inflated, kept so bind can undo the gray set for status 9
         * when the holder is reused for another record.
         */
        private ColorStateList defaultLabColors;

        public IncomeDetailItemHolder(View itemView) {
            super(itemView);
            // mReimburseLab must already be bound when this runs, so the field binding has to
            // happen inside super(itemView); otherwise there is no view to read.
            defaultLabColors = mReimburseLab.getTextColors();
            priceTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "04B.TTF");
        }

        @Override
        public void bind(BetPostRecord item) {
            bindMatchInfo(item);
            mBeginTime.setText(item.createtimeDescription);
            mRecommendTime.setText(item.betDesc);
            // Restored before the result paths run because the status 9 branch of bindMatchStatus
            // turns the text gray, and without this a recycled row would keep that colour.
            mReimburseLab.setTextColor(defaultLabColors);
            // Records with lotteryId 801 or 802 are judged by ypResult; every other lottery by
            // right.
            if (item.betContent.lotteryId == 801 || item.betContent.lotteryId == 802) {
                bindYpResult(item);
            } else {
                bindResult(item);
            }
        }

        private void bindMatchInfo(BetPostRecord item) {
            // When target is 1 the home team goes in mHomeTeam; any other value swaps home and
            // guest between the two views.
            if (item.target == 1) {
                mHomeTeam.setText(item.schedule.home);
                mGuestTeam.setText(item.schedule.guest);
            } else {
                mHomeTeam.setText(item.schedule.guest);
                mGuestTeam.setText(item.schedule.home);
            }
            // With no scheduleWeek only the match name is shown; otherwise both are put into the
            // format string and rendered as HTML.
            if (TextUtils.isEmpty(item.schedule.scheduleWeek)) {
                mMatchTitle.setText(item.schedule.matchName);
            } else {
                mMatchTitle.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_recommend_match_title, item.schedule.scheduleWeek, item.schedule.matchName)));
            }
        }

        /**
         * right 0 leaves the label to the match status and uses the my_recommend sale text. 1 sets
         * the winning background with 已中 and the income text, 2 sets the rank background with 已失.
         * Any other value changes no views here.
         */
        public void bindResult(BetPostRecord item) {
            if (item.right == 0) {
                bindMatchStatus(item);
                mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend, item.sellCount, item.sellSum, item.incomeSum)));
            } else if (item.right == 1) {
                mReimburseLab.setBackgroundResource(R.drawable.winning);
                mReimburseLab.setText("已中");
                mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_yishouru, item.sellCount, item.sellSum, item.incomeSum)));
                mPrice.setVisibility(View.GONE);
            } else if (item.right == 2) {
                mReimburseLab.setBackgroundResource(R.drawable.rank);
                mReimburseLab.setText("已失");
                mPrice.setVisibility(View.GONE);
                // chargeMode picks the sale text: 1 uses my_recommend_shouru with income, 2 uses
                // my_recommend_srth, which receives no incomeSum. Other modes keep the sale text
                // already in the view.
                if (item.chargeMode == 1) {
                    mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_shouru, item.sellCount, item.sellSum, item.incomeSum)));
                } else if (item.chargeMode == 2) {
                    mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_srth, item.sellCount, item.sellSum)));
                }
            }
        }

        private void bindMatchStatus(BetPostRecord item) {
            // Statuses 1 to 4, 10 and 9 each set a fixed label and hide the price; 0 and 6 defer
            // to bindPrice; other statuses change nothing here.
            if (item.schedule.matchStatus == 1 || item.schedule.matchStatus == 2 || item.schedule.matchStatus == 3 || item.schedule.matchStatus == 4) {
                mReimburseLab.setBackgroundResource(R.drawable.underway);
                mReimburseLab.setText("进行中");
                mPrice.setVisibility(View.GONE);
            } else if (item.schedule.matchStatus == 10) {
                mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                mReimburseLab.setText("中断");
                mPrice.setVisibility(View.GONE);
            } else if (item.schedule.matchStatus == 9) {
                mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                mReimburseLab.setText("无效");
                // Only this status also grays the label text, which bind resets on the next use.
                mReimburseLab.setTextColor(itemView.getResources().getColor(R.color.gray));
                mPrice.setVisibility(View.GONE);
            } else if (item.schedule.matchStatus == 0 || item.schedule.matchStatus == 6) {
                bindPrice(item);
            }
        }

        private void bindYpResult(BetPostRecord item) {
            // ypResult 0 takes the same status-based labelling as bindMatchStatus, except that
            // status 9 keeps the default text colour; non-zero values select a result label.
            if (item.ypResult == 0) {
                mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend, item.sellCount, item.sellSum, item.incomeSum)));
                if (item.schedule.matchStatus == 1 || item.schedule.matchStatus == 2 || item.schedule.matchStatus == 3 || item.schedule.matchStatus == 4) {
                    mReimburseLab.setBackgroundResource(R.drawable.underway);
                    mReimburseLab.setText("进行中");
                    mPrice.setVisibility(View.GONE);
                } else if (item.schedule.matchStatus == 10) {
                    mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                    mReimburseLab.setText("中断");
                    mPrice.setVisibility(View.GONE);
                } else if (item.schedule.matchStatus == 9) {
                    mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                    mReimburseLab.setText("无效");
                    mPrice.setVisibility(View.GONE);
                } else if (item.schedule.matchStatus == 0 || item.schedule.matchStatus == 6) {
                    bindPrice(item);
                }
            } else {
                mPrice.setVisibility(View.GONE);
                // The label text comes from SportOdds.resultNames; background and sale line depend
                // on the value's range. Up to 2, negatives included, gets winning with income;
                // exactly 3 gets refunds_bac; above 3 gets invalidity. For example ypResult 3 with
                // chargeMode 2 shows my_recommend_srth with count and sum only.
                mReimburseLab.setText(SportOdds.resultNames.get(item.ypResult));
                if (item.ypResult <= 2) {
                    mReimburseLab.setBackgroundResource(R.drawable.winning);
                    mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_yishouru, item.sellCount, item.sellSum, item.incomeSum)));
                } else if (item.ypResult == 3) {
                    mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                    if (item.chargeMode == 1) {
                        mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_shouru, item.sellCount, item.sellSum, item.incomeSum)));
                    } else if (item.chargeMode == 2) {
                        mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_srth, item.sellCount, item.sellSum)));
                    }
                } else {
                    mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                    if (item.chargeMode == 1) {
                        mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_shouru, item.sellCount, item.sellSum, item.incomeSum)));
                    } else if (item.chargeMode == 2) {
                        mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_srth, item.sellCount, item.sellSum)));
                    }
                }
            }
        }

        private void bindPrice(BetPostRecord item) {
            // Price above zero: when isBought is 2 the price is shown in the custom font and
            // chargeMode picks the label, otherwise 已购 is shown. Zero or less shows 免费. For
            // example price 8, isBought 2, chargeMode 1 gives the text 8 beside 不中不退 on
            // no_refunds_bac.
            if (item.price > 0) {
                if (item.isBought == 2) {
                    mPrice.setVisibility(View.VISIBLE);
                    mPrice.setTypeface(priceTypeface);
                    // Concatenating with an empty string gives the decimal text of price.
                    mPrice.setText("" + item.price);
                    if (item.chargeMode == 1) {
                        mReimburseLab.setText("不中不退");
                        mReimburseLab.setBackgroundResource(R.drawable.no_refunds_bac);
                    } else if (item.chargeMode == 2) {
                        mReimburseLab.setText("不中全退");
                        mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                    }
                } else {
                    mPrice.setVisibility(View.GONE);
                    mReimburseLab.setText("已购");
                    mReimburseLab.setBackgroundResource(R.drawable.free_bac);
                }

            } else {
                mPrice.setVisibility(View.GONE);
                mReimburseLab.setText("免费");
                mReimburseLab.setBackgroundResource(R.drawable.free_bac);
            }
        }
    }
}
