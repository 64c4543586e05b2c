/*
 * Horizontal layout manager that sizes every child to 90% of the list's width, so part of the next
 * item stays visible.
 */
package com.norrebex.gradientmusic.ui.music;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioMusicFragment$onViewCreated$9 extends LinearLayoutManager {
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if (lp != null) {
            // Applied on each layout-params check, e.g. a 1000 px wide list gives 900 px items;
            // returning true accepts every params object.
            lp.width = (int) (getWidth() * 0.9F);
        }
        return true;
    }

    public RadioMusicFragment$onViewCreated$9(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }
}
