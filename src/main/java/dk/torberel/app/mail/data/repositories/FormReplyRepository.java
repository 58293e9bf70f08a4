package dk.torberel.app.mail.data.repositories;

import dk.torberel.app.domain.models.formreply.FormInput;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.v_2;

import x8.z_2;

/**
 * Form reply store keyed by messageId. Every method takes a Continuation last and returns Object,
 * the Kotlin suspend shape, so Java callers must pass a continuation and handle a suspended
 * return.
 */
public interface FormReplyRepository
{
    public Object observeReplied(String messageId, Continuation<? super v_2<Boolean>> continuation) ;

    public Object getValues(String messageId, Continuation<? super Map<String, String>> continuation) ;

    public Object observeValues(String messageId, Continuation<? super v_2<? extends Map<String, String>>> continuation) ;

    public Object saveValue(String messageId, String name, String value, Continuation<? super z_2> continuation) ;

    public Object observeValid(String messageId, Continuation<? super v_2<Boolean>> continuation) ;

    /**
     * Only submit and inputsFlowable also need the folderId.
     */
    public Object submit(int folderId, String messageId, Continuation<? super z_2> continuation) ;

    public Object inputsFlowable(int folderId, String messageId, Continuation<? super e_2<? extends List<FormInput>>> continuation) ;

    public Object getInputByName(String messageId, String name, Continuation<? super FormInput> continuation) ;

    public Object observeErrors(String messageId, Continuation<? super v_2<? extends Map<String, String>>> continuation) ;
}
