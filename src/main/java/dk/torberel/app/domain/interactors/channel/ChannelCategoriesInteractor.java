package dk.torberel.app.domain.interactors.channel;

import dk.torberel.app.domain.models.channel.ChannelCategoryResult;
import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

import java.util.List;

/**
 * Declares the contract for loading channel categories. The CategoriesCallback is passed directly
 * to loadCategories rather than registered beforehand, and it offers three outcomes: a whole-list
 * result, a single-category result and a ViewError.
 */
public abstract interface ChannelCategoriesInteractor extends Interactor {
  public abstract void loadCategories(ChannelCategoriesInteractor.CategoriesCallback paramCategoriesCallback);

  public static abstract interface CategoriesCallback {
    public abstract void onCategoriesLoaded(List<? extends ChannelCategoryResult> param1List);

    public abstract void onCategoryLoaded(ChannelCategoryResult param1ChannelCategoryResult);

    public abstract void onError(ViewError param1ViewError);
  }
}
