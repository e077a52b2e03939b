/*
 * Loads the sections for one schedule id and drives the fragment's filtering. saveState reads the
 * id from the bundle and calls loadData. loadData either shows an empty list (id 3 without a
 * login) or fetches through repository.fetchRecommendByType(id, 2). Loaded sections go through
 * applyFilter, which builds a new MatchFilter and sends its filter items to onFilterResult.
 * filterMatches runs a user selection through the filter and hands the result to
 * onMatchesFiltered. The filtering flag, set by the MatchFilter listener, decides whether
 * filteredMatches is overwritten and whether a reload reapplies the fragment's selection.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.MatchFilter;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import com.hwangjr.rxbus.RxBus;

public class ChatBasketballSchedulePresenter extends com.hwangjr.a.a.expandable.ExpandableCompatPresenter<ChatBasketballScheduleFragment> {
    private ScheduleApi repository;

    public ChatBasketballSchedulePresenter(ScheduleApi repository, AppState session) {
        this.repository = repository;
        this.session = session;
    }

    private AppState session;
    /**
     * Last loaded groups; null until the first successful load, and applyFilter returns early
     * while it is null.
     */
    private List<ScheduleGroup> sections;
    private MatchFilter filter;
    private boolean filtering;
    /**
     * Offered by the fragment's dropdown; null until a filter result arrives.
     */
    private ArrayList<MatchSummary> filteredMatches;
    /**
     * 0 until saveState sets it; loadData and getScheduleId read this field.
     */
    private int scheduleId;

    @Override
    public void saveState(Bundle saveState) {
        super.saveState(saveState);
        // The id comes from the bundle passed in, and loading starts right away.
        scheduleId = saveState.getInt("key_schedule_id");
        loadData();
    }

    @Override
    public void loadData() {
        // Without a logged-in session the list with id 3 stays empty
        if (scheduleId == 3 && !session.isLoggedIn()) {
            view.onLoadComplete();
            view.showSchedules(new ArrayList<ScheduleGroup>());
        } else {
            Observable observable = repository.fetchRecommendByType(scheduleId, 2);
            addSubscription(
                    observable.subscribe(
                            new Observer() {

                                @Override
                                public void onNext(Object sections) {
                                    onSectionsLoaded((List<ScheduleGroup>) sections);
                                }

                                @Override
                                public void onCompleted() {
                                    view.onLoadComplete();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the list is emptied first. Then an ApiException's
                                    // code is mapped through ResultCode to a message; any other
                                    // error gets a fixed message.
                                    view.onLoadComplete();
                                    view.showSchedules(new ArrayList<ScheduleGroup>());
                                    if (e instanceof ApiException) {
                                        ResultCode error = ResultCode.getError(((ApiException) e).getCode());
                                        timber.log.Timber.d("错误2：" + ResultCode.getErrorMsg(error));

                                        view.showLoading(ResultCode.getErrorMsg(error));
                                        e.printStackTrace();
                                    } else {
                                        e.printStackTrace();
                                        view.showLoading("网络异常，请检查！");
                                    }
                                }

                                public void onSectionsLoaded(List<ScheduleGroup> sections) {
                                    ChatBasketballSchedulePresenter.this.sections = sections;
                                    applyFilter();
                                    if (filtering) filterMatches(view.getMatches());
                                    // onLoadComplete runs here and again in onCompleted, so the
                                    // fragment can receive it twice per load.
                                    view.onLoadComplete();
                                }

                            }

                    )
            );
        }
    }

    public void applyFilter() {
        if (sections == null) return;
        // Each call replaces the previous filter. Its listener sets the filtering flag.
        filter = new MatchFilter(new MatchFilter.OnFilterChangedListener() {
            @Override
            public void onFilterChanged(boolean filterChanged) {
                setFiltering(filterChanged);
            }
        });

        addFilterSubscription();
    }

    // Builds the filter items from the loaded sections off the caller's flow
    private void addFilterSubscription() {
        addSubscription(Observable
                .create(subscriber -> emitFiltered(subscriber))
                .subscribe(items -> onFilterResult((ArrayList) items)));
    }

    private void setFiltering(boolean filterChanged) {
        this.filtering = filterChanged;
    }

    void emitFiltered(rx.Subscriber subscriber) {
        // Recommendations are counted over the current sections before the filter items are built
        // from them.
        filter.countRecommendations(sections);
        subscriber.onNext(filter.buildFilterItems());
        subscriber.onCompleted();
    }

    void emitMatches(ArrayList<MatchSummary> matches, rx.Subscriber subscriber) {
        subscriber.onNext(filter.applyFilter(matches));
    }

    void onMatchesFiltered(ArrayList<MatchSummary> matches, List<ScheduleGroup> sections) {
        // An empty result keeps the current list and only shows a message. A non-empty one posts
        // the filtering flag on "game_report", stores the selection as filteredMatches and shows
        // the filtered sections.
        if (sections.size() > 0) {
            RxBus.get().post("game_report", filtering);
            this.filteredMatches = matches;
            view.showSchedules(sections);
        } else {
            view.showLoading("筛选结果为空，请重新选择");
        }

    }

    void onFilterResult(ArrayList<MatchSummary> filteredMatches) {
        // While filtering is on, the earlier filteredMatches is kept; otherwise the fresh items
        // replace it.
        if (!filtering) this.filteredMatches = filteredMatches;
        view.showSchedules(filter.filterByType("", null));
    }

    static void logError(Throwable e) {
        e.printStackTrace();
    }

    public int readScheduleId() {
        // Reads the fragment's arguments directly, so it gives the id even before saveState sets
        // scheduleId.
        return view.getArguments().getInt("key_schedule_id");
    }

    public ArrayList<MatchSummary> getFilteredMatches() {
        return filteredMatches;
    }

    public synchronized void filterMatches(ArrayList<MatchSummary> matches) {

        // Each call adds a new subscription. Errors go only to logError, which prints the stack
        // trace.
        addSubscription((Observable
                .create(subscriber -> emitMatches(matches, subscriber))
                .subscribe(result -> onMatchesFiltered(matches, (List) result), error -> logError(error)))
        );
    }

    public boolean isFiltering() {
        return filtering;
    }

    public int getScheduleId() {
        return scheduleId;
    }
}
