package profilecontract;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * The profile host's presenter contract; it adds nothing to BasePresenter and takes an untyped
 * view.
 */
public interface ProfilePresenterContract extends BasePresenter<Object> {
}
