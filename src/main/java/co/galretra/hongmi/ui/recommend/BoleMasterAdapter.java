/*
 * Shows a list of UserInfo rows in a RecyclerView. Every row uses the bole_master_item layout and
 * a BoleMasterHeadViewHolder. Binding looks up the UserInfo at the row's position in the adapter
 * data and passes it to the holder's bind method.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.recommend.adapter.BoleMasterHeadViewHolder;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class BoleMasterAdapter extends BaseRecyclerAdapter<UserInfo, BaseViewHolder> {

    public BoleMasterAdapter(RecyclerView recycler) {
        super(recycler);
    }

    @Override
    protected int getViewType(int position) {
        // Each position is returned as its own type value, e.g. row 5 gets type 5. The type does
        // not affect layout or holder choice below.
        return position;
    }

    @Override
    protected BaseViewHolder newViewHolder(View convertView, int viewType) {
        // Every view type produces the same holder class.
        return createHeadViewHolder(convertView, viewType);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int type, boolean isScrolling) {
        bindHeadViewHolder((BoleMasterHeadViewHolder) holder, position, type ,isScrolling);
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.bole_master_item;
    }

    protected BoleMasterHeadViewHolder createHeadViewHolder(View convertView, int viewType) {
        return new BoleMasterHeadViewHolder(convertView);
    }

    protected void bindHeadViewHolder(BoleMasterHeadViewHolder holder, int position, int viewType, boolean isScrolling) {
        // The position indexes getData directly, so it must be inside the list's bounds. The
        // element is cast to UserInfo.
        holder.bind((UserInfo) getData().get(position));
    }
}
