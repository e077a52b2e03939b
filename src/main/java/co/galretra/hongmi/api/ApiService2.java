/*
 * Turns each account, social, wallet, betting and content operation into one request and returns
 * the parsed reply as an RxJava Observable. Each method creates a fresh RequestParamsBuilder, or a
 * MultipartRequestBuilder for file uploads. It adds a numeric action code and the named fields,
 * then the common parameters, then builds the request. The result goes to one of the helpers
 * inherited from ApiClient: query for the raw ApiResponse, queryAs to parse into a class,
 * queryWithType to parse into a generic list, or upload and uploadAs for multipart parts. The
 * class holds no fields of its own, and no method calls another, so calls share no state here and
 * need no order.
 */
package co.galretra.hongmi.api;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Banner;
import co.galretra.hongmi.entity.BetOrder;
import co.galretra.hongmi.entity.CashRequest;
import co.galretra.hongmi.entity.CommentPostResult;
import co.galretra.hongmi.entity.Coupon;
import co.galretra.hongmi.entity.CommodityItem;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.entity.ExpertEarnings;
import co.galretra.hongmi.entity.ExpertProfile2;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.entity.H5Config;
import co.galretra.hongmi.entity.ImageUrls2;
import co.galretra.hongmi.entity.AccountInfo;
import co.galretra.hongmi.entity.Message2;
import co.galretra.hongmi.entity.NamedItem;
import co.galretra.hongmi.entity.PopupConfig;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.entity.PrivilegeInfo;
import co.galretra.hongmi.entity.RankBonus;
import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.entity.RankingItem;
import co.galretra.hongmi.entity.Recommendation;
import co.galretra.hongmi.entity.Reward;
import co.galretra.hongmi.entity.ShippingAddress;
import co.galretra.hongmi.entity.StatusResponse;
import co.galretra.hongmi.entity.TaskItem;
import co.galretra.hongmi.entity.Transaction;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.entity.UserLevel;
import co.galretra.hongmi.entity.UserProfile;
import co.galretra.hongmi.entity.UserTypeStatus;
import co.galretra.hongmi.entity.VipInfoResponse;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.net.MultipartRequestBuilder;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.network.response.ApiResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Builds and sends the account, social and content API requests.
 */
public class ApiService2 extends ApiClient {

    /**
     * Keeps nothing locally and hands both collaborators to ApiClient, whose request helpers are
     * what every method below ends in.
     */
    public ApiService2(ApiService api, AppState state) {
        super(api, state);
    }

    /**
     * Returns the raw ApiResponse without mapping it to a type. The int type is passed through
     * unchanged.
     */
    public Observable<ApiResponse> sendVerifyCode(String tel, int type) {
        return query(new RequestParamsBuilder()
                .addAct(10102)
                .addParam("tel", tel)
                .addParam("type", type)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Sends the phone number and password exactly as given. queryAs maps the reply onto UserInfo
     * by class.
     */
    public Observable<UserInfo> login(String tel, String passwd) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10201)
                .addParam("tel", tel)
                .addParam("passwd", passwd)
                .addCommonParams()
                .buildParams(), UserInfo.class);
    }

    /**
     * Sends the verification code the caller supplies under sms_validation, next to the new
     * account's phone, password and nickname. The reply is parsed as UserInfo, the same type login
     * returns.
     */
    public Observable<UserInfo> register(String tel, String passwd,
                                          String nickname, String smsValidation) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10203)
                .addParam("tel", tel)
                .addParam("passwd", passwd)
                .addParam("nickname", nickname)
                .addParam("sms_validation", smsValidation)
                .addCommonParams()
                .buildParams(), UserInfo.class);
    }

    /**
     * Uses the same action code as getCurrentUser and differs only by sending user_id. userId is
     * boxed, so a null can reach addParam.
     */
    public Observable<UserInfo> getUserInfo(Integer userId) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10210)
                .addParam("user_id", userId)
                .addCommonParams()
                .buildParams(), UserInfo.class);
    }

    /**
     * Takes the same sms_validation field as register. Only the raw response comes back.
     */
    public Observable<ApiResponse> resetPassword(String tel, String passwd,
                                                   String smsValidation) {
        return query(new RequestParamsBuilder()
                .addAct(10205)
                .addParam("tel", tel)
                .addParam("passwd", passwd)
                .addParam("sms_validation", smsValidation)
                .addCommonParams()
                .buildParams());
    }

    /**
     * The anonymous TypeToken subclass records List<RankingItem> at runtime, which a plain Class
     * cannot do because of erasure. That record is why list results go through queryWithType
     * instead of queryAs.
     */
    public Observable<List<RankingItem>> getFollowerList(int offset, int count, Integer userId) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10217)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("user_id", userId)
                .addCommonParams()
                .buildParams(), new TypeToken<List<RankingItem>>() {});
    }

    /**
     * Passes keyword and type straight through. There is no paging, unlike the offset and count
     * lists.
     */
    public Observable<List<UserInfo>> searchUsers(String keyword, int type) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10214)
                .addParam("keyword", keyword)
                .addParam("type", type)
                .addCommonParams()
                .buildParams(), new TypeToken<List<UserInfo>>() {});
    }

    /**
     * The id is turned into its decimal text first, so 42 goes out as "42", while follow stays an
     * int.
     */
    public Observable<ApiResponse> followUser(int followIds, int follow) {
        return query(new RequestParamsBuilder()
                .addAct(10206)
                .addParam("follow_ids", "" + followIds)
                .addParam("follow", follow)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Carries no fields beyond the action code and the common parameters.
     */
    public Observable<ApiResponse> initDevice() {
        return query(new RequestParamsBuilder()
                .addAct(10709)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Parses the reply as a list of NamedItem through a TypeToken.
     */
    public Observable<List<NamedItem>> getBannerList() {
        return queryWithType(new RequestParamsBuilder()
                .addAct(101005)
                .addCommonParams()
                .buildParams(), new TypeToken<List<NamedItem>>() {});
    }

    /**
     * Every path in files is added under the same part name, "file". uploadAs then parses the
     * multipart reply into ImageUrls2.
     */
    public Observable<ImageUrls2> uploadImages(List<String> files) {
        MultipartRequestBuilder
                mb = new MultipartRequestBuilder();
        mb.addAct(10707);
        mb.addFiles(files, "file");
        mb.addCommonFields();
        return uploadAs(mb.buildParts(), ImageUrls2.class);
    }

    /**
     * Copies each ExpertApplication field into its own request field, and email is always sent as
     * an empty string. app is dereferenced directly, so a null application throws before any
     * request is built.
     */
    public Observable<ApiResponse> applyExpert(ExpertApplication app) {
        return query(new RequestParamsBuilder()
                .addAct(10224)
                .addParam("expert", app.expert)
                .addParam("reference", app.reference)
                .addParam("introduce", app.introduce)
                .addParam("real_name", app.name)
                .addParam("identity_card", app.personalId)
                .addParam("bank_card_type", app.bankId)
                .addParam("bank_card_number", app.bankCardId)
                .addParam("bank_card_address", app.bandAddress)
                .addParam("wechat", app.wetChat)
                .addParam("images", app.images)
                .addParam("email", "")
                .addCommonParams()
                .buildParams());
    }

    /**
     * Builds the request one step at a time rather than chained. The Recommendation and the
     * untyped odds are handed to addParam as objects, so the builder decides how they become text.
     */
    public Observable<ApiResponse> placeBet(String content, int target,
                                             Recommendation betContent, double price, int chargeMode, Object odds, String tag) {
        RequestParamsBuilder rpb = new RequestParamsBuilder();
        rpb.addAct(10901);
        rpb.addParam("target", target);
        rpb.addParam("content", content);
        rpb.addParam("bet_content", betContent);
        rpb.addParam("price", price);
        rpb.addParam("charge_mode", chargeMode);
        rpb.addParam("odds", odds);
        rpb.addParam("tag", tag);
        rpb.addCommonParams();
        return query(rpb.buildParams());
    }

    /**
     * Sends only the action code and common parameters. The reply is parsed as UserTypeStatus.
     */
    public Observable<UserTypeStatus> getAccountInfo() {
        return queryAs(new RequestParamsBuilder()
                .addAct(10228)
                .addCommonParams()
                .buildParams(), UserTypeStatus.class);
    }

    /**
     * Only sends the request. This method itself touches no local state.
     */
    public Observable<ApiResponse> logout() {
        return query(new RequestParamsBuilder()
                .addAct(10202)
                .addCommonParams()
                .buildParams());
    }

    /**
     * The TypeToken names ArrayList, not List, so the Observable emits the concrete list type.
     */
    public Observable<ArrayList<CommodityItem>> getTargetList(int target) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(101001)
                .addParam("target", target)
                .addCommonParams()
                .buildParams(), new TypeToken<ArrayList<CommodityItem>>() {});
    }

    /**
     * Same action code as getUserInfo, but without user_id.
     */
    public Observable<UserInfo> getCurrentUser() {
        return queryAs(new RequestParamsBuilder()
                .addAct(10210)
                .addCommonParams()
                .buildParams(), UserInfo.class);
    }

    /**
     * The extra field is always sent empty, and the reply is parsed into Banner.
     */
    public Observable<Banner> recharge(int money, String channelId, int target) {
        return queryAs(new RequestParamsBuilder()
                .addAct(101002)
                .addParam("money", money)
                .addParam("channel_id", channelId)
                .addParam("target", target)
                .addParam("extra", "")
                .addCommonParams()
                .buildParams(), Banner.class);
    }

    /**
     * Page size is fixed at 20, so the caller controls only offset.
     */
    public Observable<List<Transaction>> getNoticeList(int offset) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(101004)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams()
                .buildParams(), new TypeToken<List<Transaction>>() {});
    }

    public Observable<WalletInfo> getWalletInfo() {
        return queryAs(new RequestParamsBuilder()
                .addAct(101006)
                .addCommonParams()
                .buildParams(), WalletInfo.class);
    }

    /**
     * Optional ids are added only when positive. For example, shareBet(5, 0, 3) sends id=5 and
     * share_id=3 but no coupon_id. coupon_id is added after the common parameters.
     */
    public Observable<ApiResponse> shareBet(int id, int couponId, int shareId) {
        RequestParamsBuilder rpb = new RequestParamsBuilder();
        rpb.addAct(10902);
        rpb.addParam("id", id);
        if (shareId > 0) rpb.addParam("share_id", shareId);
        rpb.addCommonParams();
        if (couponId > 0) rpb.addParam("coupon_id", couponId);
        return query(rpb.buildParams());
    }

    /**
     * Shares its action code with getFansPage. This form also sends type and takes a primitive
     * userId, so null cannot be passed.
     */
    public Observable<List<UserInfo>> getFansList(int offset, int count, int userId, int type) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10207)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addCommonParams()
                .buildParams(), new TypeToken<List<UserInfo>>() {});
    }

    /**
     * Same parameter set as getFansList, but with a different action code.
     */
    public Observable<List<UserInfo>> getFollowingList(int offset, int count, int userId, int type) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10208)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addCommonParams()
                .buildParams(), new TypeToken<List<UserInfo>>() {});
    }

    /**
     * date_type and type are separate filters, both always sent. Results are parsed as
     * ExpertProfile2 entries.
     */
    public Observable<List<ExpertProfile2>> getBetRecords(int offset, int count, int dateType, int type) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10221)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("type", type)
                .addParam("date_type", dateType)
                .addCommonParams()
                .buildParams(), new TypeToken<List<ExpertProfile2>>() {});
    }

    /**
     * praise is sent as the int the caller passes, with no check here.
     */
    public Observable<ApiResponse> praisePost(int postId, int praise) {
        return query(new RequestParamsBuilder()
                .addAct(10209)
                .addParam("post_id", postId)
                .addParam("praise", praise)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Paged by offset and count, with msg_type selecting which messages are listed.
     */
    public Observable<List<Message2>> getSystemMessages(int offset, int count, int msgType) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10801)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("msg_type", msgType)
                .addCommonParams()
                .buildParams(), new TypeToken<List<Message2>>() {});
    }

    public Observable<List<CashRequest>> getTaskList() {
        return queryWithType(new RequestParamsBuilder()
                .addAct(101008)
                .addCommonParams()
                .buildParams(), new TypeToken<List<CashRequest>>() {});
    }

    /**
     * Sends one file under the part name "avatar". It uses upload rather than uploadAs, so only
     * the raw response comes back.
     */
    public Observable<ApiResponse> uploadAvatar(String file) {
        MultipartRequestBuilder mb = new MultipartRequestBuilder();
        mb.addAct(10212);
        mb.addFile(file, "avatar");
        mb.addCommonFields();
        return upload(mb.buildParts());
    }

    /**
     * Shares its action code with updateProfile but sends only introduce.
     */
    public Observable<ApiResponse> updateIntroduce(String introduce) {
        return query(new RequestParamsBuilder()
                .addAct(10223)
                .addParam("introduce", introduce)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Parses the reply into AccountInfo, the same type withdraw returns.
     */
    public Observable<AccountInfo> getWithdrawInfo() {
        return queryAs(new RequestParamsBuilder()
                .addAct(10226)
                .addCommonParams()
                .buildParams(), AccountInfo.class);
    }

    /**
     * The amount is a double and goes out as given, with no range check here.
     */
    public Observable<AccountInfo> withdraw(double money) {
        return queryAs(new RequestParamsBuilder()
                .addAct(101007)
                .addParam("money", money)
                .addCommonParams()
                .buildParams(), AccountInfo.class);
    }

    /**
     * Same action code as getFansList but without type. The boxed userId may be null.
     */
    public Observable<List<UserInfo>> getFansPage(int offset, int count, Integer userId) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10207)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("user_id", userId)
                .addCommonParams()
                .buildParams(), new TypeToken<List<UserInfo>>() {});
    }

    /**
     * Looks up a single entry by id and parses it as StatusResponse.
     */
    public Observable<StatusResponse> getOrderDetail(int id) {
        return queryAs(new RequestParamsBuilder()
                .addAct(101003)
                .addParam("id", id)
                .addCommonParams()
                .buildParams(), StatusResponse.class);
    }

    /**
     * Both ints pass through unchecked. Field order in the request is type before operation, the
     * reverse of the signature.
     */
    public Observable<ApiResponse> operateOrder(int operation, int type) {
        return query(new RequestParamsBuilder()
                .addAct(10213)
                .addParam("type", type)
                .addParam("operation", operation)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Free-text feedback and contact go out exactly as given.
     */
    public Observable<ApiResponse> submitFeedback(String content, String contact) {
        return query(new RequestParamsBuilder()
                .addAct(10104)
                .addParam("content", content)
                .addParam("contact", contact)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Reads the package name from the CoreApplication singleton at call time, so that instance
     * must exist before this runs.
     */
    public Observable<ApiResponse> registerPush(String pushId) {
        return query(new RequestParamsBuilder()
                .addAct(10103)
                .addParam("push_id", pushId)
                .addParam("app_package", com.hwangjr.app.CoreApplication.getInstance()
                        .getApplicationContext().getPackageName())
                .addCommonParams()
                .buildParams());
    }

    /**
     * Paged by offset and count, with no user filter.
     */
    public Observable<List<UserInfo>> getRecommendUsers(int offset, int count) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10215)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams()
                .buildParams(), new TypeToken<List<UserInfo>>() {});
    }

    /**
     * Three filters are sent only when positive, while share_id is always sent, even at 0, unlike
     * shareBet. Count is fixed at 20. For example, getPlanList(1, 0, 1, 7, 40, 0) sends type=1,
     * to_buy=1, offset=40, count=20 and share_id=7, and omits amount_lower_bound and
     * recommend_post_id.
     */
    public Observable<List<Coupon>> getPlanList(int type, int couponType, int toBuy, int shareId, int offset, int postId) {
        RequestParamsBuilder rpb = new RequestParamsBuilder();
        rpb.addAct(101009);
        rpb.addParam("type", type);
        if (couponType > 0) rpb.addParam("amount_lower_bound", couponType);
        if (toBuy > 0) rpb.addParam("to_buy", toBuy);
        if (postId > 0) rpb.addParam("recommend_post_id", postId);
        rpb.addParam("offset", offset);
        rpb.addParam("count", 20);
        rpb.addParam("share_id", shareId);
        rpb.addCommonParams();
        return queryWithType(rpb.buildParams(), new TypeToken<List<Coupon>>() {});
    }

    /**
     * Count is fixed at 20, and user_id and type are always sent.
     */
    public Observable<List<PredictionPostInfo>> getUserOrders(int userId, int type, int offset) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10316)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addCommonParams()
                .buildParams(), new TypeToken<List<PredictionPostInfo>>() {});
    }

    /**
     * Not paged: only type filters the list.
     */
    public Observable<List<PredictionPostInfo>> getOrderList(int type) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10313)
                .addParam("type", type)
                .addCommonParams()
                .buildParams(), new TypeToken<List<PredictionPostInfo>>() {});
    }

    /**
     * Paged by offset and count. Results are parsed as RankingEntry items.
     */
    public Observable<List<RankingEntry>> getCouponList(int offset, int count) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10312)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams()
                .buildParams(), new TypeToken<List<RankingEntry>>() {});
    }

    /**
     * Same paging shape as getNoticeList, but count comes from the caller instead of being fixed.
     */
    public Observable<List<Transaction>> getAnnouncements(int offset, int count) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(101011)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams()
                .buildParams(), new TypeToken<List<Transaction>>() {});
    }

    public Observable<ApiResponse> addAddress(String address, String name, String phone, int isDefault) {
        return query(new RequestParamsBuilder()
                .addAct(10229)
                .addParam("real_name", address)
                .addParam("tel", name)
                .addParam("address", phone)
                .addParam("is_default", isDefault)
                .addCommonParams()
                .buildParams());
    }

    /**
     * The id argument is sent under reward_id.
     */
    public Observable<ApiResponse> claimReward(int id) {
        return query(new RequestParamsBuilder()
                .addAct(101012)
                .addParam("reward_id", id)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Page size fixed at 20. Results are parsed as Reward items.
     */
    public Observable<List<Reward>> getRewardList(int offset) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(101013)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams()
                .buildParams(), new TypeToken<List<Reward>>() {});
    }

    /**
     * Caller-chosen page size. Results are parsed as ShippingAddress items.
     */
    public Observable<List<ShippingAddress>> getAddressList(int offset, int count) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10231)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams()
                .buildParams(), new TypeToken<List<ShippingAddress>>() {});
    }

    /**
     * Sends the same fields as addAddress plus id, under its own action code.
     */
    public Observable<ApiResponse> updateAddress(int id,String address, String name, String phone, int isDefault) {
        return query(new RequestParamsBuilder()
                .addAct(10230)
                .addParam("id", id)
                .addParam("real_name", address)
                .addParam("tel", name)
                .addParam("address", phone)
                .addParam("is_default", isDefault)
                .addCommonParams()
                .buildParams());
    }

    /**
     * target_type, target_id and content are always sent. queryAs parses the reply into
     * CommentPostResult.
     */
    public Observable<CommentPostResult> postComment(int targetType, int targetId, int commentId, String text) {
        RequestParamsBuilder rpb = new RequestParamsBuilder();
        rpb.addAct(10703);
        // comment_id is only sent for a nonzero commentId. Both 0 and negative values differ from 0
        // here, so only exactly 0 omits it.
        if (commentId != 0) rpb.addParam("comment_id", commentId);
        rpb.addParam("target_type", targetType);
        rpb.addParam("target_id", targetId);
        rpb.addParam("content", text);
        rpb.addCommonParams();
        return queryAs(rpb.buildParams(), CommentPostResult.class);
    }

    /**
     * Page size fixed at 20, with type choosing the task group.
     */
    public Observable<List<TaskItem>> getLevelTasks(int type, int offset) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(20201)
                .addParam("type", type)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams()
                .buildParams(), new TypeToken<List<TaskItem>>() {});
    }

    /**
     * Carries no filter fields. The list is parsed as PrivilegeInfo entries.
     */
    public Observable<List<PrivilegeInfo>> getLevelPrivileges() {
        return queryWithType(new RequestParamsBuilder()
                .addAct(20203)
                .addCommonParams()
                .buildParams(), new TypeToken<List<PrivilegeInfo>>() {});
    }

    /**
     * The reply is parsed into UserLevel.
     */
    public Observable<UserLevel> getUserLevel() {
        return queryAs(new RequestParamsBuilder()
                .addAct(20202)
                .addCommonParams()
                .buildParams(), UserLevel.class);
    }

    /**
     * Uses queryAs with ApiResponse itself as the target class, paging by page number rather than
     * offset.
     */
    public Observable<ApiResponse> getNotifications(int page, int type) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10107)
                .addParam("page", page)
                .addParam("type", type)
                .addCommonParams()
                .buildParams(), ApiResponse.class);
    }

    /**
     * Carries no fields beyond the common parameters. The reply is parsed into VipInfoResponse.
     */
    public Observable<VipInfoResponse> getSignInfo() {
        return queryAs(new RequestParamsBuilder()
                .addAct(10234)
                .addCommonParams()
                .buildParams(), VipInfoResponse.class);
    }

    /**
     * Sends only the vid and returns the raw response.
     */
    public Observable<ApiResponse> recordVideoView(int vid) {
        return query(new RequestParamsBuilder()
                .addAct(10235)
                .addParam("vid", vid)
                .addCommonParams()
                .buildParams());
    }

    /**
     * The reply is parsed into RankBonus.
     */
    public Observable<RankBonus> getUserStatsInfo(int userId) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10317)
                .addParam("user_id", userId)
                .addCommonParams()
                .buildParams(), RankBonus.class);
    }

    /**
     * Both user_id and src_type are always sent. The list is parsed as ForumPost items.
     */
    public Observable<List<ForumPost>> getExpHistory(int userId, int srcType) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(10233)
                .addParam("user_id", userId)
                .addParam("src_type", srcType)
                .addCommonParams()
                .buildParams(), new TypeToken<List<ForumPost>>() {});
    }

    /**
     * type is a String here, unlike the int type fields elsewhere.
     */
    public Observable<ExpertEarnings> getUserSummary(int userId, String type) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10910)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addCommonParams()
                .buildParams(), ExpertEarnings.class);
    }

    /**
     * The argument is sent under the field name tip_type.
     */
    public Observable<PopupConfig> getTipInfo(int type) {
        return queryAs(new RequestParamsBuilder()
                .addAct(20302)
                .addParam("tip_type", type)
                .addCommonParams()
                .buildParams(), PopupConfig.class);
    }

    /**
     * The amount is sent under ingot_amount, together with the recipient id and a remark,
     * unchecked here.
     */
    public Observable<ApiResponse> rewardIngots(int userId, int ingots, String remark) {
        return query(new RequestParamsBuilder()
                .addAct(101018)
                .addParam("user_id", userId)
                .addParam("ingot_amount", ingots)
                .addParam("remark", remark)
                .addCommonParams()
                .buildParams());
    }

    /**
     * All seven fields are sent on every call, with none skipped when null or empty. A partial
     * edit therefore needs the current values passed back in.
     */
    public Observable<ApiResponse> updateProfile(int sex, String birthday, String province, String city, String introduce, String goodAtMatch, String nickname) {
        return query(new RequestParamsBuilder()
                .addAct(10223)
                .addParam("sex", sex)
                .addParam("birthday", birthday)
                .addParam("province", province)
                .addParam("city", city)
                .addParam("good_at_match", goodAtMatch)
                .addParam("nickname", nickname)
                .addParam("introduce", introduce)
                .addCommonParams()
                .buildParams());
    }

    /**
     * Page size fixed at 20. Results are parsed as UserProfile items.
     */
    public Observable<List<UserProfile>> getHistoryList(int offset) {
        return queryWithType(new RequestParamsBuilder()
                .addAct(101017)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams()
                .buildParams(), new TypeToken<List<UserProfile>>() {});
    }

    /**
     * play_type and coupon_id are fixed values. Only the other fields come from the arguments, and
     * the orders list is handed to addParam whole. The float values goes out as total_amount, and
     * the reply is parsed into H5Config.
     */
    public Observable<H5Config> submitTicket(String sign, String scheduleIds, int periodCount, String periodId, int periodNumber, int odds, float values, String periodNumber2, List<BetOrder> orders) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10909)
                .addParam("sign", sign)
                .addParam("schedule_ids", scheduleIds)
                .addParam("multiple", periodCount)
                .addParam("series", periodId)
                .addParam("lottery_id", periodNumber)
                .addParam("play_type", 2)
                .addParam("coupon_id", 0)
                .addParam("stake_count", odds)
                .addParam("total_amount", values)
                .addParam("bonus_range", periodNumber2)
                .addParam("schedule_orders", orders)
                .addCommonParams()
                .buildParams(), H5Config.class);
    }

    /**
     * The result type is named by its full package path. The reply is parsed into that VersionInfo
     * class.
     */
    public Observable<co.galretra.update.model.VersionInfo> checkVersion(String channel, int versionCode) {
        return queryAs(new RequestParamsBuilder()
                .addAct(10106)
                .addParam("channel", channel)
                .addParam("version_code", versionCode)
                .addCommonParams()
                .buildParams(), co.galretra.update.model.VersionInfo.class);
    }
}
