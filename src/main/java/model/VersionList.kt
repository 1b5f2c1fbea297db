/*
 * Nested holders for the versions JSON; MainActivity turns an Item into an update dialog and uses
 * its own text when message is null.
 */
package model

/**
 * The published versions of the maker's apps, as the app server sends them: data.versions. An item
 * may say that updating to it is required (forceUpdate) and what to tell the user (message).
 */
class VersionList {

    class Data(val versions: List<Item>?)

    class Item(val appId: String, val versionCode: Int, val forceUpdate: Boolean = false, val message: String? = null)
}
