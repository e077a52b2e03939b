/*
 * An ImageView that also carries a path string, set and read by other code. The view itself never
 * loads anything from that path or otherwise uses it.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public
class DataImageView extends ImageView {

    /**
     * Null until setAbsolutePath is called.
     */
    private String absolutePath;

    public DataImageView( Context context )
    {
        // The shorter constructors chain down with null attributes and style 0.
        this(context, null);
    }

    public DataImageView( Context context, AttributeSet attrs )
    {
        this(context, attrs, 0);
    }

    public DataImageView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
    }

    public String getAbsolutePath()
    {
        return absolutePath;
    }

    public void setAbsolutePath( String absolutePath )
    {
        this.absolutePath = absolutePath;
    }
}
