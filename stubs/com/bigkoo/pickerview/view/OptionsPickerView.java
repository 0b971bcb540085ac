// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// a bottom dialog with one to three linked wheels; confirm reports the selected indices.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items show as their toString(). The second column lists options2.get(first index) and the third
 * options3.get(first).get(second), so changing a column refills the ones after it.
 */
public class OptionsPickerView<T> {
    private PickerDialog mDialog;
    private final OnOptionsSelectListener mListener;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private final int[] mSelected = new int[3];

    public OptionsPickerView(Context context, String title, boolean outSideCancelable, OnOptionsSelectListener listener) {
        mListener = listener;
        mDialog = new PickerDialog(context, title, outSideCancelable, v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onOptionsSelect(mSelected[0], mOptions2 == null ? 0 : mSelected[1],
                        mOptions3 == null ? 0 : mSelected[2], v);
            }
        });
        for (int i = 0; i < 3; i++) {
            final int column = i;
            mWheels[i] = mDialog.addColumn();
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                mSelected[column] = newVal;
                refill();
            });
        }
        refill();
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1 == null ? Collections.<T>emptyList() : options1;
        mOptions2 = options2;
        mOptions3 = options2 == null ? null : options3;
        mSelected[0] = mSelected[1] = mSelected[2] = 0;
        refill();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        refill();
    }

    public void show() {
        mDialog.show();
    }

    private void refill() {
        List<T> second = mOptions2 == null ? null : at(mOptions2, clamp(0, mOptions1.size()));
        List<T> third = mOptions3 == null ? null : at(at(mOptions3, mSelected[0]), clamp(1, second == null ? 0 : second.size()));
        fill(0, mOptions1);
        fill(1, second);
        fill(2, third);
        mWheels[1].setVisibility(mOptions2 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        mWheels[2].setVisibility(mOptions3 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
    }

    /** Keeps the selected index of a column inside its list and returns it. */
    private int clamp(int column, int size) {
        mSelected[column] = Math.max(0, Math.min(mSelected[column], size - 1));
        return mSelected[column];
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill(int column, List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                // Every item shows as String.valueOf(item) in this stub, while Android-PickerView
                // shows getPickerViewText() for items that implement its IPickerViewData.
                texts.add(String.valueOf(item));
            }
        }
        clamp(column, texts.size());
        PickerDialog.fill(mWheels[column], texts, mSelected[column], false);
    }
}
