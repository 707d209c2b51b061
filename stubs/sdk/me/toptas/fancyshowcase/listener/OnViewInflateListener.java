// Stand-in for FancyShowCaseView's custom-view listener (me.toptas.fancyshowcase), which no registry serves.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
