/*
 * Shows a withdrawal screen. It loads an income summary through TiXianVM, fills the balance fields
 * and a three-column grid of amounts, and submits a withdrawal for the chosen amount and type. The
 * fields selectmoneyNun, type and isWx are set when the summary arrives and are read later by the
 * withdraw button. When isWx is 0 a dialog offers WeChat login, and an SQLogin event reloads the
 * summary. Withdrawal results and errors arrive through observed LiveData and are shown as dialogs
 * or toasts.
 */
package com.lormelix.mijiao.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valtemex.common.base.BaseActivity
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.IncomeModle
import com.valtemex.common.custom.bean.IncomeResultModle
import com.valtemex.common.event.EventCode
import com.valtemex.common.event.EventMessage
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.utils.http.error.ErrorResult
import com.valtemex.common.view.DialogCallBack
import com.valtemex.common.view.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.lormelix.mijiao.R
import com.lormelix.mijiao.adapter.WithDrawAdapter
import com.lormelix.mijiao.databinding.ActivityTixianBinding
import com.lormelix.mijiao.vm.TiXianVM
import com.jalvinor.login.ui.LoginHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TiXianActivity : BaseActivity<ActivityTixianBinding, TiXianVM>() {

    private val layoutId: Int = R.layout.activity_tixian

    /**
     * A new TiXianVM is handed to the base class through getViewModel.
     */
    private val viewModel: BaseViewModel = TiXianVM()
    override fun getLayoutId() = layoutId
    override fun getViewModel() = viewModel

    /**
     * Starts at 0 and becomes the first typelist entry once the summary arrives, so a withdrawal
     * sent before that carries 0.
     */
    var selectmoneyNun = 0
    /**
     * Taken from the first entry of list and passed as the second argument of vm.tiXian.
     */
    var type = 0
    /**
     * Copied from wechat_subscribe; 0 makes the button show the bdwx prompt instead of
     * withdrawing.
     */
    var isWx = 0

    lateinit var adapter: WithDrawAdapter

    override fun initView() {
        ImmersionBar.with(this).titleBar(vd!!.stateVw).init()

        vd.includeLl.titleBackTv.setOnClickListener {
            finish()
        }

        vd!!.includeLl.titleNameTv.text = resources.getString(R.string.app_name) + "提现中心"
        vd!!.includeLl.titleRightTv.visibility = View.VISIBLE
        vd!!.includeLl.titleRightTv.text = "提现记录"
        vd!!.includeLl.titleRightTv.setOnClickListener {
            startActivity(Intent(this@TiXianActivity, TxjlActivity::class.java))
        }

        adapter = WithDrawAdapter()
        vd!!.jeRecy.layoutManager = GridLayoutManager(this, 3)
        vd!!.jeRecy.adapter = adapter!!

        vm.money_view.observe(this, object : Observer<IncomeModle> {
            override fun onChanged(modle: IncomeModle) {

                // This runs on every emission, including the reload after SQLogin, so the prompt
                // returns while the value is still 0.
                isWx = modle!!.wechat_subscribe

                if (isWx == 0) {
                    bdwx()
                }

                // The first amount is preselected, so get(0) requires typelist and list to be
                // non-empty.
                selectmoneyNun = modle!!.typelist!!.get(0)
                adapter!!.setMoney(selectmoneyNun!!)
                type = modle.list!!.get(0).value
                vd!!.txTypeTv.setText( modle.list!!.get(0).title)
                vd!!.txjeTv.setText(modle.typelist!!.get(0).toString())
                vd!!.ktxTv.setText(modle.profit_balance.toString())
                vd!!.ytxTv.setText(modle.all_money.toString())
                vd!!.zsyTv.setText(modle.profit_total.toString())
                // Renders the server's msg as HTML with no base URL.
                vd!!.txWeb.loadDataWithBaseURL(null, modle!!.msg,"text/html" , "utf-8", null);

                adapter!!.setList(modle.typelist)
                adapter!!.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        quickAdapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // The tapped amount becomes the selection, and notifyDataSetChanged
                        // redraws every cell after setMoney.
                        selectmoneyNun = adapter.getItem(position)
                        adapter.setMoney(selectmoneyNun)
                        vd!!.txjeTv.setText(selectmoneyNun.toString())
                        adapter.notifyDataSetChanged()

                        // Disable withdrawal when the chosen amount exceeds the available balance
                        if (modle.profit_balance < selectmoneyNun) {
                            // The check is strict, so with profit_balance 30, choosing 50 disables
                            // the button.
                            vd!!.txBtn.setText("余额不足")
                            vd!!.txBtn.setEnabled(false)
                        } else {
                            // With profit_balance 30, choosing 30 or 20 lands here and enables the
                            // button.
                            vd!!.txBtn.setText("立即提现")
                            vd!!.txBtn.setEnabled(true)
                        }

                    }

                })

            }

        })


        vm.tiXian.observe(this, object : Observer<IncomeResultModle> {
            override fun onChanged(result: IncomeResultModle) {
                // The server's message is shown in a one-button dialog.
                showWithDrawSucess(result.msg)
            }
        })

        vm.errorData.observe(this, object : Observer<ErrorResult> {
            override fun onChanged(result: ErrorResult) {
                // Only status -100 is surfaced; code 10045 gets a dialog, other codes get a toast,
                // and any other status is ignored.
                if (result.status == -100) {
                    if (result.code == 10045) {
                        showWithDrawError(result.errMsg)
                    } else {
                        ToastUtil.showToast(this@TiXianActivity, result.errMsg.toString())
                    }
                }
            }

        })

        // Requests the summary that the money_view observer above consumes.
        vm.money_view()

        vd!!.txBtn.setOnClickListener {

            // WeChat must be bound before a withdrawal can be requested
            if (isWx == 0) {
                bdwx()
            } else {
                // The third argument is always 0 here.
                vm.tiXian(selectmoneyNun, type, 0)
            }
        }


    }

    /**
     * Both callbacks are empty, so the dialog triggers no follow-up action.
     */
    fun showWithDrawError(msg: String?) {
        DialogHelper.showDialog(
            this@TiXianActivity, "", msg, "确定", "",
            false, object : DialogCallBack {
                override fun onNext() {

                }

                override fun cancle() {
                }

            }
        )
    }


    /**
     * Same one-button dialog as the error case, also with no follow-up.
     */
    fun showWithDrawSucess(msg: String?) {
        DialogHelper.showDialog(
            this@TiXianActivity, "", msg, "确定", "",
            false, object : DialogCallBack {
                override fun onNext() {
                }

                override fun cancle() {
                }

            }
        )
    }


    /**
     * SQLogin reloads the summary so wechat_subscribe is read again, and it posts the toast from a
     * coroutine on the main dispatcher.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.SQLogin -> {
                vm.money_view()

                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtil.showToast(
                        BaseApplication.getContext(),
                        "绑定成功"
                    )

                }

            }
        }
    }

    /**
     * Two-button prompt: confirming starts WeChat login through startWx, and cancelling does
     * nothing.
     */
    fun bdwx() {
        DialogHelper.showDialog(
            this@TiXianActivity, "", "您还未绑定微信，是否去绑定？", "确定", "取消",
            false, object : DialogCallBack {
                override fun onNext() {
                    startWx()
                }

                override fun cancle() {

                }

            }
        )
    }


    /**
     * The login result comes back through handleEvent as EventCode.SQLogin.
     */
    fun startWx() {
        LoginHelper.wxLogin()
    }

}
