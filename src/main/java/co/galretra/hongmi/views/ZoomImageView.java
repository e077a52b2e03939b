/*
 * Lets the user drag and pinch-zoom an image by editing the matrix applied to it. On the first
 * touch the current fit-centre placement is copied into drawMatrix and the scale type is switched
 * to MATRIX. Each gesture then starts from a snapshot in savedMatrix and recomputes drawMatrix
 * from it rather than adding up small steps, while mode records whether moves drag or zoom.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import co.galretra.hongmi.glide.GlideImageView;

/**
 * Image view that supports dragging and pinch-zooming through its image matrix.
 */
public class ZoomImageView extends GlideImageView {

    private Matrix drawMatrix;
    private Matrix savedMatrix;

    private PointF startPoint = new PointF();
    private PointF midPoint;

    /**
     * 0 means idle: moves change nothing until the next down event sets a mode.
     */
    private int mode = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private float startDistance = 0f;

    public ZoomImageView(Context context) {
        super(context);

        drawMatrix = new Matrix();
        savedMatrix = new Matrix();

        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScaleType() != ScaleType.MATRIX) {
            drawMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(drawMatrix);
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = MODE_DRAG;

                // Snapshot, so each drag move applies the total offset from the touch-down point
                // to the same base matrix.
                savedMatrix.set(getImageMatrix());

                startPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = calcDistance(event);
                // Two fingers 10 px apart or closer do not start a zoom or update midPoint or savedMatrix.
                if (startDistance > 10f) {
                    mode = MODE_ZOOM;
                    midPoint = calcMidPoint(event);
                    savedMatrix.set(getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    float dx = event.getX() - startPoint.x;
                    float dy = event.getY() - startPoint.y;

                    drawMatrix.set(savedMatrix);
                    drawMatrix.postTranslate(dx, dy);
                } else if (mode == MODE_ZOOM) {
                    float newDistance = calcDistance(event);

                    if (newDistance > 10f) {
                        // Scale is relative to the finger distance when the second finger went
                        // down, e.g. going from 100 px to 150 px apart gives 1.5, centred on the
                        // midpoint captured then.
                        float scale = (newDistance) / startDistance;

                        drawMatrix.set(savedMatrix);
                        drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture; a remaining finger does not resume dragging
                // until a new ACTION_DOWN.
                mode = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                break;
        }

        // Applied on every event, even while idle, and returning true keeps this view receiving
        // the rest of the gesture.
        setImageMatrix(drawMatrix);
        return true;
    }

    private static float calcDistance(MotionEvent event) {
        // Reads pointer indexes 0 and 1, so the event must carry at least two pointers.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);

        return (float) Math.sqrt(x * x + y * y);
    }

    private static PointF calcMidPoint(MotionEvent event) {
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);

        return new PointF(x / 2, y / 2);
    }
}
