/*
 * Contract the presenter uses to read the form's trimmed values and birthday, to report empty,
 * invalid or failed input, and to finish.
 */
package com.velviria.cangbaoge.writewish;

import com.velviria.cangbaoge.model.bean.ShengPin;

import app.core.BaseView;

interface WishView extends BaseView {
    String getContent();

    void onInvalidInput();

    void onSaveError();

    String getCyclicalBirthday();

    long getBirthdayMillis();

    void onEmptyInput();

    String getName();

    void finishWithResult(ShengPin order);
}
