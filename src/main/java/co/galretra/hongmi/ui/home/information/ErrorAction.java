package co.galretra.hongmi.ui.home.information;

/**
 * Error callback that hands the throwable to the presenter.
 */
final class ErrorAction implements rx.b.b_2 {

    private final InformationPresenter presenter;

    private ErrorAction(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.b.b_2 create(InformationPresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Anything passed here must be a Throwable, or the cast throws.
        presenter.handleError((Throwable) throwable);
    }
}
