/*
 * Builds and holds the object graph that supplies presenters to the app's activities. A Builder
 * collects an ActivityModule and an AppComponent, and the private constructor runs initialize and
 * then initialize2. Those two methods store a presenter provider and a matching MembersInjector
 * for each activity type. Service dependencies such as ScheduleApi, AppState, ApiService2 and Gson
 * are fetched from methods of the supplied AppComponent on every get() and checked for null.
 * Presenter providers are built on top of those services, and each is either cached once per
 * component with DoubleCheck or left uncached. Each inject(...) overload then hands its activity
 * to the injector prepared for that type, and every field is already assigned by the time the
 * constructor returns.
 */
package com.hwangjr.di.component;

import android.app.Activity;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.MainActivity_MembersInjector;
import co.galretra.hongmi.MainPresenter;
import co.galretra.hongmi.MainPresenter_Factory;
import co.galretra.hongmi.SplashActivity;
import co.galretra.hongmi.SplashActivityInjector;
import co.galretra.hongmi.SplashPresenter;
import co.galretra.hongmi.SplashPresenterFactory;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.NewsApi;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivityInjector;
import co.galretra.hongmi.ui.addpost.AddPostPresenterProvider;
import co.galretra.hongmi.ui.addpost.AddPostKeys;
import co.galretra.hongmi.ui.addpost.AddPostPresenter;
import co.galretra.hongmi.ui.addpost.AddPostPresenterFactory;
import co.galretra.hongmi.ui.addpost.AddPostsActivity;
import co.galretra.hongmi.ui.addpost.AddPostsActivityMembersInjector;
import co.galretra.hongmi.ui.addpost.ContactActivity;
import co.galretra.hongmi.ui.addpost.ContactActivity_MembersInjector;
import co.galretra.hongmi.ui.addpost.ContactPresenter;
import co.galretra.hongmi.ui.addpost.ContactPresenter_Factory;
import co.galretra.hongmi.ui.addpost.SearchFollowerActivity;
import co.galretra.hongmi.ui.addpost.SearchFollowerActivity_MembersInjector;
import co.galretra.hongmi.ui.addpost.SearchFollowerPresenter;
import co.galretra.hongmi.ui.addpost.SearchFollowerPresenter_Factory;
import co.galretra.hongmi.ui.addpost.TopicsActivity;
import co.galretra.hongmi.ui.addpost.TopicsActivity_MembersInjector;
import co.galretra.hongmi.ui.addpost.TopicsPresenter;
import co.galretra.hongmi.ui.addpost.TopicsPresenter_Factory;
import co.galretra.hongmi.ui.bbs.BbsCollectActivity;
import co.galretra.hongmi.ui.bbs.BbsCollectActivityMembersInjector;
import co.galretra.hongmi.ui.bbs.BbsCollectPresenter;
import co.galretra.hongmi.ui.bbs.BbsPresenterFactory;
import co.galretra.hongmi.ui.bbs.BbsDetailActivity;
import co.galretra.hongmi.ui.bbs.BbsDetailActivity_MembersInjector;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity_MembersInjector;
import co.galretra.hongmi.ui.bbs.BbsDetailPresenter;
import co.galretra.hongmi.ui.bbs.BbsDetailNewPresenter;
import co.galretra.hongmi.ui.bbs.BbsPresenterProvider;
import co.galretra.hongmi.ui.bbs.BbsDetailPresenterFactory;
import co.galretra.hongmi.ui.bbs.BbsInformationActivity;
import co.galretra.hongmi.ui.bbs.BbsInformationActivity_MembersInjector;
import co.galretra.hongmi.ui.bbs.BbsInformationPresenter;
import co.galretra.hongmi.ui.bbs.BbsInformationPresenterProvider;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectActivity;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectActivityPresenter;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectActivityPresenter_Factory;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectActivity_MembersInjector;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivityMembersInjector;
import co.galretra.hongmi.ui.bbs.ColumnArticleCommentActivity;
import co.galretra.hongmi.ui.bbs.ColumnArticleCommentActivityMembersInjector;
import co.galretra.hongmi.ui.bbs.ColumnArticleCommentPresenter;
import co.galretra.hongmi.ui.bbs.ColumnArticleCommentPresenterFactory;
import co.galretra.hongmi.ui.bbs.ColumnArticlePresenter;
import co.galretra.hongmi.ui.bbs.ColumnArticlePresenterFactory;
import co.galretra.hongmi.ui.bbs.ColumnModuleListActivity;
import co.galretra.hongmi.ui.bbs.ColumnModuleListActivityMembersInjector;
import co.galretra.hongmi.ui.bbs.ColumnModuleListPresenter;
import co.galretra.hongmi.ui.bbs.ColumnModuleListPresenterFactory;
import co.galretra.hongmi.ui.bbs.PublishArticlePresenter;
import co.galretra.hongmi.ui.bbs.PublishArticlePresenterFactory;
import co.galretra.hongmi.ui.bbs.PublishedArticleActivity;
import co.galretra.hongmi.ui.bbs.PublishActivityInjector;
import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailActivity;
import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailMembersInjector;
import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailPresenter;
import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailPresenterFactory;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.brower.AppBrowerActivity_MembersInjector;
import co.galretra.hongmi.ui.brower.AppBrowerPresenter;
import co.galretra.hongmi.ui.brower.AppBrowerPresenter_Factory;
import co.galretra.hongmi.ui.financial.FinancialCompetitionActivity;
import co.galretra.hongmi.ui.financial.FinancialCompetitionActivity_MembersInjector;
import co.galretra.hongmi.ui.financial.FinancialCompetitionPresenter;
import co.galretra.hongmi.ui.financial.FinancialCompetitionPresenter_Factory;
import co.galretra.hongmi.ui.financial.FinancialDetailsActivity;
import co.galretra.hongmi.ui.financial.FinancialDetailsActivityInjector;
import co.galretra.hongmi.ui.financial.FinancialDetailsPresenter;
import co.galretra.hongmi.ui.financial.FinancialDetailsPresenterFactory;
import co.galretra.hongmi.ui.financial.FinancialListActivity;
import co.galretra.hongmi.ui.financial.FinancialListActivity_MembersInjector;
import co.galretra.hongmi.ui.financial.FinancialListPresenter;
import co.galretra.hongmi.ui.financial.FinancialListPresenter_Factory;
import co.galretra.hongmi.ui.financial.FinancialPeriodActivity;
import co.galretra.hongmi.ui.financial.FinancialPeriodActivity_MembersInjector;
import co.galretra.hongmi.ui.financial.FinancialPeriodPresenter;
import co.galretra.hongmi.ui.financial.FinancialPeriodPresenter_Factory;
import co.galretra.hongmi.ui.home.information.EdtiInformationActivity;
import co.galretra.hongmi.ui.home.information.EdtiInformationActivityMembersInjector;
import co.galretra.hongmi.ui.home.information.TabPresenter;
import co.galretra.hongmi.ui.home.information.TabPresenterFactory;
import co.galretra.hongmi.ui.ingots.IngotDetailsActivity;
import co.galretra.hongmi.ui.ingots.IngotDetailsActivity_MembersInjector;
import co.galretra.hongmi.ui.ingots.IngotDetailsPresenter;
import co.galretra.hongmi.ui.ingots.IngotDetailsPresenterFactory;
import co.galretra.hongmi.ui.level.UserLevelActivity;
import co.galretra.hongmi.ui.level.UserLevelActivityMembersInjector;
import co.galretra.hongmi.ui.level.UserLevelPresenter;
import co.galretra.hongmi.ui.level.UserLevelPresenterFactory;
import co.galretra.hongmi.ui.login.ForgetPasswordActivity;
import co.galretra.hongmi.ui.login.ForgetPasswordActivityMembersInjector;
import co.galretra.hongmi.ui.login.ForgetPasswordPresenter;
import co.galretra.hongmi.ui.login.ForgetPasswordPresenterFactory;
import co.galretra.hongmi.ui.login.GodManRecommendActivity;
import co.galretra.hongmi.ui.login.GodManRecommendActivityMembersInjector;
import co.galretra.hongmi.ui.login.GodManRecommendPresenter;
import co.galretra.hongmi.ui.login.GodManRecommendPresenterFactory;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.login.LoginActivityMembersInjector;
import co.galretra.hongmi.ui.login.LoginPresenter2;
import co.galretra.hongmi.ui.login.LoginPresenterFactory;
import co.galretra.hongmi.ui.login.RegisterActivity;
import co.galretra.hongmi.ui.login.RegisterActivityMembersInjector;
import co.galretra.hongmi.ui.login.RegisterPresenter;
import co.galretra.hongmi.ui.login.RegisterPresenterFactory;
import co.galretra.hongmi.ui.login.UserProtocolActivity;
import co.galretra.hongmi.ui.login.UserProtocolActivityMembersInjector;
import co.galretra.hongmi.ui.login.UserProtocolPresenter;
import co.galretra.hongmi.ui.login.UserProtocolPresenterFactory;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupActivity;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupActivity_MembersInjector;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupPresenter;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupPresenter_Factory;
import co.galretra.hongmi.ui.main.AdvertisingActivity;
import co.galretra.hongmi.ui.main.AdvertisingActivity_MembersInjector;
import co.galretra.hongmi.ui.main.AdvertisingPresenter;
import co.galretra.hongmi.ui.main.AdvertisingPresenter_Factory;
import co.galretra.hongmi.ui.main.FirstIntroduceActivity;
import co.galretra.hongmi.ui.main.FirstIntroduceActivityInjector;
import co.galretra.hongmi.ui.main.FirstIntroducePresenter;
import co.galretra.hongmi.ui.main.FirstIntroducePresenterProvider;
import co.galretra.hongmi.ui.main.FunctionIntrodeuceActivity;
import co.galretra.hongmi.ui.main.FunctionIntroduceActivityInjector;
import co.galretra.hongmi.ui.main.FunctionIntroducePresenter;
import co.galretra.hongmi.ui.main.FunctionIntroducePresenterProvider;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.mall.MallActivity_MembersInjector;
import co.galretra.hongmi.ui.mall.MallPresenter;
import co.galretra.hongmi.ui.mall.MallPresenterFactory;
import co.galretra.hongmi.ui.mall.PrizeActivity;
import co.galretra.hongmi.ui.mall.PrizeActivityPresenter;
import co.galretra.hongmi.ui.mall.PrizeActivityPresenter_Factory;
import co.galretra.hongmi.ui.mall.PrizeActivity_MembersInjector;
import co.galretra.hongmi.ui.mall.PrizeHistoryActivity;
import co.galretra.hongmi.ui.mall.PrizeHistoryActivityMembersInjector;
import co.galretra.hongmi.ui.mall.PrizeHistoryPresenter;
import co.galretra.hongmi.ui.mall.PrizeHistoryPresenterFactory;
import co.galretra.hongmi.ui.mall.WithDrawRuleActivity;
import co.galretra.hongmi.ui.mall.WithDrawRuleActivityMembersInjector;
import co.galretra.hongmi.ui.mall.WithDrawRulePresenter;
import co.galretra.hongmi.ui.mall.WithDrawRulePresenterFactory;
import co.galretra.hongmi.ui.mall.WithdrawActivity;
import co.galretra.hongmi.ui.mall.WithdrawActivityMembersInjector;
import co.galretra.hongmi.ui.mall.WithdrawPresenter;
import co.galretra.hongmi.ui.mall.WithdrawPresenterFactory;
import co.galretra.hongmi.ui.order.OrderMethodActivity;
import co.galretra.hongmi.ui.order.OrderMethodActivityMembersInjector;
import co.galretra.hongmi.ui.order.OrderMethodPresenter;
import co.galretra.hongmi.ui.order.OrderMethodPresenterFactory;
import co.galretra.hongmi.ui.order.SelectOrderRecommendActivity;
import co.galretra.hongmi.ui.order.SelectOrderRecommendActivityMembersInjector;
import co.galretra.hongmi.ui.order.SelectOrderRecommendPresenter;
import co.galretra.hongmi.ui.order.SelectOrderRecommendPresenterFactory;
import co.galretra.hongmi.ui.posts.ChatTabActivity;
import co.galretra.hongmi.ui.posts.ChatTabActivityInjector;
import co.galretra.hongmi.ui.posts.ChatTabPresenter;
import co.galretra.hongmi.ui.posts.ChatTabPresenterFactory;
import co.galretra.hongmi.ui.posts.ExpansionImageActivity;
import co.galretra.hongmi.ui.posts.ExpansionImageActivityInjector;
import co.galretra.hongmi.ui.posts.ExpansionImagePresenter;
import co.galretra.hongmi.ui.posts.ExpansionImagePresenterFactory;
import co.galretra.hongmi.ui.posts.PostHistoryActivity;
import co.galretra.hongmi.ui.posts.PostHistoryActivityInjector;
import co.galretra.hongmi.ui.posts.PostHistoryDetailActivity;
import co.galretra.hongmi.ui.posts.PostHistoryDetailActivityInjector;
import co.galretra.hongmi.ui.posts.PostHistoryDetailPresenter;
import co.galretra.hongmi.ui.posts.PostHistoryDetailPresenterFactory;
import co.galretra.hongmi.ui.posts.PostHistoryPresenter;
import co.galretra.hongmi.ui.posts.PostHistoryPresenterFactory;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.posts.QuizDetailActivityInjector;
import co.galretra.hongmi.ui.posts.QuizDetailPresenter;
import co.galretra.hongmi.ui.posts.QuizDetailPresenter_Factory;
import co.galretra.hongmi.ui.posts.TopicPostsActivity;
import co.galretra.hongmi.ui.posts.TopicPostsActivityInjector;
import co.galretra.hongmi.ui.posts.TopicPostsPresenter;
import co.galretra.hongmi.ui.posts.TopicPostsPresenterFactory;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.ui.quiz.NewQuizActivityInjector;
import co.galretra.hongmi.ui.quiz.NewQuizPresenter;
import co.galretra.hongmi.ui.quiz.NewQuizPresenter_Factory;
import co.galretra.hongmi.ui.quiz.WonderfulQuizActivity;
import co.galretra.hongmi.ui.quiz.WonderfulQuizActivityMembersInjector;
import co.galretra.hongmi.ui.quiz.WonderfulQuizPresenter;
import co.galretra.hongmi.ui.quiz.WonderfulQuizPresenterFactory;
import co.galretra.hongmi.ui.recommend.BankCardPresenter;
import co.galretra.hongmi.ui.recommend.BankCardPresenter_Factory;
import co.galretra.hongmi.ui.recommend.BoleRankingActivity;
import co.galretra.hongmi.ui.recommend.BoleRankingActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.BoleRankingPresenter;
import co.galretra.hongmi.ui.recommend.BoleRankingPresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterAttestationFourActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationFourActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterAttestationOneActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationOneActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterAttestationOnePresenter;
import co.galretra.hongmi.ui.recommend.MasterAttestationOnePresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterAttestationThreeActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationThreeActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterAttestationThreePresenter;
import co.galretra.hongmi.ui.recommend.MasterAttestationThreePresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterAttestationTwoActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationTwoActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterAttestationTwoPresenter;
import co.galretra.hongmi.ui.recommend.MasterAttestationTwoPresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveActivity;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterConsecutivePresenter;
import co.galretra.hongmi.ui.recommend.MasterConsecutivePresenter_Factory;
import co.galretra.hongmi.ui.recommend.MasterRankingActivity;
import co.galretra.hongmi.ui.recommend.MasterRankingActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.MasterRankingPresenter;
import co.galretra.hongmi.ui.recommend.MasterRankingPresenter_Factory;
import co.galretra.hongmi.ui.recommend.QuizToRecommendAddActivity;
import co.galretra.hongmi.ui.recommend.QuizToRecommendAddActivityMembersInjector;
import co.galretra.hongmi.ui.recommend.QuizToRecommendAddPresenter;
import co.galretra.hongmi.ui.recommend.QuizToRecommendAddPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendAddActivity;
import co.galretra.hongmi.ui.recommend.RecommendAddActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendAddPresenter;
import co.galretra.hongmi.ui.recommend.RecommendAddPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendCommentPresenter;
import co.galretra.hongmi.ui.recommend.RecommendCommentPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendDetailsCommentActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsCommentActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendDetailsPresenter;
import co.galretra.hongmi.ui.recommend.RecommendDetailsPresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendRuleActivity;
import co.galretra.hongmi.ui.recommend.RecommendRuleActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendRulePresenter;
import co.galretra.hongmi.ui.recommend.RecommendRulePresenter_Factory;
import co.galretra.hongmi.ui.recommend.RecommendShareActivity;
import co.galretra.hongmi.ui.recommend.RecommendShareActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.RecommendSharePresenter;
import co.galretra.hongmi.ui.recommend.RecommendSharePresenter_Factory;
import co.galretra.hongmi.ui.recommend.image.ImageDetailActivity;
import co.galretra.hongmi.ui.recommend.image.ImageDetailActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.image.ImageDetailPresenter;
import co.galretra.hongmi.ui.recommend.image.ImageDetailPresenter_Factory;
import co.galretra.hongmi.ui.recommend.image.ImageListActivity;
import co.galretra.hongmi.ui.recommend.image.ImageListActivity_MembersInjector;
import co.galretra.hongmi.ui.recommend.image.ImageListPresenter;
import co.galretra.hongmi.ui.recommend.image.ImageListPresenter_Factory;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity_MembersInjector;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsPresenter;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsPresenter_Factory;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivityMembersInjector;
import co.galretra.hongmi.ui.schedule.details.SchedulePresenter;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsPresenterFactory;
import co.galretra.hongmi.ui.schedule.lecture.CreateHandoutsActivity;
import co.galretra.hongmi.ui.schedule.lecture.CreateHandoutsActivityInjector;
import co.galretra.hongmi.ui.schedule.lecture.CreateHandoutsPresenter;
import co.galretra.hongmi.ui.schedule.lecture.CreateHandoutsPresenterFactory;
import co.galretra.hongmi.ui.schedule.lecture.CreateLectureActivity;
import co.galretra.hongmi.ui.schedule.lecture.CreateLectureActivityMembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.CreateLecturePresenter;
import co.galretra.hongmi.ui.schedule.lecture.CreateLecturePresenterFactory;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomDetailsActivity;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomDetailsActivity_MembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomDetailsPresenter;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomDetailsPresenter_Factory;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureActivity;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureActivityMembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.MasterLecturePresenter;
import co.galretra.hongmi.ui.schedule.lecture.MasterLecturePresenterFactory;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyMainTabActivity;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyMainTabActivity_MembersInjector;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyPresenter;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyPresenter_Factory;
import co.galretra.hongmi.ui.search.SearchUsersActivity;
import co.galretra.hongmi.ui.search.SearchUsersMembersInjector;
import co.galretra.hongmi.ui.search.SearchUsersPresenter;
import co.galretra.hongmi.ui.search.SearchUsersPresenterFactory;
import co.galretra.hongmi.ui.setting.AboutActivity;
import co.galretra.hongmi.ui.setting.AboutActivity_MembersInjector;
import co.galretra.hongmi.ui.setting.AboutPresenter;
import co.galretra.hongmi.ui.setting.AboutPresenter_Factory;
import co.galretra.hongmi.ui.setting.FeedbackActivity;
import co.galretra.hongmi.ui.setting.FeedbackActivity_MembersInjector;
import co.galretra.hongmi.ui.setting.FeedbackPresenter;
import co.galretra.hongmi.ui.setting.FeedbackPresenter_Factory;
import co.galretra.hongmi.ui.setting.SettingActivity;
import co.galretra.hongmi.ui.setting.SettingActivity_MembersInjector;
import co.galretra.hongmi.ui.setting.SettingPresenter;
import co.galretra.hongmi.ui.setting.SettingPresenter_Factory;
import co.galretra.hongmi.ui.user.AddressActivity;
import co.galretra.hongmi.ui.user.AddressActivityMembersInjector;
import co.galretra.hongmi.ui.user.AddressPresenter;
import co.galretra.hongmi.ui.user.AddressPresenterFactory;
import co.galretra.hongmi.ui.user.CopperDetailActivity;
import co.galretra.hongmi.ui.user.CopperDetailActivityMembersInjector;
import co.galretra.hongmi.ui.user.CopperDetailPresenter;
import co.galretra.hongmi.ui.user.CopperDetailPresenter_Factory;
import co.galretra.hongmi.ui.user.CouponsActivity;
import co.galretra.hongmi.ui.user.CouponsActivityMembersInjector;
import co.galretra.hongmi.ui.user.CouponsPresenter2;
import co.galretra.hongmi.ui.user.CouponsPresenterProvider;
import co.galretra.hongmi.ui.user.DynamicActivity;
import co.galretra.hongmi.ui.user.DynamicActivityMembersInjector;
import co.galretra.hongmi.ui.user.DynamicPresenter;
import co.galretra.hongmi.ui.user.DynamicPresenterFactory;
import co.galretra.hongmi.ui.user.IncomeDetailPresenter2;
import co.galretra.hongmi.ui.user.IncomeDetailPresenterFactory;
import co.galretra.hongmi.ui.user.LectureBuyActivity;
import co.galretra.hongmi.ui.user.LectureBuyActivityInjector;
import co.galretra.hongmi.ui.user.LectureBuyPresenter;
import co.galretra.hongmi.ui.user.LectureBuyPresenterProvider;
import co.galretra.hongmi.ui.user.MyBuyRecommendActivity;
import co.galretra.hongmi.ui.user.MyBuyRecommendActivityInjector;
import co.galretra.hongmi.ui.user.MyBuyRecommendPresenter;
import co.galretra.hongmi.ui.user.MyBuyRecommendPresenterProvider;
import co.galretra.hongmi.ui.user.MyFollowActivity;
import co.galretra.hongmi.ui.user.MyFollowActivityInjector;
import co.galretra.hongmi.ui.user.MyFollowPresenter;
import co.galretra.hongmi.ui.user.MyFollowPresenterProvider;
import co.galretra.hongmi.ui.user.MyMessageActivity;
import co.galretra.hongmi.ui.user.MyMessageActivity_MembersInjector;
import co.galretra.hongmi.ui.user.MyMessagePresenter;
import co.galretra.hongmi.ui.user.MyMessagePresenter_Factory;
import co.galretra.hongmi.ui.user.RewardActivity;
import co.galretra.hongmi.ui.user.RewardActivityMembersInjector;
import co.galretra.hongmi.ui.user.RewardPresenter;
import co.galretra.hongmi.ui.user.RewardPresenterFactory;
import co.galretra.hongmi.ui.user.RewardSucceedActivity;
import co.galretra.hongmi.ui.user.RewardSucceedActivityMembersInjector;
import co.galretra.hongmi.ui.user.RewardSucceedPresenter;
import co.galretra.hongmi.ui.user.RewardSucceedPresenterFactory;
import co.galretra.hongmi.ui.user.UserIncomeDetailActivity;
import co.galretra.hongmi.ui.user.UserIncomeDetailActivity_MembersInjector;
import co.galretra.hongmi.ui.user.VipActivity;
import co.galretra.hongmi.ui.user.VipActivityMembersInjector;
import co.galretra.hongmi.ui.user.VipPresenter;
import co.galretra.hongmi.ui.user.VipPresenterFactory;
import co.galretra.hongmi.ui.user.WithdrawalRecordActivity;
import co.galretra.hongmi.ui.user.WithdrawalRecordActivityMembersInjector;
import co.galretra.hongmi.ui.user.WithdrawalRecordPresenter;
import co.galretra.hongmi.ui.user.WithdrawalPresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.AccountInfoPresenter;
import co.galretra.hongmi.ui.user.myaccount.AccountInfoPresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivityInjector;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPagePresenter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPagePresenterProvider;
import co.galretra.hongmi.ui.user.myaccount.IntroducePresenter;
import co.galretra.hongmi.ui.user.myaccount.IntroducePresenterFactory;
import co.galretra.hongmi.ui.user.myaccount.UserInformationActivity;
import co.galretra.hongmi.ui.user.myaccount.UserInformationActivityMembersInjector;
import co.galretra.hongmi.ui.user.myaccount.UserIntroduceActivity;
import co.galretra.hongmi.ui.user.myaccount.UserIntroduceActivityMembersInjector;
import co.galretra.hongmi.utils.CacheManager;
import co.galretra.hongmi.utils.CryptoUtil;
import co.galretra.hongmi.views.selectphotos.ImageGridActivity;
import co.galretra.hongmi.views.selectphotos.ImageGridActivityMembersInjector;
import co.galretra.hongmi.views.selectphotos.ImageGridPresenter;
import co.galretra.hongmi.views.selectphotos.ImageGridPresenterFactory;
import co.galretra.hongmi.views.selectphotos.PhotoDetailActivity;
import co.galretra.hongmi.views.selectphotos.PhotoDetailActivityMembersInjector;
import co.galretra.hongmi.views.selectphotos.PhotoDetailPresenter;
import co.galretra.hongmi.views.selectphotos.PhotoDetailPresenterFactory;
import co.galretra.hongmi.views.selectphotos.PhotoListActivity;
import co.galretra.hongmi.views.selectphotos.PhotoListActivityMembersInjector;
import co.galretra.hongmi.views.selectphotos.PhotoListPresenter;
import co.galretra.hongmi.views.selectphotos.PhotoListPresenterFactory;

import com.google.gson.Gson;
import com.hwangjr.a.di.providers.ActivityModule;
import com.hwangjr.a.di.providers.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityInjector by keeping a MembersInjector for each supported activity type,
 * together with the presenter provider that injector was built from. These private fields are
 * written only inside initialize and initialize2 and are afterwards only read by the inject
 * overloads. A single instance can therefore serve any number of activities of many types.
 */
public final class DaggerAppComponent implements ActivityInjector {

    /**
     * Uncached provider for FinancialPeriodPresenter. It is assigned near the end of initialize2,
     * after homeApiProvider exists. No DoubleCheck wraps it, so each get() goes straight to
     * FinancialPeriodPresenter_Factory.
     */
    private Provider<FinancialPeriodPresenter> financialPeriodPresenterProvider;

    /**
     * Injector used by inject(FinancialPeriodActivity). It is built from
     * financialPeriodPresenterProvider, so it holds a provider and not a ready-made presenter
     * instance.
     */
    private MembersInjector<FinancialPeriodActivity> financialPeriodActivityMembersInjector;

    private Provider<FinancialListPresenter> financialListPresenterProvider;

    private MembersInjector<FinancialListActivity> financialListActivityMembersInjector;

    private Provider<FinancialDetailsPresenter> financialDetailsPresenterProvider;

    private MembersInjector<FinancialDetailsActivity> financialDetailsActivityMembersInjector;

    private Provider<PrizeHistoryPresenter> prizeHistoryPresenterProvider;

    private MembersInjector<PrizeHistoryActivity> prizeHistoryActivityMembersInjector;

    /**
     * Typed AppState despite the presenter-style name. Its get() calls the AppComponent's
     * getHongmiComponent() each time. Many presenter factories below take it, so it has to be
     * assigned before schedulePresenterProvider, its first consumer.
     */
    private Provider<AppState> appPresenterProvider;

    /**
     * The only provider built from the ActivityModule in this class. DoubleCheck makes it lazy and
     * once-per-component: the first get() asks ActivityModule_ProvideActivityFactory for the
     * Activity, and later calls return that same object.
     */
    private Provider<Activity> activityProvider;

    /**
     * Source of ScheduleApi, backed by AppComponent.getPaymentService(). Readers include the
     * schedule details, basketball details, schedule group, lecture, mixed-post and financial
     * competition presenter factories.
     */
    private Provider<ScheduleApi> scheduleApiProvider;

    /**
     * Source of ApiService2, backed by getUserService(). Many presenter factories take it, so
     * initialize assigns it before mainPresenterProvider, the first of them.
     */
    private Provider<ApiService2> apiServiceProvider;

    /**
     * Source of NewsApi, backed by getQuizService(). Only the MainPresenter and SplashPresenter
     * factories read it.
     */
    private Provider<NewsApi> newsApiProvider;

    /**
     * Source of CategoryApi, backed by getOrderService(). MainPresenter_Factory is its only
     * reader.
     */
    private Provider<CategoryApi> categoryApiProvider;

    /**
     * Source of Gson, backed by getGson(). Each get() calls getGson() again, so whether presenters
     * share one Gson object depends on that method. It is read by the main, app browser, bank
     * card, order method, account info and column article presenter factories.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Source of ApiEndpoints, backed by getRecommendService(). It is assigned just before
     * AppBrowerPresenter, its first reader.
     */
    private Provider<ApiEndpoints> apiEndpointsProvider;

    /**
     * Source of CryptoUtil, backed by getPreferences(). Only the AppBrowerPresenter and
     * ColumnArticlePresenter factories receive it.
     */
    private Provider<CryptoUtil> cryptoUtilProvider;

    /**
     * Source of BetApi, backed by getAccountService(). It is assigned in initialize immediately
     * before recommendDetailsPresenterProvider, the first presenter that needs it.
     */
    private Provider<BetApi> betApiProvider;

    /**
     * Source of CacheManager, backed by getUtilsHelper(). SettingPresenter_Factory is its only
     * reader.
     */
    private Provider<CacheManager> cacheManagerProvider;

    /**
     * Source of HomeApi, backed by getDialogService(). It is the only service provider assigned in
     * initialize2, and only the financial presenter factories read it.
     */
    private Provider<HomeApi> homeApiProvider;

    /**
     * Cached provider of MainPresenter. It holds the widest set of inputs among the providers
     * created in initialize: ApiService2, AppState, NewsApi, CategoryApi and Gson.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * Cached with DoubleCheck. Repeated LoginActivity injections through one component therefore
     * draw on the same LoginPresenter2.
     */
    private Provider<LoginPresenter2> loginPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider<RegisterPresenter> registerPresenterProvider;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private Provider<AppBrowerPresenter> appBrowerPresenterProvider;

    private MembersInjector<AppBrowerActivity> appBrowerActivityMembersInjector;

    private Provider<UserProtocolPresenter> userProtocolPresenterProvider;

    private MembersInjector<UserProtocolActivity> userProtocolActivityMembersInjector;

    private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

    private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

    private Provider<TabPresenter> tabPresenterProvider;

    private MembersInjector<EdtiInformationActivity> edtiInformationActivityMembersInjector;

    private Provider<SearchUsersPresenter> searchUsersPresenterProvider;

    private MembersInjector<SearchUsersActivity> searchUsersActivityMembersInjector;

    private Provider<MasterRankingPresenter> masterRankingPresenterProvider;

    private MembersInjector<MasterRankingActivity> masterRankingActivityMembersInjector;

    private Provider<RecommendDetailsPresenter> recommendDetailsPresenterProvider;

    private MembersInjector<RecommendDetailsActivity> recommendDetailsActivityMembersInjector;

    private Provider<RecommendAddPresenter> recommendAddPresenterProvider;

    private MembersInjector<RecommendAddActivity> recommendAddActivityMembersInjector;

    private Provider<SettingPresenter> settingPresenterProvider;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private Provider<IngotDetailsPresenter> ingotDetailsPresenterProvider;

    private MembersInjector<IngotDetailsActivity> ingotDetailsActivityMembersInjector;

    private Provider<MyFollowPresenter> myFollowPresenterProvider;

    private MembersInjector<MyFollowActivity> myFollowActivityMembersInjector;

    private Provider<MyMessagePresenter> myMessagePresenterProvider;

    private MembersInjector<MyMessageActivity> myMessageActivityMembersInjector;

    private Provider<WithdrawalRecordPresenter> withdrawalRecordPresenterProvider;

    private MembersInjector<WithdrawalRecordActivity> withdrawalRecordActivityMembersInjector;

    private Provider<IntroducePresenter> introducePresenterProvider;

    private MembersInjector<UserIntroduceActivity> userIntroduceActivityMembersInjector;

    private Provider<AboutPresenter> aboutPresenterProvider;

    private MembersInjector<AboutActivity> aboutActivityMembersInjector;

    private Provider<ExpansionImagePresenter> expansionImagePresenterProvider;

    private MembersInjector<ExpansionImageActivity> expansionImageActivityMembersInjector;

    private Provider<QuizDetailPresenter> quizDetailPresenterProvider;

    private MembersInjector<QuizDetailActivity> quizDetailActivityMembersInjector;

    private Provider<PhotoListPresenter> photoListPresenterProvider;

    private MembersInjector<PhotoListActivity> photoListActivityMembersInjector;

    private Provider<ImageGridPresenter> imageGridPresenterProvider;

    private MembersInjector<ImageGridActivity> imageGridActivityMembersInjector;

    private Provider<PhotoDetailPresenter> photoDetailPresenterProvider;

    private MembersInjector<PhotoDetailActivity> photoDetailActivityMembersInjector;

    private Provider<WithdrawPresenter> withdrawPresenterProvider;

    private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

    /**
     * Wrapped in DoubleCheck. Every AddMixedPostActivity injected through this component is served
     * by one cached AddPostKeys.
     */
    private Provider<AddPostKeys> addMixedPostPresenterProvider;

    private MembersInjector<AddMixedPostActivity> addMixedPostActivityMembersInjector;

    private Provider<AddPostPresenter> addPostPresenterProvider;

    private MembersInjector<AddPostsActivity> addPostsActivityMembersInjector;

    private Provider<ContactPresenter> contactPresenterProvider;

    private MembersInjector<ContactActivity> contactActivityMembersInjector;

    private Provider<SearchFollowerPresenter> searchFollowerPresenterProvider;

    private MembersInjector<SearchFollowerActivity> searchFollowerActivityMembersInjector;

    private Provider<TopicsPresenter> topicsPresenterProvider;

    private MembersInjector<TopicsActivity> topicsActivityMembersInjector;

    private Provider<ChatTabPresenter> chatTabPresenterProvider;

    private MembersInjector<ChatTabActivity> chatTabActivityMembersInjector;

    private Provider<TopicPostsPresenter> topicPostsPresenterProvider;

    private MembersInjector<TopicPostsActivity> topicPostsActivityMembersInjector;

    private Provider<RecommendRulePresenter> recommendRulePresenterProvider;

    private MembersInjector<RecommendRuleActivity> recommendRuleActivityMembersInjector;

    private Provider<GodManRecommendPresenter> godManRecommendPresenterProvider;

    private MembersInjector<GodManRecommendActivity> godManRecommendActivityMembersInjector;

    private Provider<MyBuyRecommendPresenter> myBuyRecommendPresenterProvider;

    private MembersInjector<MyBuyRecommendActivity> myBuyRecommendActivityMembersInjector;

    /**
     * Typed CouponsPresenter2 and cached per component. CouponsActivityMembersInjector is built
     * from it.
     */
    private Provider<CouponsPresenter2> couponsPresenterProvider;

    private MembersInjector<CouponsActivity> couponsActivityMembersInjector;

    private Provider<WonderfulQuizPresenter> wonderfulQuizPresenterProvider;

    private MembersInjector<WonderfulQuizActivity> wonderfulQuizActivityMembersInjector;

    private Provider<AccountPersonalPagePresenter> accountPersonalPagePresenterProvider;

    private MembersInjector<AccountPersonalPageActivity> accountPersonalPageActivityMembersInjector;

    private Provider<PostHistoryPresenter> postHistoryPresenterProvider;

    private MembersInjector<PostHistoryActivity> postHistoryActivityMembersInjector;

    private Provider<MallPresenter> mallPresenterProvider;

    private MembersInjector<MallActivity> mallActivityMembersInjector;

    private Provider<CopperDetailPresenter> copperDetailPresenterProvider;

    private MembersInjector<CopperDetailActivity> copperDetailActivityMembersInjector;

    private Provider<AddressPresenter> addressPresenterProvider;

    private MembersInjector<AddressActivity> addressActivityMembersInjector;

    private Provider<PostHistoryDetailPresenter> postHistoryDetailPresenterProvider;

    private MembersInjector<PostHistoryDetailActivity> postHistoryDetailActivityMembersInjector;

    private Provider<WithDrawRulePresenter> withDrawRulePresenterProvider;

    private MembersInjector<WithDrawRuleActivity> withDrawRuleActivityMembersInjector;

    private Provider<MasterAttestationOnePresenter> masterAttestationOnePresenterProvider;

    private MembersInjector<MasterAttestationOneActivity> masterAttestationOneActivityMembersInjector;

    private Provider<MasterAttestationTwoPresenter> masterAttestationTwoPresenterProvider;

    private MembersInjector<MasterAttestationTwoActivity> masterAttestationTwoActivityMembersInjector;

    private Provider<MasterAttestationThreePresenter> masterAttestationThreePresenterProvider;

    private MembersInjector<MasterAttestationThreeActivity> masterAttestationThreeActivityMembersInjector;

    /**
     * Holds BankCardPresenter, not a MasterAttestationFour presenter. It is the provider behind
     * masterAttestationFourActivityMembersInjector.
     */
    private Provider<BankCardPresenter> bankCardPresenterProvider;

    private MembersInjector<MasterAttestationFourActivity> masterAttestationFourActivityMembersInjector;

    private Provider<ImageListPresenter> imageListPresenterProvider;

    private MembersInjector<ImageListActivity> imageListActivityMembersInjector;

    private Provider<ImageDetailPresenter> imageDetailPresenterProvider;

    private MembersInjector<ImageDetailActivity> imageDetailActivityMembersInjector;

    private Provider<BbsInformationPresenter> bbsInformationPresenterProvider;

    private MembersInjector<BbsInformationActivity> bbsInformationActivityMembersInjector;

    private Provider<BbsCollectPresenter> bbsCollectPresenterProvider;

    private MembersInjector<BbsCollectActivity> bbsCollectActivityMembersInjector;

    private Provider<PublishArticlePresenter> publishArticlePresenterProvider;

    private MembersInjector<PublishedArticleActivity> publishedArticleActivityMembersInjector;

    /**
     * Despite the name, this holds BbsDetailNewPresenter. Its counterpart for BbsDetailPresenter
     * is bbsDetailPresenterProvider2.
     */
    private Provider<BbsDetailNewPresenter> bbsDetailPresenterProvider;

    private MembersInjector<BbsDetailNewActivity> bbsDetailNewActivityMembersInjector;

    private Provider<ImageViewDetailPresenter> imageViewDetailPresenterProvider;

    private MembersInjector<ImageViewDetailActivity> imageViewDetailActivityMembersInjector;

    private Provider<NewQuizPresenter> newQuizPresenterProvider;

    private MembersInjector<NewQuizActivity> newQuizActivityMembersInjector;

    private Provider<FirstIntroducePresenter> firstIntroducePresenterProvider;

    private MembersInjector<FirstIntroduceActivity> firstIntroduceActivityMembersInjector;

    private Provider<ColumnModuleListPresenter> columnModuleListPresenterProvider;

    private MembersInjector<ColumnModuleListActivity> columnModuleListActivityMembersInjector;

    private Provider<SplashPresenter> splashPresenterProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<UserLevelPresenter> userLevelPresenterProvider;

    private MembersInjector<UserLevelActivity> userLevelActivityMembersInjector;

    private Provider<ColumnArticlePresenter> columnArticlePresenterProvider;

    private MembersInjector<ColumnArticleActivity> columnArticleActivityMembersInjector;

    private Provider<ColumnArticleCommentPresenter> columnArticleCommentPresenterProvider;

    private MembersInjector<ColumnArticleCommentActivity> columnArticleCommentActivityMembersInjector;

    /**
     * Holds BbsDetailPresenter, the type without "New". It feeds only
     * bbsDetailActivityMembersInjector.
     */
    private Provider<BbsDetailPresenter> bbsDetailPresenterProvider2;

    private MembersInjector<BbsDetailActivity> bbsDetailActivityMembersInjector;

    private Provider<SelectOrderRecommendPresenter> selectOrderRecommendPresenterProvider;

    private MembersInjector<SelectOrderRecommendActivity> selectOrderRecommendActivityMembersInjector;

    private Provider<OrderMethodPresenter> orderMethodPresenterProvider;

    private MembersInjector<OrderMethodActivity> orderMethodActivityMembersInjector;

    private Provider<FunctionIntroducePresenter> functionIntroducePresenterProvider;

    private MembersInjector<FunctionIntrodeuceActivity> functionIntrodeuceActivityMembersInjector;

    /**
     * Typed IncomeDetailPresenter2. It feeds UserIncomeDetailActivity, whose injector field name
     * does not mention income presenters.
     */
    private Provider<IncomeDetailPresenter2> incomeDetailPresenterProvider;

    private MembersInjector<UserIncomeDetailActivity> userIncomeDetailActivityMembersInjector;

    private Provider<RewardPresenter> rewardPresenterProvider;

    private MembersInjector<RewardActivity> rewardActivityMembersInjector;

    /**
     * Holds RewardSucceedPresenter. It is uncached and takes no service providers.
     */
    private Provider<RewardSucceedPresenter> succeedPresenterProvider;

    private MembersInjector<RewardSucceedActivity> rewardSucceedActivityMembersInjector;

    private Provider<AdvertisingPresenter> advertisingPresenterProvider;

    private MembersInjector<AdvertisingActivity> advertisingActivityMembersInjector;

    private Provider<ScheduleBasketballDetailsPresenter> scheduleBasketballDetailsPresenterProvider;

    private MembersInjector<ScheduleBasketballDetailsActivity> scheduleBasketballDetailsActivityMembersInjector;

    private Provider<AccountInfoPresenter> accountInfoPresenterProvider;

    private MembersInjector<UserInformationActivity> userInformationActivityMembersInjector;

    private Provider<DynamicPresenter> dynamicPresenterProvider;

    private MembersInjector<DynamicActivity> dynamicActivityMembersInjector;

    private Provider<ScheduleGroupPresenter> scheduleGroupPresenterProvider;

    private MembersInjector<ScheduleGroupActivity> scheduleGroupActivityMembersInjector;

    private Provider<MasterConsecutivePresenter> masterConsecutivePresenterProvider;

    private MembersInjector<MasterConsecutiveActivity> masterConsecutiveActivityMembersInjector;

    private Provider<QuizToRecommendAddPresenter> quizToRecommendAddPresenterProvider;

    private MembersInjector<QuizToRecommendAddActivity> quizToRecommendAddActivityMembersInjector;

    private Provider<RecommendSharePresenter> recommendSharePresenterProvider;

    private MembersInjector<RecommendShareActivity> recommendShareActivityMembersInjector;

    private Provider<BoleRankingPresenter> boleRankingPresenterProvider;

    private MembersInjector<BoleRankingActivity> boleRankingActivityMembersInjector;

    private Provider<RecommendCommentPresenter> recommendCommentPresenterProvider;

    private MembersInjector<RecommendDetailsCommentActivity> recommendDetailsCommentActivityMembersInjector;

    private Provider<VipPresenter> vipPresenterProvider;

    private MembersInjector<VipActivity> vipActivityMembersInjector;

    private Provider<LectureRoomDetailsPresenter> lectureRoomDetailsPresenterProvider;

    private MembersInjector<LectureRoomDetailsActivity> lectureRoomDetailsActivityMembersInjector;

    private Provider<CreateLecturePresenter> createLecturePresenterProvider;

    private MembersInjector<CreateLectureActivity> createLectureActivityMembersInjector;

    private Provider<BbsRecommendSelectActivityPresenter> bbsRecommendSelectActivityPresenterProvider;

    private MembersInjector<BbsRecommendSelectActivity> bbsRecommendSelectActivityMembersInjector;

    private Provider<CreateHandoutsPresenter> createHandoutsPresenterProvider;

    private MembersInjector<CreateHandoutsActivity> createHandoutsActivityMembersInjector;

    private Provider<LectureBuyPresenter> lectureBuyPresenterProvider;

    private MembersInjector<LectureBuyActivity> lectureBuyActivityMembersInjector;

    private Provider<LectureLobbyPresenter> lectureLobbyPresenterProvider;

    private MembersInjector<LectureLobbyMainTabActivity> lectureLobbyMainTabActivityMembersInjector;

    private Provider<PrizeActivityPresenter> prizeActivityPresenterProvider;

    private MembersInjector<PrizeActivity> prizeActivityMembersInjector;

    private Provider<MasterLecturePresenter> masterLecturePresenterProvider;

    private MembersInjector<MasterLectureActivity> masterLectureActivityMembersInjector;

    private Provider<FinancialCompetitionPresenter> financialCompetitionPresenterProvider;

    private MembersInjector<FinancialCompetitionActivity> financialCompetitionActivityMembersInjector;

    /**
     * Uncached provider of SchedulePresenter and the first presenter provider assigned in
     * initialize. It feeds scheduleDetailsActivityMembersInjector.
     */
    private Provider<SchedulePresenter> schedulePresenterProvider;

    private MembersInjector<ScheduleDetailsActivity> scheduleDetailsActivityMembersInjector;

    /**
     * Private, so the only way to construct one is Builder.build(), which has already rejected a
     * missing ActivityModule or AppComponent. The AppComponent reference is copied into each
     * anonymous service factory when that factory is created. Calling setModule on the same
     * Builder afterwards therefore has no effect on this component.
     */
    private DaggerAppComponent(Builder builder) {
        // Checked only when assertions are enabled. build() is the sole caller in this class and
        // always passes itself.
        assert builder != null;
        // initialize must run first. initialize2 reads apiServiceProvider, appPresenterProvider,
        // betApiProvider and other fields that only initialize assigns. Its first line also uses
        // postHistoryDetailPresenterProvider, which is set on the last line of initialize.
        // Reversed, those create calls would be handed null providers.
        initialize(builder);
        initialize2(builder);
    }

    /**
     * Entry point for construction. Call setAppModule and setModule in either order, then build().
     * Each build() produces a separate component with its own DoubleCheck caches.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns service providers and presenter wiring in dependency order. A create call takes the
     * current value of each provider field, so every service provider is assigned at or before the
     * first presenter factory that uses it.
     */
    private void initialize(final Builder builder) {

        // The module factory is created only once and wrapped so that the Activity it yields is
        // computed lazily on the first get().
        this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.appModule));
        // Each get() asks the AppComponent again instead of caching the result. A null from
        // getPaymentService() therefore surfaces at the moment a presenter is being created, not
        // during construction of this component.
        this.scheduleApiProvider = new Factory<ScheduleApi>() {
            // Copied from builder.module when this anonymous factory is constructed inside
            // initialize, and fixed from then on.
            private final AppComponent appComponent = builder.module;

            @Override
            public ScheduleApi get() {
                // Preconditions.checkNotNull throws NullPointerException with the given message
                // when the component method returns null. Every anonymous service factory in this
                // class uses the same guard and message.
                return Preconditions.checkNotNull(
                        appComponent.getPaymentService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Supplies AppState from getHongmiComponent(). It must be assigned here, before
        // ScheduleDetailsPresenterFactory.create below reads the field.
        this.appPresenterProvider = new Factory<AppState>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public AppState get() {
                return Preconditions.checkNotNull(
                        appComponent.getHongmiComponent(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // This is the first presenter wired, so scheduleApiProvider and appPresenterProvider must
        // already be set above. MembersInjectors.noOp() means the presenter's own fields get no
        // injection, only its constructor arguments. An @Inject field added to a presenter stays
        // unset while noOp is passed. This provider is used straight from its _Factory without
        // DoubleCheck.provider. MyMessagePresenter, WithdrawalRecordPresenter, IntroducePresenter,
        // FeedbackPresenter and several others below are built the same way.
        this.schedulePresenterProvider = ScheduleDetailsPresenterFactory.create(MembersInjectors.<SchedulePresenter>noOp(), this.scheduleApiProvider, this.appPresenterProvider);
        // inject(ScheduleDetailsActivity) delegates to this object. It is bound to the provider
        // rather than to one presenter instance.
        this.scheduleDetailsActivityMembersInjector = ScheduleDetailsActivityMembersInjector.create(schedulePresenterProvider);
        // ApiService2 is not needed by the schedule presenter above, so its assignment can wait
        // until just before MainPresenter, its first consumer.
        this.apiServiceProvider = new Factory<ApiService2>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public ApiService2 get() {
                return Preconditions.checkNotNull(
                        appComponent.getUserService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // NewsApi, CategoryApi and Gson are assigned together here because MainPresenter_Factory,
        // two lines down, needs all three plus ApiService2 and AppState.
        this.newsApiProvider = new Factory<NewsApi>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public NewsApi get() {
                return Preconditions.checkNotNull(
                        appComponent.getQuizService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The CategoryApi provider reads getOrderService(), so a change to that AppComponent
        // method changes what MainPresenter receives.
        this.categoryApiProvider = new Factory<CategoryApi>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public CategoryApi get() {
                return Preconditions.checkNotNull(
                        appComponent.getOrderService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The Gson provider is shared by reference among several presenter factories, but each
        // get() still calls getGson() again.
        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(
                        appComponent.getGson(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The argument order matches MainPresenter_Factory.create's parameters: ApiService2,
        // AppState, NewsApi, CategoryApi, Gson. DoubleCheck creates one MainPresenter on first
        // request and reuses it for the life of this component.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), this.apiServiceProvider, this.appPresenterProvider, this.newsApiProvider, this.categoryApiProvider, this.gsonProvider));
        // The injector is bound to the cached provider. For example, two MainActivity instances
        // injected through one component are served by the same DoubleCheck.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
        // LoginPresenterFactory produces LoginPresenter2. That is why the provider and the no-op
        // injector are typed LoginPresenter2.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(MembersInjectors.<LoginPresenter2>noOp(), this.apiServiceProvider, this.appPresenterProvider));
        this.loginActivityMembersInjector = LoginActivityMembersInjector.create(loginPresenterProvider);
        // Takes AppState before ApiService2, the reverse of LoginPresenterFactory's order.
        // Argument order follows each factory's own parameter list, not a common convention.
        this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create(MembersInjectors.<RegisterPresenter>noOp(), this.appPresenterProvider, this.apiServiceProvider));
        this.registerActivityMembersInjector = RegisterActivityMembersInjector.create(registerPresenterProvider);
        // ApiEndpoints is backed by getRecommendService(). It is assigned here because
        // AppBrowerPresenter, the next presenter built, is its first reader.
        this.apiEndpointsProvider = new Factory<ApiEndpoints>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public ApiEndpoints get() {
                return Preconditions.checkNotNull(
                        appComponent.getRecommendService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // CryptoUtil is backed by getPreferences(). It is also set just before AppBrowerPresenter
        // needs it.
        this.cryptoUtilProvider = new Factory<CryptoUtil>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public CryptoUtil get() {
                return Preconditions.checkNotNull(
                        appComponent.getPreferences(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // AppBrowerPresenter takes five providers, in the order Gson, AppState, ApiEndpoints,
        // ApiService2, CryptoUtil. It is cached once per component.
        this.appBrowerPresenterProvider = DoubleCheck.provider(AppBrowerPresenter_Factory.create(MembersInjectors.<AppBrowerPresenter>noOp(), this.gsonProvider, this.appPresenterProvider, this.apiEndpointsProvider, this.apiServiceProvider, this.cryptoUtilProvider));
        this.appBrowerActivityMembersInjector = AppBrowerActivity_MembersInjector.create(appBrowerPresenterProvider);
        // This factory receives only the no-op injector, so UserProtocolPresenter gets no service
        // providers from this component.
        this.userProtocolPresenterProvider = DoubleCheck.provider(UserProtocolPresenterFactory.create(MembersInjectors.<UserProtocolPresenter>noOp()));
        this.userProtocolActivityMembersInjector = UserProtocolActivityMembersInjector.create(userProtocolPresenterProvider);
        this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordPresenterFactory.create(MembersInjectors.<ForgetPasswordPresenter>noOp(), this.apiServiceProvider, this.appPresenterProvider));
        this.forgetPasswordActivityMembersInjector = ForgetPasswordActivityMembersInjector.create(forgetPasswordPresenterProvider);
        // TabPresenter has no service inputs and is the presenter behind EdtiInformationActivity.
        // Trace this pair by type, since the names do not line up.
        this.tabPresenterProvider = DoubleCheck.provider(TabPresenterFactory.create(MembersInjectors.<TabPresenter>noOp()));
        this.edtiInformationActivityMembersInjector = EdtiInformationActivityMembersInjector.create(tabPresenterProvider);
        // SearchUsersPresenter needs only AppState. Its injector class is
        // SearchUsersMembersInjector, without "Activity" in the name.
        this.searchUsersPresenterProvider = DoubleCheck.provider(SearchUsersPresenterFactory.create(MembersInjectors.<SearchUsersPresenter>noOp(), this.appPresenterProvider));
        this.searchUsersActivityMembersInjector = SearchUsersMembersInjector.create(searchUsersPresenterProvider);
        // MasterRankingPresenter has no service inputs. DoubleCheck still caches one instance per
        // component.
        this.masterRankingPresenterProvider = DoubleCheck.provider(MasterRankingPresenter_Factory.create(MembersInjectors.<MasterRankingPresenter>noOp()));
        this.masterRankingActivityMembersInjector = MasterRankingActivity_MembersInjector.create(masterRankingPresenterProvider);
        // BetApi is backed by getAccountService(). It is assigned immediately before
        // RecommendDetailsPresenter, its first reader.
        this.betApiProvider = new Factory<BetApi>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public BetApi get() {
                return Preconditions.checkNotNull(
                        appComponent.getAccountService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // RecommendDetailsPresenter takes BetApi first, then AppState. It is cached once per
        // component.
        this.recommendDetailsPresenterProvider = DoubleCheck.provider(RecommendDetailsPresenter_Factory.create(MembersInjectors.<RecommendDetailsPresenter>noOp(), this.betApiProvider, this.appPresenterProvider));
        this.recommendDetailsActivityMembersInjector = RecommendDetailsActivity_MembersInjector.create(recommendDetailsPresenterProvider);
        this.recommendAddPresenterProvider = DoubleCheck.provider(RecommendAddPresenter_Factory.create(MembersInjectors.<RecommendAddPresenter>noOp(), this.appPresenterProvider, this.apiServiceProvider));
        this.recommendAddActivityMembersInjector = RecommendAddActivity_MembersInjector.create(recommendAddPresenterProvider);
        // CacheManager is backed by getUtilsHelper(). It is set immediately before
        // SettingPresenter, its only reader.
        this.cacheManagerProvider = new Factory<CacheManager>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public CacheManager get() {
                return Preconditions.checkNotNull(
                        appComponent.getUtilsHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // SettingPresenter takes ApiService2, AppState and CacheManager, in that order, and is
        // cached.
        this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(MembersInjectors.<SettingPresenter>noOp(), this.apiServiceProvider, this.appPresenterProvider, this.cacheManagerProvider));
        this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresenterProvider);
        // IngotDetailsPresenter takes ApiService2 and BetApi but not AppState. It is cached once
        // per component.
        this.ingotDetailsPresenterProvider = DoubleCheck.provider(IngotDetailsPresenterFactory.create(MembersInjectors.<IngotDetailsPresenter>noOp(), this.apiServiceProvider, this.betApiProvider));
        this.ingotDetailsActivityMembersInjector = IngotDetailsActivity_MembersInjector.create(ingotDetailsPresenterProvider);
        // MyFollowPresenterProvider acts as the factory here and is wrapped in DoubleCheck like
        // the _Factory classes. The result is one MyFollowPresenter per component.
        this.myFollowPresenterProvider = DoubleCheck.provider(MyFollowPresenterProvider.create(MembersInjectors.<MyFollowPresenter>noOp(), this.appPresenterProvider));
        this.myFollowActivityMembersInjector = MyFollowActivityInjector.create(myFollowPresenterProvider);
        // Uncached. MyMessagePresenter gets ApiService2 and AppState, and each get() reaches
        // MyMessagePresenter_Factory directly.
        this.myMessagePresenterProvider = MyMessagePresenter_Factory.create(MembersInjectors.<MyMessagePresenter>noOp(), this.apiServiceProvider, this.appPresenterProvider);
        this.myMessageActivityMembersInjector = MyMessageActivity_MembersInjector.create(myMessagePresenterProvider);
        // WithdrawalPresenterFactory produces WithdrawalRecordPresenter from ApiService2 alone. No
        // DoubleCheck wraps it.
        this.withdrawalRecordPresenterProvider = WithdrawalPresenterFactory.create(MembersInjectors.<WithdrawalRecordPresenter>noOp(), this.apiServiceProvider);
        this.withdrawalRecordActivityMembersInjector = WithdrawalRecordActivityMembersInjector.create(withdrawalRecordPresenterProvider);
        // IntroducePresenter backs UserIntroduceActivity. It is uncached and receives only
        // ApiService2.
        this.introducePresenterProvider = IntroducePresenterFactory.create(MembersInjectors.<IntroducePresenter>noOp(), this.apiServiceProvider);
        this.userIntroduceActivityMembersInjector = UserIntroduceActivityMembersInjector.create(introducePresenterProvider);
        // AboutPresenter needs only AppState and is cached once per component.
        this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp(), this.appPresenterProvider));
        this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);
        // ExpansionImagePresenter has no service inputs and is cached.
        this.expansionImagePresenterProvider = DoubleCheck.provider(ExpansionImagePresenterFactory.create(MembersInjectors.<ExpansionImagePresenter>noOp()));
        this.expansionImageActivityMembersInjector = ExpansionImageActivityInjector.create(expansionImagePresenterProvider);
        // QuizDetailPresenter receives AppState, BetApi and ApiService2 in that order, and is
        // cached.
        this.quizDetailPresenterProvider = DoubleCheck.provider(QuizDetailPresenter_Factory.create(MembersInjectors.<QuizDetailPresenter>noOp(), this.appPresenterProvider, this.betApiProvider, this.apiServiceProvider));
        this.quizDetailActivityMembersInjector = QuizDetailActivityInjector.create(quizDetailPresenterProvider);
        // The three photo-selection presenters for PhotoList, ImageGrid and PhotoDetail take no
        // service providers. Each is cached separately.
        this.photoListPresenterProvider = DoubleCheck.provider(PhotoListPresenterFactory.create(MembersInjectors.<PhotoListPresenter>noOp()));
        this.photoListActivityMembersInjector = PhotoListActivityMembersInjector.create(photoListPresenterProvider);
        this.imageGridPresenterProvider = DoubleCheck.provider(ImageGridPresenterFactory.create(MembersInjectors.<ImageGridPresenter>noOp()));
        this.imageGridActivityMembersInjector = ImageGridActivityMembersInjector.create(imageGridPresenterProvider);
        this.photoDetailPresenterProvider = DoubleCheck.provider(PhotoDetailPresenterFactory.create(MembersInjectors.<PhotoDetailPresenter>noOp()));
        this.photoDetailActivityMembersInjector = PhotoDetailActivityMembersInjector.create(photoDetailPresenterProvider);
        // WithdrawPresenter is cached, while WithdrawalRecordPresenter above is not. The two are
        // distinct types feeding different activities.
        this.withdrawPresenterProvider = DoubleCheck.provider(WithdrawPresenterFactory.create(MembersInjectors.<WithdrawPresenter>noOp(), this.apiServiceProvider));
        this.withdrawActivityMembersInjector = WithdrawActivityMembersInjector.create(withdrawPresenterProvider);
        // FeedbackPresenter is uncached and takes only ApiService2.
        this.feedbackPresenterProvider = FeedbackPresenter_Factory.create(MembersInjectors.<FeedbackPresenter>noOp(), this.apiServiceProvider);
        this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
        // AddPostPresenterProvider produces AddPostKeys. So the no-op injector and the
        // provider are typed AddPostKeys, and AddMixedPostActivity receives that type.
        this.addMixedPostPresenterProvider = DoubleCheck.provider(AddPostPresenterProvider.create(MembersInjectors.<AddPostKeys>noOp(), this.appPresenterProvider, this.scheduleApiProvider));
        this.addMixedPostActivityMembersInjector = AddMixedPostActivityInjector.create(addMixedPostPresenterProvider);
        // AddPostPresenter feeds AddPostsActivity with AppState and ApiService2. The mixed-post
        // provider above takes ScheduleApi instead of ApiService2.
        this.addPostPresenterProvider = DoubleCheck.provider(AddPostPresenterFactory.create(MembersInjectors.<AddPostPresenter>noOp(), this.appPresenterProvider, this.apiServiceProvider));
        this.addPostsActivityMembersInjector = AddPostsActivityMembersInjector.create(addPostPresenterProvider);
        // ContactPresenter is uncached and receives AppState and ApiService2.
        this.contactPresenterProvider = ContactPresenter_Factory.create(MembersInjectors.<ContactPresenter>noOp(), this.appPresenterProvider, this.apiServiceProvider);
        this.contactActivityMembersInjector = ContactActivity_MembersInjector.create(contactPresenterProvider);
        // SearchFollowerPresenter has no service inputs and is cached.
        this.searchFollowerPresenterProvider = DoubleCheck.provider(SearchFollowerPresenter_Factory.create(MembersInjectors.<SearchFollowerPresenter>noOp()));
        this.searchFollowerActivityMembersInjector = SearchFollowerActivity_MembersInjector.create(searchFollowerPresenterProvider);
        // TopicsPresenter receives only BetApi and is cached.
        this.topicsPresenterProvider = DoubleCheck.provider(TopicsPresenter_Factory.create(MembersInjectors.<TopicsPresenter>noOp(), this.betApiProvider));
        this.topicsActivityMembersInjector = TopicsActivity_MembersInjector.create(topicsPresenterProvider);
        // ChatTabPresenter has no service inputs and is cached.
        this.chatTabPresenterProvider = DoubleCheck.provider(ChatTabPresenterFactory.create(MembersInjectors.<ChatTabPresenter>noOp()));
        this.chatTabActivityMembersInjector = ChatTabActivityInjector.create(chatTabPresenterProvider);
        // TopicPostsPresenter is uncached and has no service inputs, so nothing here makes two
        // TopicPostsActivity instances share a presenter.
        this.topicPostsPresenterProvider = TopicPostsPresenterFactory.create(MembersInjectors.<TopicPostsPresenter>noOp());
        this.topicPostsActivityMembersInjector = TopicPostsActivityInjector.create(topicPostsPresenterProvider);
        // RecommendRulePresenter is uncached with no inputs. For example, two
        // RecommendRuleActivity injections each go through the bare factory.
        this.recommendRulePresenterProvider = RecommendRulePresenter_Factory.create(MembersInjectors.<RecommendRulePresenter>noOp());
        this.recommendRuleActivityMembersInjector = RecommendRuleActivity_MembersInjector.create(recommendRulePresenterProvider);
        // GodManRecommendPresenter takes ApiService2 and is cached.
        this.godManRecommendPresenterProvider = DoubleCheck.provider(GodManRecommendPresenterFactory.create(MembersInjectors.<GodManRecommendPresenter>noOp(), this.apiServiceProvider));
        this.godManRecommendActivityMembersInjector = GodManRecommendActivityMembersInjector.create(godManRecommendPresenterProvider);
        // MyBuyRecommendPresenterProvider is used without DoubleCheck despite its name. It
        // receives BetApi and then AppState.
        this.myBuyRecommendPresenterProvider = MyBuyRecommendPresenterProvider.create(MembersInjectors.<MyBuyRecommendPresenter>noOp(), this.betApiProvider, this.appPresenterProvider);
        this.myBuyRecommendActivityMembersInjector = MyBuyRecommendActivityInjector.create(myBuyRecommendPresenterProvider);
        // CouponsPresenterProvider produces CouponsPresenter2, and CouponsActivity receives that
        // type.
        this.couponsPresenterProvider = DoubleCheck.provider(CouponsPresenterProvider.create(MembersInjectors.<CouponsPresenter2>noOp(), this.appPresenterProvider));
        this.couponsActivityMembersInjector = CouponsActivityMembersInjector.create(couponsPresenterProvider);
        // WonderfulQuizPresenter has no service inputs and is cached.
        this.wonderfulQuizPresenterProvider = DoubleCheck.provider(WonderfulQuizPresenterFactory.create(MembersInjectors.<WonderfulQuizPresenter>noOp()));
        this.wonderfulQuizActivityMembersInjector = WonderfulQuizActivityMembersInjector.create(wonderfulQuizPresenterProvider);
        // AccountPersonalPagePresenter takes AppState, ApiService2 and ApiEndpoints, and is
        // cached.
        this.accountPersonalPagePresenterProvider = DoubleCheck.provider(AccountPersonalPagePresenterProvider.create(MembersInjectors.<AccountPersonalPagePresenter>noOp(), this.appPresenterProvider, this.apiServiceProvider, this.apiEndpointsProvider));
        this.accountPersonalPageActivityMembersInjector = AccountPersonalPageActivityInjector.create(accountPersonalPagePresenterProvider);
        // PostHistoryPresenter receives only BetApi and is cached.
        this.postHistoryPresenterProvider = DoubleCheck.provider(PostHistoryPresenterFactory.create(MembersInjectors.<PostHistoryPresenter>noOp(), this.betApiProvider));
        this.postHistoryActivityMembersInjector = PostHistoryActivityInjector.create(postHistoryPresenterProvider);
        // MallPresenter receives only AppState and is cached.
        this.mallPresenterProvider = DoubleCheck.provider(MallPresenterFactory.create(MembersInjectors.<MallPresenter>noOp(), this.appPresenterProvider));
        this.mallActivityMembersInjector = MallActivity_MembersInjector.create(mallPresenterProvider);
        // CopperDetailPresenter is uncached and takes ApiService2.
        this.copperDetailPresenterProvider = CopperDetailPresenter_Factory.create(MembersInjectors.<CopperDetailPresenter>noOp(), this.apiServiceProvider);
        this.copperDetailActivityMembersInjector = CopperDetailActivityMembersInjector.create(copperDetailPresenterProvider);
        // AddressPresenter is uncached and takes ApiService2 and then AppState.
        this.addressPresenterProvider = AddressPresenterFactory.create(MembersInjectors.<AddressPresenter>noOp(), this.apiServiceProvider, this.appPresenterProvider);
        this.addressActivityMembersInjector = AddressActivityMembersInjector.create(addressPresenterProvider);
        // PrizeHistoryPresenter takes ApiService2 and is cached. Its fields are declared near the
        // top of the class, but it is wired here.
        this.prizeHistoryPresenterProvider = DoubleCheck.provider(PrizeHistoryPresenterFactory.create(MembersInjectors.<PrizeHistoryPresenter>noOp(), this.apiServiceProvider));
        this.prizeHistoryActivityMembersInjector = PrizeHistoryActivityMembersInjector.create(prizeHistoryPresenterProvider);
        // Last assignment in initialize. Its injector is created on the first line of initialize2,
        // which is one reason the two methods cannot be swapped.
        this.postHistoryDetailPresenterProvider = DoubleCheck.provider(PostHistoryDetailPresenterFactory.create(MembersInjectors.<PostHistoryDetailPresenter>noOp(), this.betApiProvider));
    }

    /**
     * Continues the wiring where initialize stopped. It relies on every service provider assigned
     * there and adds only homeApiProvider.
     */
    private void initialize2(final Builder builder) {

        // Pairs with the cached PostHistoryDetailPresenter provider built from BetApi at the end
        // of initialize.
        this.postHistoryDetailActivityMembersInjector = PostHistoryDetailActivityInjector.create(postHistoryDetailPresenterProvider);
        // WithDrawRulePresenter has no service inputs and is cached.
        this.withDrawRulePresenterProvider = DoubleCheck.provider(WithDrawRulePresenterFactory.create(MembersInjectors.<WithDrawRulePresenter>noOp()));
        this.withDrawRuleActivityMembersInjector = WithDrawRuleActivityMembersInjector.create(withDrawRulePresenterProvider);
        // The presenters for attestation steps one to three take no service providers, and each is
        // cached on its own.
        this.masterAttestationOnePresenterProvider = DoubleCheck.provider(MasterAttestationOnePresenter_Factory.create(MembersInjectors.<MasterAttestationOnePresenter>noOp()));
        this.masterAttestationOneActivityMembersInjector = MasterAttestationOneActivity_MembersInjector.create(masterAttestationOnePresenterProvider);
        this.masterAttestationTwoPresenterProvider = DoubleCheck.provider(MasterAttestationTwoPresenter_Factory.create(MembersInjectors.<MasterAttestationTwoPresenter>noOp()));
        this.masterAttestationTwoActivityMembersInjector = MasterAttestationTwoActivity_MembersInjector.create(masterAttestationTwoPresenterProvider);
        this.masterAttestationThreePresenterProvider = DoubleCheck.provider(MasterAttestationThreePresenter_Factory.create(MembersInjectors.<MasterAttestationThreePresenter>noOp()));
        this.masterAttestationThreeActivityMembersInjector = MasterAttestationThreeActivity_MembersInjector.create(masterAttestationThreePresenterProvider);
        // BankCardPresenter, built from ApiService2 and Gson, is what
        // MasterAttestationFourActivity receives.
        this.bankCardPresenterProvider = DoubleCheck.provider(BankCardPresenter_Factory.create(MembersInjectors.<BankCardPresenter>noOp(), this.apiServiceProvider, this.gsonProvider));
        this.masterAttestationFourActivityMembersInjector = MasterAttestationFourActivity_MembersInjector.create(bankCardPresenterProvider);
        // ImageListPresenter and ImageDetailPresenter have no service inputs and are cached.
        this.imageListPresenterProvider = DoubleCheck.provider(ImageListPresenter_Factory.create(MembersInjectors.<ImageListPresenter>noOp()));
        this.imageListActivityMembersInjector = ImageListActivity_MembersInjector.create(imageListPresenterProvider);
        this.imageDetailPresenterProvider = DoubleCheck.provider(ImageDetailPresenter_Factory.create(MembersInjectors.<ImageDetailPresenter>noOp()));
        this.imageDetailActivityMembersInjector = ImageDetailActivity_MembersInjector.create(imageDetailPresenterProvider);
        // BbsInformationPresenter takes ApiEndpoints and then AppState, and is cached.
        this.bbsInformationPresenterProvider = DoubleCheck.provider(BbsInformationPresenterProvider.create(MembersInjectors.<BbsInformationPresenter>noOp(), this.apiEndpointsProvider, this.appPresenterProvider));
        this.bbsInformationActivityMembersInjector = BbsInformationActivity_MembersInjector.create(bbsInformationPresenterProvider);
        // BbsPresenterFactory produces BbsCollectPresenter. BbsPresenterProvider, used below, is a
        // separate class that produces BbsDetailNewPresenter.
        this.bbsCollectPresenterProvider = DoubleCheck.provider(BbsPresenterFactory.create(MembersInjectors.<BbsCollectPresenter>noOp(), this.apiEndpointsProvider, this.appPresenterProvider));
        this.bbsCollectActivityMembersInjector = BbsCollectActivityMembersInjector.create(bbsCollectPresenterProvider);
        // PublishArticlePresenter is uncached and takes ApiService2, ApiEndpoints and AppState.
        // Its injector class is PublishActivityInjector, and inject(PublishedArticleActivity) uses
        // that injector.
        this.publishArticlePresenterProvider = PublishArticlePresenterFactory.create(MembersInjectors.<PublishArticlePresenter>noOp(), this.apiServiceProvider, this.apiEndpointsProvider, this.appPresenterProvider);
        this.publishedArticleActivityMembersInjector = PublishActivityInjector.create(publishArticlePresenterProvider);
        // bbsDetailPresenterProvider holds BbsDetailNewPresenter and feeds BbsDetailNewActivity.
        // bbsDetailPresenterProvider2 further down holds BbsDetailPresenter and feeds
        // BbsDetailActivity. The digit in each field name does not match the digit in its type, so
        // trace them by type.
        this.bbsDetailPresenterProvider = DoubleCheck.provider(BbsPresenterProvider.create(MembersInjectors.<BbsDetailNewPresenter>noOp(), this.appPresenterProvider, this.apiEndpointsProvider, this.apiServiceProvider, this.betApiProvider));
        this.bbsDetailNewActivityMembersInjector = BbsDetailNewActivity_MembersInjector.create(bbsDetailPresenterProvider);
        // ImageViewDetailPresenter has no service inputs and is cached.
        this.imageViewDetailPresenterProvider = DoubleCheck.provider(ImageViewDetailPresenterFactory.create(MembersInjectors.<ImageViewDetailPresenter>noOp()));
        this.imageViewDetailActivityMembersInjector = ImageViewDetailMembersInjector.create(imageViewDetailPresenterProvider);
        // NewQuizPresenter is uncached and receives AppState, ApiService2 and BetApi.
        this.newQuizPresenterProvider = NewQuizPresenter_Factory.create(MembersInjectors.<NewQuizPresenter>noOp(), this.appPresenterProvider, this.apiServiceProvider, this.betApiProvider);
        this.newQuizActivityMembersInjector = NewQuizActivityInjector.create(newQuizPresenterProvider);
        // FirstIntroducePresenter is uncached and receives only AppState.
        this.firstIntroducePresenterProvider = FirstIntroducePresenterProvider.create(MembersInjectors.<FirstIntroducePresenter>noOp(), this.appPresenterProvider);
        this.firstIntroduceActivityMembersInjector = FirstIntroduceActivityInjector.create(firstIntroducePresenterProvider);
        // ColumnModuleListPresenter takes ApiEndpoints and AppState and is cached.
        this.columnModuleListPresenterProvider = DoubleCheck.provider(ColumnModuleListPresenterFactory.create(MembersInjectors.<ColumnModuleListPresenter>noOp(), this.apiEndpointsProvider, this.appPresenterProvider));
        this.columnModuleListActivityMembersInjector = ColumnModuleListActivityMembersInjector.create(columnModuleListPresenterProvider);
        // SplashPresenter takes NewsApi, ApiService2 and AppState and is cached. NewsApi's only
        // other reader is MainPresenter.
        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(MembersInjectors.<SplashPresenter>noOp(), this.newsApiProvider, this.apiServiceProvider, this.appPresenterProvider));
        this.splashActivityMembersInjector = SplashActivityInjector.create(splashPresenterProvider);
        // UserLevelPresenter takes ApiService2 and is cached.
        this.userLevelPresenterProvider = DoubleCheck.provider(UserLevelPresenterFactory.create(MembersInjectors.<UserLevelPresenter>noOp(), this.apiServiceProvider));
        this.userLevelActivityMembersInjector = UserLevelActivityMembersInjector.create(userLevelPresenterProvider);
        // ColumnArticlePresenter is uncached and takes five providers: ApiEndpoints, ApiService2,
        // AppState, Gson and CryptoUtil.
        this.columnArticlePresenterProvider = ColumnArticlePresenterFactory.create(MembersInjectors.<ColumnArticlePresenter>noOp(), this.apiEndpointsProvider, this.apiServiceProvider, this.appPresenterProvider, this.gsonProvider, this.cryptoUtilProvider);
        this.columnArticleActivityMembersInjector = ColumnArticleActivityMembersInjector.create(columnArticlePresenterProvider);
        // ColumnArticleCommentPresenter is uncached and takes ApiEndpoints, ApiService2 and
        // AppState.
        this.columnArticleCommentPresenterProvider = ColumnArticleCommentPresenterFactory.create(MembersInjectors.<ColumnArticleCommentPresenter>noOp(), this.apiEndpointsProvider, this.apiServiceProvider, this.appPresenterProvider);
        this.columnArticleCommentActivityMembersInjector = ColumnArticleCommentActivityMembersInjector.create(columnArticleCommentPresenterProvider);
        // This holds BbsDetailPresenter, without the 2, and goes to BbsDetailActivity. It takes
        // the same four providers in the same order as BbsDetailNewPresenter above.
        this.bbsDetailPresenterProvider2 = DoubleCheck.provider(BbsDetailPresenterFactory.create(MembersInjectors.<BbsDetailPresenter>noOp(), this.appPresenterProvider, this.apiEndpointsProvider, this.apiServiceProvider, this.betApiProvider));
        this.bbsDetailActivityMembersInjector = BbsDetailActivity_MembersInjector.create(bbsDetailPresenterProvider2);
        // SelectOrderRecommendPresenter has no service inputs and is cached.
        this.selectOrderRecommendPresenterProvider = DoubleCheck.provider(SelectOrderRecommendPresenterFactory.create(MembersInjectors.<SelectOrderRecommendPresenter>noOp()));
        this.selectOrderRecommendActivityMembersInjector = SelectOrderRecommendActivityMembersInjector.create(selectOrderRecommendPresenterProvider);
        // OrderMethodPresenter takes ApiService2 and Gson and is cached.
        this.orderMethodPresenterProvider = DoubleCheck.provider(OrderMethodPresenterFactory.create(MembersInjectors.<OrderMethodPresenter>noOp(), this.apiServiceProvider, this.gsonProvider));
        this.orderMethodActivityMembersInjector = OrderMethodActivityMembersInjector.create(orderMethodPresenterProvider);
        // The activity type is FunctionIntrodeuceActivity, while the presenter and injector
        // classes use FunctionIntroduce. Search for both spellings when tracing this pair.
        this.functionIntroducePresenterProvider = DoubleCheck.provider(FunctionIntroducePresenterProvider.create(MembersInjectors.<FunctionIntroducePresenter>noOp(), this.appPresenterProvider));
        this.functionIntrodeuceActivityMembersInjector = FunctionIntroduceActivityInjector.create(functionIntroducePresenterProvider);
        // IncomeDetailPresenterFactory produces IncomeDetailPresenter2. UserIncomeDetailActivity
        // is injected with that type.
        this.incomeDetailPresenterProvider = DoubleCheck.provider(IncomeDetailPresenterFactory.create(MembersInjectors.<IncomeDetailPresenter2>noOp(), this.appPresenterProvider));
        this.userIncomeDetailActivityMembersInjector = UserIncomeDetailActivity_MembersInjector.create(incomeDetailPresenterProvider);
        // RewardPresenter is uncached and takes only ApiService2.
        this.rewardPresenterProvider = RewardPresenterFactory.create(MembersInjectors.<RewardPresenter>noOp(), this.apiServiceProvider);
        this.rewardActivityMembersInjector = RewardActivityMembersInjector.create(rewardPresenterProvider);
        // RewardSucceedPresenter is uncached and has no service inputs.
        this.succeedPresenterProvider = RewardSucceedPresenterFactory.create(MembersInjectors.<RewardSucceedPresenter>noOp());
        this.rewardSucceedActivityMembersInjector = RewardSucceedActivityMembersInjector.create(succeedPresenterProvider);
        // AdvertisingPresenter takes AppState and is cached.
        this.advertisingPresenterProvider = DoubleCheck.provider(AdvertisingPresenter_Factory.create(MembersInjectors.<AdvertisingPresenter>noOp(), this.appPresenterProvider));
        this.advertisingActivityMembersInjector = AdvertisingActivity_MembersInjector.create(advertisingPresenterProvider);
        // ScheduleBasketballDetailsPresenter takes the same two providers as SchedulePresenter,
        // ScheduleApi and AppState. Unlike SchedulePresenter, it is cached.
        this.scheduleBasketballDetailsPresenterProvider = DoubleCheck.provider(ScheduleBasketballDetailsPresenter_Factory.create(MembersInjectors.<ScheduleBasketballDetailsPresenter>noOp(), this.scheduleApiProvider, this.appPresenterProvider));
        this.scheduleBasketballDetailsActivityMembersInjector = ScheduleBasketballDetailsActivity_MembersInjector.create(scheduleBasketballDetailsPresenterProvider);
        // AccountInfoPresenter, built from Gson, ApiService2 and AppState, is the presenter
        // UserInformationActivity receives. It is cached.
        this.accountInfoPresenterProvider = DoubleCheck.provider(AccountInfoPresenterFactory.create(MembersInjectors.<AccountInfoPresenter>noOp(), this.gsonProvider, this.apiServiceProvider, this.appPresenterProvider));
        this.userInformationActivityMembersInjector = UserInformationActivityMembersInjector.create(accountInfoPresenterProvider);
        // DynamicPresenter is uncached and takes AppState and ApiService2.
        this.dynamicPresenterProvider = DynamicPresenterFactory.create(MembersInjectors.<DynamicPresenter>noOp(), this.appPresenterProvider, this.apiServiceProvider);
        this.dynamicActivityMembersInjector = DynamicActivityMembersInjector.create(dynamicPresenterProvider);
        // ScheduleGroupPresenter takes only ScheduleApi and is cached.
        this.scheduleGroupPresenterProvider = DoubleCheck.provider(ScheduleGroupPresenter_Factory.create(MembersInjectors.<ScheduleGroupPresenter>noOp(), this.scheduleApiProvider));
        this.scheduleGroupActivityMembersInjector = ScheduleGroupActivity_MembersInjector.create(scheduleGroupPresenterProvider);
        // MasterConsecutivePresenter has no service inputs and is cached.
        this.masterConsecutivePresenterProvider = DoubleCheck.provider(MasterConsecutivePresenter_Factory.create(MembersInjectors.<MasterConsecutivePresenter>noOp()));
        this.masterConsecutiveActivityMembersInjector = MasterConsecutiveActivity_MembersInjector.create(masterConsecutivePresenterProvider);
        // QuizToRecommendAddPresenter is uncached and takes AppState and BetApi.
        this.quizToRecommendAddPresenterProvider = QuizToRecommendAddPresenter_Factory.create(MembersInjectors.<QuizToRecommendAddPresenter>noOp(), this.appPresenterProvider, this.betApiProvider);
        this.quizToRecommendAddActivityMembersInjector = QuizToRecommendAddActivityMembersInjector.create(quizToRecommendAddPresenterProvider);
        // RecommendSharePresenter takes BetApi, ApiEndpoints and ApiService2 and is cached.
        this.recommendSharePresenterProvider = DoubleCheck.provider(RecommendSharePresenter_Factory.create(MembersInjectors.<RecommendSharePresenter>noOp(), this.betApiProvider, this.apiEndpointsProvider, this.apiServiceProvider));
        this.recommendShareActivityMembersInjector = RecommendShareActivity_MembersInjector.create(recommendSharePresenterProvider);
        // BoleRankingPresenter has no service inputs and is cached.
        this.boleRankingPresenterProvider = DoubleCheck.provider(BoleRankingPresenter_Factory.create(MembersInjectors.<BoleRankingPresenter>noOp()));
        this.boleRankingActivityMembersInjector = BoleRankingActivity_MembersInjector.create(boleRankingPresenterProvider);
        // RecommendCommentPresenter is uncached and takes ApiEndpoints, ApiService2 and AppState.
        // It feeds RecommendDetailsCommentActivity.
        this.recommendCommentPresenterProvider = RecommendCommentPresenter_Factory.create(MembersInjectors.<RecommendCommentPresenter>noOp(), this.apiEndpointsProvider, this.apiServiceProvider, this.appPresenterProvider);
        this.recommendDetailsCommentActivityMembersInjector = RecommendDetailsCommentActivity_MembersInjector.create(recommendCommentPresenterProvider);
        // VipPresenter is uncached and takes only AppState.
        this.vipPresenterProvider = VipPresenterFactory.create(MembersInjectors.<VipPresenter>noOp(), this.appPresenterProvider);
        this.vipActivityMembersInjector = VipActivityMembersInjector.create(vipPresenterProvider);
        // LectureRoomDetailsPresenter is uncached and takes only ScheduleApi.
        this.lectureRoomDetailsPresenterProvider = LectureRoomDetailsPresenter_Factory.create(MembersInjectors.<LectureRoomDetailsPresenter>noOp(), this.scheduleApiProvider);
        this.lectureRoomDetailsActivityMembersInjector = LectureRoomDetailsActivity_MembersInjector.create(lectureRoomDetailsPresenterProvider);
        // CreateLecturePresenter is uncached and takes ScheduleApi, ApiService2, ApiEndpoints and
        // AppState.
        this.createLecturePresenterProvider = CreateLecturePresenterFactory.create(MembersInjectors.<CreateLecturePresenter>noOp(), this.scheduleApiProvider, this.apiServiceProvider, this.apiEndpointsProvider, this.appPresenterProvider);
        this.createLectureActivityMembersInjector = CreateLectureActivityMembersInjector.create(createLecturePresenterProvider);
        // BbsRecommendSelectActivityPresenter has no service inputs and is cached.
        this.bbsRecommendSelectActivityPresenterProvider = DoubleCheck.provider(BbsRecommendSelectActivityPresenter_Factory.create(MembersInjectors.<BbsRecommendSelectActivityPresenter>noOp()));
        this.bbsRecommendSelectActivityMembersInjector = BbsRecommendSelectActivity_MembersInjector.create(bbsRecommendSelectActivityPresenterProvider);
        // CreateHandoutsPresenter is uncached and takes ApiService2, ApiEndpoints and AppState.
        this.createHandoutsPresenterProvider = CreateHandoutsPresenterFactory.create(MembersInjectors.<CreateHandoutsPresenter>noOp(), this.apiServiceProvider, this.apiEndpointsProvider, this.appPresenterProvider);
        this.createHandoutsActivityMembersInjector = CreateHandoutsActivityInjector.create(createHandoutsPresenterProvider);
        // LectureBuyPresenterProvider acts as the factory here. With DoubleCheck around it, one
        // LectureBuyPresenter serves the component.
        this.lectureBuyPresenterProvider = DoubleCheck.provider(LectureBuyPresenterProvider.create(MembersInjectors.<LectureBuyPresenter>noOp()));
        this.lectureBuyActivityMembersInjector = LectureBuyActivityInjector.create(lectureBuyPresenterProvider);
        // HomeApi is backed by getDialogService(). It has to be assigned before the financial
        // presenter factories that follow, because they read this field at create time.
        this.homeApiProvider = new Factory<HomeApi>() {
            private final AppComponent appComponent = builder.module;

            @Override
            public HomeApi get() {
                return Preconditions.checkNotNull(
                        appComponent.getDialogService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // FinancialDetailsPresenter takes AppState and then HomeApi, and is the only cached
        // financial presenter in this class.
        this.financialDetailsPresenterProvider = DoubleCheck.provider(FinancialDetailsPresenterFactory.create(MembersInjectors.<FinancialDetailsPresenter>noOp(), this.appPresenterProvider, this.homeApiProvider));
        this.financialDetailsActivityMembersInjector = FinancialDetailsActivityInjector.create(financialDetailsPresenterProvider);
        // FinancialListPresenter is uncached and takes HomeApi before AppState, the reverse of
        // FinancialDetailsPresenter's order.
        this.financialListPresenterProvider = FinancialListPresenter_Factory.create(MembersInjectors.<FinancialListPresenter>noOp(), this.homeApiProvider, this.appPresenterProvider);
        this.financialListActivityMembersInjector = FinancialListActivity_MembersInjector.create(financialListPresenterProvider);
        // FinancialPeriodPresenter is uncached and uses the same argument order as
        // FinancialListPresenter.
        this.financialPeriodPresenterProvider = FinancialPeriodPresenter_Factory.create(MembersInjectors.<FinancialPeriodPresenter>noOp(), this.homeApiProvider, this.appPresenterProvider);
        this.financialPeriodActivityMembersInjector = FinancialPeriodActivity_MembersInjector.create(financialPeriodPresenterProvider);
        // LectureLobbyPresenter is uncached and takes ApiService2 and AppState. It feeds
        // LectureLobbyMainTabActivity.
        this.lectureLobbyPresenterProvider = LectureLobbyPresenter_Factory.create(MembersInjectors.<LectureLobbyPresenter>noOp(), this.apiServiceProvider, this.appPresenterProvider);
        this.lectureLobbyMainTabActivityMembersInjector = LectureLobbyMainTabActivity_MembersInjector.create(lectureLobbyPresenterProvider);
        // PrizeActivityPresenter takes AppState and is cached.
        this.prizeActivityPresenterProvider = DoubleCheck.provider(PrizeActivityPresenter_Factory.create(MembersInjectors.<PrizeActivityPresenter>noOp(), this.appPresenterProvider));
        this.prizeActivityMembersInjector = PrizeActivity_MembersInjector.create(prizeActivityPresenterProvider);
        // MasterLecturePresenter takes only ScheduleApi and is cached.
        this.masterLecturePresenterProvider = DoubleCheck.provider(MasterLecturePresenterFactory.create(MembersInjectors.<MasterLecturePresenter>noOp(), this.scheduleApiProvider));
        this.masterLectureActivityMembersInjector = MasterLectureActivityMembersInjector.create(masterLecturePresenterProvider);
        // Last wiring step. FinancialCompetitionPresenter is uncached and takes HomeApi,
        // ScheduleApi and AppState. Once it is set, every field read by the inject overloads is
        // assigned.
        this.financialCompetitionPresenterProvider = FinancialCompetitionPresenter_Factory.create(MembersInjectors.<FinancialCompetitionPresenter>noOp(), this.homeApiProvider, this.scheduleApiProvider, this.appPresenterProvider);
        this.financialCompetitionActivityMembersInjector = FinancialCompetitionActivity_MembersInjector.create(financialCompetitionPresenterProvider);
    }

    /**
     * Each inject overload is chosen by the argument's declared type at compile time, not by its
     * runtime class. The overload simply forwards to the injector for that type, which was
     * prepared during construction.
     */
    @Override
    public void inject(RegisterActivity activity) {
        // RegisterPresenter behind this injector is cached, so repeated calls draw on one
        // presenter per component.
        registerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Served by the cached FunctionIntroducePresenter provider built from AppState.
     */
    @Override
    public void inject(FunctionIntrodeuceActivity activity) {
        functionIntrodeuceActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The presenter behind this injector is uncached, so nothing in this class makes injections
     * share one QuizToRecommendAddPresenter.
     */
    @Override
    public void inject(QuizToRecommendAddActivity activity) {
        quizToRecommendAddActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Backed by the uncached ColumnArticlePresenter provider, which has the five-provider
     * signature.
     */
    @Override
    public void inject(ColumnArticleActivity activity) {
        columnArticleActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Served by an uncached provider with no service inputs.
     */
    @Override
    public void inject(RecommendRuleActivity activity) {
        recommendRuleActivityMembersInjector.injectMembers(activity);
    }

    /**
     * MallPresenter behind this injector is cached per component.
     */
    @Override
    public void inject(MallActivity activity) {
        mallActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecommendDetailsActivity activity) {
        recommendDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BoleRankingActivity activity) {
        boleRankingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyFollowActivity activity) {
        myFollowActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserProtocolActivity activity) {
        userProtocolActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CopperDetailActivity activity) {
        copperDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Served by the cached AccountPersonalPagePresenter provider, which uses ApiEndpoints as well
     * as ApiService2.
     */
    @Override
    public void inject(AccountPersonalPageActivity activity) {
        accountPersonalPageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The provider for this injector comes from initialize, while the injector itself is created
     * in initialize2.
     */
    @Override
    public void inject(PostHistoryDetailActivity activity) {
        postHistoryDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * LoginPresenter2 behind this injector is cached.
     */
    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ColumnArticleCommentActivity activity) {
        columnArticleCommentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyBuyRecommendActivity activity) {
        myBuyRecommendActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(TopicPostsActivity activity) {
        topicPostsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(IngotDetailsActivity activity) {
        ingotDetailsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The injector is backed by the DoubleCheck-wrapped MainPresenter provider. For example, a
     * first and a second MainActivity injected here both go through that single cache.
     */
    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ExpansionImageActivity activity) {
        expansionImageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Served by a cached presenter with no service inputs.
     */
    @Override
    public void inject(MasterRankingActivity activity) {
        masterRankingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NewQuizActivity activity) {
        newQuizActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GodManRecommendActivity activity) {
        godManRecommendActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BbsInformationActivity activity) {
        bbsInformationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OrderMethodActivity activity) {
        orderMethodActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchFollowerActivity activity) {
        searchFollowerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LectureLobbyMainTabActivity activity) {
        lectureLobbyMainTabActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecommendDetailsCommentActivity activity) {
        recommendDetailsCommentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RewardActivity activity) {
        rewardActivityMembersInjector.injectMembers(activity);
    }

    /**
     * SplashPresenter behind this injector is cached and needs NewsApi, ApiService2 and AppState.
     */
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MasterConsecutiveActivity activity) {
        masterConsecutiveActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectOrderRecommendActivity activity) {
        selectOrderRecommendActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchUsersActivity activity) {
        searchUsersActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImageListActivity activity) {
        imageListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * EdtiInformationActivity receives TabPresenter through this injector.
     */
    @Override
    public void inject(EdtiInformationActivity activity) {
        edtiInformationActivityMembersInjector.injectMembers(activity);
    }

    /**
     * ScheduleGroupPresenter, which takes only ScheduleApi, is cached behind this call.
     */
    @Override
    public void inject(ScheduleGroupActivity activity) {
        scheduleGroupActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The basketball details presenter behind this call is cached, unlike the SchedulePresenter
     * used by ScheduleDetailsActivity.
     */
    @Override
    public void inject(ScheduleBasketballDetailsActivity activity) {
        scheduleBasketballDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WonderfulQuizActivity activity) {
        wonderfulQuizActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FinancialListActivity activity) {
        // FinancialListPresenter behind this injector is uncached.
        financialListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(QuizDetailActivity activity) {
        quizDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecommendAddActivity activity) {
        recommendAddActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChatTabActivity activity) {
        chatTabActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AboutActivity activity) {
        aboutActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
        settingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(TopicsActivity activity) {
        // TopicsPresenter behind this call depends only on BetApi.
        topicsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LectureBuyActivity activity) {
        lectureBuyActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImageGridActivity activity) {
        imageGridActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LectureRoomDetailsActivity activity) {
        lectureRoomDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FirstIntroduceActivity activity) {
        firstIntroduceActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BbsCollectActivity activity) {
        bbsCollectActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecommendShareActivity activity) {
        recommendShareActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ContactActivity activity) {
        contactActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MasterAttestationTwoActivity activity) {
        masterAttestationTwoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * SchedulePresenter behind this injector comes from an uncached factory.
     */
    @Override
    public void inject(ScheduleDetailsActivity activity) {
        scheduleDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PostHistoryActivity activity) {
        postHistoryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WithDrawRuleActivity activity) {
        withDrawRuleActivityMembersInjector.injectMembers(activity);
    }

    /**
     * AddMixedPostActivity receives the AddPostKeys produced by AddPostPresenterProvider.
     */
    @Override
    public void inject(AddMixedPostActivity activity) {
        // AddPostKeys is cached, so every AddMixedPostActivity injected through this component
        // shares that one provider's instance.
        addMixedPostActivityMembersInjector.injectMembers(activity);
    }

    /**
     * UserInformationActivity receives AccountInfoPresenter through this injector.
     */
    @Override
    public void inject(UserInformationActivity activity) {
        userInformationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyMessageActivity activity) {
        myMessageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * UserIntroduceActivity receives IntroducePresenter from an uncached factory.
     */
    @Override
    public void inject(UserIntroduceActivity activity) {
        userIntroduceActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImageDetailActivity activity) {
        imageDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FinancialDetailsActivity activity) {
        financialDetailsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Backed by an uncached WithdrawalRecordPresenter provider, whereas inject(WithdrawActivity)
     * uses a cached WithdrawPresenter.
     */
    @Override
    public void inject(WithdrawalRecordActivity activity) {
        withdrawalRecordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MasterAttestationOneActivity activity) {
        masterAttestationOneActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
        feedbackActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddPostsActivity activity) {
        addPostsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * WithdrawPresenter behind this call is cached per component.
     */
    @Override
    public void inject(WithdrawActivity activity) {
        withdrawActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(VipActivity activity) {
        vipActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserLevelActivity activity) {
        userLevelActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DynamicActivity activity) {
        dynamicActivityMembersInjector.injectMembers(activity);
    }

    /**
     * CouponsActivity receives CouponsPresenter2 from a cached provider.
     */
    @Override
    public void inject(CouponsActivity activity) {
        couponsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateHandoutsActivity activity) {
        createHandoutsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddressActivity activity) {
        addressActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BbsRecommendSelectActivity activity) {
        bbsRecommendSelectActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RewardSucceedActivity activity) {
        rewardSucceedActivityMembersInjector.injectMembers(activity);
    }

    /**
     * BbsDetailNewActivity receives BbsDetailNewPresenter, from bbsDetailPresenterProvider.
     */
    @Override
    public void inject(BbsDetailNewActivity activity) {
        // Cached per component, so each BbsDetailNewActivity injected here draws on the same
        // DoubleCheck.
        bbsDetailNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PublishedArticleActivity activity) {
        // Uses the injector built by PublishActivityInjector from the uncached
        // PublishArticlePresenter provider.
        publishedArticleActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PrizeHistoryActivity activity) {
        prizeHistoryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
        forgetPasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserIncomeDetailActivity activity) {
        // UserIncomeDetailActivity receives IncomeDetailPresenter2, which is cached.
        userIncomeDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * FinancialCompetitionPresenter behind this call is uncached and needs HomeApi, ScheduleApi
     * and AppState.
     */
    @Override
    public void inject(FinancialCompetitionActivity activity) {
        financialCompetitionActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ColumnModuleListActivity activity) {
        columnModuleListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MasterAttestationThreeActivity activity) {
        masterAttestationThreeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PhotoListActivity activity) {
        photoListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateLectureActivity activity) {
        createLectureActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AdvertisingActivity activity) {
        advertisingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * BbsDetailActivity receives BbsDetailPresenter from bbsDetailPresenterProvider2, not the
     * BbsDetailNewPresenter provider.
     */
    @Override
    public void inject(BbsDetailActivity activity) {
        bbsDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PrizeActivity activity) {
        prizeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MasterLectureActivity activity) {
        masterLectureActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MasterAttestationFourActivity activity) {
        // MasterAttestationFourActivity is served by the cached BankCardPresenter provider.
        masterAttestationFourActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AppBrowerActivity activity) {
        // AppBrowerPresenter behind this call is cached and needs five providers.
        appBrowerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PhotoDetailActivity activity) {
        photoDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FinancialPeriodActivity activity) {
        // FinancialPeriodPresenter behind this injector is uncached and depends on HomeApi.
        financialPeriodActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImageViewDetailActivity activity) {
        // ImageViewDetailPresenter has no service inputs and is cached per component.
        imageViewDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two inputs. Setters reject null immediately, and build() rejects any input that
     * was never set.
     */
    public static final class Builder {

        /**
         * ActivityModule read once, in initialize, to create activityProvider. build() will not
         * proceed without it.
         */
        private ActivityModule appModule;

        /**
         * AppComponent that every anonymous service factory calls into. Each factory copies this
         * reference when it is created.
         */
        private AppComponent module;

        /**
         * Private, so instances come only from DaggerAppComponent.builder().
         */
        private Builder() {}

        /**
         * Returns the ActivityInjector interface rather than the concrete class. appModule is
         * checked first, so if neither input was set, the message names ActivityModule.
         */
        public ActivityInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName()
                        + " must be set");
            }
            // Reached only when appModule is present. The message is AppComponent's canonical name
            // followed by " must be set".
            if (module == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            // Constructs a new component on every call. Building twice from one Builder gives two
            // independent sets of DoubleCheck caches that call into the same AppComponent.
            return new DaggerAppComponent(this);
        }

        public Builder setAppModule(ActivityModule appModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null module
            // fails here instead of in build(). Returning this allows calls to be chained.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setModule(AppComponent module) {
            // Named setModule, but the value is the AppComponent that supplies ScheduleApi,
            // AppState, ApiService2, Gson and the other services. A null argument throws here.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
