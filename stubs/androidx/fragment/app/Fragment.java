// Stand-in for AndroidX Fragment (androidx.fragment:fragment, an AAR no registry serves here).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A part of an activity's screen with its own lifecycle. Its {@link FragmentManager} attaches and
 * creates it, puts the view from {@link #onCreateView} into its container, and starts, resumes and
 * tears it down again following the host activity; {@link #getLifecycle()} and
 * {@link #getViewLifecycleOwner()} report those steps to observers.
 */
public class Fragment implements LifecycleOwner {

    // The manager's steps, one after the other.
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mHasMenu;
    FragmentManager mFragmentManager;
    FragmentActivity mActivity;
    ViewGroup mContainer;
    View mView;

    @LayoutRes
    private final int contentLayoutId;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner viewOwner;
    private Bundle arguments;
    private Object enterTransition;
    private Object exitTransition;
    private Object sharedElementEnterTransition;
    private Object sharedElementReturnTransition;

    public Fragment() {
        this(0);
    }

    /** A fragment whose {@link #onCreateView} inflates {@code contentLayoutId}. */
    public Fragment(@LayoutRes int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Nullable
    public Bundle getArguments() { return arguments; }

    public void setArguments(@Nullable Bundle args) { arguments = args; }

    @NonNull
    public Bundle requireArguments() {
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return arguments;
    }

    /** The manager this fragment is attached to, null while it is not. */
    @Nullable
    public FragmentManager getFragmentManager() { return mFragmentManager; }

    /** The host activity, null while the fragment is not attached. */
    @Nullable
    public FragmentActivity getActivity() { return mActivity; }

    @NonNull
    public FragmentActivity requireActivity() {
        if (mActivity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mActivity;
    }

    @Nullable
    public Context getContext() { return mActivity; }

    @NonNull
    public Context requireContext() {
        if (mActivity == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return mActivity;
    }

    /** The root view from {@link #onCreateView}, null before it is created and after it is destroyed. */
    @Nullable
    public View getView() { return mView; }

    @NonNull
    public View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    @NonNull
    public Resources getResources() { return requireContext().getResources(); }

    @NonNull
    public LayoutInflater getLayoutInflater() { return requireActivity().getLayoutInflater(); }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycleRegistry; }

    /** The lifecycle of the current view: created with it, destroyed with it. */
    @NonNull
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this + " when getView() is null");
        return viewOwner;
    }

    // Transitions run by the manager when this fragment's view comes in or goes out.

    @Nullable
    public Object getEnterTransition() { return enterTransition; }

    public void setEnterTransition(@Nullable Object transition) { enterTransition = transition; }

    @Nullable
    public Object getExitTransition() { return exitTransition; }

    public void setExitTransition(@Nullable Object transition) { exitTransition = transition; }

    @Nullable
    public Object getSharedElementEnterTransition() { return sharedElementEnterTransition; }

    public void setSharedElementEnterTransition(@Nullable Object transition) { sharedElementEnterTransition = transition; }

    @Nullable
    public Object getSharedElementReturnTransition() { return sharedElementReturnTransition; }

    public void setSharedElementReturnTransition(@Nullable Object transition) { sharedElementReturnTransition = transition; }

    public void startActivity(@NonNull Intent intent) { requireContext().startActivity(intent); }

    /** Starts {@code intent}; its result comes back to this fragment's {@link #onActivityResult}. */
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    /** Whether {@link #onCreateOptionsMenu} and the other menu calls reach this fragment. */
    public void setHasOptionsMenu(boolean hasMenu) {
        if (mHasMenu != hasMenu) {
            mHasMenu = hasMenu;
            if (mActivity != null && mAdded) mActivity.invalidateOptionsMenu();
        }
    }

    public void onAttach(@NonNull Context context) {}

    public void onCreate(@Nullable Bundle savedInstanceState) {}

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {}

    public void onStart() {}

    /** Whether this fragment is resumed. */
    public boolean isResumed() {
        return mState >= RESUMED;
    }

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroyView() {}

    public void onDestroy() {}

    public void onDetach() {}

    public void onHiddenChanged(boolean hidden) {}

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {}

    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {}

    public void onPrepareOptionsMenu(@NonNull Menu menu) {}

    public boolean onOptionsItemSelected(@NonNull MenuItem item) { return false; }

    // Steps run by the FragmentManager, one state at a time.

    void performAttach(FragmentManager manager, FragmentActivity host) {
        // A fragment added again after it was destroyed starts a fresh lifecycle.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) lifecycleRegistry = new LifecycleRegistry(this);
        mFragmentManager = manager;
        mActivity = host;
        onAttach(host);
    }

    void performCreate() {
        onCreate(null);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        mContainer = parent;
        viewOwner = new ViewLifecycleOwner();
        View created = onCreateView(inflater, parent, null);
        if (created == null) {
            viewOwner = null;
            return;
        }
        mView = created;
        if (parent != null) parent.addView(created);
        onViewCreated(created, null);
        viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performStart() {
        onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    void performResume() {
        onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    void performPause() {
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        if (viewOwner != null && viewOwner.registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroyView();
        if (mView != null && mContainer != null) mContainer.removeView(mView);
        mView = null;
        viewOwner = null;
        mContainer = null;
    }

    void performDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    void performDetach() {
        onDetach();
        mActivity = null;
        mFragmentManager = null;
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() { return registry; }
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
