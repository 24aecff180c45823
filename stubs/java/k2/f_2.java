// Stand-in for Glide's RequestListener (k2.f_2): told when a request has failed or its resource is ready.
package k2;

public interface f_2<R> {

    // Returns true when the listener has dealt with the failure itself.
    boolean onLoadFailed(Exception e, Object model, Object target, boolean isFirstResource);

    // Returns true when the listener has put the resource in place itself; otherwise the
    // request shows it in the target view.
    boolean onResourceReady(R resource, Object model, Object target, boolean isFirstResource);
}
