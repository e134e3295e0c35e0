/*
 * Everything is set up in the constructor. It inflates the bar's layout into itself, reads the
 * layout attributes once to set the title, the back icon's visibility and the right icon, and
 * wires the back icon to finish the activity found by unwrapping the view's context. setTitle and
 * setRightIconClick change the bar later, and setRightIconClick shows the right icon even when no
 * icon attribute was given.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;

/**
 * Title bar: a back icon that finishes the hosting activity, a centred title and an optional right
 * icon. Layout attributes: barTitle, barShowBack (default true), barRightIcon.
 */
public class MyActionBar extends FrameLayout {
    private ImageView ivBarBack;
    private TextView tvBarTitle;
    private ImageView ivBarRight;

    public MyActionBar(@NonNull Context context) {
        this(context, null);
    }

    public MyActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent and attach set to true makes the layout's views
        // children of the bar, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.base_view_my_action_bar, this, true);
        ivBarBack = findViewById(R.id.ivBarBack);
        tvBarTitle = findViewById(R.id.tvBarTitle);
        ivBarRight = findViewById(R.id.ivBarRight);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        String title = array.getString(R.styleable.MyActionBar_barTitle);
        boolean showBack = array.getBoolean(R.styleable.MyActionBar_barShowBack, true);
        Drawable rightIcon = array.getDrawable(R.styleable.MyActionBar_barRightIcon);
        // Every attribute is read before recycle, because the TypedArray must not be used once it
        // goes back to the pool.
        array.recycle();

        tvBarTitle.setText(title);
        ivBarBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // With no barRightIcon the right icon is GONE and takes no space.
        if (rightIcon != null) {
            ivBarRight.setImageDrawable(rightIcon);
            ivBarRight.setVisibility(View.VISIBLE);
        } else {
            ivBarRight.setVisibility(View.GONE);
        }
        ivBarBack.setOnClickListener(v -> {
            // getContext() may be a wrapper, such as a themed context, rather than the activity,
            // so it is unwrapped on each tap. If no activity is found, the tap does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        tvBarTitle.setText(title);
    }

    /**
     * Shows the right icon; a tap hands the icon's view id to the listener.
     */
    public void setRightIconClick(OnBaseClick<Integer> onBaseClick) {
        ivBarRight.setVisibility(View.VISIBLE);
        ivBarRight.setOnClickListener(v -> {
            if (onBaseClick != null) {
                onBaseClick.onClick(v.getId());
            }
        });
    }

    /**
     * Follows getBaseContext() down the chain of wrappers. It returns the first Activity it meets,
     * or null once it reaches a context that is not a ContextWrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
