/*
 * RecyclerView adapter that lists UserProfile entries. Each row inflates exceptional_list_item and
 * is filled by ExceptionalListItemHolder. bindItem casts the item at each position to UserProfile
 * and passes it to the holder. bind shows a rounded avatar, name and time, an ingot amount in a
 * custom font, and a remark with the cash amount.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserProfile;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ExceptionalListAdapter
    extends BaseRecyclerAdapter<UserProfile, ExceptionalListAdapter.ExceptionalListItemHolder> {

  public ExceptionalListAdapter(RecyclerView recyclerView) {
    super(recyclerView);
  }

  @Override
  protected int getLayoutId(int viewType) {
    return R.layout.exceptional_list_item;
  }

  @Override protected ExceptionalListItemHolder newViewHolder(View view, int viewType) {
    return new ExceptionalListItemHolder(view);
  }

  @Override protected int getViewType(int position) {
    // Returning the position makes every row its own view type, but the layout and holder do not
    // depend on it.
    return position;
  }

  @Override
  protected void bindItem(ExceptionalListItemHolder holder, int position, int type, boolean isItem) {
    holder.bind((UserProfile) getData().get(position));
  }

  class ExceptionalListItemHolder extends BaseViewHolder<UserProfile> {
    @BindView(R.id.photo) GlideImageView mPhoto;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.sycee) TextView mSycee;
    @BindView(R.id.remark) TextView mRemark;

    public ExceptionalListItemHolder(View itemView) {
      super(itemView);
    }

    protected void bind(UserProfile item) {
      // The radius is set before load is called.
      mPhoto.setRadius(8);
      mPhoto.load(item.avatar, R.color.placeholder_color);
      mName.setText(item.nickname);
      mTime.setText(item.createTimeStr);
      // A Typeface is created from the 04B.TTF asset on every bind call; if the asset is missing,
      // this call fails.
      Typeface custom_font = Typeface.createFromAsset(itemView.getContext().getAssets(), "04B.TTF");
      mSycee.setTypeface(custom_font);
      // The amount always shows a leading plus sign; for example, 30 shows as "+30", and a
      // negative value would show as "+-5".
      mSycee.setText("+" + item.ingotAmount);
      // cashAmount is placed inside a fixed bracketed text, so a null value appears as "null"
      // within the brackets.
      mRemark.setText("( 以转化为提现金额" + item.cashAmount + "元 )");
    }
  }
}
