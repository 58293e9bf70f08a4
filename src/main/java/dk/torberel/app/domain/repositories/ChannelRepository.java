package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelCategory;
import dk.torberel.app.domain.models.channel.ChannelCategoryItem;
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId;
import dk.torberel.app.domain.models.channel.sca.TransactionResponse;
import dk.torberel.app.domain.models.home.HomeContent;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChannelRepository {
    
    /**
     * Both list methods take a refresh flag and deliver their list through the continuation.
     */
    Object getChannels(boolean refresh, Continuation<? super List<Channel>> continuation);
    
    Object getCachedChannels(boolean refresh, Continuation<? super List<Channel>> continuation);
    
    /**
     * Channel and category item ids are int, while getHomeContent takes a long id.
     */
    Object getChannel(int id, Continuation<? super Channel> continuation);
    
    Object getChannelCategoryItem(int id, Continuation<? super ChannelCategoryItem> continuation);
    
    /**
     * Here the id is a String rather than the int channel id used elsewhere in this interface.
     */
    Object sendTransaction(String id, RequestTransactionId request, Continuation<? super TransactionResponse> continuation);
    
    Object getChannelCategories(Continuation<? super List<ChannelCategory>> continuation);
    
    Object getHomeContent(long id, boolean refresh, Continuation<? super HomeContent> continuation);
    
    /**
     * The token string arrives through the continuation.
     */
    Object getChannelToken(int channelId, String type, String code, Continuation<? super String> continuation);
}
