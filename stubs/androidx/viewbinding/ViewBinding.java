// Stand-in for AndroidX ViewBinding's ViewBinding interface (library not served).
package androidx.viewbinding;

import android.view.View;

/**
 * A class that holds the views of one inflated layout; its root is the layout's top view.
 */
public interface ViewBinding {
    View getRoot();
}
