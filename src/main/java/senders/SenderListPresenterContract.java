package senders;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * The all-senders screen's presenter; the list itself is the SenderListFragment's.
 */
public interface SenderListPresenterContract extends BasePresenter<Object>
{
}
