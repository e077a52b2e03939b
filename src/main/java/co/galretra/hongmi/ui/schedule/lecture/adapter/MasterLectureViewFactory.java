/*
 * Maps the lecture list type given to MasterLectureAdapter to a layout resource and to a view
 * holder. Types 1 and 4 share the account layout and holder. Type 2 gives the buy row and type 3
 * the income row. Type 5 has a layout but no holder case, so createViewHolder returns null for it.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.view.View;

import co.galretra.hongmi.R;

public class MasterLectureViewFactory {
    public int getLayoutRes(int viewType) {
        // A type with no case leaves the layout id at 0.
        int layoutId = 0;
        switch (viewType) {
            case 1:
            case 4:
                layoutId = R.layout.master_lectures_account_item;
                break;
            case 2:
                layoutId = R.layout.master_lectures_buy_item;
                break;
            case 3:
                layoutId = R.layout.master_lectures_incomet_item;
                break;
            case 5:
                layoutId = R.layout.master_lectures_info;
                break;
            default:
                break;
        }
        return layoutId;
    }

    public MasterLectureViewHolder createViewHolder(View view, int viewType) {
        // Any type without a case, including 5, returns null.
        MasterLectureViewHolder lectureViewHolder = null;
        switch (viewType) {
            case 1:
            case 4:
                lectureViewHolder = new MasterLectureAccountViewHolder(view);
                break;
            case 2:
                lectureViewHolder = new MasterLectureBuyViewHolder(view);
                break;
            case 3:
                lectureViewHolder = new MasterLectureIncomeViewHolder(view);
                break;
            default:
                break;
        }
        return lectureViewHolder;
    }
}
