package app.base.presenter.callback;

/** Told when an ActionPresenter's dialog has been dismissed. */
public interface DismissCallback {
    /**
     * Takes no arguments, so the listener is not told what closed the dialog.
     */
    void onDismiss();
}
