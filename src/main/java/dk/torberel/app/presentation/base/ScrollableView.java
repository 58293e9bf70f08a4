package dk.torberel.app.presentation.base;

/**
 * Signals that this object can be scrolled to top
 */
public interface ScrollableView
{
    /**
     * Takes no arguments; each implementer owns its own scroll state.
     */
    void scrollToTop();
}
