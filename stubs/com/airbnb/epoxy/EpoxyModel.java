// Stand-in for Epoxy's EpoxyModel (library not served): one row of an EpoxyController, which builds its view and binds its data into it.
package com.airbnb.epoxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A model is bound again only when it does not equal the model last bound to that row's view,
 * so models with value equality (data classes) skip binding when nothing changed.
 */
public abstract class EpoxyModel<T> {
    long id;

    /** The layout that buildView inflates. */
    @LayoutRes
    protected abstract int getDefaultLayout();

    @NonNull
    public View buildView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getDefaultLayout(), parent, false);
    }

    public void bind(@NonNull T view) {
    }

    /** Called on the view before another model is bound into it. */
    public void unbind(@NonNull T view) {
    }

    public EpoxyModel<T> id(@Nullable CharSequence key) {
        id = key == null ? 0 : key.toString().hashCode();
        return this;
    }

    public EpoxyModel<T> id(@NonNull Number id) {
        this.id = id.longValue();
        return this;
    }

    public void addTo(@NonNull EpoxyController controller) {
        controller.add(this);
    }

    public void addIf(boolean condition, @NonNull EpoxyController controller) {
        if (condition) addTo(controller);
    }
}
