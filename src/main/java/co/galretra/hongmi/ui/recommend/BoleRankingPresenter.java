/*
 * Presenter for BoleRankingActivity that adds nothing to BasePresenter.
 */
package co.galretra.hongmi.ui.recommend;

import com.hwangjr.a.a.base.BasePresenter;

public class BoleRankingPresenter extends BasePresenter<BoleRankingActivity> {
}
