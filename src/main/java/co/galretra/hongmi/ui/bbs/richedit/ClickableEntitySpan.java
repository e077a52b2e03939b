/*
 * A text span that, when clicked, stores its ActionTarget as the clicked view's tag and then calls
 * the shared listener, which reads the target back from that tag.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.text.style.ClickableSpan;
import android.view.View;

import co.galretra.hongmi.entity.ActionTarget;

class ClickableEntitySpan extends ClickableSpan implements View.OnClickListener {

    private final View.OnClickListener delegate;

    private ActionTarget entity;

    public ClickableEntitySpan(View.OnClickListener delegate, ActionTarget entity) {
        this.delegate = delegate;
        this.entity = entity;
    }

    @Override
    public void onClick(View widget) {
        widget.setTag(entity);
        delegate.onClick(widget);
    }
}
