/*
 * Contract that hands out a ResourceLink and offers a reset that takes no arguments.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.shared.ResourceLink;

public interface ResourceLinkRepository {
    
    ResourceLink getResourceLink();
    
    void reset();
}
