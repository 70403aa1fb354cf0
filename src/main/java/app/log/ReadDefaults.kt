package app.log

/** Default values that restoring the settings screen's defaults writes back. */
object ReadDefaults {
    /** The shadow level shown on the settings screen. */
    const val DEFAULT = 0
}
