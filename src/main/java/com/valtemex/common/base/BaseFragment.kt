/*
 * Base fragment that inflates its binding in onCreateView, then subscribes to EventBus and calls
 * initVD in onViewCreated. On the first onResume of each view it runs initImmersionBar, when
 * enabled, followed by lazyLoadData. onDestroyView unsubscribes and resets the loaded flag, so a
 * fragment whose view is recreated loads its data again.
 */
package com.valtemex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.valtemex.common.event.EventBusUtils
import com.valtemex.common.event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VD : ViewDataBinding, VM : BaseViewModel?> : Fragment() {
    lateinit var vd: VD
    @Suppress("UNCHECKED_CAST")
    val vm: VM by lazy { getViewModel() as VM }
    /**
     * Set on the first onResume and cleared in onDestroyView, so the load runs once per view.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): BaseViewModel?
    abstract fun initVD(savedInstanceState: Bundle?)
    abstract fun lazyLoadData()
    abstract fun initImmersionBar()
    open fun immersionBarEnabled() = true
    protected open fun handleEvent(msg: EventMessage) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(msg: EventMessage) = handleEvent(msg)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        vd = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses viewLifecycleOwner rather than the fragment, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        vd.lifecycleOwner = viewLifecycleOwner
        return vd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtils.register(this)
        initVD(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Later resumes of the same view, such as returning from another screen, skip the load.
        if (loaded) return
        loaded = true
        if (immersionBarEnabled()) initImmersionBar()
        lazyLoadData()
    }

    override fun onDestroyView() {
        EventBusUtils.unregister(this)
        loaded = false
        super.onDestroyView()
    }
}
