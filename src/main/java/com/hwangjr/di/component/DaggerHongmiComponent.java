/*
 * Builds one object graph that supplies presenters and related objects to the app's fragments, and
 * exposes it through FragmentMembersInjector. The Builder collects a LoaderManagerHolder and an
 * AppComponent, and build() rejects either one if it is missing. The private constructor then runs
 * initialize, initLate and initLast in that fixed order, and each step reads provider fields that
 * the earlier steps assigned. Eight anonymous Factory adapters turn AppComponent getters into
 * Providers of AppState and the API types, and each presenter provider is composed from them; most
 * are wrapped in DoubleCheck.provider so that one presenter is cached per component. Each inject
 * overload then hands its fragment to one MembersInjector field built over those providers.
 */
package com.hwangjr.di.component;

import android.support.v4.app.Fragment;

import co.galretra.hongmi.ui.addpost.AddPostFragment;
import co.galretra.hongmi.ui.addpost.AddPostFragmentInjector;
import co.galretra.hongmi.ui.addpost.AddPostPresenter2;
import co.galretra.hongmi.ui.addpost.AddPostPresenterProvider2;
import co.galretra.hongmi.ui.bbs.AllColumnListFragment;
import co.galretra.hongmi.ui.bbs.BbsFragment;
import co.galretra.hongmi.ui.bbs.BbsFragment_MembersInjector;
import co.galretra.hongmi.ui.bbs.BbsModuleDetailsFragment;
import co.galretra.hongmi.ui.bbs.BbsModuleDetailsFragment_MembersInjector;
import co.galretra.hongmi.ui.bbs.BbsModuleDetailsPresenter;
import co.galretra.hongmi.ui.bbs.BbsModuleDetailsPresenter_Factory;
import co.galretra.hongmi.ui.bbs.BbsPresenter;
import co.galretra.hongmi.ui.bbs.BbsPresenterProvider2;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectFragment;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectFragment_MembersInjector;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectPresenter;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectPresenter_Factory;
import co.galretra.hongmi.ui.bbs.BeMaterialFragment;
import co.galretra.hongmi.ui.bbs.BeMaterialFragmentMembersInjector;
import co.galretra.hongmi.ui.bbs.BeMaterialPresenter;
import co.galretra.hongmi.ui.bbs.BeMaterialPresenterFactory;
import co.galretra.hongmi.ui.bbs.ColumnFragment;
import co.galretra.hongmi.ui.bbs.ColumnFragmentMembersInjector;
import co.galretra.hongmi.ui.bbs.ColumnListPresenter;
import co.galretra.hongmi.ui.bbs.ColumnPresenter;
import co.galretra.hongmi.ui.bbs.ColumnPresenterFactory;
import co.galretra.hongmi.ui.bbs.InformationFragment;
import co.galretra.hongmi.ui.bbs.InformationFragmentMembersInjector;
import co.galretra.hongmi.ui.bbs.InformationMainFragment;
import co.galretra.hongmi.ui.bbs.InformationMainFragmentMembersInjector;
import co.galretra.hongmi.ui.bbs.InformationMainPresenter;
import co.galretra.hongmi.ui.bbs.InformationMainPresenterFactory;
import co.galretra.hongmi.ui.bbs.InformationPresenter;
import co.galretra.hongmi.ui.bbs.InformationPresenterFactory;
import co.galretra.hongmi.ui.bbs.PresenterMembersInjector;
import co.galretra.hongmi.ui.bbs.UserColumnListFragment;
import co.galretra.hongmi.ui.bbs.UserColumnListInjector;
import co.galretra.hongmi.ui.bbs.UserColumnListPresenter;
import co.galretra.hongmi.ui.bbs.UserColumnListPresenterFactory;
import co.galretra.hongmi.ui.financial.FinancialDetailsFragment;
import co.galretra.hongmi.ui.financial.FinancialDetailsFragmentInjector;
import co.galretra.hongmi.ui.financial.FinancialDetailsFragmentPresenter;
import co.galretra.hongmi.ui.financial.FinancialDetailsFragmentPresenterFactory;
import co.galretra.hongmi.ui.focus.FocusFragment;
import co.galretra.hongmi.ui.focus.FocusFragment_MembersInjector;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment_MembersInjector;
import co.galretra.hongmi.ui.focus.FocusLoginTipModule;
import co.galretra.hongmi.ui.focus.FocusLoginTipModuleFactory;
import co.galretra.hongmi.ui.focus.FocusState;
import co.galretra.hongmi.ui.focus.FocusStateFactory;
import co.galretra.hongmi.ui.focus.FollowPostFragment;
import co.galretra.hongmi.ui.focus.FollowPostFragment_MembersInjector;
import co.galretra.hongmi.ui.focus.FollowPostPresenter;
import co.galretra.hongmi.ui.focus.FollowPostPresenterFactory;
import co.galretra.hongmi.ui.home.HomeFragment;
import co.galretra.hongmi.ui.home.HomeFragmentMembersInjector;
import co.galretra.hongmi.ui.home.HomePresenter;
import co.galretra.hongmi.ui.home.HomePresenterFactory;
import co.galretra.hongmi.ui.ingots.RechargeFragment;
import co.galretra.hongmi.ui.ingots.RechargeFragment_MembersInjector;
import co.galretra.hongmi.ui.ingots.RechargePresenter;
import co.galretra.hongmi.ui.ingots.RechargePresenterFactory;
import co.galretra.hongmi.ui.level.LevelFragmentMembersInjector;
import co.galretra.hongmi.ui.level.LevelListFragment;
import co.galretra.hongmi.ui.level.LevelListFragment_MembersInjector;
import co.galretra.hongmi.ui.level.LevelListPresenter;
import co.galretra.hongmi.ui.level.LevelListPresenter_Factory;
import co.galretra.hongmi.ui.level.LevelPresenter;
import co.galretra.hongmi.ui.level.LevelPresenterFactory;
import co.galretra.hongmi.ui.level.LevelPrivilegeFragment;
import co.galretra.hongmi.ui.level.PrivilegeFragment;
import co.galretra.hongmi.ui.level.PrivilegeFragmentMembersInjector;
import co.galretra.hongmi.ui.level.PrivilegePresenter;
import co.galretra.hongmi.ui.level.PrivilegePresenterFactory;
import co.galretra.hongmi.ui.login.LoginFragment;
import co.galretra.hongmi.ui.login.LoginFragmentMembersInjector;
import co.galretra.hongmi.ui.login.LoginPresenter;
import co.galretra.hongmi.ui.login.LoginPresenter_Factory;
import co.galretra.hongmi.ui.lottery.secedule.SchedulesFragment;
import co.galretra.hongmi.ui.lottery.secedule.SchedulesFragment_MembersInjector;
import co.galretra.hongmi.ui.lottery.secedule.SchedulesPresenter;
import co.galretra.hongmi.ui.lottery.secedule.SchedulesPresenter_Factory;
import co.galretra.hongmi.ui.main.MainActivityFragment;
import co.galretra.hongmi.ui.main.MainFragmentInjector;
import co.galretra.hongmi.ui.main.MainPresenter;
import co.galretra.hongmi.ui.main.MainPresenterProvider;
import co.galretra.hongmi.ui.mall.CommodityFragment;
import co.galretra.hongmi.ui.mall.CommodityFragmentMembersInjector;
import co.galretra.hongmi.ui.mall.CommodityPresenter;
import co.galretra.hongmi.ui.mall.CommodityPresenterFactory;
import co.galretra.hongmi.ui.mall.MallFragment;
import co.galretra.hongmi.ui.mall.MallFragmentPresenter;
import co.galretra.hongmi.ui.mall.MallFragmentPresenterFactory;
import co.galretra.hongmi.ui.mall.MallFragment_MembersInjector;
import co.galretra.hongmi.ui.mall.PrizeFragment;
import co.galretra.hongmi.ui.mall.PrizeFragment_MembersInjector;
import co.galretra.hongmi.ui.mall.PrizePresenter;
import co.galretra.hongmi.ui.mall.PrizePresenter_Factory;
import co.galretra.hongmi.ui.order.OrderMethodFragment;
import co.galretra.hongmi.ui.order.OrderMethodFragmentMembersInjector;
import co.galretra.hongmi.ui.order.OrderMethodFragmentPresenter;
import co.galretra.hongmi.ui.order.OrderMethodFragmentPresenterFactory;
import co.galretra.hongmi.ui.order.SelectOrderRecommendFragment;
import co.galretra.hongmi.ui.order.SelectOrderRecommendFragmentMembersInjector;
import co.galretra.hongmi.ui.order.SelectOrderRecommendPresenter2;
import co.galretra.hongmi.ui.order.SelectOrderRecommendPresenterFactory2;
import co.galretra.hongmi.ui.posts.PostDetailFragment;
import co.galretra.hongmi.ui.posts.PostDetailFragmentInjector;
import co.galretra.hongmi.ui.posts.PostDetailPresenter;
import co.galretra.hongmi.ui.posts.PostDetailPresenterFactory;
import co.galretra.hongmi.ui.posts.PostsFragment;
import co.galretra.hongmi.ui.posts.PostsFragmentInjector;
import co.galretra.hongmi.ui.posts.PostsPresenter;
import co.galretra.hongmi.ui.posts.PostsPresenterFactory;
import co.galretra.hongmi.ui.quiz.QuizFragment;
import co.galretra.hongmi.ui.quiz.QuizFragmentMembersInjector;
import co.galretra.hongmi.ui.quiz.QuizListPresenter;
import co.galretra.hongmi.ui.quiz.QuizPresenterFactory;
import co.galretra.hongmi.ui.quiz.RankingFragment;
import co.galretra.hongmi.ui.quiz.RankingFragmentMembersInjector;
import co.galretra.hongmi.ui.quiz.RankingPresenter;
import co.galretra.hongmi.ui.quiz.RankingPresenterFactory;
import co.galretra.hongmi.ui.recommend.BoleFragment;
import co.galretra.hongmi.ui.recommend.BoleFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.BoleGroupFragment;
import co.galretra.hongmi.ui.recommend.BoleGroupFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.BoleGroupPresenter;
import co.galretra.hongmi.ui.recommend.BoleGroupPresenter_Factory;
import co.galretra.hongmi.ui.recommend.BoleListPresenter;
import co.galretra.hongmi.ui.recommend.BolePresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveFragment;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveFragmentPresenter;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveFragmentPresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterRankingContainerFragment;
import co.galretra.hongmi.ui.recommend.MasterRankingContainerFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterRankingContainerPresenter;
import co.galretra.hongmi.ui.recommend.MasterRankingContainerPresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterRankingFragment;
import co.galretra.hongmi.ui.recommend.MasterRankingFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterRankingPresenter2;
import co.galretra.hongmi.ui.recommend.MasterRankingPresenter_Factory2;
import co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentFragment;
import co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentPresenter;
import co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendBallFragment;
import co.galretra.hongmi.ui.recommend.RecommendBallFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendBallPresenter;
import co.galretra.hongmi.ui.recommend.RecommendBallPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendDetailsFragment;
import co.galretra.hongmi.ui.recommend.RecommendDetailsFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendDetailsPresenter2;
import co.galretra.hongmi.ui.recommend.RecommendDetailsPresenterProvider;
import co.galretra.hongmi.ui.recommend.RecommendFilterFragment;
import co.galretra.hongmi.ui.recommend.RecommendFilterFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendFilterPresenter;
import co.galretra.hongmi.ui.recommend.RecommendFilterPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendItemFragment;
import co.galretra.hongmi.ui.recommend.RecommendItemFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendItemPresenter;
import co.galretra.hongmi.ui.recommend.RecommendItemPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendMainFragment;
import co.galretra.hongmi.ui.recommend.RecommendMainFragment_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendMainPresenter;
import co.galretra.hongmi.ui.recommend.RecommendMainPresenter_Factory;
import co.galretra.hongmi.ui.schedule.ChatScheduleFragment;
import co.galretra.hongmi.ui.schedule.ChatScheduleFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.ChatSchedulePresenter;
import co.galretra.hongmi.ui.schedule.ChatSchedulePresenter_Factory;
import co.galretra.hongmi.ui.schedule.FocusScheduleFragment;
import co.galretra.hongmi.ui.schedule.FocusScheduleFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.SchedulesMainTabFragment;
import co.galretra.hongmi.ui.schedule.SchedulesMainTabFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.SchedulesMainTabPresenter;
import co.galretra.hongmi.ui.schedule.SchedulesMainTabPresenterFactory;
import co.galretra.hongmi.ui.schedule.SchedulesTabFragment;
import co.galretra.hongmi.ui.schedule.SchedulesTabFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.SchedulesTabPresenter;
import co.galretra.hongmi.ui.schedule.SchedulesTabPresenterFactory;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter_Factory;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballScheduleFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballScheduleFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulePresenter;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulePresenter_Factory;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabPresenter;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabPresenter_Factory;
import co.galretra.hongmi.ui.schedule.basketball.BasketballFocusFragment;
import co.galretra.hongmi.ui.schedule.basketball.BasketballFocusFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.basketball.BasketballScheduleFragmentInjector;
import co.galretra.hongmi.ui.schedule.basketball.BasketballSchedulePresenterProvider;
import co.galretra.hongmi.ui.schedule.basketball.ChatBasketballScheduleFragment;
import co.galretra.hongmi.ui.schedule.basketball.ChatBasketballSchedulePresenter;
import co.galretra.hongmi.ui.schedule.basketball.SchedulesBasketballTabFragment;
import co.galretra.hongmi.ui.schedule.basketball.SchedulesBasketballTabFragmentInjector;
import co.galretra.hongmi.ui.schedule.basketball.SchedulesBasketballTabPresenter;
import co.galretra.hongmi.ui.schedule.basketball.SchedulesBasketballTabPresenterProvider;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.AnalyzeMembersInjector;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.AnalyzePresenterProvider;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballAnalyzeFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballAnalyzePresenter;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballLiveFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballLiveMembersInjector;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballLivePresenter;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballLivePresenterProvider;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsDetailsFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsDetailsFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsPresenterFactory;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.OddsDetailsPresenter;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.OddsDetailsPresenterProvider;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.PlayerDataFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.PlayerDataFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.PlayerDataPresenter;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.PlayerDataPresenterFactory;
import co.galretra.hongmi.ui.schedule.details.fragment.AnalyzeFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.AnalyzeFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.details.fragment.AnalyzePresenter_Factory;
import co.galretra.hongmi.ui.schedule.details.fragment.ChatFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ChatFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.details.fragment.ChatPresenter;
import co.galretra.hongmi.ui.schedule.details.fragment.ChatPresenterFactory;
import co.galretra.hongmi.ui.schedule.details.fragment.LiveFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.LiveFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.details.fragment.LivePresenterFactory;
import co.galretra.hongmi.ui.schedule.details.fragment.OddsFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.OddsFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.details.fragment.OddsPresenter;
import co.galretra.hongmi.ui.schedule.details.fragment.OddsPresenterFactory;
import co.galretra.hongmi.ui.schedule.details.fragment.RecommendPresenter;
import co.galretra.hongmi.ui.schedule.details.fragment.RecommendPresenter_Factory;
import co.galretra.hongmi.ui.schedule.details.fragment.ScheduleRecommendFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ScheduleRecommendFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.IntegralFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.IntegralFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.IntegralPresenter_Factory;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.OddsDetailsFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.OddsDetailsFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.OddsDetailsPresenter_Factory;
import co.galretra.hongmi.ui.schedule.lecture.LectureCommendFragment;
import co.galretra.hongmi.ui.schedule.lecture.LectureCommendFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.LectureCommendPresenter;
import co.galretra.hongmi.ui.schedule.lecture.LecturePageFragment;
import co.galretra.hongmi.ui.schedule.lecture.LecturePageFragmentInjector;
import co.galretra.hongmi.ui.schedule.lecture.LecturePagePresenter;
import co.galretra.hongmi.ui.schedule.lecture.LecturePagePresenterFactory;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragment;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragmentPresenter_Factory;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragment_MembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.MasterHandoutsFragment;
import co.galretra.hongmi.ui.schedule.lecture.MasterHandoutsFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.MasterHandoutsPresenter;
import co.galretra.hongmi.ui.schedule.lecture.MasterHandoutsPresenterFactory;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragmentInjector;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragmentPresenterFactory;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragmentPresenter;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LobbyFragment;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LobbyFragmentMembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LobbyPresenter;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LobbyPresenterFactory;
import co.galretra.hongmi.ui.search.SearchRecordFragment;
import co.galretra.hongmi.ui.search.SearchRecordMembersInjector;
import co.galretra.hongmi.ui.search.SearchRecordPresenterFactory;
import co.galretra.hongmi.ui.search.SearchResultFragment;
import co.galretra.hongmi.ui.search.SearchResultMembersInjector;
import co.galretra.hongmi.ui.search.SearchResultPresenterFactory;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragmentFactory;
import co.galretra.hongmi.ui.toolbar.AppBarFragmentMembersInjector;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragment;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragmentFactory;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragmentMembersInjector;
import co.galretra.hongmi.ui.user.AccountFragment;
import co.galretra.hongmi.ui.user.CouponsFragment;
import co.galretra.hongmi.ui.user.CouponsFragmentMembersInjector;
import co.galretra.hongmi.ui.user.CouponsLoginFragment;
import co.galretra.hongmi.ui.user.CouponsLoginFragmentMembersInjector;
import co.galretra.hongmi.ui.user.CouponsLoginPresenterFactory;
import co.galretra.hongmi.ui.user.CouponsPresenterFactory;
import co.galretra.hongmi.ui.user.ExceptionalListFragmentMembersInjector;
import co.galretra.hongmi.ui.user.ExceptionalListFregment;
import co.galretra.hongmi.ui.user.ExceptionalListPresenter;
import co.galretra.hongmi.ui.user.ExceptionalListPresenterFactory;
import co.galretra.hongmi.ui.user.FollowListFragment;
import co.galretra.hongmi.ui.user.IncomeDetailFragment;
import co.galretra.hongmi.ui.user.IncomeDetailFragmentInjector;
import co.galretra.hongmi.ui.user.IncomeDetailFragmentMembersInjector;
import co.galretra.hongmi.ui.user.IncomeDetailFragmentPresenter;
import co.galretra.hongmi.ui.user.IncomeDetailFragmentPresenterFactory;
import co.galretra.hongmi.ui.user.IncomeDetailPresenter;
import co.galretra.hongmi.ui.user.IncomeDetailPresenterProvider;
import co.galretra.hongmi.ui.user.MyMessageFragment;
import co.galretra.hongmi.ui.user.MyMessageFragmentMembersInjector;
import co.galretra.hongmi.ui.user.MyMessageFragmentPresenter;
import co.galretra.hongmi.ui.user.MyMessageFragmentPresenterProvider;
import co.galretra.hongmi.ui.user.RecommendItemMembersInjector;
import co.galretra.hongmi.ui.user.RecommendItemPresenterFactory;
import co.galretra.hongmi.ui.user.UserBuyRecommendFragment;
import co.galretra.hongmi.ui.user.UserBuyRecommendFragmentMembersInjector;
import co.galretra.hongmi.ui.user.UserBuyRecommendPresenterFactory;
import co.galretra.hongmi.ui.user.UserCenterPresenterFactory;
import co.galretra.hongmi.ui.user.UserFocusFragment;
import co.galretra.hongmi.ui.user.UserFocusFragmentMembersInjector;
import co.galretra.hongmi.ui.user.UserFocusPresenterFactory;
import co.galretra.hongmi.ui.user.UserFragment;
import co.galretra.hongmi.ui.user.UserFragmentMembersInjector;
import co.galretra.hongmi.ui.user.UserFragmentMembersInjector2;
import co.galretra.hongmi.ui.user.UserIncomeDetailFragment;
import co.galretra.hongmi.ui.user.UserPresenterFactory;
import co.galretra.hongmi.ui.user.UserPresenterFactory2;
import co.galretra.hongmi.ui.user.UserRecommendItemFragment;
import co.galretra.hongmi.ui.user.UserScheduleListPresenterProvider;
import co.galretra.hongmi.ui.user.UserScheduleListViewInjector;
import co.galretra.hongmi.ui.user.VipFragment;
import co.galretra.hongmi.ui.user.VipFragmentMembersInjector;
import co.galretra.hongmi.ui.user.VipPresenter2;
import co.galretra.hongmi.ui.user.VipPresenterFactory2;
import co.galretra.hongmi.ui.user.myaccount.AccountBbsFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountBbsFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.AccountDataFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountDataFragmentInjector;
import co.galretra.hongmi.ui.user.myaccount.AccountDataProvider;
import co.galretra.hongmi.ui.user.myaccount.AccountTabFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountTabFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.AccountTabPresenter;
import co.galretra.hongmi.ui.user.myaccount.AccountTabPresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.MasterAccountFragment;
import co.galretra.hongmi.ui.user.myaccount.MasterAccountFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.MasterAccountPresenter;
import co.galretra.hongmi.ui.user.myaccount.MasterAccountPresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.MasterMainAccountFragment;
import co.galretra.hongmi.ui.user.myaccount.MasterMainAccountFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.MasterMainAccountPresenter;
import co.galretra.hongmi.ui.user.myaccount.MasterMainAccountPresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.MyAccountListFragment;
import co.galretra.hongmi.ui.user.myaccount.MyAccountListFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.MyAccountListPresenter;
import co.galretra.hongmi.ui.user.myaccount.MyAccountListPresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.MyAccountModelFactory;
import co.galretra.hongmi.ui.user.myaccount.MyColumnListFragment;
import co.galretra.hongmi.ui.user.myaccount.MyColumnListFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.MyColumnListPresenter;
import co.galretra.hongmi.ui.user.myaccount.PersonalQuizPostFragment;
import co.galretra.hongmi.ui.user.myaccount.PersonalQuizPostFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.PersonalQuizPostPresenter;
import co.galretra.hongmi.ui.user.myaccount.PersonalQuizPostPresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.PostsWithHeaderFragment;
import co.galretra.hongmi.ui.user.myaccount.PostsWithHeaderFragmentMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.PostsWithHeaderPresenter;
import co.galretra.hongmi.ui.user.myaccount.PostsWithHeaderPresenterFactory;
import co.galretra.hongmi.views.selectphotos.SelectPhotoFragmentMembersInjector;
import co.galretra.hongmi.views.selectphotos.SelectPhotoPresenterFactory;
import co.galretra.hongmi.views.selectphotos.SelectedPhotoFragment;

import com.hwangjr.a.di.providers.LoaderManagerHolder;
import com.hwangjr.a.di.providers.ProvideLoaderManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps one MembersInjector per fragment type plus the providers those injectors draw from. Every
 * field is assigned only inside the three init methods, which the constructor runs once, and
 * nothing in this class reassigns them afterwards, so the graph is fixed for the component's
 * lifetime. DoubleCheck caches live inside each component instance: two components built by two
 * build() calls keep separate presenter caches, even when they wrap the same AppComponent.
 */
public final class DaggerHongmiComponent implements FragmentMembersInjector {
  private Provider<Fragment> resourcesProvider;

  /**
   * Private, so Builder.build() is the only caller, and build() reaches it only after both Builder
   * fields have passed their null checks. The setup is split across three methods that share one
   * Builder and must run in the order below. All of it finishes before build() returns the
   * component, and every injector field that an inject method reads has been assigned by then.
   */
  private DaggerHongmiComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. build() passes its own this, which
    // cannot be null, so the line does not fire in practice; the Builder's fields are validated in
    // build() instead.
    assert builder != null;
    // initialize creates seven of the eight AppComponent adapters (all but the HomeApi one) and
    // must run before the other two steps, which read those adapter fields. For example, if it
    // were swapped with initLate, InformationPresenterFactory.create would receive a null
    // homeApiProvider, and every presenter built from it would fail later rather than here.
    initialize(builder);
    // initLate adds the HomeApi adapter, which only FinancialDetailsFragmentPresenter and
    // LobbyPresenter use. Its final step assigns lecturePagePresenterProvider, which the next call
    // depends on.
    initLate(builder);
    // Must stay last: its first line passes lecturePagePresenterProvider, so running it before
    // initLate would build LecturePageFragmentInjector over a null provider.
    initLast(builder);
  }

  /**
   * Each call returns a new Builder with both fields unset. Set loaderManagerHolder and
   * appComponent in either order, then call build(). A Builder can be built more than once, and
   * each build() yields a separate component with its own DoubleCheck caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call receives the value its argument fields
   * hold at that moment, so a provider must be assigned above every line that passes it. For
   * example, moving the homeApiProvider assignment below userIdProvider would hand
   * UserPresenterFactory.create a null in place of the ApiEndpoints provider.
   */
  private void initialize(final Builder builder) {
    // The holder passed here has already passed build()'s null check. Wrapping in
    // DoubleCheck.provider means the factory is not called until the first get(); once a get() has
    // returned, later calls receive that same object for the life of this component. The same
    // holds for every presenter provider below that is wrapped this way.
    this.resourcesProvider = DoubleCheck.provider(ProvideLoaderManagerFactory.create(builder.loaderManagerHolder));
    // Adapts AppComponent.getHongmiComponent() into a Provider of AppState. The AppComponent is
    // copied into a final field when this factory is created, so later Builder changes do not
    // affect it. Every get() asks the AppComponent again. A null result throws
    // NullPointerException with the message below instead of passing null on to a presenter.
    this.appConfigProvider = new Factory<co.galretra.hongmi.AppState>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.AppState get() {
        return Preconditions.checkNotNull(appComponent.getHongmiComponent(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same adapter pattern for NewsApi, with the same null check on every get(). In this class
    // only MainPresenter takes it.
    this.apiServiceProvider = new Factory<co.galretra.hongmi.api.NewsApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.api.NewsApi get() {
        return Preconditions.checkNotNull(appComponent.getQuizService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // MembersInjectors.noOp() is Dagger's injector that does nothing. Every presenter and args
    // factory in this class receives it as its first argument, so members injection done through
    // that argument has no effect. MainPresenter also takes AppState and NewsApi, and both are
    // assigned just above.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenterProvider.create(MembersInjectors.noOp(), appConfigProvider, apiServiceProvider));
    // MainFragmentInjector holds the DoubleCheck wrapper rather than a presenter, so any
    // MainPresenter it takes for a MainActivityFragment is the single instance this component
    // caches. The field name ends in Provider although it holds a MembersInjector;
    // inject(MainActivityFragment) reads it.
    this.mainActivityFragmentProvider = MainFragmentInjector.create(mainPresenterProvider);
    // This args provider goes straight to its injector, without DoubleCheck.provider. The segment-tab args
    // provider just below is wrapped in it.
    this.appBarFragmentArgsProvider = AppBarFragmentFactory.create(MembersInjectors.noOp());
    // Because nothing in this class caches AppBarFragmentArgs, each get() made through this
    // injector goes back to AppBarFragmentFactory. Two AppBarFragment injections therefore do not
    // share an args object held here, whereas segment-tab fragments do.
    this.appBarFragmentInjector = AppBarFragmentMembersInjector.create(appBarFragmentArgsProvider);
    this.appBarWithSegmentTabArgsProvider = DoubleCheck.provider(AppBarWithSegmentTabFragmentFactory.create(MembersInjectors.noOp()));
    // Once the first args object has been built, every AppBarWithSegmentTabFragment injected by
    // this component draws on that one cached AppBarWithSegmentTabFragmentArgs. Moving this line
    // above the wrapper assignment would pass the null the field still held.
    this.appBarWithSegmentTabFragmentInjector = AppBarWithSegmentTabFragmentMembersInjector.create(appBarWithSegmentTabArgsProvider);
    // FocusState takes only AppState, so it needs nothing assigned after appConfigProvider.
    this.focusStateProvider = DoubleCheck.provider(FocusStateFactory.create(MembersInjectors.noOp(), appConfigProvider));
    // Within one component, every FocusFragment injected here draws the same cached FocusState, so
    // anything that object holds is visible to each of those fragments.
    this.focusFragmentInjector = FocusFragment_MembersInjector.create(focusStateProvider);
    // FocusLoginTipModule takes nothing beyond the no-op injector, so unlike its neighbours it has
    // no ordering constraint against the adapter assignments. Only the injector line after it
    // depends on it.
    this.focusLoginTipModuleProvider = DoubleCheck.provider(FocusLoginTipModuleFactory.create(MembersInjectors.noOp()));
    this.focusLoginTipFragmentInjector = FocusLoginTipFragment_MembersInjector.create(focusLoginTipModuleProvider);
    // Supplies BetApi from getAccountService(). It uses the same copy-on-create AppComponent
    // and per-get() null check as the adapters above. FollowPostPresenterFactory is the first
    // create call that passes it.
    this.betApiProvider = new Factory<co.galretra.hongmi.api.BetApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.api.BetApi get() {
        return Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Supplies ApiService2 from getUserService(). This is the API provider passed to the most
    // presenters in this class, so it must stay in the early part of initialize.
    this.apiService2Provider = new Factory<co.galretra.hongmi.api.ApiService2>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.api.ApiService2 get() {
        return Preconditions.checkNotNull(appComponent.getUserService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // FollowPostPresenter takes BetApi, ApiService2 and AppState. All three are assigned above
    // this line.
    this.followPostPresenterProvider = DoubleCheck.provider(FollowPostPresenterFactory.create(MembersInjectors.noOp(), betApiProvider, apiService2Provider, appConfigProvider));
    // Built from the provider assigned on the line above. Every injector in this class is created
    // this way, so a provider line has to stay above its injector line; if the two were reversed,
    // the injector factory would receive the null the field still held.
    this.followPostFragmentInjector = FollowPostFragment_MembersInjector.create(followPostPresenterProvider);
    // Supplies CategoryApi from getOrderService(). HomePresenter, the home information presenter,
    // PrizePresenter and LobbyPresenter take it.
    this.categoryApiProvider = new Factory<co.galretra.hongmi.api.CategoryApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.api.CategoryApi get() {
        return Preconditions.checkNotNull(appComponent.getOrderService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // HomePresenter takes CategoryApi and AppState.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(MembersInjectors.noOp(), categoryApiProvider, appConfigProvider));
    // HomeFragment's injector draws from the cached HomePresenter. For two HomeFragment instances
    // injected by one component, the first get() runs HomePresenterFactory and the second returns
    // that same HomePresenter.
    this.homeFragmentInjector = HomeFragmentMembersInjector.create(homePresenterProvider);
    // The home information presenter shares its simple name with the bbs InformationPresenter
    // built in initLate, which is imported; that is why this factory and its field type are
    // written in full. This one takes CategoryApi and AppState, while the bbs one takes
    // ApiEndpoints and AppState.
    this.homeInformationPresenterProvider = DoubleCheck.provider(co.galretra.hongmi.ui.home.information.InformationPresenterFactory.create(MembersInjectors.noOp(), categoryApiProvider, appConfigProvider));
    // Serves InformationFragment2 from the home.information package, not the bbs
    // InformationFragment that initLate wires up.
    this.homeInformationFragmentInjector = co.galretra.hongmi.ui.home.information.InformationFragmentMembersInjector.create(homeInformationPresenterProvider);
    // Supplies ScheduleApi from getPaymentService(). Most schedule and lecture presenters below
    // take it, so it must precede ChatSchedulePresenter_Factory and everything after it.
    this.scheduleApiProvider = new Factory<co.galretra.hongmi.api.ScheduleApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.api.ScheduleApi get() {
        return Preconditions.checkNotNull(appComponent.getPaymentService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // ChatSchedulePresenter takes ScheduleApi and AppState.
    this.chatSchedulePresenterProvider = DoubleCheck.provider(ChatSchedulePresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    // ChatScheduleFragment gets its presenter through ChatScheduleFragmentMembersInjector. The
    // similarly named ChatFragment further down uses ChatPresenter, a separate cached provider
    // that has the same ScheduleApi and AppState inputs.
    this.chatScheduleFragmentInjector = ChatScheduleFragmentMembersInjector.create(chatSchedulePresenterProvider);
    // Supplies ApiEndpoints from getRecommendService(). It must be assigned before userIdProvider, the
    // first create call that passes it.
    this.homeApiProvider = new Factory<co.galretra.hongmi.api.ApiEndpoints>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.api.ApiEndpoints get() {
        return Preconditions.checkNotNull(appComponent.getRecommendService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Despite the field name, this holds the UserPresenter provider that feeds UserFragment. It
    // takes ApiService2, AppState and ApiEndpoints, in that order.
    this.userIdProvider = DoubleCheck.provider(UserPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider, homeApiProvider));
    // Holds a MembersInjector despite the Provider suffix; inject(UserFragment) reads it.
    // AccountFragment, also in the user package, is served by the separate UserPresenter2 path
    // further down.
    this.userFragmentProvider = UserFragmentMembersInjector.create(userIdProvider);
    // AccountDataPresenter takes ApiService2 and AppState. AccountDataFragment receives it through
    // AccountDataFragmentInjector.
    this.accountDataPresenterProvider = DoubleCheck.provider(AccountDataProvider.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.accountDataFragmentInjector = AccountDataFragmentInjector.create(accountDataPresenterProvider);
    // MyAccountListPresenter takes ApiService2 then AppState, the same inputs in the same order as
    // AccountDataPresenter above, and is cached per component.
    this.myAccountListPresenterProvider = DoubleCheck.provider(MyAccountListPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.myAccountListFragmentInjector = MyAccountListFragmentMembersInjector.create(myAccountListPresenterProvider);
    // RecommendPresenter from the schedule details package takes ScheduleApi, AppState and
    // ApiService2. It serves ScheduleRecommendFragment.
    this.recommendPresenterProvider = DoubleCheck.provider(RecommendPresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider, apiService2Provider));
    this.scheduleRecommendFragmentInjector = ScheduleRecommendFragment_MembersInjector.create(recommendPresenterProvider);
    // SearchRecordPresenter takes only AppState, while the search result presenter on the next
    // line also takes ApiService2. Both are cached, so each search fragment type shares one
    // presenter per component.
    this.searchRecordPresenterProvider = DoubleCheck.provider(SearchRecordPresenterFactory.create(MembersInjectors.noOp(), appConfigProvider));
    this.searchRecordFragmentInjector = SearchRecordMembersInjector.create(searchRecordPresenterProvider);
    this.searchResultPresenterProvider = DoubleCheck.provider(SearchResultPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.searchResultFragmentInjector = SearchResultMembersInjector.create(searchResultPresenterProvider);
    // MasterRankingPresenter2 takes BetApi, ApiService2 and AppState.
    this.masterRankingPresenterProvider = DoubleCheck.provider(MasterRankingPresenter_Factory2.create(MembersInjectors.noOp(), betApiProvider, apiService2Provider, appConfigProvider));
    this.masterRankingFragmentInjector = MasterRankingFragment_MembersInjector.create(masterRankingPresenterProvider);
    // LivePresenter takes ScheduleApi and AppState. Its field declares the type in full, although
    // the factory and injector are imported by simple name.
    this.livePresenterProvider = DoubleCheck.provider(LivePresenterFactory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    this.liveFragmentInjector = LiveFragment_MembersInjector.create(livePresenterProvider);
    // OddsPresenter takes nothing besides the no-op injector and so depends on none of the
    // adapters. It is still wrapped in DoubleCheck, so all OddsFragment injections in one
    // component share it.
    this.oddsPresenterProvider = DoubleCheck.provider(OddsPresenterFactory.create(MembersInjectors.noOp()));
    this.oddsFragmentInjector = OddsFragment_MembersInjector.create(oddsPresenterProvider);
    // ChatPresenter and the AnalyzePresenter, IntegralPresenter and OddsDetailsPresenter on the
    // following lines all take ScheduleApi then AppState. All four must therefore stay below the
    // ScheduleApi adapter assignment.
    this.chatPresenterProvider = DoubleCheck.provider(ChatPresenterFactory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    this.chatFragmentInjector = ChatFragmentMembersInjector.create(chatPresenterProvider);
    // This is the schedule-details AnalyzePresenter, cached here. The basketball
    // BasketballAnalyzePresenter built in initLate takes only ScheduleApi and is not cached.
    this.analyzePresenterProvider = DoubleCheck.provider(AnalyzePresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    this.analyzeFragmentInjector = AnalyzeFragment_MembersInjector.create(analyzePresenterProvider);
    this.integralPresenterProvider = DoubleCheck.provider(IntegralPresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    this.integralFragmentInjector = IntegralFragment_MembersInjector.create(integralPresenterProvider);
    // This OddsDetailsPresenter comes from the analyzefragment package. In this class's imports,
    // the simple name OddsDetailsPresenter refers to the basketball type, which is why this one is
    // written in full in its field declaration.
    this.oddsDetailsPresenterProvider = DoubleCheck.provider(OddsDetailsPresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    this.oddsDetailsFragmentInjector = OddsDetailsFragment_MembersInjector.create(oddsDetailsPresenterProvider);
    // SchedulesTabPresenter takes no API and is cached. SchedulesMainTabPresenter in initLate is
    // also free of dependencies, but it is not cached.
    this.schedulesTabPresenterProvider = DoubleCheck.provider(SchedulesTabPresenterFactory.create(MembersInjectors.noOp()));
    this.schedulesTabFragmentInjector = SchedulesTabFragmentMembersInjector.create(schedulesTabPresenterProvider);
    // LoginPresenter takes ApiService2 and AppState.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    // LoginFragment receives its presenter only through this injector. Because the provider is
    // cached, repeated logins in one component go through the same LoginPresenter.
    this.loginFragmentInjector = LoginFragmentMembersInjector.create(loginPresenterProvider);
    // UserPresenter2 is a separate type from the UserPresenter held by userIdProvider and takes
    // only AppState. AccountFragment receives it through UserFragmentMembersInjector2.
    this.userPresenterProvider = DoubleCheck.provider(UserPresenterFactory2.create(MembersInjectors.noOp(), appConfigProvider));
    this.accountFragmentInjector = UserFragmentMembersInjector2.create(userPresenterProvider);
    // FollowListFragment is served by UserScheduleListViewInjector over UserScheduleListPresenter,
    // which takes only ApiService2.
    this.userScheduleListPresenterProvider = DoubleCheck.provider(UserScheduleListPresenterProvider.create(MembersInjectors.noOp(), apiService2Provider));
    // FollowListFragment's injector and presenter carry UserScheduleList names, so searching for
    // FollowList alone finds only the fragment and this field.
    this.followListFragmentInjector = UserScheduleListViewInjector.create(userScheduleListPresenterProvider);
    // Passed straight to the injector without DoubleCheck.provider, unlike most presenter providers in this
    // class.
    this.myMessageFragmentPresenterProvider = MyMessageFragmentPresenterProvider.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider);
    // Because the presenter provider is the bare factory, this class keeps no cached
    // MyMessageFragmentPresenter. Two injections that each ask for one reach
    // MyMessageFragmentPresenterProvider twice.
    this.myMessageFragmentInjector = MyMessageFragmentMembersInjector.create(myMessageFragmentPresenterProvider);
    // RankingPresenter takes ApiService2 then AppState and is cached, so every RankingFragment in
    // one component shares it.
    this.rankingPresenterProvider = DoubleCheck.provider(RankingPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.rankingFragmentInjector = RankingFragmentMembersInjector.create(rankingPresenterProvider);
    // QuizListPresenter takes AppState, ApiService2 and BetApi. This argument order differs from
    // FollowPostPresenter's.
    this.quizListPresenterProvider = DoubleCheck.provider(QuizPresenterFactory.create(MembersInjectors.noOp(), appConfigProvider, apiService2Provider, betApiProvider));
    // QuizFragment is served by QuizListPresenter, which QuizPresenterFactory builds; the
    // factory's name and the presenter's name differ.
    this.quizFragmentInjector = QuizFragmentMembersInjector.create(quizListPresenterProvider);
    // PostDetailPresenter takes AppState, BetApi and ApiService2.
    this.postDetailPresenterProvider = DoubleCheck.provider(PostDetailPresenterFactory.create(MembersInjectors.noOp(), appConfigProvider, betApiProvider, apiService2Provider));
    this.postDetailFragmentInjector = PostDetailFragmentInjector.create(postDetailPresenterProvider);
    // SelectPhotoPresenter comes from the views.selectphotos package, takes no API and is cached.
    // Its injector serves SelectedPhotoFragment.
    this.selectPhotoPresenterProvider = DoubleCheck.provider(SelectPhotoPresenterFactory.create(MembersInjectors.noOp()));
    this.selectedPhotoFragmentInjector = SelectPhotoFragmentMembersInjector.create(selectPhotoPresenterProvider);
    // AddPostPresenter2 takes AppState, BetApi and ApiService2 in the same order as
    // PostDetailPresenter above. Its factory class is named AddPostPresenterProvider2 but is
    // passed to DoubleCheck like the Factory types.
    this.addPostPresenterProvider = DoubleCheck.provider(AddPostPresenterProvider2.create(MembersInjectors.noOp(), appConfigProvider, betApiProvider, apiService2Provider));
    this.addPostFragmentInjector = AddPostFragmentInjector.create(addPostPresenterProvider);
    // Not wrapped in DoubleCheck.provider. CouponsPresenter takes ApiService2 and AppState.
    this.couponsPresenterProvider = CouponsPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider);
    // Each CouponsFragment injection reaches CouponsPresenterFactory directly.
    // CouponsLoginPresenter in initLate takes the same two inputs but is cached.
    this.couponsFragmentInjector = CouponsFragmentMembersInjector.create(couponsPresenterProvider);
    // RecommendDetailsPresenter2 takes AppState, ApiService2 and BetApi.
    this.recommendDetailsPresenterProvider = DoubleCheck.provider(RecommendDetailsPresenterProvider.create(MembersInjectors.noOp(), appConfigProvider, apiService2Provider, betApiProvider));
    this.recommendDetailsFragmentInjector = RecommendDetailsFragment_MembersInjector.create(recommendDetailsPresenterProvider);
    // PostsPresenter takes ApiService2 then AppState and is cached per component.
    // PostsWithHeaderPresenter further down adds BetApi between those two.
    this.postsPresenterProvider = DoubleCheck.provider(PostsPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.postsFragmentInjector = PostsFragmentInjector.create(postsPresenterProvider);
    // MasterAccountPresenter takes AppState, ApiService2 and BetApi. Its injector field is named
    // as a provider.
    this.masterAccountPresenterProvider = DoubleCheck.provider(MasterAccountPresenterFactory.create(MembersInjectors.noOp(), appConfigProvider, apiService2Provider, betApiProvider));
    this.masterAccountFragmentProvider = MasterAccountFragmentMembersInjector.create(masterAccountPresenterProvider);
    // PostsWithHeaderPresenter takes ApiService2, BetApi and AppState.
    this.postsWithHeaderPresenterProvider = DoubleCheck.provider(PostsWithHeaderPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, betApiProvider, appConfigProvider));
    this.postsWithHeaderFragmentInjector = PostsWithHeaderFragmentMembersInjector.create(postsWithHeaderPresenterProvider);
    // PersonalQuizPostPresenter takes no API. It is cached, so one instance serves every
    // PersonalQuizPostFragment in the component.
    this.personalQuizPostPresenterProvider = DoubleCheck.provider(PersonalQuizPostPresenterFactory.create(MembersInjectors.noOp()));
    this.personalQuizPostFragmentInjector = PersonalQuizPostFragmentMembersInjector.create(personalQuizPostPresenterProvider);
    // CommodityPresenter takes ApiService2 then BetApi; MallFragmentPresenter in initLate takes
    // the same pair in the same order. The injector for CommodityFragment is stored in
    // commodityFragmentProvider.
    this.commodityPresenterProvider = DoubleCheck.provider(CommodityPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, betApiProvider));
    this.commodityFragmentProvider = CommodityFragmentMembersInjector.create(commodityPresenterProvider);
    // PrizePresenter has the widest fan-in in initialize: CategoryApi, BetApi, ApiService2 and
    // AppState.
    this.prizePresenterProvider = DoubleCheck.provider(PrizePresenter_Factory.create(MembersInjectors.noOp(), categoryApiProvider, betApiProvider, apiService2Provider, appConfigProvider));
    // prizeFragmentProvider holds PrizeFragment's MembersInjector, which inject(PrizeFragment)
    // reads.
    this.prizeFragmentProvider = PrizeFragment_MembersInjector.create(prizePresenterProvider);
    // RechargePresenter takes only ApiService2; its injector is stored in
    // rechargeFragmentProvider.
    this.rechargePresenterProvider = DoubleCheck.provider(RechargePresenterFactory.create(MembersInjectors.noOp(), apiService2Provider));
    this.rechargeFragmentProvider = RechargeFragment_MembersInjector.create(rechargePresenterProvider);
    // BbsPresenter takes ApiEndpoints and AppState.
    this.bbsPresenterProvider = DoubleCheck.provider(BbsPresenterProvider2.create(MembersInjectors.noOp(), homeApiProvider, appConfigProvider));
    this.bbsFragmentInjector = BbsFragment_MembersInjector.create(bbsPresenterProvider);
    // UserCenterPresenterFactory builds the ui.user AccountBbsPresenter from ApiEndpoints and
    // AppState. It serves AccountBbsFragment from the myaccount package, so the factory, presenter
    // and fragment names do not line up.
    this.accountBbsPresenterProvider = DoubleCheck.provider(UserCenterPresenterFactory.create(MembersInjectors.noOp(), homeApiProvider, appConfigProvider));
    this.accountBbsFragmentInjector = AccountBbsFragmentMembersInjector.create(accountBbsPresenterProvider);
    // Not wrapped in DoubleCheck.provider. BeMaterialPresenter takes only ApiEndpoints.
    this.beMaterialPresenterProvider = BeMaterialPresenterFactory.create(MembersInjectors.noOp(), homeApiProvider);
    this.beMaterialFragmentInjector = BeMaterialFragmentMembersInjector.create(beMaterialPresenterProvider);
    // ColumnPresenter takes no API. It is unrelated to ColumnListPresenter, which initLate builds
    // for AllColumnListFragment.
    this.columnPresenterProvider = DoubleCheck.provider(ColumnPresenterFactory.create(MembersInjectors.noOp()));
    this.columnFragmentInjector = ColumnFragmentMembersInjector.create(columnPresenterProvider);
    // UserColumnListPresenter takes ApiEndpoints and AppState, and its injector class is named
    // UserColumnListInjector rather than following the MembersInjector suffix used by most others.
    this.userColumnListPresenterProvider = DoubleCheck.provider(UserColumnListPresenterFactory.create(MembersInjectors.noOp(), homeApiProvider, appConfigProvider));
    this.userColumnListFragmentInjector = UserColumnListInjector.create(userColumnListPresenterProvider);
  }

  /**
   * Second construction step. The only adapter it creates is financialApiProvider; otherwise it
   * relies on adapters that initialize assigned. Its last line sets lecturePagePresenterProvider,
   * which initLast reads first.
   */
  private void initLate(final Builder builder) {
    // This is the bbs InformationPresenter, imported by simple name. It takes ApiEndpoints and
    // AppState, unlike the home.information one built in initialize.
    this.informationPresenterProvider = DoubleCheck.provider(InformationPresenterFactory.create(MembersInjectors.noOp(), homeApiProvider, appConfigProvider));
    this.informationFragmentInjector = InformationFragmentMembersInjector.create(informationPresenterProvider);
    // The bbs PresenterFactory builds ColumnListPresenter from ApiEndpoints and AppState, and
    // PresenterMembersInjector then serves AllColumnListFragment. The name is written in full
    // because the lecture package also has a PresenterFactory, used further down.
    this.columnListPresenterProvider = DoubleCheck.provider(co.galretra.hongmi.ui.bbs.PresenterFactory.create(MembersInjectors.noOp(), homeApiProvider, appConfigProvider));
    this.allColumnListFragmentInjector = PresenterMembersInjector.create(columnListPresenterProvider);
    // Not wrapped in DoubleCheck.provider. BbsModuleDetailsPresenter takes ApiEndpoints and AppState.
    this.bbsModuleDetailsPresenterProvider = BbsModuleDetailsPresenter_Factory.create(MembersInjectors.noOp(), homeApiProvider, appConfigProvider);
    // Since the provider above is unwrapped, each BbsModuleDetailsFragment injection goes back to
    // BbsModuleDetailsPresenter_Factory, and this class caches no instance.
    this.bbsModuleDetailsFragmentInjector = BbsModuleDetailsFragment_MembersInjector.create(bbsModuleDetailsPresenterProvider);
    // LevelListPresenter takes only ApiService2 and is cached. LevelPresenter on the following
    // lines takes the same single input.
    this.levelListPresenterProvider = DoubleCheck.provider(LevelListPresenter_Factory.create(MembersInjectors.noOp(), apiService2Provider));
    this.levelListFragmentInjector = LevelListFragment_MembersInjector.create(levelListPresenterProvider);
    // LevelPresenter takes only ApiService2. The fragment it serves is LevelPrivilegeFragment, through
    // LevelFragmentMembersInjector.
    this.levelPresenterProvider = DoubleCheck.provider(LevelPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider));
    this.levelPrivilegeFragmentInjector = LevelFragmentMembersInjector.create(levelPresenterProvider);
    // PrivilegePresenter takes no API. Its injector serves PrivilegeFragment, which is separate
    // from LevelPrivilegeFragment above.
    this.privilegePresenterProvider = DoubleCheck.provider(PrivilegePresenterFactory.create(MembersInjectors.noOp()));
    this.privilegeFragmentInjector = PrivilegeFragmentMembersInjector.create(privilegePresenterProvider);
    // The ui.recommend RecommendItemPresenter takes BetApi, ApiService2 and AppState, the same
    // order as FollowPostPresenter and MasterRankingPresenter2. A different ui.user
    // RecommendItemPresenter is built further down.
    this.recommendItemPresenterProvider = DoubleCheck.provider(RecommendItemPresenter_Factory.create(MembersInjectors.noOp(), betApiProvider, apiService2Provider, appConfigProvider));
    this.recommendItemFragmentInjector = RecommendItemFragment_MembersInjector.create(recommendItemPresenterProvider);
    // RecommendFilterPresenter takes only AppState, and RecommendBallPresenter on the following
    // lines takes nothing; both are cached.
    this.recommendFilterPresenterProvider = DoubleCheck.provider(RecommendFilterPresenter_Factory.create(MembersInjectors.noOp(), appConfigProvider));
    this.recommendFilterFragmentInjector = RecommendFilterFragment_MembersInjector.create(recommendFilterPresenterProvider);
    this.recommendBallPresenterProvider = DoubleCheck.provider(RecommendBallPresenter_Factory.create(MembersInjectors.noOp()));
    this.recommendBallFragmentInjector = RecommendBallFragment_MembersInjector.create(recommendBallPresenterProvider);
    // RecommendMainPresenter takes AppState and ApiService2.
    this.recommendMainPresenterProvider = DoubleCheck.provider(RecommendMainPresenter_Factory.create(MembersInjectors.noOp(), appConfigProvider, apiService2Provider));
    this.recommendMainFragmentInjector = RecommendMainFragment_MembersInjector.create(recommendMainPresenterProvider);
    // SelectOrderRecommendPresenter2 takes only BetApi.
    this.selectOrderRecommendPresenterProvider = DoubleCheck.provider(SelectOrderRecommendPresenterFactory2.create(MembersInjectors.noOp(), betApiProvider));
    this.selectOrderRecommendFragmentInjector = SelectOrderRecommendFragmentMembersInjector.create(selectOrderRecommendPresenterProvider);
    // OrderMethodFragmentPresenter takes no API and is cached for every OrderMethodFragment in the
    // component.
    this.orderMethodPresenterProvider = DoubleCheck.provider(OrderMethodFragmentPresenterFactory.create(MembersInjectors.noOp()));
    this.orderMethodFragmentInjector = OrderMethodFragmentMembersInjector.create(orderMethodPresenterProvider);
    // ExceptionalListPresenter takes ApiService2 then AppState. Its injector serves the fragment
    // type spelled ExceptionalListFregment.
    this.exceptionalListPresenterProvider = DoubleCheck.provider(ExceptionalListPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.exceptionalListFragmentInjector = ExceptionalListFragmentMembersInjector.create(exceptionalListPresenterProvider);
    // Not wrapped in DoubleCheck.provider. IncomeDetailPresenter takes BetApi and AppState and serves
    // IncomeDetailFragment, not UserIncomeDetailFragment.
    this.incomeDetailPresenterProvider = IncomeDetailPresenterProvider.create(MembersInjectors.noOp(), betApiProvider, appConfigProvider);
    // IncomeDetailFragmentInjector and the similarly named IncomeDetailFragmentMembersInjector
    // used later are different injectors. This one feeds IncomeDetailFragment from the bare
    // IncomeDetailPresenter factory.
    this.incomeDetailFragmentInjector = IncomeDetailFragmentInjector.create(incomeDetailPresenterProvider);
    // Not wrapped in DoubleCheck.provider, and takes no API.
    this.schedulesMainTabPresenterProvider = SchedulesMainTabPresenterFactory.create(MembersInjectors.noOp());
    this.schedulesMainTabFragmentInjector = SchedulesMainTabFragmentMembersInjector.create(schedulesMainTabPresenterProvider);
    // SchedulesBasketballTabPresenter takes no API but, unlike SchedulesMainTabPresenter above, is
    // wrapped in DoubleCheck.
    this.schedulesBasketballTabPresenterProvider = DoubleCheck.provider(SchedulesBasketballTabPresenterProvider.create(MembersInjectors.noOp()));
    this.schedulesBasketballTabFragmentInjector = SchedulesBasketballTabFragmentInjector.create(schedulesBasketballTabPresenterProvider);
    // ChatBasketballSchedulePresenter takes ScheduleApi and AppState. It reaches
    // ChatBasketballScheduleFragment through BasketballScheduleFragmentInjector.
    this.basketballSchedulePresenterProvider = DoubleCheck.provider(BasketballSchedulePresenterProvider.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    // The injector class is named BasketballScheduleFragmentInjector, but
    // inject(ChatBasketballScheduleFragment) is the method that uses it.
    this.basketballScheduleFragmentInjector = BasketballScheduleFragmentInjector.create(basketballSchedulePresenterProvider);
    // Not wrapped in DoubleCheck.provider. BasketballAnalyzePresenter takes only ScheduleApi.
    this.basketballAnalyzePresenterProvider = AnalyzePresenterProvider.create(MembersInjectors.noOp(), scheduleApiProvider);
    this.basketballAnalyzeFragmentInjector = AnalyzeMembersInjector.create(basketballAnalyzePresenterProvider);
    // BasketballLivePresenter takes only ScheduleApi.
    this.basketballLivePresenterProvider = DoubleCheck.provider(BasketballLivePresenterProvider.create(MembersInjectors.noOp(), scheduleApiProvider));
    // Cached, so every BasketballLiveFragment in one component shares a single
    // BasketballLivePresenter; the analyze presenter above is not shared this way.
    this.basketballLiveFragmentInjector = BasketballLiveMembersInjector.create(basketballLivePresenterProvider);
    // PlayerDataPresenter takes only ScheduleApi.
    this.playerDataPresenterProvider = DoubleCheck.provider(PlayerDataPresenterFactory.create(MembersInjectors.noOp(), scheduleApiProvider));
    this.playerDataFragmentInjector = PlayerDataFragmentMembersInjector.create(playerDataPresenterProvider);
    // Not wrapped in DoubleCheck.provider, and takes no API.
    this.basketballOddsPresenterProvider = BasketballOddsPresenterFactory.create(MembersInjectors.noOp());
    // BasketballOddsPresenter's field declares its type in full; each BasketballOddsFragment
    // injection reaches the factory again.
    this.basketballOddsFragmentInjector = BasketballOddsFragmentMembersInjector.create(basketballOddsPresenterProvider);
    // Not wrapped in DoubleCheck.provider. OddsDetailsPresenter in the basketball package takes only
    // ScheduleApi and is distinct from the OddsDetailsPresenter built in initialize.
    this.basketballOddsDetailsPresenterProvider = OddsDetailsPresenterProvider.create(MembersInjectors.noOp(), scheduleApiProvider);
    this.basketballOddsDetailsFragmentInjector = BasketballOddsDetailsFragmentMembersInjector.create(basketballOddsDetailsPresenterProvider);
    // UserBuyRecommendPresenter takes BetApi and AppState.
    this.userBuyRecommendPresenterProvider = DoubleCheck.provider(UserBuyRecommendPresenterFactory.create(MembersInjectors.noOp(), betApiProvider, appConfigProvider));
    // UserBuyRecommendPresenter takes BetApi then AppState, like IncomeDetailPresenter above, and
    // is cached.
    this.userBuyRecommendFragmentInjector = UserBuyRecommendFragmentMembersInjector.create(userBuyRecommendPresenterProvider);
    // RecommendItemPresenterFactory here builds the ui.user RecommendItemPresenter, which takes no
    // API. It is distinct from the ui.recommend presenter of the same simple name, which is why
    // its field type is written in full.
    this.userRecommendItemPresenterProvider = DoubleCheck.provider(RecommendItemPresenterFactory.create(MembersInjectors.noOp()));
    this.userRecommendItemFragmentInjector = RecommendItemMembersInjector.create(userRecommendItemPresenterProvider);
    // Not wrapped in DoubleCheck.provider. MyColumnListPresenter comes from MyAccountModelFactory and takes
    // ApiEndpoints and AppState.
    this.myColumnListPresenterProvider = MyAccountModelFactory.create(MembersInjectors.noOp(), homeApiProvider, appConfigProvider);
    // MyColumnListFragment's injector reads the bare MyAccountModelFactory, so this class holds no
    // cached MyColumnListPresenter.
    this.myColumnListFragmentInjector = MyColumnListFragmentMembersInjector.create(myColumnListPresenterProvider);
    // Not wrapped in DoubleCheck.provider, and takes no API.
    this.masterMainAccountPresenterProvider = MasterMainAccountPresenterFactory.create(MembersInjectors.noOp());
    this.masterMainAccountFragmentInjector = MasterMainAccountFragmentMembersInjector.create(masterMainAccountPresenterProvider);
    // MasterRankingContainerPresenter takes no API and is cached. The MasterRankingPresenter2
    // built in initialize is a separate provider.
    this.masterRankingContainerPresenterProvider = DoubleCheck.provider(MasterRankingContainerPresenter_Factory.create(MembersInjectors.noOp()));
    this.masterRankingContainerFragmentInjector = MasterRankingContainerFragment_MembersInjector.create(masterRankingContainerPresenterProvider);
    // Not wrapped in DoubleCheck.provider, and takes no API.
    this.informationMainPresenterProvider = InformationMainPresenterFactory.create(MembersInjectors.noOp());
    this.informationMainFragmentInjector = InformationMainFragmentMembersInjector.create(informationMainPresenterProvider);
    // Not wrapped in DoubleCheck.provider, and takes no API.
    this.accountTabPresenterProvider = AccountTabPresenterFactory.create(MembersInjectors.noOp());
    this.accountTabFragmentInjector = AccountTabFragmentMembersInjector.create(accountTabPresenterProvider);
    // MallFragmentPresenter takes ApiService2 and BetApi.
    this.mallFragmentPresenterProvider = DoubleCheck.provider(MallFragmentPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, betApiProvider));
    // Cached, so every MallFragment in one component shares the MallFragmentPresenter built from
    // ApiService2 and BetApi.
    this.mallFragmentInjector = MallFragment_MembersInjector.create(mallFragmentPresenterProvider);
    // IncomeDetailFragmentPresenter takes ApiService2 then AppState. Its injector,
    // IncomeDetailFragmentMembersInjector, is stored in userIncomeDetailFragmentInjector and
    // serves UserIncomeDetailFragment, not IncomeDetailFragment.
    this.incomeDetailFragmentPresenterProvider = DoubleCheck.provider(IncomeDetailFragmentPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.userIncomeDetailFragmentInjector = IncomeDetailFragmentMembersInjector.create(incomeDetailFragmentPresenterProvider);
    // CouponsLoginPresenter takes ApiService2 and AppState.
    this.couponsLoginPresenterProvider = DoubleCheck.provider(CouponsLoginPresenterFactory.create(MembersInjectors.noOp(), apiService2Provider, appConfigProvider));
    this.couponsLoginFragmentInjector = CouponsLoginFragmentMembersInjector.create(couponsLoginPresenterProvider);
    // MasterConsecutiveFragmentPresenter takes no API, and neither does BoleGroupPresenter further
    // down; both are cached.
    this.masterConsecutivePresenterProvider = DoubleCheck.provider(MasterConsecutiveFragmentPresenter_Factory.create(MembersInjectors.noOp()));
    this.masterConsecutiveFragmentInjector = MasterConsecutiveFragment_MembersInjector.create(masterConsecutivePresenterProvider);
    // BoleListPresenter takes only BetApi.
    this.boleListPresenterProvider = DoubleCheck.provider(BolePresenter_Factory.create(MembersInjectors.noOp(), betApiProvider));
    this.boleFragmentInjector = BoleFragment_MembersInjector.create(boleListPresenterProvider);
    this.boleGroupPresenterProvider = DoubleCheck.provider(BoleGroupPresenter_Factory.create(MembersInjectors.noOp()));
    this.boleGroupFragmentInjector = BoleGroupFragment_MembersInjector.create(boleGroupPresenterProvider);
    // Not wrapped in DoubleCheck.provider. QuizRecommendDetailsContentPresenter takes only AppState.
    this.quizRecommendDetailsContentPresenterProvider = QuizRecommendDetailsContentPresenter_Factory.create(MembersInjectors.noOp(), appConfigProvider);
    this.quizRecommendDetailsContentFragmentInjector = QuizRecommendDetailsContentFragment_MembersInjector.create(quizRecommendDetailsContentPresenterProvider);
    // AllFootballSchedulesTabPresenter takes no API and is cached, while
    // AllFootballSchedulePresenter on the following lines adds ScheduleApi and AppState.
    this.allFootballSchedulesTabPresenterProvider = DoubleCheck.provider(AllFootballSchedulesTabPresenter_Factory.create(MembersInjectors.noOp()));
    this.allFootballSchedulesTabFragmentInjector = AllFootballSchedulesTabFragment_MembersInjector.create(allFootballSchedulesTabPresenterProvider);
    // AllFootballSchedulePresenter takes ScheduleApi and AppState.
    this.allFootballSchedulePresenterProvider = DoubleCheck.provider(AllFootballSchedulePresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    this.allFootballScheduleFragmentInjector = AllFootballScheduleFragment_MembersInjector.create(allFootballSchedulePresenterProvider);
    // Not wrapped in DoubleCheck.provider. LectureRoomFragmentPresenter takes ScheduleApi, AppState and
    // ApiService2.
    this.lectureRoomPresenterProvider = LectureRoomFragmentPresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider, apiService2Provider);
    // LectureRoomFragment's injector reads the bare factory, so each injection that asks for a
    // presenter reaches LectureRoomFragmentPresenter_Factory again.
    this.lectureRoomFragmentInjector = LectureRoomFragment_MembersInjector.create(lectureRoomPresenterProvider);
    // Not wrapped in DoubleCheck.provider. MasterHandoutsPresenter takes ScheduleApi and AppState.
    this.masterHandoutsPresenterProvider = MasterHandoutsPresenterFactory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider);
    this.masterHandoutsFragmentInjector = MasterHandoutsFragmentMembersInjector.create(masterHandoutsPresenterProvider);
    // Fully qualified to tell it apart from the bbs PresenterFactory. It builds the
    // LectureCommendPresenter from ApiEndpoints, ApiService2, AppState and ScheduleApi, and is not wrapped
    // in DoubleCheck.provider.
    this.lectureCommendPresenterProvider = co.galretra.hongmi.ui.schedule.lecture.PresenterFactory.create(MembersInjectors.noOp(), homeApiProvider, apiService2Provider, appConfigProvider, scheduleApiProvider);
    // Because the presenter provider is unwrapped, this class caches no LectureCommendPresenter;
    // it is the only presenter here built from four adapters without a DoubleCheck wrapper.
    this.lectureCommendFragmentInjector = LectureCommendFragment_MembersInjector.create(lectureCommendPresenterProvider);
    // BbsRecommendSelectPresenter takes BetApi and AppState.
    this.bbsRecommendSelectPresenterProvider = DoubleCheck.provider(BbsRecommendSelectPresenter_Factory.create(MembersInjectors.noOp(), betApiProvider, appConfigProvider));
    this.bbsRecommendSelectFragmentInjector = BbsRecommendSelectFragment_MembersInjector.create(bbsRecommendSelectPresenterProvider);
    // MasterLectureFragmentPresenter takes ScheduleApi and AppState and reaches its fragment through
    // MasterLectureFragmentInjector.
    this.masterLecturePresenterProvider = DoubleCheck.provider(MasterLectureFragmentPresenterFactory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    this.masterLectureFragmentInjector = MasterLectureFragmentInjector.create(masterLecturePresenterProvider);
    // SchedulesPresenter comes from the lottery.secedule package, takes no API and is cached.
    this.schedulesPresenterProvider = DoubleCheck.provider(SchedulesPresenter_Factory.create(MembersInjectors.noOp()));
    this.schedulesFragmentInjector = SchedulesFragment_MembersInjector.create(schedulesPresenterProvider);
    // AllFootballFocusPresenter takes only AppState. Three injectors read this cached wrapper: the
    // one on the next line and the FocusScheduleFragment and BasketballFocusFragment injectors
    // further down, so all three fragment types share one presenter per component.
    this.allFootballFocusPresenterProvider = DoubleCheck.provider(AllFootballFocusPresenter_Factory.create(MembersInjectors.noOp(), appConfigProvider));
    this.allFootballFocusFragmentInjector = AllFootballFocusFragment_MembersInjector.create(allFootballFocusPresenterProvider);
    // Supplies HomeApi from getDialogService(), with the same copy-on-create AppComponent
    // and per-get() null check. It must precede FinancialDetailsFragmentPresenterFactory and
    // LobbyPresenterFactory.
    this.financialApiProvider = new Factory<co.galretra.hongmi.api.HomeApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public co.galretra.hongmi.api.HomeApi get() {
        return Preconditions.checkNotNull(appComponent.getDialogService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // FinancialDetailsFragmentPresenter takes only HomeApi.
    this.financialDetailsPresenterProvider = DoubleCheck.provider(FinancialDetailsFragmentPresenterFactory.create(MembersInjectors.noOp(), financialApiProvider));
    // FinancialDetailsFragmentInjector is created from the provider on the line above, which in
    // turn needs the HomeApi adapter assigned just before it.
    this.financialDetailsFragmentInjector = FinancialDetailsFragmentInjector.create(financialDetailsPresenterProvider);
    // FocusScheduleFragment has no presenter provider of its own and reuses
    // allFootballFocusPresenterProvider, so it must stay below that assignment. Whatever that
    // presenter holds is shared with AllFootballFocusFragment.
    this.focusScheduleFragmentInjector = FocusScheduleFragment_MembersInjector.create(allFootballFocusPresenterProvider);
    // BasketballFocusFragment reads the same cached presenter, so a single
    // AllFootballFocusPresenter instance can serve three fragment types in one component.
    this.basketballFocusFragmentInjector = BasketballFocusFragmentMembersInjector.create(allFootballFocusPresenterProvider);
    // VipPresenter2 takes only ApiService2.
    this.vipPresenterProvider = DoubleCheck.provider(VipPresenterFactory2.create(MembersInjectors.noOp(), apiService2Provider));
    // vipFragmentProvider holds VipFragment's MembersInjector despite its suffix.
    this.vipFragmentProvider = VipFragmentMembersInjector.create(vipPresenterProvider);
    // Not wrapped in DoubleCheck.provider. LobbyPresenter takes CategoryApi, AppState, HomeApi and
    // ScheduleApi, so financialApiProvider must already be set.
    this.lobbyPresenterProvider = LobbyPresenterFactory.create(MembersInjectors.noOp(), categoryApiProvider, appConfigProvider, financialApiProvider, scheduleApiProvider);
    // lobbyFragmentProvider holds LobbyFragment's MembersInjector; because the presenter provider
    // is unwrapped, this class caches no LobbyPresenter.
    this.lobbyFragmentProvider = LobbyFragmentMembersInjector.create(lobbyPresenterProvider);
    // Last step of initLate. LecturePagePresenter takes only AppState and is cached; its injector
    // is created at the start of initLast, which is why initLast must follow this method.
    this.lecturePagePresenterProvider = DoubleCheck.provider(LecturePagePresenterFactory.create(MembersInjectors.noOp(), appConfigProvider));
  }

  /**
   * Third construction step. It only reads fields that the earlier steps assigned, adds the
   * UserFocus and schedule-details recommendation providers, and creates three injectors.
   */
  private void initLast(Builder builder) {
    this.lecturePageFragmentInjector = LecturePageFragmentInjector.create(lecturePagePresenterProvider);
    // UserFocusPresenter from the user package takes only AppState.
    this.userFocusPresenterProvider = DoubleCheck.provider(UserFocusPresenterFactory.create(MembersInjectors.noOp(), appConfigProvider));
    // UserFocusFragment's injector draws from the cached UserFocusPresenter, which is separate
    // from the AllFootballFocusPresenter shared by the schedule focus fragments.
    this.userFocusFragmentInjector = UserFocusFragmentMembersInjector.create(userFocusPresenterProvider);
    // The schedule-details recommendation list (not the ui.recommend fragment of the same simple
    // name) takes ScheduleApi and AppState.
    this.scheduleRecommendDetailsPresenterProvider = DoubleCheck.provider(co.galretra.hongmi.ui.schedule.details.fragment.RecommendDetailsPresenter_Factory.create(MembersInjectors.noOp(), scheduleApiProvider, appConfigProvider));
    // Written in full because ui.recommend also has a RecommendDetailsFragment with its own
    // MembersInjector, which initialize wires up to RecommendDetailsPresenter2.
    this.scheduleRecommendDetailsFragmentInjector = co.galretra.hongmi.ui.schedule.details.fragment.RecommendDetailsFragment_MembersInjector.create(scheduleRecommendDetailsPresenterProvider);
  }

  @Override
  public void inject(MainActivityFragment fragment) {
    // Every inject overload forwards to exactly one injector field. Java chooses the overload by
    // the argument's declared type at compile time, so a fragment passed through a variable of a
    // supertype would not reach its matching overload.
    mainActivityFragmentProvider.injectMembers(fragment);
  }

  @Override
  public void inject(AppBarFragment fragment) {
    // Reaches AppBarFragmentArgs through the uncached factory, unlike
    // inject(AppBarWithSegmentTabFragment) below, which shares a cached args object.
    appBarFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppBarWithSegmentTabFragment fragment) {
    appBarWithSegmentTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FocusFragment fragment) {
    focusFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FocusLoginTipFragment fragment) {
    focusLoginTipFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FollowPostFragment fragment) {
    followPostFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(co.galretra.hongmi.ui.home.information.InformationFragment2 fragment) {
    // Targets InformationFragment2 from the home.information package; the bbs InformationFragment
    // has its own overload further down.
    homeInformationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatScheduleFragment fragment) {
    chatScheduleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserFragment fragment) {
    // Reads userFragmentProvider, which is wired to the UserPresenter built from ApiService2,
    // AppState and ApiEndpoints.
    userFragmentProvider.injectMembers(fragment);
  }

  @Override
  public void inject(AccountDataFragment fragment) {
    accountDataFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyAccountListFragment fragment) {
    myAccountListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleRecommendFragment fragment) {
    // ScheduleRecommendFragment receives the schedule-details RecommendPresenter, which takes
    // ScheduleApi, AppState and ApiService2.
    scheduleRecommendFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchRecordFragment fragment) {
    searchRecordFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchResultFragment fragment) {
    searchResultFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MasterRankingFragment fragment) {
    masterRankingFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LiveFragment fragment) {
    liveFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OddsFragment fragment) {
    oddsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatFragment fragment) {
    chatFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AnalyzeFragment fragment) {
    analyzeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IntegralFragment fragment) {
    integralFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OddsDetailsFragment fragment) {
    oddsDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SchedulesTabFragment fragment) {
    schedulesTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    // AccountFragment is served by UserFragmentMembersInjector2 over UserPresenter2, which takes
    // only AppState.
    accountFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FollowListFragment fragment) {
    // FollowListFragment goes through UserScheduleListViewInjector, whose presenter takes only
    // ApiService2.
    followListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyMessageFragment fragment) {
    myMessageFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RankingFragment fragment) {
    rankingFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QuizFragment fragment) {
    quizFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PostDetailFragment fragment) {
    postDetailFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectedPhotoFragment fragment) {
    selectedPhotoFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddPostFragment fragment) {
    addPostFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CouponsFragment fragment) {
    // Each call can reach CouponsPresenterFactory again, since its provider is not cached.
    couponsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecommendDetailsFragment fragment) {
    recommendDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PostsFragment fragment) {
    postsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MasterAccountFragment fragment) {
    // Reads masterAccountFragmentProvider, the MembersInjector built over the cached
    // MasterAccountPresenter.
    masterAccountFragmentProvider.injectMembers(fragment);
  }

  @Override
  public void inject(PostsWithHeaderFragment fragment) {
    postsWithHeaderFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PersonalQuizPostFragment fragment) {
    personalQuizPostFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommodityFragment fragment) {
    // Reads commodityFragmentProvider, which holds the injector for CommodityFragment.
    commodityFragmentProvider.injectMembers(fragment);
  }

  @Override
  public void inject(PrizeFragment fragment) {
    prizeFragmentProvider.injectMembers(fragment);
  }

  @Override
  public void inject(RechargeFragment fragment) {
    rechargeFragmentProvider.injectMembers(fragment);
  }

  @Override
  public void inject(BbsFragment fragment) {
    bbsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountBbsFragment fragment) {
    accountBbsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BeMaterialFragment fragment) {
    beMaterialFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ColumnFragment fragment) {
    columnFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserColumnListFragment fragment) {
    userColumnListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InformationFragment fragment) {
    informationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllColumnListFragment fragment) {
    // AllColumnListFragment is served by PresenterMembersInjector over the bbs
    // ColumnListPresenter.
    allColumnListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BbsModuleDetailsFragment fragment) {
    bbsModuleDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LevelListFragment fragment) {
    levelListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LevelPrivilegeFragment fragment) {
    // LevelPrivilegeFragment is served by LevelFragmentMembersInjector over LevelPresenter.
    levelPrivilegeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PrivilegeFragment fragment) {
    privilegeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecommendItemFragment fragment) {
    recommendItemFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecommendFilterFragment fragment) {
    recommendFilterFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecommendBallFragment fragment) {
    recommendBallFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecommendMainFragment fragment) {
    recommendMainFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectOrderRecommendFragment fragment) {
    selectOrderRecommendFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderMethodFragment fragment) {
    orderMethodFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExceptionalListFregment fragment) {
    // The fragment type is spelled ExceptionalListFregment; its presenter takes ApiService2 and
    // AppState.
    exceptionalListFragmentInjector.injectMembers(fragment);
  }

  /**
   * IncomeDetailFragment receives IncomeDetailPresenter, which takes BetApi and AppState.
   */
  @Override
  public void inject(IncomeDetailFragment fragment) {
    incomeDetailFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SchedulesMainTabFragment fragment) {
    schedulesMainTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SchedulesBasketballTabFragment fragment) {
    schedulesBasketballTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatBasketballScheduleFragment fragment) {
    // ChatBasketballScheduleFragment goes through BasketballScheduleFragmentInjector over the
    // cached ChatBasketballSchedulePresenter.
    basketballScheduleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BasketballAnalyzeFragment fragment) {
    // BasketballAnalyzeFragment is served by AnalyzeMembersInjector, whose presenter is not
    // cached.
    basketballAnalyzeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BasketballLiveFragment fragment) {
    basketballLiveFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlayerDataFragment fragment) {
    playerDataFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BasketballOddsFragment fragment) {
    basketballOddsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BasketballOddsDetailsFragment fragment) {
    // Uses the basketball OddsDetailsPresenter, not the analyzefragment one behind
    // inject(OddsDetailsFragment).
    basketballOddsDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserBuyRecommendFragment fragment) {
    userBuyRecommendFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserRecommendItemFragment fragment) {
    // UserRecommendItemFragment receives the ui.user RecommendItemPresenter, which takes no API.
    userRecommendItemFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyColumnListFragment fragment) {
    myColumnListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MasterMainAccountFragment fragment) {
    masterMainAccountFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MasterRankingContainerFragment fragment) {
    masterRankingContainerFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InformationMainFragment fragment) {
    // InformationMainFragment's presenter takes no API and is not cached.
    informationMainFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountTabFragment fragment) {
    accountTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MallFragment fragment) {
    mallFragmentInjector.injectMembers(fragment);
  }

  /**
   * UserIncomeDetailFragment receives IncomeDetailFragmentPresenter, which takes ApiService2 and
   * AppState.
   */
  @Override
  public void inject(UserIncomeDetailFragment fragment) {
    userIncomeDetailFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CouponsLoginFragment fragment) {
    couponsLoginFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MasterConsecutiveFragment fragment) {
    masterConsecutiveFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BoleFragment fragment) {
    boleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BoleGroupFragment fragment) {
    boleGroupFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QuizRecommendDetailsContentFragment fragment) {
    quizRecommendDetailsContentFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllFootballSchedulesTabFragment fragment) {
    allFootballSchedulesTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllFootballScheduleFragment fragment) {
    allFootballScheduleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LectureRoomFragment fragment) {
    lectureRoomFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MasterHandoutsFragment fragment) {
    masterHandoutsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LectureCommendFragment fragment) {
    lectureCommendFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BbsRecommendSelectFragment fragment) {
    bbsRecommendSelectFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MasterLectureFragment fragment) {
    masterLectureFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SchedulesFragment fragment) {
    schedulesFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllFootballFocusFragment fragment) {
    // Shares its cached presenter with the FocusScheduleFragment and BasketballFocusFragment
    // overloads below.
    allFootballFocusFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FinancialDetailsFragment fragment) {
    financialDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FocusScheduleFragment fragment) {
    // Uses the same AllFootballFocusPresenter instance as AllFootballFocusFragment within this
    // component.
    focusScheduleFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BasketballFocusFragment fragment) {
    // Third fragment type served from allFootballFocusPresenterProvider.
    basketballFocusFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VipFragment fragment) {
    vipFragmentProvider.injectMembers(fragment);
  }

  /**
   * LobbyPresenter is the only presenter here that takes HomeApi together with CategoryApi and
   * ScheduleApi.
   */
  @Override
  public void inject(LobbyFragment fragment) {
    lobbyFragmentProvider.injectMembers(fragment);
  }

  @Override
  public void inject(co.galretra.hongmi.ui.schedule.details.fragment.RecommendDetailsFragment fragment) {
    // Targets the schedule-details RecommendDetailsFragment; the ui.recommend one has its own
    // overload earlier.
    scheduleRecommendDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LecturePageFragment fragment) {
    // Reads the injector that initLast creates from the provider initLate assigns last.
    lecturePageFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserFocusFragment fragment) {
    // UserFocusFragment's presenter takes only AppState and is cached.
    userFocusFragmentInjector.injectMembers(fragment);
  }

  /**
   * Passed to more presenter factories than any other adapter. Since it is an unwrapped adapter,
   * each get() calls getHongmiComponent() again.
   */
  private Provider<co.galretra.hongmi.AppState> appConfigProvider;

  /**
   * Read only by MainPresenterProvider.create.
   */
  private Provider<co.galretra.hongmi.api.NewsApi> apiServiceProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivityFragment> mainActivityFragmentProvider;

  /**
   * Holds the bare factory, so no args object is cached here.
   */
  private Provider<co.galretra.hongmi.ui.toolbar.AppBarFragmentArgs> appBarFragmentArgsProvider;

  private MembersInjector<AppBarFragment> appBarFragmentInjector;

  /**
   * Holds the DoubleCheck wrapper, so one args object is cached per component.
   */
  private Provider<co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragmentArgs> appBarWithSegmentTabArgsProvider;

  private MembersInjector<AppBarWithSegmentTabFragment> appBarWithSegmentTabFragmentInjector;

  private Provider<FocusState> focusStateProvider;

  private MembersInjector<FocusFragment> focusFragmentInjector;

  private Provider<FocusLoginTipModule> focusLoginTipModuleProvider;

  private MembersInjector<FocusLoginTipFragment> focusLoginTipFragmentInjector;

  /**
   * Holds BetApi, not a bet-specific type.
   */
  private Provider<co.galretra.hongmi.api.BetApi> betApiProvider;

  /**
   * Passed to more presenters than any other API adapter in this class.
   */
  private Provider<co.galretra.hongmi.api.ApiService2> apiService2Provider;

  private Provider<FollowPostPresenter> followPostPresenterProvider;

  private MembersInjector<FollowPostFragment> followPostFragmentInjector;

  /**
   * Holds CategoryApi.
   */
  private Provider<co.galretra.hongmi.api.CategoryApi> categoryApiProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentInjector;

  private Provider<co.galretra.hongmi.ui.home.information.InformationPresenter> homeInformationPresenterProvider;

  private MembersInjector<co.galretra.hongmi.ui.home.information.InformationFragment2> homeInformationFragmentInjector;

  /**
   * Holds ScheduleApi.
   */
  private Provider<co.galretra.hongmi.api.ScheduleApi> scheduleApiProvider;

  private Provider<ChatSchedulePresenter> chatSchedulePresenterProvider;

  private MembersInjector<ChatScheduleFragment> chatScheduleFragmentInjector;

  /**
   * Holds ApiEndpoints from getRecommendService(); the bbs and column presenters take it, and so
   * do UserPresenter and LectureCommendPresenter.
   */
  private Provider<co.galretra.hongmi.api.ApiEndpoints> homeApiProvider;

  /**
   * Despite its name, holds the UserPresenter provider, not a user identifier.
   */
  private Provider<co.galretra.hongmi.ui.user.UserPresenter> userIdProvider;

  private MembersInjector<UserFragment> userFragmentProvider;

  private Provider<co.galretra.hongmi.ui.user.myaccount.AccountDataPresenter> accountDataPresenterProvider;

  private MembersInjector<AccountDataFragment> accountDataFragmentInjector;

  private Provider<MyAccountListPresenter> myAccountListPresenterProvider;

  private MembersInjector<MyAccountListFragment> myAccountListFragmentInjector;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  private MembersInjector<ScheduleRecommendFragment> scheduleRecommendFragmentInjector;

  private Provider<co.galretra.hongmi.ui.search.SearchRecordPresenter> searchRecordPresenterProvider;

  private MembersInjector<SearchRecordFragment> searchRecordFragmentInjector;

  private Provider<co.galretra.hongmi.ui.search.SearchResultPresenter> searchResultPresenterProvider;

  private MembersInjector<SearchResultFragment> searchResultFragmentInjector;

  private Provider<MasterRankingPresenter2> masterRankingPresenterProvider;

  private MembersInjector<MasterRankingFragment> masterRankingFragmentInjector;

  private Provider<co.galretra.hongmi.ui.schedule.details.fragment.LivePresenter> livePresenterProvider;

  private MembersInjector<LiveFragment> liveFragmentInjector;

  private Provider<OddsPresenter> oddsPresenterProvider;

  private MembersInjector<OddsFragment> oddsFragmentInjector;

  private Provider<ChatPresenter> chatPresenterProvider;

  private MembersInjector<ChatFragment> chatFragmentInjector;

  private Provider<co.galretra.hongmi.ui.schedule.details.fragment.AnalyzePresenter> analyzePresenterProvider;

  private MembersInjector<AnalyzeFragment> analyzeFragmentInjector;

  private Provider<co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.IntegralPresenter> integralPresenterProvider;

  private MembersInjector<IntegralFragment> integralFragmentInjector;

  private Provider<co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.OddsDetailsPresenter> oddsDetailsPresenterProvider;

  private MembersInjector<OddsDetailsFragment> oddsDetailsFragmentInjector;

  private Provider<SchedulesTabPresenter> schedulesTabPresenterProvider;

  private MembersInjector<SchedulesTabFragment> schedulesTabFragmentInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentInjector;

  /**
   * Holds the UserPresenter2 provider that feeds AccountFragment.
   */
  private Provider<co.galretra.hongmi.ui.user.UserPresenter2> userPresenterProvider;

  private MembersInjector<AccountFragment> accountFragmentInjector;

  private Provider<co.galretra.hongmi.ui.user.UserScheduleListPresenter> userScheduleListPresenterProvider;

  private MembersInjector<FollowListFragment> followListFragmentInjector;

  private Provider<MyMessageFragmentPresenter> myMessageFragmentPresenterProvider;

  private MembersInjector<MyMessageFragment> myMessageFragmentInjector;

  private Provider<RankingPresenter> rankingPresenterProvider;

  private MembersInjector<RankingFragment> rankingFragmentInjector;

  private Provider<QuizListPresenter> quizListPresenterProvider;

  private MembersInjector<QuizFragment> quizFragmentInjector;

  private Provider<PostDetailPresenter> postDetailPresenterProvider;

  private MembersInjector<PostDetailFragment> postDetailFragmentInjector;

  private Provider<co.galretra.hongmi.views.selectphotos.SelectPhotoPresenter> selectPhotoPresenterProvider;

  private MembersInjector<SelectedPhotoFragment> selectedPhotoFragmentInjector;

  private Provider<AddPostPresenter2> addPostPresenterProvider;

  private MembersInjector<AddPostFragment> addPostFragmentInjector;

  /**
   * Unwrapped, so each get() calls CouponsPresenterFactory.
   */
  private Provider<co.galretra.hongmi.ui.user.CouponsPresenter> couponsPresenterProvider;

  private MembersInjector<CouponsFragment> couponsFragmentInjector;

  private Provider<RecommendDetailsPresenter2> recommendDetailsPresenterProvider;

  private MembersInjector<RecommendDetailsFragment> recommendDetailsFragmentInjector;

  private Provider<PostsPresenter> postsPresenterProvider;

  private MembersInjector<PostsFragment> postsFragmentInjector;

  private Provider<MasterAccountPresenter> masterAccountPresenterProvider;

  private MembersInjector<MasterAccountFragment> masterAccountFragmentProvider;

  private Provider<PostsWithHeaderPresenter> postsWithHeaderPresenterProvider;

  private MembersInjector<PostsWithHeaderFragment> postsWithHeaderFragmentInjector;

  private Provider<PersonalQuizPostPresenter> personalQuizPostPresenterProvider;

  private MembersInjector<PersonalQuizPostFragment> personalQuizPostFragmentInjector;

  private Provider<CommodityPresenter> commodityPresenterProvider;

  private MembersInjector<CommodityFragment> commodityFragmentProvider;

  private Provider<PrizePresenter> prizePresenterProvider;

  private MembersInjector<PrizeFragment> prizeFragmentProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeFragment> rechargeFragmentProvider;

  private Provider<BbsPresenter> bbsPresenterProvider;

  private MembersInjector<BbsFragment> bbsFragmentInjector;

  private Provider<co.galretra.hongmi.ui.user.AccountBbsPresenter> accountBbsPresenterProvider;

  private MembersInjector<AccountBbsFragment> accountBbsFragmentInjector;

  private Provider<BeMaterialPresenter> beMaterialPresenterProvider;

  private MembersInjector<BeMaterialFragment> beMaterialFragmentInjector;

  private Provider<ColumnPresenter> columnPresenterProvider;

  private MembersInjector<ColumnFragment> columnFragmentInjector;

  private Provider<UserColumnListPresenter> userColumnListPresenterProvider;

  private MembersInjector<UserColumnListFragment> userColumnListFragmentInjector;

  private Provider<InformationPresenter> informationPresenterProvider;

  private MembersInjector<InformationFragment> informationFragmentInjector;

  private Provider<ColumnListPresenter> columnListPresenterProvider;

  private MembersInjector<AllColumnListFragment> allColumnListFragmentInjector;

  private Provider<BbsModuleDetailsPresenter> bbsModuleDetailsPresenterProvider;

  private MembersInjector<BbsModuleDetailsFragment> bbsModuleDetailsFragmentInjector;

  private Provider<LevelListPresenter> levelListPresenterProvider;

  private MembersInjector<LevelListFragment> levelListFragmentInjector;

  private Provider<LevelPresenter> levelPresenterProvider;

  private MembersInjector<LevelPrivilegeFragment> levelPrivilegeFragmentInjector;

  private Provider<PrivilegePresenter> privilegePresenterProvider;

  private MembersInjector<PrivilegeFragment> privilegeFragmentInjector;

  private Provider<RecommendItemPresenter> recommendItemPresenterProvider;

  private MembersInjector<RecommendItemFragment> recommendItemFragmentInjector;

  private Provider<RecommendFilterPresenter> recommendFilterPresenterProvider;

  private MembersInjector<RecommendFilterFragment> recommendFilterFragmentInjector;

  private Provider<RecommendBallPresenter> recommendBallPresenterProvider;

  private MembersInjector<RecommendBallFragment> recommendBallFragmentInjector;

  private Provider<RecommendMainPresenter> recommendMainPresenterProvider;

  private MembersInjector<RecommendMainFragment> recommendMainFragmentInjector;

  private Provider<SelectOrderRecommendPresenter2> selectOrderRecommendPresenterProvider;

  private MembersInjector<SelectOrderRecommendFragment> selectOrderRecommendFragmentInjector;

  private Provider<OrderMethodFragmentPresenter> orderMethodPresenterProvider;

  private MembersInjector<OrderMethodFragment> orderMethodFragmentInjector;

  private Provider<ExceptionalListPresenter> exceptionalListPresenterProvider;

  private MembersInjector<ExceptionalListFregment> exceptionalListFragmentInjector;

  private Provider<IncomeDetailPresenter> incomeDetailPresenterProvider;

  private MembersInjector<IncomeDetailFragment> incomeDetailFragmentInjector;

  private Provider<SchedulesMainTabPresenter> schedulesMainTabPresenterProvider;

  private MembersInjector<SchedulesMainTabFragment> schedulesMainTabFragmentInjector;

  private Provider<SchedulesBasketballTabPresenter> schedulesBasketballTabPresenterProvider;

  private MembersInjector<SchedulesBasketballTabFragment> schedulesBasketballTabFragmentInjector;

  private Provider<ChatBasketballSchedulePresenter> basketballSchedulePresenterProvider;

  private MembersInjector<ChatBasketballScheduleFragment> basketballScheduleFragmentInjector;

  private Provider<BasketballAnalyzePresenter> basketballAnalyzePresenterProvider;

  private MembersInjector<BasketballAnalyzeFragment> basketballAnalyzeFragmentInjector;

  private Provider<BasketballLivePresenter> basketballLivePresenterProvider;

  private MembersInjector<BasketballLiveFragment> basketballLiveFragmentInjector;

  private Provider<PlayerDataPresenter> playerDataPresenterProvider;

  private MembersInjector<PlayerDataFragment> playerDataFragmentInjector;

  private Provider<co.galretra.hongmi.ui.schedule.basketball.details.fragment.BasketballOddsPresenter> basketballOddsPresenterProvider;

  private MembersInjector<BasketballOddsFragment> basketballOddsFragmentInjector;

  /**
   * Typed with the imported basketball OddsDetailsPresenter.
   */
  private Provider<OddsDetailsPresenter> basketballOddsDetailsPresenterProvider;

  private MembersInjector<BasketballOddsDetailsFragment> basketballOddsDetailsFragmentInjector;

  private Provider<co.galretra.hongmi.ui.user.UserBuyRecommendPresenter> userBuyRecommendPresenterProvider;

  private MembersInjector<UserBuyRecommendFragment> userBuyRecommendFragmentInjector;

  /**
   * The ui.user RecommendItemPresenter, distinct from the imported ui.recommend one.
   */
  private Provider<co.galretra.hongmi.ui.user.RecommendItemPresenter> userRecommendItemPresenterProvider;

  private MembersInjector<UserRecommendItemFragment> userRecommendItemFragmentInjector;

  private Provider<MyColumnListPresenter> myColumnListPresenterProvider;

  private MembersInjector<MyColumnListFragment> myColumnListFragmentInjector;

  private Provider<MasterMainAccountPresenter> masterMainAccountPresenterProvider;

  private MembersInjector<MasterMainAccountFragment> masterMainAccountFragmentInjector;

  private Provider<MasterRankingContainerPresenter> masterRankingContainerPresenterProvider;

  private MembersInjector<MasterRankingContainerFragment> masterRankingContainerFragmentInjector;

  private Provider<InformationMainPresenter> informationMainPresenterProvider;

  private MembersInjector<InformationMainFragment> informationMainFragmentInjector;

  private Provider<AccountTabPresenter> accountTabPresenterProvider;

  private MembersInjector<AccountTabFragment> accountTabFragmentInjector;

  private Provider<MallFragmentPresenter> mallFragmentPresenterProvider;

  private MembersInjector<MallFragment> mallFragmentInjector;

  private Provider<IncomeDetailFragmentPresenter> incomeDetailFragmentPresenterProvider;

  private MembersInjector<UserIncomeDetailFragment> userIncomeDetailFragmentInjector;

  private Provider<co.galretra.hongmi.ui.user.CouponsLoginPresenter> couponsLoginPresenterProvider;

  private MembersInjector<CouponsLoginFragment> couponsLoginFragmentInjector;

  private Provider<MasterConsecutiveFragmentPresenter> masterConsecutivePresenterProvider;

  private MembersInjector<MasterConsecutiveFragment> masterConsecutiveFragmentInjector;

  private Provider<BoleListPresenter> boleListPresenterProvider;

  private MembersInjector<BoleFragment> boleFragmentInjector;

  private Provider<BoleGroupPresenter> boleGroupPresenterProvider;

  private MembersInjector<BoleGroupFragment> boleGroupFragmentInjector;

  private Provider<QuizRecommendDetailsContentPresenter> quizRecommendDetailsContentPresenterProvider;

  private MembersInjector<QuizRecommendDetailsContentFragment> quizRecommendDetailsContentFragmentInjector;

  private Provider<AllFootballSchedulesTabPresenter> allFootballSchedulesTabPresenterProvider;

  private MembersInjector<AllFootballSchedulesTabFragment> allFootballSchedulesTabFragmentInjector;

  private Provider<AllFootballSchedulePresenter> allFootballSchedulePresenterProvider;

  private MembersInjector<AllFootballScheduleFragment> allFootballScheduleFragmentInjector;

  private Provider<co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragmentPresenter> lectureRoomPresenterProvider;

  private MembersInjector<LectureRoomFragment> lectureRoomFragmentInjector;

  private Provider<MasterHandoutsPresenter> masterHandoutsPresenterProvider;

  private MembersInjector<MasterHandoutsFragment> masterHandoutsFragmentInjector;

  private Provider<LectureCommendPresenter> lectureCommendPresenterProvider;

  private MembersInjector<LectureCommendFragment> lectureCommendFragmentInjector;

  private Provider<BbsRecommendSelectPresenter> bbsRecommendSelectPresenterProvider;

  private MembersInjector<BbsRecommendSelectFragment> bbsRecommendSelectFragmentInjector;

  private Provider<MasterLectureFragmentPresenter> masterLecturePresenterProvider;

  private MembersInjector<MasterLectureFragment> masterLectureFragmentInjector;

  private Provider<SchedulesPresenter> schedulesPresenterProvider;

  private MembersInjector<SchedulesFragment> schedulesFragmentInjector;

  private Provider<AllFootballFocusPresenter> allFootballFocusPresenterProvider;

  private MembersInjector<AllFootballFocusFragment> allFootballFocusFragmentInjector;

  /**
   * Holds HomeApi from getDialogService(); assigned in initLate.
   */
  private Provider<co.galretra.hongmi.api.HomeApi> financialApiProvider;

  private Provider<FinancialDetailsFragmentPresenter> financialDetailsPresenterProvider;

  private MembersInjector<FinancialDetailsFragment> financialDetailsFragmentInjector;

  /**
   * Built over allFootballFocusPresenterProvider rather than a provider of its own.
   */
  private MembersInjector<FocusScheduleFragment> focusScheduleFragmentInjector;

  /**
   * Also built over allFootballFocusPresenterProvider.
   */
  private MembersInjector<BasketballFocusFragment> basketballFocusFragmentInjector;

  private Provider<VipPresenter2> vipPresenterProvider;

  private MembersInjector<VipFragment> vipFragmentProvider;

  private Provider<LobbyPresenter> lobbyPresenterProvider;

  private MembersInjector<LobbyFragment> lobbyFragmentProvider;

  private Provider<co.galretra.hongmi.ui.schedule.details.fragment.RecommendDetailsPresenter> scheduleRecommendDetailsPresenterProvider;

  private MembersInjector<co.galretra.hongmi.ui.schedule.details.fragment.RecommendDetailsFragment> scheduleRecommendDetailsFragmentInjector;

  /**
   * Assigned in initLate and read in initLast.
   */
  private Provider<LecturePagePresenter> lecturePagePresenterProvider;

  private MembersInjector<LecturePageFragment> lecturePageFragmentInjector;

  private Provider<co.galretra.hongmi.ui.user.UserFocusPresenter> userFocusPresenterProvider;

  private MembersInjector<UserFocusFragment> userFocusFragmentInjector;

  /**
   * Collects the two inputs the component needs; build() checks both before constructing it.
   */
  public static final class Builder {
    /**
     * Required; build() throws if it is still null.
     */
    private LoaderManagerHolder loaderManagerHolder;

    /**
     * Required; it supplies AppState and every API adapter.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerHongmiComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns the interface type; each call builds a new component with its own caches.
     */
    public FragmentMembersInjector build() {
      // Checked before appComponent, so if both are missing the message names LoaderManagerHolder:
      // "com.hwangjr.a.di.providers.LoaderManagerHolder must be set".
      if (loaderManagerHolder == null) {
        throw new IllegalStateException(LoaderManagerHolder.class.getCanonicalName() + " must be set");
      }
      // Reached only once loaderManagerHolder is set; the message uses AppComponent's fully
      // qualified name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder, whose two fields the constructor's adapters read.
      return new DaggerHongmiComponent(this);
    }

    /**
     * Throws NullPointerException at once on null, so a null never reaches build().
     */
    public Builder loaderManagerHolder(LoaderManagerHolder loaderManagerHolder) {
      // Returns the Builder so that calls can be chained.
      this.loaderManagerHolder = Preconditions.checkNotNull(loaderManagerHolder);
      return this;
    }

    /**
     * Throws NullPointerException right away on null. This component supplies AppState and every
     * API provider, and each adapter copies it when the component is built, so replacing it here
     * afterwards affects only later build() calls.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
