/*
 * Base activity that pairs a data binding with a view model. onCreate adds the activity to
 * ActivityPool, inflates getLayoutId through DataBindingUtil, sets the binding's lifecycle owner,
 * subscribes to EventBus, and only then calls initView, so subclasses can use vd there.
 * Main-thread EventMessage posts reach handleEvent. onDestroy removes the EventBus subscription
 * and the pool entry before the superclass teardown.
 */
package com.valtemex.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valtemex.common.event.EventBusUtils
import com.valtemex.common.event.EventMessage
import com.valtemex.common.utils.activity.ActivityPool
import com.valtemex.common.view.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VD : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    val TAG: String = javaClass.simpleName
    lateinit var vd: VD
    @Suppress("UNCHECKED_CAST")
    val vm: VM by lazy { getViewModel() as VM }
    /**
     * Built only when first used, so an activity that never shows loading creates no dialog.
     */
    val mDialog: LoadingDialog by lazy { LoadingDialog.create(this) }

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): BaseViewModel?
    abstract fun initView()
    protected open fun handleEvent(msg: EventMessage) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(msg: EventMessage) = handleEvent(msg)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPool.addActivity(this)
        // vd is lateinit and is assigned only here, so touching it before this line throws.
        vd = DataBindingUtil.setContentView(this, getLayoutId())
        vd.lifecycleOwner = this
        EventBusUtils.register(this)
        initView()
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        ActivityPool.removeActivity(this)
        super.onDestroy()
    }
}
