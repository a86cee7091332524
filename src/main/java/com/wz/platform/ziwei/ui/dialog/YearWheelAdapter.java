/*
 * Feeds a list of years to a text wheel. The item count is the list size, and each row shows its
 * year as a plain decimal string.
 */
package com.wz.platform.ziwei.ui.dialog;

import android.content.Context;

import java.util.ArrayList;

import app.core.TextWheelAdapter;

public final class YearWheelAdapter extends TextWheelAdapter {
    /**
     * Held by reference, so the wheel reflects the same list instance the owner built.
     */
    final ArrayList<Integer> yearList;

            YearWheelAdapter(ArrayList<Integer> list, Context context) {
                super(context);
                this.yearList = list;
            }

            @Override
            public int getItemCount() {
                return yearList.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return String.valueOf(yearList.get(index));
            }
        }
