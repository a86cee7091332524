/*
 * Base for Compose fragments that need a loading indicator and an empty-list placeholder.
 * showLoading and hideLoading draw nothing themselves; they forward to the host activity only when
 * it implements LoadingView. showEmptyState is a composable that subclasses place inside their own
 * layouts.
 */
package com.wz.platform.base.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.LoadingView
import com.wz.platform.base.R
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * 带Loading的Fragment
 */
abstract class BaseLoadingComposeFragment : BaseComposeFragment() {
    /**
     * Does nothing when the host activity is not a LoadingView, so it can be called from any
     * host.
     */
    fun  hideLoading() {
        (_mActivity as? LoadingView)?.dismissLoading()
    }

    /**
     * Like hideLoading, this is skipped silently when the host is not a LoadingView.
     */
    fun showLoading() {
        (_mActivity as? LoadingView)?.showLoading()
    }

    @Composable
    protected fun showEmptyState(modifier: Modifier){
        // The caller's modifier sets size and position, and the column centres the image and text
        // within that space.
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // aspectRatio is width divided by height, so the 200dp-wide image is about 200 / 1.494
            // ≈ 134dp tall; the empty contentDescription gives it no spoken label.
            Image(painter = painterResource(id = oms.mmc.bcpage.R.drawable.fast_list_status_view_img_empty), contentDescription =  "", Modifier.width(200.dp).aspectRatio(1.494F), contentScale = ContentScale.FillWidth)
            Text(
                text = stringResource(id = oms.mmc.fastlist.R.string.fast_list_empty_data),
                color = colorResource(id = R.color.base_color_666),
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 5.dp)
            )
        }
    }
}
