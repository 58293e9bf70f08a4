package dk.torberel.app.domain.models.channel.storebox

/**
 * As the Storebox endpoints answer it. The fields the receipt screens read.
 */
class StoreboxReceiptItem(var id: String? = null, var merchantName: String? = null, var totalAmount: String? = null, var purchaseDate: String? = null)
