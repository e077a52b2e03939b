package co.galretra.hongmi.ui.focus;

/**
 * Declares nothing of its own; FocusLoginTipFragment receives it by injection.
 */
public class FocusLoginTipModule
        extends com.hwangjr.a.a.b.c<FocusLoginTipFragment> {
}
