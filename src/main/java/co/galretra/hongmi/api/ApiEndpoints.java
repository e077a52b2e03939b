/*
 * Defines one method per server action on top of ApiClient. Each method fills a
 * RequestParamsBuilder with a numeric act code, its own fields and the common params. It then
 * hands the map to query, queryAs or queryWithType, which decide whether the caller gets the raw
 * ApiResponse, the data parsed into one class, or the data parsed through a TypeToken. All
 * requests therefore share ApiClient's result-code handling and session-renewal retry. List
 * methods page by offset and count, several with count fixed at 20.
 */
package co.galretra.hongmi.api;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.Post2;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.network.response.ApiResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ApiEndpoints extends ApiClient {

  public ApiEndpoints(ApiService service, AppState session) {
    super(service, session);
  }

  /**
   * images and rec_ids are sent as single strings; queryAs with ApiResponse.class asks getData to
   * parse the data field as an ApiResponse instead of returning the envelope as query does.
   */
  public Observable<ApiResponse> publishPost(int category, String title, String content, String images, String recs) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20105)
        .addParam("category_id", category)
        .addParam("title", title)
        .addParam("content", content)
        .addParam("images", images)
        .addParam("rec_ids", recs)
        .addCommonParams().buildParams();
    return queryAs(params, ApiResponse.class);
  }

  public Observable<Post2> getPost(int postId) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20106)
        .addParam("post_id", postId)
        .addCommonParams().buildParams();
    return queryAs(params, Post2.class);
  }

  /**
   * Pages comments twenty at a time; lastPullFistCid is always sent, so a zero value goes out as 0
   * rather than being omitted as in the article lists.
   */
  public Observable<List<Comment>> listPostComments(int postId, int offset, int type, int lastPullFistCid) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20110)
        .addParam("last_pull_fist_cid", lastPullFistCid)
        .addParam("type", type)
        .addParam("post_id", postId)
        .addParam("offset", offset)
        .addParam("count", 20)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<Comment>>() {});
  }

  /**
   * Fetches replies under replyId through act 10915 with the same fixed page size of 20.
   */
  public Observable<List<Comment>> listReplies(int replyId, int offset) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(10915)
        .addParam("rp_id", replyId)
        .addParam("offset", offset)
        .addParam("count", 20)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<Comment>>() {});
  }

  /**
   * Sends nothing beyond the act and common params; the data is parsed as a list of PostCategory.
   */
  public Observable<List<PostCategory>> listCategories() {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20101)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<PostCategory>>() {});
  }

  /**
   * Unlike the comment lists, the page size here comes from the caller.
   */
  public Observable<List<Post>> listFeed(int offset, int count) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20102)
        .addParam("offset", offset)
        .addParam("count", count)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<Post>>() {});
  }

  /**
   * Shorthand for listArticlesFiltered with sortType 0 and onlyRecommended 0; both are still sent
   * as fields.
   */
  public Observable<List<Post>> listArticles(int category, int offset, int count, int maxItemWidth, int maxPostId, int clientId) {
    return listArticlesFiltered(category, offset, count, maxItemWidth, maxPostId, clientId, 0, 0);
  }

  /**
   * Builds the map step by step so optional fields can be skipped: maxPostId, maxItemWidth and
   * clientId are added only when positive. For example maxPostId 0, maxItemWidth 720 and clientId
   * 0 send screen_width=720 but neither last_pull_fist_pid nor user_id.
   */
  public Observable<List<Post>> listArticlesFiltered(int category,
      int offset,
      int count,
      int maxItemWidth,
      int maxPostId,
      int clientId,
      int sortType,
      int onlyRecommended) {
    RequestParamsBuilder rpBuilder = new RequestParamsBuilder();
    rpBuilder.addAct(20104);
    rpBuilder.addParam("category_id", category);
    rpBuilder.addParam("offset", offset);
    rpBuilder.addParam("count", count);
    rpBuilder.addParam("sort_type", sortType);
    rpBuilder.addParam("only_rec", onlyRecommended);
    if (maxPostId > 0) {
      rpBuilder.addParam("last_pull_fist_pid", maxPostId);
    }
    if (maxItemWidth > 0) {
      rpBuilder.addParam("screen_width", maxItemWidth);
    }
    if (clientId > 0) {
      rpBuilder.addParam("user_id", clientId);
    }
    rpBuilder.addCommonParams();
    return queryWithType(rpBuilder.buildParams(), new TypeToken<List<Post>>() {});
  }

  /**
   * Uses the same act 20104 as listArticlesFiltered but always sends max_post_id from
   * maxUpdatePostId and leaves out sort_type and only_rec. It returns the raw ApiResponse through
   * query, so the caller parses data itself.
   */
  public Observable<ApiResponse> listArticlesAfter(int category,
      int offset,
      int count,
      int maxItemWidth,
      int maxUpdatePostId,
      int maxPostId,
      int clientId) {
    RequestParamsBuilder rpBuilder = new RequestParamsBuilder();
    rpBuilder.addAct(20104);
    rpBuilder.addParam("category_id", category);
    rpBuilder.addParam("offset", offset);
    rpBuilder.addParam("count", count);
    rpBuilder.addParam("max_post_id", maxUpdatePostId);
    if (maxPostId > 0) {
      rpBuilder.addParam("last_pull_fist_pid", maxPostId);
    }
    if (maxItemWidth > 0) {
      rpBuilder.addParam("screen_width", maxItemWidth);
    }
    if (clientId > 0) {
      rpBuilder.addParam("user_id", clientId);
    }
    rpBuilder.addCommonParams();
    return query(rpBuilder.buildParams());
  }

  /**
   * A TypeToken is used for a single object here; queryWithType accepts any type, not only lists.
   */
  public Observable<PostCategory> getCategory(int category) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20107)
        .addParam("category_id", category)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<PostCategory>() {});
  }

  public Observable<List<Post>> listUserPosts(int offset, int count) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20109)
        .addParam("offset", offset)
        .addParam("count", count)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<Post>>() {});
  }

  /**
   * categoryId is a String here while other methods send category_id as an int; it is passed on as
   * given.
   */
  public Observable<List<ForumPost>> listUserFollowers(int offset, int userId, String categoryId) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20114)
        .addParam("user_id", userId)
        .addParam("offset", offset)
        .addParam("count", 20)
        .addParam("category_id", categoryId)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<ForumPost>>() {});
  }

  /**
   * The three filter values are always sent, zero included, and the data is parsed as a list of
   * Post.
   */
  public Observable<List<Post>> listFavorites(int targetType, int targetId, int status) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20111)
        .addParam("target_type", targetType)
        .addParam("target_id", targetId)
        .addParam("status", status)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<Post>>() {});
  }

  /**
   * Returns the raw ApiResponse, so reaching onNext only tells the caller that dispatchResult saw
   * SUCCESS.
   */
  public Observable<ApiResponse> updateStatus(int targetId, int targetType, int status) {
    RequestParamsBuilder rpBuilder = new RequestParamsBuilder();
    rpBuilder.addAct(20116);
    rpBuilder.addParam("target_id", targetId);
    rpBuilder.addParam("target_type", targetType);
    rpBuilder.addParam("status", status);
    rpBuilder.addCommonParams();
    return query(rpBuilder.buildParams());
  }

  /**
   * fav_id is added only when favId is positive; for example favId 0 sends target_id, fav_type and
   * status only. The data field is parsed as an Integer.
   */
  public Observable<Integer> setFavorite(int postId, int type, int favId, int status) {
    RequestParamsBuilder rpBuilder = new RequestParamsBuilder();
    rpBuilder.addAct(20108);
    rpBuilder.addParam("target_id", postId);
    rpBuilder.addParam("fav_type", type);
    if (favId > 0) {
      rpBuilder.addParam("fav_id", favId);
    }
    rpBuilder.addParam("status", status);
    rpBuilder.addCommonParams();
    return queryAs(rpBuilder.buildParams(), Integer.class);
  }

  /**
   * The data field is parsed as a Boolean through getData.
   */
  public Observable<Boolean> isPostFavorited(int postId) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20113)
        .addParam("post_id", postId)
        .addCommonParams().buildParams();
    return queryAs(params, Boolean.class);
  }

  /**
   * reason is always sent as an empty string; only the target id and type vary.
   */
  public Observable<Integer> reportContent(int postId, int type) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20112)
        .addParam("target_id", postId)
        .addParam("type", type)
        .addParam("reason", "")
        .addCommonParams().buildParams();
    return queryAs(params, Integer.class);
  }

  /**
   * As in publishPost, the data is requested as an ApiResponse.
   */
  public Observable<ApiResponse> loadComment(int commentId) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(10708)
        .addParam("comment_id", commentId)
        .addCommonParams().buildParams();
    return queryAs(params, ApiResponse.class);
  }

  /**
   * screen_width is always sent here, even when zero, unlike listArticlesFiltered.
   */
  public Observable<List<PostSummary>> listBanners(int offset, int screenWidth) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20118)
        .addParam("screen_width", screenWidth)
        .addParam("offset", offset)
        .addParam("count", 20)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<PostSummary>>() {});
  }

  /**
   * Pages topics for the tag by offset with 20 per page.
   */
  public Observable<List<PostSummary>> listTopicsByTag(String tag, int offset) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20117)
        .addParam("unique_tag", tag)
        .addParam("offset", offset)
        .addParam("count", 20)
        .addCommonParams().buildParams();
    return queryWithType(params, new TypeToken<List<PostSummary>>() {});
  }

  // ~ Share ---------------------------------------------------------------------------------------
  public Observable<ApiResponse> reportShareCallback(String callbackCode, String callbackData,
      String sharePlatform) {
    // The three callback strings are forwarded unchanged under act 101101001.
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(101101001)
        .addParam("callback_code", callbackCode)
        .addParam("callback_data", callbackData)
        .addParam("share_platform", sharePlatform)
        .addCommonParams().buildParams();
    return queryAs(params, ApiResponse.class);
  }

  /**
   * price is sent as an int; queryAs parses the data as an ApiResponse.
   */
  public Observable<ApiResponse> submitBooking(int scheduleId, int price, String content, String images) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20401)
        .addParam("schedule_id", scheduleId)
        .addParam("price", price)
        .addParam("content", content)
        .addParam("images", images)
        .addCommonParams().buildParams();
    return queryAs(params, ApiResponse.class);
  }

  /**
   * Same shape as submitBooking but keyed by lecture_id and without a price.
   */
  public Observable<ApiResponse> submitLectureComment(int lectureId, String content, String images) {
    Map<String, Object> params = new RequestParamsBuilder()
        .addAct(20402)
        .addParam("lecture_id", lectureId)
        .addParam("content", content)
        .addParam("images", images)
        .addCommonParams().buildParams();
    return queryAs(params, ApiResponse.class);
  }
}
