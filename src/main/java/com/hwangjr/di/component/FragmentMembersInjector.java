/*
 * Declares 99 inject overloads, one per fragment class, so an implementation can fill the
 * dependencies of each screen given the concrete fragment instance. Java selects the overload at
 * compile time from the argument's static type. A fragment passed as its own class binds to its
 * own overload, and a subclass of a listed class binds to its nearest listed ancestor.
 */
package com.hwangjr.di.component;

import co.galretra.hongmi.ui.addpost.AddPostFragment;
import co.galretra.hongmi.ui.bbs.AllColumnListFragment;
import co.galretra.hongmi.ui.bbs.BbsFragment;
import co.galretra.hongmi.ui.bbs.BbsModuleDetailsFragment;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectFragment;
import co.galretra.hongmi.ui.bbs.BeMaterialFragment;
import co.galretra.hongmi.ui.bbs.ColumnFragment;
import co.galretra.hongmi.ui.bbs.InformationFragment;
import co.galretra.hongmi.ui.bbs.InformationMainFragment;
import co.galretra.hongmi.ui.bbs.UserColumnListFragment;
import co.galretra.hongmi.ui.financial.FinancialDetailsFragment;
import co.galretra.hongmi.ui.focus.FocusFragment;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.focus.FollowPostFragment;
import co.galretra.hongmi.ui.home.HomeFragment;
import co.galretra.hongmi.ui.home.information.InformationFragment2;
import co.galretra.hongmi.ui.ingots.RechargeFragment;
import co.galretra.hongmi.ui.level.LevelListFragment;
import co.galretra.hongmi.ui.level.LevelPrivilegeFragment;
import co.galretra.hongmi.ui.level.PrivilegeFragment;
import co.galretra.hongmi.ui.login.LoginFragment;
import co.galretra.hongmi.ui.lottery.secedule.SchedulesFragment;
import co.galretra.hongmi.ui.main.MainActivityFragment;
import co.galretra.hongmi.ui.mall.CommodityFragment;
import co.galretra.hongmi.ui.mall.MallFragment;
import co.galretra.hongmi.ui.mall.PrizeFragment;
import co.galretra.hongmi.ui.order.OrderMethodFragment;
import co.galretra.hongmi.ui.order.SelectOrderRecommendFragment;
import co.galretra.hongmi.ui.posts.PostDetailFragment;
import co.galretra.hongmi.ui.posts.PostsFragment;
import co.galretra.hongmi.ui.quiz.QuizFragment;
import co.galretra.hongmi.ui.quiz.RankingFragment;
import co.galretra.hongmi.ui.recommend.BoleFragment;
import co.galretra.hongmi.ui.recommend.BoleGroupFragment;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveFragment;
import co.galretra.hongmi.ui.recommend.MasterRankingContainerFragment;
import co.galretra.hongmi.ui.recommend.MasterRankingFragment;
import co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentFragment;
import co.galretra.hongmi.ui.recommend.RecommendBallFragment;
import co.galretra.hongmi.ui.recommend.RecommendDetailsFragment;
import co.galretra.hongmi.ui.recommend.RecommendFilterFragment;
import co.galretra.hongmi.ui.recommend.RecommendItemFragment;
import co.galretra.hongmi.ui.recommend.RecommendMainFragment;
import co.galretra.hongmi.ui.schedule.ChatScheduleFragment;
import co.galretra.hongmi.ui.schedule.FocusScheduleFragment;
import co.galretra.hongmi.ui.schedule.SchedulesMainTabFragment;
import co.galretra.hongmi.ui.schedule.SchedulesTabFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballScheduleFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabFragment;
import co.galretra.hongmi.ui.schedule.basketball.BasketballFocusFragment;
import co.galretra.hongmi.ui.schedule.basketball.ChatBasketballScheduleFragment;
import co.galretra.hongmi.ui.schedule.basketball.SchedulesBasketballTabFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballAnalyzeFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballLiveFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsDetailsFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.PlayerDataFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.AnalyzeFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ChatFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.LiveFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.OddsFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ScheduleRecommendFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.IntegralFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.OddsDetailsFragment;
import co.galretra.hongmi.ui.schedule.lecture.LectureCommendFragment;
import co.galretra.hongmi.ui.schedule.lecture.LecturePageFragment;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragment;
import co.galretra.hongmi.ui.schedule.lecture.MasterHandoutsFragment;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LobbyFragment;
import co.galretra.hongmi.ui.search.SearchRecordFragment;
import co.galretra.hongmi.ui.search.SearchResultFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragment;
import co.galretra.hongmi.ui.user.AccountFragment;
import co.galretra.hongmi.ui.user.CouponsFragment;
import co.galretra.hongmi.ui.user.CouponsLoginFragment;
import co.galretra.hongmi.ui.user.ExceptionalListFregment;
import co.galretra.hongmi.ui.user.FollowListFragment;
import co.galretra.hongmi.ui.user.IncomeDetailFragment;
import co.galretra.hongmi.ui.user.MyMessageFragment;
import co.galretra.hongmi.ui.user.UserBuyRecommendFragment;
import co.galretra.hongmi.ui.user.UserFocusFragment;
import co.galretra.hongmi.ui.user.UserFragment;
import co.galretra.hongmi.ui.user.UserIncomeDetailFragment;
import co.galretra.hongmi.ui.user.UserRecommendItemFragment;
import co.galretra.hongmi.ui.user.VipFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountBbsFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountDataFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountTabFragment;
import co.galretra.hongmi.ui.user.myaccount.MasterAccountFragment;
import co.galretra.hongmi.ui.user.myaccount.MasterMainAccountFragment;
import co.galretra.hongmi.ui.user.myaccount.MyAccountListFragment;
import co.galretra.hongmi.ui.user.myaccount.MyColumnListFragment;
import co.galretra.hongmi.ui.user.myaccount.PersonalQuizPostFragment;
import co.galretra.hongmi.ui.user.myaccount.PostsWithHeaderFragment;
import co.galretra.hongmi.views.selectphotos.SelectedPhotoFragment;

public interface FragmentMembersInjector {
    /**
     * Declaration order has no effect on which overload a call selects, so new overloads may be
     * added anywhere; keeping them near their package group only aids reading.
     */
    void inject(AddPostFragment fragment);
    void inject(BbsModuleDetailsFragment fragment);

    void inject(BbsRecommendSelectFragment fragment);

    void inject(BeMaterialFragment fragment);

    void inject(ColumnFragment fragment);

    /**
     * This is the bbs package's InformationFragment. The home screen uses InformationFragment2
     * from ui.home.information, a separate type with its own overload below, so neither instance
     * can go to the other's method unless one extends the other.
     */
    void inject(InformationFragment fragment);

    void inject(InformationMainFragment fragment);

    void inject(UserColumnListFragment fragment);

    void inject(AllColumnListFragment fragment);

    void inject(BbsFragment fragment);

    void inject(FinancialDetailsFragment fragment);

    void inject(FocusLoginTipFragment fragment);

    void inject(FollowPostFragment fragment);

    /**
     * If one listed fragment extends another, a call with the subclass binds to the subclass
     * overload as the more specific match, so both can appear here without ambiguity.
     */
    void inject(FocusFragment fragment);

    void inject(HomeFragment fragment);

    void inject(InformationFragment2 fragment);

    void inject(RechargeFragment fragment);

    void inject(LevelPrivilegeFragment fragment);

    void inject(PrivilegeFragment fragment);

    void inject(LevelListFragment fragment);

    /**
     * A literal null argument does not compile against this interface, because it fits many
     * unrelated fragment overloads at once; a cast to one fragment type is needed to pick a
     * method.
     */
    void inject(LoginFragment fragment);

    void inject(SchedulesFragment fragment);

    void inject(MainActivityFragment fragment);

    void inject(CommodityFragment fragment);

    void inject(MallFragment fragment);

    void inject(PrizeFragment fragment);

    void inject(OrderMethodFragment fragment);

    void inject(SelectOrderRecommendFragment fragment);

    void inject(PostsFragment fragment);

    void inject(PostDetailFragment fragment);

    void inject(RankingFragment fragment);

    /**
     * Passing a fragment through a variable declared as a plain Fragment fails to compile, because
     * no overload takes a general type; callers must hold the concrete class or a listed ancestor.
     */
    void inject(QuizFragment fragment);

    void inject(BoleFragment fragment);

    void inject(BoleGroupFragment fragment);

    void inject(MasterConsecutiveFragment fragment);

    void inject(MasterRankingContainerFragment fragment);

    void inject(MasterRankingFragment fragment);

    void inject(QuizRecommendDetailsContentFragment fragment);

    void inject(RecommendBallFragment fragment);

    /**
     * This RecommendDetailsFragment is the one imported from ui.recommend; the schedule details
     * class that shares its simple name is declared further down by its full name.
     */
    void inject(RecommendDetailsFragment fragment);

    void inject(RecommendFilterFragment fragment);

    void inject(RecommendItemFragment fragment);

    void inject(RecommendMainFragment fragment);

    void inject(ChatScheduleFragment fragment);

    void inject(SchedulesMainTabFragment fragment);

    void inject(SchedulesTabFragment fragment);

    /**
     * The allfootball overloads take types from their own subpackage. An
     * AllFootballScheduleFragment is not accepted by the ChatScheduleFragment or
     * SchedulesTabFragment overloads above unless it extends one of them.
     */
    void inject(AllFootballScheduleFragment fragment);

    void inject(AllFootballSchedulesTabFragment fragment);

    void inject(AllFootballFocusFragment fragment);

    void inject(ChatBasketballScheduleFragment fragment);

    void inject(SchedulesBasketballTabFragment fragment);

    void inject(BasketballFocusFragment fragment);

    /**
     * BasketballAnalyzeFragment, BasketballLiveFragment and BasketballOddsFragment are distinct
     * types from the football AnalyzeFragment, LiveFragment and OddsFragment further down, so each
     * pair needs two overloads and an implementation must handle both.
     */
    void inject(BasketballAnalyzeFragment fragment);

    void inject(BasketballLiveFragment fragment);

    void inject(BasketballOddsDetailsFragment fragment);

    void inject(BasketballOddsFragment fragment);

    void inject(PlayerDataFragment fragment);

    void inject(FocusScheduleFragment fragment);

    void inject(AnalyzeFragment fragment);

    void inject(ChatFragment fragment);

    void inject(LiveFragment fragment);

    void inject(OddsFragment fragment);

    void inject(ScheduleRecommendFragment fragment);

    /**
     * IntegralFragment and OddsDetailsFragment come from the analyzefragment subpackage under
     * schedule details; BasketballOddsDetailsFragment above is a different type and keeps its own
     * overload.
     */
    void inject(IntegralFragment fragment);

    void inject(OddsDetailsFragment fragment);

    void inject(LectureCommendFragment fragment);

    void inject(LectureRoomFragment fragment);

    void inject(MasterHandoutsFragment fragment);

    void inject(MasterLectureFragment fragment);

    void inject(LecturePageFragment fragment);

    /**
     * LobbyFragment is imported from the lecture.lobby subpackage, one level below the other
     * lecture fragments listed just above.
     */
    void inject(LobbyFragment fragment);

    /**
     * The full name is required here because the ui.recommend RecommendDetailsFragment already
     * holds the simple name through its import, and Java allows only one single-type import per
     * simple name in a file.
     */
    void inject(co.galretra.hongmi.ui.schedule.details.fragment.RecommendDetailsFragment fragment);

    void inject(SearchRecordFragment fragment);

    void inject(SearchResultFragment fragment);

    void inject(AppBarFragment fragment);

    void inject(AppBarWithSegmentTabFragment fragment);

    void inject(CouponsFragment fragment);

    void inject(CouponsLoginFragment fragment);

    void inject(ExceptionalListFregment fragment);

    void inject(IncomeDetailFragment fragment);

    void inject(MyMessageFragment fragment);

    void inject(UserBuyRecommendFragment fragment);

    void inject(UserFragment fragment);

    void inject(UserIncomeDetailFragment fragment);

    void inject(UserRecommendItemFragment fragment);

    void inject(VipFragment fragment);

    void inject(FollowListFragment fragment);

    void inject(UserFocusFragment fragment);

    /**
     * AccountFragment comes from ui.user, while the account fragments after it come from
     * ui.user.myaccount; the two groups are separate types, each with its own overload.
     */
    void inject(AccountFragment fragment);

    void inject(AccountBbsFragment fragment);

    void inject(AccountDataFragment fragment);

    void inject(MasterAccountFragment fragment);

    void inject(MasterMainAccountFragment fragment);

    void inject(MyColumnListFragment fragment);

    void inject(PersonalQuizPostFragment fragment);

    void inject(PostsWithHeaderFragment fragment);

    void inject(AccountTabFragment fragment);

    void inject(MyAccountListFragment fragment);

    /**
     * SelectedPhotoFragment is the only parameter type taken from outside the ui packages, from
     * views.selectphotos. No overload has a default body, so every class implementing this
     * interface must supply all of them, including any appended here.
     */
    void inject(SelectedPhotoFragment fragment);
}
