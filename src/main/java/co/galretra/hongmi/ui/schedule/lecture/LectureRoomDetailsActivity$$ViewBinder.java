/*
 * Copies the views of the lecture room details layout into the activity's fields and routes taps
 * on the photo to startAccout, then undoes both on unbind. bind only constructs a binding object,
 * and that object's constructor does every lookup. The binding keeps the target and the photo view
 * so unbind can later null the fields and detach the click listener. After one unbind the stored
 * target is null, so a second call throws.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

import com.flyco.tablayout.CommonTabLayout;

public class LectureRoomDetailsActivity$$ViewBinder<T extends LectureRoomDetailsActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new LectureRoomDetailsActivity$$ViewBinder.LectureRoomDetailsActivityBinding<>(target, finder, source);
  }

  protected static class LectureRoomDetailsActivityBinding<T extends LectureRoomDetailsActivity>
          implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on the photo view.
     */
    private View viewPhoto;

    protected LectureRoomDetailsActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method, so a missing photo view can be
      // traced to either.
      view = finder.findRequiredView(source, R.id.photo, "field 'mPhoto' and method 'startAccout'");
      target.mPhoto = (GlideImageView) finder.castView(view, R.id.photo, "field 'mPhoto'");
      viewPhoto = view;
      // The debouncing listener lets one click through and ignores others posted before the UI
      // thread runs again, so a double tap opens the account page once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v
        ) {
          target.startAccout();
        }
      });
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.mMasterLevelImageView = finder.findRequiredViewAsType(source, R.id.master_level, "field 'mMasterLevelImageView'", MasterLevelImageView.class);
      target.mExp = finder.findRequiredViewAsType(source, R.id.exp, "field 'mExp'", TextView.class);
      target.mCompetition = finder.findRequiredViewAsType(source, R.id.competition, "field 'mCompetition'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", CommonTabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.change_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here rather than reaching the null photo view below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhoto = null;
      target.mName = null;
      target.mMasterLevelImageView = null;
      target.mExp = null;
      target.mCompetition = null;
      target.mTime = null;
      target.mTabLayout = null;
      target.mViewPager = null;

      viewPhoto.setOnClickListener(null);
      viewPhoto = null;

      this.target = null;
    }
  }
}
