/*
 * Checks that two views sharing one Listener, each wrapped with its own id, each pass their own id
 * and view to it, in click order.
 */
package com.dranerio.twp.generated.callback;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class OnClickListenerTest {

    @Test
    public void eachViewReachesTheListenerWithItsOwnId() {
        List<Object> calls = new ArrayList<>();
        // Appends the id and then the view, so both clicks flatten into one ordered list.
        OnClickListener.Listener listener = (sourceId, view) -> calls.addAll(List.of(sourceId, view));
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(first.getContext());
        first.setOnClickListener(new OnClickListener(listener, 1));
        second.setOnClickListener(new OnClickListener(listener, 2));
        first.performClick();
        second.performClick();
        assertEquals(List.of(1, first, 2, second), calls);
    }
}
