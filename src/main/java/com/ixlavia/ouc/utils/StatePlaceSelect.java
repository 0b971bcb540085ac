/*
 * Builds a province, city and district picker from the city.json asset and writes the chosen place
 * into a GroupTextView. The constructor reads and parses the asset with Gson, flattens it into
 * three index-aligned lists and creates the picker. setPicker then sets how many levels are shown
 * from count, which is "1", "2" or "3". showDialog opens the picker; if reading or parsing failed
 * before the picker was built, it does nothing.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.mvp.model.bean.StateCityBean;
import com.ixlavia.ouc.mvp.model.bean.StateDistrictBean;
import com.ixlavia.ouc.mvp.model.bean.StateProvinceBean;
import com.ixlavia.ouc.mvp.model.bean.StateRegionBean;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StatePlaceSelect {
    /**
     * Holds province names. options2Items holds one city list per province, and options3Items
     * holds one list of district lists per province; all three are indexed the same way.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private Context mContext;
    private GroupTextView tvCity;
    /**
     * Level count as a string; only "1", "2" and "3" give the picker data.
     */
    private String count;

    public StatePlaceSelect(Context mContext, GroupTextView tvCity, String count) {
        this.mContext = mContext;
        this.tvCity = tvCity;
        this.count = count;
        initJsonData();
    }

    private void initJsonData() {//解析数据

        String JsonData = "";

        try {
            StringBuffer buf = new StringBuffer();
            InputStream placess = mContext.getAssets().open("city.json");
            byte[] bytes = new byte[placess.available()];
            for (int len = -1; (len = placess.read(bytes)) != -1; ) {
                buf.append(new String(bytes, 0, len, "UTF-8"));
            }
            placess.close();
            JsonData = buf.toString();
            //获取assets目录下的json文件数据
            Gson gson = new Gson();
            StateRegionBean jsonBean = gson.fromJson(JsonData, StateRegionBean.class);//将json字符串转换成javabean对象
            // An empty asset parses to null, which leaves pvOptions unset, so showDialog does
            // nothing.
            if (jsonBean == null) {
                return;
            }
            initCity(jsonBean);

            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置

                    provinceText = options1Items.get(options1);
                    // Only the province and city indexes build the text.
                    // options2Items.get(options1) works because every province has at least one
                    // city entry.
                    cityText = options2Items.get(options1).get(options2);

                    // The suffix depends on the province: 北京 with city X gives "北京市 X", 香港 and 澳门
                    // get 特别行政区, 台湾 gets none, and any other province P with city C gives "P省 C市".
                    if (provinceText.equals("北京") || provinceText.equals("天津") || provinceText.equals("上海") || provinceText.equals("重庆")){
                        tvCity.setContent(provinceText + "市 " + cityText);
                    }else if(provinceText.equals("香港") || provinceText.equals("澳门")){
                        tvCity.setContent(provinceText + "特别行政区 " + cityText);
                    }else if(provinceText.equals("台湾")){
                        tvCity.setContent(provinceText + " " + cityText);
                    }else {
                        tvCity.setContent(provinceText + "省 " + cityText + "市");
                    }
                }
            }).setTitleText("选择城市").build();

            // Loads the lists into the picker; this needs pvOptions, so it must run after the
            // builder call.
            setPicker(count);

        } catch (Exception e) {
            // A failure before the picker is built, such as a missing asset or bad JSON, leaves
            // pvOptions null.
            e.printStackTrace();
        }
    }

    /**
     * Adds exactly one entry to each of the three lists per province, in file order, so a picked
     * province index is valid in all three lists.
     */
    private void initCity(StateRegionBean jsonBean) {
        List<StateProvinceBean> citylist = jsonBean.getCitylist();

        for (int i = 0; i < citylist.size(); i++) {

            options1Items.add(citylist.get(i).getP());
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

            List<StateCityBean> cities = citylist.get(i).getC();

            if (cities == null || cities.size() == 0) {
                // A province without cities gets one empty city with one empty district, so the
                // three levels stay aligned by index.
                options2Items_01.add("");
                ArrayList<String> emptyAreaList = new ArrayList<>();
                emptyAreaList.add("");
                Province_AreaList.add(emptyAreaList);
                options2Items.add(options2Items_01);
                options3Items.add(Province_AreaList);
                continue;
            }
            for (int c = 0; c < cities.size(); c++) {//遍历该省份的所有城市
                String cityName = cities.get(c).getN();
                options2Items_01.add(cityName);
                //如果无地区数据，添加空字符串，防止三个选项长度不匹配造成崩溃

                List<StateDistrictBean> areas = cities.get(c).getA();
                ArrayList<String> areaArrayList = new ArrayList<>();
                if (areas != null && areas.size() != 0) {
                    for (int d = 0; d < areas.size(); d++) {
                        String areaName = areas.get(d).getS();
                        areaArrayList.add(areaName);
                    }
                } else {
                    areaArrayList.add("");
                }
                Province_AreaList.add(areaArrayList);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(options2Items_01);

            /**
             * 添加地区数据
             */
            if (Province_AreaList.size() != 0){
                // At this point Province_AreaList has one entry per city, so this add runs for
                // every province that reaches it.
                options3Items.add(Province_AreaList);
            }
        }
    }

    /**
     * Last selected province and city names, set by the selection listener.
     */
    private String provinceText;
    private String cityText;


    public void setPicker(String count) {
        this.count = count;
        // Preselects index 1, the second entry of each shown level. A count other than "1", "2" or
        // "3" sets no data, and both count and pvOptions must be non-null.
        if (count.equals("1")){
            pvOptions.setPicker(options1Items);
            pvOptions.setSelectOptions(1);
        }else if (count.equals("2")){
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.setSelectOptions(1, 1);
        }else if (count.equals("3")){
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.setSelectOptions(1, 1, 1);
        }

    }

    public void showDialog(){
        if (pvOptions !=null){
            pvOptions.show();
        }
    }
}
