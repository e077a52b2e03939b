/*
 * Runs rule checks under Robolectric without the server: SplashActivity.remainingSeconds directly,
 * and ActionHandler by building it over an empty Activity, calling navigate() and reading the
 * started Intent from that activity's shadow. offTheBus() runs after each test.
 */
package co.galretra.hongmi;

import android.app.Activity;
import android.content.Intent;

import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.TipResponse;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.bbs.BbsDetailActivity;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules of the start part: the splash countdown and ActionHandler's routing by target fields.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @After
    public void destroyScreens() {
        offTheBus();
    }

    @Test
    public void splashCountdownRunsFromFiveToZero() {
        // Read as total minus elapsed seconds: 5 and 0 give 5, 5 and 2 give 3, 5 and 5 give 0.
        assertEquals(Integer.valueOf(5), SplashActivity.remainingSeconds(5, 0L));
        assertEquals(Integer.valueOf(3), SplashActivity.remainingSeconds(5, 2L));
        assertEquals(Integer.valueOf(0), SplashActivity.remainingSeconds(5, 5L));
    }

    @Test
    public void postsAndSchedulesOpenByTheirTypes() {
        // Nothing is really launched; Robolectric records each started Intent on this activity's
        // shadow.
        Activity from = kept(Robolectric.buildActivity(Activity.class).setup()).get();

        ActionTarget post = new ActionTarget();
        post.forumPostId = 42;
        post.forumPostType = 1;
        // Code 101108 routes on forumPostType: 1 opens BbsDetailNewActivity with the id as
        // post_id, 2 ColumnArticleActivity, 3 BbsDetailActivity, 4 nothing.
        Intent opened = open(from, new ActionHandler(from, 101108, post));
        assertEquals(BbsDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(42, opened.getIntExtra("post_id", 0));
        post.forumPostType = 2;
        assertEquals(ColumnArticleActivity.class.getName(), open(from, new ActionHandler(from, 101108, post)).getComponent().getClassName());
        post.forumPostType = 3;
        assertEquals(BbsDetailActivity.class.getName(), open(from, new ActionHandler(from, 101108, post)).getComponent().getClassName());
        post.forumPostType = 4;
        new ActionHandler(from, 101108, post).navigate();
        // open() already took each earlier Intent off the shadow, so null here means type 4
        // started nothing.
        assertNull(shadowOf(from).getNextStartedActivity());

        ActionTarget schedule = new ActionTarget();
        schedule.scheduleType = 1;
        schedule.scheduleId = 7;
        // Code 101109 with scheduleType 1 opens ScheduleDetailsActivity.
        assertEquals(ScheduleDetailsActivity.class.getName(), open(from, new ActionHandler(from, 101109, schedule)).getComponent().getClassName());
    }

    @Test
    public void unknownCodesAndTipsGoThroughTheirOwnFields() {
        Activity from = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        // An unknown code with a null target still starts MainActivity.
        assertEquals(MainActivity.class.getName(), open(from, new ActionHandler(from, 999, (ActionTarget) null)).getComponent().getClassName());

        TipResponse tip = new TipResponse();
        tip.action = 101108;
        tip.data = new ActionTarget();
        tip.data.forumPostType = 3;
        tip.data.forumPostId = 5;
        // Built from a TipResponse, the handler takes its code from action and its target from
        // data, so this routes like forumPostType 3 above.
        Intent opened = open(from, new ActionHandler(from, tip));
        assertEquals(BbsDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Each call takes the next recorded Intent off the shadow, or null when navigate() started
     * none.
     */
    private static Intent open(Activity from, ActionHandler handler) {
        handler.navigate();
        return shadowOf(from).getNextStartedActivity();
    }
}
