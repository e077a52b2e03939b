/*
 * Wraps a SpannableStringBuilder and remembers where the latest appended piece starts, so each
 * colour call spans just that piece; the constructor's text counts as the first piece.
 */
package co.galretra.hongmi.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import co.galretra.hongmi.R;

/**
 * Builds coloured text piece by piece: spanBuilder(text).append(more).setForegroundColor(c)
 * colours the piece appended last; applyStyle() gives it the app's red.
 */
public class SpanUtils {

    public static Builder spanBuilder(CharSequence text, Context context) {
        return new Builder(text, context);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private final Context context;
        /**
         * Offset where the latest piece begins; append resets it and setForegroundColor reads it.
         */
        private int start;

        Builder(CharSequence text, Context context) {
            this.context = context;
            append(text);
        }

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            // The span runs from start to the current end: spanBuilder("Total: ").append("42")
            // leaves start at 7 and length at 9, so only "42" is coloured. Exclusive-exclusive
            // flags keep text appended later outside the span.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder applyStyle() {
            return setForegroundColor(ContextCompat.getColor(context, R.color.red));
        }

        public SpannableStringBuilder create() {
            return builder;
        }
    }
}
