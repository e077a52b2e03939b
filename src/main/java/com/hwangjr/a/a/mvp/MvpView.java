package com.hwangjr.a.a.mvp;

/**
 * Basic interface for an mvp view.
 *
 * @param <P> The interface of the presenter for this view.
 */
public interface MvpView<P> {
}
