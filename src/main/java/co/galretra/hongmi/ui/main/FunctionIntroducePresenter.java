/*
 * Reads the guide type from the launching intent on restore and steps the view through the
 * matching guide; skipping a guide writes false to an AppState preference flag and closes the
 * screen.
 */
package co.galretra.hongmi.ui.main;

import android.os.Bundle;

import co.galretra.hongmi.AppState;

import com.hwangjr.a.a.base.BasePresenter;

/**
 * 功能介绍
 */
public class FunctionIntroducePresenter extends BasePresenter<FunctionIntrodeuceActivity> {

    private AppState store;
    private int type;
    public FunctionIntroducePresenter(AppState store) {
        this.store = store;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // A missing extra gives 0, which navigateNext treats like any value other than 1, choosing
        // nextRecGuide.
        type = view.getIntent().getIntExtra("type", 0);
        view.setupGuide(type);
    }

    public void navigateNext() {
        if (type == 1) {
            view.nextHomeGuide();
        } else {
            view.nextRecGuide();
        }
    }

    public void skipFunctionIntroduce() {
        store.putPref("is_function_introduce", false);
        // setResult has to come before finish for the result to reach the caller.
        view.setResult(23);
        view.finish();
    }

    public void skipRecommendIntroduce() {
        store.putPref("is_recomment_introduce", false);
        view.finish();
    }

}
