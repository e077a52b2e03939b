/*
 * Lays out a list of image URLs as a grid of square cells inside a custom ViewGroup, while
 * subclasses supply image loading, click handling and a single-image size check. The first
 * onLayout records the width, derives the cell size and triggers layoutImages; after that,
 * setUrlList triggers it directly, since the pending flag is then cleared. layoutImages posts
 * layoutChildren to the view's message queue, which removes all children, picks a row and column
 * count, resizes the container height, and positions each image view, plus a count overlay, by
 * hand.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * @Description: 九宫格图片布局，能够自适应宽度，高度
 */
public abstract class NineGridView2 extends ViewGroup {

    protected Context context;

    /**
     * Gap in pixels between neighbouring cells, both across and down; the outer edges get none.
     */
    private float spacing = 3f;

    private ArrayList<String> urlList = new ArrayList<String>();

    private int columnCount;//列数
    private int rowCount;//行数
    private boolean showAll = false;//是否显示全部图片
    private int layoutWidth; //layout的宽度，对子view进行布局时应该用这值。

    private boolean layoutPending = true;//在view的onLayout被调用之前，所有的setXxx()方法都只去设置数据。
    // 当view调用了layout()之后，写入自变量
    // 的工作就由setXxx()方法做了。

    private int itemSize;

    public NineGridView2(Context context) {
        super(context);
        initContext(context);
    }

    public NineGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The first attribute of the NineGridLayout styleable is read as a dimension, defaulting
        // to 3 px when it is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        //整个布局的间隙.每个九宫格里的小图片的间隙.
        spacing = typedArray.getDimension(0, 3);
        typedArray.recycle();

        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
        // urlList is still the empty initial list here, so a freshly built view always starts GONE
        // until setUrlList supplies images.
        if (countUrls(urlList) == 0) {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No custom measuring; the container height is set through layout params in adjustHeight
        // and setItemSize instead.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutWidth = r - l;//保存宽度供测量用
        //如果知道左右两张之间的间距，并且左右两侧不留空.通过间隙和图片的个数，计算出要设置的ImageView的宽度.
        //剩余的宽度除以3是每张图片的最大宽度.
        itemSize = (int) ((layoutWidth - spacing * 2) / 3);
        // layoutWidth and itemSize are refreshed on every pass, e.g. a 300 px wide view with 3 px
        // spacing gives (300 - 6) / 3 = 98 px cells, but only the first pass triggers
        // layoutImages.
        if (layoutPending) {
            layoutImages();
            layoutPending = false;
        }
    }

    public void setSpacing(float spacing){
        // A new spacing takes effect at the next layout pass or layoutImages run; views already
        // placed keep their positions.
        this.spacing = spacing;
    }

    /**
     * 是否显示全部图片；若false，则最多显示9张
     *
     * @param isShowAll 是否显示全部
     */
    public void setIsShowAll(boolean isShowAll) {
        // computeGrid and layoutChildren read this flag, so it must be set before the images are
        // laid out.
        this.showAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        // A null or empty list hides the view but keeps the previous URLs in urlList.
        if (countUrls(urlList) == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            this.urlList.clear();
            // URLs are copied into the owned list, so later changes to the caller's list do not
            // affect the grid.
            this.urlList.addAll(urlList);
            if (!layoutPending) {
                layoutImages();
            }
        }
    }

    public void layoutImages() {
        // The TimerTask serves only as a Runnable; post queues it on the view's UI-thread handler
        // and no Timer ever schedules it.
        post(new TimerTask() {
            @Override
            public void run() {
                layoutChildren();
            }
        });
    }

    private void layoutChildren() {
        // Each run rebuilds every child from scratch, so repeated calls do not stack views.
        removeAllViews();
        int urlSize = countUrls(urlList);
        if (urlSize > 0) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

        if (urlSize == 1) {//只有一张图
            final String singleUrl = urlList.get(0);
            final RatioImageView iv = createImageView(0, singleUrl);
            //只有一张图，就让这张图显示它原始的样子，只是要垂直居中
            setItemSize(iv, layoutWidth, ScreenUtils.dpToPx(getContext(), 180));
            // When the subclass reports a large image, the view is re-laid out into the top-left
            // cell and loaded through addImage; otherwise it is added at full width and loadImage
            // is not called from this class.
            if(isLargeImage(iv, singleUrl, layoutWidth)){
                addImage(iv, 0, singleUrl, false);
            }else{
                addView(iv);
            }

        } else {//多张图片
            computeGrid(urlSize);
            adjustHeight();
            for (int i = 0; i < urlSize; i++) {
                String picUrl = urlList.get(i);

                // Without showAll, indexes 0 to 7 are plain cells; index 8 gets a "+N" overlay and
                // ends the loop when there are more than nine URLs, e.g. 12 URLs show 9 cells with
                // "+3" on the last one.
                if (!showAll) {
                    if (i < 8) {
                        addImage(createImageView(i, picUrl), i, picUrl, false);
                    } else {
                        if (urlSize > 9) {//多于9张图的话，第9张图为ImageView + TextView
                            addImage(createImageView(i, picUrl), i, picUrl, true);
                            break;
                        } else {//正好9张图
                            addImage(createImageView(i, picUrl), i, picUrl, false);
                        }
                    }
                } else {
                    addImage(createImageView(i, picUrl), i, picUrl, false);
                }
            }
        }
    }

    private void adjustHeight(){
        int mItemSize = itemSize;
        ViewGroup.LayoutParams params =  getLayoutParams();
        // Height is rows times cell size plus the gaps between rows, e.g. 3 rows of 98 px with 3
        // px spacing give 3*98 + 2*3 = 300 px.
        params.height = (int) (mItemSize * rowCount + spacing * (rowCount-1));
        setLayoutParams(params);
    }

    /**
     * 创建imageView
     *
     * @param position 位置
     * @param picUrl   url
     * @return imageView
     */
    private RatioImageView createImageView(final int position, final String picUrl) {
        RatioImageView imageView = new RatioImageView(context);
        imageView.setBackgroundColor(getResources().getColor(R.color.default_image));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(BoundClickListener.create(this, position, picUrl));
        return imageView;
    }

    /**
     * 点击事件
     *
     * @param position 位置
     * @param picUrl   url
     * @param view     被点击的view
     */
    void dispatchItemClick(int position, String picUrl, View view) {
        // Package-private entry that passes a click, together with the whole URL list, on to
        // onImageClick.
        onImageClick(view, position, picUrl, urlList);
    }

    /**
     * 添加图片
     *
     * @param iv         图片
     * @param position   位置
     * @param picUrl     url
     * @param multiImage 是否在图片上显示剩余图片数量
     */
    private void addImage(RatioImageView iv, int position, String picUrl, boolean multiImage) {
        // Recomputed from layoutWidth with the same formula as onLayout, rather than read from
        // itemSize.
        int newItemSize = (int) ((layoutWidth - spacing * 2) / 3);
        final int[] gridPosition = getGridPosition(position);
        final int columnSpan = gridPosition[1];//columnSpan为ImageView的左边距是创建的render的itemSize整数倍
        final int rowSpan = gridPosition[0];

        //设置每个ImageView的layoutleft top right bottom的值.前面行数或者列数乘以每个图片的最大宽度加上每张图之间的间距就是这张图片的所在viewgroup里的左右的值。
        int left = (int) (columnSpan * (newItemSize + spacing));
        int top = (int) (rowSpan * (newItemSize + spacing));
        int right = left + newItemSize;
        int bottom = top + newItemSize;

        //子view进行布局
        iv.layout(left, top, right, bottom);

        addView(iv);//添加到容器中
        if (multiImage) {
            int moreNum = countUrls(urlList) - 9;
            if (moreNum > 0) {
                TextView tv = new TextView(context);
                tv.setText("+" + String.valueOf(moreNum));
                tv.setTextColor(Color.WHITE);
                // Top padding is half the cell minus the line height measured with a 30 px Paint;
                // setTextSize(30) on the TextView itself uses sp units.
                tv.setPadding(0, newItemSize / 2 - measureTextHeight(30), 0, 0);
                tv.setTextSize(30);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundColor(Color.BLACK);
                // Alpha 120 of 255 makes the black overlay semi-transparent, so the image stays
                // visible beneath the count.
                tv.getBackground().setAlpha(120);
                tv.layout(left, top, right, bottom);
                addView(tv);
            }
        }

        // loadImage runs after the view has been positioned and added to this container.
        loadImage(iv, picUrl);
    }

    /**
     * 获取图片所在位置：第几行第几列
     *
     * @param childNum 位置
     * @return 行和列
     */
    private int[] getGridPosition(int childNum) {
        int[] position = new int[2];

        // Linear scan for the row and column whose row-major index equals childNum, e.g. with 3
        // columns index 7 is row 2, column 1; an index outside the grid leaves {0, 0}.
        for (int rowSpan = 0; rowSpan < rowCount; rowSpan++) {
            for (int columnSpan = 0; columnSpan < columnCount; columnSpan++) {
                if ((columnCount * rowSpan + columnSpan) == childNum) {
                    position[0] = rowSpan;//行
                    position[1] = columnSpan;//列
                    break;
                }
            }
        }

        return position;
    }

    /**
     * 计算行和列
     *
     * @param length 长度
     */
    private void computeGrid(int length) {

        // 1 to 3 images give one row; 4 give a 2x2 grid; 5 or 6 give 2 rows of 3; 7 or more use 3
        // columns with 3 rows, or with showAll ceil(n/3) rows, e.g. 10 images give 4 rows.
        if(length <= 3){
            rowCount = 1;
            columnCount = length;
        }else if(length <= 6){
            rowCount = 2;
            columnCount = 3;
            if(length == 4){
                columnCount = 2;
            }
        }else{
            columnCount = 3;
            if(showAll){
                rowCount = length / 3;
                if((length % 3) > 0){
                    rowCount = rowCount + 1;
                }
            }else{
                rowCount = 3;
            }
        }
    }

    /**
     * 设置imageView的大小，并把容器高度设为同样的高度
     *
     * @param ratioImageView 图片
     */
    protected void setItemSize(RatioImageView ratioImageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        ratioImageView.setLayoutParams(layoutParams);
        ratioImageView.layout(0, 0, width, height);

        // getLayoutParams must return params here, so the view has to be inside a parent that gave
        // it layout params; the container takes the image's height.
        ViewGroup.LayoutParams parentLayoutParams = getLayoutParams();
        parentLayoutParams.height = height;
        setLayoutParams(parentLayoutParams);
    }

    /**
     * 计算图片数量
     *
     * @param picList 图片列表
     * @return 图片数量
     */
    private int countUrls(List<String> picList) {
        // Null and empty lists both count as 0.
        return picList == null || picList.size() == 0 ? 0 : picList.size();
    }

    /**
     * 计算文本高度
     *
     * @param textSize 文本
     * @return 文本高度
     */
    private int measureTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height is descent minus ascent (ascent is negative), rounded up to whole pixels.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 选择图片回调
     *
     * @param i       位置,0开始
     * @param picUrl  点击URL
     * @param pairUrl URL列表
     */
    protected abstract void onImageClick(View view, int i, String picUrl, ArrayList<String> pairUrl);

    /**
     * 加载图片回调
     *
     * @param iv     imageView
     * @param picUrl url
     */
    protected abstract void loadImage(RatioImageView iv, String picUrl);

    /**
     * 只有一张图时调用：返回true则按九宫格单元格布局，否则按整宽显示
     *
     * @param iv          imageView
     * @param picUrl      图片Url
     * @param parentWidth 容器宽度
     * @return 是否按九宫格单元格布局
     */
    protected abstract boolean isLargeImage(RatioImageView iv, String picUrl, int parentWidth);
}
