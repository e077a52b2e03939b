/*
 * Callback that receives a scroll state together with the current position.
 */
package co.galretra.hongmi.ui.bbs;

public interface OnScrollPositionListener{
    void onScrollPosition(int scrollState, int currentPosition);
}
