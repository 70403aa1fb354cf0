package com.seldara.yedw.ui.main.fenlei

import app.webview.callbacks.CallbackDispatcher

/**
 * The male channel's category page: the female page's lists over the male categories, catalogue
 * and bundled books; a tap on a category loads that category's books (CallbackDispatcher 3).
 */
class FenLeiMaleFragment : FenLeiFeMaleFragment() {
    override val gender = "male"

    lateinit var topAdapter: RankTopMaleAdapter

    override fun initViews() {
        super.initViews()
        topAdapter = RankTopMaleAdapter(requireActivity(), topItems)
        topAdapter.setOnClick(CallbackDispatcher(this, 3))
        binding.rvRankTop.adapter = topAdapter
    }

    companion object {
        const val MAJOR_KEY = FenLeiFeMaleFragment.MAJOR_KEY
        const val MINOR_KEY = FenLeiFeMaleFragment.MINOR_KEY
        const val TYPE_KEY = FenLeiFeMaleFragment.TYPE_KEY
        const val PARAM_KEY = FenLeiFeMaleFragment.PARAM_KEY
    }
}
