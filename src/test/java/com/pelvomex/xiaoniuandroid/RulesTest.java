/*
 * Pins down helper rules in DateUtils, DisplayUtils and CargoInfo directly under Robolectric,
 * without driving any screens: date comparison and validation, the shortening of comma-separated
 * region names, and where a cargo amount is stored depending on the valuation mode.
 */
package com.pelvomex.xiaoniuandroid;

import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The app's own rules that the forms and lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void datesAreComparedAndChecked() {
        // compare_date returns 1, -1 or 0 for full date-time strings, and a difference of one
        // second is enough for -1.
        assertEquals(1, DateUtils.compare_date("2024-03-02 08:00:00", "2024-03-01 20:00:00"));
        assertEquals(-1, DateUtils.compare_date("2024-03-01 08:00:00", "2024-03-01 08:00:01"));
        assertEquals(0, DateUtils.compare_date("2024-03-01 08:00:00", "2024-03-01 08:00:00"));
        // getCorrectDate turns the 年月日 form into dashes and returns an empty string for an
        // impossible day such as February 30, or for a date as early as 1950.
        assertEquals("2020-02-29", DateUtils.getCorrectDate("2020年02月29日"));
        assertEquals("", DateUtils.getCorrectDate("2017-02-30"));
        assertEquals("", DateUtils.getCorrectDate("1950-01-01"));
        // getCommomDateTime puts dashes into an eight-digit date: 20170201 becomes 2017-02-01.
        assertEquals("2017-02-01", DateUtils.getCommomDateTime("20170201"));
    }

    @Test
    public void cityNamesAreShortened() {
        // The 市辖区 level is dropped and the remaining parts are joined without commas, while a
        // province path keeps all three of its parts.
        assertEquals("北京市朝阳区", DisplayUtils.getCityShortName("北京市,市辖区,朝阳区"));
        assertEquals("广东省广州市天河区", DisplayUtils.getCityShortName("广东省,广州市,天河区"));
        assertEquals("天津市", DisplayUtils.getCityShortName("天津市,市辖区"));
    }

    @Test
    public void theValuationModeDecidesWhetherTheAmountIsAVolumeOrAWeight() {
        CargoInfo cargo = new CargoInfo();
        cargo.setArrAmountInfo(new ArrayList<>());
        // In the light mode the amount goes to volume and weight stays null; in the heavy mode it
        // goes to weight, with the unit 吨.
        cargo.setValuationMode(CargoInfo.VALUATION_MODE_LIGHT);
        cargo.setAmountWorV(6, 12.5);
        assertEquals(12.5, cargo.getAmountInfo(6).getVolume(), 0);
        assertEquals(null, cargo.getAmountInfo(6).getWeight());

        cargo.setValuationMode(CargoInfo.VALUATION_MODE_HEAVY);
        cargo.setAmountWorV(7, 30.0);
        assertEquals(30.0, cargo.getAmountInfo(7).getWeight(), 0);
        assertEquals("吨", cargo.getAmountInfo(7).getWeightUnit());
    }
}
