/*
 * Robolectric tests of InputActivity. start launches it with a title, starting text, maximum
 * length and input type as extras, and save clicks save and drains the main looper. One test
 * checks the title, the text, the counter and that text past the maximum is cut off. The other
 * checks the email refusal and the returned result.
 */
package com.misaren.base

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.misaren.base.ui.InputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InputActivityTest {

    private fun start(content: String, max: Int, inputType: Int = InputType.TYPE_CLASS_TEXT): InputActivity {
        val intent = Intent(BaseApp.context, InputActivity::class.java)
            .putExtra("title1", "Name").putExtra("data", content)
            .putExtra("max", max).putExtra("inputType", inputType)
        // setup() takes the screen through create, start and resume, so its views are ready.
        return Robolectric.buildActivity(InputActivity::class.java, intent).setup().get()
    }

    private fun InputActivity.save() {
        findViewById<TextView>(com.misaren.base.R.id.tv_save)!!.performClick()
        // Idling runs whatever the click posted, so the toast and finishing state are set before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun titleAndTextAreShownAndTypingPastTheMaximumIsRefused() {
        val activity = start("abc", 5)
        // The title is looked up in the save button's own parent, so it must be in the bar that
        // holds the save button.
        val inputToolbar = activity.findViewById<TextView>(com.misaren.base.R.id.tv_save)!!.parent as android.view.View
        assertEquals("Name", inputToolbar.findViewById<TextView>(com.misaren.base.R.id.tv_title)!!.text.toString())
        val input = activity.findViewById<EditText>(com.misaren.base.R.id.et_input)!!
        assertEquals("abc", input.text.toString())
        assertEquals("3 / 5", activity.findViewById<TextView>(com.misaren.base.R.id.tv_limit)!!.text.toString())
        // Three characters plus five, with a maximum of 5, keeps only "de" of the new text, giving
        // "abcde" and a counter of "5 / 5".
        input.text.append("defgh")
        assertEquals("abcde", input.text.toString())
        assertEquals("5 / 5", activity.findViewById<TextView>(com.misaren.base.R.id.tv_limit)!!.text.toString())
    }

    @Test
    fun aBadEmailIsRefusedAndAGoodOneComesBackAsTheResult() {
        val activity = start("someone", 50, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        activity.save()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(com.misaren.base.R.string.enter_correct_email), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(com.misaren.base.R.id.et_input)!!.setText("someone@example.com")
        activity.save()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("someone@example.com", shadowOf(activity).resultIntent.getStringExtra("data"))
    }
}
