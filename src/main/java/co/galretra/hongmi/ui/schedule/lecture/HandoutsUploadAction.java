/*
 * RxJava success callback for one handouts image batch. It is built per batch with that batch's
 * index and the full batch list. For each emitted item, it casts the item to ImageUrls2 and calls
 * CreateHandoutsPresenter.onBatchUploaded, which uses the index to choose between uploading the
 * next batch and saving.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.entity.ImageUrls2;

import java.util.List;

import rx.functions.Action1;

final class HandoutsUploadAction implements Action1 {
    private final CreateHandoutsPresenter presenter;
    private final int batchIndex;
    private final List batches;

    private HandoutsUploadAction(CreateHandoutsPresenter presenter, int batchIndex, List batches) {
        this.presenter = presenter;
        this.batchIndex = batchIndex;
        this.batches = batches;
    }

    public static Action1 create(CreateHandoutsPresenter presenter, int batchIndex, List batches) {
        return new HandoutsUploadAction(presenter, batchIndex, batches);
    }

    @Override
    public void call(Object o) {
        presenter.onBatchUploaded(batchIndex, batches, (ImageUrls2) o);
    }
}
