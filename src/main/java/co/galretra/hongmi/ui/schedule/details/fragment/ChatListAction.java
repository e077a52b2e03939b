/*
 * Adapts a ChatPresenter to an RxJava success callback: each list of chat messages emitted by the
 * history request is passed to showMessages, which gives it to the view's prependHistory.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.entity.ChatMessage;

import java.util.List;

import rx.functions.Action1;

final class ChatListAction implements Action1<List<ChatMessage>> {
    private final ChatPresenter presenter;

    private ChatListAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<ChatMessage>> create(ChatPresenter presenter) {
        return new ChatListAction(presenter);
    }

    @Override
    public void call(List<ChatMessage> chatMessages) {
        presenter.showMessages(chatMessages);
    }
}
