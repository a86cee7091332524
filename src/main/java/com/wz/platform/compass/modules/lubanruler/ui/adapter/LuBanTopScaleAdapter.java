/*
 * Feeds a horizontal RecyclerView with a ruler scale. Position 0 is a header image half the screen
 * wide, followed by scale cells whose width comes from ScreenUnits.getTenMmRounded() and which
 * fill the parent's height. The list length is derived in the constructor from how many
 * cmToPx(10.0f) spans fit into half the screen, plus a fixed 5000 cells. Calling setRuler stores
 * the ruler and rebinds everything, and the bind helpers read it to tint the header, the tick
 * images and the labels. Cells are labelled with their index counted from 0.
 */
package com.wz.platform.compass.modules.lubanruler.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.constant.LuBanRulerEnum;

import app.core.ResourceUtils;
import app.core.ScreenUtils2;
import app.core.ScreenUnits;

@StabilityInferred(parameters = 0)
public final class LuBanTopScaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion COMPANION = new Companion();
    public static final int SCALE_DIVISIONS = 8;
    private final LayoutInflater inflater;
    /**
     * Width in pixels of every scale cell, fixed at construction from
     * ScreenUnits.getTenMmRounded().
     */
    private final int itemWidth;
    /**
     * Header width, chosen so that the first scale cell starts at the middle of the screen when
     * the list is at its start.
     */
    private int halfScreenWidth;
    private LuBanRulerEnum ruler = null;
    /**
     * Extra cells added on top of the fixed 5000. It is computed once and grows with the screen
     * width.
     */
    private final int tickCount;

    public LuBanTopScaleAdapter(Activity mActivity) {
        this.halfScreenWidth = ScreenUtils2.getScreenWidth(mActivity) / 2;
        this.itemWidth = ScreenUnits.getTenMmRounded();
        this.inflater = LayoutInflater.from(mActivity);
        // Rounds up, so a partial span counts as a whole one: a fractional quotient such as 1.35
        // becomes 2, while exactly 2.0 stays 2.
        this.tickCount = (int) Math.ceil(this.halfScreenWidth / ScreenUnits.cmToPx(10.0f));
    }

    /**
     * Tints only the header image. LUBANCHI and MODERNLUBANCHI share a colour, and a null or
     * unmatched ruler leaves the current filter untouched.
     */
    private final void applyHeaderColor(HeaderViewHolder holder) {
        LuBanRulerEnum luBanRulerEnum = this.ruler;
        if (luBanRulerEnum == LuBanRulerEnum.DINGLANCHI) {
            holder.getHeaderImage().setColorFilter(ResourceUtils.getColor(R.color.fslp_dinglanchi_kedu_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.FENGSHUICHI) {
            holder.getHeaderImage().setColorFilter(ResourceUtils.getColor(R.color.fslp_fengshuichi_kedu_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.FUDECHI) {
            holder.getHeaderImage().setColorFilter(ResourceUtils.getColor(R.color.fslp_fudechi_kedu_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.ZHENZHAICHI) {
            holder.getHeaderImage().setColorFilter(ResourceUtils.getColor(R.color.fslp_zhenzhaichi_kedu_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.LUBANCHI) {
            holder.getHeaderImage().setColorFilter(ResourceUtils.getColor(R.color.fslp_lubanchi_kedu_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.MODERNLUBANCHI) {
            holder.getHeaderImage().setColorFilter(ResourceUtils.getColor(R.color.fslp_lubanchi_kedu_color));
        }
    }

    /**
     * Sets the label, then tints the tick image and the label from the same ruler entry. An
     * unmatched ruler leaves both colours as they were.
     */
    private final void bindScaleItem(ViewHolder holder, String content) {
        TextView numberText = holder.getNumberText();
        ImageView scaleImage = holder.getScaleImage();
        numberText.setText(content);
        LuBanRulerEnum luBanRulerEnum = this.ruler;
        if (luBanRulerEnum == LuBanRulerEnum.DINGLANCHI) {
            scaleImage.setColorFilter(ResourceUtils.getColor(R.color.fslp_dinglanchi_kedu_color));
            numberText.setTextColor(ResourceUtils.getColor(R.color.fslp_dinglanchi_txt_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.FENGSHUICHI) {
            scaleImage.setColorFilter(ResourceUtils.getColor(R.color.fslp_fengshuichi_kedu_color));
            numberText.setTextColor(ResourceUtils.getColor(R.color.fslp_fengshuichi_txt_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.FUDECHI) {
            scaleImage.setColorFilter(ResourceUtils.getColor(R.color.fslp_fudechi_kedu_color));
            numberText.setTextColor(ResourceUtils.getColor(R.color.fslp_fudechi_txt_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.ZHENZHAICHI) {
            scaleImage.setColorFilter(ResourceUtils.getColor(R.color.fslp_zhenzhaichi_kedu_color));
            numberText.setTextColor(ResourceUtils.getColor(R.color.fslp_zhenzhaichi_txt_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.LUBANCHI) {
            scaleImage.setColorFilter(ResourceUtils.getColor(R.color.fslp_lubanchi_kedu_color));
            numberText.setTextColor(ResourceUtils.getColor(R.color.fslp_lubanchi_txt_color));
        } else if (luBanRulerEnum == LuBanRulerEnum.MODERNLUBANCHI) {
            scaleImage.setColorFilter(ResourceUtils.getColor(R.color.fslp_lubanchi_kedu_color));
            numberText.setTextColor(ResourceUtils.getColor(R.color.fslp_lubanchi_txt_color));
        }
    }

    // A height of 0 means wrap content.
    private final void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Skipped entirely when the width already matches, so a new height on its own is never
        // applied. Otherwise the params are written back so that a new layout is requested.
        if (layoutParams.width != width) {
            layoutParams.width = width;
            if (height != 0) {
                layoutParams.height = height;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // One header plus tickCount + 5000 scale cells. For example, with tickCount 2 there are
        // 5003 positions and the labels run from 0 to 5001.
        return this.tickCount + 5001;
    }

    public final void setRuler(LuBanRulerEnum luBanRulerEnum) {
        this.ruler = luBanRulerEnum;
        // Colours are set only during bind, so a full rebind is needed before the new ruler shows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type 0 is the header; the early return keeps it out of the scale binding.
        if (holder.getItemViewType() == 0) {
            applyHeaderColor((HeaderViewHolder) holder);
            return;
        }
        if (holder.getItemViewType() == 1) {
            // Labels lag the position by one because the header holds position 0: position 1 shows
            // "0".
            bindScaleItem((ViewHolder) holder, String.valueOf(position - 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is inflated with the parent's context rather than with the inflater stored
        // at construction.
        LayoutInflater inflateFrom = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View itemView = inflateFrom.inflate(R.layout.lubanchi_header_item_layout, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(itemView);
            ImageView headerImage = headerViewHolder.getHeaderImage();
            int headerWidth = this.halfScreenWidth;
            // The header width is set on the image, not on the item view, and its height wraps.
            setViewSize(headerImage, headerWidth, 0);
            return headerViewHolder;
        }
        View itemView2 = inflateFrom.inflate(R.layout.lubanruler_top_kedu_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView2);
        View itemView3 = viewHolder.itemView;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT. Each cell therefore takes itemWidth and the
        // parent's full height, whereas the bottom scale's cells wrap their height.
        setViewSize(itemView3, this.itemWidth, -1);
        return viewHolder;
    }

    // Position 0 is the header, every other position is a scale item.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Holds the header image, found once by id when the holder is created.
     */
    @StabilityInferred(parameters = 0)
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView headerImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            View viewFindViewById = itemView.findViewById(R.id.lubanchi_header);
            this.headerImage = (ImageView) viewFindViewById;
        }

        public final ImageView getHeaderImage() {
            return this.headerImage;
        }
    }

    /**
     * Holds one cell's tick image and label, each found once by id when the holder is created.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText;
        private ImageView scaleImage;

        public ViewHolder(View itemView) {
            super(itemView);
            View viewFindViewById = itemView.findViewById(R.id.top_scale_iv);
            this.scaleImage = (ImageView) viewFindViewById;
            View viewFindViewById2 = itemView.findViewById(R.id.kedu_number_tv);
            this.numberText = (TextView) viewFindViewById2;
        }

        public final TextView getNumberText() {
            return this.numberText;
        }

        public final ImageView getScaleImage() {
            return this.scaleImage;
        }
    }
}
