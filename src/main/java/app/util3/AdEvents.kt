package app.util3

import log.Logger

/** A native ad's video played to its end; the ad view stays as it is. */
fun onAdVideoComplete() = Logger.debug("ad video complete")
