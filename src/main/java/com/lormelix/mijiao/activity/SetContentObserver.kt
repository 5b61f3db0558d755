/*
 * Observer that stores the share-explanation text for ExoDialogShareExplainListener and then makes
 * the article screen's share bar visible.
 */
package com.lormelix.mijiao.activity

import android.view.View
import androidx.lifecycle.Observer
import com.valtemex.common.custom.bean.SetContentModle

//分享说明内容, 到达后显示分享栏
class SetContentObserver(private val activity: ArtrcleDetailsActivity) : Observer<SetContentModle> {
    /**
     * The text is stored before the bar appears, so the first tap on it already sees the new
     * content.
     */
    override fun onChanged(value: SetContentModle) {
        ExoDialogShareExplainListener.content = value.content
        activity.vd.shaerLl.visibility = View.VISIBLE
    }
}
