package dk.torberel.app.domain.models.campaign

/**
 * Gson maps the JSON type by constant name. The first five set what opening the campaign does,
 * the rest set the texts of its buttons.
 */
enum class CampaignType {
    PrivateSenders,
    URL,
    NGDPConsent,
    Department,
    None,
    INFORMATION,
    NGDP,
    SEE_MORE,
    PRIVATE_REGISTER_ALL
}
