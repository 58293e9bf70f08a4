package myinfocontract;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * The my-info host's presenter contract; it adds nothing to BasePresenter and takes an untyped
 * view.
 */
public interface MyInfoPresenterContract extends BasePresenter<Object> {
}
