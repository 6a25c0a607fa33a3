/*
 * Shows one image in a cancelable dialog. url is parsed into a Uri and handed to setImageURI, and
 * tapping the image closes the dialog.
 */
package ui.dialogs

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import base.BaseDialog
import com.quaravel.juba.R

//弹窗预览图片
class ImagePreviewDialog(context: Context?, var url: String) : BaseDialog(context) {
    companion object {
        fun create(context: Context?, url: String): ImagePreviewDialog {
            val dialog = ImagePreviewDialog(context, url)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_img, null)
        val ivBigImage = view.findViewById<ImageView>(R.id.iv_big_image)
        val uri = Uri.parse(url)
        ivBigImage.setImageURI(uri)
        // The image itself is the close control.
        ivBigImage.setOnClickListener {
            dismiss()
        }

        return view
    }

}
