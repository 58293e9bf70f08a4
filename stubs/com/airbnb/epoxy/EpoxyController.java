// Stand-in for Epoxy's EpoxyController (library not served): builds its list of models and shows them as the rows of the EpoxyRecyclerViews it is set on.
package com.airbnb.epoxy;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * requestModelBuild builds at once on the main thread (posted to it from other threads, and
 * posted when asked during a build); requestDelayedModelBuild replaces any build still waiting.
 * Rows keep their views while the model class and layout stay the same at their position.
 */
public abstract class EpoxyController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable buildRunnable = this::buildNow;
    private List<EpoxyModel<?>> models = new ArrayList<>();
    private List<EpoxyModel<?>> building;
    private final ModelAdapter adapter = new ModelAdapter();

    /** Adds the current models through add/addTo. */
    protected abstract void buildModels();

    public void requestModelBuild() {
        handler.removeCallbacks(buildRunnable);
        if (Looper.myLooper() == Looper.getMainLooper() && building == null) buildNow();
        else handler.post(buildRunnable);
    }

    public void requestDelayedModelBuild(int delayMs) {
        handler.removeCallbacks(buildRunnable);
        handler.postDelayed(buildRunnable, delayMs);
    }

    /** Adds a model to the build in progress. */
    public void add(@NonNull EpoxyModel<?> model) {
        if (building == null) throw new IllegalStateException("Models can only be added inside buildModels");
        building.add(model);
    }

    private void buildNow() {
        building = new ArrayList<>();
        try {
            buildModels();
            models = building;
        } finally {
            building = null;
        }
        adapter.notifyDataSetChanged();
    }

    RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    private static final class ModelHolder extends RecyclerView.ViewHolder {
        EpoxyModel<?> bound;

        ModelHolder(View itemView) {
            super(itemView);
        }
    }

    private final class ModelAdapter extends RecyclerView.Adapter<ModelHolder> {
        private final List<String> viewTypes = new ArrayList<>();
        private final List<EpoxyModel<?>> typeModels = new ArrayList<>();

        @Override
        public int getItemCount() {
            return models.size();
        }

        @Override
        public int getItemViewType(int position) {
            EpoxyModel<?> model = models.get(position);
            String key = model.getClass().getName() + ":" + model.getDefaultLayout();
            int type = viewTypes.indexOf(key);
            if (type == -1) {
                viewTypes.add(key);
                typeModels.add(model);
                return viewTypes.size() - 1;
            }
            typeModels.set(type, model);
            return type;
        }

        @Override
        public long getItemId(int position) {
            return models.get(position).id;
        }

        @NonNull
        @Override
        public ModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ModelHolder(typeModels.get(viewType).buildView(parent));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull ModelHolder holder, int position) {
            EpoxyModel model = models.get(position);
            if (model.equals(holder.bound)) return;
            if (holder.bound != null) ((EpoxyModel) holder.bound).unbind(holder.itemView);
            model.bind(holder.itemView);
            holder.bound = model;
        }
    }
}
