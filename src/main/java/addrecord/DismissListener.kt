package addrecord

import android.content.DialogInterface

/**
 * The delete question's negative button: closes the question and leaves the reading as it is.
 */
class DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    companion object {
        @JvmField
        val INSTANCE = DismissListener()
    }
}
