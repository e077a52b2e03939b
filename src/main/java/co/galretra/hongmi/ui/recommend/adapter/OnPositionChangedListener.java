/*
 * Callback taking a row position and a follow state as integers.
 */
package co.galretra.hongmi.ui.recommend.adapter;

public interface OnPositionChangedListener {
    void onPositionChanged(int currentPosition, int followState);
}
