/*
 * Binds AddressActivity's form views and wires their callbacks back into the activity. bind
 * creates a ViewUnbinder whose constructor looks up each required view by id, casts it into the
 * activity's field and attaches a listener. Each of the three text fields gets its own TextWatcher
 * that forwards text changes to OnTextChanged, and the save button gets a debounced click listener
 * that calls saveAddr. The unbinder keeps every view and watcher it attached, so unbind can null
 * the activity's fields, detach each listener and then clear itself.
 */
package co.galretra.hongmi.ui.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The returned Unbinder is the only handle that can later detach these listeners, so the
        // caller has to keep it until teardown.
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends AddressActivity> implements Unbinder
    {
        /**
         * Non-null only while bindings are live; unbind sets it to null and uses that to refuse a
         * second call.
         */
        protected T target;
        /**
         * Views are held here as well as in the activity's fields because unbind nulls the
         * activity's fields first and still needs these references to remove listeners.
         */
        private View nameEdiView;
        private TextWatcher nameEdiWatcher;
        private View phoneNumEdiView;
        private TextWatcher phoneNumEdiWatcher;
        private View addrEdiView;
        private TextWatcher addrEdiWatcher;
        private View saveAddrView;

        protected ViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            // findRequiredView fails with an error built from the description string when the
            // layout has no view with this id.
            View nameView = finder.findRequiredView(source, R.id.name_edi, "field 'mNameEdi' and method 'OnTextChanged'");
            target.mNameEdi = (EditText) finder.castView(nameView, R.id.name_edi, "field 'mNameEdi'");
            nameEdiView = nameView;
            // The watcher is stored in a field because removeTextChangedListener must be given the
            // same instance that was added.
            nameEdiWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only onTextChanged forwards; the before and after callbacks are empty, so
                    // the activity sees one call per edit.
                    target.OnTextChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void afterTextChanged(Editable editable) {}
            };
            ((TextView) nameView).addTextChangedListener(nameEdiWatcher);
            View phoneNumView = finder.findRequiredView(source, R.id.phone_num_edi, "field 'mPhoneNumEdi' and method 'OnTextChanged'");
            target.mPhoneNumEdi = (EditText) finder.castView(phoneNumView, R.id.phone_num_edi, "field 'mPhoneNumEdi'");
            phoneNumEdiView = phoneNumView;
            phoneNumEdiWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.OnTextChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void afterTextChanged(Editable editable) {}
            };
            ((TextView) phoneNumView).addTextChangedListener(phoneNumEdiWatcher);
            View addrView = finder.findRequiredView(source, R.id.addr_edi, "field 'mAddrEdi' and method 'OnTextChanged'");
            target.mAddrEdi = (EditText) finder.castView(addrView, R.id.addr_edi, "field 'mAddrEdi'");
            addrEdiView = addrView;
            addrEdiWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.OnTextChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void afterTextChanged(Editable editable) {}
            };
            ((TextView) addrView).addTextChangedListener(addrEdiWatcher);
            // The save button is bound the same way as the fields, but with a click listener
            // instead of a TextWatcher.
            View saveView = finder.findRequiredView(source, R.id.save_addr, "field 'mSaveAddr' and method 'saveAddr'");
            target.mSaveAddr = (Button) finder.castView(saveView, R.id.save_addr, "field 'mSaveAddr'");
            saveAddrView = saveView;
            // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks, so a double
            // tap does not call saveAddr twice in a row.
            saveView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.saveAddr();
                }
            });
        }

        @Override
        public void unbind() {
            // Copies the field so the null check and the clearing act on one reference; null means
            // unbind already ran.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Activity fields are cleared before listeners are removed; removal goes through the
            // stored views, not these fields.
            target.mNameEdi = null;
            target.mPhoneNumEdi = null;
            target.mAddrEdi = null;
            target.mSaveAddr = null;
            ((TextView) nameEdiView).removeTextChangedListener(nameEdiWatcher);
            nameEdiWatcher = null;
            nameEdiView = null;
            ((TextView) phoneNumEdiView).removeTextChangedListener(phoneNumEdiWatcher);
            phoneNumEdiWatcher = null;
            phoneNumEdiView = null;
            ((TextView) addrEdiView).removeTextChangedListener(addrEdiWatcher);
            addrEdiWatcher = null;
            addrEdiView = null;
            // Passing null removes the debounced listener from the button.
            saveAddrView.setOnClickListener(null);
            saveAddrView = null;
            // Clearing the target last is what makes a later unbind throw.
            this.target = null;
        }
    }
}
