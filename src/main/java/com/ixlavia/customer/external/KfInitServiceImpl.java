/*
 * A routed service that lets other modules start customer-service chat: customerInit hands the
 * activity to the shared KfStartHelpers, while init only keeps the context.
 */
package com.ixlavia.customer.external;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonservice.customer.service.KfInitService;
import com.ixlavia.customer.app.KfStartHelpers;

@Route(path = "/customer/Kf_Init")
public class KfInitServiceImpl implements KfInitService {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void customerInit(Activity activity) {
        KfStartHelpers.Instance().init(activity);
    }

}
