/*
 * Implements a_2 so that each call of a goes to MyBuyRecommendActivity$1.onItemSelected, with the
 * object cast to PullMenuItem. Any other object type makes the cast throw ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

final class MyBuyRecommendItemListener implements com.hwangjr.a.a.c.g.a_2 {

    private final MyBuyRecommendActivity$1 listener;

    private MyBuyRecommendItemListener(MyBuyRecommendActivity$1 listener) {
        this.listener = listener;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(MyBuyRecommendActivity$1 listener) {
        return new MyBuyRecommendItemListener(listener);
    }

    @Override
    public void a(View view, java.lang.Object object, int position) {
        listener.onItemSelected(view, (PullMenuItem) object, position);
    }
}
