/*
 * One-method tap callback called by the ViewUtils touch helpers; HomeFavoriteFragment implements
 * it to route its two buttons.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on a view wired through the touch helpers in utils (setTouchListener and the others): the
 * view that was tapped and the event that ended the tap. Written in Java so that implementers may
 * declare the arguments nullable or not.
 */
public interface AdsCallback {
    void onTouch(View view, MotionEvent event);
}
