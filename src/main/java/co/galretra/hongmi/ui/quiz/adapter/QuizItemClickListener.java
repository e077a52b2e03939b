/*
 * Per-row click handler. It captures the adapter, the row's RankingEntry and the row's position
 * when the row is bound. On click, it forwards them with the clicked view to the adapter's
 * notifyItemClicked.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.view.View;

import co.galretra.hongmi.entity.RankingEntry;

final class QuizItemClickListener implements View.OnClickListener {
    private final QuizListAdapter adapter;
    private final RankingEntry item;
    private final int position;

    private QuizItemClickListener(QuizListAdapter adapter, RankingEntry item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public static View.OnClickListener create(QuizListAdapter adapter, RankingEntry item, int position) {
        return new QuizItemClickListener(adapter, item, position);
    }

    @Override
    public void onClick(View view) {
        adapter.notifyItemClicked(item, position, view);
    }
}
