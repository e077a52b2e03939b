/*
 * Fills one recommendation row from a BetPostRecord. bind sets the author's avatar, name and level
 * badge, a shortened reason, a streak line, recent hit counts and the publish text, then calls
 * updateRightStatus to set the price and status label. The constructor reads the label's colours,
 * so the views must already be bound when super returns. bind stores the record's author and the
 * avatar click uses that author's id, so a click must come after a bind. model.user, model.content
 * and model.schedule are read without null checks.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Renders one BetPostRecord row. The author kept at bind time is what the avatar click opens.
 */
public class RecommendDetailsViewHolder
        extends BaseViewHolder<BetPostRecord> {

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.military_exploits)
    TextView mMilitaryExploits;

    @BindView(R.id.level)
    ImageView mLevel;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.free)
    TextView mFree;

    @BindView(R.id.recommend_reason)
    TextView mRecommendReason;

    @BindView(R.id.reimburse_lab)
    TextView mReimburseLab;

    @BindView(R.id.recommend_time)
    TextView mRecommendTime;

    @BindView(R.id.master_avatar)
    GlideImageView mMasterAvatar;

    @BindView(R.id.price_layout)
    RelativeLayout mPriceLayout;

    @BindView(R.id.recommend_record)
    TextView mRecommendRecord;


    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * The author of the record most recently bound; it stays null until bind has run once.
     */
    private UserInfo master;
    private ColorStateList defaultLabColors;

    public RecommendDetailsViewHolder(View itemView) {
        super(itemView);
        // Saved once per holder because updateRightStatus turns the label gray for status 9.
        // Resetting to these colours on every call stops a reused row from keeping the gray.
        defaultLabColors = this.mReimburseLab.getTextColors();
    }

    protected void bind(BetPostRecord model) {
        this.master = model.user;

        mMasterAvatar.loadRoundedImage(model.user.avatar);
        mUserName.setText(model.user.nickName);

        // Reasons longer than 15 characters are cut. A 20-character text shows its first 15
        // characters plus an ellipsis, while a text of exactly 15 is shown whole. Either way three
        // leading spaces are added.
        if(model.content.length() > 15){
            String prifix = model.content.substring(0,15);
            mRecommendReason.setText("   " + prifix + "...");
        } else {
            mRecommendReason.setText("   " + model.content);
        }

        // The streak line appears only from three consecutive hits: a value of 3 fills the
        // formatted string and 2 hides it. Setting GONE in the else branch matters because the row
        // may be reused.
        if (model.lastContinuityRight >= 3) {
            mRecommendRecord.setVisibility(View.VISIBLE);
            mRecommendRecord.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_record, model.lastContinuityRight)));
        } else {
            mRecommendRecord.setVisibility(View.GONE);
        }

        // Levels 1 to 5 each have their own badge. Zero, negative values and anything above 5 fall
        // through to the newbie badge.
        switch (model.user.level) {
            case 1:
                mLevel.setImageResource(R.drawable.level_one);
                break;
            case 2:
                mLevel.setImageResource(R.drawable.level_two);
                break;
            case 3:
                mLevel.setImageResource(R.drawable.level_three);
                break;
            case 4:
                mLevel.setImageResource(R.drawable.level_four);
                break;
            case 5:
                mLevel.setImageResource(R.drawable.level_five);
                break;
            default:
                mLevel.setImageResource(R.drawable.level_newbie);
                break;
        }

        // This only touches the label and price views, so its position among the other field
        // updates does not matter.
        updateRightStatus(model);

        // For example, recommendPostCount 7 and recommendPostRightCount 4 place 7 and then 4
        // inside the coloured span, and the whole string is rendered from HTML.
        mMilitaryExploits.setText(Html.fromHtml("近7天： <font color='#db3c38'>" + model.recommendPostCount + "场中"
                + model.recommendPostRightCount + "场</font>"));

        dateFormat.format(new Date(model.schedule.scheduleMatchTime * 1000L));
        // The time shown is the record's createtimeDescription with a fixed suffix, not a
        // formatted match time.
        mRecommendTime.setText(model.createtimeDescription + "发布");
    }

    // Label and price shown depend on the result and the match status
    public void updateRightStatus(BetPostRecord model) {
        // For right 0 the label comes from matchStatus. Values 1 and 2 have fixed labels, and any
        // other right value changes nothing. Statuses other than 0 to 4, 6, 9 and 10 leave the
        // views as they were, apart from the label text colour.
        this.mReimburseLab.setTextColor(defaultLabColors);
        if (model.right == 0) {
            if (model.schedule.matchStatus == 1 || model.schedule.matchStatus == 2 || model.schedule.matchStatus == 3
                    || model.schedule.matchStatus == 4) {
                this.mReimburseLab.setBackgroundResource(R.drawable.underway);
                this.mReimburseLab.setText("进行中");
                this.mPrice.setVisibility(View.GONE);
            } else if (model.schedule.matchStatus == 10) {
                this.mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                this.mReimburseLab.setText("中断");
                this.mPrice.setVisibility(View.GONE);
            } else if (model.schedule.matchStatus == 9) {
                this.mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                this.mReimburseLab.setText("无效");
                // This gray is undone by the colour reset at the top of the next call.
                this.mReimburseLab.setTextColor(itemView.getResources().getColor(R.color.gray));
                this.mPrice.setVisibility(View.GONE);
            } else if (model.schedule.matchStatus == 0 || model.schedule.matchStatus == 6) {

                // With a price above zero, isBought 2 shows the price and a label chosen by
                // chargeMode, and any other isBought shows the bought label on the free
                // background. A price of 0 or less shows the free label. For example, price 5,
                // isBought 2 and chargeMode 2 show "5" with the price suffix and the refund
                // background.
                if (model.price > 0) {
                    if (model.isBought == 2) {
                        this.mPrice.setVisibility(View.VISIBLE);
                        this.mPrice.setText(model.price + "元宝");
                        // A chargeMode other than 1 or 2 shows the price but leaves the label text
                        // and background from the previous bind.
                        if (model.chargeMode == 1) {
                            this.mReimburseLab.setText("不中不退");
                            this.mReimburseLab.setBackgroundResource(R.drawable.no_refunds_bac);
                        } else if (model.chargeMode == 2) {
                            this.mReimburseLab.setText("不中全退");
                            this.mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                        }
                    } else {
                        this.mPrice.setVisibility(View.GONE);
                        this.mReimburseLab.setText("已购");
                        this.mReimburseLab.setBackgroundResource(R.drawable.free_bac);
                    }
                } else {
                    this.mPrice.setVisibility(View.GONE);
                    this.mReimburseLab.setText("免费");
                    this.mReimburseLab.setBackgroundResource(R.drawable.free_bac);
                }
            }
        } else if (model.right == 1) {
            this.mReimburseLab.setBackgroundResource(R.drawable.winning);
            this.mReimburseLab.setText("已中");
            this.mPrice.setVisibility(View.GONE);
        } else if (model.right == 2) {
            this.mReimburseLab.setBackgroundResource(R.drawable.rank);
            this.mReimburseLab.setText("已失");
            this.mPrice.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.master_avatar)
    public void startMyAccountPage() {
        // Opens the personal page of the author stored by bind; master is null before the first
        // bind.
        AccountPersonalPageActivity.launch(itemView.getContext(), master.id);
    }





}
