/*
 * Maps a task level to one of five badge images and hides the view for any level outside 1 to 5.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import co.galretra.hongmi.R;

/**
 * Shows a user's task (experience) level badge, levels 1 to 5; any other level hides the view.
 */
public class TaskLevelImageView extends ImageView {
    /**
     * Index i holds the badge for level i + 1.
     */
    private static final int[] LEVELS = {R.drawable.task_level_1, R.drawable.task_level_2,
            R.drawable.task_level_3, R.drawable.task_level_4, R.drawable.task_level_5};

    public TaskLevelImageView(Context context) {
        super(context);
    }

    public TaskLevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTaskLevel(int level) {
        if (level >= 1 && level <= LEVELS.length) {
            setImageResource(LEVELS[level - 1]);
            setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an out-of-range level also gives up the badge's
            // space.
            setVisibility(GONE);
        }
    }
}
