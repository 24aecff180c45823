package app.api.coroutine

import com.velrito.retrofit.ApiService
import com.velrito.retrofit.PurchaseApiService
import com.squareup.moshi.Moshi
import config.AppInfo
import nb.a0_2

/**
 * The API clients. They are built on first use, after the splash screen has stored the looked-up
 * domain in AppInfo.domainUrl, with the same Moshi converter as the domain lookup.
 */
object ApiProvider {
    private val retrofit: a0_2 = a0_2.b_2().run {
        a(AppInfo.domainUrl)
        d.add(pb.a_2(Moshi.Builder().build()))
        b()
    }

    @JvmField
    val apiService: ApiService = retrofit.b(ApiService::class.java)

    @JvmField
    val purchaseApiService: PurchaseApiService = retrofit.b(PurchaseApiService::class.java)
}
