/*
 * Builds a paged emoji picker for a comment box. After inflation it takes the pages from
 * EmojiManager, wraps each one in a seven-column GridView with its own FaceAdapter, and puts them
 * in a ViewPager between two blank transparent pages, with a row of dots below. Taps on any grid
 * come back to onItemClick, which uses currentPage to pick the adapter and then either inserts the
 * face's token at the cursor or deletes backwards. currentPage runs one behind the pager position
 * because of the leading blank page, and the page listener bounces the pager off either blank
 * page.
 */
package co.galretra.hongmi.views.expression;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.galretra.hongmi.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CommentRelativeLayout extends RelativeLayout implements AdapterView.OnItemClickListener {
    private ViewPager viewPager;
    private EditText commentEditText;
    private LinearLayout pointContainer;
    private ArrayList<ImageView> pointViews;
    private ArrayList<View> pageViews;
    private List<List<FaceItem>> faceData;
    private List<FaceAdapter> adapters;
    private Context context;
    /**
     * Index into adapters of the page on show; it is the pager position minus one, since pager
     * position 0 is the leading blank page.
     */
    private int currentPage = 0;

    public CommentRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public CommentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public CommentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Pages stay empty until EmojiManager.load has run, so load must be called before this
        // layout inflates; otherwise the pager holds only the two blank pages.
        faceData = EmojiManager.getInstance().getPages();
        Timber.d("fff" + faceData.size());
        init();
    }

    /**
     * Order matters: the dots are counted from pageViews, and the pager listener reads the dot
     * list.
     */
    private void init() {
        findViews();
        createFaceViews();
        createPoints();
        setupViewPager();
    }

    private void findViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager_contains);
        commentEditText = (EditText) findViewById(R.id.post_detail_comment_et);
        pointContainer = (LinearLayout) findViewById(R.id.point_contains);
    }

    /**
     * For N face pages, pageViews holds N+2 views (blank, the grids in page order, blank), while
     * adapters holds only the N grid adapters, so adapters.get(k) backs pageViews.get(k + 1).
     */
    private void createFaceViews() {
        pageViews = new ArrayList<View>();
        View indenter1 = new View(context);
        indenter1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(indenter1);

        adapters = new ArrayList<FaceAdapter>();

        for (int i = 0; i < faceData.size(); i++) {
            GridView gridView = getFaceGridView();
            FaceAdapter adapter = new FaceAdapter(context, faceData.get(i));
            gridView.setAdapter(adapter);
            adapters.add(adapter);
            pageViews.add(gridView);
        }

        View indenter2 = new View(context);
        indenter2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(indenter2);
    }

    private void createPoints() {
        pointViews = new ArrayList<ImageView>();
        // There is one dot per pager page, blanks included, so a dot's index equals its pager
        // position. The dots of the two blank pages are hidden, and dot 1 starts selected because
        // the pager opens on position 1.
        for (int i = 0; i < pageViews.size(); i++) {
            ImageView point = new ImageView(context);
            point.setBackgroundResource(R.drawable.face_page_default);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Margins and size are raw pixels and are not scaled for screen density.
            params.leftMargin = 10;
            params.rightMargin = 10;
            params.width = 8;
            params.height = 8;
            pointContainer.addView(point, params);
            if (i == 0 || i == pageViews.size() - 1) {
                point.setVisibility(View.GONE);
            }
            if (i == 1) {
                point.setBackgroundResource(R.drawable.face_page_select);
            }
            pointViews.add(point);
        }
    }

    private void setupViewPager() {
        PageAdapter adapter = new PageAdapter(pageViews);
        viewPager.setAdapter(adapter);
        // This runs before the listener is attached, so no onPageSelected fires; currentPage is
        // set to 0 by hand to match position 1.
        viewPager.setCurrentItem(1);
        currentPage = 0;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With 3 face pages the positions run 0..4, so selecting position 2 sets
                // currentPage to 1.
                currentPage = position - 1;
                selectPoint(position);
                /* skip the blank first and last indenter pages when scrolled to them */
                if (position == pointViews.size() - 1 || position == 0) {
                    // At position 0 the pager jumps to 1, and at the last position (4 with 3 face
                    // pages) it jumps back to 3. Each jump fires onPageSelected again, which
                    // resets currentPage to 0 or 2, a valid adapter index.
                    if (position == 0) {
                        viewPager.setCurrentItem(position + 1);
                        pointViews.get(1).setBackgroundResource(R.drawable.face_page_select);
                    } else {
                        viewPager.setCurrentItem(position - 1);
                        pointViews.get(position - 1).setBackgroundResource(R.drawable.face_page_select);
                    }
                }
            }
        });
    }

    /**
     * The loop starts at 1 because dot 0 stays hidden.
     */
    public void selectPoint(int select) {
        for (int i = 1; i < pointViews.size(); i++) {
            if (select == i) {
                pointViews.get(i).setBackgroundResource(R.drawable.face_page_select);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.face_page_default);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every grid shares this listener, so the tapped page is found through currentPage rather
        // than parent; position indexes the 21 items of that page.
        FaceItem face = (FaceItem) adapters.get(currentPage).getItem(position);
        // The delete key removes a whole bracketed token that ends at the cursor. For example,
        // with text "hi[smile]" and the cursor at 9, the character before the cursor is "]", the
        // last "[" at or before index 8 is at 2, and 2..9 is deleted.
        if (face.getResId() == R.drawable.face_del_icon) {
            int selection = commentEditText.getSelectionStart();
            String text = commentEditText.getText().toString();
            if (selection > 0) {
                String text2 = text.substring(selection - 1, selection);
                if ("]".equals(text2)) {
                    int start = text.lastIndexOf("[", selection - 1);
                    if (start >= 0) {
                        int end = selection;
                        commentEditText.getText().delete(start, end);
                        return;
                    }
                }
                // If there is no "]" before the cursor, or no "[" to match it, only the previous
                // character is deleted; with the cursor at 0 nothing happens.
                commentEditText.getText().delete(selection - 1, selection);
            }
        }
        // The delete key and blank filler cells have no character, so they insert nothing here.
        if (!TextUtils.isEmpty(face.getCharacter())) {
            SpannableString spannable = EmojiManager
                    .getInstance()
                    .buildImageSpan(getContext(), face.getResId(), face.getCharacter());
            int index = commentEditText.getSelectionStart();
            Editable editable = commentEditText.getText();
            // The token text itself is inserted and drawn as the image, so it stays in the plain
            // text and the delete logic above can find it.
            editable.insert(index, spannable);
        }
    }

    /**
     * Seven columns lay out each 21-item page (20 faces or blanks plus delete) as three full rows.
     */
    public GridView getFaceGridView() {
        GridView view = new GridView(context);
        view.setOnItemClickListener(this);
        view.setNumColumns(7);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setHorizontalSpacing(1);
        view.setVerticalSpacing(1);
        view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        view.setCacheColorHint(0);
        view.setPadding(5, 0, 5, 0);
        view.setSelector(new ColorDrawable(Color.TRANSPARENT));
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
