package pl.droidsonroids.gif;

/** Stand-in for android-gif-drawable's AnimationListener (see GifDrawable here): told when a loop ends. */
public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
