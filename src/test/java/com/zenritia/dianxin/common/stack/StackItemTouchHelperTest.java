/*
 * Robolectric tests that put a RecyclerView with StackLayoutManager and a three-card adapter in a
 * 500x1000 activity and bind a StackItemTouchHelper with a 0.3 swipe threshold. The drag helper
 * sends a down, ten slow moves and an up from the view's centre. It then idles the main looper,
 * lays out and idles again so that swipe animations finish and adapter changes reach the views.
 * The Listener writes swiped items, their directions and the recovery count into the test's
 * fields, which each test checks afterwards.
 */
package com.zenritia.dianxin.common.stack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The feed's card stack: a drag past the threshold swipes the top card (up = like, down =
 * unlike), a shorter drag does not, and a swiped card can be recovered until it is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StackItemTouchHelperTest {

    /**
     * Drags are measured against this height: ±400 px is 40% of it and -200 px is 20%, on either
     * side of the 0.3 threshold.
     */
    private static final int HEIGHT = 1000;

    private final List<String> swiped = new ArrayList<>();
    private final List<Integer> directions = new ArrayList<>();
    private int recovered;
    private CardAdapter adapter;
    private RecyclerView recyclerView;
    private StackItemTouchHelper<String, CardAdapter> helper;
    /**
     * Event clock moved forward by hand, so the speed of each drag is set by the test and not by
     * real time.
     */
    private long time;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new StackLayoutManager());
        adapter = new CardAdapter(new ArrayList<>(Arrays.asList("a", "b", "c")));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(500, HEIGHT));
        helper = new StackItemTouchHelper<>(adapter, new Listener());
        helper.setSwipeThreshold(0.3F);
        helper.bindToRecyclerView(recyclerView);
        // The first layout creates the card views that the touches land on.
        layout();
        time = SystemClock.uptimeMillis();
    }

    @Test
    public void dragUpPastThresholdLikesTopCard() {
        drag(-400);
        assertEquals(Arrays.asList("a"), swiped);
        assertEquals(Arrays.asList(1), directions);
        // The swiped card is removed from the adapter data, leaving the rest in order.
        assertEquals(Arrays.asList("b", "c"), adapter.getData());
    }

    @Test
    public void dragDownPastThresholdUnlikes() {
        drag(400);
        assertEquals(Arrays.asList(2), directions);
        assertEquals("a", helper.getLatestSwipedItem());
    }

    @Test
    public void dragShorterThanThresholdKeepsCard() {
        drag(-200);
        assertEquals(0, swiped.size());
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void recoverPutsMatchingCardBackUnlessRemoved() {
        drag(-400);
        drag(400);
        // Trace: [a,b,c] → swipe a up → [b,c] → swipe b down → [c]. b is removed from the recover
        // list, so recover("b") finds nothing, and recover("a") puts a back in front, giving
        // [a,c].
        helper.removeFromRecover("b"::equals);
        helper.recover("b"::equals);
        assertEquals(0, recovered);
        helper.recover("a"::equals);
        assertEquals(1, recovered);
        assertEquals(Arrays.asList("a", "c"), adapter.getData());
        assertNull(helper.getLatestSwipedItem());
    }

    private void drag(int dy) {
        layout();
        float x = 250;
        float y = HEIGHT / 2F;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Slow moves, so the release is judged by distance, not by fling speed.
        for (int i = 1; i <= 10; i++) {
            // 200 ms per step over ten steps is 2 s for the drag; 400 px then moves at 200 px/s.
            time += 200;
            touch(MotionEvent.ACTION_MOVE, x, y + dy * i / 10F);
        }
        time += 200;
        touch(MotionEvent.ACTION_UP, x, y + dy);
        // Lets the release animation and the removal run, then lays out and idles again for the
        // reordered cards.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        layout();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private void touch(int action, float x, float y) {
        // Every event carries the current test time, and no meta keys are pressed.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        recyclerView.dispatchTouchEvent(event);
        // Recycled once dispatch returns, so the view must not keep the event.
        event.recycle();
    }

    private void layout() {
        // Measured and laid out by hand at the exact 500xHEIGHT size, so positions are current
        // before touches land and after the data changes.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 500, HEIGHT);
    }

    private class Listener implements OnItemSwipedListener<String> {
        @Override
        public void onSwipeStateChanged(RecyclerView.ViewHolder viewHolder, int state) {
        }

        @Override
        public void onSwipeStart(RecyclerView.ViewHolder viewHolder, int position) {
        }

        @Override
        public void onSwiping(RecyclerView.ViewHolder viewHolder, int direction, float dX, float dY, float ratio, int position) {
        }

        @Override
        public void onSwipeRelease(RecyclerView.ViewHolder viewHolder, int position) {
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, String item, int position) {
            swiped.add(item);
            directions.add(direction);
        }

        @Override
        public void onRecover() {
            recovered++;
        }
    }

    /**
     * Each card is a bare View and convert binds nothing; the tests check only data order and
     * listener calls.
     */
    static class CardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        CardAdapter(List<String> data) {
            super(data);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(new View(parent.getContext()));
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }
    }
}
