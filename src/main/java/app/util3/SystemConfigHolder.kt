package app.util3

import android.content.res.Configuration
import android.content.res.Resources

/** The system's own configuration, before the app's locale and font scale are applied. */
object SystemConfigHolder {
    val sysConfiguration: Configuration = Configuration(Resources.getSystem().configuration)
}
