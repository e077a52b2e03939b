/*
 * A LinearLayout whose setIntercept(true) makes it take every touch event from its children, which
 * then receive none while the layout's own onTouchEvent handles them. With false it falls back to
 * the default interception.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public
class InterceptLinearLayout extends LinearLayout {

    /**
     * False by default, so children get touches until setIntercept(true) is called.
     */
    private boolean intercepting = false;

    public InterceptLinearLayout( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
    }

    public InterceptLinearLayout( Context context, AttributeSet attrs )
    {
        super(context, attrs);
    }

    public InterceptLinearLayout( Context context )
    {
        super(context);
    }

    public void setIntercept( boolean intercept )
    {
        this.intercepting = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev )
    {
        if (intercepting) {
            // Setting this during a gesture makes children that were receiving it get
            // ACTION_CANCEL.
            return true;
        }
        else {
            return super.onInterceptTouchEvent(ev);
        }
    }

}
