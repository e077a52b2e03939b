/*
 * Adapts the share builder's listener interface to the presenter. Each result code and share code
 * goes to onResult, which reports back only when the result is 1 and a target was decoded.
 */
package co.galretra.hongmi.ui.brower;

import co.galretra.hongmi.utils.ShareBuilder;

final class ResultCallbackAdapter implements ShareBuilder.ShareListener {
    private final AppBrowerPresenter presenter;

    private ResultCallbackAdapter(AppBrowerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ShareBuilder.ShareListener create(AppBrowerPresenter presenter) {
        return new ResultCallbackAdapter(presenter);
    }

    @Override
    public void onResult(int result, String shareCode) {
        presenter.onResult(result, shareCode);
    }
}
