/*
 * Binds one row of three charm boxes (left, centre, right) from a LingFuWrapper and routes their
 * taps to an ItemActionListener. createView inflates the row layout. bindView then finds each
 * column's box image, name text, corner mark, action button and connecting line, and passes each
 * group with its LingFu to bindItem. bindItem fills or hides a column, tags its views with the
 * LingFu, and may fire onAutoOpen when the shared LingFuCache.autoOpenFuId matches. Taps on boxes
 * and action buttons reach onClick, which reads the LingFu back from the view tag and calls
 * onBoxClick or onQingClick.
 */
package oms.mmc.fu.ui.creator;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

import app.core.LingFuCache;
import app.core.NoOpListener;
import app.core.ResourceColorHelper;
import app.core.ViewFinder;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;

/**
 * 大德福运道具-三连
 */
public class DadeFuyunItemsCreator extends NoOpListener<DadeFuyunItemsCreator.LingFuWrapper> implements View.OnClickListener {

    /**
     * Receives box, button and auto-open events; it is used without a null check, so it must be
     * non-null before any bind or click.
     */
    private ItemActionListener listener;

    /**
     * Stores the listener that every row bound by this creator reports to.
     */
    public DadeFuyunItemsCreator(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(LayoutInflater inflater, int position, LingFuWrapper wrapper) {
        // Inflated with a null root, so the row's own XML layout_ attributes are not applied until
        // the caller attaches it to a parent.
        return inflater.inflate(R.layout.fy_layout_dadefuyun_items, null);
    }

    @Override
    public void bindView(View view, int position, LingFuWrapper wrapper) {
        super.bindView(view, position, wrapper);

        // 符盒
        ImageView boxLeft = ViewFinder.findView(view, R.id.fy_dadefuyun_item_box_left);
        ImageView boxCentre = ViewFinder.findView(view, R.id.fy_dadefuyun_item_box_centre);
        ImageView boxRight = ViewFinder.findView(view, R.id.fy_dadefuyun_item_box_right);

        TextView textLeft = ViewFinder.findView(view, R.id.fy_dadefuyun_item_box_name_left);
        TextView textCentre = ViewFinder.findView(view, R.id.fy_dadefuyun_item_box_name_centre);
        TextView textRight = ViewFinder.findView(view, R.id.fy_dadefuyun_item_box_name_right);
        ImageView marksLeft = ViewFinder.findView(view, R.id.fy_dadefuyun_marks_left);
        ImageView marksCentre = ViewFinder.findView(view, R.id.fy_dadefuyun_marks_centre);
        ImageView marksRight = ViewFinder.findView(view, R.id.fy_dadefuyun_marks_right);
        TextView leftTv = ViewFinder.findView(view, R.id.fy_dadefuyun_item_qing_left_text);
        TextView centerTv = ViewFinder.findView(view, R.id.fy_dadefuyun_item_qing_centre_text);
        TextView rightTv = ViewFinder.findView(view, R.id.fy_dadefuyun_item_qing_right_text);

        // 连接线
        ImageView xh_le = ViewFinder.findView(view, R.id.fy_dadefuyun_xianmain_left);
        ImageView xh_ce = ViewFinder.findView(view, R.id.fy_dadefuyun_xianmain_center);
        ImageView xh_ri = ViewFinder.findView(view, R.id.fy_dadefuyun_xianmain_right);

        // Each column is bound on its own, so a null slot in the wrapper hides just that column
        // and leaves the other two as they are.
        bindItem(boxLeft, xh_le, textLeft, marksLeft, leftTv, wrapper.left);
        bindItem(boxCentre, xh_ce, textCentre, marksCentre, centerTv, wrapper.centre);
        bindItem(boxRight, xh_ri, textRight, marksRight, rightTv, wrapper.right);
    }

    /**
     * Fills one column from lfLeft, or hides it when lfLeft is null; despite their names, boxLeft,
     * xh_ce, textCentre and marksLeft are whichever column's views the caller passes in.
     */
    private void bindItem(ImageView boxLeft, ImageView xh_ce, TextView textCentre, ImageView marksLeft, TextView qingTv,
                          LingFu lfLeft) {
        // Click listeners are attached only when there is a LingFu, so the box and button of an
        // empty column do not respond to taps.
        boxLeft.setOnClickListener(lfLeft == null ? null : this);
        qingTv.setOnClickListener(lfLeft != null ? this : null);
        if (lfLeft != null) {
            // These views are set back to visible because the null branch and the mark logic below
            // only ever hide them; the connecting line is not touched in this branch.
            boxLeft.setVisibility(View.VISIBLE);
            textCentre.setVisibility(View.VISIBLE);
            qingTv.setVisibility(View.VISIBLE);
            marksLeft.setVisibility(View.VISIBLE);
            // The same LingFu is stored as the tag on the box, the button and the name, so onClick
            // can recover it from whichever view was tapped.
            boxLeft.setTag(lfLeft);
            qingTv.setTag(lfLeft);
            textCentre.setTag(lfLeft);
            textCentre.setText(String.valueOf(lfLeft.fuName));
            // The cast assumes the name text sits inside a FrameLayout; if it has no params yet,
            // wrap-content params are created so the bottom margin can still be set.
            FrameLayout.LayoutParams ex =
                    (FrameLayout.LayoutParams) textCentre.getLayoutParams();
            ex = ex == null ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT) : ex;
            // Type 7 with id 3, 4, 6, 7 or 9 only changes the text colour to the fff700 resource;
            // the cleared background, the 5dp bottom margin and the box padding are the same in
            // both branches.
            if (lfLeft.getType() == 7 && (lfLeft.getId() == 3 ||
                    lfLeft.getId() == 4 ||
                    lfLeft.getId() == 6 ||
                    lfLeft.getId() == 7 ||
                    lfLeft.getId() == 9)) {
                textCentre.setBackgroundResource(0);
                textCentre.setTextColor(ResourceColorHelper.INSTANCE.getColor2(R.color.lj_base_color_fff700));
                ex.bottomMargin =
                        (int) (textCentre.getContext().getResources().getDimension(oms.mmc.R.dimen.oms_mmc_dp5));
                // setPadding takes raw pixels, so this 10 is not scaled by screen density, unlike
                // the margin read from a dimension resource.
                boxLeft.setPadding(0, 0, 0, 10);
            } else {
                textCentre.setBackgroundResource(0);
                textCentre.setTextColor(ResourceColorHelper.INSTANCE.getColor2(R.color.lj_base_color_ffd4b1));
                ex.bottomMargin =
                        (int) (textCentre.getContext().getResources().getDimension(oms.mmc.R.dimen.oms_mmc_dp5));
                boxLeft.setPadding(0, 0, 0, 10);
            }
            textCentre.setLayoutParams(ex);
            // A non-empty list switches the button text to fy_dade_qing_more, otherwise
            // fy_dade_qing; both cases use 14sp.
            if (lfLeft.list != null && lfLeft.list.size() != 0) {
                // Auto-open is one-shot: on a matching id the cache is reset to -1 whether or not
                // the callback fires. For example, with autoOpenFuId 5, a LingFu with id 5 and one
                // list entry triggers onAutoOpen; with two entries nothing fires, yet the id is
                // still cleared.
                if (lfLeft.getId() == LingFuCache.autoOpenFuId) {
                    if (lfLeft.list.size() == 1) {
                        listener.onAutoOpen(qingTv, lfLeft);
                    }
                    LingFuCache.autoOpenFuId = -1;
                }
                qingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                qingTv.setText(R.string.fy_dade_qing_more);
            } else {
                qingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                qingTv.setText(R.string.fy_dade_qing);
            }
            // Every status branch below maps the same type and id to the same drawable. Type 7
            // with id 4, 3, 6, 7, 9 or 15 gets its own box image and everything else gets
            // fy_dade_box_status_qing, so the image depends only on type and id.
            if (lfLeft.isJiachi()) {
                // 加持
                if (lfLeft.getType() == 7 && lfLeft.getId() == 4) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 3) {
                    // 个人
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 6) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 7) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 9) {
                    // 福报
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 15) {
                    // 虎
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            } else if (lfLeft.isKaiguang()) {
                // 开光
                if (lfLeft.getType() == 7 && lfLeft.getId() == 4) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 3) {
                    // 个人
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 6) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 7) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 9) {
                    // 福报
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                }  else if (lfLeft.getType() == 7 && lfLeft.getId() == 15) {
                    // 虎
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            } else if (lfLeft.isQingfu()) {
                // 请符
                if (lfLeft.getType() == 7 && lfLeft.getId() == 4) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 3) {
                    // 个人
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 6) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 7) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 9) {
                    // 福报
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                }  else if (lfLeft.getType() == 7 && lfLeft.getId() == 15) {
                    // 虎
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            } else {
                if (lfLeft.getType() == 7 && lfLeft.getId() == 4) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 3) {
                    // 个人
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 6) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 7) {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                } else if (lfLeft.getType() == 7 && lfLeft.getId() == 9) {
                    // 福报
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                }  else if (lfLeft.getType() == 7 && lfLeft.getId() == 15) {
                    // 虎
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    boxLeft.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            }

            // 无新、免、热标记时隐藏角标
            boolean isHideHide = true;
            if (lfLeft.isNew()) {
                marksLeft.setImageResource(R.drawable.fy_dade_new);
                isHideHide = false;
            }
            if (lfLeft.isFree()) {
                marksLeft.setImageResource(R.drawable.fy_dade_mian);
                isHideHide = false;
            }
            if (lfLeft.getMaskHot()) {
                marksLeft.setImageResource(R.drawable.fy_dade_hot);
            } else if (isHideHide) {
                marksLeft.setVisibility(View.INVISIBLE);
            }
        } else {
            // Only the empty case hides the connecting line. Box and line use GONE, while text,
            // mark and button use INVISIBLE and keep their space.
            xh_ce.setVisibility(View.GONE);
            boxLeft.setVisibility(View.GONE);
            textCentre.setVisibility(View.INVISIBLE);
            marksLeft.setVisibility(View.INVISIBLE);
            qingTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, so these ids must match the views found in bindView; the tag
        // cast back is the LingFu that bindItem stored.
        int id = view.getId();
        if (id == R.id.fy_dadefuyun_item_box_left || id == R.id.fy_dadefuyun_item_box_centre || id == R.id.fy_dadefuyun_item_box_right) {
            listener.onBoxClick(view, (LingFu) view.getTag());
        } else if (id == R.id.fy_dadefuyun_item_qing_left_text || id == R.id.fy_dadefuyun_item_qing_centre_text || id == R.id.fy_dadefuyun_item_qing_right_text) {
            listener.onQingClick(view, (LingFu) view.getTag());
        }
    }

    /**
     * Holds the three LingFu shown in one row; any slot may be null, and that column is then
     * hidden.
     */
    public static class LingFuWrapper implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized wrappers readable after class changes that
         * Java serialization treats as compatible.
         */
        private static final long serialVersionUID = -7337211965015140861L;
        public LingFu left;
        public LingFu centre;
        public LingFu right;

        @Override
        public String toString() {
            // Null slots print as the text null through string concatenation.
            return "LingFuWrapper [left=" + left + ", centre=" + centre + ", right=" + right
                    + "]";
        }
    }

    /**
     * onBoxClick and onQingClick are called from onClick. onAutoOpen is called during binding,
     * with the column's action button as the view.
     */
    public interface ItemActionListener {
        /**
         * 点击方盒触发事件
         */
        void onBoxClick(View view, LingFu fu);

        /**
         * 点击请符按钮
         */
        void onQingClick(View view, LingFu fu);

        /**
         * 自动打开
         */
        void onAutoOpen(View view, LingFu fu);
    }
}
