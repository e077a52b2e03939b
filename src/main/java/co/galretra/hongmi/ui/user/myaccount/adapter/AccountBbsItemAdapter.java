/*
 * Adapts a list of ForumPost items to rows that all use the account_bbs_item layout. It creates an
 * AccountBbsItemViewHolder for each row and passes the item at that row's position to the holder's
 * bind method.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ForumPost;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class AccountBbsItemAdapter extends BaseRecyclerAdapter<ForumPost, AccountBbsItemViewHolder> {
    public AccountBbsItemAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.account_bbs_item;
    }

    @Override
    protected AccountBbsItemViewHolder newViewHolder(View v, int viewType) {
        return new AccountBbsItemViewHolder(v);
    }

    /**
     * Returns the position itself, so every row gets a different view type; getLayoutId ignores
     * it.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected void bindItem(AccountBbsItemViewHolder holder, int position, int viewType, boolean isItem) {
        holder.bind((ForumPost) getData().get(position));
    }
}
