/*
 * Stand-in for the support design library's AppBarLayout, which this class path does not hold:
 * SmartRefreshLayout's kernel (built against the support library, meant to be jetified) names it in
 * DesignUtil, and the JVM's verifier must find it before any refresh layout can attach. Only what
 * DesignUtil names; no view of the app is one. Drop it once the kernel is jetified at build time.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
