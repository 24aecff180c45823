// Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default); the app only reads it into unused locals.
package kotlinx.coroutines.scheduling;

public final class c_2 {
}
