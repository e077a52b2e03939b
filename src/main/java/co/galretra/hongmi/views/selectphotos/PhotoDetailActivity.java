/*
 * A full-screen pager that shows one ImageView per bitmap passed to addPhoto and lets the user
 * drop, keep or leave the picked photos. Page selection is reported to the presenter, which also
 * supplies the starting page. delete either clears the shared selection when one photo is left or
 * removes the current page and rebuilds the pager. exit and photoBtnEnter both set result 23 and
 * finish, but only photoBtnEnter asks the presenter to save the selection.
 */
package co.galretra.hongmi.views.selectphotos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;

public class PhotoDetailActivity extends MvpActivity<PhotoDetailPresenter> {

    @BindView(R.id.photo_relativeLayout)
    RelativeLayout mPhotoRelativeLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Created by the first addPhoto call; the adapter caches its size, so later changes reach the
     * pager only through setViews.
     */
    private ArrayList<View> photoViews = null;
    private PhotoPagerAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoDetailActivity.class);
        activity.startActivityForResult(intent, 22);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARGB value: black at alpha 0x70, about 44 percent opaque.
        mPhotoRelativeLayout.setBackgroundColor(0x70000000);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // The selected page is passed to presenter.setCurrentIndex. delete() later removes
            // photoViews at presenter.getCurrentIndex().
            @Override
            public void onPageSelected(int position) {
                presenter.setCurrentIndex(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        adapter = new PhotoPagerAdapter(photoViews);
        mViewpager.setAdapter(adapter);
        // Opens on the page index given by presenter.getPhotoNumber().
        mViewpager.setCurrentItem(presenter.getPhotoNumber());
    }

    @OnClick(R.id.photo_bt_exit)
    public void exit() {
        setResult(23);
        finish();
    }

    @OnClick(R.id.photo_bt_del)
    public void delete() {
        // Deleting the last photo ends the screen: the static selection is emptied, its count
        // reset to 0 and the formats directory cleared before result 23 is set.
        if (photoViews.size() == 1) {
            PhotoSelection.selectedPaths.clear();
            PhotoSelection.selectedCount = 0;
            FileUtils.clearFormatsDir();
            setResult(23);
            finish();
        } else {
            presenter.removeCurrent();
            // All pages leave the pager first; since getItemPosition returns POSITION_NONE,
            // notifyDataSetChanged then rebuilds every page from the new list.
            mViewpager.removeAllViews();
            photoViews.remove(presenter.getCurrentIndex());
            adapter.setViews(photoViews);
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.photo_bt_enter)
    public void photoBtnEnter() {
        presenter.saveSelection();
        setResult(23);
        finish();
    }

    /**
     * 添加要显示图片的View到ArrayList当中
     *
     * @param bitmap
     */
    public void addPhoto(Bitmap bitmap) {
        if (photoViews == null) {
            photoViews = new ArrayList<View>();
        }
        // Each photo gets its own ImageView on a black background that fills the page.
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(0xff000000);
        imageView.setImageBitmap(bitmap);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        photoViews.add(imageView);
    }

    /**
     * ViewPagerAdatper
     */
    class PhotoPagerAdapter extends PagerAdapter {

        private ArrayList<View> views;
        private int count;

        public PhotoPagerAdapter(ArrayList<View> views) {
            this.views = views;
            // The size is cached at construction and in setViews, and getCount returns this cached
            // value.
            this.count = views == null ? 0 : views.size();
        }

        public void setViews(ArrayList<View> views) {
            this.views = views;
            this.count = views == null ? 0 : views.size();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so the key from instantiateItem is compared by
            // identity.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, forcing a full rebuild on each notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position % count));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Positions wrap by count, e.g. count 3 and position 4 use index 1; a failed addView
            // is ignored and the view is still returned.
            try {
                ((ViewPager) container).addView(views.get(position % count), 0);

            } catch (Exception e) {
            }

            return views.get(position % count);
        }

        @Override
        public void finishUpdate(View container) {
        }

    }

}
