/*
 * Loads a list of companies from a separate host. mod and act pass straight through as query
 * parameters, so the caller picks the server action.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SelectCompanyService {

    /**
     * count is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("http://company.example/api.php")
    Observable<HostBaseBean<List<CompanyBean>>> getCompanyList(@Query("mod") String mod,
                                                               @Query("act") String act,
                                                               @Query("count") int count);

}
