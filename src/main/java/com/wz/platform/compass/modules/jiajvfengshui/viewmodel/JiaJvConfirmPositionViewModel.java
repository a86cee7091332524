/*
 * Collects the rooms the user places on a nine-cell grid around the house and, once a gate is
 * placed, sends the layout on to the result screen. addRoom builds each entry from the cell's
 * compass direction and the room type, after isRoomSelected rejects a repeated type in one cell or
 * a second gate anywhere. Every change to the shared rooms list is republished through
 * roomsLiveData. submit reads the gate's degree and passes it on together with the whole layout as
 * JSON.
 */
package com.wz.platform.compass.modules.jiajvfengshui.viewmodel;

import android.os.Bundle;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvPositionBean;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.BaZhaiCalculator;
import app.core.ChatSettingRoute;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import app.core.ToastUtils;
import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class JiaJvConfirmPositionViewModel extends BaseViewModel {
    public static final RoomNames companion;
    public static final int ROOM_TYPE_COUNT = 8;
    /**
     * Nine inner lists, one per grid cell, indexed by the position that directionName maps; a cell
     * may hold several rooms of different types.
     */
    private final List<List<JiaJvPositionBean>> rooms = SnapshotStateKt.mutableStateListOf(SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf(), SnapshotStateKt.mutableStateListOf());
    /**
     * Wraps the very same list instance, so calling setValue(rooms) after a mutation is what
     * notifies LiveData observers.
     */
    private final MutableLiveData<List<List<JiaJvPositionBean>>> roomsLiveData = new MutableLiveData<>(rooms);

    public static final class RoomNames {
        public RoomNames(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private RoomNames() {
        }

        /**
         * Maps a room type key to its display name; an unrecognized key yields an empty string,
         * and a null key is rejected by the parameter check.
         */
        public final String getRoomName(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            switch (type) {
                case "study":
                    return "书房";
                case "hall":
                    return "大厅";
                case "restaurant":
                    return "餐厅";
                case "gate":
                    return "大门";
                case "kitchen":
                    return "厨房";
                case "balcony":
                    return "阳台";
                case "wc":
                    return "厕所";
                case "bedroom":
                    return "卧室";
                default:
                    return "";
            }
        }
    }

    static {
        RoomNames roomNames = new RoomNames(null);
        companion = roomNames;
    }

    public final List<List<JiaJvPositionBean>> getRooms() {
        return this.rooms;
    }

    public final MutableLiveData<List<List<JiaJvPositionBean>>> getRoomsLiveData() {
        return this.roomsLiveData;
    }

    public final void submit() {
        float degree = getGateDegree();
        // -1 is what getGateDegree returns when no cell holds a gate, so the user must place a
        // gate before submitting.
        if (degree == -1.0f) {
            ToastUtils.show("请选择大门朝向");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putFloat("degree", degree);
        // The whole grid, empty cells included, is serialized, so the result screen receives all
        // nine cells in position order.
        bundle.putString("roomTypeList", new Gson().toJson(rooms));
        ChatSettingRoute.navigate("/jiajvfengshui/result", bundle);
    }

    public final void clearRooms() {
        Iterator<List<JiaJvPositionBean>> iterator = this.rooms.iterator();
        while (iterator.hasNext()) {
            List<JiaJvPositionBean> roomList = iterator.next();
            roomList.clear();
        }
        this.roomsLiveData.setValue(this.rooms);
    }

    /**
     * Expects position 0–8. The duplicate check runs first, so placing a gate in the centre when a
     * gate already exists shows the duplicate message rather than the centre message.
     */
    public final void addRoom(int position, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (isRoomSelected(position, type)) {
            ToastUtils.show("房间属性已选择");
            return;
        }
        // Any type other than gate may go in the centre cell 4; only a gate there is refused.
        if (position != 4 || !Intrinsics.areEqual(type, "gate")) {
            String roomName = companion.getRoomName(type);
            String strDirectionName = directionName(position);
            this.rooms.get(position).add(new JiaJvPositionBean(roomName, type, strDirectionName, BaZhaiCalculator.degreesOf(strDirectionName)));
            this.roomsLiveData.setValue(this.rooms);
        } else {
            ToastUtils.show("大门不能为中宫");
        }
    }

    /**
     * True when the target cell already holds the same type, or when the type is gate and any cell
     * already holds a gate. Example: with a gate in cell 1, addRoom(7, "gate") counts as selected,
     * while addRoom(7, "hall") counts only if cell 7 already has a hall.
     */
    private final boolean isRoomSelected(int position, String type) {
        JiaJvPositionBean gateBean;
        boolean selected = false;
        boolean isGate = false;
        int index = 0;
        for (List<JiaJvPositionBean> roomList : this.rooms) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Iterator<JiaJvPositionBean> iterator = roomList.iterator();
            // Finds the cell's first gate entry or leaves gateBean null; isGate stays true once
            // any cell has had one.
            do {
                if (iterator.hasNext()) {
                    gateBean = iterator.next();
                } else {
                    gateBean = null;
                    break;
                }
            } while (!Intrinsics.areEqual(gateBean.getType(), "gate"));
            if (gateBean != null) {
                isGate = true;
            }
            Iterator<JiaJvPositionBean> beanIterator = roomList.iterator();
            while (beanIterator.hasNext()) {
                JiaJvPositionBean bean = beanIterator.next();
                if (position == index && Intrinsics.areEqual(type, bean.getType())) {
                    selected = true;
                }
            }
            index = nextIndex;
        }
        if (!Intrinsics.areEqual("gate", type) || !isGate) {
            return selected;
        }
        return true;
    }

    // Maps a cell of the 3x3 grid to its compass direction
    private final String directionName(int position) {
        // Rows run south, centre, north from top to bottom, and columns run east, centre, west
        // from left to right; an index outside 0–8 yields an empty string.
        switch (position) {
            case 0:
                return "southeast";
            case 1:
                return "south";
            case 2:
                return "southwest";
            case 3:
                return "east";
            case 4:
                return "center";
            case 5:
                return "west";
            case 6:
                return "northeast";
            case 7:
                return "north";
            case 8:
                return "northwest";
            default:
                return "";
        }
    }

    /**
     * Returns the degree of the first gate in cell order, or -1 if none is found; addRoom never
     * adds a second gate.
     */
    private final float getGateDegree() {
        JiaJvPositionBean gateBean;
        for (List<JiaJvPositionBean> roomList : this.rooms) {
            Iterator<JiaJvPositionBean> iterator = roomList.iterator();
            do {
                if (iterator.hasNext()) {
                    gateBean = iterator.next();
                } else {
                    gateBean = null;
                    break;
                }
            } while (!Intrinsics.areEqual(gateBean.getType(), "gate"));
            JiaJvPositionBean bean = gateBean;
            if (bean != null) {
                return bean.getDegree();
            }
        }
        return -1.0f;
    }
}
