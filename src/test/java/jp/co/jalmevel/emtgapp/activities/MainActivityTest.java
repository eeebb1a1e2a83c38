package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.super_dragon.app.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof EMTGApplication);
        assertNotNull(activity.findViewById(R.id.container));
        assertFalse(activity.isFinishing());
    }
}
