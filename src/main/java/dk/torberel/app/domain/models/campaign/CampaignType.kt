package dk.torberel.app.domain.models.campaign

/**
 * Gson maps the JSON type by constant name. The constants set what opening the campaign does; the
 * campaign page names the same types for the texts of its buttons under the names in the companion.
 */
enum class CampaignType {
    PrivateSenders,
    URL,
    NGDPConsent,
    Department,
    None;

    companion object
    {
        @JvmField val INFORMATION = Department
        @JvmField val NGDP = NGDPConsent
        @JvmField val SEE_MORE = URL
        @JvmField val PRIVATE_REGISTER_ALL = PrivateSenders
    }
}
