package dk.torberel.app.presentation.base;

/**
 * Base view that contains a progressbar
 */
public interface ProgressView extends BaseView
{
    /**
     * Makes the progressbar visible or not
     * @param show True to show progressbar
     */
    void showProgress(boolean show);


    /**
     * Sets the state of the swipe refresh layout
     */
    void setRefreshing(boolean b);
}
