/*
 * Renders one of the user's own recommendations together with its sales and income figures. bind
 * fills the title, the pick count with the play type, and the creation time, then bindSaleStatus
 * chooses a status label and an income line from right. For right 0 it goes through
 * bindUnderwayStatus and bindPriceStatus, which may call bindRefundStatus, while 1 and 2 set fixed
 * labels. All these steps write the same mSaleType and mPrice views, so the last branch taken
 * decides what a reused row shows.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;

//我的的带收益
public class RecommendIncomePostItemViewHolder extends RecommendViewHolder{

    @BindView(R.id.post_info)
    TextView mPostInfo;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.free)
    TextView mFree;

    @BindView(R.id.post_series)
    TextView mSeries;

    @BindView(R.id.reimburse_lab)
    TextView mSaleType;

    @BindView(R.id.create_time)
    TextView mCreateTime;

    @BindView(R.id.recommend_sale)
    TextView mRecommenSale;

    public RecommendIncomePostItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BetPostRecord recommend) {
        bindInfo(recommend);
    }

    private void bindInfo(BetPostRecord recommend) {
        this.mPostInfo.setText(recommend.title);

        // The count uses predictions.size() and falls back to postEntity.count only when
        // predictions is null. For example, three predictions with series "a,b" give 3 and the
        // name mapped for "a".
        mSeries.setText(
                itemView.getContext().getString(
                        R.string.format_recommend_quiz_play_type,
                        recommend.postEntity.predictions != null ? recommend.postEntity.predictions.size() : recommend.postEntity.count,
                        getSeriesName(recommend.postEntity.series))
        );

        this.mCreateTime .setText(recommend.createtimeDescription);

        bindSaleStatus(recommend);
    }

    /**
     * The income line comes from right. 0 and 1 format sellCount, sellSum and incomeSum, while 2
     * picks its string by chargeMode, and mode 2 leaves out incomeSum.
     */
    public void bindSaleStatus(BetPostRecord recommendEntity) {

        if (recommendEntity.right == 0) {

            this.bindUnderwayStatus(recommendEntity);

            this.mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend, recommendEntity.sellCount, recommendEntity.sellSum, recommendEntity.incomeSum)));

        } else if (recommendEntity.right == 1) {

            // Settled recommendations always show the label in white and hide the price.
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setBackgroundResource(R.drawable.winning);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setText("已中");
            mPrice.setVisibility(View.GONE);

            this.mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_yishouru, recommendEntity.sellCount, recommendEntity.sellSum, recommendEntity.incomeSum)));

        } else if (recommendEntity.right == 2) {

            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.rank);
            mSaleType.setText("已失");
            mPrice.setVisibility(View.GONE);

            if(recommendEntity.chargeMode == 1)
            {
                this.mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_shouru, recommendEntity.sellCount, recommendEntity.sellSum, recommendEntity.incomeSum)));

            }else if (recommendEntity.chargeMode == 2)
            {
                this.mRecommenSale.setText(Html.fromHtml(itemView.getContext().getString(R.string.my_recommend_srth, recommendEntity.sellCount, recommendEntity.sellSum)));

            }


        }
    }

    /**
     * Status 3 shows the underway label and hides the price; any other status shows the price
     * state instead.
     */
    private void bindUnderwayStatus(BetPostRecord recommendEntity) {
        //正在进行中
        if (recommendEntity.status == 3) {
            mSaleType.setBackgroundResource(R.drawable.underway);
            mSaleType.setText("进行中");
            mPrice.setVisibility(View.GONE);
        } else {
            // 价格是否存在
            bindPriceStatus(recommendEntity);
        }
    }

    private void bindRefundStatus(int chargeMode) {

        // chargeMode 不退款类型 1：不中不退, 2：不中全退

        switch (chargeMode) {
            case 1:
                mSaleType.setVisibility(View.VISIBLE);
                mSaleType.setText("不中不退");
                mSaleType.setBackgroundResource(R.drawable.no_refunds_bac);
                break;
            case 2:
                mSaleType.setVisibility(View.VISIBLE);
                mSaleType.setText("不中全退");
                mSaleType.setBackgroundResource(R.drawable.refunds_bac);
                break;
            // Any other mode clears the label an earlier post left.
            default:
                mSaleType.setText("");
                mSaleType.setBackgroundResource(0);
                break;
        }


    }

    private void bindPriceStatus(BetPostRecord recommendEntity) {
        // A price of zero or less counts as free.
        if (recommendEntity.price > 0) {
            // isBought 2 shows the price with a refund label from chargeMode; any other value
            // shows the bought label and hides the price.
            if (recommendEntity.isBought == 2) {
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(recommendEntity.price + "元宝");
                bindRefundStatus(recommendEntity.chargeMode);
            } else {
                mPrice.setVisibility(View.GONE);
                mSaleType.setText("已购");
                mSaleType.setBackgroundResource(R.drawable.buy_icon);
            }

        } else {
            mPrice.setVisibility(View.GONE);
            mSaleType.setText("免费");
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.buy_icon);
        }
    }

    /**
     * Only the first comma-separated unit is looked up. An empty series, or a unit missing from
     * SportOdds.oddsNames, yields "" so the format never receives null.
     */
    private String getSeriesName(String series) {
        if (!TextUtils.isEmpty(series)) {
            String[] seriesUnits = series.split(",");

            // The check matters because String.split drops trailing empty strings, so a series of
            // "," splits into zero units.
            if (0 < seriesUnits.length) {
                String name = SportOdds.oddsNames.get(seriesUnits[0]);
                return TextUtils.isEmpty(name) ? "" : name;
            }
        }
        return "";
    }

}
