/*
 * Binds a FollowAndReplyItemHolder's avatar, nickname, introduction text and follow button to
 * views found by resource id, and routes debounced taps on the button to the holder's follow. bind
 * returns a FollowHolderUnbinder that does the lookups in its constructor. Its unbind nulls those
 * fields, removes the listener and then refuses a second call.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class MyFollowAdapter$FollowAndReplyItemHolder$$ViewBinder<T extends MyFollowAdapter.FollowAndReplyItemHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new FollowHolderUnbinder<>(target, finder, source);
    }

    protected static class FollowHolderUnbinder<T extends MyFollowAdapter.FollowAndReplyItemHolder> implements Unbinder {
        protected T holder;

        private View clickedView;

        protected FollowHolderUnbinder(final T holder, Finder finder, Object source) {
            this.holder = holder;

            holder.mAvatar = finder.findRequiredViewAsType(source, R.id.item_fan_avatar, "field 'mAvatar'", GlideImageView.class);
            holder.mNickName = finder.findRequiredViewAsType(source, R.id.item_fan_nickname, "field 'mNickName'", TextView.class);
            holder.mLatestTrends = finder.findRequiredViewAsType(source, R.id.item_fan_content, "field 'mLatestTrends'", TextView.class);
            View view;
            // The follow button is looked up once as a plain View because it serves as both a
            // field and the click target. castView then checks that it is a Button.
            view = finder.findRequiredView(source, R.id.follow_btn, "field 'mFollowBtn' and method 'follow'");
            holder.mFollowBtn = (Button) finder.castView(view, R.id.follow_btn, "field 'mFollowBtn'");
            clickedView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    holder.follow();
                }
            });
        }

        @Override public void unbind() {
            T holder = this.holder;
            if (holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            holder.mAvatar = null;
            holder.mNickName = null;
            holder.mLatestTrends = null;
            holder.mFollowBtn = null;

            // Detaching the listener releases the anonymous class's hold on the holder.
            clickedView.setOnClickListener(null);
            clickedView = null;

            // A null holder makes any later unbind throw.
            this.holder = null;
        }
    }
}
