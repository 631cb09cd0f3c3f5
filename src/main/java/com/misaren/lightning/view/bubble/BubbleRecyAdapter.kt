/*
 * Binds each BubbleDataBean to a row with a grey text label and an optional image, building on
 * CommonAdapter, which supplies the row holder.
 */
package com.misaren.lightning.view.bubble

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.extensions.visible
import com.misaren.base.view.recyclerview.ViewHolder
import com.misaren.base.view.recyclerview.adapter.CommonAdapter
import com.misaren.lightning.R

class BubbleRecyAdapter(val context: Context, data: ArrayList<BubbleDataBean>, resId: Int) :
    CommonAdapter<BubbleDataBean>(context, data, resId) {

    override fun bindData(holder: ViewHolder, data: BubbleDataBean, position: Int) {
        val view = holder.getView(R.id.tv_menu) as TextView
        view.text = data.name
        // Names under five characters get ten trailing spaces, so "Home" is shown as "Home"
        // followed by padding.
        if (data.name.length < 5) {
            view.text = data.name + "          "
        }
        view.setTextColor(ContextCompat.getColor(context, R.color.text_8C869D))
        val ivImg = holder.getView(R.id.iv_img) as ImageView
        // An empty img hides the image; a value starting with "http" loads as a circular URL
        // image, and any other value shows the launcher icon.
        if (data.img.isEmpty()) {
            ivImg.gone()
        } else {
            ivImg.visible()
            if (data.img.startsWith("http")) {
                ivImg.loadCircleUrl(data.img)
            } else {
                ivImg.setImageResource(R.mipmap.ic_toolbar_launcher)
            }
        }
    }
}
