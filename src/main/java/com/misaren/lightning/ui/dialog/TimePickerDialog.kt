/*
 * Shows a bottom-anchored date picker and reports the chosen date as epoch milliseconds through
 * listener. The picker opens on today's date. Once the user picks a date, the calendar is set to
 * it and its millis are passed on, and then the dialog closes. Only year, month and day are
 * changed, so the time of day is kept from when the view was built.
 */
package com.misaren.lightning.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.DatePicker
import com.misaren.base.base.BaseDialog
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogDatePickerBinding
import java.util.Calendar

class TimePickerDialog : BaseDialog<DialogDatePickerBinding>() {

    /**
     * Must be set before a date is picked; if it is null, a selection just closes the dialog.
     */
    var listener: ((Long) -> Unit)? = null

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            val window = window!!
            window.setGravity(Gravity.BOTTOM)
            val attributes = window.attributes
            // Spans the full width, while the height wraps the picker.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.windowAnimations = R.style.BottomDialogAnimation
            window.attributes = attributes
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_date_picker
    }

    override fun initView() {
        val calender = Calendar.getInstance()
        // Calendar and DatePicker both use zero-based months, so the values pass through
        // unchanged; for example, March is 2 in both.
        mBinding.picker.init(calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
            calender.get(Calendar.DAY_OF_MONTH)) { _: DatePicker, year, month, dayOfMonth ->
            calender.set(year, month, dayOfMonth)
            listener?.invoke(calender.timeInMillis)
            dismiss()
        }
    }

    companion object {
        const val TAG = "TimePickerDialog"
    }
}
