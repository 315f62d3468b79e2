// Stand-in for cpiz BubbleView (com.cpiz.android.bubbleview), written from the app's callers.
package com.cpiz.android.bubbleview;

import android.view.View;

/**
 * A view drawn as a bubble: a rounded box with an arrow on one side, pointing at a target view.
 */
public interface BubbleStyle {

    enum ArrowDirection {
        None, Left, Up, Right, Down
    }

    void setArrowDirection(ArrowDirection arrowDirection);

    ArrowDirection getArrowDirection();

    /** The arrow points at the centre of this view (null: the middle of the side). */
    void setArrowTo(View targetView);
}
