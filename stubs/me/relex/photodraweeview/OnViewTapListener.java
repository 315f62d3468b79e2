// Stand-in for PhotoDraweeView (me.relex.photodraweeview), written from the app's callers.
package me.relex.photodraweeview;

import android.view.View;

/** A tap on the view outside the photo; x and y are in the view's pixels. */
public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
