package co.galretra.hongmi.ui.recommend;

/**
 * Adapts an untyped error callback to BoleListPresenter.onListLoadError.
 */
final class BoleErrorAction implements rx.b.b_2 {
    private final BoleListPresenter presenter;

    private BoleErrorAction(BoleListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b_2 create(BoleListPresenter presenter) {
        return new BoleErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast assumes this callback only ever receives Throwables.
        presenter.onListLoadError((Throwable) error);
    }
}
