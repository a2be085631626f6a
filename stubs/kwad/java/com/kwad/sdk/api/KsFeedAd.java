// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network, every load succeeds.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class KsFeedAd {
    /** A plain placeholder in place of the rendered feed ad. */
    public View getFeedView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
