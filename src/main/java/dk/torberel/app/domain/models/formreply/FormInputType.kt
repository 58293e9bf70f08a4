/*
 * The field kinds of a reply form, read through FormInput.type.
 */
package dk.torberel.app.domain.models.formreply

enum class FormInputType {
    DESCRIPTION,
    LINK,
    TEXT,
    TEXTAREA,
    NUMBER,
    DROPDOWN,
    RADIOBOX,
    CHECKBOX,
    LIST,
    DATE,
    DATETIME,
    UPLOAD
}
