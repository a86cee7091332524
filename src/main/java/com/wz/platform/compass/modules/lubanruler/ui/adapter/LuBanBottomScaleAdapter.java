/*
 * Feeds a horizontal RecyclerView with a ruler scale. Position 0 is a header image half the screen
 * wide, and the remaining 1973 positions are scale cells of one fixed width, each labelled with
 * its index counted from 0. The ruler chosen through setRuler is the only state that changes after
 * construction. Setting it rebinds everything, and both bind helpers read it to pick the tick and
 * label colours. Widths are computed once in the constructor and applied in onCreateViewHolder as
 * each holder is built, so binding only sets text and tint.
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
public final class LuBanBottomScaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion COMPANION = new Companion();
    public static final int SCALE_DIVISIONS = 8;
    private final LayoutInflater inflater;
    /**
     * Width in pixels of every scale cell, taken once from ScreenUnits.getOneInchRounded() in the
     * constructor and applied only when a holder is created.
     */
    private int itemWidth;
    /**
     * Stays null until setRuler is called. While it is null, or for any value the colour chains
     * don't match, views keep whatever tint and text colour they already had.
     */
    private LuBanRulerEnum ruler = null;
    /**
     * Header width, chosen so that the first scale cell starts at the horizontal centre of the
     * screen when the list is at its start. Integer division rounds down: a 1081 px screen gives
     * 540.
     */
    private int halfScreenWidth;

    public LuBanBottomScaleAdapter(Activity mActivity) {
        this.halfScreenWidth = ScreenUtils2.getScreenWidth(mActivity) / 2;
        this.itemWidth = ScreenUnits.getOneInchRounded();
        this.inflater = LayoutInflater.from(mActivity);
    }

    /**
     * Tints only the header image. LUBANCHI and MODERNLUBANCHI share the same colour. A null or
     * unmatched ruler leaves the current filter in place, so a reused header can keep an earlier
     * tint.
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
     * Writes the label first, then colours the tick image and the label as a pair. Both take the
     * colour set of the same ruler, and an unmatched ruler leaves both as they were.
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
        // The whole update, height included, is skipped when the width already matches, so a call
        // with the same width and a new height changes nothing. Otherwise the params are written
        // back with setLayoutParams so the view lays out again.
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

    public final void setRuler(LuBanRulerEnum luBanRulerEnum) {
        this.ruler = luBanRulerEnum;
        // Colours are applied only during bind, so every holder has to be rebound before a ruler
        // change shows on screen.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type rather than on the position, using the ids that
        // getItemViewType returns.
        if (holder.getItemViewType() == 9999) {
            applyHeaderColor((HeaderViewHolder) holder);
        } else if (holder.getItemViewType() == 9998) {
            // The header holds position 0, so labels lag the position by one: position 1 shows "0"
            // and position 5 shows "4".
            bindScaleItem((ViewHolder) holder, String.valueOf(position - 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 9999) {
            // The header width is set on the image inside the layout, not on the item view, and
            // its height wraps.
            View itemView = this.inflater.inflate(R.layout.lubanchi_kedu_bottom_header_item_layout, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(itemView);
            ImageView headerImage = headerViewHolder.getHeaderImage();
            int headerWidth = this.halfScreenWidth;
            setViewSize(headerImage, headerWidth, 0);
            return headerViewHolder;
        }
        // Any view type other than 9999 gets a scale cell.
        View itemView2 = this.inflater.inflate(R.layout.luban_ruler_bottom_scale_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView2);
        View itemView3 = viewHolder.itemView;
        // Each scale cell is forced to itemWidth with a wrapped height, which overrides whatever
        // width the layout file declares.
        setViewSize(itemView3, this.itemWidth, 0);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Fixed length: one header plus 1973 scale cells, labelled 0 to 1972.
        return 1974;
    }

    // Position 0 is the header, every other position is a scale item.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 9999 : 9998;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Holds the label and tick image of one scale cell, each looked up once by id when the holder
     * is created.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText;
        private ImageView scaleImage;

        public ViewHolder(View itemView) {
            super(itemView);
            View viewFindViewById = itemView.findViewById(R.id.vScaleNumber);
            this.numberText = (TextView) viewFindViewById;
            View viewFindViewById2 = itemView.findViewById(R.id.vBottomScale);
            this.scaleImage = (ImageView) viewFindViewById2;
        }

        public final ImageView getScaleImage() {
            return this.scaleImage;
        }

        public final TextView getNumberText() {
            return this.numberText;
        }
    }

    /**
     * Holds the header image, looked up once by id when the holder is created.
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
}
