package dk.torberel.app.domain.models.formreply

/**
 * One field of a reply form. For NUMBER minValue/maxValue bound the value; for TEXT and TEXTAREA
 * minLength/maxLength bound its length, for LIST and CHECKBOX the number of choices. validate is a
 * regex the whole text must match; format is the date pattern of DATE and DATETIME. label is the
 * field's caption (a DESCRIPTION's text, a LINK's button text); options are the choices of DROPDOWN,
 * RADIOBOX, CHECKBOX and LIST.
 */
data class FormInput(
    val name: String? = null,
    val value: String? = null,
    val type: FormInputType? = null,
    val required: Boolean = false,
    val minValue: Double? = null,
    val maxValue: Double? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val validate: String? = null,
    val format: String? = null,
    val label: String? = null,
    val options: List<String>? = null
)
