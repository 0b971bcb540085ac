/*
 * Shows and edits the signed-in user's profile: avatar, name, sex, age, birthday and phone, all
 * read from the User singleton in initData. The title bar's right text toggles the flag field
 * between viewing and editing. In view mode only the avatar row reacts, opening a full-screen
 * viewer, while in edit mode every row acts on a tap. Saving goes through the injected presenter,
 * and the success callbacks copy the shown values into the cached user beans, persist them and
 * post an "app/update_info" event. Avatar changes pass through a camera permission request, an
 * image picker that crops to 400x400, and onActivityResult, which hands the file path to the
 * presenter for upload.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.event.UpdateInfoEvent;
import com.ixlavia.commonservice.event.UpdateNameEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.di.component.DaggerInformationComponent;
import com.ixlavia.ouc.di.module.InformationModule;
import com.ixlavia.ouc.mvp.contract.InformationContract;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.InformationPresenter;
import com.ixlavia.ouc.mvp.ui.event.UpdatePhoneEvent;
import com.ixlavia.ouc.widget.InformationRenameDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class InformationActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {

    @BindView(R.id.infoTitleBar)
    CommonTitleBar infoTitleBar;
    @BindView(R.id.head_in)
    ImageView headIn;

    @BindView(R.id.woIcon)
    CircleImageView woIcon;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.superName)
    SuperTextView superName;
    @BindView(R.id.superSex)
    SuperTextView superSex;
    @BindView(R.id.superAge)
    SuperTextView superAge;
    @BindView(R.id.superBirthday)
    SuperTextView superBirthday;
    @BindView(R.id.superPhone)
    SuperTextView superPhone;

    /**
     * Created on the first name tap in edit mode; later taps show the same instance rather than
     * building a new one from the current name.
     */
    private InformationRenameDialog renameDialog;
    /**
     * Built lazily on the first birthday tap in edit mode and reused afterward.
     */
    private TimePickerView pvTime;
    /**
     * Together with infoBean, these are the cached user objects taken from User at startup; the
     * success callbacks change them and write them back through User's save methods.
     */
    private UserBean userBean;
    private UserInfoBean infoBean;
    private ImageLoader mImageLoader;
    /**
     * True while editing. Every row except the avatar ignores taps while this is false, and both
     * success callbacks set it back to false.
     */
    private boolean flag = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that carries this view, then injects
        // mPresenter; the save and upload paths check it for null before use.
        DaggerInformationComponent.builder()
                .appComponent(appComponent)
                .informationModule(new InformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both beans are dereferenced later, by the success callbacks and onActivityResult, so
        // they must not be null here.
        userBean =User.Instance().getUserBean();
        infoBean=User.Instance().getUserInfoBean();

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        infoTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    //返回按钮
                    finish();
                } else if (action == 3) {
                    //右边的文字
                    //判断当前是不是编辑状态，如果是的话就保存
                    if (flag) {
                        // A failed check returns before the toggle below, so the screen stays in
                        // edit mode with the save label.
                        if (isInfoNone()){
                            return;
                        }
                        if (mPresenter!=null){
                            // Sex is sent as the label shown on screen, not as its 0/1/2 code, and
                            // the fourth argument is null; age is not sent.
                            mPresenter.saveUserInfo(superName.getRightString(),superSex.getRightString(),superBirthday.getRightString(),null);
                        }
                    }
                    //切换
                    if (flag) {
                        flag = false;
                        infoTitleBar.getRightTextView().setText(getString(R.string.information_editor));
                    } else {
                        flag = true;
                        infoTitleBar.getRightTextView().setText(getString(R.string.information_save));
                    }
                }
            }
        });
        disPlayInfo();
    }

    /**
     * 判断下信息是否为空
     */
    private boolean isInfoNone() {
        // Checks all four rows without stopping at the first empty one, calling disPlayGeneralMsg
        // for each. Age counts as required, and this code fills it only in displayAge or the
        // birthday picker, so a birthday that gives no positive age and is never re-picked blocks
        // saving.
        boolean isNone=false;
        if (TextUtils.isEmpty(superName.getRightString())){
            disPlayGeneralMsg("请填写姓名");
            isNone=true;
        }
        if (TextUtils.isEmpty(superSex.getRightString())){
            disPlayGeneralMsg("请选择性别");
            isNone=true;
        }
        if (TextUtils.isEmpty(superAge.getRightString())){
            disPlayGeneralMsg("请选择年龄");
            isNone=true;
        }
        if (TextUtils.isEmpty(superBirthday.getRightString())){
            disPlayGeneralMsg("请选择出生日期");
            isNone=true;
        }
        return isNone;
    }

    private void disPlayInfo() {
        //显示头像
        String avatar=User.Instance().getAvatar();
        if (!TextUtils.isEmpty(avatar)){
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(avatar)
                    .imageView(woIcon)
                    .build());
        }
        // With no stored name, falls back to "用户_" plus the uid's first four characters: uid
        // "123456" gives "用户_1234", and a uid of four characters or fewer is used whole.
        String name = TextUtils.isEmpty(User.Instance().getName()) ? "用户_" + (User.Instance().getUid().length() > 4 ? TextUtils.substring(User.Instance().getUid(), 0, 4) : User.Instance().getUid()) : User.Instance().getName();
        superName.setRightString(name);
        //显示手机
        String phone=User.Instance().getPhone();
        superPhone.setRightString(phone);
        //显示出生日期和年龄
        String birthday = User.Instance().getBirthday();
        // Also fills the age row when the birthday can be parsed.
        displayBirthday(birthday);

        //显示性别
        String sex = User.Instance().getSex();
        //1-男 2-女 0-未知
        if (!TextUtils.isEmpty(sex)) {
            // A code other than 0, 1 or 2 leaves sexStr empty, which blanks the row; a null or
            // empty code leaves the row untouched.
            String sexStr = "";
            if (sex.equals("0")) {
                sexStr = getString(R.string.information_unknown);
            } else if (sex.equals("1")) {
                sexStr = getString(R.string.information_men);
            } else if (sex.equals("2")) {
                sexStr = getString(R.string.information_women);
            }
            superSex.setRightString(sexStr);
        }



    }

    /**
     * 显示出生日期
     */
    private void displayBirthday(String birthday) {
        // Accepts three stored forms. A number divisible by 100 is taken as seconds since the
        // epoch, any other number as yyyyMMdd, and non-numeric text as yyyy-MM-dd. The first two
        // are rewritten to yyyy-MM-dd for display, and the third is shown as stored.
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        long timeStamp = 0;
        try {
            timeStamp = Long.parseLong(birthday);
            // An eight-digit yyyyMMdd value ends in a day from 01 to 31, so it never takes this
            // branch: 19900315 % 100 is 15, so it goes to the else branch and is shown as
            // 1990-03-15.
            if (isTimeStamp(timeStamp)) {
                // Seconds become milliseconds for Date and Calendar.
                timeStamp = timeStamp * 1000;
                birthday = convertByTimeStamp(timeStamp);
            } else {
                timeStamp = getTimeStamp(birthday, "yyyyMMdd");
                // If parsing fails, the raw number stays on screen and the -1 suppresses the age.
                if (timeStamp != -1) {
                    birthday = convertByTimeStamp(timeStamp);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // The text stays as stored; only the timestamp is parsed here, for the age.
            timeStamp = getTimeStamp(birthday, "yyyy-MM-dd");
        } finally {
            // This runs on every path, so the text is always shown. The age is computed unless
            // timeStamp holds -1.
            superBirthday.setRightString(birthday);
            //顺便显示下年龄
            if (timeStamp != -1) {
                displayAge(timeStamp);
            }
        }
    }

    /**
     * Takes the birth year from the current year and subtracts one more if this year's birthday is
     * still ahead. For someone born in October, seen in March, a year gap of 30 becomes 29.
     */
    private void displayAge(long timeStamp) {
        //获取当前系统时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        //出生日期
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeStamp);
        //获取年差
        int year = calendar.get(Calendar.YEAR) - c.get(Calendar.YEAR);
        if (beforeBirthdayThisYear(calendar, c)) {
            year--;
        }
        // A result of zero or less leaves the age row as it was, so it may stay empty.
        if (year > 0) {
            superAge.setRightString(year + "");
        } else {
            return;
        }

    }

    /**
     * True when the current month is earlier than the birth month, or the same month with an
     * earlier day; on the birthday itself it returns false, so that year counts.
     */
    private boolean beforeBirthdayThisYear(Calendar now, Calendar birth) {
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        return nowMonth < birthMonth || (nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH));
    }

    private boolean isTimeStamp(long timestamp) {
        // Divisibility by 100 is the only test that decides the format.
        return timestamp % 100 == 0;
    }

    private String convertByTimeStamp(long timestamp) {
        // SimpleDateFormat uses the device's default time zone, so a seconds value shows as the
        // local calendar day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * @param time
     * @param format 格式参照SimpleDateFormat类
     * @return -1代表转换失败
     */
    private long getTimeStamp(String time, String format) {
        // Any parse failure, a null string included, is caught and returned as -1 rather than
        // thrown.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date date = formatter.parse(time);
            return date.getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void upHeadSuccess(String url) {
        // Leaves edit mode, as saveSuccess does.
        disPlaySuccessMsg(getString(R.string.information_upload_success));
        flag = false;
        infoTitleBar.getRightTextView().setText("编辑");
        //修改个人头像
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(url)
                .imageView(woIcon)
                .build());
        // The new URL goes into both beans and the avatar flag on User's info bean is set to "1".
        // Both beans are persisted before the update event is posted.
        infoBean.setAvatar(url);
        userBean.setHeader(url);
        User.Instance().getUserInfoBean().setIs_avatar("1");
        User.Instance().saveUserBean(userBean);
        User.Instance().saveUserInfoBean(infoBean);

        //成功修改了头像
        EventBus.getDefault().post(new UpdateInfoEvent(),"app/update_info");

    }

    @Override
    public void upHeadFailed(String msg) {
        disPlayFailMsg(msg);
    }

    /**
     * 保存用户信息成功
     */
    @Override
    public void saveSuccess() {
        // Reads the values back from the views, not from what was sent, and maps the sex label to
        // its code. It then stores name, birthday, sex and phone in both beans, but not age.
        disPlaySuccessMsg(getString(R.string.information_submit_success));
        flag = false;
        infoTitleBar.getRightTextView().setText("编辑");
        String nameStr = superName.getRightString();
        // The birthday is stored as the yyyy-MM-dd text the row shows, which displayBirthday later
        // handles through its non-numeric branch.
        String brithday = superBirthday.getRightString();
        String sexStr = superSex.getRightString();
        String sex = "" ;
        // These literals must match the labels the sex dialog shows from R.string. The "unknown"
        // label saves as 0, and any other text saves as an empty code.
        if (sexStr.equals("男")){
            sex = "1";
        }else if (sexStr.equals("女")){
            sex = "2";
        }else if (sexStr.equals(getString(R.string.information_unknown))){
            sex = "0";
        }
        // Copied from the row, which the UpdatePhone subscriber refreshes from User.
        String phone=superPhone.getRightString();
        infoBean.setName(nameStr);
        infoBean.setBirthday(brithday);
        infoBean.setSex(sex);

        infoBean.setPhone(phone);
        userBean.setName(nameStr);
        userBean.setBirthday(brithday);
        userBean.setSex(sex);
        userBean.setPhone(phone);

        User.Instance().saveUserBean(userBean);
        User.Instance().saveUserInfoBean(infoBean);
        EventBus.getDefault().post(new UpdateInfoEvent(),"app/update_info");

    }

    @Override
    public void saveFailed(String msg) {
        disPlayFailMsg(msg);
    }

    @OnClick({R.id.rlHead, R.id.superName, R.id.superSex, R.id.superAge, R.id.superBirthday,R.id.superPhone})
    public void onViewClicked(View view) {
        // Outside edit mode only the avatar row does anything, opening the full-screen viewer.
        switch (view.getId()) {
            case R.id.rlHead:
                if (flag) {
                    getPermission();
                } else {
                    //跳转到图片界面
                    ArmsUtils.startActivity(InformationHeadActivity.class);
                }
                break;
            case R.id.superName:
                if (flag) {
                    if (renameDialog==null){
                        renameDialog = new InformationRenameDialog(InformationActivity.this,superName.getRightString());
                        renameDialog.setCanceledOnTouchOutside(false);
                    }
                    renameDialog.show();

                }

                break;
            case R.id.superSex:
                if (flag) {
                    // Only the male and female labels are offered, so the unknown label can be
                    // kept but not chosen here.
                    final String[] mStringItems = {getString(R.string.information_men), getString(R.string.information_women)};
                    final NormalListDialog dialog = new NormalListDialog(InformationActivity.this, mStringItems);
                    dialog.title(getString(R.string.information_choose)).show();

                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes mStringItems, so the row gets the chosen label
                            // text, which saveSuccess later maps to 1 or 2.
                            superSex.setRightString(mStringItems[position]);
                            dialog.dismiss();
                        }
                    });
                }

                break;
            case R.id.superAge:
                if (flag) {
                    // Age comes from the birthday, so tapping it only shows a hint.
                    disPlayGeneralMsg(getString(R.string.information_modify_age_of_date));
                }

                break;
            case R.id.superBirthday:
                if (flag) {
                    if (pvTime==null){
                        // The builder below shows only the year, month and day columns, and
                        // setOutSideCancelable(false) keeps the picker open until it is confirmed
                        // or cancelled.
                        pvTime = new TimePickerBuilder(InformationActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                int year = Calendar.getInstance().get(Calendar.YEAR);
                                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
                                String dateStr = simpleDateFormat.format(date);
                                superBirthday.setRightString(dateStr);
                                //顺手动态修改年龄

                                int age = year - Integer.parseInt(dateStr.split("-")[0]);
                                Calendar birth = Calendar.getInstance();
                                birth.setTime(date);
                                if (beforeBirthdayThisYear(Calendar.getInstance(), birth)) {
                                    age--;
                                }
                                if (age<0){
                                    superAge.setRightString("0");
                                }else {
                                    superAge.setRightString(age + "");
                                }
                            }
                        }).setType(new boolean[]{true,true,true,false,false,false})
                                .setTitleText(getString(R.string.information_date_of_birth))
                                .setOutSideCancelable(false)
                                .setLabel(getString(R.string.information_year),getString(R.string.information_month),getString(R.string.information_day),null,null,null)
                                .build();
                    }
                    pvTime.show();
                }

                break;
            case R.id.superPhone:
                if (flag){
                    VerifyChangePhoneActivity.startActivity(this,false);
                }
                break;
        }
    }

    /**
     * 先去获取权限
     */
    private void getPermission() {
        // The photo flow starts only after camera permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                takePhoto();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    /**
     * Matched in onActivityResult to pick out the picker's result.
     */
    private static final int REQUEST_CODE = 1024;

    private void takePhoto() {
        final String path = BoxingFileHelper.getCacheDir(this);
        // Without a cache directory there is nowhere to write the crop, so the flow stops with a
        // message.
        if (TextUtils.isEmpty(path)) {
            disPlayGeneralMsg(getResources().getString(R.string.boxing_storage_deny));
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.CHINESE, "%s.jpg", System.currentTimeMillis()))
                .build();
        // Single-image mode with a camera entry and cropping, with the result capped at 400x400.
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(new BoxingCropOption(uri)
                .withMaxResultSize(400, 400)).needCamera(R.mipmap.ic_boxing_camera_white).withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
        //设置crop功能
        Boxing.of(singleCropImgConfig)
                .withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && medias.size() != 0) {
                // Only the first selected item is used, and it is uploaded under the uid held in
                // infoBean.
                String path = medias.get(0).getPath();
                if (mPresenter!=null){
                    mPresenter.uploadHead(path,infoBean.getUid());
                }
            }
            return;
        }
    }

    @Subscriber(tag = "app/update_name")
    private void updateNameWithTag(UpdateNameEvent event){
        // Replaces the name row with the event's name; it is persisted only when the user saves.
        String name=event.getName();
        superName.setRightString(name);

    }
    @Subscriber(tag = "UpdatePhone")
    private void updateNameWithTag(UpdatePhoneEvent event){
        // Reads the phone from User, not from the event.
        String phone=User.Instance().getPhone();
        superPhone.setRightString(phone);
    }


    @Override
    public boolean useEventBus() {
        // Turned on for the two @Subscriber methods above.
        return true;
    }
}
