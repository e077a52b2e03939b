/*
 * Presenter for BbsRecommendSelectActivity with no state or behaviour beyond its BasePresenter.
 */
package co.galretra.hongmi.ui.bbs;

import javax.inject.Inject;

public class BbsRecommendSelectActivityPresenter extends com.hwangjr.a.a.base.BasePresenter<BbsRecommendSelectActivity> {

    @Inject
    public BbsRecommendSelectActivityPresenter() {
    }

}
