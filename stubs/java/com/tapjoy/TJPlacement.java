// Stand-in for Tapjoy's TJPlacement (com.tapjoy): it keeps its name and listener and records each show.
package com.tapjoy;

import java.util.ArrayList;

public class TJPlacement {
    // Every placement whose content was shown, in order.
    public static final ArrayList<TJPlacement> shown = new ArrayList<>();

    public final String name;
    public final TJPlacementListener listener;
    private boolean contentReady;

    public TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    // The request succeeds and the content is ready at once.
    public void requestContent() {
        contentReady = true;
        listener.onRequestSuccess(this);
        listener.onContentReady(this);
    }

    public boolean isContentAvailable() {
        return contentReady;
    }

    public void showContent() {
        shown.add(this);
    }
}
