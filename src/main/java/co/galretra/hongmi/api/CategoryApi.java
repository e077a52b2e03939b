/*
 * Builds parameter maps for category, article, schedule and user listing requests, and returns
 * each as an rx Observable of a typed list through the inherited queryWithType. Each method adds
 * an act code, its own keys and the common parameters, then calls buildParams. No method keeps
 * state or relies on another being called first.
 */
package co.galretra.hongmi.api;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.ChosenArticle;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.UserInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CategoryApi extends ApiClient {


    public CategoryApi(ApiService apiService, AppState appState) {
        super(apiService, appState);
    }

    /**
     * type is the only request-specific key. The TypeToken keeps List<ShareContent> at runtime so
     * the reply can be read as that list.
     */
    public Observable<List<ShareContent>> loadTypes(int type) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10701)
                .addParam("type", type)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<ShareContent>>() {
        });
    }

    /**
     * type and show_place are both always sent, with no sentinel checks.
     */
    public Observable<List<UserInfo>> loadShowPlaces(int type, int showPlace) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10227)
                .addParam("type", type)
                .addParam("show_place", showPlace)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<UserInfo>>() {
        });
    }

    public Observable<List<MatchSchedule2>> loadTypeItems(int type) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10409)
                .addParam("type", type)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<MatchSchedule2>>() {
        });
    }

    /**
     * offset and count come from the caller for paging, and type is sent beside them as a filter.
     */
    public Observable<List<ChosenArticle>> loadPagedItems(int offset, int count, int type) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10702)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("type", type)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<ChosenArticle>>() {
        });
    }

    /**
     * Pages with caller-chosen offset and count only, with no type filter.
     */
    public Observable<List<Post>> loadPage(int offset, int count) {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(20115)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<Post>>() {
        });
    }

    /**
     * Takes no arguments, so only the act code and common parameters are sent, and the reply is
     * read as a list of UserInfo.
     */
    public Observable<List<UserInfo>> initDevice() {
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10916)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<UserInfo>>() {
        });
    }


}
