package dk.torberel.app

/**
 * The app's view ids: ViewIds.x is R.id.x.
 */
typealias ViewIds = sv.torberel.activities.R.id
