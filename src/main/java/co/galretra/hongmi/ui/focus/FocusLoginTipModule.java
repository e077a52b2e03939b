/*
 * Adds no members to BasePresenterLite and only ties it to FocusLoginTipFragment.
 */
package co.galretra.hongmi.ui.focus;

import com.hwangjr.a.a.base.BasePresenterLite;

public class FocusLoginTipModule
        extends BasePresenterLite<FocusLoginTipFragment> {
}
