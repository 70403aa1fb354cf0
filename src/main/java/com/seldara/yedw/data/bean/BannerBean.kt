package com.seldara.yedw.data.bean

import android.view.View

/** A banner page: an image (cover url, else the local cover) for itemType 0, else an ad view. */
class BannerBean(
    var itemType: Int = 0,
    var cover: String? = null,
    var localCover: Int = 0,
    var view: View? = null,
)
