package co.galretra.hongmi.ui.user;

import android.os.Bundle;

/**
 * Presenter for UserRecommendItemFragment; its saveState override only defers to the base class.
 */
public class RecommendItemPresenter extends com.hwangjr.a.a.base.BasePresenterLite<UserRecommendItemFragment> {

    @Override public void saveState(Bundle outState) {
        super.saveState(outState);
    }
}
