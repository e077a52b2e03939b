package co.galretra.hongmi.ui.recommend;

/**
 * Has no behavior of its own; everything comes from the base presenter class.
 */
public class BoleRankingPresenter extends com.hwangjr.a.a.b.a_2<BoleRankingActivity> {
}
