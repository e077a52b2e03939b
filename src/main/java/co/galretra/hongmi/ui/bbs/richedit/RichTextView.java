/*
 * setContent turns a stored post string into a vertical run of text views, images and
 * recommendation cards. Image markers are first replaced by the ids from a comma list, and
 * brackets become '|' separators. A piece starting with "http" is shown as an image, one
 * containing YQDS_RP as the next card, and any other piece as text in which YQDS_URI markers
 * become clickable link titles. The arguments are stored, so the first layout pass renders
 * everything again once the view is measured. Taps on images open ImageViewDetailActivity, taps on
 * cards open RecommendDetailsActivity, and taps on links go through ActionHandler.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.MatchSchedule;
import co.galretra.hongmi.glide.GlideImageLoader;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.bbs.EditRecommendItemView;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.utils.ScreenUtils;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.regex.Matcher;

public class RichTextView extends InterceptLinearLayout {

    private LinearLayout container;
    private LayoutInflater inflater;
    private Context context;
    private int tagIndex = 1;
    /**
     * Cards are taken from this list in order, using recommendIndex.
     */
    private List<MatchSchedule> recommends;
    private int imageIndex = 0;
    private int recommendIndex = 0;
    /**
     * links keeps the full list for re-renders.
     */
    private List<ActionTarget> links;
    /**
     * A working copy that buildLinkText shrinks as markers are used.
     */
    private List<ActionTarget> pendingLinks;

    //动画
    private LayoutTransition layoutTransition;
    /**
     * Image addresses of the current render in display order, passed whole to the detail screen.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    private String htmlContent;
    private String imageIds;
    /**
     * True until the first layout, which schedules one re-render.
     */
    private boolean pendingRender = true;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    public void setIntercept(boolean canIntercept) {
        super.setIntercept(canIntercept);
    }

    private void init() {
        inflater = LayoutInflater.from(context);
        container = this;
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
    }

    /**
     * 生成文本控件
     */
    private TextView createTextView() {
        TextView textView = (TextView) inflater.inflate(R.layout.richtext_textview, null);
        textView.setTag(tagIndex++);
        return textView;
    }

    /**
     * 生成图片控件
     */
    private RelativeLayout createImageLayout() {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.rich_image, null);
        layout.setTag(tagIndex++);
        return layout;
    }

    /**
     * 新加textview
     */
    private void addTextSegment(final String str) {
        TextView textView = createTextView();
        textView.setText(buildLinkText(str, pendingLinks));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The view is added without animation, and the transition is put back afterwards.
        container.setLayoutTransition(null);
        container.addView(textView);
        container.setLayoutTransition(layoutTransition);
    }

    /**
     * 适配切割文本段落
     */
    private void appendText(String text) {
        addTextSegment(text);
    }

    public void renderDelayed() {
        // TimerTask serves only as a Runnable posted to this view's queue, so renderContent runs
        // on the UI thread after the current layout pass.
        post(new TimerTask() {
            @Override
            public void run() {
                renderContent();
            }
        });
    }

    /**
     * Render the content after measure completed.
     */
    private void renderContent() {
        removeAllViews();
        recommendIndex = 0;
        // Rebuilds from the stored arguments; when the stored content is empty the view is simply
        // left cleared.
        if (!TextUtils.isEmpty(htmlContent)) {
            setContent(htmlContent, imageIds, links, recommends);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout triggers a re-render; later layouts do not, even after another
        // setContent.
        if (pendingRender) {
            renderDelayed();
            pendingRender = false;
        }
    }

    /**
     * 根据结构化文本生成图文混排视图
     *
     * @param text 需要显示的数据
     */
    public void setContent(String text, String img, List<ActionTarget> links, List<MatchSchedule> allMatch) {
        removeAllViews();
        // Each render lists its pictures afresh (the first layout renders the content again).
        imageUrls = new ArrayList<>();
        imageIndex = 0;
        recommendIndex = 0;
        this.htmlContent = text;
        this.imageIds = img;
        this.links = links;
        // A copy, so using up links in buildLinkText leaves links intact for the re-render.
        this.pendingLinks = links == null ? null : new ArrayList<>(links);
        this.recommends = allMatch;
        String content = preprocessContent(text, img);
        // Example: "a[YQDS_IMG]b" with one image address U becomes "a[U]b", then "a|U|b", giving
        // text "a", image U and text "b". A '|' already in the text also splits. A leading
        // separator yields an empty first piece and so an empty text view, while split drops
        // trailing empty pieces.
        if (content.contains("|")) {
            String[] split1 = content.split("\\|");
            for (String str : split1) {
                addSegment(str);
            }
        } else {
            addSegment(content);
        }
    }
    private void addSegment(String seg) {
        // Order matters: a piece starting with "http" is an image even if it contains YQDS_RP.
        // Each YQDS_RP piece takes the next entry of recommends.
        if (seg.startsWith("http")) {
            addImage(seg);
        } else if (seg.contains("YQDS_RP")) {
            addRecommend(recommends.get(recommendIndex));
            recommendIndex++;
        } else {
            appendText(seg);
        }
    }
    private String preprocessContent(String content, String img) {
        String text = replaceImageIds(content, img);

        // The link marker loses its brackets first, so it stays inside its text piece instead of
        // becoming a piece of its own.
        if (text.contains("[YQDS_URI]")) {
            text = text.replace("[YQDS_URI]", "YQDS_URI");
        }
        if (text.contains("[")) {
            text = text.replace("[", "|");
        }
        if (text.contains("]")) {
            text = text.replace("]", "|");
        }
        return text;
    }
    /**
     * 用图片地址依次替换 YQDS_IMG 占位符
     *
     * @param text 含占位符的文本
     */
    private String replaceImageIds(String text, String img) {
        String content = text;
        // With "A,B" the first marker becomes A and the second B, and markers beyond the list stay
        // as they are. Without a comma, every marker gets the same value.
        if (img.contains(",")) {
            String[] imageId = img.split(",");
            for (String anImageId : imageId) {
                content = content.replaceFirst("YQDS_IMG", anImageId);
            }
        } else {
            content = content.replace("YQDS_IMG", img);
        }
        return content;
    }

    /**
     * 新加图片
     *
     * @param imagePath 图片地址
     */
    private void addImage(String imagePath) {
        if (imagePath == null) return;
        // The address is added before the view, so its position in the list matches the imageIndex
        // tag set below.
        imageUrls.add(imagePath);
        final RelativeLayout contentImage = createImageLayout();
        DataImageView imageView = (DataImageView) contentImage.findViewById(R.id.edit_imageView);
        // This replaces the tag from createImageLayout with the image's position, which
        // onImageClick reads.
        contentImage.setTag(imageIndex++);
        container.addView(contentImage);
        contentImage.setOnClickListener(this::onImageClick);

        final GlideImageLoader loader = GlideImageLoader.create(imageView);

        final RequestBuilder<Drawable> requestBuilder = loader.load((Object) imagePath, loader.requestOptions(R.color.placeholder_color)
                .clone()
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());

        // 先取得图片尺寸，按屏幕宽度设置高度后再显示
        requestBuilder.into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                int imgHeight = resource.getIntrinsicHeight();
                int imgWidth = resource.getMinimumWidth();
                // Example: with 1080 as the first value from ScreenUtils.getScreenSize and an
                // image 600 wide and 400 high, the height is 1080 * 400 / 600 = 720.
                int height = (ScreenUtils.getScreenSize(getContext())[0] * imgHeight) / imgWidth;
                RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                imageView.setLayoutParams(ivParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The first load only supplies the size; the same request is then run again into
                // the sized ImageView.
                requestBuilder.into(imageView);
            }
        });

    }

    void onImageClick(View view) {
        // The tag is the position set in addImage, and the whole list is passed along so the
        // detail screen can page through every image.
        ImageViewDetailActivity.start(getContext(), (int) view.getTag(), imageUrls);
    }

    private void addRecommend(MatchSchedule schedule) {
        EditRecommendItemView item = new EditRecommendItemView(getContext());
        // type is parsed as an int, and price is parsed as a float and truncated, so "12.8" is
        // shown as 12.
        item.setData(
                schedule,
                Integer.parseInt(schedule.type),
                schedule.betDesc,
                (int) Float.parseFloat(schedule.price),
                schedule.id,
                schedule.nickname
        );
        item.setOnClickListener(v -> onRecommendClick(item, v));
        container.addView(item);
    }

    void onRecommendClick(EditRecommendItemView view, View v) {
        // Opens the details screen with the card's getId() and 0 as the last argument.
        RecommendDetailsActivity.start(getContext(), view.getId(), 0);
    }

    /**
     * 主要是对非网址 但是跟网址有关联的文字处理
     *
     * @param text 字符串
     * @return 替换后的富文本
     */
    private SpannableString buildLinkText(String text, List<ActionTarget> links) {

        View.OnClickListener clickListener = this::onLinkClick;
        List<Integer> start = new ArrayList<>();
        List<Integer> end = new ArrayList<>();
        List<ActionTarget> removeLink = new ArrayList<>();
        if (links != null && links.size() > 0) {
            for (int i = 0; i < links.size(); i++) {
                // Each link whose marker is still present takes the leftmost marker: its span
                // starts where the marker was and ends after the title. Example: "see YQDS_URI
                // now" with a link titled "Club" gives "see Club now" and a span from 4 to 8.
                if (text.contains("YQDS_URI")) {
                    start.add(text.indexOf("YQDS_URI"));
                    // Markers only decrease, so once one is missing every later link is skipped,
                    // and start, end and removeLink stay aligned by index. Later markers lie after
                    // earlier titles, so earlier offsets stay valid.
                    end.add(start.get(i) + links.get(i).title.length());
                    // quoteReplacement keeps '$' and '\' in titles literal.
                    text = text.replaceFirst("YQDS_URI", Matcher.quoteReplacement(links.get(i).title));
                    removeLink.add(links.get(i));
                }
            }
            // Used links are removed from the working list, so markers in the next segment map to
            // the following links.
            links.removeAll(removeLink);
        }

        SpannableString spannableString = new SpannableString(text);
        if (removeLink.size() > 0) {
            for (int i = 0; i < start.size(); i++) {
                ClickableEntitySpan clickableEntitySpan = new ClickableEntitySpan(clickListener, removeLink.get(i));
                // Each link range gets both the click span and blue text.
                spannableString.setSpan(clickableEntitySpan, start.get(i), end.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                spannableString.setSpan(colorSpan, start.get(i), end.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    void onLinkClick(View view) {
        // The tag was set by ClickableEntitySpan.onClick just before this call.
        final ActionTarget entity = (ActionTarget) view.getTag();
        new ActionHandler(getContext(), entity).navigate();
    }
}
