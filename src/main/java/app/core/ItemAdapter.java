/*
 * Builds the rows of a list in code: an optional title row at position 0, one row per item map,
 * then an optional footer row, so every item position is shifted by getTitleCount. getView creates
 * fresh views on each call and reads selectMode, layoutMode and selectedIndex to decide where a
 * check icon goes and whether it shows. isEnabled and the per-item available and editable flags
 * decide which rows react. Setters and toggleSelectMode only change fields and do not notify the
 * list, so callers must refresh it to see the change.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ItemAdapter extends BaseAdapter {
    /**
     * When false, the icon shows on the selectedIndex row; when true, it shows on every editable
     * row instead (layoutMode 0 only).
     */
    private boolean selectMode = false;
    /**
     * layoutMode
     * 0 图标在左侧
     * 1 图标在右侧
     */
    private int layoutMode = 0;
    /**
     * 选中的索引位置
     */
    private int selectedIndex = 1;
    /**
     * Null or empty means no title row, which also removes the one-position shift applied to
     * items.
     */
    private String title = null;
    private String footer = null;
    private String actionText = null;
    /**
     * 条目数据，键为 "text1"、"text2"、"editable"、"available"
     */
    private List<Map<String, Object>> items;
    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    private Drawable arrowIcon;
    private Context context;
    /**
     * Listeners collected by addListener; nothing in this class calls them directly, and the
     * adapter itself is handed to MultiClickListener.
     */
    ArrayList<View.OnClickListener> listeners = new ArrayList<>();
    /**
     * The only click listener that getView attaches, set on the title row's action text.
     */
    private View.OnClickListener clickListener = new MultiClickListener(this);

    public ItemAdapter(Context context, List<Map<String, Object>> items, String title, String footer, String actionText, int selectIndex, int layoutMode) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.footer = footer;
        this.actionText = actionText;
        this.selectedIndex = selectIndex;
        this.layoutMode = layoutMode;


        // Icons are fetched from DrawableCache by numeric id once, at construction, and reused for
        // every row.
        uncheckedIcon = DrawableCache.getInstance(context).getDrawable(1015);
        checkedIcon = DrawableCache.getInstance(context).getDrawable(1016);
        arrowIcon = DrawableCache.getInstance(context).getDrawable(1002);
    }

    /**
     * 获取标题长度
     */
    public final int getTitleCount() {
        // 1 when a title row is shown, else 0; it is subtracted from adapter positions to index
        // into items.
        return hasTitle() ? 1 : 0;
    }

    private boolean hasTitle() {
        return title != null && !TextUtils.isEmpty(title);
    }

    private boolean isItemAvailable(int pos) {
        // Position items.size() is the footer row, which counts as available. A missing available
        // value also counts as available; only a value that is Boolean.FALSE by reference disables
        // the row.
        pos -= getTitleCount();
        if (pos == items.size()) {
            return true;
        }
        Boolean available = (Boolean) items.get(pos).get("available");
        return available == null ? true : Boolean.FALSE != available;
    }

    private boolean hasFooter() {
        return footer != null && !TextUtils.isEmpty(footer);
    }

    /**
     * 切换编辑模式
     */
    public final void toggleSelectMode() {
        selectMode = !selectMode;
    }

    /**
     * 重新设置标题
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置右边Action 文案
     */
    public final void setActionText(String actionLabel) {
        actionText = actionLabel;
    }

    /**
     * 添加点击事件
     */
    public final void addListener(View.OnClickListener listener) {
        listeners.add(listener);
    }

    @Override
    public final int getCount() {
        if (items == null) {
            return 0;
        }
        // For example, 3 items with a title and a footer give 5 rows: title 0, items 1 to 3,
        // footer 4.
        return items.size() + getTitleCount() + (hasFooter() ? 1 : 0);
    }

    /**
     * 获取当前级联列表
     */
    @Override
    public final Object getItem(int pos) {
        // The title and footer rows return null; the bound check uses the shifted position.
        int index = pos - getTitleCount();
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    @Override
    public final long getItemId(int index) {
        // The row position itself serves as the id, so ids shift if the title appears or
        // disappears.
        return index;
    }


    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        // convertView is ignored: a new vertical LinearLayout holding a padded RelativeLayout,
        // plus a 1-pixel divider, is built on every call.
        LinearLayout rtn = new LinearLayout(context);
        rtn.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout container = new RelativeLayout(context);
        container.setPadding(LayoutDimens.padding, LayoutDimens.padding, LayoutDimens.padding, LayoutDimens.padding);
        rtn.addView(container);
        LinearLayout divider = new LinearLayout(context);
        divider.setBackgroundColor(0xffcbd0d9);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        int itemCount = pos - getTitleCount();
        // True only for the row just after the last item, that is, the footer when one exists.
        boolean isFooterShow = itemCount == items.size();
        boolean hasListTitle = hasTitle() && pos == 0;
        if (hasListTitle) {
            TextView title = new TextView(context);
            title.setText(this.title);
            title.setTextSize(LayoutDimens.textSize);
            title.setTextColor(0xff333333);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            rlp.leftMargin = LayoutDimens.margin;
            container.addView(title, rlp);
            // The action label is drawn at the right only when actionText is non-empty.
            if (actionText != null && !TextUtils.isEmpty(actionText)) {
                TextView action = new TextView(context);
                action.setText(actionText);
                action.setTextSize(LayoutDimens.textSize);
                action.setTextColor(0xff333333);
                action.setOnClickListener(this.clickListener);
                rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                rlp.rightMargin = LayoutDimens.margin;
                container.addView(action, rlp);
            }
        } else if (hasFooter() && isFooterShow) {
            TextView title = new TextView(context);
            title.setText(this.footer);
            title.setTextSize(LayoutDimens.textSize);
            title.setTextColor(0xff666666);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            container.addView(title, rlp);
            ImageView iconView = new ImageView(context);
            iconView.setBackgroundDrawable(arrowIcon);
            int s = ResourceUtils.dp2px(context, 20.0F);

            rlp = new RelativeLayout.LayoutParams(s, s);
            rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            container.addView(iconView, rlp);
            // The footer returns before the divider is added, so it is the only row drawn without
            // a bottom line.
            return rtn;
        } else {
            TextView item = new TextView(context);
            item.setSingleLine(true);
            item.setEllipsize(TextUtils.TruncateAt.END);
            ImageView iconView = new ImageView(context);
            iconView.setVisibility(View.INVISIBLE);
            //设置唯一标记
            iconView.setId(iconView.hashCode());
            item.setText(getItemText(pos));
            item.setTextSize(LayoutDimens.textSize);
            item.setTextColor(0xff666666);
            Drawable uncheckedDrawable = this.uncheckedIcon;
            Drawable checkDrawable = this.checkedIcon;
            //非编辑模式下，勾勾在selectIndex对应的条目上显示
            //编辑模式下，勾勾在可编辑的条目上显示
            int testSize = ResourceUtils.dp2px(context, 20.0F);
            RelativeLayout.LayoutParams icParams = null;
            RelativeLayout.LayoutParams textParams = null;
            if (layoutMode == 1) {
                // selectedIndex is compared with the adapter position, title included: with a
                // title, selectedIndex 1 marks the first item. Resource 1008 is used for that row
                // and 1007 for the rest.
                int iconDrawableId = selectedIndex == pos ? 1008 : 1007;
                int s = ResourceUtils.dp2px(context, 20.0F);
                Drawable d = DrawableCache.getInstance(context).getSizedDrawable(iconDrawableId, s, s);
                // The icon stays invisible on rows whose available flag is false.
                if (isItemAvailable(pos)) {
                    iconView.setVisibility(View.VISIBLE);
                }
                iconView.setBackgroundDrawable(d);
                //右边
                icParams = new RelativeLayout.LayoutParams(testSize, testSize);
                icParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                icParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                container.addView(iconView, icParams);
                //添加文案在左侧
                textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                // LEFT_OF refers to the hashCode set as the icon's id, so the text ends before the
                // icon.
                textParams.addRule(RelativeLayout.LEFT_OF, iconView.hashCode());
                textParams.rightMargin = LayoutDimens.padding;
                container.addView(item, textParams);
                // In this layout the divider is indented on the left by the padding.
                lp.leftMargin = LayoutDimens.padding;
            } else if (layoutMode == 0) {
                // Outside select mode the selected row gets uncheckedIcon; in select mode each
                // editable row gets checkedIcon, and a null icon keeps it hidden. Any layoutMode
                // other than 0 or 1 adds neither icon nor text.
                Drawable icon = selectMode ? checkDrawable : uncheckedDrawable;
                boolean shouldSetCheckIcon = (!selectMode && (selectedIndex == pos) && icon != null) || (isItemEditable(pos) && selectMode && icon != null);
                if (shouldSetCheckIcon) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setBackgroundDrawable(icon);
                }
                //图标在左侧
                icParams = new RelativeLayout.LayoutParams(testSize, testSize);
                icParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                icParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                container.addView(iconView, icParams);
                //添加文案在右侧
                textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                textParams.addRule(RelativeLayout.RIGHT_OF, iconView.hashCode());
                textParams.leftMargin = LayoutDimens.padding;
                container.addView(item, textParams);
            }

            if (hasFooter() && isFooterShow) {
                return rtn;
            }
        }
        rtn.addView(divider, lp);
        return rtn;
    }

    /**
     * 判断是否编辑模式
     */
    public final boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public final boolean isEnabled(int position) {
        // The title check comes first, so isItemAvailable never sees position 0 of a titled list,
        // where it would index item -1.
        if ((hasTitle() && position == 0) || !isItemAvailable(position)) {
            return false;
        }
        return super.isEnabled(position);
    }

    public final boolean isItemEditable(int position) {
        position -= getTitleCount();
        if (position == items.size()) {
            return true;
        }
        Object obj = items.get(position).get("editable");
        // Same rule as available: a missing value, or anything but the Boolean.FALSE instance,
        // counts as editable, and the footer position returns true.
        return obj == null ? true : Boolean.FALSE != (Boolean) obj;
    }

    public final Spanned getItemText(int pos) {
        pos -= getTitleCount();
        if (pos == items.size()) {
            // The footer position has no text.
            return null;
        }
        Map<String, Object> item = items.get(pos);
        String t1 = (String) item.get("text1");
        String t2 = (String) item.get("text2");
        // Both parts are parsed as HTML, so markup in text1 or text2 is rendered; a missing key is
        // concatenated as the text null.
        return Html.fromHtml(t1 + " " + t2);
    }

    public final void setSelectedIndex(int i) {
        // Takes an adapter position that counts the title row, not an index into items.
        selectedIndex = i;
    }
}
