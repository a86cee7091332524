/*
 * Shows a centered popup with a two-column grid of eight remote room images and a close icon under
 * it. Tapping an image passes the key at the same index in roomTypeKeys to the callback, then
 * dismisses the popup. The close icon only dismisses. The two arrays are matched by position, so
 * their order and length must stay in step.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.compass.R

class SelectRoomTypeDialog(context: Context, val callback: (roomTypeKey: String) -> Unit) :
    CCenterPopupView(context) {

    /**
     * Each image is loaded asynchronously by Coil and matches the key at the same index in
     * roomTypeKeys.
     */
    private val imageUrls = arrayOf(
        "https://img.cdn.example/image/f2f3d2b50ff50718ec023c5bf38f8727-300x200.png",
        "https://img.cdn.example/image/9a520f23380855efb28dbb02e4e7fc17-300x200.png",
        "https://img.cdn.example/image/f694b70cfcc6697a5294ce5c37402af0-300x200.png",
        "https://img.cdn.example/image/4986ae57ae150e8d52cac3ee12dee6f8-300x200.png",
        "https://img.cdn.example/image/60daade962f167d2338893a34f171408-300x200.png",
        "https://img.cdn.example/image/219120a39e468d0967b7979c70224b21-300x200.png",
        "https://img.cdn.example/image/ebf566243de1939dbcde1a6d4f47ba85-300x200.png",
        "https://img.cdn.example/image/3547c1eec8852744d0fd4f9e31d6a796-300x200.png"
    )

    /**
     * These strings are what the callback receives. If this array were shorter than imageUrls,
     * tapping a trailing image would throw an index-out-of-bounds error.
     */
    private val roomTypeKeys = arrayOf("gate", "bedroom", "wc", "hall", "kitchen", "study", "restaurant", "balcony")

    @Composable
    override fun renderContent() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With two fixed columns, the eight images make four rows. The same 15dp is used for
            // the outer padding and the gaps between items.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(15.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // 填充网格项
                itemsIndexed(imageUrls) { index: Int, item: String ->
                    Image(
                        painter = rememberAsyncImagePainter(item),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 150.dp, height = 100.dp)
                            .clickable {
                                // The key is looked up by grid position. For example, tapping the
                                // third image (index 2) sends "wc".
                                callback(roomTypeKeys[index])
                                // The callback runs before dismiss, so the caller always gets the
                                // key even though the popup closes right away.
                                dismiss()
                            }
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            //添加关闭按钮
            Image(
                painter = painterResource(R.drawable.jiajv_select_room_type_close_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .clickable {
                        // Closing here never calls the callback, so the caller gets no key when
                        // nothing is picked.
                        dismiss()
                    }
            )
        }
    }

}
