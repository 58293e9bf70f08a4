/*
 * Declares the contract for loading sender categories. A SenderCategoryCallback is supplied
 * through setCallback, and each load goes through loadSenderCategories with a SenderCategoryInput
 * holding a single cached flag. The callback receives either the list of SenderCategory in
 * onCategoriesLoaded or a ViewError in onCategoriesError.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.models.SenderCategory;
import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

import java.util.List;

public interface SenderCategoryInteractor extends Interactor
{
    void setCallback(SenderCategoryCallback callback);

    void loadSenderCategories(SenderCategoryInput input);

    /**
     * The input to be supplied for the interactor
     */
    final class SenderCategoryInput
    {
        /**
         * Sole field of the input and the only thing equals, hashCode and toString look at.
         */
        private final boolean cached;

        public SenderCategoryInput(boolean cached)
        {
            this.cached = cached;
        }

        public final boolean getCached() { return cached; }

        @Override
        public boolean equals(Object o)
        {
            // The same reference returns true at once; otherwise the result is true only for
            // another SenderCategoryInput with an equal flag, and null or a foreign type returns
            // false.
            if (this != o)
            {
                if (o instanceof SenderCategoryInput)
                {
                    SenderCategoryInput other = (SenderCategoryInput) o;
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
            // true becomes 1 and false becomes 0, and the conditional keeps each value unchanged,
            // so there are exactly two hash values, matching the two equality classes of equals.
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
    interface SenderCategoryCallback 
    {
        /**
         * Called when the categories are loaded
         */
        void onCategoriesLoaded(List<SenderCategory> categories);

        /**
         * Called if an error occurs
         */
        void onCategoriesError(ViewError error);
    }
}
