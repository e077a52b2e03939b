/*
 * A LinearLayout that holds a title and a description, both CheckableTextViews, plus a third
 * TextView, and acts as one Checkable item. Every constructor ends in readAttributes, which reads
 * the styled attributes, inflates the child layout into this view, styles the children and applies
 * the initial checked state. setChecked keeps the shared checked flag in step with both text
 * children and refreshes the drawable state, which onCreateDrawableState extends with
 * state_checked. Title and description can later be rebuilt from stored format strings, and this
 * view's own saved state holds only the checked flag.
 */
package co.galretra.hongmi.views.schedule;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.CheckableTextView;

public class CheckedTextWithDescView extends LinearLayout implements Checkable {

    //用户设置是否被选中时系统对应image资源
    private static final int[] checkedStateSet = new int[]{
            android.R.attr.state_checked
    };

    //标题
    private CheckableTextView titleView;
    //子标题
    private CheckableTextView descView;
    //当前标题格式化字符串
    private String titleFormat;
    //当前子标题格式化字符串
    private String descFormat;
    //是否已经被勾选
    private boolean checked;

    private TextView mainView;

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置是否被勾选
     * @param checked
     */
    @Override
    public void setChecked(boolean checked) {
        // Acts only on a real change, so setChecked(false) during construction leaves the children
        // and drawable state untouched.
        if(this.checked != checked) {
            this.checked = checked;
            //对titleView与descView做相同的操作
            titleView.setChecked(checked);
            descView.setChecked(checked);
            // Triggers onCreateDrawableState, so the background switches along with the text
            // children.
            refreshDrawableState();
        }
    }

    public void setMainFlagVisibility(int visibility) {
        mainView.setVisibility(visibility);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the parent for one extra slot so mergeDrawableStates has room to append
        // state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    public CheckedTextWithDescView(Context context) {
        this(context, null);
    }

    public CheckedTextWithDescView(Context context, AttributeSet attrs) {
        // The default style comes from the theme attribute checkedTextViewStyle when no style is
        // given.
        this(context, attrs, R.attr.checkedTextViewStyle);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CheckedTextWithDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The child layout is inflated only here. A null AttributeSet is accepted, and the
        // values then come from the default style and the fallbacks below.
        {
            // The numbers passed to the getters below are positions in the
            // R.styleable.CheckedTextWithDescView array, and the array must be recycled only after
            // the last read.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CheckedTextWithDescView, defStyleAttr, 0);

            String title = a.getString(0);
            ColorStateList titleColor = a.getColorStateList(7);
            if(titleColor == null) {
                // Without a color attribute, the title uses a selector resource so its color still
                // follows the checked state.
                titleColor = getResources().getColorStateList(R.color.checked_text_with_desc_title_selector);
            }
            int titleSize = a.getDimensionPixelSize(6,
                    getResources().getDimensionPixelSize(R.dimen.font_secondary_text));
            this.titleFormat = a.getString(8);

            String desc = a.getString(10);
            ColorStateList descColor = a.getColorStateList(17);
            if(descColor == null) {
                descColor = getResources().getColorStateList(R.color.checked_text_with_desc_desc_selector);
            }
            int descSize = a.getDimensionPixelSize(16,
                    getResources().getDimensionPixelSize(R.dimen.font_secondary_text));
            this.descFormat = a.getString(18);

            int titlePadding = a.getDimensionPixelSize(1, 0);
            // Each side falls back to the all-sides padding, which falls back to 0; e.g. all-sides
            // 8px and top 2px give left 8, top 2, right 8, bottom 8.
            int titlePaddingLeft =  a.getDimensionPixelSize(2, titlePadding);
            int titlePaddingTop =  a.getDimensionPixelSize(3, titlePadding);
            int titlePaddingRight = a.getDimensionPixelSize(4, titlePadding);
            int titlePaddingBottom = a.getDimensionPixelSize(5, titlePadding);
            boolean titleVisible = a.getBoolean(9, true);

            int descPadding = a.getDimensionPixelSize(11, 0);
            int descPaddingLeft =  a.getDimensionPixelSize(12, descPadding);
            int descPaddingTop =  a.getDimensionPixelSize(13, descPadding);
            int descPaddingRight = a.getDimensionPixelSize(14, descPadding);
            int descPaddingBottom = a.getDimensionPixelSize(15, descPadding);
            boolean descVisible = a.getBoolean(19, true);

            int mainMarginLeft = a.getDimensionPixelSize(21, 0);
            // The main view starts hidden unless the attribute turns it on, while title and
            // description start visible.
            boolean mainVisible = a.getBoolean(20, false);

            boolean defaultChecked = a.getBoolean(22, false);
            a.recycle();

            setGravity(Gravity.CENTER);
            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.widget_checked_text_with_desc, this, true);

            titleView = (CheckableTextView) findViewById(R.id.widget_checked_with_desc_title);
            descView = (CheckableTextView) findViewById(R.id.widget_checked_with_desc_desc);
            mainView = (TextView) findViewById(R.id.main);

            //初始化标题相关的字符串
            titleView.setText(title);
            // Sizes are already in pixels from getDimensionPixelSize, so they are set as PX to
            // avoid scaling them a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleView.setTextColor(titleColor);
            titleView.setPadding(titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom);

            //初始化子标题相关的字符串
            descView.setText(desc);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
            descView.setTextColor(descColor);
            descView.setPadding(descPaddingLeft, descPaddingTop, descPaddingRight, descPaddingBottom);

            // Replaces the main view's params from the inflated layout with wrap-content on both
            // axes and only a left margin.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(mainMarginLeft, 0, 0, 0);
            mainView.setLayoutParams(layoutParams);

            if(!mainVisible) {
                mainView.setVisibility(GONE);
            }

            if(!titleVisible) {
                titleView.setVisibility(GONE);
            }

            if(!descVisible) {
                descView.setVisibility(GONE);
            }

            // Must run after the children are looked up, since setChecked passes the state on to
            // titleView and descView.
            setChecked(defaultChecked);
        }
    }

    /**
     * 重新设置titleView的内容
     * @param params
     */
    public void setTitleText(String... params) {
        // With a non-empty titleFormat all params feed String.format, e.g. format %s/%s with 3 and
        // 5 gives 3/5; without one, only a single param sets the text, and zero or several leave
        // it as it was.
        int length = params.length;
        if(!TextUtils.isEmpty(this.titleFormat)) {
            // The cast passes the strings as separate format arguments, not as one array argument.
            titleView.setText(String.format(this.titleFormat, (Object[])params));
        } else if(length == 1){
            titleView.setText(params[0]);
        }
    }

    /**
     * 重新设置descView的内容
     * @param params
     */
    public void setDescText(String... params) {
        // Same rule as setTitleText, using descFormat and descView.
        int length = params.length;
        if(!TextUtils.isEmpty(this.descFormat)) {
            descView.setText(String.format(this.descFormat, (Object[])params));
        } else if(length == 1) {
            descView.setText(params[0]);
        }
    }

    /**
     * Takes a color resource id; the single resolved color replaces both selectors, so the text no
     * longer changes color with the checked state.
     */
    public void setTextColor(int color) {
        titleView.setTextColor(getContext().getResources().getColor(color));
        descView.setTextColor(getContext().getResources().getColor(color));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.checked = this.checked;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Foreign state goes straight to the parent; otherwise the parent gets its wrapped state
        // first and setChecked then updates the children.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            setChecked(savedState.checked);
        }
    }

    protected static class SavedState extends BaseSavedState {

        protected boolean checked;

        protected SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the parent's data; the Parcel constructor reads it back in the same
            // order, 1 meaning checked.
            dest.writeInt(this.checked ? 1 : 0);
        }

        /**
         * Needed by the Parcelable mechanism to rebuild a SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private SavedState(Parcel in) {
            super(in);
            this.checked = in.readInt() == 1;
        }
    }
}
