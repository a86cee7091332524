package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.widget.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods screen's bottom popup for buying: one row per pay point ("30天 (68元)"), the first
 * chosen at the start, and the buy button that hands the chosen point on. Goods with a shop (shop
 * id not 0) also get the row for sending the goods home.
 */
public class PayPopWindow extends BasePopWindow {

    public interface OnPayListener {
        void onNext(ShengPinPayPoint payPoint);
    }

    public interface OnActionListener {
        void notifyGoodsOrder();

        /** Ends the goods screen and hands its result back to the goods list. */
        void onCreateShengpin();
    }

    private final List<TextView> rows = new ArrayList<>();
    private ShengPinPayPoint selected;
    private OnPayListener onPayListener;
    private OnActionListener onActionListener;

    public PayPopWindow(Context context, List<ShengPinPayPoint> payPoints, int shopId) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = ActivityUtils.dip2px(context, 16f);
        content.setPadding(padding, padding, padding, padding);

        if (payPoints != null) {
            for (final ShengPinPayPoint point : payPoints) {
                final TextView row = new TextView(context);
                row.setGravity(Gravity.CENTER);
                row.setPadding(0, padding / 2, 0, padding / 2);
                row.setText(point.getExpire_day() + "天 (" + point.getPay_price() + "元)");
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(point, row);
                    }
                });
                rows.add(row);
                content.addView(row);
            }
            if (!payPoints.isEmpty()) {
                select(payPoints.get(0), rows.get(0));
            }
        }

        if (shopId != 0) {
            TextView orderRow = new TextView(context);
            orderRow.setGravity(Gravity.CENTER);
            orderRow.setPadding(0, padding / 2, 0, padding / 2);
            orderRow.setText(R.string.cbg_order_shiwu_tip);
            orderRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onActionListener != null) {
                        onActionListener.notifyGoodsOrder();
                    }
                }
            });
            content.addView(orderRow);
        }

        Button buy = new Button(context);
        buy.setText(R.string.cbg_taocan_buy_btn_title);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == null) {
                    return;
                }
                dismiss();
                if (onPayListener != null) {
                    onPayListener.onNext(selected);
                }
            }
        });
        content.addView(buy);
        setContentView(content);
    }

    private void select(ShengPinPayPoint point, TextView row) {
        selected = point;
        for (TextView other : rows) {
            other.setSelected(other == row);
            other.setTextColor(other.getResources().getColor(other == row ? R.color.cbg_dialog_price_red : R.color.cbg_top_layout_title));
        }
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }
}
