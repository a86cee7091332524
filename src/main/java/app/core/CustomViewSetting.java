/*
 * Holds layout settings for a custom view: four margins, width, height, two rule values, a finish
 * flag, a type flag, the view itself, and a ViewBinder2 callback. Only getters and toString are
 * declared here, so every instance reports the field initial values below.
 */
package app.core;

import android.view.View;

public class CustomViewSetting {
    private int marginLeft = 0;
    private int marginRight = 0;
    private int marginTop = 0;
    private int marginBottom = 0;
    /**
     * Width and height start at -1, not 0, so a getter result of -1 means the value was never set
     * to a real size.
     */
    private int width = -1;
    private int height = -1;
    /**
     * The rule defaults are 10 and 14. Code that reads these getters receives exactly these
     * numbers unless the fields change.
     */
    private int verticalRule = 10;
    private int horizontalRule = 14;
    private boolean isFinish = false;
    private boolean type = false;
    private View view = null;
    private ViewBinder2 shanYanCustomInterface = null;

    
    public boolean isFinish() {
        return isFinish;
    }

    
    public int getVerticalRule() {
        return this.verticalRule;
    }

    
    public int getHeight() {
        return this.height;
    }

    
    public int getWidth() {
        return this.width;
    }

    
    public int getHorizontalRule() {
        return this.horizontalRule;
    }

    
    public View getView() {
        return view;
    }

    
    public boolean getType() {
        return type;
    }

    
    public int getMarginBottom() {
        return marginBottom;
    }

    
    public int getMarginLeft() {
        return marginLeft;
    }

    
    public int getMarginRight() {
        return marginRight;
    }

    
    public int getMarginTop() {
        return marginTop;
    }

    
    public ViewBinder2 getShanYanCustomInterface() {
        return shanYanCustomInterface;
    }

    /**
     * The output starts with "CLCustomViewSetting", not this class name. Logs should be searched
     * for that prefix.
     */
    @Override 
    public String toString() {
        return "CLCustomViewSetting{marginLeft=" + marginLeft + ", marginRight=" + marginRight + ", marginTop=" + marginTop + ", marginBottom=" + marginBottom + ", width=" + width + ", height=" + height + ", verticalRule=" + verticalRule + ", horizontalRule=" + horizontalRule + ", isFinish=" + isFinish + ", type=" + type + ", view=" + view + ", shanYanCustomInterface=" + shanYanCustomInterface + '}';
    }
}
