package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.formreply.FormOutput;
import dk.torberel.app.domain.models.formreply.ReplyForm;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.MessagePatch;
import dk.torberel.app.domain.models.message.StorageInfo;
import dk.torberel.app.domain.models.message.payment.Payment;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface MessageRepository
{
    /**
     * Static helpers that let a caller leave out the optional getMessage arguments.
     */
    public static final class DefaultImpls
    {
        // Applies the default null values for the flags whose bits are set in the mask
        public static Object getMessage$default(MessageRepository $this, int id, String organization, Boolean setRead, Boolean itemMemo, Integer modelType, Continuation continuation, int maxValue, Object defaultMemo)
        {
            // A non-null last argument always throws. Otherwise bit 4 of maxValue replaces setRead
            // with null and bit 8 replaces itemMemo with null; no other bit changes any argument.
            // For example, a mask of 12 nulls both flags, while a mask of 4 nulls only setRead.
            if (defaultMemo != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessage");
            else
                return $this.getMessage(id, organization, (maxValue & 4) != 0 ? null:setRead, (maxValue & 8) != 0 ? null:itemMemo, modelType, continuation);
        }
    }

    void clearCache();

    void patchMessage(Message msg, MessagePatch patch);

    Object getInbox(boolean setRead, Continuation<? super List<Message>> continuation);

    Object getDeletedMessages(boolean setRead, Continuation<? super List<Message>> continuation);

    Object getUnreadMessages(boolean setRead, Continuation<? super List<Message>> continuation);

    /**
     * setRead, itemMemo and modelType are nullable, and the default helper above may pass null for
     * the first two.
     */
    Object getMessage(int id, String organization, Boolean setRead, Boolean itemMemo, Integer modelType, Continuation<? super Message> continuation);

    /**
     * getDocumentUrl and downloadAttachment both declare IOException, so Java callers must catch
     * it or declare it.
     */
    Object getDocumentUrl(int messageId, String attachmentId, String memo, Continuation<? super String> continuation) throws IOException;

    Object downloadAttachment(int id, String attachmentId, String memo, String downloadURL, f9.l_2<? super Double, x8.z_2> function, Continuation<? super x8.z_2> continuation) throws IOException;

    Object setMessageFlag(int id, String organization, Integer itemMemo, Continuation<? super x8.z_2> continuation);

    Object updateMessageFields(Message msg, MessagePatch patch, Integer offset, Continuation<? super x8.z_2> continuation);

    Object getPayment(int id, String organization, Continuation<? super Payment> continuation);

    Object getReplyForm(int offset, String memo, Continuation<? super ReplyForm> continuation);

    Object sendFormReply(String organization, int page, List<FormOutput> statementList, Continuation<? super x8.z_2> continuation);

    Object getStorageInfo(Continuation<? super StorageInfo> continuation);

    /**
     * getMessagesSince takes a long as its first parameter, where the other paged methods take
     * ints.
     */
    Object getMessagesSince(long pageSize, int since, int count, Continuation<? super List<Message>> continuation);

    Object getMessagesPaged(boolean setRead, int since, int count, Continuation<? super List<Message>> continuation);

    Object getMessagesPage(int skip, int remainingTake, int loadsize, Continuation<? super List<Message>> continuation);

    Object getMessagesByFolderPage(int id, int skip, Continuation<? super List<Message>> continuation);

    Object getMessagesByFolder(Integer modelType, Integer skip, Continuation<? super List<Message>> continuation);

    /**
     * organization is a nullable Integer here but a String in getMessage and searchMessages.
     */
    Object getMessagesFiltered(int id, int skip, int remainingTake, Integer organization, Continuation<? super List<Message>> continuation);

    Object searchMessages(String token, String organization, int skip, int count, Continuation<? super List<Message>> continuation);
}
