/*
 * Image view whose measured height follows its width divided by ratio; a ratio of 0, the default,
 * leaves the parent's height spec as given.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.widget.ImageView;

public class RatioImageView extends ImageView{
    private float ratio=0;
    public RatioImageView(Context context) {
        super(context);
    }
    public void setRatio(float ratio){
        this.ratio=ratio;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width= MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 600 and ratio 1.5 give an exact height of 400; the cast truncates
        // fractional pixels.
        int height=ratio==0?heightMeasureSpec:MeasureSpec.makeMeasureSpec((int) (width /ratio), MeasureSpec.EXACTLY);

         super.onMeasure(widthMeasureSpec, height);
    }
}
