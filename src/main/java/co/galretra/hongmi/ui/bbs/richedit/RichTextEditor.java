/*
 * Vertical editor whose direct children are EditText blocks, image blocks and recommendation
 * cards, starting with a single full-size EditText. Inserting an image or a card splits the
 * focused EditText at the cursor. After 200 ms the new block is added, along with an EditText
 * holding the text that followed the cursor. Backspace at the start of an EditText removes the
 * block before it, or merges the two EditTexts. getRichEditData walks the children in order to
 * build the post text with markers, the image paths and the card ids, and ContentListener is told
 * after changes whether that text is blank.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.bbs.EditRecommendItemView;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.utils.LotteryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑器 布局
 *
 */
public class RichTextEditor extends InterceptLinearLayout {

    // 最后创建的编辑框
    EditText lastEditText;
    // 整个父布局
    private LinearLayout container;
    // 存放图片的目录
    private RichTextImageCache imageCache;
    private LayoutInflater inflater;
    private Context context;

    // view 的 tag 计数
    private int tagIndex = 1;

    // 被删除 view 的位置
    private int removedIndex = 0;

    // 加delete 监听
    private OnClickListener deleteListener;

    // 加按键 监听
    private OnKeyListener keyListener;

    // 加焦点 监听
    private OnFocusChangeListener focusListener;

    // 当前获得焦点的编辑框
    private EditText focusedEditText;

    //控制动画
    private LayoutTransition mTransition;

    /**
     * Holds the bitmap most recently decoded by insertImage; recycleBitmap drops this reference.
     */
    private Bitmap bitmap;

    /**
     * Default hint, put back on the focused EditText whenever the content becomes blank; setHint
     * replaces it.
     */
    private String hint = "请输入正文... ";
    private LayoutClickListener layoutClickListener;
    private ContentListener contentListener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void setLayoutClickListener(LayoutClickListener layoutClickListener) {
        this.layoutClickListener = layoutClickListener;
    }


    @Override
    public void setIntercept(boolean canIntercept) {
        super.setIntercept(canIntercept);
    }

    private void init() {
        imageCache = new RichTextImageCache(context);

        inflater = LayoutInflater.from(context);
        // The container is the editor itself, so every block is a direct child and its child index
        // is its position in the post.
        container = this;
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        // 控制布局的排列
        initLayoutTransition();

        // 1. 按键监听（删除键）
        keyListener = this::handleKey;
        // 2. 图片删除的点击事件
        deleteListener = this::onDeleteClick;
        // 3. 焦点改变监听
        focusListener = this::onEditFocusChange;

        //默认 插入 editext
        LinearLayout.LayoutParams firstEditParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The three shared listeners are assigned just above because createEditText attaches them
        // to each EditText it makes.
        EditText edittext = createEditText(hint);
        container.addView(edittext, firstEditParam);
        focusedEditText = edittext;

        //textchang 监听 控制该发贴按键能否点击
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this first EditText gets the watcher. The check uses the whole serialized
                // text, so an image or card marker alone counts as content, while whitespace-only
                // text counts as empty and restores the hint.
                if(!TextUtils.isEmpty(getRichEditData().get("text").toString().trim())){
                    if (contentListener != null) contentListener.onContentChanged(false);
                }else {
                    focusedEditText.setHint(hint);
                    if (contentListener != null) contentListener.onContentChanged(true);
                }
            }
        });
    }

    /**
     * 处理key
     */
    final boolean handleKey(View v, int keyCode, KeyEvent event) {
        // Only key-down of the delete key is handled. Returning false leaves the event to the
        // EditText, so ordinary character deletion still happens.
        if (KeyEvent.ACTION_DOWN == event.getAction()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                // 点击删除键的时候要进行的操作
                onBackspaceAtStart((EditText) v);
            }
        }
        return false;
    }

    /**
     * delete
     */
    final void onDeleteClick(View v) {
        // v is the close button from createImageLayout, and its parent is the image block to
        // remove.
        RelativeLayout parent = (RelativeLayout) v.getParent();
        removeImageView(parent);
    }

    /**
     * 焦点改变
     */
    void onEditFocusChange(View view, boolean hasFocus) {
        // Losing focus changes nothing, so focusedEditText keeps the last EditText that had focus,
        // and inserts go there.
        if (hasFocus) focusedEditText = (EditText) view;
    }

    //屏幕点击事件监听
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Every ACTION_UP anywhere in the editor notifies layoutClickListener. The event
                // is still routed by the superclass, so children keep receiving it.
                if (layoutClickListener != null) layoutClickListener.onLayoutClick();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 处理软键盘backSpace回退事件
     *
     * @param editText 监听该控件的删除事件
     */
    private void onBackspaceAtStart(EditText editText) {
        // This acts only when the cursor is at position 0. For the first child getChildAt(-1)
        // returns null, so nothing is removed.
        if (editText.getSelectionStart() == 0) {
            // 光标在最前面时删除前一个控件
            final int id = container.indexOfChild(editText);
            final View preView = container.getChildAt(id - 1);
            if (null != preView) {
                if (preView instanceof RelativeLayout) {
                    // 图片
                    removeImageView(preView);
                } else if (preView instanceof EditRecommendItemView) {
                    removeRecommendView(preView);
                } else if (preView instanceof EditText) {
                    // 前一个EditText
                    String currentText = editText.getText().toString();
                    final EditText preEdit = (EditText) preView;
                    String previousText = preEdit.getText().toString();
                    // 合并文本
                    container.setLayoutTransition(null);
                    container.removeView(editText);
                    container.setLayoutTransition(mTransition);
                    // Example: previous "ab" and current "cd" give "abcd", with the cursor set to
                    // 2, the join point.
                    preEdit.setText(previousText + currentText);
                    preEdit.requestFocus();
                    preEdit.setSelection(previousText.length(), previousText.length());
                    focusedEditText = preEdit;
                    //以便于 开始 backspace 就 判断文字长度
                    if (!TextUtils.isEmpty(getRichEditData().get("text").toString().trim())) {
                        if (contentListener != null) contentListener.onContentChanged(false);
                    }
                }
            }
        }
    }

    /**
     * 删除图片
     *
     * @param view 被删除的图片所在的relativyLayout
     */
    private void removeImageView(View view) {
        // Removal is skipped while a layout animation runs, so a delete made during the 300 ms
        // transition is ignored and must be repeated.
        if (!mTransition.isRunning()) {
            removedIndex = container.indexOfChild(view);
            container.removeView(view);
            // If the content is blank after the removal, the focused EditText gets the default
            // hint back and the listener is told true.
            if (contentListener != null && TextUtils.isEmpty(getRichEditData().get("text").toString().trim())) {
                focusedEditText.setHint(hint);
                contentListener.onContentChanged(true);
            }
        }
    }

    /**
     * 删除推荐项
     *
     * @param view 被删除的推荐项
     */
    private void removeRecommendView(View view) {
        // Same rules as removeImageView, applied to a recommendation card.
        if (!mTransition.isRunning()) {
            removedIndex = container.indexOfChild(view);
            container.removeView(view);
            if (contentListener != null && TextUtils.isEmpty(getRichEditData().get("text").toString().trim())) {
                focusedEditText.setHint(hint);
                contentListener.onContentChanged(true);
            }
        }
    }

    public void setHint(String hint) {
        // An empty hint is ignored. The hint goes to lastEditText, the most recently created
        // EditText, not to the focused one.
        if (!hint.equals("")) {
            this.hint = hint;
            lastEditText.setHint(hint);
        }
    }

    /**
     * 生成文本输入框
     */
    private EditText createEditText(String hint) {
        // Inflated without a parent, so the layout params come from the later addView call.
        lastEditText = (EditText) inflater.inflate(R.layout.richtextedit_textview, null);
        lastEditText.setOnKeyListener(keyListener);
        lastEditText.setTag(tagIndex++);
        lastEditText.setHint(hint);
        lastEditText.setOnFocusChangeListener(focusListener);
        // Each new EditText becomes focusedEditText at once; addImageLayout and addRecommendLayout
        // rely on this to fill the EditText they just created.
        focusedEditText = lastEditText;
        return lastEditText;
    }

    /**
     * 生成图片View
     */
    private RelativeLayout createImageLayout() {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.richtextedit_imageview, null);
        layout.setTag(tagIndex++);
        View closeView = layout.findViewById(R.id.image_close);
        // The close button carries the same tag as its block, but removal finds the block through
        // getParent, not through the tag.
        closeView.setTag(layout.getTag());
        closeView.setOnClickListener(deleteListener);
        return layout;
    }

    /**
     * 根据绝对路径添加view
     *
     * @param imagePath 图片绝对路径
     */
    public void insertImage(String imagePath) {
        // decodeFile returns null for a missing or undecodable file, and then nothing is inserted.
        bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) insertBitmap(bitmap, imagePath);
    }

    /**
     * 插入一张图片
     */
    private void insertBitmap(Bitmap bmp, String imagePath) {
        String value = focusedEditText.getText().toString();
        int index = focusedEditText.getSelectionStart();
        // The focused text is split at the cursor and both halves are trimmed. Example: "hello
        // world" with the cursor at 5 leaves "hello" in place, and "world" later goes into a new
        // EditText after the image.
        String textBefore = value.substring(0, index).trim();
        int cursorIndex = container.indexOfChild(focusedEditText);
        focusedEditText.setText(textBefore);
        String textAfter = value.substring(index).trim();
        //如果 editext 里面原来没有字
        if (TextUtils.isEmpty(value)) {
            // Taken only when the EditText had no characters at all. The image goes at the
            // EditText's own index, pushing the empty EditText below it, and no new EditText is
            // made.
            addImageView(cursorIndex, bmp, imagePath, false, "");
        } else {
            focusedEditText.setText(textBefore);
            // cursorIndex + 1 places the image right after the EditText that keeps textBefore.
            addImageView(cursorIndex + 1, bmp, imagePath, true, textAfter);
        }
    }


    /**
     * 插入 推荐展示
     */
    public void insertRecommend(BetPostRecord match) {
        // Same split at the cursor as insertBitmap, but the inserted block is a recommendation
        // card built from match.
        String value = focusedEditText.getText().toString();
        int index = focusedEditText.getSelectionStart();
        String textBefore = value.substring(0, index).trim();
        int cursorIndex = container.indexOfChild(focusedEditText);
        focusedEditText.setText(textBefore);
        String textAfter = value.substring(index).trim();
        //如果 editext 里面原来没有字
        if (TextUtils.isEmpty(value)) {
            addRecommendView(cursorIndex, false, "", match);
        } else {
            focusedEditText.setText(textBefore);
            addRecommendView(cursorIndex + 1, true, textAfter, match);
        }
    }

    /**
     * 新增Image
     *
     * @param index    位置
     * @param bmp      image
     * @param imgPath  图片路径
     * @param hasText  是否文字
     * @param editStr  editext 需要显示的内容
     */
    private void addImageView(final int index, Bitmap bmp, final String imgPath, final boolean hasText, final String editStr) {
        //有了内容
        if(contentListener!= null)contentListener.onContentChanged(false);

        final RelativeLayout imageLayout = createImageLayout();
        DataImageView imageView = (DataImageView) imageLayout.findViewById(R.id.edit_imageView);
        imageView.setImageBitmap(bmp);
        imageView.setAbsolutePath(imgPath);
        // The height keeps the bitmap's aspect ratio at the editor's current width: width 1080
        // with an 800 by 600 bitmap gives 1080 * 600 / 800 = 810. Before the editor is laid out
        // getWidth() is 0, which gives a height of 0.
        int height =  (getWidth() * bmp.getHeight()) / bmp.getWidth();
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        ivParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.padding_5dp);
        imageView.setLayoutParams(ivParams);

        //延迟200ms执行
        container.postDelayed(() -> addImageLayout(hasText, index, imageLayout, editStr), 200);

        if (bmp != null && !bmp.isRecycled()) bmp = null;
        System.gc();
    }

    //添加图片布局
    void addImageLayout(boolean hasText, int index, RelativeLayout imageLayout, String editStr) {
        //如果影响view的话 在 上面插入一个 ediext
        if (hasText) {
            // Runs 200 ms after addImageView, using the index computed at insert time. When text
            // followed the cursor, the new EditText is added at index first and the image then at
            // the same index, so the order becomes text before, image, text after.
            EditText edit1 = createEditText("");
            container.addView(edit1, index);
        }

        container.addView(imageLayout, index);
        focusedEditText.setHint("");
        // focusedEditText is now the new EditText if one was made, otherwise the original empty
        // one. It receives the text that followed the cursor, the cursor moves to its end, and the
        // keyboard is shown.
        focusedEditText.setText(editStr);
        focusedEditText.requestFocus();
        focusedEditText.setSelection(editStr.length());
        KeyboardUtils.showKeyboard(focusedEditText);
    }

    /**
     * 新加 推荐View
     */
    private void addRecommendView(
            final int index,
            final boolean hasText,
            final String editStr,
            final BetPostRecord match) {
        //有了内容
        if(contentListener!= null)contentListener.onContentChanged(false);

        final EditRecommendItemView view = new EditRecommendItemView(getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.padding_5dp);
        // The card's lottery type is looked up from the bet content's lotteryId, and the author's
        // nickname comes from match.user.
        view.setData(
                match.schedule,
                LotteryUtils.getLotteryType(match.betContent.lotteryId),
                match.betDesc,
                match.price,
                match.id,
                match.user.nickName
        );
        view.setLayoutParams(params);
        //延迟200ms执行
        container.postDelayed(() -> addRecommendLayout(hasText, index, view, editStr), 200);

    }

    /**
     * 新加 推荐View布局添加到容器
     */
    void addRecommendLayout(
            final boolean hasText,
            final int index,
            final EditRecommendItemView view,
            final String editStr
    ) {
        //如果影响view的话 在 上面插入一个 ediext
        if (hasText) {
            EditText edit1 = createEditText("");
            container.addView(edit1, index);
        }

        // Same ordering as addImageLayout: text before, card, text after, with the same 200 ms
        // delay behind it.
        container.addView(view, index);
        focusedEditText.setHint("");
        focusedEditText.setText(editStr);
        focusedEditText.requestFocus();
        focusedEditText.setSelection(editStr.length());
        KeyboardUtils.showKeyboard(focusedEditText);
    }

    private void initLayoutTransition() {

        mTransition = new LayoutTransition();
        container.setLayoutTransition(mTransition);
        mTransition.addTransitionListener(new LayoutTransition.TransitionListener() {

            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                if (!transition.isRunning() && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                }
            }
        });
        // Every add and remove on the editor is animated for 300 ms; removeImageView and
        // removeRecommendView check isRunning on this same transition.
        mTransition.setDuration(300);
    }

    /**
     * 对外提供的接口, 生成编辑数据
     */
    public HashMap<String, Object> getRichEditData() {
        HashMap<String, Object> editData = new HashMap<>();
        StringBuilder text = new StringBuilder();
        List<String> images = new ArrayList<>();
        String rcommandId = "";
        int childCount = container.getChildCount();
        // Children are read in display order. Example: EditText "a", an image, EditText "b" and
        // two cards whose ids are 7 and 9 give the text "a[YQDS_IMG]b[YQDS_RP][YQDS_RP]", one path
        // in images and rec_id "7,9".
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child instanceof EditText) {
                EditText view = (EditText) child;
                text.append(view.getText().toString());
            } else if (child instanceof RelativeLayout) {
                DataImageView imageView = (DataImageView) child.findViewById(R.id.edit_imageView);
                text.append("[YQDS_IMG]");
                // Image markers in the text appear in the same order as the paths in images.
                images.add(imageView.getAbsolutePath());
            } else if (child instanceof EditRecommendItemView) {
                EditRecommendItemView view = (EditRecommendItemView) child;
                // Ids are joined by commas with no leading comma; each id is the card's getId().
                rcommandId = TextUtils.isEmpty(rcommandId) ?  rcommandId + view.getId() :  rcommandId + "," + view.getId() ;
                text.append("[YQDS_RP]");
            }
        }
        // The "text" value is the StringBuilder itself, so callers call toString() on it.
        editData.put("text", text);
        editData.put("image", images);
        editData.put("rec_id", rcommandId);
        return editData;
    }

    //填充 hint 函数接口
    public interface ContentListener {
        /**
         * Called with true when the serialized text is blank after trimming, and with false when
         * it has content.
         */
        void onContentChanged(boolean enable);
    }

    public void setOnContentListener(ContentListener listener) {
        this.contentListener = listener;
    }

    //布局点击监听接口
    public interface LayoutClickListener {
        /**
         * Called on each ACTION_UP that reaches onInterceptTouchEvent.
         */
        void onLayoutClick();
    }

    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap = null;
        System.gc();
    }
}
