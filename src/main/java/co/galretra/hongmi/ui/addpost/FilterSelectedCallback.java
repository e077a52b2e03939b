/*
 * Filter dialog callback that hands the list of selected types straight to
 * AddMixedPostActivity.setSelectedList, with no copying or checks.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import java.util.ArrayList;

/**
 * Callback for filter dialog selection
 */
final class FilterSelectedCallback implements MatchFilterDialog.Callback {
    private final AddMixedPostActivity owner;

    private FilterSelectedCallback(AddMixedPostActivity owner) {
        this.owner = owner;
    }

    public static MatchFilterDialog.Callback create(AddMixedPostActivity activity) {
        return new FilterSelectedCallback(activity);
    }

    @Override
    public void onSelected(ArrayList selectedTypes) {
        owner.setSelectedList(selectedTypes);
    }
}
