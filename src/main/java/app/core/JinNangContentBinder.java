/*
 * List item binder that shows a title and a body built by joining the content strings. Each string
 * is followed by a newline, and a null binding is skipped.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ItemJinnangContentBinding;
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean;

import java.util.Iterator;

import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 1)
public final class JinNangContentBinder extends BaseItemViewBinder<JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean, ItemJinnangContentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_jinnang_content;
    }

    /**
     * A null binding means no view to fill, so nothing happens. listBean itself is not
     * null-checked.
     */
    @Override
    protected void bindItem(ItemJinnangContentBinding itemJinnangContentBinding, JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean listBean, RViewHolder rViewHolder) {
        if (itemJinnangContentBinding != null) {
            itemJinnangContentBinding.subTitleView.setText(listBean.getTitle());
            Iterable content = listBean.getContent();
            // Starts from an empty string, so a null or empty content list shows a blank body
            // rather than stale text from a recycled holder.
            String str = "";
            if (content != null) {
                Iterator it = content.iterator();
                while (it.hasNext()) {
                    // Every entry is cast to String and gets a trailing newline. For ["a", "b"]
                    // the body is "a\nb\n", including the final newline.
                    str = str + ((String) it.next()) + "\n";
                }
            }
            itemJinnangContentBinding.subContentView.setText(str);
        }
    }
}
