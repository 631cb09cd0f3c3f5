/*
 * Shows a full-width date picker anchored to the bottom of the screen and reports a chosen past
 * date as epoch milliseconds. One Calendar, seeded with the current time, is reused for every
 * picker change. A date at or after the current time only shows a toast, and an earlier date is
 * passed to listener.
 */
package com.misaren.lightning.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.showToast
import com.misaren.base.utils.DateTimeUtils
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogDatePickerBinding
import java.util.Calendar

class DatePickerDialog : BaseDialog<DialogDatePickerBinding>() {

    companion object {
        const val TAG = "DatePickerDialog"
    }

    /**
     * Receives the picked time in milliseconds; if it is unset, valid picks are silently dropped.
     */
    var listener: ((Long) -> Unit)? = null

    /**
     * Window layout is applied on every resume, so the bottom gravity, full width and slide
     * animation hold after the dialog returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.window!!.apply {
                setGravity(Gravity.BOTTOM)
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    windowAnimations = R.style.BottomDialogAnimation
                }
            }
        }
    }

    override fun initView() {
        val calendar = Calendar.getInstance()
        mBinding.picker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { _, y, m, d ->
            calendar.set(y, m, d)
            // Month m is zero-based, as Calendar expects. Picking tomorrow gives a time later than
            // now, so only the toast fires and the listener is not called.
            if (calendar.timeInMillis >= DateTimeUtils.currentTimeMillis()) {
                getString(R.string.birthday_larger_now).showToast()
            } else {
                listener?.invoke(calendar.timeInMillis)
            }
        }
    }

    override fun layoutId() = R.layout.dialog_date_picker
}
