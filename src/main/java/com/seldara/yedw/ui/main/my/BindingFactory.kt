/*
 * Creates the fragment_my_config view binding from a fragment's existing root view.
 */
package com.seldara.yedw.ui.main.my

import androidx.fragment.app.Fragment
import com.seldara.yedw.databinding.FragmentMyConfigBinding

class BindingFactory: (Fragment)->FragmentMyConfigBinding{
    override fun invoke(fragment: Fragment): FragmentMyConfigBinding {
        return FragmentMyConfigBinding.bind(fragment.requireView())
    }
}
