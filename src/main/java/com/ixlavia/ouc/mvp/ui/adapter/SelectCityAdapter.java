/*
 * Binds city records to an alphabetical list in which a letter header appears only on the first
 * row whose letters string starts with that letter.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CityBean;

public class SelectCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {


    public SelectCityAdapter() {
        super(R.layout.adapter_select_city, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        // Takes the lowercased first character of letters; an empty string would throw here.
        char catalog = item.getLetters().toLowerCase().charAt(0);
        int index = helper.getLayoutPosition();
        // For rows "a…", "a…", "b…", rows 0 and 2 match their letter's first position and show the
        // header, and row 1 hides it.
        if (index == getPositionForSection(catalog)) {
            helper.getView(R.id.catalogArea).setVisibility(View.VISIBLE);
            helper.setText(R.id.catalogArea, item.getInitial());
        } else {
            helper.getView(R.id.catalogArea).setVisibility(View.GONE);
        }
        // The row's layout position is stored as the title's tag for later lookup.
        helper.getView(R.id.titleArea).setTag(index);
        helper.setText(R.id.titleArea, item.getName());

    }

    //获取catalog首次出现位置
    public int getPositionForSection(int catalog) {
        // Linear scan over all items comparing lowercased first characters. It returns the first
        // match or -1, and costs one full pass per bound row.
        for (int j = 0; j < getItemCount(); j++) {
            String sortStr = getItem(j).getLetters().toLowerCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == catalog) {
                return j;
            }
        }
        return -1;
    }
}
