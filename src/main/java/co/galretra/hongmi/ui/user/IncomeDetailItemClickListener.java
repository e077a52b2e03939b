/*
 * Forwards calls on the interface it implements to UserIncomeDetailActivity$1, casting the item to
 * PullMenuItem and passing view and position through unchanged. An item of any other type makes
 * the cast throw ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

final class IncomeDetailItemClickListener
        implements com.hwangjr.a.a.c.g.a_2 {
    private final UserIncomeDetailActivity$1 listener;

    private IncomeDetailItemClickListener(UserIncomeDetailActivity$1 listener) {
        this.listener = listener;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(UserIncomeDetailActivity$1 listener) {
        return new IncomeDetailItemClickListener(listener);
    }

    @Override
    public void a(View view, Object item, int position) {
        listener.a(view, ((PullMenuItem) item), position);
    }
}
