/*
 * Shows a swipeable, zoomable gallery of image URLs with a row of dots marking the current page.
 * start packs the image list and the start position into the intent. The presenter supplies both
 * the list and the current page, and tracks the page as the user swipes. onCreate must call
 * setupPager before setupDots, because setupPager allocates the dot array that setupDots fills and
 * the page listener updates.
 */
package co.galretra.hongmi.ui.posts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ImageUrls;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.ZoomImageView;

import java.util.ArrayList;

public class ExpansionImageActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<ExpansionImagePresenter> {

    @BindView(R.id.image_view_pager)
    ViewPager mImageViewPager;
    @BindView(R.id.tips_box)
    LinearLayout mDotsContainer;

    private ImageView[] dotViews;

    /**
     * The list goes in as a Serializable extra, so each ImageUrls must be serializable too.
     */
    public static void start(Context context, ArrayList<ImageUrls> images, int position) {
        Intent intent = new Intent(context, ExpansionImageActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("currentPage", position);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expansion_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "图片列表");
        setupPager();
        setupDots();
    }

    /**
     * Each page is a fresh ZoomImageView that is itself the page key: instantiateItem adds it to
     * the container and returns it, isViewFromObject matches by identity, and destroyItem removes
     * it. The count is read from the presenter on every call, so the presenter must be injected
     * before the adapter is attached.
     */
    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return presenter.getImages().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomImageView imageView = new ZoomImageView(ExpansionImageActivity.this);
            imageView.loadImage(presenter.getImages().get(position).imageUrl, R.drawable.image_loading);
            container.addView(imageView);
            return imageView;
        }
    };

    public void setupPager() {
        dotViews = new ImageView[presenter.getImages().size()];
        mImageViewPager.setAdapter(pagerAdapter);
        // The start page is set before the listener is added, so onPageSelected does not fire for
        // it; setupDots highlights that dot instead.
        mImageViewPager.setCurrentItem(presenter.getCurrentPage());
        mImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Order matters: the old dot is reset using the presenter's page before that page
                // is overwritten. Swiping from page 0 to page 2 resets dot 0, stores 2, then
                // highlights dot 2.
                dotViews[presenter.getCurrentPage()].setBackgroundResource(R.drawable.tip_default);
                presenter.setCurrentPage(position);
                dotViews[position].setBackgroundResource(R.drawable.tip_select);
            }
        });
    }

    public void setupDots() {
        for (int i = 0; i < dotViews.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            dotViews[i] = imageView;
            if (i == presenter.getCurrentPage()) {
                imageView.setBackgroundResource(R.drawable.tip_select);
            } else {
                imageView.setBackgroundResource(R.drawable.tip_default);
            }
            // These are the params the container applies: a wrap-content size with 5 px left and
            // right margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;

            mDotsContainer.addView(imageView, layoutParams);
        }

    }

}
