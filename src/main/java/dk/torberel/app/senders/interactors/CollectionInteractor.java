/*
 * Declares the contract for fetching collections: a CollectionCallback is supplied through
 * setCallback, and each request goes through fetchCollections with a CollectionInput that carries
 * only a cached flag. The loaded list of CollectionContainer is delivered to the callback's
 * onCollectionsLoaded2, which is the callback's only method.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.models.sender.CollectionContainer;
import dk.nodes.arch.domain.interactor.Interactor;

import java.util.List;

public interface CollectionInteractor extends Interactor
{
    void setCallback(CollectionCallback callback);

    void fetchCollections(CollectionInput input);

    /**
     * The input to be supplied for the interactor
     */
    final class CollectionInput
    {
        /**
         * The only state of the input; equals, hashCode and toString all read this flag and
         * nothing else.
         */
        private final boolean cached;

        public CollectionInput(boolean cached)
        {
            this.cached = cached;
        }

        public final boolean getCached() { return cached; }

        @Override
        public boolean equals(Object o)
        {
            // The same reference is equal at once; otherwise only another CollectionInput with the
            // same flag matches, and null or any other type fails the instanceof test and falls
            // through to false.
            if (this != o)
            {
                if (o instanceof CollectionInput)
                {
                    CollectionInput other = (CollectionInput) o;
                    if (cached == other.cached)
                    {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            // Maps true to 1 and false to 0, and the next line leaves those values as they are, so
            // cached=true hashes to 1 and cached=false to 0, which agrees with equals.
            int result = cached ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString()
        {
            return "Input(cached=" + cached + ")";
        }
    }

    /**
     * The callback interface
     */
    interface CollectionCallback 
    {
        /**
         * Called when the collections are loaded
         */
        void onCollectionsLoaded2(List<CollectionContainer> collections);
    }
}
