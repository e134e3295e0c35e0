/*
 * Stand-in for the support design library's CoordinatorLayout, which this class path does not hold:
 * SmartRefreshLayout's kernel checks a parent against it (see AppBarLayout here). No view of the app
 * is one, so the check is always false, as it is for AndroidX views. Drop it once the kernel is
 * jetified at build time.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
