/*
 * Asks the user to confirm that a saved address is where their textbooks should be delivered, or
 * to add a new one. The address bean and the listener come in through the constructor.
 * onCreateView finds the views in a dialog 85% of the screen wide, and setUiBeforShow fills in the
 * tip, name, phone and address lines and wires the two buttons, each of which closes the dialog
 * before calling its listener method.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.AddressDataBean;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 地址提示弹窗
 */
public class AddressTipDialog extends BaseDialog<AddressTipDialog> {
    private Context context;
    private AddressDataBean defAddressBean;
    private TextView tip, name, phone, address;
    private Button addressSure, addAddress;
    private AddressTipDialogListener listener;

    public AddressTipDialog(Context context, AddressDataBean addressBean, AddressTipDialogListener listener) {
        super(context);
        this.context = context;
        this.defAddressBean = addressBean;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_adress_tip, null);
        tip = (TextView) inflate.findViewById(R.id.tip);
        name = (TextView) inflate.findViewById(R.id.name);
        phone = (TextView) inflate.findViewById(R.id.phone);
        address = (TextView) inflate.findViewById(R.id.address);
        addressSure = (Button) inflate.findViewById(R.id.adressSure);
        addAddress = (Button) inflate.findViewById(R.id.addAddress);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // A null bean returns here, so the tip and all the text lines keep their layout defaults
        // and neither button gets a click handler.
        if (defAddressBean == null)
            return;
        tip.setText("亲爱的同学你好！为了你顺利收到教材，请确认当前地址是否为你的教材收货地址");
        // Each line is set only when its value is non-empty; an empty receiver leaves the name
        // line as the layout had it rather than showing a bare label.
        if (!TextUtils.isEmpty(defAddressBean.getReceiver())) {
            name.setText("姓名：" + defAddressBean.getReceiver());
        }
        if (!TextUtils.isEmpty(defAddressBean.getMobile())) {
            String content = "联系方式：" + defAddressBean.getMobile();
            phone.setText(content);
        }
        if (!TextUtils.isEmpty(defAddressBean.getAddress())) {
            address.setText("地址：" + defAddressBean.getAddress());
        }

        addressSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressTipDialog.this.dismiss();
                // The listener is called without a null check, so the constructor must be given a
                // non-null listener.
                listener.sureAddressClick();
            }
        });
        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressTipDialog.this.dismiss();
                listener.addAddressClick();
            }
        });
    }

    public interface AddressTipDialogListener {
        void sureAddressClick();

        void addAddressClick();
    }
}
