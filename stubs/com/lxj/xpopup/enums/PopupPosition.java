// Stand-in for XPopup 2.x: enums.PopupPosition, the side of the anchor (or screen) a popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
