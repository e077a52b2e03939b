/*
 * Builds request parameter sets for schedule, team, odds, chat and lecture endpoints of a remote
 * service and hands them to the inherited query helpers, returning each result as an RxJava 1
 * Observable. Every method follows the same steps: create a fresh RequestParamsBuilder, set a
 * numeric action code with addAct, add that endpoint's named parameters, append the common
 * parameters, then call buildParams and pass the result on. Most methods use queryWithType with an
 * anonymous Gson TypeToken subclass, so the response is decoded into the declared type, while two
 * call query instead. The class declares no fields of its own, so any shared state lives in
 * ApiClient.
 */
package co.galretra.hongmi.api;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ChatMessage;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.entity.LectureSummary;
import co.galretra.hongmi.entity.Lineup;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.MatchEvent;
import co.galretra.hongmi.entity.MatchInfo;
import co.galretra.hongmi.entity.MatchTeams;
import co.galretra.hongmi.entity.OddsInfo;
import co.galretra.hongmi.entity.OddsSummary;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PublishRule;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.entity.TeamRecord;
import co.galretra.hongmi.entity.TransactionList;
import co.galretra.hongmi.entity.UserProfile2;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.network.response.ApiResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observable;

/**
 * Endpoint wrappers here differ only by action code, parameter names and response type. To add
 * one, copy the builder sequence and keep addCommonParams as the last call before buildParams, as
 * every method here does.
 */
public class ScheduleApi extends ApiClient {
    /**
     * Passes both the service and the app state straight to ApiClient; this class keeps no copy of
     * either.
     */
    public ScheduleApi(ApiService service, AppState appState) {
        super(service, appState);
    }

    public Observable<List<ScheduleGroup>> fetchRecommendSchedules(int scheduleId, int target) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10405);
        // request_recommend_schedule is sent only for a positive scheduleId. With scheduleId 0 and
        // target 2, the request carries just the action code, target=2 and the common parameters.
        if (scheduleId > 0) builder.addParam("request_recommend_schedule", scheduleId);
        builder.addParam("target", target);
        builder.addCommonParams();
        // The trailing braces are required: TypeToken's constructor is protected, and the
        // anonymous subclass is what records List<ScheduleGroup> for Gson to read at runtime.
        return queryWithType(builder.buildParams(), new TypeToken<List<ScheduleGroup>>() {
        });
    }

    /**
     * Unlike fetchRecommendSchedules, there is no optional schedule id here; type and target are
     * sent on every call.
     */
    public Observable<List<ScheduleGroup>> fetchRecommendByType(int type, int target) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10406);
        builder.addParam("type", type)
                .addParam("target", target)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<ScheduleGroup>>() {
        });
    }

    /**
     * Sends the same schedule_id and type pair as fetchScheduleSummary, but under a different
     * action code, and decodes the answer as a TransactionList.
     */
    public Observable<TransactionList> fetchScheduleDetail(int scheduleId, int type) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10414);
        builder.addParam("schedule_id", scheduleId)
                .addParam("type", type)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<TransactionList>() {
        });
    }

    /**
     * The action code comes from the caller rather than being fixed. One parameter layout (team_id
     * plus the common parameters) can therefore reach any endpoint whose response decodes into a
     * MatchDetail.
     */
    public Observable<MatchDetail> fetchTeamInfo(String teamId, int act) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(act);
        builder.addParam("team_id", teamId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<MatchDetail>() {
        });
    }

    /**
     * Also takes the action code from the caller. fetchTeamTargetMembers sends the same team_id
     * key under the fixed code 10412 and adds a target.
     */
    public Observable<List<MatchInfo>> fetchTeamMembers(String teamId, int act) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(act);
        builder.addParam("team_id", teamId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<MatchInfo>>() {
        });
    }

    /**
     * Needs both the schedule id and the schedule_qt_id. fetchQtDetail sends only the latter,
     * under 10411, and decodes into the same MatchDetail type.
     */
    public Observable<MatchDetail> fetchScheduleQtDetail(int scheduleId, int scheduleQtId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10416);
        builder.addParam("schedule_id", scheduleId)
                .addParam("schedule_qt_id", scheduleQtId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<MatchDetail>() {
        });
    }


    /**
     * Shares its parameters with fetchScheduleDetail; only the action code and the OddsSummary
     * response type differ.
     */
    public Observable<OddsSummary> fetchScheduleSummary(int scheduleId, int type) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10415);
        builder.addParam("schedule_id", scheduleId)
                .addParam("type", type)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<OddsSummary>() {
        });
    }
    /**
     * Schedule messages
     */
    public Observable<List<ChatMessage>> fetchScheduleMessages(int scheduleId, Integer lastMessageId, int count, int type) {
        // lastMessageId is boxed, unlike the other ids in this class, and goes to addParam under
        // start_message_id exactly as given. count and type are forwarded unchanged.
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10601);
        builder.addParam("schedule_id", scheduleId)
                .addParam("start_message_id", lastMessageId)
                .addParam("count", count)
                .addParam("type", type)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<ChatMessage>>() {
        });
    }

    /**
     * Recommend list of a schedule
     */
    public Observable<List<BetPostRecord>> fetchScheduleRecommends(int scheduleId, int offset, int count, int target, int recommendType, String sort) {
        // All six arguments are forwarded unchanged before the common parameters. sort is the only
        // String among them, and offset and count are passed as given, with no default applied.
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10907);
        builder.addParam("schedule_id", scheduleId)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("target", target)
                .addParam("recommend_type", recommendType)
                .addParam("sort", sort)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<BetPostRecord>>() {
        });
    }

    /**
     * Schedule items
     */
    public Observable<List<MatchEvent>> fetchScheduleItems(int scheduleId) {
        // Only the schedule id and the common parameters are sent; the response decodes into a
        // list of MatchEvent.
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10410);
        builder.addParam("schedule_id", scheduleId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<MatchEvent>>() {
        });
    }


    /**
     * Uses query rather than queryWithType and declares a raw Observable, so no TypeToken is
     * supplied and callers receive whatever type query emits.
     */
    public Observable submitScheduleOperate(int scheduleId, int operate, int target) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10408);
        builder.addParam("schedule_id", scheduleId)
                .addParam("operate", operate)
                .addParam("target", target)
                .addCommonParams();
        return query(builder.buildParams());
    }


    /**
     * Sends the same schedule_id and schedule_qt_id pair as fetchScheduleQtDetail, but under
     * 10417, and expects a list of MatchTeams instead of a single MatchDetail.
     */
    public Observable<List<MatchTeams>> fetchScheduleQts(int scheduleId, int scheduleQtId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10417);
        builder.addParam("schedule_id", scheduleId)
                .addParam("schedule_qt_id", scheduleQtId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<MatchTeams>>() {
        });
    }

    /**
     * team_id is an int here, while fetchTeamInfo and fetchTeamMembers take it as a String; both
     * send it under the same key.
     */
    public Observable<Lineup> fetchTeamQt(int teamId, int scheduleQtId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10418);
        builder.addParam("team_id", teamId)
                .addParam("schedule_qt_id", scheduleQtId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<Lineup>() {
        });
    }

    /**
     * Takes team_id as an int and returns the response decoded as a list of TeamRecord.
     */
    public Observable<List<TeamRecord>> fetchTeamList(int teamId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10419);
        builder.addParam("team_id", teamId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<TeamRecord>>() {
        });
    }

    public Observable<MatchDetail> fetchQtDetail(int scheduleQtId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10411);
        builder.addParam("schedule_qt_id", scheduleQtId).
                addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<MatchDetail>() {
        });
    }

    /**
     * Shares the MatchDetail response type with fetchTeamInfo but fixes the action code at 10421
     * instead of taking it from the caller.
     */
    public Observable<MatchDetail> fetchTeamStatus(int teamId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10421);
        builder.addParam("team_id", teamId).
                addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<MatchDetail>() {
        });
    }

    /**
     * Fixed action code 10412, with the team id passed as a String and teamTarget sent under the
     * key target.
     */
    public Observable<List<MatchInfo>> fetchTeamTargetMembers(String teamId, int teamTarget) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10412);
        builder.addParam("team_id", teamId)
                .addParam("target", teamTarget)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<MatchInfo>>() {
        });
    }

    /**
     * type is a String here, unlike the int type parameters of fetchRecommendByType,
     * fetchScheduleDetail and fetchScheduleSummary. It is added before schedule_qt_id.
     */
    public Observable<List<OddsInfo>> fetchQtsByType(int scheduleQtId, String type) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(10420);
        builder.addParam("type", type)
                .addParam("schedule_qt_id", scheduleQtId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<OddsInfo>>() {
        });
    }

    /**
     * Same offset, count and sort shape as fetchScheduleRecommends, but without target or
     * recommend_type, and the items decode as LectureSummary.
     */
    public Observable<List<LectureSummary>> fetchScheduleFeed(int scheduleId, int offset, int count, String sort) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20406);
        builder.addParam("schedule_id", scheduleId)
                .addParam("offset", offset)
                .addParam("count", count)
                .addParam("sort", sort)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<LectureSummary>>() {
        });
    }

    public Observable<Lecture> fetchLectureDetail(int lectureId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20408);
        builder.addParam("lecture_id", lectureId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<Lecture>() {
        });
    }

    /**
     * count is fixed at 20, so between calls only offset changes; screen_width is forwarded as
     * given.
     */
    public Observable<List<Post>> fetchLectureComments(int lectureId, int offset, int screenWidth) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20405);
        builder.addParam("lecture_id", lectureId)
                .addParam("offset", offset)
                .addParam("screen_width", screenWidth)
                .addParam("count", 20)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<Post>>() {
        });
    }

    /**
     * Also fixes count at 20. showFree is sent as an int under show_free, with no check on its
     * value.
     */
    public Observable<List<Lecture>> fetchUserLectures(int userId, int offset, int showFree) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20404);
        builder.addParam("user_id", userId)
                .addParam("offset", offset)
                .addParam("show_free", showFree)
                .addParam("count", 20)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<Lecture>>() {
        });
    }

    /**
     * Takes only an offset; user and schedule filters are not sent, and count stays at 20.
     */
    public Observable<List<Lecture>> fetchLectureFeed(int offset) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20407);
        builder.addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<Lecture>>() {
        });
    }

    /**
     * Like submitScheduleOperate, this calls query without a TypeToken, but the declared element
     * type is ApiResponse.
     */
    public Observable<ApiResponse> fetchLectureInfo(int lectureId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20403);
        builder.addParam("lecture_id", lectureId)
                .addCommonParams();
        return query(builder.buildParams());
    }

    /**
     * The response is decoded as a PublishRule, whatever the method name suggests. Only
     * schedule_id and the common parameters are sent.
     */
    public Observable<PublishRule> fetchScheduleInfo(int scheduleId) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20409);
        builder.addParam("schedule_id", scheduleId)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<PublishRule>() {
        });
    }

    /**
     * Pages with the same fixed count of 20 as the other lecture lists, but each item is decoded
     * as a UserProfile2.
     */
    public Observable<List<UserProfile2>> fetchLectureHistory(int offset) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.addAct(20410);
        builder.addParam("offset", offset)
                .addParam("count", 20)
                .addCommonParams();
        return queryWithType(builder.buildParams(), new TypeToken<List<UserProfile2>>() {
        });
    }

}
