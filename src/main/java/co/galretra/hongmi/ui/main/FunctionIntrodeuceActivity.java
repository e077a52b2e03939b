/*
 * Steps through full-screen guide images: four home images or five rec images, chosen by the int
 * passed to start. setupGuide shows the first image of a sequence. Button taps go to the
 * presenter's navigateNext. nextHomeGuide and nextRecGuide advance the shared guideIndex, and past
 * the last image they reset it and tell the presenter to skip the rest.
 */
package co.galretra.hongmi.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class FunctionIntrodeuceActivity extends MvpActivity<FunctionIntroducePresenter> {

    /**
     * The context must be an Activity or the cast throws. The caller's onActivityResult sees
     * request code 22.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FunctionIntrodeuceActivity.class);
        intent.putExtra("type", type);
        ((Activity) context).startActivityForResult(intent, 22);
    }

    @BindView(R.id.guide_image)
    ImageView mGuideImage;
    @BindView(R.id.guide_btn)
    Button mGuide;

    private int[] homeGuideImages = new int[]{
            R.drawable.home_guide_one,
            R.drawable.home_guide_two,
            R.drawable.home_guide_three,
            R.drawable.home_guide_four};

    private int[] recGuideImages = new int[]{
            R.drawable.rec_guide_one,
            R.drawable.rec_guide_two,
            R.drawable.rec_guide_three,
            R.drawable.rec_guide_four,
            R.drawable.rec_guide_five};
    /**
     * Index of the image currently shown. Both sequences share it, and it is reset to 0 when
     * either one ends.
     */
    private int guideIndex = 0;

    public void setupGuide(int type) {
        setToolbarVisible(false);
        // Type 1 selects the home sequence. Any other value selects the rec sequence.
        if (type == 1) {
            mGuideImage.setImageResource(homeGuideImages[0]);
        } else {
            mGuideImage.setImageResource(recGuideImages[0]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_intordeuce;
    }

    @OnClick(R.id.guide_btn)
    public void onClick() {
        presenter.navigateNext();
    }

    public void nextHomeGuide() {
        // Example: starting at 0, taps one to three show home images 1 to 3. The fourth tap makes
        // the index 4, equal to the length, so it resets to 0 and skipFunctionIntroduce is called.
        guideIndex++;
        if (guideIndex < homeGuideImages.length) {
            mGuideImage.setImageResource(homeGuideImages[guideIndex]);
        } else {
            guideIndex = 0;
            presenter.skipFunctionIntroduce();
        }
    }

    public void nextRecGuide() {
        guideIndex++;
        if (guideIndex < recGuideImages.length) {
            mGuideImage.setImageResource(recGuideImages[guideIndex]);
            if (guideIndex > 0) {
                // From the second rec image on, the button moves to the bottom centre with a 150
                // px bottom margin. Later images keep this placement.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.setMargins(0, 0, 0, 150);
                mGuide.setLayoutParams(layoutParams);
            }
        } else {
            // Example: with five rec images, the fifth tap reaches index 5, resets it and calls
            // skipRecommendIntroduce.
            guideIndex = 0;
            presenter.skipRecommendIntroduce();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
