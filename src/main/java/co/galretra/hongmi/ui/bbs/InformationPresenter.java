/*
 * Loads pages of forum posts for one category and feeds them to an InformationFragment. saveState
 * reads the category, user and tag from a Bundle and, for the main list (user id 0), shows any
 * cached list for the four known tags. attachView must run before that, because it creates the
 * cache. loadData and loadMore go through loadPosts, whose response reaches onPostsLoaded or
 * showError through PostPageConsumer and PostErrorConsumer. onPostsLoaded tracks the highest post
 * id, records how many posts are on top, caches first pages by tag and sets hasMore.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.AppCache;
import co.galretra.hongmi.utils.ScreenUtils;

import java.util.List;

import rx.Observable;

public class InformationPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<InformationFragment> {

  private int categoryId;
  private int userId;
  /**
   * This is the postId of the first item already shown, sent with later pages. It is 0 for the
   * first page or an empty adapter.
   */
  private int firstPostId;
  /**
   * This is the largest postId seen on any first page. It only grows and is sent with every
   * request.
   */
  private int maxPostId = 0;
  /**
   * This holds the most recently received page. updateLastReadKey reads it before the next
   * first-page request replaces it.
   */
  private List<Post> posts;
  private AppState preferences;
  private ApiEndpoints repository;
  /**
   * The tag from the Bundle, trimmed, which picks one of four cache keys: football, basketball,
   * worldcup or UEFA.
   */
  private String tag;
  private AppCache cache;

  public InformationPresenter(ApiEndpoints repository, AppState preferences) {
    this.repository = repository;
    this.preferences = preferences;
  }


  @Override public void saveState(Bundle state) {
    super.saveState(state);
    categoryId = state.getInt("categoryId");
    userId = state.getInt("user_id");
    // getString gives null when the key is absent, and trim would then throw, so the Bundle must
    // carry a tag.
    tag = state.getString("tag").trim();
    view.getAdapter().setSelectedPosition(userId);

    // Only the main list (userId 0) reads the cache. A branch fires only when the tag matches and
    // its cached entry is non-null; otherwise nothing is shown until a load completes. For
    // example, a tag of " football " trims to football, and a cached list then goes through
    // FootballPostsConsumer to setArticles on the main thread.
    if (userId == 0) {
      if (tag.equals("football") && cache.getAsObject("football") != null) {
        addSubscription(Observable.just((List<Post>) cache.getAsObject("football"))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(FootballPostsConsumer.create(this)));
      } else if (tag.equals("basketball") && cache.getAsObject("basketball") != null) {
        addSubscription(Observable.just((List<Post>) cache.getAsObject("basketball"))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BasketballPostsConsumer.create(this)));
      } else if (tag.equals("worldcup") && cache.getAsObject("worldcup") != null) {
        addSubscription(Observable.just((List<Post>) cache.getAsObject("worldcup"))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(WorldCupPostsConsumer.create(this)));
      } else if (tag.equals("UEFA") && cache.getAsObject("UEFA") != null) {
        addSubscription(Observable.just((List<Post>) cache.getAsObject("UEFA"))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(UefaPostsConsumer.create(this)));
      }
    }
  }

  /**
   * This is package-visible so FootballPostsConsumer can call it directly. The three private
   * siblings below do the same job and are reached through the static forwarders.
   */
  final void showFootballPosts(List<Post> posts) {
    view.setArticles(posts);
  }

  private void showBasketballPosts(List<Post> posts) {
    view.setArticles(posts);
  }

  private void showWorldCupPosts(List<Post> posts) {
    view.setArticles(posts);
  }

  private void showUefaPosts(List<Post> posts) {
    view.setArticles(posts);
  }

  /**
   * The cache is created from the view's context, and the cache lookups in saveState depend on
   * this having run.
   */
  @Override public void attachView(InformationFragment view) {
    super.attachView(view);
    cache = AppCache.get(view.getContext());
  }

  public AppState getPreferences() {
    return preferences;
  }


  /**
   * A fresh load clears hasMore before requesting page 0, and onPostsLoaded sets it again from the
   * response.
   */
  @Override public void loadData() {
    this.hasMore = false;
    loadPosts(0);
  }

  /**
   * The load-more spinner is shown before the request. Both onPostsLoaded and showError reset it
   * through resetLoadingMore.
   */
  @Override public void loadMore(int page) {
    view.showMoreProgress();
    loadPosts(page);
  }

  public int getUserId() {
    return userId;
  }

  /**
   * This stores the id under last_see_position, which updateLastReadKey compares with
   * last_position.
   */
  public void saveLastSeenPosition(int postId) {
    preferences.putPref("last_see_position", postId);
  }


  final void onPostsLoaded(final int page, ApiResponse response) {
    // Both the refresh indicator and the load-more indicator are reset first, whatever page
    // arrived.
    view.refreshComplete();
    view.resetLoadingMore();
    // For the main list's first page, the response message goes to the view as the category
    // notice.
    if (page == 0 && userId == 0) {
      view.notifyCategoryChanged(response.message);
    }

    // posts can be null here. The loop below is skipped, and setArticles and the cache then
    // receive null.
    posts = response.getDataOfType(new TypeToken<List<Post>>() {});
    if (page == 0) {
      // This counts the posts with isTop 1 across the whole list, so it equals the index of the
      // first normal post only when the top posts come first. For example, isTop values 1,1,0,0
      // store 2.
      int normalPosition = 0;
      // 截取第一个STATE_NORMAL的位置
      if (posts != null) {
        for (Post item : posts) {
          if (item.isTop == 1) {
            normalPosition++;
          }
          // Only first pages raise maxPostId. With a previous value of 10 and ids 7, 12 and 9, it
          // ends at 12.
          if (maxPostId < item.postId) {
            maxPostId = item.postId;
          }
        }
      }
      preferences.putPref("first_normal_information", normalPosition);

      view.setArticles(posts);
      // Only the main list's first page is cached, under the same keys that saveState reads. Any
      // other tag is shown but not cached.
      if (this.userId == 0) {
        if (tag.equals("football")) {
          // This cached list is what saveState shows for the tag without making a request.
          cache.put("football", posts);
        } else if (tag.equals("basketball")) {
          cache.put("basketball", posts);
        } else if (tag.equals("worldcup")) {
          cache.put("worldcup", posts);
        } else if (tag.equals("UEFA")) {
          cache.put("UEFA", posts);
        }
      }
    } else {
      // Later pages are appended and touch neither maxPostId nor the cache.
      view.appendArticles(posts);
    }
    // Requests ask for 20 posts, so hasMore is false only for a non-null list shorter than 20. For
    // example, 20 posts give true, 13 give false, and null gives true.
    this.hasMore = !(posts != null && posts.size() < 20);
  }

  /**
   * Clears both loading indicators. For an ApiException it shows a fixed prefix joined with the
   * ResultCode message for the mapped code. Otherwise it shows a fixed connectivity message and
   * prints the stack trace.
   */
  private void showError(Throwable throwable) {
    view.refreshComplete();
    view.resetLoadingMore();
    if (throwable instanceof ApiException) {
      final ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
      view.showLoading(
          "\u83b7\u53d6\u8bba\u575b\u5217\u8868\u5931\u8d25" +
              ResultCode.getErrorMsg(error));
    } else {
      view.showLoading("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5");
      throwable.printStackTrace();
    }
  }

  /**
   * For a later page with shown items, the first item's postId becomes firstPostId; otherwise it
   * is 0. For example, page 2 with a first shown post of id 55 sends 55.
   */
  public void loadPosts(final int page) {
    if (page > 0 && view.getAdapter().getData() != null
        && view.getAdapter().getData().size() > 0) {
      firstPostId = ((Post) view.getAdapter().getData().get(0)).postId;
    } else {
      firstPostId = 0;
    }
    // This runs before the request is made, so posts still holds the previous page when
    // last_read_key is decided.
    if (page == 0) {
      updateLastReadKey();
    }
    // Requests 20 posts, sending the first element of getScreenSize together with maxPostId,
    // firstPostId and userId. Success reaches onPostsLoaded with this same page number, and
    // failure reaches showError.
    addSubscription(repository.listArticlesAfter(
        categoryId, page, 20,
        ScreenUtils.getScreenSize(view.getContext())[0],
        maxPostId, firstPostId, userId)
        .subscribe(PostPageConsumer.create(this, page),
            PostErrorConsumer.create(this)));
  }

  /**
   * Finds the first post in the previous list whose isTop is 0 and stops there. If the stored
   * last_see_position is at least last_position, that post's id becomes last_read_key. For
   * example, 40 against 35 stores it, and 30 against 35 stores nothing. A null or empty list does
   * nothing.
   */
  private void updateLastReadKey() {
    if (posts != null && posts.size() > 0) {
      for (Post post : posts) {
        if (post.isTop == 0) {
          int lastSeenKey = (int) preferences.getPref("last_see_position", 0);
          int lastReadKey = (int) preferences.getPref("last_position", 0);
          if (lastSeenKey >= lastReadKey) {
            preferences.putPref("last_read_key", post.postId);
          }
          break;
        }
      }
    }
  }

  public String getTag() {
    return tag;
  }

  // Static accessors for the private handlers, used by the consumer classes
  static void forwardError(InformationPresenter presenter, Throwable throwable) {
    presenter.showError(throwable);
  }

  static void forwardBasketballPosts(InformationPresenter presenter, List posts) {
    presenter.showBasketballPosts(posts);
  }

  static void forwardWorldCupPosts(InformationPresenter presenter, List posts) {
    presenter.showWorldCupPosts(posts);
  }

  static void forwardUefaPosts(InformationPresenter presenter, List posts) {
    presenter.showUefaPosts(posts);
  }
}
