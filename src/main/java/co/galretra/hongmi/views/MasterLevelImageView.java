package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import co.galretra.hongmi.R;

/**
 * Shows a master's level badge: levels 1 to 5 each have their own image, any other level hides
 * the view.
 */
public class MasterLevelImageView extends ImageView {
    private static final int[] LEVELS = {R.drawable.level_one, R.drawable.level_two,
            R.drawable.level_three, R.drawable.level_four, R.drawable.level_five};
    private static final int[] WHITE_LEVELS = {R.drawable.level_one_white, R.drawable.level_two_white,
            R.drawable.level_three_white, R.drawable.level_four_white, R.drawable.level_five_white};

    public MasterLevelImageView(Context context) {
        super(context);
    }

    public MasterLevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMasterLevel(int level) {
        show(LEVELS, level);
    }

    /**
     * The same badges drawn for a dark background.
     */
    public void setMasterLevelWhite(int level) {
        show(WHITE_LEVELS, level);
    }

    private void show(int[] images, int level) {
        if (level >= 1 && level <= images.length) {
            setImageResource(images[level - 1]);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
