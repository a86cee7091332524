package app.core

/**
 * What a BC banner view asks the BC service for (the BC key of its place) and whom it tells about
 * shown and clicked entries.
 */
class BCBannerConfig(var slug: String = "") {
    var listener: BCDataListener? = null
}
