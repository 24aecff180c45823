/*
 * Declares one backend's calls as suspend-style methods. Each takes a Kotlin Continuation last and
 * completes with an ApiResult that holds a typed success value and an untyped error. Logout,
 * pushCheck and sendPush each take an Authorization string and a string map. pushCheck and
 * sendPush share one push path under different annotations. versionCheck takes a single
 * insertion-ordered map, and localizedText takes no arguments.
 */
package com.velrito.retrofit;

import com.velrito.data.LocalizedVO;
import com.velrito.data.LogoutVO;
import com.velrito.data.PushCheckVO;
import com.velrito.data.SendPushVO;
import com.velrito.data.VersionCheckVO;

import app.api.result.ApiResult;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.Map;

import qb.a_2;
import qb.f_2;
import qb.i_2;
import qb.o_2;
import qb.p_2;
import qb.u_2;

public interface ApiService {
    @f_2("api/localized")
    Object localizedText(Continuation<? super ApiResult<LocalizedVO, Object>> continuation);

    @p_2("balcony-api/app/logout")
    Object Logout(@i_2("Authorization") String authorization, @a_2 Map<String, String> params, Continuation<? super ApiResult<LogoutVO, Object>> continuation);

    @p_2("balcony-api/app/push")
    Object pushCheck(@i_2("Authorization") String authorization, @a_2 Map<String, String> params, Continuation<? super ApiResult<PushCheckVO, Object>> continuation);

    @o_2("balcony-api/app/push")
    Object sendPush(@i_2("Authorization") String authorization, @a_2 Map<String, String> params, Continuation<? super ApiResult<SendPushVO, Object>> continuation);

    /**
     * LinkedHashMap keeps the parameters in the order the caller inserted them.
     */
    @f_2("balcony-api/app/version")
    Object versionCheck(@u_2 LinkedHashMap<String, String> queryParams, Continuation<? super ApiResult<VersionCheckVO, Object>> continuation);
}
