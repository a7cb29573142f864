package com.example.instant999.Utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Watches the touches on a view and reports a swipe when the finger lifts. It never consumes the
 * touches, so the view still scrolls and its rows can still be tapped.
 */
public class SwipeDetector implements View.OnTouchListener {

    public enum SwipeTypeEnum {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }

    public interface onSwipeEvent {
        void SwipeEventDetected(View v, SwipeTypeEnum swipeType);
    }

    // The shortest move, in pixels, that counts as a swipe.
    private static final int MIN_DISTANCE = 100;
    private final View view;
    private onSwipeEvent swipeEventListener;
    private boolean tracking = false;
    private float downX, downY;

    public SwipeDetector(View view) {
        this.view = view;
        // Replaces any touch listener the view already had.
        view.setOnTouchListener(this);
    }

    public void setOnSwipeListener(onSwipeEvent listener) {
        swipeEventListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A RecyclerView whose row took the down event only passes the rest of the gesture
                // on once it starts scrolling, so the swipe is measured from the first event seen.
                if (!tracking) {
                    startTracking(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    onSwipe(event.getX() - downX, event.getY() - downY);
                }
                // Reset on every lift, so a new gesture never measures from an old start point.
                tracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
        }
        // False lets the view handle every event itself, so scrolling and taps keep working.
        return false;
    }

    private void startTracking(MotionEvent event) {
        tracking = true;
        downX = event.getX();
        downY = event.getY();
    }

    private void onSwipe(float deltaX, float deltaY) {
        if (swipeEventListener == null) {
            return;
        }
        // The larger axis decides. For example, dx = 150 and dy = -40 gives LEFT_TO_RIGHT; dx =
        // -80 and dy = -120 gives BOTTOM_TO_TOP. Equal moves on both axes report nothing.
        if (Math.abs(deltaX) >= MIN_DISTANCE && Math.abs(deltaX) > Math.abs(deltaY)) {
            swipeEventListener.SwipeEventDetected(view, deltaX > 0 ? SwipeTypeEnum.LEFT_TO_RIGHT : SwipeTypeEnum.RIGHT_TO_LEFT);
        } else if (Math.abs(deltaY) >= MIN_DISTANCE && Math.abs(deltaY) > Math.abs(deltaX)) {
            swipeEventListener.SwipeEventDetected(view, deltaY > 0 ? SwipeTypeEnum.TOP_TO_BOTTOM : SwipeTypeEnum.BOTTOM_TO_TOP);
        }
    }
}
