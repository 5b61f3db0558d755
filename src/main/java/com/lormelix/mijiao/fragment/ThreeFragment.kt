/*
 * Shows article categories as swipeable tabs, with a floating image button on top. newInstance
 * stores a type, initVD reads it and asks ThreeVM for categories, and when article_tab emits, the
 * fragment builds one WzListFragment page per category, titles the tabs, and keeps the list for
 * the menu popup. A page-change callback records the current index, so the menu opens at the
 * current page and jumps the pager when an item is chosen. lazyLoadData builds the float, and each
 * set_book emission sets its image and the url that a click later shows in a dialog.
 */
package com.lormelix.mijiao.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.valtemex.common.base.BaseFragment
import com.valtemex.common.base.BaseViewModel
import com.valtemex.common.custom.bean.ArticleTypeModle
import com.valtemex.common.utils.ToastUtil
import com.valtemex.common.view.CustomerDialogHelper2
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lxj.xpopup.XPopup
import com.lormelix.mijiao.R
import com.lormelix.mijiao.databinding.FragmentThreeBinding
import com.lormelix.mijiao.listener.OnItemClickListenerDialog
import com.lormelix.mijiao.view.TabMenuDialog
import com.lormelix.mijiao.vm.ThreeVM
import com.jalvinor.utils.image.SizeUtils

/**
 *  文章
 */
class ThreeFragment : BaseFragment<FragmentThreeBinding, ThreeVM>() {

    /**
     * Shared by the article_tab observer and the menu click; the popup gets whatever list is held
     * at the moment of the click.
     */
    var lists :List<ArticleTypeModle.DataBean> = listOf()
    /**
     * Index of the last selected page, written by the page-change callback and handed to
     * TabMenuDialog as its current position.
     */
    var posInt = 0
    lateinit var tabAdapter: TabViewPageAdapter
    lateinit var tabMenuDialog: TabMenuDialog
    /**
     * Set from the "type" argument in initVD; requireArguments throws if the fragment has no
     * arguments, so instances should come from newInstance.
     */
    var type = 0

    override fun getViewModel(): BaseViewModel {
        return ThreeVM()
    }

    override fun lazyLoadData() {
        EasyFloat.show("EasyFloat")
        vm.set_book()
        // The dialog's click lambda reads this variable when it runs, so it shows whatever url the
        // most recent set_book emission stored.
        var url =""
        val view :View = View.inflate(activity,R.layout.layout_float_img,null)
        val img :ImageView = view.findViewById(R.id.float_iv)
        view.setOnClickListener(View.OnClickListener {
            ToastUtil.showToast(requireContext(),"dian")
        })
        // The float is placed 70dp in from the screen's right edge and 500dp up from its bottom
        // edge; for example, with a width of 1080px and a density of 3, x = 1080 − 210 = 870.
        EasyFloat.with(requireContext())
            .setLayout(view, object : OnInvokeView {
                override fun invoke(view: View) {
                    view.setOnClickListener(View.OnClickListener {
                        // Each click inflates a new dialog layout and loads the current url into
                        // it with Glide.
                        val dialogView = View.inflate(requireContext(),R.layout.dialog_read_layout,null)
                        val dialogImg: ImageView = dialogView.findViewById(R.id.imageView)
                        val closeView: ImageView = dialogView.findViewById(R.id.closeView)
                        Glide.with(requireContext())
                            .load(url).into(dialogImg)
                        closeView.setOnClickListener(View.OnClickListener {
                            CustomerDialogHelper2.closeDialog()
                        })
                        CustomerDialogHelper2.showDialog(requireContext(),dialogView)
                    })
                }
            })
            .setTag("EasyFloat")
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setLocation((SizeUtils.getWidth(requireContext()).toFloat()- SizeUtils.dip2px(requireContext(),70f)).toInt(),
                (SizeUtils.getHeight(requireContext()).toFloat()- SizeUtils.dip2px(requireContext(),500f)).toInt()).setFilter(
                OneFragment::class.java
            )
          .show()
        // Each emission replaces the float's image with tb and overwrites url, so the next dialog
        // shows the newest link.
        vm.set_book.observe(this, Observer{
            Glide.with(requireContext())
                .load(it.tb).into(img)
            url = it.url.toString()
            Log.e("----set_content---",
                "1:"+it.content1+","+it.url+","+"2:"+it.content2+","+"3:"
                        +it.content3+","+it.tb
            )
        })
    }

    override fun initVD(savedInstanceState: Bundle?) {
        vd.includeLl.titleBackTv.visibility = (View.GONE)
        vd.includeLl.titleNameTv.text = (resources.getString(R.string.app_name))
        type = requireArguments().getInt("type")
        vm.article_tab(type)
        vm.article_tab.observe(this, Observer{
            // When data is null, setup is skipped: lists stays as it was and vp2 gets no adapter.
            if (it.data!=null){
                tabAdapter = TabViewPageAdapter(it.data!!,this)
                vd.vp2.adapter = tabAdapter
                // Keeps one page on each side of the current page alive.
                vd.vp2.offscreenPageLimit = 1
                // TabLayoutMediator.attach throws if the pager has no adapter, so it must come
                // after the adapter is set; each tab takes the name at its own index.
                TabLayoutMediator(vd.tab, vd.vp2,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        tab.text = it.data!![position].name }).attach()
                // lists is empty until assigned here, and the menu click reads it.
                lists = it.data!!
            }
        })
        vd.menuIv.setOnClickListener(View.OnClickListener {
            // A new dialog is built on every click, so it always reflects the current lists and
            // posInt.
            tabMenuDialog = TabMenuDialog(requireContext(),lists,posInt)
            XPopup.Builder(requireContext()).atView(vd.menuIv).asCustom(tabMenuDialog)
            tabMenuDialog.setOnItemClickListenerDialog(object : OnItemClickListenerDialog {
                override fun onCick(id: Int) {
                    // The chosen id is used directly as the page index, with a smooth scroll.
                    vd.vp2?.setCurrentItem(id,true)
                    if (tabMenuDialog != null) {
                        tabMenuDialog.dismiss()
                    }
                }
            })
            if (tabMenuDialog!=null){
                tabMenuDialog.show()
            }
        })
        vd.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                posInt = position
                Log.e("AAAAAA:",""+posInt)
            }
        })
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(vd.stateVw).statusBarDarkFont(true).init()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_three
    }

    /**
     * Builds one page per category, and getItemCount and createFragment read the same list.
     */
    class TabViewPageAdapter(lists: List<ArticleTypeModle.DataBean>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        var list = lists
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page only gets its category_id; FragmentStateAdapter creates pages on demand
            // and may create them again after they are dropped.
            var fragment = WzListFragment()
            val args = Bundle()
            args.putInt("category_id",list.get(position).category_id)
            fragment.setArguments(args)
            return fragment
        }
    }
    companion object{
        fun newInstance(type: Int): Fragment {
            val args = Bundle()
            val fragment = ThreeFragment()
            args.putInt("type",type)
            fragment.arguments = args
            return fragment
        }
    }

}
