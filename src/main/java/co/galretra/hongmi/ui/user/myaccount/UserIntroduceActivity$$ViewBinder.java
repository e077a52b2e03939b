/*
 * Wires UserIntroduceActivity's views by id. bind returns an unbinder whose constructor looks up
 * the signature field, the length label and the save button and assigns them to the activity's
 * fields. It also attaches a text watcher and a click listener that call back into the activity.
 * The unbinder keeps the listened-to views and the watcher so that unbind can clear the fields and
 * detach both listeners before dropping its target. A second unbind throws.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class UserIntroduceActivity$$ViewBinder<T extends UserIntroduceActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends UserIntroduceActivity> implements Unbinder {
        private TextWatcher textWatcher;
        protected T target;

        private View signatureView;

        private View saveView;

        protected ViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string names both the field and the method, so a missing id is
            // reported against both. The same view then serves as the field and as the watcher's
            // host.
            view = finder.findRequiredView(source, R.id.edi_signature, "field 'mEdiSignature' and method 'OnTextChanged'");
            target.mEdiSignature = finder.castView(view, R.id.edi_signature, "field 'mEdiSignature'");
            signatureView = view;
            // Only onTextChanged forwards to the activity; the before and after callbacks are
            // empty, so the activity gets exactly one call per text change.
            textWatcher = new TextWatcher() {
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.OnTextChanged();
                }

                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override public void afterTextChanged(Editable s) {

                }
            };
            ((TextView) view).addTextChangedListener(textWatcher);
            target.mLength = finder.findRequiredViewAsType(source, R.id.length, "field 'mLength'", TextView.class);
            view = finder.findRequiredView(source, R.id.save_signature, "field 'mSaveSignature' and method 'saveSigna'");
            target.mSaveSignature = finder.castView(view, R.id.save_signature, "field 'mSaveSignature'");
            saveView = view;
            // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does
            // not call saveSigna twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v) {
                    target.saveSigna();
                }
            });
        }

        @Override public void unbind() {
            T target= this.target;
            // target serves as the bound flag: the constructor sets it and unbind clears it last,
            // so a repeat call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mEdiSignature = null;
            target.mLength = null;
            target.mSaveSignature = null;


            ((TextView) signatureView).removeTextChangedListener(textWatcher);
            // The watcher is removed from the same view it was added to before either reference is
            // dropped. Otherwise the view would keep calling into the activity after unbind.
            textWatcher = null;
            signatureView = null;

            // Clearing the click listener detaches the anonymous listener, which holds the target,
            // from the button.
            saveView.setOnClickListener(null);
            saveView = null;

            this.target = null;
        }
    }
}
