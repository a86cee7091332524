package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;

/** The talisman (lingfu) images: what the talisman views show. */
public final class LingFuCache {

    private LingFuCache() {
    }

    /** A downloaded talisman image made ready for a view: an ARGB_8888 copy the view may draw on. */
    public static Bitmap processBitmap(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888 && bitmap.isMutable()) {
            return bitmap;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return copy != null ? copy : bitmap;
    }

    /**
     * The image of a talisman kind for the old talisman page. The app holds no image of its own per
     * kind (the new pages load them by address), so the plain talisman card art stands for it;
     * null when it cannot be decoded.
     */
    public static Bitmap renderFuBitmap(Context context, LingFu fu) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fy_lingfu_default);
        return bitmap == null ? null : processBitmap(bitmap);
    }

    /** The talisman image with the talisman edge drawn over it, at the image's size. */
    public static Bitmap applyFuFrame(Context context, Bitmap fuBitmap) {
        if (fuBitmap == null) {
            return null;
        }
        Bitmap framed = Bitmap.createBitmap(fuBitmap.getWidth(), fuBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        canvas.drawBitmap(fuBitmap, 0, 0, null);
        Bitmap edge = BitmapFactory.decodeResource(context.getResources(), R.drawable.fy_lingfu_edge);
        if (edge != null) {
            canvas.drawBitmap(edge, null, new Rect(0, 0, framed.getWidth(), framed.getHeight()), null);
            edge.recycle();
        }
        return framed;
    }

    /** Id of the talisman kind whose only copy opens by itself the next time its row is shown; -1 none. */
    public static int autoOpenFuId = -1;

    /**
     * Every talisman kind, one group per type (type 1 first), three kinds to a row. A kind (type,
     * id, name from LingfuResources.nameArrays) has no fuId; its list holds the copies bought, read
     * from the paid orders, and it shows the furthest stage any copy reached.
     */
    public static List<List<DadeFuyunItemsCreator.LingFuWrapper>> fetch(Context context) {
        List<oms.mmc.fu.order.DaDeOrderData> orders = LabelStorage.queryDaDeOrders(context);
        List<List<DadeFuyunItemsCreator.LingFuWrapper>> groups = new ArrayList<>();
        for (int t = 0; t < LingfuResources.nameArrays.length; t++) {
            String[] names = context.getResources().getStringArray(LingfuResources.nameArrays[t]);
            List<DadeFuyunItemsCreator.LingFuWrapper> rows = new ArrayList<>();
            DadeFuyunItemsCreator.LingFuWrapper row = null;
            for (int i = 0; i < names.length; i++) {
                LingFu kind = new LingFu();
                kind.setType(t + 1);
                kind.setId(i);
                kind.fuName = names[i];
                kind.list = LabelStorage.collectFuFromOrders(context, kind, orders);
                for (LingFu copy : kind.list) {
                    if (copy.isQingfu()) kind.setQingfu();
                    if (copy.isKaiguang()) kind.setKaiguang();
                    if (copy.isJiachi()) kind.setJiachi();
                }
                if (i % 3 == 0) {
                    row = new DadeFuyunItemsCreator.LingFuWrapper();
                    rows.add(row);
                    row.left = kind;
                } else if (i % 3 == 1) {
                    row.centre = kind;
                } else {
                    row.right = kind;
                }
            }
            groups.add(rows);
        }
        return groups;
    }

    /** The kind with this id in group typeIndex (type - 1); null when absent. */
    public static LingFu findFu(List<List<DadeFuyunItemsCreator.LingFuWrapper>> groups, int typeIndex, int id) {
        if (groups == null || typeIndex < 0 || typeIndex >= groups.size() || groups.get(typeIndex) == null) {
            return null;
        }
        for (DadeFuyunItemsCreator.LingFuWrapper row : groups.get(typeIndex)) {
            LingFu[] kinds = {row.left, row.centre, row.right};
            for (LingFu kind : kinds) {
                if (kind != null && kind.getId() == id) {
                    return kind;
                }
            }
        }
        return null;
    }

    /** The kind named by a server amulet id (type * 100 + id); null for an unknown type. */
    public static LingFu getLingFu(int amuletId) {
        int type = LingFu.getType(amuletId);
        if (type < 1 || type > LingfuResources.nameArrays.length) {
            return null;
        }
        LingFu kind = new LingFu();
        kind.setType(type);
        kind.setId(LingFu.getId(amuletId));
        return kind;
    }

    /** Every talisman copy the user has bought, kind by kind. */
    public static List<LingFu> loadAll(Context context) {
        List<LingFu> all = new ArrayList<>();
        for (List<DadeFuyunItemsCreator.LingFuWrapper> rows : fetch(context)) {
            for (DadeFuyunItemsCreator.LingFuWrapper row : rows) {
                LingFu[] kinds = {row.left, row.centre, row.right};
                for (LingFu kind : kinds) {
                    if (kind != null) {
                        all.addAll(kind.list);
                    }
                }
            }
        }
        return all;
    }
}
