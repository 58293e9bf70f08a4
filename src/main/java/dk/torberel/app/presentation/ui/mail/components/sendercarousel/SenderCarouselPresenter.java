package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import dk.nodes.arch.presentation.base.a_2;

/**
 * Binds the a_2 contract to SenderCarouselView and adds no methods of its own.
 */
public interface SenderCarouselPresenter extends a_2<SenderCarouselView> {


}
