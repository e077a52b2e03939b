/*
 * Adapts a ChatPresenter to an RxJava error callback, so a failed chat-history request is handed
 * straight to the presenter's showError method.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import rx.functions.Action1;

final class ChatErrorAction implements Action1<Throwable> {
    private final ChatPresenter presenter;

    private ChatErrorAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(ChatPresenter presenter) {
        return new ChatErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.showError(throwable);
    }
}
