/*
 * Adapts the recycler adapter's item-click callback to the master lecture activity. It casts each
 * clicked item to UserProfile2 and passes it, with its view and position, to onItemClick.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

import co.galretra.hongmi.entity.UserProfile2;

final class MasterLectureActivityItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final MasterLectureActivity activity;

    private MasterLectureActivityItemClickListener(MasterLectureActivity activity) {
        this.activity = activity;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(MasterLectureActivity activity) {
        return new MasterLectureActivityItemClickListener(activity);
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // An item of any other type fails this cast with ClassCastException.
        activity.onItemClick(view, (UserProfile2)o, position);
    }
}
