package dk.torberel.app.domain.models.campaign

import java.io.Serializable

/**
 * A campaign shown after login: content is its HTML, reference what it registers. Serializable,
 * since the campaign screen gets it as an intent extra.
 */
data class Campaign(
    var id: String? = null,
    var type: CampaignType? = null,
    var content: String? = null,
    var reference: String? = null
) : Serializable
