/*
 * Routes a view click to MasterAttestationFourActivity.saveAndFinish and passes the clicked view
 * through. Instances come only from create(), because the constructor is private.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class MasterAttestationClickListener implements View.OnClickListener {
    private final MasterAttestationFourActivity activity;

    private MasterAttestationClickListener(MasterAttestationFourActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MasterAttestationFourActivity activity) {
        return new MasterAttestationClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.saveAndFinish(view);
    }
}
