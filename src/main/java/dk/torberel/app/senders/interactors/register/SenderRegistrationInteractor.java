/*
 * Declares the contract for registering a sender by id. A callback is supplied through
 * setCallback, and the id travels in a SenderIdInput passed to registerSender. The callback
 * receives the sender id together with a boolean registration state, so one callback method
 * reports both outcomes.
 */
package dk.torberel.app.senders.interactors.register;

import dk.nodes.arch.domain.interactor.Interactor;

public interface SenderRegistrationInteractor extends Interactor
{
    void setCallback(SenderRegistrationCallback callback);

    void registerSender(SenderIdInput input);

    final class SenderIdInput
    {
        private final long senderId;

        public SenderIdInput(long senderId)
        {
            this.senderId = senderId;
        }

        public final long getSenderId() { return senderId; }

        @Override
        public boolean equals(Object o)
        {
            // Returns true for the same reference or another SenderIdInput with an equal id; null
            // and other types return false.
            if (this != o)
            {
                if (o instanceof SenderIdInput)
                {
                    SenderIdInput other = (SenderIdInput) o;
                    if (senderId == other.senderId)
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
            // Long.hashCode XORs the id's upper and lower 32 bits, so an id of 42 hashes to 42,
            // and equal ids always hash alike.
            return Long.hashCode(senderId);
        }

        @Override
        public String toString()
        {
            // The string contains only the id, for example InputSender(senderId=42).
            return "InputSender(senderId=" + senderId + ")";
        }
    }

    /**
     * The callback interface
     */
    interface SenderRegistrationCallback 
    {
        /**
         * Called with the sender id and its registration state
         */
        void onSenderRegistered(long senderId, boolean registered);
    }
}
