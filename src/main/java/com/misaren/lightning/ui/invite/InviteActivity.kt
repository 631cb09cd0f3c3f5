/*
 * Shows an invite tip naming the baby stored in Hawk under "baby" and offers two actions. One
 * shares a link titled with share_title and the baby's name through ShareManager, and the other
 * opens ScanCodeActivity. Both clickable layouts route to this activity's onClick.
 */
package com.misaren.lightning.ui.invite

import android.content.Intent
import android.view.View
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseActivity
import com.misaren.base.control.ShareManager
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.databinding.ActivityInviteBinding
import com.misaren.lightning.ui.scan.ScanCodeActivity

class InviteActivity : BaseActivity<ActivityInviteBinding>(), View.OnClickListener {

    override fun layoutId() = R.layout.activity_invite

    override fun initView() {
        val babyBean: BabyBean = Hawk.get("baby")
        binding.tvTip.text = getString(R.string.invite_tip, babyBean.name)
    }

    override fun initListener() {
        super.initListener()
        binding.layoutFace.setOnClickListener(this)
        binding.layoutWx.setOnClickListener(this)
    }

    override fun initData() {
    }

    /**
     * Dispatches by view id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_wx -> {
                // The baby is read from Hawk again at click time instead of reusing the value from
                // initView.
                val babyBean: BabyBean = Hawk.get("baby")
                ShareManager.shareUrl(
                    getString(R.string.share_title), babyBean.name, this, listener = shareListener
                )
            }
            R.id.layout_face -> startActivity(Intent(this, ScanCodeActivity::class.java))
        }
    }
}
