/*
 * Shows option lists on wheels inside a bottom-sheet dialog built through OptionsPickerBuilder.
 * setPicker loads the first wheel and, when a second-level list is given, the second. Selecting on
 * the first wheel reloads the second wheel from options2Items at that index and resets it to its
 * first item. The third wheel stays hidden. returnData passes wheel indexes, not items, to the
 * listener, so the caller maps them back to its own lists.
 */
package co.galretra.hongmi.views.pickerview;

import android.content.Context;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.pickerview.lib.WheelView;
import co.galretra.hongmi.views.pickerview.listener.PickerViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of one wheel, or of two linked wheels where the second offers the sub-list of the item
 * picked on the first (a province's cities). Items show as their text (toString()). returnData()
 * reports the wheel indexes; an unused wheel reports 0.
 */
public class OptionsPickerView extends BasePickerView {

    public interface OptionsSelectListener {
        /**
         * options3 is always 0 here; v is the picker's root view.
         */
        void onOptionsSelected(int options1, int options2, int options3, View v);
    }

    private final OptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    /**
     * Sub-lists for wheel 2, indexed like wheel 1's items; null when only one wheel is used.
     */
    private List<? extends List<?>> options2Items;

    private OptionsPickerView(OptionsPickerBuilder b) {
        super(b.context, b.layoutRes, b.customListener);
        listener = b.listener;
        wheel1 = (WheelView) rootView.findViewById(R.id.options1);
        wheel2 = (WheelView) rootView.findViewById(R.id.options2);
        wheel3 = (WheelView) rootView.findViewById(R.id.options3);
        // The same spacing and centre colour go to every wheel, including the hidden third one.
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheel.setLineSpacingMultiplier(b.lineSpacingMultiplier);
            wheel.setTextColorCenter(b.textColorCenter);
        }
        wheel3.setVisibility(View.GONE);
        // Wheel 1's index picks the sub-list, so options2Items needs an entry for each first-level
        // item, or get throws IndexOutOfBoundsException.
        wheel1.setOnItemSelectedListener(index -> {
            if (options2Items != null) {
                wheel2.setItems(texts(options2Items.get(index)));
                wheel2.setCurrentItem(0);
            }
        });
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setItems(texts(options1Items));
        wheel1.setCurrentItem(0);
        // An empty outer list is treated like none: wheel 2 hides and options2Items is cleared, so
        // both the listener above and returnData ignore it.
        if (options2Items != null && !options2Items.isEmpty()) {
            wheel2.setVisibility(View.VISIBLE);
            wheel2.setItems(texts(options2Items.get(0)));
            wheel2.setCurrentItem(0);
        } else {
            this.options2Items = null;
            wheel2.setVisibility(View.GONE);
        }
    }

    /**
     * String.valueOf turns a null item into "null", and a null list yields no items.
     */
    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    public void returnData() {
        if (listener != null) {
            // A hidden second wheel reports 0 whatever position it has kept.
            int option2 = options2Items != null ? wheel2.getCurrentItem() : 0;
            listener.onOptionsSelected(wheel1.getCurrentItem(), option2, 0, rootView);
        }
    }

    public static class OptionsPickerBuilder {
        private final Context context;
        private final OptionsSelectListener listener;
        /**
         * Defaults used unless the builder's setters replace them.
         */
        private int layoutRes = R.layout.pickerview_custom_options;
        private PickerViewClickListener customListener;
        private float lineSpacingMultiplier = 2f;
        private int textColorCenter = 0xFF2A2A2A;

        public OptionsPickerBuilder(Context context, OptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerBuilder setLayoutRes(int layoutRes, PickerViewClickListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
