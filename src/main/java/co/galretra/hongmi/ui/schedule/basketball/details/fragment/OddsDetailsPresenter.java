package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;

import java.util.List;

import co.galretra.hongmi.entity.OddsInfo;
import co.galretra.hongmi.api.ScheduleApi;

import com.hwangjr.a.a.base.c;

/**
 * Requests the odds list for the restored match id and odds type, and passes it to d_3.
 */
public class OddsDetailsPresenter extends c<BasketballOddsDetailsFragment> {

    private ScheduleApi dataManager;
    private int qtId;
    private String type;

    public OddsDetailsPresenter(ScheduleApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void b(Bundle outState) {
        super.b(outState);
        // With a null Bundle, qtId stays 0 and type stays null, and loading still runs.
        if (outState != null) {
            qtId = outState.getInt("qt_id");
            type = outState.getString("type");
        }
        loadOddsDetails();
        d_3.showTotalViews(type);
    }

    public void loadOddsDetails() {
        // Failures go to a shared no-op action, so nothing is shown when the request fails.
        a(dataManager.fetchQtsByType(qtId, type)
                .a(OddsDetailsListAction.create(this),
                        OddsDetailsErrorAction.getInstance()));
    }

    void showOddsList(List<OddsInfo> list) {
        d_3.showOdds(list, type);
    }

    // Errors are ignored.
    static void ignoreError(Throwable throwable) {
    }
}
