/*
 * Full-screen image viewer. start passes an image path list and a starting index as intent extras.
 * addImage builds one GlideImageView per source and appends it to views. setCurrentPage installs
 * the pager adapter over those views, registers this activity for page changes and jumps to the
 * index. onPageSelected passes a 1-based page number to the presenter, and setCount shows the
 * text. Tapping any image closes the viewer with a fade. All addImage calls must come before
 * setCurrentPage, because the adapter fixes its page count when it is first created.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

import java.util.ArrayList;

/**
 * 显示图片详情的窗口
 */
public class ImageViewDetailActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<ImageViewDetailPresenter>
        implements ViewPager.OnPageChangeListener {


    public static void start( Context context, int photoNum, ArrayList<String> images )
    {
        Intent i = new Intent(context, ImageViewDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called from a non-activity context;
        // FLAG_ACTIVITY_SINGLE_TOP reuses the instance if it is already on top.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The images travel under the key "path" and the starting index under "photo_num".
        i.putStringArrayListExtra("path", images);
        i.putExtra("photo_num", photoNum);
        context.startActivity(i);

    }

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.count)
    TextView mCount;

    @Override
    protected void initViews()
    {
        getComponent().inject(this);
    }

    private ImagePagerAdapter pagerAdapter;
    /**
     * Pages are kept here as ready-made views; the pager adapter receives this same list.
     */
    private ArrayList<View> views = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        setToolbarVisible(false);
        // Fades in on entry, matching the fade in finish.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void setCurrentPage( int position )
    {
        mViewpager.setAdapter(getPagerAdapter());
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setCurrentItem(position);
    }

    public ImagePagerAdapter getPagerAdapter()
    {
        // Created once and then reused, so the page count it captures stays fixed for its
        // lifetime.
        if (pagerAdapter == null)
            pagerAdapter = new ImagePagerAdapter(views);
        return pagerAdapter;
    }

    public void setCount( String text )
    {
        mCount.setText(text);
    }

    public void addImage( String imageSrc )
    {
        GlideImageView imageView = new GlideImageView(this);
        imageView.setBackgroundColor(getResources().getColor(R.color.transparent));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping any image finishes the activity.
        imageView.setOnClickListener(this::onCloseClicked);
        // The clone is modified, so the options returned by requestOptions stay unchanged.
        com.bumptech.glide.request.RequestOptions options = imageView.requestOptions(R.color.placeholder_color).clone();
        // ALL caches both the original and the transformed image on disk.
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        imageView.load(imageSrc, options);
        views.add(imageView);
    }

    void onCloseClicked( View view )
    {
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();
        // Runs after super.finish() so the exit also fades instead of using the default
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) { }

    @Override
    public void onPageScrollStateChanged( int state ) { }

    @Override
    public void onPageSelected( int position )
    {
        // ViewPager positions start at 0, so the first page reports 1 and the third reports 3.
        presenter.updateCounter(position + 1);
    }

    class ImagePagerAdapter extends PagerAdapter
    {
        private ArrayList<View> images;
        private int count;

        public ImagePagerAdapter( ArrayList<View> images )
        {
            super();
            this.images = images;
            // The count is fixed here. With 3 views at construction the pager shows 3 pages even
            // if more are added later, since getCount returns this field.
            this.count = images == null ? 0 : images.size();
        }

        @Override
        public int getCount()
        {
            return this.count;
        }

        @Override
        public int getItemPosition( Object object )
        {
            // POSITION_NONE makes ViewPager treat every page as changed and recreate it after
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        /**
         * position % count maps the position into the list. Since positions run from 0 to count
         * minus 1, position 2 with count 3 stays 2.
         */
        @Override
        public void destroyItem( View container, int position, Object object )
        {
            ((ViewPager) container).removeView((View) images.get(position % count));
        }

        @Override
        public void finishUpdate( View container )
        {

        }

        @Override
        public Object instantiateItem( View container, int position )
        {
            // Any exception from addView is swallowed, and the same view is still returned as the
            // page key.
            try {
                ((ViewPager) container).addView(images.get(position % count), 0);
            }
            catch (Exception e) {
            }
            return images.get(position % count);
        }

        @Override
        public boolean isViewFromObject( View view, Object object )
        {
            // The page key is the view itself, so a page matches only its own view.
            return view == object;
        }

    }
}
