package dk.torberel.app.domain.models.message.payment

/**
 * The order matters: Payment.statusEnum matches the status type against each ordinal.
 */
enum class PaymentStatus {
    none,
    availableOnWeb,
    available,
    pending,
    paidOrRegistered,
    other
}
