package app.core

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.databinding.ItemRelationArchvieListArchiveBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * One saved he-pan pair per row. In manage mode a tap marks or unmarks the row for deletion;
 * otherwise it goes to the click callback.
 */
class RelationArchiveAdapter(
    private val context: Context,
    private val onItemClick: (RelationArchive) -> Unit
) : BaseItemAdapter<RelationArchive>() {

    private val selectedArchives = arrayListOf<RelationArchive>()
    private var manageMode = false

    override fun getLayoutId(): Int = R.layout.item_relation_archvie_list_archive

    override fun bindItem(holder: RViewHolder, item: RelationArchive) {
        val binding = ItemRelationArchvieListArchiveBinding.bind(holder.itemView)
        binding.ArchiveListItemFlContent.removeAllViews()
        val composeView = ComposeView(context)
        composeView.setContent {
            ArchiveItemView(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 15.dp), item)
        }
        binding.ArchiveListItemFlContent.addView(composeView)
        binding.ArchiveListItemIvManagerStatus.visibility = if (manageMode) View.VISIBLE else View.GONE
        binding.ArchiveListItemIvManagerStatus.isSelected = selectedArchives.contains(item)
        holder.itemView.setOnClickListener {
            if (manageMode) {
                if (!selectedArchives.remove(item)) selectedArchives.add(item)
                adapter.notifyDataSetChanged()
            } else {
                onItemClick(item)
            }
        }
    }

    fun getSelectedArchives(): ArrayList<RelationArchive> = selectedArchives

    fun selectAll() {
        selectedArchives.clear()
        selectedArchives.addAll(adapterItems.filterIsInstance<RelationArchive>())
        adapter.notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedArchives.clear()
        adapter.notifyDataSetChanged()
    }

    fun enterManageMode() {
        manageMode = true
        adapter.notifyDataSetChanged()
    }

    /** Leaving manage mode drops the marks, so the next visit starts with none. */
    fun exitManageMode() {
        manageMode = false
        selectedArchives.clear()
        adapter.notifyDataSetChanged()
    }
}
