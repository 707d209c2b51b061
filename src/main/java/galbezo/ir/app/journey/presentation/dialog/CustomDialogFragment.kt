/*
 * Shows a dialog from a data-binding layout. If the caller sets dialogModel before the view is
 * created, the view binds that model and the Koin-injected view model. Each button click then goes
 * to the matching nullable callback in the model, which receives this fragment so it can dismiss
 * it. If dialogModel is never set, the layout inflates with no bindings and no click handlers.
 */
package galbezo.ir.app.journey.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDialogCustomBinding
import org.koin.android.viewmodel.ext.android.viewModel

class CustomDialogFragment : DialogFragment() {

    companion object {
        val FRAGMENT_NAME: String = CustomDialogFragment::class.java.simpleName
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view.
     */
    private var binding: FragmentDialogCustomBinding? = null
    /**
     * Must be assigned before onCreateView; a later assignment is never bound.
     */
    lateinit var dialogModel: DialogModel

    val viewModel: CustomDialogViewModel by viewModel()

    @Suppress("LABEL_NAME_CLASH")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<FragmentDialogCustomBinding>(
        inflater,
        R.layout.fragment_dialog_custom,
        container,
        false
    ).also {
        binding = it
    }?.apply {
        // The dialog content is only bound when a model has been supplied
        if (this@CustomDialogFragment::dialogModel.isInitialized) {
            this.viewModel = this@CustomDialogFragment.viewModel
            model = dialogModel

            tvAcceptance.setOnClickListener { dialogModel.positiveButtonClicked?.invoke(this@CustomDialogFragment) }
            tvCancel.setOnClickListener { dialogModel.negativeButtonClicked?.invoke(this@CustomDialogFragment) }
            tvNo.setOnClickListener { dialogModel.noButtonClicked?.invoke(this@CustomDialogFragment) }
            // The close icon reuses the negative callback, so closing the dialog acts like cancel.
            customDialogCloseImageView.setOnClickListener { dialogModel.negativeButtonClicked?.invoke(this@CustomDialogFragment) }
            dialogCustomSubmitTextView.setOnClickListener { dialogModel.submitButtonClicked?.invoke(this@CustomDialogFragment) }
            // The submit label always takes the model value, even null, but the other labels keep
            // their layout text when the model gives null.
            dialogCustomSubmitTextView.text = dialogModel.submitButtonText
            dialogModel.cancelButtonText?.let { tvCancel.text = it }
            dialogModel.okayButtonText?.let { tvAcceptance.text = it }
            dialogModel.noButtonText?.let { tvNo.text = it }
        }
    }?.root

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the view.
        binding = null
        super.onDestroyView()
    }

}
