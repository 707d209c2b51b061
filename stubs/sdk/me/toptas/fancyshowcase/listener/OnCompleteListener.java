// Stand-in for FancyShowCaseView's queue listener (me.toptas.fancyshowcase), which no registry serves.
package me.toptas.fancyshowcase.listener;

public interface OnCompleteListener {
    void onComplete();
}
