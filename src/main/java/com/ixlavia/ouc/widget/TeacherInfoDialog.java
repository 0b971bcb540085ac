/*
 * Shows a teacher's avatar, name, comment and phone number from a TeacherInfoBean in a bottom
 * dialog, with buttons to dial, open an IM chat, or close. onCreateView looks up the views.
 * setUiBeforShow fills them, skipping empty fields so the layout's own text or image stays, and
 * wires the three buttons. The image loader and teacher id come from the constructor.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.IconTextView;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherInfoDialog extends BottomBaseDialog<TeacherInfoDialog> {
    private Context context;
    private TeacherInfoBean infoBean;
    private CircleImageView teacherIcon;
    private TextView teacherName, teacherComment, phoneTxt;
    private Button phoneBtn, imBtn;
    private ImageLoader mImageLoader;
    private IconTextView icon_colse;
    /**
     * Sent to the chat screen with a "T" prefix, so id "42" becomes userId "T42".
     */
    private String teacher_id;


    public TeacherInfoDialog(Context context, TeacherInfoBean bean, ImageLoader imageLoader, String id) {
        super(context);
        infoBean = bean;
        this.context = context;
        mImageLoader = imageLoader;
        teacher_id = id;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_teacher_info, null);
        teacherIcon = view.findViewById(R.id.teacherIcon);
        teacherName = view.findViewById(R.id.teacherName);
        teacherComment = view.findViewById(R.id.teacherComment);
        phoneTxt = view.findViewById(R.id.phoneTxt);
        phoneBtn = view.findViewById(R.id.phoneBtn);
        imBtn = view.findViewById(R.id.imBtn);
        icon_colse = view.findViewById(R.id.icon_colse);
        return view;
    }


    @Override
    public void setUiBeforShow() {
        if (!TextUtils.isEmpty(infoBean.getAvatar())) {
            // Loads only when a URL is present; a failed or null load shows bg_photo.
            mImageLoader.loadImage(context,
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.bg_photo)
                            .fallback(R.mipmap.bg_photo)
                            .url(infoBean.getAvatar())
                            .imageView(teacherIcon)
                            .build());
        }

        if (!TextUtils.isEmpty(infoBean.getName()))
            teacherName.setText(infoBean.getName());

        if (!TextUtils.isEmpty(infoBean.getComment())) {
            teacherComment.setText(infoBean.getComment());
        }
        // With no phone, the label keeps its layout text, but the dial button is still wired.
        if (!TextUtils.isEmpty(infoBean.getPhone())) phoneTxt.setText("手机号码：" + infoBean.getPhone());
        phoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + infoBean.getPhone()));
                context.startActivity(dialIntent);
            }
        });

        imBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The chat screen reads these three extras; chatType 1 is passed unchanged, and
                // the name may be empty.
                bundle.putString("userId", "T" + teacher_id);
                bundle.putInt("chatType", 1);
                bundle.putString("nickName", infoBean.getName());
                // ARouter resolves the path "/im/ChatActivity" to its registered screen and starts
                // it from the stored context.
                ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(context);
            }
        });

        icon_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
