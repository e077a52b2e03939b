/*
 * Adapts QuizListAdapter item clicks to NewQuizActivity.onUserClick, passing the view, ranking
 * entry and position unchanged.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;

import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.ui.quiz.adapter.QuizListAdapter;

final class NewQuizItemClickListener implements QuizListAdapter.OnQuizItemClickListener {
  private final NewQuizActivity activity;

  /**
   * Private, so forActivity is the only way to make one, and each call returns a new listener
   * bound to that activity.
   */
  private NewQuizItemClickListener(NewQuizActivity activity) {
    this.activity = activity;
  }

  public static QuizListAdapter.OnQuizItemClickListener forActivity(NewQuizActivity activity) {
    return new NewQuizItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, RankingEntry entry, int position) {
    activity.onUserClick(view, entry, position);
  }
}
