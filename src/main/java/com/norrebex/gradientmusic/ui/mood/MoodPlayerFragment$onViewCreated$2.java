/*
 * A LinearLayoutManager subclass that keeps the default vertical, non-reversed layout and adds
 * nothing else.
 */
package com.norrebex.gradientmusic.ui.mood;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MoodPlayerFragment$onViewCreated$2 extends LinearLayoutManager {
    public MoodPlayerFragment$onViewCreated$2(Context context) {
        super(context);
    }
}
