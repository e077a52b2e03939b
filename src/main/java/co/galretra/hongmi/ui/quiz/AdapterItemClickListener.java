/*
 * Forwards item clicks from the recycler adapter to QuizFragment.onAdapterItemClick, casting the
 * item data to PredictionPost. QuizFragment.getAdapter installs one of these as the adapter's item
 * listener.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;

import co.galretra.hongmi.entity.PredictionPost;

final class AdapterItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final QuizFragment fragment;

    private AdapterItemClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener forFragment(QuizFragment fragment) {
        return new AdapterItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // The cast throws ClassCastException if the adapter hands over data that is not a
        // PredictionPost.
        fragment.onAdapterItemClick(view, (PredictionPost) data, position);
    }
}
