/*
 * Feeds every intercepted touch to a GestureDetector. When the detector reports a single tap, the
 * row under the finger gets onItemClick and the event is consumed. A long press reaches
 * onLongItemClick from the detector's own callback. Touches over no row, or over a row whose
 * adapter position is NO_POSITION, report nothing.
 */
package com.example.instant999.clickListner;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap or a long press on a row of the RecyclerView, with the row's adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        // The detector is built once and keeps state across events, which is why it must see the
        // whole sequence.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent report true on the lift of a tap, which
                // onInterceptTouchEvent reads as a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is looked up again from the press position, since no event reaches
                // onInterceptTouchEvent at that moment.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                    listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector sees every event, so that it can tell a tap from a scroll or a long press.
        if (gestureDetector.onTouchEvent(e) && child != null
                && recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            // Returning true claims the gesture for this listener.
            return true;
        }
        // Other events pass through untouched, so scrolling and flinging still work.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
