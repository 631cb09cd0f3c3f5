/*
 * Toolbar that inflates its own layout through data binding and sets up the back button, avatar
 * and title from styled attributes. init pads the top by the status bar height and adds that
 * height to sizeHeight, which onMeasure then imposes as the exact height. Taps on the back view
 * finish the hosting BaseActivity, with a transition finish when isTransitionAnim is set. Other
 * methods retint icons, fill the right-side text buttons, load a circular avatar with Glide, and
 * slide the whole bar above the screen and back by animating translationY.
 */
package com.misaren.base.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.misaren.base.R
import com.misaren.base.base.BaseActivity
import com.misaren.base.databinding.ItemToolbarBinding
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.screenHeight
import com.misaren.base.extensions.setDrawableTint
import com.misaren.base.extensions.statusBarHeight
import com.misaren.base.extensions.toImgThumbNail
import com.misaren.base.glide.GlideApp
import com.misaren.base.utils.DefineUtil

class CustomToolbar : Toolbar, View.OnClickListener {

    /**
     * Assigned in the constructor before init runs, so every later method can use the bound views.
     */
    private lateinit var mBinding: ItemToolbarBinding

    constructor(context: Context) : this(context, null)
    /**
     * Inflating with attachToRoot true makes the layout's views children of this toolbar; in the
     * layout editor init is skipped, so sizeHeight stays 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_toolbar, this, true)
        if (!isInEditMode()) {
            init(context, attrs)
        }
    }

    /**
     * With no primary constructor, these initializers run before the secondary constructor body,
     * so the values init writes are not overwritten.
     */
    private var isAvatarVisible: Boolean = false
    private var isBackVisible: Boolean = false
    var isTransitionAnim: Boolean = false
    private var mTitle: String? = null
    /**
     * Bar height in pixels: the general_head_height dimension plus the status bar height, e.g. 150
     * + 72 = 222.
     */
    var sizeHeight: Int = 0

    private fun init(context: Context, attr: AttributeSet?) {
        sizeHeight = resources.getDimensionPixelSize(R.dimen.general_head_height)
        val array: TypedArray = context.obtainStyledAttributes(attr,
                R.styleable.CustomToolbar)
        // The back button defaults to shown; the avatar and the transition finish default to off.
        isBackVisible = array.getBoolean(R.styleable.CustomToolbar_isBackVisible, true)
        isTransitionAnim = array.getBoolean(R.styleable.CustomToolbar_transitionAnim,
                false)
        isAvatarVisible = array.getBoolean(R.styleable.CustomToolbar_isAvatarVisible,
                false)
        mTitle = array.getString(R.styleable.CustomToolbar_tb_title)
        array.recycle()
        //设置状态栏高度
        val statusHeight: Int = statusBarHeight().toInt()
        // Top padding keeps content below the status bar, and adding the same amount to sizeHeight
        // keeps the content area at the full head height.
        setPadding(0, statusHeight, 0, 0)
        sizeHeight += statusHeight
        /*设置返回按钮是否显示*/
        mBinding.tvBack.visibility = if (isBackVisible) View.VISIBLE else View.GONE
        // The back view and the avatar both route to onClick on this view until replaced by the
        // listener setters below.
        mBinding.tvBack.setOnClickListener(this)
        mBinding.ivAvatar.visibility = if (isAvatarVisible) View.VISIBLE else View.GONE
        mBinding.ivAvatar.setOnClickListener(this)
        /*设置标题*/
        if (!mTitle.isNullOrEmpty()) {
            mBinding.tvTitle.text = mTitle
        }
        if (background != null) {
            background = background
        }

    }

    /**
     * Ignores the parent's height constraint and always measures exactly sizeHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(sizeHeight, MeasureSpec.EXACTLY))
    }

    override fun onClick(view: View) {
        // Only the back view's id leads to an action; the view's context must be a BaseActivity or
        // the cast throws.
        if (view.id == R.id.tv_back) {
            if (isTransitionAnim) {
                (view.context as BaseActivity<*>).thisFinishAfterTransition()
            } else {
                (view.context as BaseActivity<*>).thisFinish()
            }
        }
    }

    fun barHeight(): Int {
        return sizeHeight
    }

    fun setUserHead(headUrl: String) {
        mBinding.ivAvatar.visibility = View.VISIBLE
        // Marks the avatar visible before the load, then shows the thumbnail form of the URL
        // cropped to a circle.
        GlideApp.with(this)
            .load(headUrl.toImgThumbNail())
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(mBinding.ivAvatar)
    }

    /** tint all */
    fun tintAll(isDark: Boolean = true) {
        // The title gets a color value directly while icons are tinted through color resources;
        // the third right button keeps its current tint.
        if (isDark) {
            mBinding.tvTitle.setTextColor(Color.BLACK)
            mBinding.tvBack.setDrawableTint(R.color.black)
            mBinding.tvText1.setDrawableTint(R.color.black)
            mBinding.tvText2.setDrawableTint(R.color.black)
        } else {
            mBinding.tvTitle.setTextColor(Color.WHITE)
            mBinding.tvBack.setDrawableTint(R.color.white)
            mBinding.tvText1.setDrawableTint(R.color.white)
            mBinding.tvText2.setDrawableTint(R.color.white)
        }

    }

    /** tint title */
    fun tintTitle(isDark: Boolean = true) {
        mBinding.tvTitle.setTextColor(if (isDark) Color.BLACK else Color.WHITE)
    }

    /** tint back */
    fun tintBack(isDark: Boolean = true) {
        if (isDark) mBinding.tvBack.setDrawableTint(R.color.black)
        else mBinding.tvBack.setDrawableTint(R.color.white)
    }
    fun tintTx1(isDark: Boolean = true) {
        if (isDark) mBinding.tvText1.setDrawableTint(R.color.black)
        else mBinding.tvText1.setDrawableTint(R.color.white)
    }
    fun tintTx2(isDark: Boolean = true) {
        if (isDark) mBinding.tvText2.setDrawableTint(R.color.black)
        else mBinding.tvText2.setDrawableTint(R.color.white)
    }

    /**
     * Points the stub at the given layout and returns the inflated root; a ViewStub can only be
     * inflated once.
     */
    fun initViewStub(id: Int): View {
        mBinding.vs.viewStub?.setLayoutResource(id)
        return mBinding.vs.viewStub?.inflate()!!
    }

    /** 设置返回按钮是否可见 */
    fun setBackVisibility(visibility: Int) {
        mBinding.tvBack.visibility = visibility
    }

    /** 设置右侧第一个按钮是否可见 */
    fun setRight1Visibility(visibility: Int) {
        mBinding.tvText1.visibility = visibility
    }

    fun setAvatarListener(listener: OnClickListener) {
        mBinding.ivAvatar.setOnClickListener(listener)
    }
    /**
     * Replacing the back listener removes the default finish behavior in onClick.
     */
    fun setOnBackClickListener(listener: OnClickListener) {
        mBinding.tvBack.setOnClickListener(listener)
    }
    fun setTitleListener(listener: OnClickListener) {
        mBinding.tvTitle.setOnClickListener(listener)
    }
    /** 设置标题 */
    fun setTitleName(title: String) {
        mBinding.tvTitle.text = if (title.isNotEmpty()) title else ""
    }

    /** 设置右侧按钮的点击事件，可以设置内容和监听 */
    fun setRight1(textId: String = "", picId: Int = -1, onClickListener: OnClickListener) {
        setRight(mBinding.tvText1, textId, picId, onClickListener)
    }
    fun setRight2(textId: String = "", picId: Int = -1, onClickListener: OnClickListener) {
        setRight(mBinding.tvText2, textId, picId, onClickListener)
    }
    /**
     * Unlike setRight1 and setRight2, picId has no default here.
     */
    fun setRight3(textId: String = "", picId: Int, onClickListener: OnClickListener) {
        setRight(mBinding.tvText3, textId, picId, onClickListener)
    }
    fun setTextDrawable(text: TextView, picId: Int) {
        DefineUtil.setCompoundDrawables(context, text, picId, DefineUtil.Direction.Right)
    }
    fun slideToHide() {
        if (visibility == View.INVISIBLE) return
        // The offset is head height plus full screen height, so the bar ends well above the
        // screen: with 150 and 2000 px the target is -2150.
        val height = resources.getDimension(R.dimen.general_head_height)
        val anim = ObjectAnimator.ofFloat(this, TRANSLATION_Y,
            0f, -height - screenHeight())
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Hides the view only when the animated value equals the end value exactly.
                if (animation.animatedValue == -height - screenHeight())
                    visibility = View.INVISIBLE
            }
        })
        anim.start()
    }
    fun slideToShow() {
        if (visibility == View.VISIBLE) return
        // Made visible first so the bar is seen while it slides down from the same offset
        // slideToHide uses.
        visibility = View.VISIBLE
        val height = resources.getDimension(R.dimen.general_head_height)
        ObjectAnimator.ofFloat(this, TRANSLATION_Y,
            -height - screenHeight(), 0f)
            .start()
    }
    /**
     * Shared by setRight1 to setRight3: sets the text, adds a right drawable only for a positive
     * picId so the default -1 skips it, keeps any earlier listener when null is passed, and always
     * shows the view.
     */
    private fun setRight(tv: TextView, text: String = "", picId: Int = -1, onClickListener: OnClickListener?) {
        tv.text = text.ifEmpty { "" }
        if (picId > 0) {
            DefineUtil.setCompoundDrawables(context, tv, picId, DefineUtil.Direction.Right)
        }
        onClickListener?.let { tv.setOnClickListener(it) }
        tv.visibility = View.VISIBLE
    }

    fun setRight1Color(color: Int) = mBinding.tvText1.setTextColor(color)
    fun setRight2Color(color: Int) = mBinding.tvText2.setTextColor(color)
    fun setBackColor(color: Int) = mBinding.tvBack.setTextColor(color)
    fun setLeftTitle(title: String) {
        // An empty title leaves the left title's text and visibility unchanged.
        if (title.isNotNullNorEmpty()) {
            mBinding.tvTitleLeft.text = title
            mBinding.tvTitleLeft.visibility = View.VISIBLE
        }
    }
    /**
     * These accessors expose the bound views so callers can change them directly.
     */
    fun textTitleLeft() = mBinding.tvTitleLeft
    fun text1() = mBinding.tvText1
    fun text2() = mBinding.tvText2
    fun text3() = mBinding.tvText3
    fun tvTitle() = mBinding.tvTitle
    fun tvBack() = mBinding.tvBack
}
