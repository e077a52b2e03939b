/*
 * Builds parameter maps for news-related requests and turns each into an rx Observable through the
 * inherited ApiClient helpers. initDevice uses query for a raw ApiResponse, and the other two read
 * single objects with queryAs. No state is kept between calls.
 */
package co.galretra.hongmi.api;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.entity.UnreadCount;
import co.galretra.hongmi.entity.FeedEntry;

import java.util.Map;

import rx.Observable;

public class NewsApi extends ApiClient {



    public NewsApi(ApiService apiService, AppState appState) {
        super(apiService, appState);
    }

    public Observable<ApiResponse> initDevice() {
        // Only the act code and common parameters are sent.
        Map<String, Object> params = new RequestParamsBuilder().addAct(10105).addCommonParams().buildParams();
        return query(params);
    }

    /**
     * width and height are both always sent, and the reply is read as one FeedEntry.
     */
    public Observable<FeedEntry> loadSize(int width, int height) {
        Map<String, Object> params = new RequestParamsBuilder().addAct(10706)
                .addParam("width", width)
                .addParam("height", height)
                .addCommonParams()
                .buildParams();
        return queryAs(params, FeedEntry.class);
    }

    public Observable<UnreadCount> loadNewsFeed(int maxNewsId, int newsCid) {
        // max_column_id is always sent as 0; only max_news_id and news_cid come from the caller.
        Map<String, Object> params = new RequestParamsBuilder().addAct(10802)
                .addParam("max_news_id", maxNewsId)
                .addParam("news_cid", newsCid)
                .addParam("max_column_id", 0)
                .addCommonParams()
                .buildParams();
        return queryAs(params, UnreadCount.class);
    }



}
