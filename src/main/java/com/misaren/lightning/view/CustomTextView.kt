/*
 * AppCompatTextView subclass adding no behaviour, offering only the code and XML inflation
 * constructors.
 */
package com.misaren.lightning.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
