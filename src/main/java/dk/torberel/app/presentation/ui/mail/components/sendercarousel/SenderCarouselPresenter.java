package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * Binds the BasePresenter contract to SenderCarouselView and adds no methods of its own.
 */
public interface SenderCarouselPresenter extends BasePresenter<SenderCarouselView> {


}
