package app.core;

import android.content.Context;

import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.List;

/** Whether the user has bought goods before (holds them in the local goods store). */
public class BuyRecordUtil {

    /** One flag a goods of the row, in the row's order. */
    public static boolean[] getBoughtFlags(Context context, List<ShengPinBaseInfo> row) {
        List<ShengPin> myGoods = GoodsDatabase.getInstance(context).getMyGoods();
        boolean[] flags = new boolean[row.size()];
        for (int i = 0; i < row.size(); i++) {
            for (ShengPin goods : myGoods) {
                if (goods.getGoods_id() == row.get(i).getGoods_id()) {
                    flags[i] = true;
                    break;
                }
            }
        }
        return flags;
    }
}
