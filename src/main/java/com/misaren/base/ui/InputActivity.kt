/*
 * Shows a single text field for editing one value and hands the edited text back to the caller as
 * an activity result. A caller opens it through start, which packs the title, initial text, length
 * limit and input type into the intent. initIntent reads them back under the same keys, and
 * initView applies them to the field and the counter. The activity is also the field's text
 * watcher, so afterTextChanged keeps content and the counter current and, for decimal input, trims
 * the text to two fraction digits. Save runs check and, only when it passes, returns content under
 * the "data" extra with RESULT_OK.
 */
package com.misaren.base.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.misaren.base.R
import com.misaren.base.base.BaseActivity
import com.misaren.base.databinding.ActivityInputBinding
import com.misaren.base.databinding.ToolbarInputBinding
import com.misaren.base.extensions.isEmail
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.text
import com.misaren.base.listener.BaseTextWatcher

const val MAX_TITLE = 11
const val MAX_NUM_L = 50

class InputActivity : BaseActivity<ActivityInputBinding>(), BaseTextWatcher {
    private lateinit var tbBinding: ToolbarInputBinding
    private var mInputType = 0
    private var content = ""
    private var maxNum = 0
    private var mTitle = ""

    /**
     * Infix or binds tighter than ==, so this is true only for exactly TYPE_CLASS_NUMBER (2) plus
     * TYPE_NUMBER_FLAG_DECIMAL (8192), that is 8194; a plain number type does not count as
     * decimal.
     */
    private fun isDecimalType() = mInputType == InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER

    private fun isEmailType() = mInputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    override fun onDestroy() {
        super.onDestroy()
        binding.etInput.removeTextChangedListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_input
    }

    override fun initIntent() {
        intent?.run {
            content = getStringExtra("data") ?: ""
            mTitle = getStringExtra("title1") ?: ""
            maxNum = getIntExtra("max", MAX_TITLE)
            mInputType = getIntExtra("inputType", InputType.TYPE_CLASS_TEXT)

        }
    }

    override fun initView() {
        binding.etInput.apply {
            inputType = mInputType
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
            setText(content)
            requestFocus()
        }
        binding.tvLimit.apply {
            visibility = View.VISIBLE
            // The counter is hidden when there is no limit or when the field takes decimals.
            if (maxNum != 0 && !isDecimalType()) {
                text = "${content.length} / ${maxNum}"
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        binding.etInput.addTextChangedListener(this)
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar!!.run {
            openKeyBord(this, this@InputActivity)
            tbBinding = DataBindingUtil.bind(initViewStub(R.layout.toolbar_input))!!
            tbBinding.tvTitle.text = mTitle
            tbBinding.tvBack.setOnClickListener { thisFinish() }

            tbBinding.tvSave.setOnClickListener {
                if (!check()) {
                    return@setOnClickListener
                }
                setResult(Activity.RESULT_OK, Intent().putExtra("data", content))
                thisFinish()

            }

        }
    }

    override fun initData() {

    }

    override fun afterTextChanged(s: Editable?) {
        content = binding.etInput.text()
        binding.tvLimit.text = "${content.length} / ${maxNum}"
        if (!isDecimalType() || s == null) {
            return
        }

        // Prepends 0 so ".5" becomes "0.5"; editing s triggers this method again with the new
        // text.
        if (s.toString().startsWith(".")) {
            s.insert(0, "0")
        }
        val positionDot = s.toString().indexOf(".")
        if (positionDot <= 0) {
            return
        }

        val length = s.toString().length
        val num: Int = length - positionDot - 1
        // Example: "3.141" has the dot at 1 and length 5, so num is 3 and the character at index 4
        // is removed, leaving "3.14".
        if (num > 2) {
            s.delete(positionDot + 3, positionDot + 4)
        }
    }

    private fun check(): Boolean {
        // Rejects text longer than maxNum first, then, for email input only, text that isEmail
        // rejects.
        return if (maxNum < content.length) {
            getString(R.string.out_limit).showToast()
            false
        } else if (isEmailType() && !content.isEmail()) {
            getString(R.string.enter_correct_email).showToast()
            false
        } else {
            true
        }

    }

    companion object {
        fun start(
                activity: Activity, title: String = "", content: String = "", max: Int = MAX_TITLE, requestCode: Int, inputType: Int = InputType.TYPE_CLASS_TEXT
        ) {
            val intent = Intent(activity, InputActivity::class.java).apply {
                // These keys must match the ones initIntent reads.
                putExtra("title1", title)
                putExtra("data", content)
                putExtra("inputType", inputType)
                putExtra("max", max)

            }
            ActivityCompat.startActivityForResult(
                    activity,
                    intent,
                    requestCode,
                    null
            )
        }
    }
}
