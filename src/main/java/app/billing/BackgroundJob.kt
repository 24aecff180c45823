/*
 * Runs one of two unrelated jobs, picked by the constructor used, with both jobs sharing six
 * loosely typed fields that run casts back according to mode. The dialog branches pass labels,
 * message and the bridge's activity to MessageHelper.showDialog with a DialogClickListener bound
 * to the bridge and trade. The fetch branch reads the URL's JSON body, stores the member named by
 * key in a caller-owned holder, then signals a condition so a waiting thread can read it.
 */
package app.billing

import android.util.Log
import app.common.MessageHelper
import org.json.JSONObject
import util.GoogleSignInUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

// Modes 0 and 1 show a confirmation dialog; mode 2 fetches the public key for [key] and signals the waiting thread.
class BackgroundJob : Runnable {
    val mode: Int
    val key: String
    val value: Serializable
    val extra: Serializable
    val target: Any
    val arg: Serializable

    /**
     * Dialog modes store key as the ok label, value as the cancel label, extra as the message,
     * target as the bridge and arg as the trade.
     */
    constructor(ok: String, cancel: String, message: String, activity: WebJsBridge, trade: String, mode: Int) {
        this.mode = mode
        key = ok
        value = cancel
        extra = message
        target = activity
        arg = trade
    }

    /**
     * The caller keeps result and should await condition while holding lock; result.element is
     * only meaningful after the signal.
     */
    constructor(url: URL, result: Ref.ObjectRef<String?>, kid: String, lock: ReentrantLock, condition: Condition) {
        mode = 2
        value = url
        extra = result
        key = kid
        arg = lock
        target = condition
    }

    override fun run() {
        when (mode) {
            0 -> {
                MessageHelper(3)
                MessageHelper.showDialog(
                    key,
                    value as String,
                    extra as String,
                    (target as WebJsBridge).activity,
                    DialogClickListener(target, arg as String)
                )
            }

            // Differs from mode 0 only in the listener, which receives a leading 0.
            1 -> {
                MessageHelper(3)
                MessageHelper.showDialog(
                    key,
                    value as String,
                    extra as String,
                    (target as WebJsBridge).activity,
                    DialogClickListener(0, target, arg as String)
                )
            }

            else -> {
                val url = value as URL
                @Suppress("UNCHECKED_CAST")
                val result = extra as Ref.ObjectRef<String?>
                val lock = arg as ReentrantLock
                val condition = target as Condition
                val conn = url.openConnection() as HttpURLConnection
                try {
                    val data = BufferedReader(
                        InputStreamReader(
                            conn.inputStream,
                            Charsets.UTF_8
                        )
                    ).readText()
                    conn.inputStream.close()
                    // optString gives an empty string, not null, when the member is absent; on an
                    // exception the holder keeps its earlier value.
                    result.element = JSONObject(data).optString(key)
                } catch (e: Exception) {
                    Log.d(
                        GoogleSignInUtils::class.java.name,
                        e.message ?: "Error getting public key"
                    )
                } finally {
                    conn.disconnect()
                    // Signalling in finally wakes the waiter after success and failure alike;
                    // Condition.signal requires holding the lock, hence withLock.
                    lock.withLock { condition.signal() }
                }
            }
        }
    }
}
