package dk.torberel.app.presentation.ui.main

import sv.torberel.activities.R

/**
 * The tabs of the bottom navigation, each with the id of its item in R.menu.main.
 */
enum class NavItem(val id: Int) {
    Home(R.id.actionHome),
    Mail(R.id.actionMail),
    Channels(R.id.actionChannels),
    Senders(R.id.actionSenders),
    Uploads(R.id.actionUploads);

    companion object {
        /**
         * The tab of a menu item id; an id of no tab gives Home.
         */
        @JvmStatic
        fun fromId(id: Int): NavItem = values().firstOrNull { it.id == id } ?: Home
    }
}
