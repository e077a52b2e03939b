/*
 * A DampingViewPager with damping turned on in both constructors. Its touch interception catches
 * an IllegalArgumentException from the superclass, prints it, and does not intercept that event.
 */
package co.galretra.hongmi.views.scaletransitionanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoViewPager extends DampingViewPager {
	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSupportDamping(true);
		
	}
	
	public PhotoViewPager(Context context) {
		super(context);
		setSupportDamping(true);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean dd = false;
		try {
			dd = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		}
		return dd;
	}
}
