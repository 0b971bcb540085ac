/*
 * Shows a one-column picker for one of twelve fixed choice lists and writes the chosen text into a
 * GroupTextView. The flag passed to a constructor picks the list once: initSpinnerData builds the
 * picker, and initData fills both the picker and optionsNation with the same strings. The picker's
 * select callback then turns the picked index back into text through optionsNation. For the
 * subject list (flag 8), the text shown when the picker was built is kept. A registered
 * SubjectChangeListener fires only when a later pick differs from that text.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.mvp.model.bean.StateSubjectTypeSonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StateSingleRowSelect {
    private Context mContext;
    private GroupTextView tvSelect;
    private OptionsPickerView pvOptions;
    /**
     * Read only by the switch in initSpinnerData, so changing it after construction has no effect
     * on the loaded list.
     */
    private int flag;//1.民族 2.政治面貌 3.婚姻状况 4.户口所在地 5.工作状态 6.是否 7.毕业院校层次 8.专业 9.证件类型 10.学历方式 11.申请材料 12.专业子类

    private SubjectChangeListener mSubjectChangeListener;

    private String[] mStringNation = new String[]{"汉族", "蒙古族", "满族", "朝鲜族", "赫哲族", "达斡尔族", "鄂温克族", "鄂伦春族",
            "回族", "东乡族", "土族", "撒拉族", "保安族", "裕固族", "哈萨克族", "柯尔克孜族", "锡伯族", "塔吉克族", "乌孜别克族",
            "俄罗斯族", "塔塔尔族", "藏族", "门巴族", "珞巴族", "羌族", "彝族", "白族", "哈尼族", "傣族", "僳僳族", "佤族", "拉祜族", "纳西族", "景颇族", "布朗族", "阿昌族", "普米族", "怒族", "德昂族", "独龙族", "基诺族", "苗族", "布依族", "侗族", "水族", "仡佬族", "壮族", "瑶族", "仫佬族", "毛南族", "京族", "土家族", "黎族", "畲族", "高山族", "其他"};
    private String[] mStringPoliticsStatus = new String[]{"群众", "共青团员", "中共党员", "民主党派"};
    private String[] mStringMerrStatus = new String[]{"未婚", "已婚", "离异", "丧偶"};
    private String[] mStringHuKou = new String[]{"农村户口", "城镇户口"};
    private String[] mStringJob = new String[]{"在职", "离职", "停职", "退休", "待岗", "无业"};
    private String[] yesOrNot = new String[]{"是", "否"};
    private String[] mYzjlx = new String[]{"身份证"};//证件类型
    private String[] origLevel = new String[]{"高中", "职高中专技校等同等学历", "专科", "本科", "硕士", "博士"};//毕业院校层次
    private String[] origSub = new String[]{"哲学", "医学", "管理学", "农林牧渔类", "交通运输大类", "生化与药品大类", "制造大类", "轻纺食品大类", "旅游大类", "公共事业大类", "经济学", "文化教育大类", "艺术设计传媒大类", "法学", "教育学", "文学", "历史学", "理学", "工学", "农学", "其它"};//专业
    private String[] mYxlLearnType = new String[]{"自考", "非自考"};//学历方式
    private String[] mYxlMaterials = new String[]{"学历网查", "学历认证报告", "留学认证报告"};//申请材料
    /**
     * Filled only by the list-taking constructor, so flag 12 needs that constructor or initData
     * receives null.
     */
    private String[] origSubSon;

    /**
     * Mirrors the picker's list entry for entry, so the index the picker reports can be looked up
     * here; this holds while initData runs once per instance.
     */
    private List<String> optionsNation = new ArrayList<>();

    private String select;
    /**
     * Set to 8 only in the subject case, which is what lets the select callback fire the change
     * listener.
     */
    private int typeFlag = 0;
    /**
     * Taken from the text view when the picker is built, so every later pick is compared with that
     * first text, not with the previous pick.
     */
    private String origSubject = "";//初始值

    public StateSingleRowSelect(Context context, GroupTextView textView, int flag) {
        this.mContext = context;
        this.tvSelect = textView;
        this.flag = flag;
        initSpinnerData();
    }

    /**
     * Copies each bean's name in list order, so picker index i maps to the i-th bean; an empty
     * list yields an empty picker.
     */
    public StateSingleRowSelect(Context context, GroupTextView textView, int flag, List<StateSubjectTypeSonBean> mSubjectTypeMore) {
        this.mContext = context;
        this.tvSelect = textView;
        this.flag = flag;
        int size = mSubjectTypeMore.size();
        origSubSon = new String[size];
        for (int i = 0; i < size; i++) {
            origSubSon[i] = mSubjectTypeMore.get(i).getName();
        }
        initSpinnerData();
    }

    public void initSpinnerData() {
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index in the single column; options2 and options3 are unused
                // because only one list is set.
                select = optionsNation.get(options1);
                tvSelect.setContent(select);
                // Example with flag 8 and the view first showing 哲学: picking 医学 fires the
                // listener, and picking 哲学 again does not. Other flags never fire it, since
                // typeFlag stays 0.
                if (mSubjectChangeListener != null && typeFlag == 8 && !origSubject.equals(select)) {
                    mSubjectChangeListener.onChangeListener();
                }
            }
        }).setTitleText("请选择").build();

        // A flag outside 1 to 12 matches no case, leaving the picker with no data.
        switch (flag) {
            case 1:
                initData(mStringNation);
                break;
            case 2:
                initData(mStringPoliticsStatus);
                break;
            case 3:
                initData(mStringMerrStatus);
                break;
            case 4:
                initData(mStringHuKou);
                break;
            case 5:
                initData(mStringJob);
                break;
            case 6:
                initData(yesOrNot);
                break;
            case 7:
                initData(origLevel);
                break;
            case 8:
                typeFlag = 8;
                // Must run before initData so the text shown before any pick is what later picks
                // are compared against.
                origSubject = tvSelect.getContent();
                initData(origSub);
                break;
            case 9:
                initData(mYzjlx);
                break;
            case 10:
                initData(mYxlLearnType);
                break;
            case 11:
                initData(mYxlMaterials);
                break;
            case 12:
                initData(origSubSon);
                break;
        }
    }

    private void initData(String[] stringNation) {
        optionsNation.addAll(Arrays.asList(stringNation));
        pvOptions.setPicker(Arrays.asList(stringNation));
        // Preselects the row at index 1, the second entry of whichever list was loaded.
        pvOptions.setSelectOptions(1);
    }

    public void showDialog() {
        if (pvOptions != null) {
            pvOptions.show();
        }
    }

    /**
     * Implemented by callers that must react when the subject choice moves away from its initial
     * value.
     */
    public interface SubjectChangeListener {
        public void onChangeListener();
    }

    // 设置 onChangeListener 点击事件
    public void setSubjectChangeListener(SubjectChangeListener onChangeListener) {
        this.mSubjectChangeListener = onChangeListener;
    }
}
