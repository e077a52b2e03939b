package co.galretra.hongmi.views;

/**
 * The view side of the mixed recommend list, as handed to its row holders.
 */
public interface RecommendView {
}
