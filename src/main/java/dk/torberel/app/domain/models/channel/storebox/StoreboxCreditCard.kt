package dk.torberel.app.domain.models.channel.storebox

/**
 * As the Storebox endpoints answer it. No field of it is read by the app yet.
 */
class StoreboxCreditCard
