/*
 * Presenter for the result dialog that adds nothing beyond BasePresenterCompat.
 */
package co.galretra.hongmi.views.dialog;

import com.hwangjr.a.a.base.BasePresenterCompat;

public class ResultPresenter extends BasePresenterCompat<ResultDialogFragment> {
}
