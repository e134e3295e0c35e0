// Stand-in for the Jiaozi demo's speed player (cn.jzvd.demo.CustomJzvd.JzvdStdSpeed): the served
// JzvdStd with the static speed flag the screens reset; no speed control, no decoding of its own.
package cn.jzvd.demo.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JzvdStdSpeed extends JzvdStd {

    /**
     * The chosen speed step; the screens set it back to 0 before each new video.
     */
    public static int flag = 0;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
