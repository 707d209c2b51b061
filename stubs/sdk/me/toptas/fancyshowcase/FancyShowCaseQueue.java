// Stand-in for FancyShowCaseView's queue (me.toptas.fancyshowcase), which no registry serves: shows the
// showcases one after another and reports when the last one is closed.
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;
import java.util.Queue;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

public class FancyShowCaseQueue {

    private final Queue<FancyShowCaseView> queue = new ArrayDeque<>();
    private OnCompleteListener completeListener;

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        queue.add(showCaseView);
        return this;
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public void show() {
        FancyShowCaseView next;
        while ((next = queue.poll()) != null) {
            if (next.show(this::show)) return;
        }
        if (completeListener != null) completeListener.onComplete();
    }
}
