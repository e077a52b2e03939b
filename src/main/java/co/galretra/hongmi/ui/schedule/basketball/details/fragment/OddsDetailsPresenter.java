package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;
import android.util.Log;

import java.util.List;

import co.galretra.hongmi.entity.OddsInfo;
import co.galretra.hongmi.api.ScheduleApi;

import com.hwangjr.a.a.base.BasePresenterLite;

/**
 * Requests the odds list for the restored match id and odds type, and passes it to view.
 */
public class OddsDetailsPresenter extends BasePresenterLite<BasketballOddsDetailsFragment> {

    private ScheduleApi dataManager;
    private int qtId;
    private String type;

    public OddsDetailsPresenter(ScheduleApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // With a null Bundle, qtId stays 0 and type stays null, and loading still runs.
        if (outState != null) {
            qtId = outState.getInt("qt_id");
            type = outState.getString("type");
        }
        loadOddsDetails();
        view.showTotalViews(type);
    }

    public void loadOddsDetails() {
        // Failures go to a shared action that logs them; nothing is shown when the request fails.
        addSubscription(dataManager.fetchQtsByType(qtId, type)
                .subscribe(OddsDetailsListAction.create(this),
                        OddsDetailsErrorAction.getInstance()));
    }

    void showOddsList(List<OddsInfo> list) {
        view.showOdds(list, type);
    }

    // Errors are logged.
    static void ignoreError(Throwable throwable) {
        Log.e("OddsDetailsPresenter", "Failed to load odds details", throwable);
    }
}
