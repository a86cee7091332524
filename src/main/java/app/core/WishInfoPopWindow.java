package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.widget.BasePopWindow;

/** Shows the wish a user's copy of a goods item carries: the wish holder's name and birthday. */
public class WishInfoPopWindow extends BasePopWindow {

    public WishInfoPopWindow(Context context, ShengPin shengPin) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = ActivityUtils.dip2px(context, 16f);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(R.string.cbg_wish_title);
        content.addView(title);

        TextView name = new TextView(context);
        name.setText(context.getString(R.string.cbg_mygoods_yuanzhu_name, shengPin.getWish_name()));
        content.addView(name);

        TextView birthday = new TextView(context);
        birthday.setText(shengPin.getWish_birthday_str());
        content.addView(birthday);

        setContentView(content);
    }
}
