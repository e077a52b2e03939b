/*
 * Base class for Lecture row holders created by MasterLectureViewFactory; each subclass fills its
 * own views in bind.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.view.View;

import co.galretra.hongmi.entity.Lecture;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public abstract class MasterLectureViewHolder extends BaseViewHolder<Lecture> {

    public MasterLectureViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Lecture lecture);
}
