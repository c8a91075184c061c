// Stand-in for LikeButton (not served here): an ImageView that a click toggles liked / not liked.
package com.like;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    private static final int COLOR_LIKED = 0xFFE53935;
    private static final int COLOR_NOT_LIKED = 0xFF9E9E9E;

    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) {
                    listener.liked(this);
                } else {
                    listener.unLiked(this);
                }
            }
        });
        setLiked(false);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        // Draws a flat color, unlike the library's LikeButton, which shows icons and animates.
        setImageDrawable(new ColorDrawable(liked ? COLOR_LIKED : COLOR_NOT_LIKED));
    }

    public boolean isLiked() {
        return liked;
    }
}
