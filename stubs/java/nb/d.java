// Stand-in for Retrofit's Callback (retrofit2.Callback).
package nb;

public interface d<T> {
    void onFailure(b_2<T> call, Throwable t);

    void onResponse(b_2<T> call, z_2<T> response);
}
