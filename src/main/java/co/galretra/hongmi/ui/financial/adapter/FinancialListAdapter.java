/*
 * Feeds a two-level expandable list of plans. Each group is a PlanDetail whose type picks the
 * header label, and its planList entries are the child rows. setGroups replaces the data and
 * refreshes the list. The count, item and id methods read that data and return 0 or null while it
 * is unset. Child rows are filled by the inner FinancilItemHolder, which uses the group type to
 * decide on the price block and forwards add and row clicks to the two listeners passed in at
 * construction.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.entity.ProductPlan;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.SpanUtils;

import java.util.List;

public class FinancialListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Null until setGroups is called. The list is held by reference and is not copied.
     */
    private List<PlanDetail> groups;
    private LayoutInflater inflater;
    private AddClickListener addListener;
    private ChildClickListener childClickListener;
    /**
     * False until set. It is read only when a child row is bound, and setting it does not refresh
     * rows already shown.
     */
    private boolean newPeopleMode;

    public FinancialListAdapter(Context context, AddClickListener listener, ChildClickListener childClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addListener = listener;
        this.childClickListener = childClickListener;
    }

    public void setGroups(List<PlanDetail> groups) {
        this.groups = groups;
        // Tells the list view to re-query counts and rebind visible rows for the new data.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null planList counts as having zero children. groupPosition must be
        // within the list's range.
        return groups != null && groups.get(groupPosition).planList != null ? groups.get(groupPosition).planList.size() : 0;
    }

    @Override
    public PlanDetail getGroup(int groupPosition) {
        return groups != null ? groups.get(groupPosition) : null;
    }

    @Override
    public ProductPlan getChild(int groupPosition, int childPosition) {
        return groups != null && groups.get(groupPosition).planList != null ? groups.get(groupPosition).planList.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the group's type, and a child's id is its plan id. Because hasStableIds
        // returns true, the list view relies on these ids to tell rows apart.
        return groups != null ? groups.get(groupPosition).type : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groups != null && groups.get(groupPosition).planList != null ? groups.get(groupPosition).planList.get(childPosition).id : 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // The header layout is inflated only for a new view. Its subviews are cached in a
        // GroupHolder stored as the tag, which recycled views read back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.financial_item_head, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.item_contact_section_name);
            holder.indicator = (ImageView) convertView.findViewById(R.id.contact_section_check);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The arrow image tracks the expanded state, pointing up when open and down when closed.
        holder.indicator.setImageResource(isExpanded ? R.drawable.schedule_up : R.drawable.schedule_down);

        if (groups != null && getGroup(groupPosition) != null) {
            // Group types 1, 2 and 3 each get a fixed label. Any other type leaves the title with
            // its previous text.
            if (getGroup(groupPosition).type == 1)
                holder.title.setText("已购买");
            else if (getGroup(groupPosition).type == 2)
                holder.title.setText("未购买");
            else if (getGroup(groupPosition).type == 3)
                holder.title.setText("未开售");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new FinancilItemHolder stores itself as its root view's tag, so the cast below works
        // for both new and recycled views.
        if (convertView == null) {
            FinancilItemHolder holder = new FinancilItemHolder(inflater);
            convertView = holder.rootView;
        }
        ((FinancilItemHolder) convertView.getTag()).bind(getChild(groupPosition, childPosition), getGroup(groupPosition).type);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setNewPeopleMode(boolean newPeopleMode) {
        this.newPeopleMode = newPeopleMode;
    }

    /**
     * Caches a header's title and arrow views so getGroupView does not look them up again.
     */
    static class GroupHolder {
        TextView title;
        ImageView indicator;
    }

    /**
     * An inner, non-static class so that bind can read the adapter's listeners and newPeopleMode.
     */
    public class FinancilItemHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.financial_icon)
        GlideImageView mFinancialIcon;
        @BindView(R.id.game_type)
        TextView mGameType;
        @BindView(R.id.game_time)
        TextView mGameTime;
        @BindView(R.id.recommend_num)
        TextView mRecommendNum;

        @BindView(R.id.return_rate)
        TextView mReturnRate;
        @BindView(R.id.price_layout)
        LinearLayout mPriceLayout;
        @BindView(R.id.discount_price)
        TextView mDiscountPrice;
        @BindView(R.id.financial_price)
        TextView mPrice;
        @BindView(R.id.new_people_price)
        ImageView mNewPeoplePrice;

        @BindView(R.id.add)
        TextView mAdd;

        View rootView;

        public FinancilItemHolder(LayoutInflater inflater) {
            // Inflated without a parent. The fields are then bound, and the holder is set as the
            // tag that getChildView reads.
            rootView = inflater.inflate(R.layout.financial_item, null);
            ButterKnife.bind(this, rootView);
            rootView.setTag(this);
        }

        public void bind(final ProductPlan plan, final int type) {
            mTitle.setText(plan.title);
            mFinancialIcon.setRadius(8);
            mFinancialIcon.loadImage(plan.icon, R.color.placeholder_color);
            mGameTime.setText("本期时间: " + plan.startTimeStr + "-" + plan.endTimeStr);
            // Builds the line with the recommended count in red, between two plain-colored parts.
            mRecommendNum.setText(SpanUtils.spanBuilder("本期已推荐: ", rootView.getContext()).append(plan.recommendPostCount.toString()).setForegroundColor(Color.RED).append("场").create());
            mReturnRate.setText(plan.totalEarningRate.toString() + "%");
            // The price block is shown only for group type 2. Every other group hides it
            // completely.
            if (type == 2) {
                mPriceLayout.setVisibility(View.VISIBLE);
                // Discount types 2 and 3 render the same way: the discounted price, the original
                // price struck through, and the badge visible.
                if (plan.discountType == 2) {
                    mDiscountPrice.setText(plan.discountPrice + "元宝");
                    mPrice.setText(plan.price + "元宝 ");
                    // Strike-through is added to the paint's existing flag set.
                    mPrice.getPaint().setFlags(mPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mNewPeoplePrice.setImageResource(R.drawable.new_people_price);
                    // recycled rows may have these hidden
                    mPrice.setVisibility(View.VISIBLE);
                    mNewPeoplePrice.setVisibility(View.VISIBLE);
                } else if (plan.discountType == 3) {
                    mDiscountPrice.setText(plan.discountPrice + "元宝");
                    mPrice.setText(plan.price + "元宝 ");
                    mPrice.getPaint().setFlags(mPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mNewPeoplePrice.setImageResource(R.drawable.new_people_price);
                    mPrice.setVisibility(View.VISIBLE);
                    mNewPeoplePrice.setVisibility(View.VISIBLE);
                } else if (newPeopleMode || plan.discountType == 1) {
                    mDiscountPrice.setText(plan.discountPrice + "元宝");
                    mNewPeoplePrice.setVisibility(View.INVISIBLE);
                    mPrice.setVisibility(View.GONE);
                } else {
                    mDiscountPrice.setText(plan.price + "元宝");
                    mNewPeoplePrice.setVisibility(View.INVISIBLE);
                    mPrice.setVisibility(View.GONE);
                }
            } else
                mPriceLayout.setVisibility(View.GONE);
            // Plan types 1 to 5 each set a fixed label. Any other type leaves mGameType with its
            // previous text.
            switch (plan.type) {
                case 1:
                    mGameType.setText("类型玩法: 竞彩单关");
                    break;
                case 2:
                    mGameType.setText("类型玩法: 胜平负");
                    break;
                case 3:
                    mGameType.setText("类型玩法: 大小分");
                    break;
                case 4:
                    mGameType.setText("类型玩法: 亚盘");
                    break;
                case 5:
                    mGameType.setText("类型玩法: 大小球");
                    break;
            }
            // Both listeners are replaced on every bind, capturing this row's plan and group type.
            mAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick(plan, type);
                }
            });
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    childClickListener.onChildClick(plan);
                }
            });
        }
    }

    /**
     * Receives the plan together with its group type, which is the same value that decided whether
     * prices were shown.
     */
    public interface AddClickListener {
        void onAddClick(ProductPlan plan, int type);
    }

    public interface ChildClickListener {
        void onChildClick(ProductPlan plan);
    }
}
