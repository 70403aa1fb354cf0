/*
 * A dialog built in code that asks for a chapter number: a numeric field filled with current, a
 * "/total" label and an OK button. The button runs confirm, which parses the field and total,
 * rejects anything outside 1 to total with a toast and leaves the dialog open, and otherwise
 * passes the number to onConfirm and dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.dongnan.novel.R

/**
 * Asks for a chapter number (1 to [total]), starting from [current]; a valid number goes to
 * [onConfirm] and closes the dialog.
 */
class ChapterJumpDialog(context: Context, private val current: String, private val total: String) :
    Dialog(context, R.style.CustomDialog) {

    var onConfirm: ((Int) -> Unit)? = null
    lateinit var input: EditText
        private set
    lateinit var confirmView: Button
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp of padding in pixels; at density 3 this is 48 px.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(current)
            setSelection(current.length)
        }
        confirmView = Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { confirm() }
        }
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            // Zero width with weight 1 lets the field take all the room the label and button
            // leave.
            addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply { text = "/$total" })
            addView(confirmView)
        })
    }

    private fun confirm() {
        val number = input.text.toString().toIntOrNull()
        // A total that does not parse counts as 0, so every input then fails and the toast reads
        // 请输入1-0.
        val max = total.toIntOrNull() ?: 0
        if (number == null || number < 1 || number > max) {
            Toast.makeText(context, "请输入1-$max", Toast.LENGTH_SHORT).show()
            return
        }
        onConfirm?.invoke(number)
        dismiss()
    }
}
