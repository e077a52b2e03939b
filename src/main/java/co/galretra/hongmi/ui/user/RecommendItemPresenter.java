package co.galretra.hongmi.ui.user;

import android.os.Bundle;

public class RecommendItemPresenter extends com.hwangjr.a.a.b.c<UserRecommendItemFragment> {

    /**
     * Only delegates to the superclass. No data is loaded here.
     */
    @Override public void b(Bundle outState) {
        super.b(outState);
    }
}
