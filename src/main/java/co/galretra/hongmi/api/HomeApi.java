/*
 * Builds parameter maps for plan, lecture and schedule requests and turns each into an rx
 * Observable through the inherited ApiClient helpers. Each method sets an act code, its own keys
 * and the common parameters, then builds the map. Lists are read through queryWithType with a
 * TypeToken, and single objects through queryAs or queryWithType. The methods keep no state of
 * their own.
 */
package co.galretra.hongmi.api;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.entity.PlanStat;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.entity.RecommendPlan;
import co.galretra.hongmi.entity.MatchSchedule2;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class HomeApi extends ApiClient {

    public HomeApi(ApiService apiService, AppState appState) {
        super(apiService, appState);
    }

    /**
     * The page size is fixed at 20, whatever the caller
     * wants.
     */
    public Observable<List<PlanStat>> loadComments(int id, int offset) {
        // id picks the item and offset moves through its pages, 20 entries at a time, so the third
        // page is offset 40.
        Map<String, Object> params = new RequestParamsBuilder().addAct(20503)
                .addParam("id", id)
                .addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams().buildParams();
        return queryWithType(params, new TypeToken<List<PlanStat>>() {
        });
    }

    /**
     * Reads one PlanDetail for the given id with queryAs.
     */
    public Observable<PlanDetail> loadDetail(int id) {
        Map<String, Object> params = new RequestParamsBuilder().addAct(20502)
                .addParam("id", id)
                .addCommonParams().buildParams();
        return queryAs(params, PlanDetail.class);
    }

    /**
     * No request-specific keys are sent; the reply is read as a list of PlanDetail.
     */
    public Observable<List<PlanDetail>> initDevice() {
        Map<String, Object> params = new RequestParamsBuilder().addAct(20501)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<PlanDetail>>() {
        });
    }

    /**
     * term_id is the only extra key, and the result stays typed as ApiResponse rather than an
     * entity.
     */
    public Observable<ApiResponse> loadTerm(int termId) {
        Map<String, Object> params = new RequestParamsBuilder().addAct(20504)
                .addParam("term_id", termId)
                .addCommonParams()
                .buildParams();
        return queryAs(params, ApiResponse.class);
    }

    public Observable<RecommendPlan> loadSummary(int id) {
        Map<String, Object> params = new RequestParamsBuilder().addAct(20505)
                .addParam("id", id)
                .addCommonParams()
                .buildParams();
        // A single RecommendPlan is read through queryWithType with a non-generic TypeToken,
        // rather than the queryAs form that loadDetail uses.
        return queryWithType(params, new TypeToken<RecommendPlan>() {
        });
    }

    /**
     * offset and count are passed through unchanged.
     */
    public Observable<List<Lecture>> loadRecommendList(int offset, int count) {
        Map<String, Object> params = new RequestParamsBuilder().addAct(20406)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<Lecture>>() {
        });
    }

    /**
     * Same offset and count shape as loadRecommendList, but under its own act code and with
     * MatchSchedule2 entries.
     */
    public Observable<List<MatchSchedule2>> loadBanners(int offset, int count) {
        Map<String, Object> params = new RequestParamsBuilder().addAct(10422)
                .addParam("offset", offset)
                .addParam("count", count)
                .addCommonParams()
                .buildParams();
        return queryWithType(params, new TypeToken<List<MatchSchedule2>>() {
        });
    }

}
