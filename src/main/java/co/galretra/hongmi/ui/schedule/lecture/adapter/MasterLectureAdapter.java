/*
 * Shows Lecture rows whose layout and holder are chosen once, by the type given to the
 * constructor, through MasterLectureViewFactory. Every row gets the same layout and holder kind,
 * whatever the view type of its position. The reversed flag decides whether data is read by
 * adapter position or by posInData.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.entity.Lecture;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MasterLectureAdapter extends BaseRecyclerAdapter {
    private int viewType;
    private boolean reversed;

    private MasterLectureViewFactory viewFactory;

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int index, boolean headerOrFooter) {
        bindViewHolder((MasterLectureViewHolder) holder, position, index, headerOrFooter);
    }

    public MasterLectureAdapter(RecyclerView view, int type, boolean reversed) {
        super(view);
        this.viewType = type;
        this.reversed = reversed;
        viewFactory = new MasterLectureViewFactory();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Uses the stored type, not the parameter, so every row shares one layout.
        return viewFactory.getLayoutRes(this.viewType);
    }

    protected MasterLectureViewHolder createViewHolder(View view, int viewType) {
        return viewFactory.createViewHolder(view, this.viewType);
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    protected void bindViewHolder(MasterLectureViewHolder holder, int position,
                                  int posInData, boolean isSticky) {
        // When reversed is false the lecture at the adapter position is bound; when it is true the
        // one at posInData is bound.
        holder.bind((Lecture) getData().get(!reversed ? position : posInData));
    }
}
