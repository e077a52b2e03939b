/*
 * Header view holder that shows a lecture's unfinished count and total count in one line of text.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MasterLectureAccountHeadViewHolder extends BaseViewHolder<Lecture> {
    @BindView(R.id.count)
    TextView mCount;

    public MasterLectureAccountHeadViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Lecture data) {
        // With notEndCount 3 and totalCount 10 this shows "3场未结束 （共10场）".
        mCount.setText(data.notEndCount + "场未结束 （共" + data.totalCount + "场）");
    }
}
