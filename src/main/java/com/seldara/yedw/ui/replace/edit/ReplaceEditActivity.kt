/*
 * Lets the user edit a replace rule. startIntent packs the extras, and ReplaceEditViewModel either
 * loads the stored rule or builds one from those extras. upReplaceView then copies the rule into
 * the form. On save, the form's five fields are written back onto the view model's rule and
 * checked with isValid. The rule is then inserted through the view model, and only after that
 * insert succeeds does the screen return RESULT_OK and close.
 */
package com.seldara.yedw.ui.replace.edit

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.listeners2.MenuClickListener
import com.dongnan.novel.R
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.entities.ReplaceRule
import com.seldara.yedw.databinding.ActivityReplaceEditBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import android.widget.Toast

/** Adds a plain or regex replace rule, or edits one; saves it only when it is valid. */
class ReplaceEditActivity :
    VMFullBaseActivity<ActivityReplaceEditBinding, ReplaceEditViewModel>() {

    companion object {
        /**
         * The extra keys must match the ones ReplaceEditViewModel.initData reads. The id default
         * of -1 fails its id > 0 test, so a new rule is built from pattern, isRegex and scope.
         */
        fun startIntent(
            context: Context,
            id: Long = -1,
            pattern: String? = null,
            isReg: Boolean = false,
            scope: String? = null
        ): Intent = Intent(context, ReplaceEditActivity::class.java).apply {
            putExtra("id", id)
            putExtra("pattern", pattern)
            putExtra("isRegex", isReg)
            putExtra("scope", scope)
        }
    }

    override val binding by viewBinding(ActivityReplaceEditBinding::inflate)

    @JvmField
    val viewModelDelegate = viewModels<ReplaceEditViewModel>()
    override val viewModel: ReplaceEditViewModel by viewModelDelegate

    override fun initData() {
        // The form is filled only in the success callback, after the rule has been loaded or
        // built.
        viewModel.initData(intent) { upReplaceView(it) }
    }

    override fun initClickListeners() = with(binding) {
        ivBack.setOnClickListener(MenuClickListener(this@ReplaceEditActivity, 15))
        tvSave.setOnClickListener {
            // Reusing the loaded object keeps the fields the form does not show. If loading has
            // not finished yet, a blank rule is filled instead.
            val rule = viewModel.replaceRule ?: ReplaceRule()
            rule.name = etName.text.toString()
            rule.pattern = etPattern.text.toString()
            rule.replacement = etReplacement.text.toString()
            rule.scope = etScope.text.toString()
            rule.isRegex = cbRegex.isChecked
            // An invalid rule is never saved; the user gets a toast and the screen stays open.
            if (!rule.isValid()) {
                Toast.makeText(this@ReplaceEditActivity, R.string.replace_rule_invalid, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.save(rule) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun upReplaceView(rule: ReplaceRule) = with(binding) {
        etName.setText(rule.name)
        etPattern.setText(rule.pattern)
        etReplacement.setText(rule.replacement)
        etScope.setText(rule.scope)
        cbRegex.isChecked = rule.isRegex
    }
}
