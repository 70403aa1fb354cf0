package app.ui

import app.ui.settings.RecommendPopup

/** What the owner of a RecommendPopup does on its three rows. */
interface RecommendPopupCallback : RecommendPopup.Callback2
