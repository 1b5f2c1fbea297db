package model

/**
 * The published versions of the maker's apps, as the app server sends them: data.versions.
 */
class VersionList {

    class Data(val versions: List<Item>?)

    class Item(val appId: String, val versionCode: Int)
}
