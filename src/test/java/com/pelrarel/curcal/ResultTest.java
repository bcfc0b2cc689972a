/*
 * Starts the result screen with an amount and banking code, checks what it shows, and tests
 * Calculate's edge rules directly.
 */
package com.pelrarel.curcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	/**
	 * setup() runs create, start and resume, so the screen has read both extras and filled its
	 * views before the asserts run.
	 */
	private static Activity result(double cash, int bankingCode) {
		Intent intent = new Intent().putExtra("CASH", cash).putExtra("BANKING_CODE", bankingCode);
		return Robolectric.buildActivity(resultActivity.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void tlToUsdDividesByTheDailyRates() {
		Activity shown = result(100, 1);
		assertEquals("ABD DOLARI", shown.getTitle().toString());
		assertEquals("100.0 TL nin USD karşılığı*", text(shown, R.id.lbl_sup));
		// The expected figures fit one USD rate pair: 100 / 42.501 rounds to 2.353 and 100 /
		// 42.578 to 2.349, while in the next test 2 × 42.501 gives 85.002.
		assertEquals("2.353", text(shown, R.id.txt_Buy));
		assertEquals("2.349", text(shown, R.id.txt_Sel));
		assertEquals("USD", text(shown, R.id.tv_untBuy));
		assertEquals("USD", text(shown, R.id.tv_untSel));
		assertTrue(text(shown, R.id.lbl_sub).contains("16.12.2026"));
	}

	@Test
	public void usdToTlMultipliesByTheUsdRates() {
		Activity shown = result(2, 4);
		assertEquals("ABD DOLARI", shown.getTitle().toString());
		assertEquals("85.002", text(shown, R.id.txt_Buy));
		assertEquals("85.156", text(shown, R.id.txt_Sel));
		assertEquals("TL", text(shown, R.id.tv_untBuy));
	}

	@Test
	public void unreachableRatesAreReported() {
		String kurUrl = System.getProperty("curcal.kur_url");
		// Pointing the rates address at yok.xml makes the fetch fail; finally restores the
		// property so later tests still read today.xml.
		System.setProperty("curcal.kur_url", kurUrl.replace("today.xml", "yok.xml"));
		try {
			Activity shown = result(100, 1);
			assertEquals("Bağlantı Kurulamadı.", shown.getTitle().toString());
			assertTrue(text(shown, R.id.lbl_sub).contains("ulaşılamadı"));
		} finally {
			System.setProperty("curcal.kur_url", kurUrl);
		}
	}

	@Test
	public void calculateRules() {
		// A negative amount is expected to become 1, which also changes the label text.
		Calculate negative = new Calculate();
		negative.cash = -5;
		negative.banking_code = 1;
		negative.sonucHesapla();
		assertEquals(1, negative.cash, 0);
		assertEquals("1.0 TL nin USD karşılığı*", negative.sup);

		// Code 6 matches no currency, so every output keeps its default of null or zero.
		Calculate unknown = new Calculate();
		unknown.cash = 100;
		unknown.banking_code = 6;
		unknown.sonucHesapla();
		assertNull(unknown.cur_name);
		assertNull(unknown.unt);
		assertNull(unknown.sup);
		assertEquals(0, unknown.cal_buy, 0);
		assertEquals(0, unknown.cal_sel, 0);
	}
}
