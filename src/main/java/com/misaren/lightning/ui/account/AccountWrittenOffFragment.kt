/*
 * Lets the logged-in user cancel their account. The title shows the cached profile's display name,
 * the submit button opens a confirmation dialog, and confirming calls the view model's cancelUser.
 * The fragment observes cancelAccount, and on success it clears the login cache, starts
 * LoginActivity and closes every activity tracked by ActivityUtil.
 */
package com.misaren.lightning.ui.account

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.misaren.base.base.BaseFragment
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.utils.ActivityUtil
import com.misaren.lightning.R
import com.misaren.lightning.databinding.FragmentAccountWrittenOffBinding
import com.misaren.lightning.ui.dialog.CommonDialog
import com.misaren.lightning.ui.login.homelogin.LoginActivity

class AccountWrittenOffFragment : BaseFragment<FragmentAccountWrittenOffBinding>(),
    CommonDialog.OnCommonListener {

    companion object {
        const val TAG = "AccountWrittenOffFragment"
        fun newInstance(): AccountWrittenOffFragment {
            return AccountWrittenOffFragment()
        }
    }

    /**
     * Lazy so that getString runs only once the fragment is attached. The first access is in
     * initListener, which also wires this fragment as the dialog's listener.
     */
    private val dialog: CommonDialog by lazy {
        CommonDialog.newInstance(
            content = getString(R.string.user_unsubscribe_tip),
        )
    }

    private val viewModel: AccountViewModel by viewModels()

    override fun initView() {
        // Nothing is set when no user or no profile is cached.
        LoginCacheUtil.getUser()?.let {
            it.profile?.let { profile ->
                binding.tvTitle.text = requireContext().getString(
                    R.string.unsubscribe_user,
                    profile.showName
                )
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dialog.mListener = this
        binding.btnSubmit.setOnClickListener {
            // The isAdded check keeps repeated taps from adding the same dialog instance twice.
            if (!dialog.isAdded) dialog.showNow(childFragmentManager, "CommonDialog")
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.cancelAccount.observe(this) {
            if (it.isLoading()) showProgressHub()
            val isSuccess = it.isSuccess()
            closeProgressHub()
            if (isSuccess) {
                // The login cache is cleared first, then LoginActivity is started and the tracked
                // activities are closed. The start is skipped if the fragment has no context, but
                // the cache is still cleared and closeAll still runs.
                LoginCacheUtil.exit()
                context?.let { ctx ->
                    ctx.startActivity(Intent(ctx, LoginActivity::class.java))
                }
                ActivityUtil.instance.closeAll()
            }
            if (it.isError() != null) {
                closeProgressHub()
            }
        }
    }

    override fun onSure(view: View) {
        viewModel.cancelUser()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_account_written_off
    }

}
