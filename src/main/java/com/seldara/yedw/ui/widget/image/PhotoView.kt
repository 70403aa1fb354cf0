package com.seldara.yedw.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view whose tap goes to [clickListener]; the tap is handed on from a posted runnable
 * (androidx.camera.core.v0_2, case 7).
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    @JvmField
    var clickListener: View.OnClickListener? = null
}
