/*
 * Rx success callback that casts the emitted value to a List of ForumPost for
 * DynamicPresenter.onDynamicsLoaded; the generic cast is unchecked, so a wrong element type fails
 * only when an element is read.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.ForumPost;

import java.util.List;

import rx.functions.Action1;

final class DynamicListAction implements Action1 {
    private final DynamicPresenter presenter;

    private DynamicListAction(DynamicPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DynamicPresenter presenter) {
        return new DynamicListAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onDynamicsLoaded((List<ForumPost>) result);
    }
}
