/*
 * Routes recycler item clicks to the master lecture fragment. It casts each item to Lecture and
 * passes the view, lecture and position to the fragment's onItemClick.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

import co.galretra.hongmi.entity.Lecture;

final class MasterLectureFragmentItemClickListener
        implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {

    private final MasterLectureFragment fragment;


    private MasterLectureFragmentItemClickListener(MasterLectureFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(
            MasterLectureFragment fragment) {
        return new MasterLectureFragmentItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // An item that is not a Lecture throws ClassCastException at this cast.
        fragment.onItemClick(view, (Lecture)o, position);
    }


}
