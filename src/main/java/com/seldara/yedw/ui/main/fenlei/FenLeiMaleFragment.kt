package com.seldara.yedw.ui.main.fenlei

/**
 * The male channel's category page: the female page's lists over the male categories, catalogue
 * and bundled books.
 */
class FenLeiMaleFragment : FenLeiFeMaleFragment() {
    override val gender = "male"

    companion object {
        const val MAJOR_KEY = FenLeiFeMaleFragment.MAJOR_KEY
        const val MINOR_KEY = FenLeiFeMaleFragment.MINOR_KEY
        const val TYPE_KEY = FenLeiFeMaleFragment.TYPE_KEY
        const val PARAM_KEY = FenLeiFeMaleFragment.PARAM_KEY
    }
}
