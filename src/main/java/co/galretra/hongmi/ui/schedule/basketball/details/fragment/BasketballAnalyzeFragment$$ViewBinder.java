/*
 * Connects BasketballAnalyzeFragment's fields to views in its layout. bind() creates a
 * FragmentUnbinder whose constructor looks up each required view in source, stores it on the
 * fragment, and gives the five toggles a listener that forwards to target.onCheckedChanged. The
 * unbinder keeps its own references to those five toggles so unbind() can detach their listeners
 * after the fragment fields are nulled. An unbinder clears once; a second unbind() throws.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class BasketballAnalyzeFragment$$ViewBinder<T extends BasketballAnalyzeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the unbinder's constructor, so the fragment's fields are
    // populated by the time bind() returns.
    return new FragmentUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind(); a null target is the marker that bindings were already
   * cleared.
   */
  protected static class FragmentUnbinder<T extends BasketballAnalyzeFragment> implements Unbinder {
    protected T target;

    /**
     * These five fields keep the toggles independently of the fragment's fields, because unbind()
     * nulls the fragment fields before it removes the listeners.
     */
    private View teamDataView;

    private View recentRecordView;

    private View guestRecordView;

    private View hostRecordView;

    private View futureGameView;

    /**
     * Lookups run in declaration order, so a missing id stops binding at that view and leaves the
     * remaining fields unset.
     */
    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and the handler, so the error raised for an absent
      // view identifies both.
      view = finder.findRequiredView(source, R.id.team_data, "field 'mTeamData' and method 'onCheckedChanged'");
      // castView converts the found view to the field's declared type, CheckBox, which also
      // satisfies the CompoundButton cast used for the listener.
      target.mTeamData = finder.castView(view, R.id.team_data, "field 'mTeamData'");
      teamDataView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
      view = finder.findRequiredView(source, R.id.recent_record, "field 'mRecentRecord' and method 'onCheckedChanged'");
      target.mRecentRecord = finder.castView(view, R.id.recent_record, "field 'mRecentRecord'");
      recentRecordView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
      view = finder.findRequiredView(source, R.id.guest_record, "field 'mGuestRecord' and method 'onCheckedChanged'");
      target.mGuestRecord = finder.castView(view, R.id.guest_record, "field 'mGuestRecord'");
      guestRecordView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
      view = finder.findRequiredView(source, R.id.host_record, "field 'mHostRecord' and method 'onCheckedChanged'");
      target.mHostRecord = finder.castView(view, R.id.host_record, "field 'mHostRecord'");
      hostRecordView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
      view = finder.findRequiredView(source, R.id.future_game, "field 'mFutureGame' and method 'onCheckedChanged'");
      target.mFutureGame = finder.castView(view, R.id.future_game, "field 'mFutureGame'");
      futureGameView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
      // The remaining views have no click handling, so they are fetched and typed in one call and
      // need no saved reference for unbinding.
      target.mTeamDataChangesFrame = finder.findRequiredViewAsType(source, R.id.team_data_changes_frame, "field 'mTeamDataChangesFrame'", LinearLayout.class);
      target.mRecentRecordLayout = finder.findRequiredViewAsType(source, R.id.recent_record_layout, "field 'mRecentRecordLayout'", LinearLayout.class);
      target.mGuestRecordLayout = finder.findRequiredViewAsType(source, R.id.guest_record_layout, "field 'mGuestRecordLayout'", LinearLayout.class);
      target.mHostRecordLayout = finder.findRequiredViewAsType(source, R.id.host_record_layout, "field 'mHostRecordLayout'", LinearLayout.class);
      target.mFutureGusetGameLayout = finder.findRequiredViewAsType(source, R.id.future_guest_game_layout, "field 'mFutureGusetGameLayout'", LinearLayout.class);
      target.mGuestTeamContent = finder.findRequiredViewAsType(source, R.id.guest_team_content, "field 'mGuestTeamContent'", LinearLayout.class);
      target.mHostTeamContent = finder.findRequiredViewAsType(source, R.id.host_team_content, "field 'mHostTeamContent'", LinearLayout.class);
      target.mFutureHostGameLayout = finder.findRequiredViewAsType(source, R.id.future_host_game_layout, "field 'mFutureHostGameLayout'", LinearLayout.class);
      target.mFutureGameLayout = finder.findRequiredViewAsType(source, R.id.future_game_layout, "field 'mFutureGameLayout'", LinearLayout.class);
      // GlideImageView is requested as its own class because the fragment calls setRadius and
      // loadImage on these fields.
      target.mGusetImg = finder.findRequiredViewAsType(source, R.id.guest_img, "field 'mGusetImg'", GlideImageView.class);
      target.mGuestName = finder.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
      target.mHostImg = finder.findRequiredViewAsType(source, R.id.host_img, "field 'mHostImg'", GlideImageView.class);
      target.mHostName = finder.findRequiredViewAsType(source, R.id.host_name, "field 'mHostName'", TextView.class);
      target.mFutureHostImg = finder.findRequiredViewAsType(source, R.id.future_host_img, "field 'mFutureHostImg'", GlideImageView.class);
      target.mFutureHostName = finder.findRequiredViewAsType(source, R.id.future_host_name, "field 'mFutureHostName'", TextView.class);
      target.mFutureGuestImg = finder.findRequiredViewAsType(source, R.id.future_guest_img, "field 'mFutureGuestImg'", GlideImageView.class);
      target.mFutureGuestName = finder.findRequiredViewAsType(source, R.id.future_guest_name, "field 'mFutureGuestName'", TextView.class);
    }

    /**
     * Clears every fragment view field and listener so the fragment holds no views after its
     * layout is gone.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Reading target into a local and checking it gives the one-shot rule: the first call
      // proceeds, any later call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment fields first does not affect the listener removal below, because that
      // step uses the saved toggle references.
      target.mTeamData = null;
      target.mRecentRecord = null;
      target.mGuestRecord = null;
      target.mHostRecord = null;
      target.mFutureGame = null;
      target.mTeamDataChangesFrame = null;
      target.mRecentRecordLayout = null;
      target.mGuestRecordLayout = null;
      target.mHostRecordLayout = null;
      target.mFutureGusetGameLayout = null;
      target.mGuestTeamContent = null;
      target.mHostTeamContent = null;
      target.mFutureHostGameLayout = null;
      target.mFutureGameLayout = null;
      target.mGusetImg = null;
      target.mGuestName = null;
      target.mHostImg = null;
      target.mHostName = null;
      target.mFutureHostImg = null;
      target.mFutureHostName = null;
      target.mFutureGuestImg = null;
      target.mFutureGuestName = null;

      ((CompoundButton) teamDataView).setOnCheckedChangeListener(null);
      // Dropping the saved reference after clearing its listener leaves the unbinder holding no
      // views; the same clear-then-null pair repeats for the other four toggles.
      teamDataView = null;
      ((CompoundButton) recentRecordView).setOnCheckedChangeListener(null);
      recentRecordView = null;
      ((CompoundButton) guestRecordView).setOnCheckedChangeListener(null);
      guestRecordView = null;
      ((CompoundButton) hostRecordView).setOnCheckedChangeListener(null);
      hostRecordView = null;
      ((CompoundButton) futureGameView).setOnCheckedChangeListener(null);
      futureGameView = null;

      // Setting target to null arms the check at the top of unbind() against repeat calls.
      this.target = null;
    }
  }
}
