/*
 * A LinearLayout base class that only stores two Kotlin function callbacks for other code to set
 * and read; none of the shown code invokes them. One callback takes an Integer and a consumer of a
 * SanHeSingleTimeInfoBean list, so a caller can pass a request value and receive the result list
 * later. The other takes seven Integers. The getters cast the wildcard-typed fields to concrete
 * Integer types, and they return null until the matching setter has run.
 */
package com.velviria.ziwei.professionalpanlib.view.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlin.Unit;

public class BaseSanHeBottomControllerView extends LinearLayout {

    /**
     * Request-with-reply callback: the Integer is the request value, and the inner Function1 is
     * the sink that receives the resulting list.
     */
    private Function2<? super Integer,
                        ? super Function1<? super List<SanHeSingleTimeInfoBean>, Unit>,
                            Unit> yearInfoDataCallback;

    /**
     * Seven-Integer change notification; its meaning depends on whoever sets and invokes it.
     */
    private Function7<? super Integer, ? super Integer, ? super Integer, ? super Integer,
                ? super Integer, ? super Integer, ? super Integer, Unit> controllerDataChangedCallback;

    public BaseSanHeBottomControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Function7<Integer, Integer, Integer, Integer,
            Integer, Integer, Integer, Unit> getControllerDataChangedCallback() {
        // Unchecked cast from the wildcard field type, so it returns whatever function was stored.
        return (Function7<Integer, Integer, Integer, Integer,
                Integer, Integer, Integer, Unit>) controllerDataChangedCallback;
    }

    public final Function2<Integer, Function1<? super List<SanHeSingleTimeInfoBean>, Unit>,
            Unit> getGetYearInfoDataCallback() {
        return (Function2<Integer, Function1<? super List<SanHeSingleTimeInfoBean>, Unit>,
                Unit>) (Function2) yearInfoDataCallback;
    }

    public final void setControllerDataChangedCallback(Function7<? super Integer,
            ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer,
            Unit> controllerDataChangedCallback) {
        this.controllerDataChangedCallback = controllerDataChangedCallback;
    }

    public final void setGetYearInfoDataCallback(
            Function2<? super Integer, ? super Function1<? super List<SanHeSingleTimeInfoBean>, Unit>, Unit> yearInfoDataCallback) {
        this.yearInfoDataCallback = yearInfoDataCallback;
    }
}
