/*
 * Builds a snackbar whose content is an inflated custom view that shows a message, an icon and a
 * background color. make finds a parent container from the given view, inflates the layout and
 * fills it. It then wires the message area to run the optional listener and dismiss, and the
 * action image to only dismiss. Inflation or setup errors are logged and yield null, while a
 * missing parent throws.
 */
package galbezo.ir.app.journey.util.csnackbar

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.findSuitableParent
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackBar(parent: ViewGroup, content: CustomSnackBarView) :
    BaseTransientBottomBar<CustomSnackBar>(parent, content, content) {

    /**
     * Clears the base snackbar frame's background and padding, so only the custom layout's own
     * color and spacing show.
     */
    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        fun make(
            view: View,
            message: String,
            duration: Int,
            listener: View.OnClickListener?,
            iconResId:Int,
            bgColor:Int
        ): CustomSnackBar? {
            // This check sits before the try block, so its exception reaches the caller instead of
            // becoming a null result.
            val parent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            try {
                val customView = LayoutInflater.from(view.context)
                    .inflate(
                        R.layout.layout_simple_custom_snackbar,
                        parent,
                        false
                    ) as CustomSnackBarView

                customView.apply {

                    messageTextView.text = message
                    iconImageView.setImageResource(iconResId)
                    rootLayout.setBackgroundColor(bgColor)

                }

                val customSnackBar = CustomSnackBar(parent, customView)
                customSnackBar.duration = duration
                customView.messageContainer.setSafeOnClickListener {
                    listener?.onClick(it)
                    customSnackBar.dismiss()
                }
                customView.actionImageView.setSafeOnClickListener {
                    customSnackBar.dismiss()
                }
                return customSnackBar
            }catch (e:Exception){
                Log.v("exception ", e.message?:"null error message")
            }
            return null
        }
    }

}
