/*
 * Declares which activity types can be handed to an injector, with one void inject overload per
 * type, so that each activity can pass itself in. Nothing is returned, so any effect of a call
 * must show up as changes to the object passed in or to the implementer's own state. Java picks
 * the overload at compile time from the argument's declared type. A caller must therefore hold the
 * activity as one of these exact types or a subtype of one, and a class outside that set cannot
 * call inject until an overload for it is added here.
 */
package com.hwangjr.di.component;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.SplashActivity;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.addpost.AddPostsActivity;
import co.galretra.hongmi.ui.addpost.ContactActivity;
import co.galretra.hongmi.ui.addpost.SearchFollowerActivity;
import co.galretra.hongmi.ui.addpost.TopicsActivity;
import co.galretra.hongmi.ui.bbs.BbsCollectActivity;
import co.galretra.hongmi.ui.bbs.BbsDetailActivity;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity;
import co.galretra.hongmi.ui.bbs.BbsInformationActivity;
import co.galretra.hongmi.ui.bbs.BbsRecommendSelectActivity;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.bbs.ColumnArticleCommentActivity;
import co.galretra.hongmi.ui.bbs.ColumnModuleListActivity;
import co.galretra.hongmi.ui.bbs.PublishedArticleActivity;
import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailActivity;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.financial.FinancialCompetitionActivity;
import co.galretra.hongmi.ui.financial.FinancialDetailsActivity;
import co.galretra.hongmi.ui.financial.FinancialListActivity;
import co.galretra.hongmi.ui.financial.FinancialPeriodActivity;
import co.galretra.hongmi.ui.home.information.EdtiInformationActivity;
import co.galretra.hongmi.ui.ingots.IngotDetailsActivity;
import co.galretra.hongmi.ui.level.UserLevelActivity;
import co.galretra.hongmi.ui.login.ForgetPasswordActivity;
import co.galretra.hongmi.ui.login.GodManRecommendActivity;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.login.RegisterActivity;
import co.galretra.hongmi.ui.login.UserProtocolActivity;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupActivity;
import co.galretra.hongmi.ui.main.AdvertisingActivity;
import co.galretra.hongmi.ui.main.FirstIntroduceActivity;
import co.galretra.hongmi.ui.main.FunctionIntrodeuceActivity;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.mall.PrizeActivity;
import co.galretra.hongmi.ui.mall.PrizeHistoryActivity;
import co.galretra.hongmi.ui.mall.WithDrawRuleActivity;
import co.galretra.hongmi.ui.mall.WithdrawActivity;
import co.galretra.hongmi.ui.order.OrderMethodActivity;
import co.galretra.hongmi.ui.order.SelectOrderRecommendActivity;
import co.galretra.hongmi.ui.posts.ChatTabActivity;
import co.galretra.hongmi.ui.posts.ExpansionImageActivity;
import co.galretra.hongmi.ui.posts.PostHistoryActivity;
import co.galretra.hongmi.ui.posts.PostHistoryDetailActivity;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.posts.TopicPostsActivity;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.ui.quiz.WonderfulQuizActivity;
import co.galretra.hongmi.ui.recommend.BoleRankingActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationFourActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationOneActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationThreeActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationTwoActivity;
import co.galretra.hongmi.ui.recommend.MasterConsecutiveActivity;
import co.galretra.hongmi.ui.recommend.MasterRankingActivity;
import co.galretra.hongmi.ui.recommend.QuizToRecommendAddActivity;
import co.galretra.hongmi.ui.recommend.RecommendAddActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsCommentActivity;
import co.galretra.hongmi.ui.recommend.RecommendRuleActivity;
import co.galretra.hongmi.ui.recommend.RecommendShareActivity;
import co.galretra.hongmi.ui.recommend.image.ImageDetailActivity;
import co.galretra.hongmi.ui.recommend.image.ImageListActivity;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.schedule.lecture.CreateHandoutsActivity;
import co.galretra.hongmi.ui.schedule.lecture.CreateLectureActivity;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomDetailsActivity;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureActivity;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyMainTabActivity;
import co.galretra.hongmi.ui.search.SearchUsersActivity;
import co.galretra.hongmi.ui.setting.AboutActivity;
import co.galretra.hongmi.ui.setting.FeedbackActivity;
import co.galretra.hongmi.ui.setting.SettingActivity;
import co.galretra.hongmi.ui.user.AddressActivity;
import co.galretra.hongmi.ui.user.CopperDetailActivity;
import co.galretra.hongmi.ui.user.CouponsActivity;
import co.galretra.hongmi.ui.user.DynamicActivity;
import co.galretra.hongmi.ui.user.LectureBuyActivity;
import co.galretra.hongmi.ui.user.MyBuyRecommendActivity;
import co.galretra.hongmi.ui.user.MyFollowActivity;
import co.galretra.hongmi.ui.user.MyMessageActivity;
import co.galretra.hongmi.ui.user.RewardActivity;
import co.galretra.hongmi.ui.user.RewardSucceedActivity;
import co.galretra.hongmi.ui.user.UserIncomeDetailActivity;
import co.galretra.hongmi.ui.user.VipActivity;
import co.galretra.hongmi.ui.user.WithdrawalRecordActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.ui.user.myaccount.UserInformationActivity;
import co.galretra.hongmi.ui.user.myaccount.UserIntroduceActivity;
import co.galretra.hongmi.views.selectphotos.ImageGridActivity;
import co.galretra.hongmi.views.selectphotos.PhotoDetailActivity;
import co.galretra.hongmi.views.selectphotos.PhotoListActivity;

/**
 * No overload takes android's Activity or any other catch-all type. Code that holds an activity
 * only as Activity must cast it to its concrete class before calling inject, or the call does not
 * compile.
 */
public interface ActivityInjector {

    /**
     * A subclass of a listed activity that is not listed itself resolves to the nearest listed
     * supertype's overload. If two listed types sit in one chain, for example C extends B extends
     * A with A and B both listed, a call with a C picks inject(B) as the most specific.
     */
    void inject(MainActivity activity);

    void inject(SplashActivity activity);

    void inject(AddMixedPostActivity activity);

    void inject(AddPostsActivity activity);

    void inject(ContactActivity activity);

    void inject(SearchFollowerActivity activity);

    void inject(TopicsActivity activity);

    void inject(BbsCollectActivity activity);

    void inject(BbsDetailActivity activity);

    /**
     * This overload is separate from the BbsDetailActivity one above. Each of the two detail
     * activities must call with its own static type, and neither overload accepts the other class
     * unless one extends the other.
     */
    void inject(BbsDetailNewActivity activity);

    //bbs info
    void inject(BbsInformationActivity activity);

    void inject(BbsRecommendSelectActivity activity);

    //專欄文章
    void inject(ColumnArticleActivity activity);

    void inject(ColumnArticleCommentActivity activity);

    //专栏模块列表
    void inject(ColumnModuleListActivity activity);

    void inject(PublishedArticleActivity activity);

    void inject(ImageViewDetailActivity activity);

    //web
    void inject(AppBrowerActivity activity);

    /**
     * A bare inject(null) does not compile, because null matches every overload and none is most
     * specific. A caller must pass a typed reference or cast the null to one activity type.
     */
    void inject(FinancialCompetitionActivity activity);

    void inject(FinancialDetailsActivity activity);

    void inject(FinancialListActivity activity);

    void inject(FinancialPeriodActivity activity);

    void inject(EdtiInformationActivity activity);

    void inject(IngotDetailsActivity activity);

    // 会员等级
    void inject(UserLevelActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(GodManRecommendActivity activity);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(UserProtocolActivity activity);

    void inject(ScheduleGroupActivity activity);

    void inject(AdvertisingActivity activity);

    void inject(FirstIntroduceActivity activity);

    void inject(FunctionIntrodeuceActivity activity);

    //商城
    void inject(MallActivity activity);

    /**
     * No overload declares a checked exception, so an implementation can report failure only
     * through unchecked exceptions, which propagate straight into the calling activity.
     */
    void inject(PrizeActivity activity);

    void inject(PrizeHistoryActivity activity);

    void inject(WithDrawRuleActivity activity);

    //提现
    void inject(WithdrawActivity activity);

    void inject(OrderMethodActivity activity);

    void inject(SelectOrderRecommendActivity activity);

    void inject(ChatTabActivity activity);

    void inject(ExpansionImageActivity activity);

    //历史帖子
    void inject(PostHistoryActivity activity);

    void inject(PostHistoryDetailActivity activity);

    void inject(QuizDetailActivity activity);

    void inject(TopicPostsActivity activity);

    void inject(NewQuizActivity activity);

    void inject(WonderfulQuizActivity activity);

    void inject(BoleRankingActivity activity);

    /**
     * The four MasterAttestation steps each have their own overload and appear in alphabetical
     * order (Four, One, Three, Two), not step order. Where a declaration sits in this list has no
     * effect on which overload a call resolves to.
     */
    void inject(MasterAttestationFourActivity activity);

    void inject(MasterAttestationOneActivity activity);

    void inject(MasterAttestationThreeActivity activity);

    void inject(MasterAttestationTwoActivity activity);

    void inject(MasterConsecutiveActivity activity);

    //榜单
    void inject(MasterRankingActivity activity);

    //添加推荐
    void inject(QuizToRecommendAddActivity activity);

    void inject(RecommendAddActivity activity);

    void inject(RecommendDetailsActivity activity);

    void inject(RecommendDetailsCommentActivity activity);

    //推荐规则
    void inject(RecommendRuleActivity activity);

    //推荐分享
    void inject(RecommendShareActivity activity);

    void inject(ImageDetailActivity activity);

    void inject(ImageListActivity activity);

    //赛事详情（篮球）
    void inject(ScheduleBasketballDetailsActivity schedule);

    /**
     * This parameter and the basketball details one are named schedule rather than activity.
     * Parameter names play no part in overload resolution; only the declared type
     * ScheduleDetailsActivity matters.
     */
    void inject(ScheduleDetailsActivity schedule);

    //编辑讲义
    void inject(CreateHandoutsActivity activity);

    //讲座
    void inject(CreateLectureActivity activity);

    void inject(LectureRoomDetailsActivity activity);

    void inject(MasterLectureActivity activity);

    //讲座大厅
    void inject(LectureLobbyMainTabActivity activity);

    /**
     * Every class that implements this interface must supply a body for each overload, or be
     * declared abstract. Adding a line here therefore requires a matching method in each
     * implementation.
     */
    void inject(SearchUsersActivity activity);

    void inject(AboutActivity activity);

    void inject(FeedbackActivity activity);

    void inject(SettingActivity activity);

    void inject(AddressActivity activity);

    //銅明細
    void inject(CopperDetailActivity activity);

    //优惠券
    void inject(CouponsActivity activity);

    //動態
    void inject(DynamicActivity activity);

    //讲座购买
    void inject(LectureBuyActivity activity);

    void inject(MyBuyRecommendActivity activity);

    //我的关注
    void inject(MyFollowActivity activity);

    //消息中心
    void inject(MyMessageActivity activity);

    //悬赏
    void inject(RewardActivity activity);

    void inject(RewardSucceedActivity activity);

    void inject(UserIncomeDetailActivity activity);

    //VIP
    void inject(VipActivity activity);

    //提现记录
    void inject(WithdrawalRecordActivity activity);

    /**
     * Each overload is bound through its import to one fully qualified class. Moving a screen such
     * as these myaccount activities to another package means updating the import here, or this
     * file stops compiling.
     */
    void inject(AccountPersonalPageActivity activity);

    void inject(UserInformationActivity activity);

    void inject(UserIntroduceActivity activity);

    //选择图片
    void inject(ImageGridActivity activity);

    /**
     * PhotoDetailActivity and PhotoListActivity come from views.selectphotos rather than ui. The
     * interface treats every package alike, and any new screen in either place needs its own
     * entry.
     */
    void inject(PhotoDetailActivity activity);

    /**
     * Declaring a second inject with the same parameter type is a compile error, so each activity
     * type can appear in this list at most once.
     */
    void inject(PhotoListActivity activity);
}
