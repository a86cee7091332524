/*
 * Validates the wish form read through WishView and sends it as a new or updated wish through
 * WishRepository. Each send builds the same fields twice: as string HttpParams for the request,
 * and as a raw-valued Map. After the server accepts, that Map goes to saveWish together with the
 * request params and the item. A loading dialog brackets the request. Success shows a toast, saves
 * and finishes the screen with the item, while failure shows the save error.
 */
package com.velviria.cangbaoge.writewish;

import android.content.Context;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

import java.util.HashMap;
import java.util.Map;

import app.core.BasePresenter;
import app.core.RequestCallback;
import app.core.WishRepository;

public class CbgWishPresenter extends BasePresenter<WishView> {
    /**
     * One repository per presenter, used for both the request and the local save.
     */
    private WishRepository http = new WishRepository();

    protected CbgWishPresenter(WishView view) {
        super(view);
    }

    public void prepare(Context context) {

    }

    public void updateWishIfValid(Context context, final ShengPin pin) {
        String name = view.getName();
        String content = view.getContent();
        long birthdayMillis = view.getBirthdayMillis();
        String cyclicalBirthday = view.getCyclicalBirthday();

        // If all four fields are empty, the view is told the input is empty. Otherwise any missing
        // field reports invalid input. A birthday counts as given when either the seconds or the
        // cyclical text is set, so the name "Li" with empty content and a picked date ends in
        // onInvalidInput.
        if (name.isEmpty() && content.isEmpty() && birthdayMillis == 0 && cyclicalBirthday.isEmpty()) {
            view.onEmptyInput();
            return;
        }

        if (name.isEmpty() || content.isEmpty() || (birthdayMillis == 0 && cyclicalBirthday.isEmpty())) {
            view.onInvalidInput();
            return;
        }
        updateWish(context, pin);
    }

    public void updateWish(Context context, final ShengPin pin) {
        view.showLoading();
        final HttpParams httpParams = new HttpParams();
        final Map params = new HashMap<>();

        // Unlike a new wish, an update identifies both the owned item and its existing wish
        // record.
        params.put("user_goods_id", pin.getUser_goods_id());
        httpParams.put("user_goods_id", String.valueOf(pin.getUser_goods_id()));
        params.put("user_wish_id", pin.getUser_wish_id());
        httpParams.put("user_wish_id", String.valueOf(pin.getUser_wish_id()));

        params.put("wish_name", view.getName());
        // An update sends the name typed in the form.
        httpParams.put("wish_name", view.getName());
        params.put("wish_birthday_str", view.getCyclicalBirthday());
        httpParams.put("wish_birthday_str", view.getCyclicalBirthday());
        params.put("wish_birthday", view.getBirthdayMillis());
        httpParams.put("wish_birthday", String.valueOf(view.getBirthdayMillis()));
        params.put("wish_content", view.getContent());
        httpParams.put("wish_content", view.getContent());
        params.put("wish_ext_name", "");
        params.put("wish_ext_birthday_str", "");
        params.put("wish_ext_birthday", "");
        params.put("wish_family_name", "");
        // The request's outcome drives the rest. On success, the toast and local save happen
        // before loading is dismissed and the screen finishes. On failure, loading is dismissed
        // and the error is shown.
        http.updateWish(context, httpParams, new RequestCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, R.string.cbg_fix_wish_success, Toast.LENGTH_SHORT).show();
                http.saveWish(context, httpParams, params, pin);
                view.dismissLoading();
                finishView(context, pin);
            }

            @Override
            public void onFailure() {
                view.dismissLoading();
                view.onSaveError();
            }
        });
    }


    /**
     * Same two-stage check as updateWishIfValid, ending in a new-wish request.
     */
    public void submitNewWishIfValid(Context context, final ShengPin pin) {
        String name = view.getName();
        String content = view.getContent();
        long birthdayMillis = view.getBirthdayMillis();
        String cyclicalBirthday = view.getCyclicalBirthday();

        if (name.isEmpty() && content.isEmpty() && birthdayMillis == 0 && cyclicalBirthday.isEmpty()) {
            view.onEmptyInput();
            return;
        }

        if (name.isEmpty() || content.isEmpty() || (birthdayMillis == 0 && cyclicalBirthday.isEmpty())) {
            view.onInvalidInput();
            return;
        }
        submitNewWish(context, pin);
    }

    public void submitNewWish(final Context context, final ShengPin pin) {
        view.showLoading();
        final HttpParams httpParams = new HttpParams();
        final Map params = new HashMap<>();

        // A new wish carries the item id and the type "single" but no wish id. The extension
        // fields are sent as empty strings.
        httpParams.put("user_goods_id", pin.getUser_goods_id());
        params.put("user_goods_id", pin.getUser_goods_id());
        httpParams.put("goods_wish_type", "single");
        params.put("goods_wish_type", "single");
        httpParams.put("wish_name", view.getName());
        params.put("wish_name", view.getName());
        httpParams.put("wish_birthday_str", view.getCyclicalBirthday());
        params.put("wish_birthday_str", view.getCyclicalBirthday());
        httpParams.put("wish_birthday", String.valueOf(view.getBirthdayMillis()));
        params.put("wish_birthday", view.getBirthdayMillis());
        httpParams.put("wish_content", view.getContent());
        params.put("wish_content", view.getContent());
        httpParams.put("wish_ext_name", "");
        params.put("wish_ext_name", "");
        httpParams.put("wish_ext_birthday_str", "");
        params.put("wish_ext_birthday_str", "");
        httpParams.put("wish_ext_birthday", "");
        params.put("wish_ext_birthday", "");
        httpParams.put("wish_family_name", "");
        params.put("wish_family_name", "");
        http.addWish(context, httpParams, new RequestCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, R.string.cbg_fix_wish_success, Toast.LENGTH_SHORT).show();
                http.saveWish(context, httpParams, params, pin);
                view.dismissLoading();
                finishView(context, pin);
            }

            @Override
            public void onFailure() {
                view.dismissLoading();
                view.onSaveError();
            }
        });
    }

    /**
     * Finishes through the view, which sets the activity result and closes the activity.
     */
    public void finishView(Context context, ShengPin pin) {
        view.finishWithResult(pin);
    }
}
