/*
 * Builds request parameter maps for betting, expert ranking, prediction post, comment and share
 * calls, and turns each into an rx Observable of typed results through the ApiClient helpers it
 * inherits. Apart from publishBet and the single-type loadCardsByType, which only adapt arguments
 * and delegate, each method does the same steps. It starts a RequestParamsBuilder, or a
 * MultipartRequestBuilder for the comment upload, with a numeric act code. It then adds its own
 * keys, adds the common parameters and builds the request. Single objects go through queryAs with
 * a class, lists through queryWithType with an anonymous TypeToken, and the upload through
 * uploadAs with multipart parts. No state is kept between calls.
 */
package co.galretra.hongmi.api;

import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.MultipartRequestBuilder;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.entity.Activity2;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.entity.CoinProduct;
import co.galretra.hongmi.entity.Countdown;
import co.galretra.hongmi.entity.PostRecommendRelation;
import co.galretra.hongmi.entity.BonusSummary;
import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ShareInfo;
import co.galretra.hongmi.entity.IdItem;
import co.galretra.hongmi.entity.MatchNotice;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.entity.ProductItem;
import co.galretra.hongmi.entity.Comment2;
import co.galretra.hongmi.entity.ApiResult;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import rx.Observable;

public class BetApi extends ApiClient {

    public BetApi(ApiService apiService, AppState appState) {
        super(apiService, appState);
    }

    /**
     * Optional filters use sentinel values. A masterLevel of -1, a priceInterval of "-1", an empty
     * matchName or sort, and a followMaster of zero or less each leave their key out.
     * recommend_type is always sent as given. masterLevel and priceInterval must not be null,
     * because the first is unboxed for the comparison and the second has equals called on it.
     */
    public Observable<List<BetPostRecord>> searchMasters(int offset, int count, int followMaster, Integer masterLevel, String priceInterval, String matchName, String sort, String recommendType) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10904)
                .addParam("offset", offset)
                .addParam("count", count);
        if (masterLevel != -1) {
            builder.addParam("master_level", masterLevel);
        }
        if (!priceInterval.equals("-1")) {
            builder.addParam("price_interval", priceInterval);
        }
        if (!TextUtils.isEmpty(matchName)) {
            builder.addParam("match_name", matchName);
        }
        if (followMaster > 0) {
            builder.addParam("follow_master", followMaster);
        }
        if (!TextUtils.isEmpty(sort)) {
            builder.addParam("sort", sort);
        }
        builder.addParam("recommend_type", recommendType);
        Map<String, Object> body = builder.addCommonParams().buildParams();

        // The anonymous TypeToken subclass keeps the generic List<BetPostRecord> type at runtime,
        // which a plain class literal cannot express after erasure.
        return queryWithType(body, new TypeToken<List<BetPostRecord>>() {
        });
    }

    /**
     * All four arguments are always sent, with no sentinel checks. ignoreRecommendType goes out
     * unchanged under recommend_type.
     */
    public Observable<List<ExpertProfile>> loadCredRank(int type, int day, String ignoreRecommendType, int credType) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10222)
                .addParam("type", type)
                .addParam("day", day)
                .addParam("recommend_type", ignoreRecommendType)
                .addParam("cred_type", credType)
                .addCommonParams().buildParams();
        return queryWithType(body, new TypeToken<List<ExpertProfile>>() {
        });
    }

    /**
     * Both arguments are always sent. Here type is a String, unlike the int type in loadCredRank.
     */
    public Observable<List<ExpertProfile>> loadRankByType(String type, int day_step) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10913)
                .addParam("type", type)
                .addParam("day_step", day_step)
                .addCommonParams().buildParams();
        return queryWithType(body, new TypeToken<List<ExpertProfile>>() {
        });
    }

    public Observable<List<UserInfo>> loadUserRank(int userId, String type, int dayStep) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10914)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addParam("day_step", dayStep)
                .addCommonParams().buildParams();
        return queryWithType(body, new TypeToken<List<UserInfo>>() {
        });
    }

    /**
     * The response is one record, so it is read with queryAs and BetPostRecord.class instead of a
     * TypeToken.
     */
    public Observable<BetPostRecord> loadShareDetail(int id, int shareId) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10906)
                .addParam("id", id)
                .addParam("share_id", shareId)
                .addCommonParams().buildParams();
        return queryAs(body, BetPostRecord.class);
    }


    /**
     * Page size is fixed at 20. statusTag goes out as type and userId as to_buy, each only when
     * positive, and tag becomes recommend_type only when not empty. For example, offset 40,
     * statusTag 0, userId 7 and an empty tag send offset 40, count 20 and to_buy 7, plus the
     * common keys.
     */
    public Observable<List<BetPostRecord>> loadFollowedOrders(int offset, int statusTag,
                                                       int userId, String tag) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10903)
                .addParam("offset", offset)
                .addParam("count", 20);
        if (statusTag > 0) {
            builder.addParam("type", statusTag);
        }
        if (userId > 0) {
            builder.addParam("to_buy", userId);
        }
        if (!TextUtils.isEmpty(tag)) {
            builder.addParam("recommend_type", tag);
        }
        Map<String, Object> body = builder.addCommonParams().buildParams();
        return queryWithType(body, new TypeToken<List<BetPostRecord>>() {
        });
    }

    /**
     * The declared return type is ArrayList rather than List, so the TypeToken names
     * ArrayList<MatchSummary> to match it.
     */
    public Observable<ArrayList<MatchSummary>> loadTags(String type) {
        Map<String, Object> params = new RequestParamsBuilder().addAct(10908).addParam("type", type)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<ArrayList<MatchSummary>>() {
        });
    }

    /**
     * userId, type and showFreeRecommend are always sent. target
     * and recommendType are sent only when positive. recTypes is
     * sent as rec_types only when not empty.
     */
    public Observable<List<BetPostRecord>> loadRecommendFeed(int offset, int userId, int type, int showFreeRecommend, int target, int recommendType, String recTypes) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        // count is fixed at 20 here, unlike loadSchedules and loadOrders, where the caller chooses
        // it.
        builder.addAct(10905)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addParam("show_free_recommend", showFreeRecommend);
        if (target > 0) {
            builder.addParam("target", target);
        }
        if (recommendType > 0) {
            builder.addParam("recommend_type", recommendType);
        }
        if (!TextUtils.isEmpty(recTypes)) {
            builder.addParam("rec_types", recTypes);
        }
        Map<String, Object> body = builder.addCommonParams().buildParams();

        return queryWithType(body, new TypeToken<List<BetPostRecord>>() {
        });
    }

    /**
     * Arguments go, in order, to schedule_id, offset and count.
     */
    public Observable<List<PredictionPost>> loadSchedules(int scheduleId, int offset, int count) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10307)
                .addParam("schedule_id", scheduleId)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams().buildParams();
        return queryWithType(body, new TypeToken<List<PredictionPost>>() {
        });
    }

    /**
     * Same keys as loadSchedules under a different act, but the schedule is sent as id.
     */
    public Observable<List<PredictionPost>> loadScheduleById(int id, int offset, int count) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10309)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("id", id)
                .addCommonParams().buildParams();
        return queryWithType(body, new TypeToken<List<PredictionPost>>() {
        });
    }

    /**
     * All four ints are passed straight through and always sent.
     */
    public Observable<List<PredictionPost>> loadOrders(int offset, int count, int status, int sort) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10301)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("status", status)
                .addParam("sort", sort)
                .addCommonParams().buildParams();
        return queryWithType(body, new TypeToken<List<PredictionPost>>() {
        });
    }

    public Observable<PredictionPost> loadPost(int postId) {
        Map<String, Object> body = new RequestParamsBuilder()
                .addAct(10304)
                .addParam("post_id", postId)
                .addCommonParams().buildParams();
        return queryAs(body, PredictionPost.class);
    }

    /**
     * targetType and targetId name the target.
     */
    public Observable<List<Comment2>> loadLikes(int targetType, int targetId,
                                         int offset, int count) {
        // Uses the same target_type and target_id key names that postComment sends, with offset
        // and count for paging.
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10704)
                .addParam("target_type", targetType)
                .addParam("target_id", targetId)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<List<Comment2>>() {
        });
    }

    /**
     * Built as multipart rather than a plain map, so the files in images can go up under the image
     * field name. addCommonFields stands in for addCommonParams.
     */
    public Observable<IdItem> postComment(int targetType, int targetId,
                                  int commentId, String content, List<String> images) {
        MultipartRequestBuilder builder = new MultipartRequestBuilder();
        builder.addAct(10703);
        // A commentId of exactly 0 leaves comment_id out; any other value, negative included,
        // sends it.
        if (commentId != 0) {
            builder.addParam("comment_id", commentId);
        }
        // The Object cast on content makes overload resolution pick the addParam that takes an
        // Object, not any String version.
        builder.addParam("target_type", targetType)
                .addParam("target_id", targetId)
                .addParam("content", (Object) content)
                .addFiles(images, "image")
                .addCommonFields();
        // buildParts turns the builder into the part list that uploadAs takes, and the reply is
        // read as a single IdItem.
        List<MultipartBody.Part> params = builder.buildParts();
        return uploadAs(params, IdItem.class);
    }

    /**
     * The result is typed as the raw ApiResponse rather than an entity class.
     */
    public Observable<ApiResponse> loadCommentDetail(int commentId) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10708)
                .addParam("comment_id", commentId)
                .addCommonParams().buildParams();
        return queryAs(params, ApiResponse.class);
    }

    // Submits with a fixed lottery id of 606.
    public Observable<PostRecommendRelation> publishBet(String matchIds, String playTypes,
                                                 int coinCount, float minBonus,
                                                 float maxBonus, List<Prediction> predictions, int descId) {
        // matchIds fills submitBet's introduction slot, and playTypes fills its content slot,
        // which goes out as series. The other arguments pass through in order, so descId lands as
        // the multiple i.
        return submitBet(matchIds, playTypes, 606, coinCount, minBonus, maxBonus, predictions, descId);

    }

    /**
     * Both bonus values are multiplied by i before sending, and i is also sent as bet_multiple.
     * For example, minBonus 1.5, maxBonus 6.0 and i 3 send 4.5 and 18.0, and an i of 0 sends both
     * as 0. tag becomes lottery_id and the Prediction list descId becomes schedule_orders.
     */
    public Observable<PostRecommendRelation> submitBet(String introduction, String content, int tag, int coinCount,
                                                float minBonus, float maxBonus, List<Prediction> descId, int i) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10310)
                .addParam("introduction", introduction)
                .addParam("series", content)
                .addParam("lottery_id", tag)
                .addParam("stake_count", coinCount)
                .addParam("predict_min_bonus", minBonus * i)
                .addParam("predict_max_bonus", maxBonus * i)
                .addParam("schedule_orders", descId)
                .addParam("bet_multiple", i)
                .addCommonParams().buildParams();
        return queryAs(params, PostRecommendRelation.class);
    }

    public Observable<PostRecommendRelation> publishPost(String introduction, String content, String type,
                                                  String selectTypes, String matchIds, int showType,
                                                  int coinCount, float minBonus, float maxBonus,
                                                  List<Prediction> predictions,
                                                  int descId, String showWay) {
        // Keys do not follow parameter names. introduction goes to content, content to title, type
        // to price, selectTypes to charge_mode, matchIds to series, showType to lottery_id and
        // showWay to tag. descId is the multiple: it scales both bonuses and is sent as
        // bet_multiple, so minBonus 2.0 with descId 5 sends predict_min_bonus 10.0.
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10912)
                .addParam("content", introduction)
                .addParam("title", content)
                .addParam("price", type)
                .addParam("charge_mode", selectTypes)
                .addParam("series", matchIds)
                .addParam("lottery_id", showType)
                .addParam("stake_count", coinCount)
                .addParam("predict_min_bonus", minBonus * descId)
                .addParam("predict_max_bonus", maxBonus * descId)
                .addParam("schedule_orders", predictions)
                .addParam("bet_multiple", descId)
                .addParam("tag", showWay)
                .addCommonParams().buildParams();
        return queryAs(params, PostRecommendRelation.class);
    }

    /**
     * Wraps the single type in a one-element list so both overloads share one request path; type 3
     * ends up sent as "3,".
     */
    public Observable<List<MatchNotice>> loadCardsByType(int offset, int count, int type) {
        List<Integer> types = new ArrayList<>();
        types.add(type);
        return loadCardsByType(offset, count, types);
    }

    public Observable<List<MatchNotice>> loadCardsByType(int offset, int count, List<Integer> types) {
        // Types are sent comma-joined, or "0" when there are none.
        String type = "";
        if (types != null && types.size() > 0) {
            // Each value is followed by a comma, including the last, so types [2, 5] build "2,5,".
            for (int tag : types) {
                type = type + tag + ",";
            }
        } else {
            type = "0";
        }
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10308)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("type", type)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<List<MatchNotice>>() {
        });
    }

    /**
     * Only offset varies; count is fixed at 20 and no filter is sent.
     */
    public Observable<List<Activity2>> loadOffsetList(int offset) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10314)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<List<Activity2>>() {
        });
    }

    /**
     * The page size is fixed at 20.
     */
    public Observable<List<RankingEntry>> loadRecordsById(int offset, int id) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10315)
                .addParam("offset", offset)
                .addParam("id", id)
                .addParam("count", 20)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<List<RankingEntry>>() {
        });
    }

    /**
     * Takes no arguments, so only the act code and common parameters are sent, and the reply is
     * read as a list of CoinProduct.
     */
    public Observable<List<CoinProduct>> initDevice() {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(101014)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<List<CoinProduct>>() {
        });
    }

    /**
     * As in initDevice, only the act code and common parameters are sent, but the reply is one
     * Countdown object read with queryAs.
     */
    public Observable<Countdown> loadDefaultSetting() {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(101201);
        Map<String, Object> body = builder.addCommonParams().buildParams();
        return queryAs(body, Countdown.class);
    }

    /**
     * Sends user_id and reads back one BonusSummary with queryAs.
     */
    public Observable<BonusSummary> loadUserInfo(int userId) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10317)
                .addParam("user_id", userId)
                .addCommonParams()
                .buildParams();
        return queryAs(params, BonusSummary.class);
    }

    public Observable<List<ProductItem>> loadTypedItems(int type) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10705)
                .addParam("type", type)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<List<ProductItem>>() {
        });
    }

    /**
     * config_type is the only request-specific key, and the reply is read as one ApiResult.
     */
    public Observable<ApiResult> loadConfigByType(int configType) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(20301)
                .addParam("config_type", configType)
                .addCommonParams().buildParams();
        return queryAs(params, ApiResult.class);
    }

    /**
     * shareId and recommendPostId are both always sent.
     */
    public Observable<ShareInfo> loadShareRecommend(int shareId, int recommendPostId) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10911)
                .addParam("share_id", shareId)
                .addParam("recommend_post_id", recommendPostId)
                .addCommonParams().buildParams();
        return queryAs(params, ShareInfo.class);
    }

}
