package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The quiz page's banner: a ConvenientBanner declared in its layout.
 */
public class CusConvenientBanner<T> extends ConvenientBanner<T> {

    public CusConvenientBanner(Context context) {
        super(context);
    }

    public CusConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
