package vn.com.cyretro.qlthoperate.view.inforproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.utils.MISACache;

@RunWith(RobolectricTestRunner.class)
public class InforProductActivityTest {

    @Test
    public void showsVersionCopyrightAndOpensHelpAndWebVersion() {
        // The company code is cached before the activity is built, because the web-version link
        // checked below must include it.
        MISACache.getInstance().putStringValue("COMPANY_CODE", "TH-HN-01");
        InforProductActivity about = Robolectric.buildActivity(InforProductActivity.class).setup().get();
        assertTrue(about.tvVersionApp.getText().toString().contains("(R56)"));
        assertTrue(about.tvCopyright.getText().toString().startsWith("Copyright © 2014 - "));

        about.lnHelps.performClick();
        Intent help = shadowOf(about).getNextStartedActivity();
        // Help opens an external viewer, shown by the ACTION_VIEW action rather than by an app
        // screen.
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        about.llVersionWeb.performClick();
        // The web-version link carries the cached company code in its data.
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().contains("TH-HN-01"));
    }
}
