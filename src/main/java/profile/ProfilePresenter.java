package profile;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * The help page's presenter contract; it adds nothing to BasePresenter and takes an untyped view.
 */
public interface ProfilePresenter extends BasePresenter<Object> {
}
