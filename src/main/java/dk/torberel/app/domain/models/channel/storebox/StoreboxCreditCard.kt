package dk.torberel.app.domain.models.channel.storebox

/**
 * As the Storebox endpoints answer it. The fields the receipt screens read.
 */
class StoreboxCreditCard(var id: String? = null, var name: String? = null)
