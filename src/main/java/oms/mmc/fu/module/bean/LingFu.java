package oms.mmc.fu.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One talisman (fu) of the old talisman screens: its kind (type, id), the id of the bought copy
 * (fuId), what has been done to it (qing -> kaiguang -> jiachi), when, and the signature on it.
 * A kind shown as a group holds its bought copies in list.
 */
public class LingFu implements Cloneable, Serializable {

    private static final long DAY = 86400000L;

    private int type;
    private int id;
    public String fuId;
    private boolean qingfu;
    private boolean kaiguang;
    private boolean jiachi;
    private boolean free;
    private boolean isNew;
    private boolean maskHot;

    public String fuName;
    public UserLabel userLabel;
    public List<LingFu> list;
    public int jiachiNumber;
    public long firstBuyTime;
    public long firstKaiGuangTime;
    public long firstJiachiTime;
    public long lastTime;
    public int fiveFuIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFuId() {
        return fuId;
    }

    public void setFuId(String fuId) {
        this.fuId = fuId;
    }

    public boolean isQingfu() {
        return qingfu;
    }

    public void setQingfu() {
        qingfu = true;
    }

    public boolean isKaiguang() {
        return kaiguang;
    }

    public void setKaiguang() {
        kaiguang = true;
    }

    public boolean isJiachi() {
        return jiachi;
    }

    public void setJiachi() {
        jiachi = true;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree() {
        free = true;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean getMaskHot() {
        return maskHot;
    }

    /** Back to a kind not yet bought: no copy id, nothing done to it. */
    public void reset() {
        fuId = null;
        qingfu = false;
        kaiguang = false;
        jiachi = false;
    }

    @Override
    public LingFu clone() {
        try {
            return (LingFu) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Type of a combined type id (type * 100 + id). */
    public static int getType(int typeId) {
        return typeId / 100;
    }

    /** Id of a combined type id (type * 100 + id). */
    public static int getId(int typeId) {
        return typeId % 100;
    }

    /**
     * When the talisman's power ends, by the rules the detail dialog of FyLingFuActivity shows:
     * qing alone lasts 15 days from purchase; kaiguang 45 days from the last action plus what is
     * left of the first 15 days; jiachi 60 days per jiachi from the first jiachi and 60 days from
     * the last action, both plus the make-up for stages rushed through. 0 when nothing was done.
     */
    static long getInvalidTime(LingFu fu) {
        if (fu.isJiachi()) {
            long makeUp = 0;
            if (fu.firstJiachiTime - fu.firstBuyTime < 60 * DAY) {
                makeUp = Math.max(0, 15 * DAY - (fu.firstKaiGuangTime - fu.firstBuyTime))
                        + Math.max(0, 45 * DAY - (fu.firstJiachiTime - fu.firstKaiGuangTime));
            }
            return Math.max(fu.firstJiachiTime + fu.jiachiNumber * 60 * DAY, fu.lastTime + 60 * DAY) + makeUp;
        }
        if (fu.isKaiguang()) {
            long makeUp = Math.max(0, 15 * DAY - (fu.lastTime - fu.firstBuyTime));
            return fu.lastTime + 45 * DAY + makeUp;
        }
        if (fu.isQingfu()) {
            return (fu.firstBuyTime == 0 ? fu.lastTime : fu.firstBuyTime) + 15 * DAY;
        }
        return 0;
    }

    public static boolean isExpired(LingFu fu) {
        return System.currentTimeMillis() > getInvalidTime(fu);
    }

    /** Days (with fraction) from now until the power ends; negative once expired. */
    public static float getInvalidDayFromToday(LingFu fu) {
        return (getInvalidTime(fu) - System.currentTimeMillis()) / (float) DAY;
    }
}
