/*
 * Declares the contract for loading one Segment by id. The callback is supplied through
 * setCallback, and the id travels in a SegmentInput passed to loadSegment. The result comes back
 * either through onSegmentLoaded with the Segment or through onError with a ViewError.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Segment;
import dk.nodes.arch.domain.interactor.Interactor;

public interface SegmentInteractor extends Interactor
{
    void setCallback(SegmentCallback callback);

    void loadSegment(SegmentInput input);

    final class SegmentInput
    {
        private final long segmentId;

        public SegmentInput(long segmentId)
        {
            this.segmentId = segmentId;
        }

        public final long getSegmentId() { return segmentId; }

        @Override
        public boolean equals(Object o)
        {
            // Two inputs are equal when they are the same reference or are both SegmentInput with
            // the same id; null and other types return false.
            if (this != o)
            {
                if (o instanceof SegmentInput)
                {
                    SegmentInput other = (SegmentInput) o;
                    if (segmentId == other.segmentId)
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
            // Long.hashCode XORs the high and low 32 bits of the id, so equal ids always hash
            // alike; for example, id 5 hashes to 5.
            return Long.hashCode(segmentId);
        }

        @Override
        public String toString()
        {
            return "Input(id=" + segmentId + ")";
        }
    }

    interface SegmentCallback
    {
        void onSegmentLoaded(Segment segment);
        void onError(ViewError viewError);
    }
}
