package app.extensions

/**
 * Handed to the reply date interactor, which formats with each input's own pattern.
 */
class DateFormatters
