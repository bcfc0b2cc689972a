/*
 * Checks how the screens hand off to one another through Robolectric: the splash reaching the main
 * screen by its custom action, the main screen packing amount and currency into the intent for the
 * result screen, and both screens opening the rates site. Each test reads the intents Robolectric
 * records as started activities rather than real launches, then checks their target class and
 * extras.
 */
package com.pelrarel.curcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void splashOpensMainScreenByItsAction() throws Exception {
		logo splash = Robolectric.buildActivity(logo.class).setup().get();
		Intent next = null;
		// The splash moves on only after some delay, so this polls every 50 ms for up to ten
		// seconds until an intent is recorded and the splash is finishing.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			next = shadowOf(splash).peekNextStartedActivity();
			if (next != null && splash.isFinishing())
				break;
		}
		assertNotNull(next);
		assertEquals("android.intent.action.CURCAL", next.getAction());
		// Resolving the action through the package manager checks that the manifest maps it to
		// curcal.
		ResolveInfo info = splash.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
		assertEquals(curcal.class.getName(), info.activityInfo.name);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void convertSendsAmountAndBankingCode() {
		curcal main = Robolectric.buildActivity(curcal.class).setup().get();
		((EditText) main.findViewById(R.id.editText1)).setText("250");
		((Spinner) main.findViewById(R.id.sp_cur)).setSelection(4);
		main.findViewById(R.id.convert).performClick();

		assertEquals(main.getResources().getStringArray(R.array.cur_text)[4], ShadowToast.getTextOfLatestToast());
		Intent sent = shadowOf(main).getNextStartedActivity();
		assertEquals(resultActivity.class.getName(), sent.getComponent().getClassName());
		assertEquals(250.0, sent.getDoubleExtra("CASH", 0), 0);
		assertEquals(4, sent.getIntExtra("BANKING_CODE", -1));
	}

	@Test
	public void emptyOrNonNumericAmountIsSentAsOne() {
		curcal main = Robolectric.buildActivity(curcal.class).setup().get();
		main.findViewById(R.id.convert).performClick();

		assertEquals(1.0, shadowOf(main).getNextStartedActivity().getDoubleExtra("CASH", 0), 0);

		((EditText) main.findViewById(R.id.editText1)).setText(".");
		main.findViewById(R.id.convert).performClick();
		assertEquals(1.0, shadowOf(main).getNextStartedActivity().getDoubleExtra("CASH", 0), 0);
	}

	@Test
	public void fullListOpensRatesSite() {
		Activity main = Robolectric.buildActivity(curcal.class).setup().get();
		main.findViewById(R.id.btnFulList1).performClick();
		assertOpensSite(main);

		// Built without extras, which shows the Full List button works even when no conversion was
		// passed in.
		Activity result = Robolectric.buildActivity(resultActivity.class).setup().get();
		result.findViewById(R.id.btnFulList).performClick();
		Intent sent = assertOpensSite(result);

		// Launching site with the very intent the button sent shows that intent is enough to load
		// the fixed rates page.
		site page = Robolectric.buildActivity(site.class, sent).setup().get();
		WebView web = page.findViewById(R.id.webView1);
		assertEquals("http://m.kurlar.example/cur.asp", shadowOf(web).getLastLoadedUrl());
	}

	/**
	 * Pops the next recorded intent, checks that it targets site, and returns it for reuse.
	 */
	private static Intent assertOpensSite(Activity from) {
		Intent sent = shadowOf(from).getNextStartedActivity();
		assertEquals(site.class.getName(), sent.getComponent().getClassName());
		return sent;
	}
}
