/*
 * Checks the links on the login, register and reset screens, using the waitFor helper inherited
 * from TestBackend without a prefix. The first test opens the user agreement and checks its title
 * and its fetched body. It then opens customer service, checks the contact's name and checks that
 * the call icon starts a dial intent for the listed number. The second test clicks the agreement
 * and privacy links on each of the three screens and matches each link's text against the title
 * extra that it passes.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest extends TestBackend {

    /**
     * From the login screen the user agreement shows the backend's page under its title, and
     * customer service lists the contact, whose call icon dials the number.
     */
    @Test
    public void agreementAndCustomerServiceFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvUserAgreement.performClick();
        // ContentActivity is built from the intent that the link click recorded, which carries the
        // title.
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", content.binding.actionBar.tvTitle.getText().toString());
        // The body is fetched asynchronously, so the test waits for any text before checking what
        // it contains.
        waitFor(() -> content.binding.tvContent.getText().length() > 0);
        assertTrue(content.binding.tvContent.getText().toString().contains("本协议是您与本应用之间"));

        login.binding.llLoginService.performClick();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // img_call appears only once the contact row is bound, so it is the signal that the list
        // has loaded.
        waitFor(() -> service.findViewById(R.id.img_call) != null);
        assertEquals("客服小艺", ((TextView) service.findViewById(R.id.tv_nickname)).getText().toString());
        service.findViewById(R.id.img_call).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        // Action and data are joined so that one assertion checks both the dial action and the
        // tel: number.
        assertEquals(Intent.ACTION_DIAL + " tel:4000000000", dial.getAction() + " " + dial.getData());
    }

    /** On the login, register and reset screens each agreement link opens the page it names. */
    @Test
    public void agreementLinksOpenThePageTheyName() {
        // Three screens times two links gives six checks; the screen name is used as the assertion
        // message to identify which one failed.
        for (Class<? extends Activity> screen : Arrays.asList(LoginActivity.class, RegisterActivity.class, ForgetActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            for (int id : new int[]{R.id.tv_user_agreement, R.id.tv_privacy_policy}) {
                TextView link = activity.findViewById(id);
                link.performClick();
                // Each click records a new intent, and getNextStartedActivity consumes it, so
                // every pass reads its own link's intent.
                String title = shadowOf(activity).getNextStartedActivity().getStringExtra(ContentActivity.TITLE_EXTRA);
                // The link text has to be the title inside 《》; a title of 用户协议 must match a link
                // reading 《用户协议》.
                assertEquals(screen.getSimpleName(), link.getText().toString(), "《" + title + "》");
            }
        }
    }
}
