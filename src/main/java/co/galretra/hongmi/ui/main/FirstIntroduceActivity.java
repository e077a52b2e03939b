/*
 * Runs a first-run introduction of three inflated pages in a ViewPager with one dot indicator per
 * page added to group. onCreate calls initPages after super.onCreate, which needs group and
 * viewPager already set. Selecting a page moves the focused dot and hides mRelativeLayout on the
 * last page. A view on the third page starts MainActivity and closes this screen.
 */
package co.galretra.hongmi.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;

import java.util.ArrayList;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class FirstIntroduceActivity extends MvpActivity<FirstIntroducePresenter> implements ViewPager.OnPageChangeListener {
    public static void start(Context context) {
        context.startActivity(new Intent(context, FirstIntroduceActivity.class));
    }

    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * The three page views are created once. The adapter adds and removes these same instances
     * instead of inflating new ones.
     */
    private ArrayList<View> pageViews;
    /**
     * Holds only the most recently built indicator. The full set lives in imageViews.
     */
    private ImageView imageView;
    /**
     * Indicator i belongs to page i, which onPageSelected relies on.
     */
    private ImageView[] imageViews;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setToolbarVisible(false);
        initPages();
    }

    public void initPages() {
        LayoutInflater inflater = getLayoutInflater();

        // Inflated without a parent, because the pager adds each page itself in instantiateItem.
        View view1 = inflater.inflate(R.layout.first_layout1, null);
        View view2 = inflater.inflate(R.layout.first_layout2, null);
        View view3 = inflater.inflate(R.layout.first_layout3, null);

        pageViews = new ArrayList<View>();
        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);

        // Only the third layout is searched for this view, so the finish action is reachable only
        // from the last page.
        View finishView = view3.findViewById(R.id.finsh);
        finishView.setOnClickListener(this::onFinishClicked);

        // Sized from pageViews, giving three dots for three pages.
        imageViews = new ImageView[pageViews.size()];
        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in pixels: 20 left and right, 10 top and bottom.
            imageView.setPadding(20, 10, 20, 10);
            // The first dot starts focused because the pager opens on page 0.
            if (i == 0) {
                imageView.setImageResource(R.drawable.page_indicator_focused);
            } else {
                imageView.setImageResource(R.drawable.page_indicator);
            }
            imageViews[i] = imageView;
            group.addView(imageViews[i]);
        }

        PagerAdapter mPagerAdapter = new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, so an identity check is enough.
                return view == object;
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            // Removes the stored view for this position, so the same instance can be added again
            // later.
            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageViews.get(position));
            }

            // Inserts the stored view for this position into the pager and returns it as the page
            // key that isViewFromObject compares.
            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageViews.get(position), 0);
                return pageViews.get(position);
            }
        };
        viewPager.setAdapter(mPagerAdapter);
        // Routes selection changes to onPageSelected below.
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * Starts MainActivity before finishing, so back navigation does not return to the
     * introduction.
     */
    void onFinishClicked(View view) {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is reset on each selection. Example: selecting page 1 gives dot 0 and dot 2
        // the plain drawable and dot 1 the focused one.
        for (int j = 0; j < imageViews.length; j++) {
            if (j == position) {
                imageViews[j].setImageResource(R.drawable.page_indicator_focused);
            } else {
                imageViews[j].setImageResource(R.drawable.page_indicator);
            }
        }
        // Index 2 is the third and last page. mRelativeLayout is hidden only there and shown again
        // on pages 0 and 1.
        if (position == 2) {
            mRelativeLayout.setVisibility(View.INVISIBLE);
        } else {
            mRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void finish() {
        // Here the transition is set before super.finish, while the other screens set it after.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.finish();
    }
}
