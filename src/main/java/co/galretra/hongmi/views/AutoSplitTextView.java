package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that breaks its lines itself, at the last character that fits the width, so mixed
 * Chinese, latin and punctuation text fills every line instead of wrapping early at word ends.
 */
public class AutoSplitTextView extends TextView {

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && getText() != null) {
            String raw = getText().toString();
            String split = autoSplit(raw, getPaint(), width);
            if (!split.equals(raw)) {
                setText(split);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Breaks each line of text before the first character that would pass width.
     */
    static String autoSplit(String text, Paint paint, float width) {
        String[] lines = text.replaceAll("\r", "").split("\n", -1);
        StringBuilder out = new StringBuilder();
        for (int l = 0; l < lines.length; l++) {
            String line = lines[l];
            if (paint.measureText(line) <= width) {
                out.append(line);
            } else {
                float lineWidth = 0;
                for (int i = 0; i < line.length(); i += Character.charCount(line.codePointAt(i))) {
                    int cp = line.codePointAt(i);
                    float w = paint.measureText(new String(Character.toChars(cp)));
                    if (lineWidth + w > width && lineWidth > 0) {
                        out.append('\n');
                        lineWidth = 0;
                    }
                    lineWidth += w;
                    out.appendCodePoint(cp);
                }
            }
            if (l < lines.length - 1) {
                out.append('\n');
            }
        }
        return out.toString();
    }
}
