/*
 * Empty presenter: the tab fragment gets only what the base presenter provides.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

public class AllFootballSchedulesTabPresenter
    extends com.hwangjr.a.a.base.BasePresenterLite<AllFootballSchedulesTabFragment> {

}
