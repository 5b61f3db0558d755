/*
 * Drives a home screen that shows the user's profile, earnings counters, a scrolling notice and a
 * list of links, all rendered from LiveData on OneVM. initVD first sets the logged-in or
 * logged-out view state from whether the stored token is empty, then wires click handlers and
 * registers observers through initObserve. lazyLoadData repeats the login check and fires the view
 * model requests whose results those observers display. Error results can send the user to a
 * notice screen or to the login screen. Login prompts and announcements are shown as dialogs
 * through CustomerDialogHelper.
 */
package com.lormelix.mijiao.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valtemex.common.base.BaseAppConfig
import com.valtemex.common.base.BaseApplication
import com.valtemex.common.base.BaseFragment
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.utils.data.SpUtils
import com.valtemex.common.view.CustomerDialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lormelix.mijiao.R
import com.lormelix.mijiao.activity.DaoRuActivity
import com.lormelix.mijiao.activity.KeFuActivity
import com.lormelix.mijiao.activity.LoginActivity
import com.lormelix.mijiao.activity.MainActivity
import com.lormelix.mijiao.activity.RegActivity
import com.lormelix.mijiao.activity.ScListActivity
import com.lormelix.mijiao.activity.SealTitleActivity
import com.lormelix.mijiao.activity.SetActivity
import com.lormelix.mijiao.activity.ShouRuActivity
import com.lormelix.mijiao.activity.ShouTuActivity
import com.lormelix.mijiao.activity.SyMxFuActivity
import com.lormelix.mijiao.activity.TiXianActivity
import com.lormelix.mijiao.activity.UserActivity
import com.lormelix.mijiao.adapter.IndexUrlAdapter
import com.lormelix.mijiao.databinding.FragmentOneBinding
import com.lormelix.mijiao.utils.BaseUtil
import com.lormelix.mijiao.vm.OneVM

/**
 * The view binding is reached as vd and the OneVM instance as vm, both members supplied by
 * BaseFragment.
 */
class OneFragment : BaseFragment<FragmentOneBinding, OneVM>(){


    override fun getLayoutId(): Int {
        return R.layout.fragment_one
    }

    /**
     * Requests the notice and today's article count whatever the login state. It then either
     * zeroes the counters and shows the login prompt when the token is empty, or shows the profile
     * views and loads index data. The link list is requested in both cases, and the floating
     * window tagged "EasyFloat" is hidden on every call.
     */
    override fun lazyLoadData() {
        vm.inform()
        vm.today_article()
        // An empty stored token counts as logged out, and the zero texts below overwrite any
        // figures a previous session left on screen.
        if(SpUtils.decodeString("token").length==0){
            vd.noLoginLayout.visibility=View.VISIBLE
            // INVISIBLE keeps these views' space in the layout, so the header does not shift,
            // while noLoginLayout is removed with GONE on the other branch.
            vd.userIv.visibility=View.INVISIBLE
            vd.sfTv.visibility=View.INVISIBLE
            vd.inviteTv.visibility=View.INVISIBLE
            vd.phoneTv.visibility=View.INVISIBLE
            vd.yueTv.visibility=View.INVISIBLE
            vd.numSyTv.text = "0.0"
            vd.numStTv.text = "0"
            vd.numZsyTv.text = "0.0"
            showLogin()
        }else{
            vd.noLoginLayout.visibility=View.GONE
            vd.userIv.visibility=View.VISIBLE
            vd.sfTv.visibility=View.VISIBLE
            vd.inviteTv.visibility=View.VISIBLE
            vd.phoneTv.visibility=View.VISIBLE
            vd.yueTv.visibility=View.VISIBLE
            // initData only calls vm.index().
            initData()
        }
        vm.index_url()
        EasyFloat.hide("EasyFloat")
    }


    /**
     * Inflates the login prompt and shows it through CustomerDialogHelper. Both buttons close the
     * dialog; the login button first opens RegActivity with the extras onetype=1 and type=1.
     */
    private fun showLogin() {
        val view = View.inflate(activity, R.layout.dialog_login_layout, null)
        val closeView = view.findViewById<ImageView>(R.id.closeView)
        val loginView = view.findViewById<ImageView>(R.id.loginView)
        closeView.setOnClickListener {
            CustomerDialogHelper.closeDialog()
        }
        loginView.setOnClickListener {
            val intent = Intent(context, RegActivity::class.java)
            intent.putExtra("onetype",1)
            intent.putExtra("type",1)
            startActivity(intent)
            CustomerDialogHelper.closeDialog()
        }
        // requireContext throws if the fragment is not attached when the prompt is built.
        CustomerDialogHelper.showDialog(requireContext(), view, false)
    }

    /**
     * Returns a new OneVM instance each time it is called.
     */
    override fun getViewModel(): BaseViewModel {
        return OneVM()
    }

    /**
     * Applies the same token-based visibility as lazyLoadData, but when logged in it requests
     * titleModle (the announcement) rather than index data. It then wires the refresh, click
     * handlers and observers.
     */
    override fun initVD(savedInstanceState: Bundle?) {
        if(SpUtils.decodeString("token").length==0){
            vd.noLoginLayout.visibility=View.VISIBLE
            vd.userIv.visibility=View.INVISIBLE
            vd.sfTv.visibility=View.INVISIBLE
            vd.inviteTv.visibility=View.INVISIBLE
            vd.phoneTv.visibility=View.INVISIBLE
            vd.yueTv.visibility=View.INVISIBLE
            showLogin()
        }else{
            vd.noLoginLayout.visibility=View.GONE
            vd.userIv.visibility=View.VISIBLE
            vd.sfTv.visibility=View.VISIBLE
            vd.inviteTv.visibility=View.VISIBLE
            vd.phoneTv.visibility=View.VISIBLE
            vd.yueTv.visibility=View.VISIBLE
            vm.titleModle()
        }
        // Pull-to-refresh re-requests index data and clears the spinner at once, without waiting
        // for the response.
        vd.swf.setOnRefreshListener {
            vm.index()
            vd.swf.isRefreshing=false
        }
        // Stores the article count in BaseAppConfig; the !! makes a response with a null count
        // throw here.
        vm.today_article.observe(this){
            BaseAppConfig.setWZ_NUM(it.count!!)
        }
        RequestOptions.bitmapTransform(RoundedCorners(10))

        // Re-requests the announcement, which the titleModle observer in initObserve shows as a
        // dialog.
        vd.notifitIv.setOnClickListener {
            vm.titleModle()
        }

        vd.noLoginLayout.setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
        }

        vd.setIv.setOnClickListener {
            // Each gated handler below checks BaseUtil.isLogin and opens LoginActivity when it
            // fails. This is a different test from the stored-token check that drives visibility.
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, SetActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        vd.alertView.setOnClickListener {

        }
        
        // 头像点击事件
        vd.userIv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, UserActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }


        // 收益明细 点击事件
        vd.shouyiTv.setOnClickListener {
           // shouyiTv, numSyTv, leijiTv, numZsyTv, yueTv, centerLl.mxLl and bottomLl.queryMxTv all
           // lead to SyMxFuActivity once logged in.
           if(BaseUtil.isLogin(BaseApplication.context)){
               startActivity(Intent(context, SyMxFuActivity::class.java))
           }else{
               startActivity(Intent(context, LoginActivity::class.java))
           }
        }
        vd.numSyTv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, SyMxFuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 累计收益 点击事件
        vd.leijiTv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, SyMxFuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        vd.numZsyTv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, SyMxFuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 余额 点击事件
        vd.yueTv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, SyMxFuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 师徒团队 点击事件
        vd.shoutuTv.setOnClickListener {
            // shoutuTv, numStTv, centerLl.inviteLl and bottomLl.msstTv all lead to ShouTuActivity
            // once logged in.
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, ShouTuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        vd.numStTv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, ShouTuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 中间部分点击事件
        // 今日收入
        vd.centerLl.dayLl.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, ShouRuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 提现
        vd.centerLl.withdrawLl.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, TiXianActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 客服
        vd.centerLl.customerLl.setOnClickListener{
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, KeFuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 邀请
        vd.centerLl.inviteLl.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, ShouTuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 活动领红包
        vd.centerLl.activityLl.setOnClickListener {
        }

        // 我的收藏 点击事件
        vd.centerLl.callectLl.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, ScListActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 收益明细 点击事件
        vd.centerLl.mxLl.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, SyMxFuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 密交导入 点击事件
        vd.centerLl.inportLl.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, DaoRuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 看攻略 点击事件
        vd.bottomLl.queryMxTv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, SyMxFuActivity::class.java))

            }else{
                startActivity(Intent(context, LoginActivity::class.java))

            }
        }

        // 分享文章 点击事件
        vd.bottomLl.shareWzTv.setOnClickListener {
            (activity as MainActivity).swicth()
        }
        // 密社市场 点击事件
        vd.bottomLl.msstTv.setOnClickListener {
            if(BaseUtil.isLogin(BaseApplication.context)){
                startActivity(Intent(context, ShouTuActivity::class.java))
            }else{
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // 额外奖励
        vd.bottomLl.ewjlTv.setText("额外奖励")
        // Observers are registered last, after every view they write to has been set up. They use
        // the fragment itself as lifecycle owner, so each call to initObserve adds another set.
        initObserve()
    }

    /**
     * Maps each OneVM LiveData onto the views: profile and earnings, error routing, the notice
     * text, announcement dialogs and the link list.
     */
    fun initObserve() {
        vm.userJsonModle.observe(this) { data ->
            val user = data.data
            // The string templates turn a null field into the text "null" rather than an empty
            // label.
            vd.bottomLl.describeZsView.text = "${data.describe_zs}"
            vd.bottomLl.describeYkVIew.text = "${data.describe_yk}"
            vd.bottomLl.describeFcView.text = "${data.describe_fc}"
            vd.bottomLl.ptmoneyView.text = "${data.pt_money}"+"/次"
            // user!! throws if a response arrives without a user object.
            vd.inviteTv.text = "邀请码"+ "ID:" + user!!.user_id
            vd.phoneTv.text = "手机号："+user.mobile
            BaseAppConfig.setUSER_ID(user.user_id.toString())
            // TextUtils.isEmpty treats null as empty. For example, a null or "" first_user_id
            // gives "无师傅", while "123" gives "师傅ID:123".
            vd.sfTv.text = if (TextUtils.isEmpty(data.first_user_id)) "无师傅" else "师傅ID:" + data.first_user_id
            // The uh mipmap serves as placeholder, error and fallback image, so a failing or null
            // head_avatar still shows the default avatar, cropped to a circle.
            val options=RequestOptions().circleCrop()
            options.placeholder(R.mipmap.uh)
            options.error(R.mipmap.uh)
            options.fallback(R.mipmap.uh)
            // context is null once the fragment is detached, so Glide falls back to the
            // application context.
            Glide.with(context ?: BaseApplication.context)
                .load(user.head_avatar)
                .apply(options)
                .into(vd.userIv)
            vd.numStTv.text = data!!.count_invite.toString()
            // An empty or null profit_total shows "0.0"; "12.5" shows as "12.5".
            vd.numZsyTv.text = if (TextUtils.isEmpty(user.profit_total)) "0.0" else user.profit_total + ""
            vd.numSyTv.text = if (TextUtils.isEmpty(data.count_income)) "0.0" else data.count_income + ""
            // With an empty balance the label reads "余额:0.0".
            vd.yueTv.text = "余额:"+(if (!TextUtils.isEmpty(user.profit_balance)) user.profit_balance + "" else "0.0")

        }

        // Status -100 with code 30001 opens SealTitleActivity carrying the message and qq,
        // finishes MainActivity and toasts the message. Status -100 with code 10001 opens
        // LoginActivity. Any other status and code pair is ignored.
        vm.errorData.observe(this) { data ->
           if (data.status == -100 && data.code == 30001){
               // context!! throws if an error is delivered while the fragment is detached.
               context!!.startActivity(Intent(context, SealTitleActivity::class.java).apply {
                   this.putExtra("title_msg",data.errMsg)
                   this.putExtra("qq",data.qq)
                   this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
               })
               (requireActivity() as MainActivity).finishAc()
               Toast.makeText(context, "${data.errMsg}", Toast.LENGTH_LONG).show()
           }else if(data.status == -100 && data.code == 10001){
               context!!.startActivity(Intent(context, LoginActivity::class.java).apply {
                   this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
               })
           }
        }

        vm.inform.observe(this){
            // Selecting the view is what lets a TextView set to marquee ellipsize scroll its text.
            vd.alertView.isSelected = true
            vd.alertView.text = it.content
        }

        vm.titleModle.observe(this){
            // A null title or content throws here. The type is passed through, and showDialog only
            // fills in content when the type is 0.
            showDialog(it.type, it.title!!, it.content!!)
        }


        // One adapter and layout manager are created per initObserve call; each emission
        // reattaches the same adapter and hands it the new list.
        val adapter = IndexUrlAdapter()
        vd.recyclerview.layoutManager = LinearLayoutManager(context)
        vm.index_url.observe(this){
            vd.recyclerview.adapter = adapter
            vd.recyclerview.isFocusable = false
            // Example: a null list or a list with 0 items hides the RecyclerView, and 3 items show
            // it. setList still receives the list in both cases.
            if(it.list!=null&&it.list!!.isNotEmpty()){
                vd.recyclerview.visibility = View.VISIBLE
            }else{
                vd.recyclerview.visibility = View.GONE
            }
            adapter.setList(it.list)
        }

    }

    fun initData() {
        vm.index()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        // titleBar gives vd.stateVw the status bar's height, so content below it is not drawn
        // under the status bar.
        ImmersionBar.with(this).apply {

            titleBar(vd.stateVw)
        }.init()
    }

    /**
     * Inflates the announcement layout and always shows it. Only type 0 fills the WebView and the
     * title and wires nextView, which closes the dialog and calls MainActivity.swicth(); any other
     * type shows the layout unfilled.
     */
    private fun showDialog(type: Int, title: String,html: String) {
        val view = View.inflate(
            context,
            R.layout.dialog_announcement_layout, null
        )
        if (type == 0) {
            val webView = view.findViewById<WebView>(R.id.dialogWebView)
            val announcementTitleView = view.findViewById<TextView>(R.id.announcementTitleView)
            val nextView = view.findViewById<TextView>(R.id.nextView)
            webView.setBackgroundColor(0) // 背景透明
            val background = webView.background
            // Zeroing the background drawable's alpha as well as the colour keeps the dialog's own
            // background visible behind the page.
            background.alpha = 0
            // The html string is rendered as UTF-8 HTML; with a null base URL, relative links in
            // it have no page to resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            announcementTitleView.text = title
            nextView.setOnClickListener(View.OnClickListener {
                CustomerDialogHelper.closeDialog()
                (activity as MainActivity).swicth()
            })
        }
        CustomerDialogHelper.showDialog(requireActivity(), view)
    }

    companion object {
        /**
         * Returns a new OneFragment with an empty arguments Bundle.
         */
        fun newInstance(context: Context): Fragment {
            val args = Bundle()
            val fragment = OneFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
