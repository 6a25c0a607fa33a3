/*
 * Builds a two-button dialog. createView fills the title, content and button labels from the
 * constructor values and hides any part left blank. Each button dismisses the dialog and then
 * calls its listener. Subclasses can change the layout through getLayoutId; ids missing from that
 * layout are skipped by the null-safe calls.
 */
package ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import base.BaseLayoutDialog
import com.quaravel.juba.R

open class CommonDialog(
    context: Context,
    val title: String? = null,
    val content: String? = null,
    val leftText: String? = null,
    val rightText: String? = null,
    val leftClickListener: View.OnClickListener? = null,
    val rightClickListener: View.OnClickListener? = null
) : BaseLayoutDialog(context) {

    override fun createView(layoutInflater: LayoutInflater): View {
        val view = layoutInflater.inflate(getLayoutId(), null)
        view.findViewById<TextView>(R.id.tvTitle)?.run {
            // A blank title hides the view entirely instead of leaving an empty line.
            if (title.isNullOrBlank()) {
                this.visibility = View.GONE
            } else {
                this.text = title
            }
        }

        //判断是否有中间布局
        if (!content.isNullOrBlank()) {
            // When content is null or blank, tvContent keeps whatever text the layout gives it.
            view.findViewById<TextView>(R.id.tvContent)?.run {
                this.text = content
            }
        }

        val left = view.findViewById<TextView>(R.id.tv_left)
        if (leftText.isNullOrEmpty()) {
            left?.visibility = View.GONE
        }
        leftText?.let {
            left?.text = it
        }
        // dismiss runs before the listener, so the listener is called with the dialog already
        // closing.
        left?.setOnClickListener {
            dismiss()
            leftClickListener?.onClick(left)
        }

        val right = view.findViewById<TextView>(R.id.tv_right)
        rightText?.let {
            right?.text = it
        }
        if (rightText.isNullOrEmpty()) {
            right?.visibility = View.GONE
        }

        right?.setOnClickListener {
            dismiss()
            rightClickListener?.onClick(right)
        }

        return view
    }

    open fun getLayoutId(): Int {
        return R.layout.dialog_layout
    }

    companion object {
        fun create(context: Context, rightClickListener: View.OnClickListener): CommonDialog {
            // Arguments are positional, so the listener lands in leftClickListener. It fires on
            // the left button labelled yes_please, while the right button labelled no_thanks only
            // dismisses.
            val dialog = CommonDialog(
                context, context.getString(R.string.whether_remove_videoshelf),
                context.getString(R.string.think_twice_please),
                context.getString(R.string.yes_please),
                context.getString(R.string.no_thanks), rightClickListener
            )
            dialog.show()
            return dialog
        }
    }
}
